/*
 * Builds a new serialization template by creating an empty AntsSerializeTemplate and attaching a
 * serialize-side buffer template from ByteBufferTemplateBuilder. Each call returns its own
 * instance.
 */
package com.github.zalsafen.ants.core.serialize.template.builder;

import com.github.zalsafen.ants.core.serialize.template.AntsSerializeTemplate;
import com.github.zalsafen.ants.core.template.ByteBufferTemplate;
import com.github.zalsafen.ants.core.template.builder.ByteBufferTemplateBuilder;

/**
 * antsSerializeTemplate 模板创建者
 *
 */
public class AntsSerializeTemplateBuilder {
    private AntsSerializeTemplateBuilder(){}

    public static AntsSerializeTemplate builderAntsSerializeTemplate(){

        AntsSerializeTemplate antsSerializeTemplate=new AntsSerializeTemplate();

        // Unlike the deserialize builder, no input bytes are passed here.
        ByteBufferTemplate byteBufferTemplate = ByteBufferTemplateBuilder.builderSerializeByteBufferTemplate();
        antsSerializeTemplate.setByteBufferTemplate(byteBufferTemplate);

        return antsSerializeTemplate;
    }
}
