/*
 * Holds the coin store reply: a code, the packs for sale and an info string, where each pack
 * carries a store product id and its price both as amount and as amountInr.
 */
package models;

import java.util.List;

/** The coin store reply. */
public class CoinPackList {
    private String code;
    private List<CoinPackItem> items;
    private String info;

    public String getCode() {
        return code;
    }

    public List<CoinPackItem> getItems() {
        return items;
    }

    public String getInfo() {
        return info;
    }

    /** A coin pack for sale. */
    public static class CoinPackItem {
        private String id;
        private String title;
        private String coin;
        private String amount;
        private String amountInr;
        /**
         * Coin counts and prices are all strings and must be parsed before arithmetic.
         */
        private String productId;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoin() {
            return coin;
        }

        public String getAmount() {
            return amount;
        }

        public String getAmountInr() {
            return amountInr;
        }

        public String getProductId() {
            return productId;
        }
    }
}
