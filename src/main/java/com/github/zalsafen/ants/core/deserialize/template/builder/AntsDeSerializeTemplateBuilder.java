/*
 * Builds a deserialization template over a given byte array. It creates an empty
 * AntsDeSerializeTemplate, asks ByteBufferTemplateBuilder for a deserialize-side buffer template
 * built from those bytes, and attaches it before returning.
 */
package com.github.zalsafen.ants.core.deserialize.template.builder;

import com.github.zalsafen.ants.core.deserialize.template.AntsDeSerializeTemplate;
import com.github.zalsafen.ants.core.template.ByteBufferTemplate;
import com.github.zalsafen.ants.core.template.builder.ByteBufferTemplateBuilder;

/**
 * antsDeSerializeTemplate 模板创建者
 *
 */
public class AntsDeSerializeTemplateBuilder {
    private AntsDeSerializeTemplateBuilder(){}

    /**
     * Every call makes a new template and a new buffer template, so no state is shared between
     * separate deserialize runs.
     */
    public static AntsDeSerializeTemplate builderAntsDeSerializeTemplate(byte[] domainBytes){

        AntsDeSerializeTemplate antsDeSerializeTemplate=new AntsDeSerializeTemplate();

        ByteBufferTemplate byteBufferTemplate= ByteBufferTemplateBuilder.builderDeSerializeByteBufferTemplate(domainBytes);
        antsDeSerializeTemplate.setByteBufferTemplate(byteBufferTemplate);

        return antsDeSerializeTemplate;
    }
}
