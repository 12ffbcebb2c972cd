package model;

import java.util.List;

/** The rewards of a category. */
public class RewardsResponse {
    private String code;
    private List<RewardItem> data;

    public String getCode() {
        return code;
    }

    public List<RewardItem> getData() {
        return data;
    }

    /** A reward to redeem. */
    public static class RewardItem {
        private String id;
        private String title;
        private String coins;
        private int referCount;
        private int rewardType;
        private String inputType;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoins() {
            return coins;
        }

        public int getReferCount() {
            return referCount;
        }

        public int getRewardType() {
            return rewardType;
        }

        /** "email", "text" or "number": the payout detail the redeem dialog asks for. */
        public String getInputType() {
            return inputType;
        }
    }
}
