/*
 * Converts between a boolean and a one-byte flag, where true is written as 1 and false as 0.
 */
package com.github.zalsafen.ants.core.factory;

/**
 *
 * boolean 转换成 byte，byte 转换成 boolean
 *
 */
public class ByteBooleanConvertFactory {

    private ByteBooleanConvertFactory(){}

    public static byte booleanConvertByte(boolean data){

        if (data) {
            return 1;
        }
        return 0;
    }

    /**
     * Only exactly 1 reads as true; 0, 2 and -1 all read as false.
     */
    public static boolean byteConvertBoolean(byte data){

        return data==1;
    }

}
