/*
 * Serializes an object by writing it as a domain into a fresh template and returning the written
 * bytes. No type name precedes the top-level value, so the reader must be given the class.
 */
package com.github.zalsafen.ants.core.serialize.factory;

import com.github.zalsafen.ants.core.serialize.template.AntsSerializeTemplate;
import com.github.zalsafen.ants.core.serialize.template.builder.AntsSerializeTemplateBuilder;

/**
 * 序列化对象工厂
 *
 */
public class SerializeObjectFactory {
    private SerializeObjectFactory(){}

    public static byte[] serializeObject(Object domain){

        AntsSerializeTemplate antsSerializeTemplate=AntsSerializeTemplateBuilder.builderAntsSerializeTemplate();
        antsSerializeTemplate.putDomain(domain);

        return antsSerializeTemplate.getBytes();
    }
}
