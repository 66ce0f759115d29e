/*
 * Bit-level constants: bits per byte, the 256 offset that turns a negative signed byte into its
 * unsigned value (-1 + 256 = 255), and the unsigned byte maximum.
 */
package com.github.zalsafen.ants.core.factory.constant;

/**
 * 位操作常量
 *
 */
public final class BitOperationConstant {
    private BitOperationConstant(){}

    public static final int BYTE_BIT_SIZE=8;

    public static final int SIGNED_BYTE_TO_UNSIGNED=256;

    public static final int UNSIGNED_BYTE_MAX=255;
}
