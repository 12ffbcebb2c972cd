/*
 * Acts as a component factory whose create gathers every registered library version and pairs it
 * with one lazily created shared registry to build a user-agent publisher. It also carries static
 * helpers. One turns a mode into a codec constant via a lookup table, another maps comparison
 * operators to numeric codes, and several map small 1-based codes to names. The rest join strings
 * or wrap one entry in a map. Name lookups either throw NullPointerException or return the text
 * "null" for an unknown code.
 */
package common;

import app.analytics.user.EncodingTable;
import app.analytics.user.UnknownFieldCodec;

import j8.ComponentRuntime;

import java.util.HashMap;
import java.util.Set;

public final class ProviderFactory implements j8.ComponentFactory {

    /**
     * The factory has no fields, so this one instance serves every create call.
     */
    public static final ProviderFactory INSTANCE = new ProviderFactory();

    /**
     * The 1-based mode is translated through EncodingTable.codecOrder before a constant is chosen, so the result
     * follows that table's order rather than mode itself. A mode of 0 throws NullPointerException,
     * and a mode past the table's end throws ArrayIndexOutOfBoundsException. A table value outside
     * 1..4 throws AssertionError.
     */
    public static final UnknownFieldCodec resolveMode(int mode) {
        int[] mapping = EncodingTable.codecOrder;
        if (mode == 0) {
            throw null;
        }
        // e.g. if codecOrder[0] were 3, mode 1 would give LENGTH_DELIMITED, not VARINT.
        switch (mapping[mode - 1]) {
            case 1:
                return UnknownFieldCodec.VARINT;
            case 2:
                return UnknownFieldCodec.FIXED64;
            case 3:
                return UnknownFieldCodec.LENGTH_DELIMITED;
            case 4:
                return UnknownFieldCodec.FIXED32;
            default:
                throw new AssertionError();
        }
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String appendString(StringBuilder b, String s, char c) {
        b.append(s);
        b.append(c);
        return b.toString();
    }

    /**
     * Returns a new mutable, raw-typed HashMap holding just the one pair; callers may add more
     * entries.
     */
    public static HashMap singletonMap(Class clazz, p8.Provider provider) {
        HashMap map = new HashMap<>();
        map.put(clazz, provider);
        return map;
    }

    /**
     * Combines every b9.LibraryVersion registered in the container with the shared b9.GlobalLibraryVersionRegistry instance. The
     * container must be a ComponentRuntime, otherwise the cast throws ClassCastException.
     */
    @Override
    public Object create(j8.ComponentContainer container) {
        // Collects all LibraryVersion components the container holds; the set is handed to the
        // publisher as returned.
        Set set = ((ComponentRuntime) container).setOf(b9.LibraryVersion.class);
        // Lazily creates the shared registry instance with double-checked locking.
        b9.GlobalLibraryVersionRegistry registry = b9.GlobalLibraryVersionRegistry.instance;
        if (registry == null) {
            synchronized (b9.GlobalLibraryVersionRegistry.class) {
                // Reading the field again under the lock means that when two threads both saw null
                // outside it, only the first creates the registry and the second reuses it.
                registry = b9.GlobalLibraryVersionRegistry.instance;
                if (registry == null) {
                    registry = new b9.GlobalLibraryVersionRegistry();
                    b9.GlobalLibraryVersionRegistry.instance = registry;
                }
            }
        }
        // A new publisher is made on every call, but each one shares the same registry.
        return new b9.UserAgentPublisher(set, registry);
    }

    public static int[] createIntArray() {
        return x.EnumCodes.values(9);
    }

    /**
     * Maps 1→0, 2→1, 3→2 and 4→5, so the results are not consecutive; any other operator throws
     * NullPointerException.
     */
    public static int comparisonCode(int operator) {
        if (operator == 1) {
            return 0;
        } else if (operator == 2) {
            return 1;
        } else if (operator == 3) {
            return 2;
        } else if (operator == 4) {
            return 5;
        } else {
            throw null;
        }
    }

    /**
     * Codes 1..9 give lower-case names and anything else throws NullPointerException;
     * comparisonEnumName uses the same order, but code 9 there is "CONTAINS" rather than "in", and
     * unknown codes give "null".
     */
    public static String comparisonOperatorName(int operator) {
        if (operator == 1) return "greater";
        if (operator == 2) return "less";
        if (operator == 3) return "equal";
        if (operator == 4) return "not_equal";
        if (operator == 5) return "less_or_equal";
        if (operator == 6) return "greater_or_equal";
        if (operator == 7) return "exists";
        if (operator == 8) return "not_exists";
        if (operator == 9) return "in";
        throw null;
    }

    public static String comparisonEnumName(int operator) {
        return operator == 1 ? "GREATER_THAN" :
               (operator == 2 ? "LESS_THAN" :
               (operator == 3 ? "EQUAL_TO" :
               (operator == 4 ? "NOT_EQUAL_TO" :
               (operator == 5 ? "LESS_THAN_OR_EQUAL_TO" :
               (operator == 6 ? "GREATER_THAN_OR_EQUAL_TO" :
               (operator == 7 ? "EXISTS" :
               (operator == 8 ? "NOT_EXISTS" :
               (operator == 9 ? "CONTAINS" : "null"))))))));
    }

    /**
     * Codes 1..6 are named; any other code gives the text "null".
     */
    public static String cornerName(int corner) {
        return corner == 1 ? "TOP_LEFT" :
               (corner == 2 ? "TOP_RIGHT" :
               (corner == 3 ? "MIDDLE_LEFT" :
               (corner == 4 ? "MIDDLE_RIGHT" :
               (corner == 5 ? "BOTTOM_LEFT" :
               (corner == 6 ? "BOTTOM_RIGHT" : "null")))));
    }

    /**
     * Codes 1..8 run from "NONE" to "LOADED"; any other code gives "null".
     */
    public static String loadStateName(int state) {
        return state == 1 ? "NONE" :
               (state == 2 ? "READY_TO_LOAD" :
               (state == 3 ? "STARTED_LOADING" :
               (state == 4 ? "FIRST_AUCTION" :
               (state == 5 ? "AUCTION" :
               (state == 6 ? "LOADING" :
               (state == 7 ? "RELOADING" :
               (state == 8 ? "LOADED" : "null")))))));
    }

    /**
     * Codes 1..5 are named; others give "null".
     */
    public static String mergeModeName(int mode) {
        return mode == 1 ? "MERGE" :
               (mode == 2 ? "ADD" :
               (mode == 3 ? "SUBTRACT" :
               (mode == 4 ? "INTERSECT" :
               (mode == 5 ? "EXCLUDE_INTERSECTIONS" : "null"))));
    }

    public static String serviceActionName(int action) {
        return action == 1 ? "INITIALIZE" :
               (action == 2 ? "SWITCH_TO_SOURCE_SERVICE" :
               (action == 3 ? "DECODE_DATA" : "null"));
    }

    /**
     * Codes 1..5 are named; others give "null".
     */
    public static String migrationStatusName(int status) {
        return status == 1 ? "ATTEMPT_MIGRATION" :
               (status == 2 ? "NOT_GENERATED" :
               (status == 3 ? "UNREGISTERED" :
               (status == 4 ? "REGISTERED" :
               (status == 5 ? "REGISTER_ERROR" : "null"))));
    }

}
