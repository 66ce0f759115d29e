/*
 * Size rules for a compact encoding. getDataLengthLevel turns a length into one marker byte.
 * getDataByteSize picks how many bytes a signed long needs. isReverse flags values that are not
 * positive, except the smallest value of each width from 1 to 8 bytes.
 */
package com.github.zalsafen.ants.core.strategy;

import com.github.zalsafen.ants.core.strategy.constant.DataLengthLevelConstant;

/**
 * 数据长度等级 对应不同的字节数大小
 *
 */
public class DataLengthLevelStrategy {
    private DataLengthLevelStrategy(){}

    /**
     * Lengths up to 127 are returned as themselves, so a non-negative result is the length itself
     * and a negative result is a level code. Up to 32767 gives -1, up to 8388607 (the largest
     * signed 3-byte value) gives -2, and anything larger gives -3. For example, 200 returns -1.
     */
    public static byte getDataLengthLevel(int dataLength){

        if (dataLength<=Byte.MAX_VALUE) {
            return (byte) dataLength;
        }

        if (dataLength<=Short.MAX_VALUE) {

            return DataLengthLevelConstant.DATA_LENGTH_LEVEL_ONE;
        }

        if (dataLength<=8388607) {

            return DataLengthLevelConstant.DATA_LENGTH_LEVEL_TWO;
        }

        return DataLengthLevelConstant.DATA_LENGTH_LEVEL_THREE;
    }


    /**
     * Each check is the signed range of n bytes, from -2^(8n-1) to 2^(8n-1)-1. For example, 300 is
     * outside a byte but inside a short, so the result is 2. A null argument throws
     * NullPointerException when it is unboxed.
     */
    public static int getDataByteSize(Long data){

        if (data<=Byte.MAX_VALUE && data>=Byte.MIN_VALUE) {
            return 1;
        }

        if (data<=Short.MAX_VALUE && data>=Short.MIN_VALUE) {
            return 2;
        }

        if (data<=8388607 && data>=-8388608) {
            return 3;
        }

        if (data<=Integer.MAX_VALUE && data>=Integer.MIN_VALUE) {
            return 4;
        }

        if (data<=549755813887L && data>=-549755813888L) {
            return 5;
        }

        if (data<=140737488355327L && data>=-140737488355328L) {
            return 6;
        }

        if (data<=36028797018963967L && data>=-36028797018963968L) {
            return 7;
        }


        return 8;
    }

    /**
     * Positives and each n-byte minimum give false; zero and every other negative give true. For
     * example, -128 gives false and -127 gives true.
     */
    public static boolean isReverse(long dataLong){

        if (dataLong== Byte.MIN_VALUE) {
            return Boolean.FALSE;
        }

        if (dataLong== Short.MIN_VALUE) {
            return Boolean.FALSE;
        }

        if (dataLong==-8388608) {
            return Boolean.FALSE;
        }

        if (dataLong== Integer.MIN_VALUE) {
            return Boolean.FALSE;
        }

        if (dataLong==-549755813888L) {
            return Boolean.FALSE;
        }

        if (dataLong==-140737488355328L) {
            return Boolean.FALSE;
        }

        if (dataLong==-36028797018963968L) {
            return Boolean.FALSE;
        }

        if (dataLong== Long.MIN_VALUE) {
            return Boolean.FALSE;
        }

        if (dataLong>0) {
            return Boolean.FALSE;
        }

        return Boolean.TRUE;
    }
}
