// Stand-in for Play Billing's SkuDetailsParams: the product ids and type of a product look-up.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {
    public List<String> skus;
    public String type;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final SkuDetailsParams params = new SkuDetailsParams();

        public Builder setSkusList(List<String> skus) {
            params.skus = skus;
            return this;
        }

        public Builder setType(String type) {
            params.type = type;
            return this;
        }

        public SkuDetailsParams build() {
            return params;
        }
    }
}
