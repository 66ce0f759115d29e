/*
 * Negative marker bytes that getDataLengthLevel returns for lengths above 127, plus an array size
 * of 3 for level two.
 */
package com.github.zalsafen.ants.core.strategy.constant;

/**
 * 数据长度级常量
 *
 */
public final class DataLengthLevelConstant {
    private DataLengthLevelConstant(){}

    public static final byte DATA_LENGTH_LEVEL_ONE=-1;

    public static final byte DATA_LENGTH_LEVEL_TWO=-2;

    public static final byte DATA_LENGTH_LEVEL_THREE=-3;

    public static final int DATA_LENGTH_LEVEL_TWO_ARRAY_SIZE=3;

}
