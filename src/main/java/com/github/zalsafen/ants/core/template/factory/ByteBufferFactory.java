/*
 * Reads the unread part of a ByteBuffer, meaning the bytes from its position up to its limit.
 */
package com.github.zalsafen.ants.core.template.factory;

import java.nio.ByteBuffer;

/**
 * ByteBuffer工厂
 *
 */
public class ByteBufferFactory {
    private ByteBufferFactory(){}

    /**
     * Gives the same value as remaining(): limit minus position.
     */
    public static int getLength(ByteBuffer byteBuffer){

        int position = byteBuffer.position();
        int limit = byteBuffer.limit();

        return limit-position;
    }

    /**
     * Copies the remaining bytes and moves position up to limit, so a second call on the same
     * buffer returns an empty array.
     */
    public static byte[] getAllBytes(ByteBuffer byteBuffer){

        byte[] data=new byte[getLength(byteBuffer)];

        byteBuffer.get(data);

        return data;
    }
}
