package g2;

/**
 * Reads work specs from the work database.
 */
public interface p_2 {
    o_2 i(String id);
}
