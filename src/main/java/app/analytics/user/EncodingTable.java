package app.analytics.user;

/**
 * Maps a 1-based field encoding (1 varint, 2 fixed64, 3 length-delimited, 4 fixed32) to the
 * UnknownFieldCodec that common.ProviderFactory.resolveMode picks for it (1 VARINT, 2 FIXED64,
 * 3 LENGTH_DELIMITED, 4 FIXED32).
 */
public final class EncodingTable {
    public static final int[] codecOrder = {1, 2, 3, 4};
}
