/*
 * Holds the leaderboard reply as Gson decodes it: a code and the ranked entries, each with a name,
 * a coin total as text, a login type and a profile image.
 */
package model;

import java.util.List;

/** The leaderboard, best first. */
public class LeaderboardResponse {
    private String code;
    private List<LeaderboardEntry> data;

    public String getCode() {
        return code;
    }

    public List<LeaderboardEntry> getData() {
        return data;
    }

    /** A ranked user. */
    public static class LeaderboardEntry {
        private String name;
        /**
         * Coins arrive as a string, so they must be parsed before sorting or summing.
         */
        private String coins;
        private String loginType;
        private String profileImage;

        public String getName() {
            return name;
        }

        public String getCoins() {
            return coins;
        }

        public String getLoginType() {
            return loginType;
        }

        public String getProfileImage() {
            return profileImage;
        }
    }
}
