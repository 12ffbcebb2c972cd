package app.survey;

public final class IndicatorPositions {

    /**
     * Length comes from x.EnumCodes.values(6). Fewer than six entries makes this initializer throw.
     */
    public static final int[] values = new int[x.EnumCodes.values(6).length];

    // Maps each of the six positions to its number.
    static {
        // Entry i holds i + 1.
        IndicatorPositions.values[0] = 1;
        IndicatorPositions.values[1] = 2;
        IndicatorPositions.values[2] = 3;
        IndicatorPositions.values[3] = 4;
        IndicatorPositions.values[4] = 5;
        IndicatorPositions.values[5] = 6;
    }
}
