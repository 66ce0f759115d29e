/*
 * Turns bytes back into an instance of a given class. It builds a deserializing template over the
 * bytes, gives it the class's loader, and reads the top-level value as a domain named by that
 * class.
 */
package com.github.zalsafen.ants.core.deserialize.factory;

import com.github.zalsafen.ants.core.deserialize.template.AntsDeSerializeTemplate;
import com.github.zalsafen.ants.core.deserialize.template.builder.AntsDeSerializeTemplateBuilder;

/**
 * 反序列化对象工厂
 *
 */
public class DeSerializeObjectFactory {
    private DeSerializeObjectFactory(){}

    public static <T> T deSerializeObject(byte[] domainBytes,Class<T> domainClass){

        AntsDeSerializeTemplate antsDeSerializeTemplate=AntsDeSerializeTemplateBuilder.builderAntsDeSerializeTemplate(domainBytes);
        // This is set before getDomain, which resolves every class name, including nested ones,
        // through this loader.
        antsDeSerializeTemplate.setClassLoader(domainClass.getClassLoader());

        return domainClass.cast(antsDeSerializeTemplate.getDomain(domainClass.getName()));
    }
}
