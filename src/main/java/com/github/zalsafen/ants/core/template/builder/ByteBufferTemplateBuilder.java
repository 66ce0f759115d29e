/*
 * Creates the two kinds of ByteBufferTemplate: an empty INIT_SIZE buffer for writing, which grows
 * as needed, and a reader over given bytes starting at position zero.
 */
package com.github.zalsafen.ants.core.template.builder;

import com.github.zalsafen.ants.core.template.ByteBufferTemplate;
import com.github.zalsafen.ants.core.template.constant.ByteBufferTemplateConstant;

import java.nio.ByteBuffer;

/**
 * byteBufferTemplate 模板创建者
 *
 */
public class ByteBufferTemplateBuilder {
    private ByteBufferTemplateBuilder(){}

    public static ByteBufferTemplate builderSerializeByteBufferTemplate(){

        return new ByteBufferTemplate(ByteBuffer.allocate(ByteBufferTemplateConstant.INIT_SIZE));
    }

    public static ByteBufferTemplate builderDeSerializeByteBufferTemplate(byte[] domainBytes){

        // wrap shares the given array instead of copying it.
        return new ByteBufferTemplate(ByteBuffer.wrap(domainBytes));
    }
}
