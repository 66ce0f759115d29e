/*
 * Public entry points. Serialization of an object is passed to SerializeObjectFactory, and
 * deserialization of bytes into a given class is passed to DeSerializeObjectFactory.
 */
package com.github.zalsafen.ants.utils;

import com.github.zalsafen.ants.core.deserialize.factory.DeSerializeObjectFactory;
import com.github.zalsafen.ants.core.serialize.factory.SerializeObjectFactory;

public class AntsUtils {

    private AntsUtils(){}


    public static byte[] serialize(Object domain){

        return SerializeObjectFactory.serializeObject(domain);
    }

    /**
     * domainClass tells the factory which type to rebuild and fixes the return type T.
     */
    public static <T> T deSerialize(byte[] domainBytes,Class<T> domainClass){

        return DeSerializeObjectFactory.deSerializeObject(domainBytes,domainClass);
    }
}
