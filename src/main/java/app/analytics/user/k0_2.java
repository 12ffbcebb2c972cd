package app.analytics.user;

/**
 * Maps a 1-based field encoding (1 varint, 2 fixed64, 3 length-delimited, 4 fixed32) to the
 * m0_2 codec that common.ProviderFactory.resolveMode picks for it (1 h, 2 f, 3 i, 4 l).
 */
public final class k0_2 {
    public static final int[] a = {1, 2, 3, 4};
}
