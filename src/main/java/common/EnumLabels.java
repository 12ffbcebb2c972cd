/*
 * Holds further integer-code-to-name mappings, a few string builders, a float formula and a
 * factory that turns a duration into a millisecond setting. Most codes are 1-based. As in the
 * other converters, some methods throw on an unknown code: throw null raises NullPointerException,
 * and one method raises kotlin.NoWhenBranchMatchedException. Others return the text "null". No
 * method keeps state, so each result depends only on its arguments.
 */
package common;

import java.util.concurrent.TimeUnit;

public final class EnumLabels {

    /**
     * Maps 1-based codes 1..9 to lower-case names, so 4 gives "unity". A code of 0 throws
     * NullPointerException. Negative codes or codes above 9 throw kotlin.NoWhenBranchMatchedException.
     */
    public static final String mediationProviderName(int provider) {
        if (provider == 0) {
            throw null;
        }

        String name;
        switch (provider - 1) {
            case 0:
                name = "native";
                break;
            case 1:
                name = "flutter";
                break;
            case 2:
                name = "cordova";
                break;
            case 3:
                name = "unity";
                break;
            case 4:
                name = "adMob";
                break;
            case 5:
                name = "moPub";
                break;
            case 6:
                name = "react";
                break;
            case 7:
                name = "max";
                break;
            case 8:
                name = "ironsource";
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        return name;
    }

    /**
     * The duration is converted with TimeUnit.toMillis before boxing, e.g. (SECONDS, 5, label)
     * stores 5000L; toMillis saturates at Long.MAX_VALUE instead of overflowing.
     */
    public static com.applovin.impl.sdk.c.SdkSetting createTimedValue(TimeUnit unit, long duration, String label) {
        return com.applovin.impl.sdk.c.SdkSetting.create(label, Long.valueOf(unit.toMillis(duration)));
    }

    /**
     * Returns the builder rather than a String so callers can keep appending, e.g. ("a", 1, "b",
     * 2, "c") holds "a1b2c".
     */
    public static StringBuilder buildFiveParts(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder concatPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Codes 1..4 are named and 4 gives "unknown"; any other code throws NullPointerException,
     * whereas sessionTypeName covers the same four codes in upper case and returns "null" instead.
     */
    public static String capTypeName(int type) {
        if (type == 1) {
            return "min_time_since";
        }
        if (type == 2) {
            return "session_time";
        }
        if (type == 3) {
            return "custom";
        }
        if (type != 4) {
            throw null;
        }
        return "unknown";
    }

    /**
     * Computes (a - b) * c + d; with d equal to b this moves from b toward a by fraction c, e.g.
     * a=10, b=2, c=0.5, d=2 gives 8 * 0.5 + 2 = 6.
     */
    public static float linearInterpolate(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /**
     * Codes 1..7 run from "NONE" to "VERBOSE"; any code outside that range throws
     * NullPointerException.
     */
    public static String logLevelName(int level) {
        if (level == 1) {
            return "NONE";
        }
        if (level == 2) {
            return "FATAL";
        }
        if (level == 3) {
            return "ERROR";
        }
        if (level == 4) {
            return "WARN";
        }
        if (level == 5) {
            return "INFO";
        }
        if (level == 6) {
            return "DEBUG";
        }
        if (level != 7) {
            throw null;
        }
        return "VERBOSE";
    }

    /**
     * Same names for codes 1..5 as rvStateText below, but an unknown code throws
     * NullPointerException instead of giving "null".
     */
    public static String rvStateDisplayName(int state) {
        if (state == 1) {
            return "RV_STATE_INITIATING";
        }
        if (state == 2) {
            return "RV_STATE_AUCTION_IN_PROGRESS";
        }
        if (state == 3) {
            return "RV_STATE_NOT_LOADED";
        }
        if (state == 4) {
            return "RV_STATE_LOADING_SMASHES";
        }
        if (state != 5) {
            throw null;
        }
        return "RV_STATE_READY_TO_SHOW";
    }

    public static String sessionTypeName(int type) {
        if (type == 1) {
            return "TIME_SINCE_LAST_IN_APP";
        } else if (type == 2) {
            return "SESSION_TIME";
        } else if (type == 3) {
            return "CUSTOM";
        } else {
            return type == 4 ? "UNKNOWN" : "null";
        }
    }

    /**
     * Uses the same code order as mediationProviderName but upper-case names, e.g. 7 gives
     * "REACT_NATIVE" where that method gives "react"; codes outside 1..9 give "null".
     */
    public static String platformName(int platform) {
        return platform == 1 ? "NATIVE" :
               (platform == 2 ? "FLUTTER" :
               (platform == 3 ? "CORDOVA" :
               (platform == 4 ? "UNITY" :
               (platform == 5 ? "ADMOB" :
               (platform == 6 ? "MOPUB" :
               (platform == 7 ? "REACT_NATIVE" :
               (platform == 8 ? "MAX" :
               (platform == 9 ? "IRON_SOURCE" : "null"))))))));
    }

    public static String rvStateText(int state) {
        return state == 1 ? "RV_STATE_INITIATING" :
               (state == 2 ? "RV_STATE_AUCTION_IN_PROGRESS" :
               (state == 3 ? "RV_STATE_NOT_LOADED" :
               (state == 4 ? "RV_STATE_LOADING_SMASHES" :
               (state == 5 ? "RV_STATE_READY_TO_SHOW" : "null"))));
    }

    /**
     * Codes 1..10 name the tokens in order; 0 or 11 gives the text "null".
     */
    public static String jsonTokenName(int token) {
        return token == 1 ? "BEGIN_ARRAY" :
               (token == 2 ? "END_ARRAY" :
               (token == 3 ? "BEGIN_OBJECT" :
               (token == 4 ? "END_OBJECT" :
               (token == 5 ? "NAME" :
               (token == 6 ? "STRING" :
               (token == 7 ? "NUMBER" :
               (token == 8 ? "BOOLEAN" :
               (token == 9 ? "NULL" :
               (token == 10 ? "END_DOCUMENT" : "null")))))))));
    }

    /**
     * Only codes 1 and 2 are named; every other code gives "null".
     */
    public static String workRequestActionName(int action) {
        if (action == 1) {
            return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
        } else if (action == 2) {
            return "DROP_WORK_REQUEST";
        } else {
            return "null";
        }
    }

    /**
     * Codes 1..3 are named; others give "null".
     */
    public static String sdkStatusName(int status) {
        return status == 1 ? "OK" :
               (status == 2 ? "BAD_CONFIG" :
               (status == 3 ? "AUTH_ERROR" : "null"));
    }


}
