/*
 * Converts small 1-based integer codes into enum constants or their constant names, and builds
 * short strings by appending values in order. The code-to-name methods handle an unknown code in
 * one of two ways. Some use throw null, which throws NullPointerException. The others return the
 * four-letter text "null" rather than a null reference. bannerPositionFromName is the one reverse
 * lookup, turning a name back into its code.
 */
package common;

import android.graphics.Paint;

import java.util.Objects;

public final class EnumConverters {

    /**
     * Code 1 gives MITER, 2 gives ROUND and 3 gives BEVEL; 0 throws NullPointerException, and any
     * other value returns null, e.g. 4 becomes index 3 and matches nothing.
     */
    public static final Paint.Join toPaintJoin(int join) {
        if (join == 0) {
            throw null;
        }

        int index = join - 1;
        if (index == 0) {
            return Paint.Join.MITER;
        }
        if (index == 1) {
            return Paint.Join.ROUND;
        }
        if (index == 2) {
            return Paint.Join.BEVEL;
        }
        return null;
    }

    /**
     * Joins the four values with no separators, e.g. ("w=", 3, ",h=", 4) gives "w=3,h=4".
     */
    public static String concatFields(String prefix, int first, String middle, int second) {
        return prefix + first + middle + second;
    }

    public static String appendThrowable(StringBuilder b, Throwable t, char c) {
        // Appends to the caller's builder, so the returned text also holds whatever the builder
        // had before, and the builder keeps the additions.
        b.append(t);
        b.append(c);
        return b.toString();
    }

    public static String appendBoolean(StringBuilder b, boolean v, char c) {
        b.append(v);
        b.append(c);
        return b.toString();
    }

    public static StringBuilder startBuilder(String a, int b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Only 1 and 2 are accepted and returned unchanged; any other value throws
     * NullPointerException.
     */
    public static int normalizeFlag(int flag) {
        if (flag == 1) {
            return 1;
        } else if (flag == 2) {
            return 2;
        } else {
            throw null;
        }
    }

    /**
     * Codes 1..5 give the state names; unlike rvStateLabel below, any other code throws instead of
     * returning "null".
     */
    public static String rvStateName(int state) {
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

    /**
     * Codes 1..8 are named; anything else gives the text "null", e.g. 9 or 0.
     */
    public static String alignmentName(int anchor) {
        return anchor == 1 ? "UNKNOWN" :
               (anchor == 2 ? "HORIZONTAL_DIMENSION" :
               (anchor == 3 ? "VERTICAL_DIMENSION" :
               (anchor == 4 ? "LEFT" :
               (anchor == 5 ? "RIGHT" :
               (anchor == 6 ? "TOP" :
               (anchor == 7 ? "BOTTOM" :
               (anchor == 8 ? "BASELINE" : "null")))))));
    }

    public static String changeTypeName(int change) {
        return change == 1 ? "NONE" :
               (change == 2 ? "ADDING" :
               (change == 3 ? "REMOVING" : "null"));
    }

    public static String bannerPositionName(int position) {
        return position == 1 ? "TOP_BANNER" :
               (position == 2 ? "BOTTOM_BANNER" :
               (position == 3 ? "CENTER_MODAL" :
               (position == 4 ? "FULL_SCREEN" : "null")));
    }

    public static String rvStateLabel(int state) {
        return state == 1 ? "RV_STATE_INITIATING" :
               (state == 2 ? "RV_STATE_AUCTION_IN_PROGRESS" :
               (state == 3 ? "RV_STATE_NOT_LOADED" :
               (state == 4 ? "RV_STATE_LOADING_SMASHES" :
               (state == 5 ? "RV_STATE_READY_TO_SHOW" : "null"))));
    }

    public static String animationTypeName(int type) {
        return type == 1 ? "EXPONENTIAL" :
               (type == 2 ? "LINEAR" : "null");
    }

    /**
     * Reverses bannerPositionName for codes 1..4 by exact, case-sensitive comparison; a null name
     * throws NullPointerException with message "Name is null", and any other name throws
     * IllegalArgumentException.
     */
    public static int bannerPositionFromName(String name) {
        Objects.requireNonNull(name, "Name is null");

        if (name.equals("TOP_BANNER"))    return 1;
        if (name.equals("BOTTOM_BANNER")) return 2;
        if (name.equals("CENTER_MODAL"))  return 3;
        if (name.equals("FULL_SCREEN"))   return 4;

        throw new IllegalArgumentException(
                "No enum constant com.onesignal.WebViewManager.Position." + name
        );
    }

}
