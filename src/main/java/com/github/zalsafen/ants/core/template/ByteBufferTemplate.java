/*
 * Wraps one ByteBuffer as both writer and reader of the wire format: single bytes, raw byte runs,
 * length headers and size-prefixed numbers. Each put goes through expansion, which may swap the
 * buffer for a larger copy. A serializing instance only writes and finishes with getAllBytes. A
 * deserializing instance wraps existing bytes and only reads, advancing the same position.
 */
package com.github.zalsafen.ants.core.template;

import com.github.zalsafen.ants.core.factory.constant.BitOperationConstant;
import com.github.zalsafen.ants.core.strategy.DataLengthLevelStrategy;
import com.github.zalsafen.ants.core.strategy.constant.DataLengthLevelConstant;
import com.github.zalsafen.ants.core.template.constant.ByteBufferTemplateConstant;
import com.github.zalsafen.ants.core.template.factory.ByteBufferFactory;

import java.nio.ByteBuffer;

/**
 * ByteBuffer 模板：读写单字节、字节串、长度与数字
 *
 */
public class ByteBufferTemplate {

    private ByteBuffer byteBuffer;

    public ByteBufferTemplate(ByteBuffer byteBuffer){
        this.byteBuffer=byteBuffer;
    }

    public void put(byte data){
        expansion(1);
        byteBuffer.put(data);
    }

    public void put(byte[] data){
        expansion(data.length);
        byteBuffer.put(data);
    }

    public byte get(){
        return byteBuffer.get();
    }

    public byte[] get(int length){
        byte[] data=new byte[length];
        byteBuffer.get(data);
        return data;
    }

    /**
     * The level byte; a negative level is followed by the length in its byte count.
     */
    public void putLength(int length){
        byte level=DataLengthLevelStrategy.getDataLengthLevel(length);
        put(level);
        if (level<0) {
            putBytes(length,levelByteSize(level));
        }
    }

    public int getLength(){
        byte level=get();
        // A non-negative level is the length itself; a negative level says how many length bytes
        // follow.
        return level<0 ? (int) getBytes(levelByteSize(level)) : level;
    }

    /**
     * The size byte, then the value high byte first; a reversed value and its size are negated.
     */
    public void putNumber(long data){
        int size=DataLengthLevelStrategy.getDataByteSize(data);
        boolean reverse=DataLengthLevelStrategy.isReverse(data);
        put((byte) (reverse ? -size : size));
        // For example, -300 is reversed, so the size byte is -2 and 300 is written as 1, 44,
        // matching INNER_BYTES in the test.
        putBytes(reverse ? -data : data,size);
    }

    public long getNumber(){
        byte size=get();
        // A negative size byte means the magnitude was written, so the value read is negated back.
        return size<0 ? -getBytes(-size) : getBytes(size);
    }

    public byte[] getAllBytes(){
        // flip sets the limit to the written position, so only bytes actually written are copied
        // out.
        byteBuffer.flip();
        return ByteBufferFactory.getAllBytes(byteBuffer);
    }

    private static int levelByteSize(byte level){
        if (level==DataLengthLevelConstant.DATA_LENGTH_LEVEL_ONE) {
            return Short.BYTES;
        }
        return level==DataLengthLevelConstant.DATA_LENGTH_LEVEL_TWO ? DataLengthLevelConstant.DATA_LENGTH_LEVEL_TWO_ARRAY_SIZE : Integer.BYTES;
    }

    private void putBytes(long data,int size){
        for (int i=size-1; i>=0; i--) {
            // High byte first: each step shifts by whole bytes and keeps only the low eight bits.
            put((byte) (data>>(i*BitOperationConstant.BYTE_BIT_SIZE) & BitOperationConstant.UNSIGNED_BYTE_MAX));
        }
    }

    // the first byte keeps its sign, the others are unsigned
    private long getBytes(int size){
        long data=get();
        for (int i=1; i<size; i++) {
            int unsigned=get();
            // Later bytes are widened as unsigned; for example bytes 1 and 44 give (1 << 8) | 44 =
            // 300.
            data=(data<<BitOperationConstant.BYTE_BIT_SIZE)|(unsigned<0 ? unsigned+BitOperationConstant.SIGNED_BYTE_TO_UNSIGNED : unsigned);
        }
        return data;
    }

    // grows by EXPANSION_SIZE while the write would pass EXPANSION_THRESHOLD of the capacity
    private void expansion(int length){
        int capacity=byteBuffer.capacity();
        // The loop multiplies until the write fits under the threshold, so one large write, such
        // as a long string, grows the buffer with a single copy.
        while (byteBuffer.position()+length>capacity*ByteBufferTemplateConstant.EXPANSION_THRESHOLD) {
            capacity*=ByteBufferTemplateConstant.EXPANSION_SIZE;
        }
        if (capacity>byteBuffer.capacity()) {
            // flip then put copies exactly the bytes written so far, leaving the new position
            // after them, ready for the pending write.
            byteBuffer.flip();
            byteBuffer=ByteBuffer.allocate(capacity).put(byteBuffer);
        }
    }
}
