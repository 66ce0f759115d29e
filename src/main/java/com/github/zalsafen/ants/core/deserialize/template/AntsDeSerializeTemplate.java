/*
 * Reads values back in the order and layout that AntsSerializeTemplate writes them, from a shared
 * ByteBufferTemplate whose position advances with each read. Scalars and strings come straight
 * from the buffer. getList, getMap and getDomain read a count or walk fields, and call
 * DeSerializeFieldStrategy for each part, which calls back into this template. Both setters are
 * called before any read: the buffer supplies the bytes and the loader resolves every class name.
 */
package com.github.zalsafen.ants.core.deserialize.template;

import com.github.zalsafen.ants.core.deserialize.factory.GenericTypeConvertClassFactory;
import com.github.zalsafen.ants.core.deserialize.strategy.DeSerializeFieldStrategy;
import com.github.zalsafen.ants.core.deserialize.template.constant.MapConstant;
import com.github.zalsafen.ants.core.factory.ByteBooleanConvertFactory;
import com.github.zalsafen.ants.core.template.ByteBufferTemplate;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 反序列化模板：按字段类型读出 AntsSerializeTemplate 写入的字节
 *
 */
public class AntsDeSerializeTemplate {

    private ByteBufferTemplate byteBufferTemplate;

    // the domain class's loader, which sees the nested domain classes
    private ClassLoader classLoader;

    public void setByteBufferTemplate(ByteBufferTemplate byteBufferTemplate){
        this.byteBufferTemplate=byteBufferTemplate;
    }

    public void setClassLoader(ClassLoader classLoader){
        this.classLoader=classLoader;
    }

    public Byte getByte(){
        return byteBufferTemplate.get();
    }

    /**
     * Short, Integer, Long and Character share the size-prefixed number format, so the narrowing
     * cast only restores the width the writer widened from.
     */
    public Short getShort(){
        return (short) byteBufferTemplate.getNumber();
    }

    public Integer getInteger(){
        return (int) byteBufferTemplate.getNumber();
    }

    public Long getLong(){
        return byteBufferTemplate.getNumber();
    }

    /**
     * Floats travel as their raw int bits through the number format, and intBitsToFloat turns
     * those bits back into the float.
     */
    public Float getFloat(){
        return Float.intBitsToFloat((int) byteBufferTemplate.getNumber());
    }

    public Double getDouble(){
        return Double.longBitsToDouble(byteBufferTemplate.getNumber());
    }

    /**
     * A boolean takes exactly one byte, converted by ByteBooleanConvertFactory.
     */
    public Boolean getBoolean(){
        return ByteBooleanConvertFactory.byteConvertBoolean(byteBufferTemplate.get());
    }

    public Character getCharacter(){
        return (char) byteBufferTemplate.getNumber();
    }

    public String getString(){
        // The length header counts UTF-8 bytes, not characters, so "é" has length 2.
        return new String(byteBufferTemplate.get(byteBufferTemplate.getLength()),StandardCharsets.UTF_8);
    }

    public Object getObject(){

        // The runtime class name written by putObject decides the read; a Long in an Object field
        // reads "java.lang.Long" and then a number.
        return get(getString());
    }

    private Object get(String typeName){
        // Only a bare type name is known here, so it is passed as both the declared name and the
        // generic name.
        return DeSerializeFieldStrategy.deSerializeFieldStrategy(this,typeName,typeName);
    }

    public List<Object> getList(String genericTypeName){

        String elementTypeName=GenericTypeConvertClassFactory.getListTypeName(genericTypeName);
        int size=byteBufferTemplate.getLength();
        // An empty list has a header of 0 and no element bytes.
        List<Object> list=new ArrayList<>(size);

        for (int i=0; i<size; i++) {
            // Each call consumes the next element's bytes, so elements come back in written order.
            list.add(get(elementTypeName));
        }
        return list;
    }

    public Map<Object,Object> getMap(String genericTypeName){

        String keyTypeName=GenericTypeConvertClassFactory.getMapKeyTypeName(genericTypeName);
        String valueTypeName=GenericTypeConvertClassFactory.getMapValueTypeName(genericTypeName);
        int size=byteBufferTemplate.getLength();
        // Capacity comes from MapConstant, not from the count. Entries are read key then value, as
        // putMap writes them.
        Map<Object,Object> map=new HashMap<>(MapConstant.MAP_INIT);

        for (int i=0; i<size; i++) {
            map.put(get(keyTypeName),get(valueTypeName));
        }
        return map;
    }

    /**
     * An object array or a nested domain, as putDomain wrote it.
     */
    public Object getDomain(String typeName){

        try {
            Class<?> domainClass=Class.forName(typeName,true,classLoader);

            // Array names resolve to array classes; the length header read next sizes the array
            // before its elements are read.
            if (domainClass.isArray()) {
                String elementTypeName=GenericTypeConvertClassFactory.getArrayTypeName(typeName);
                // The cast to Object[] means only arrays of reference types are read here.
                Object[] array=(Object[]) Array.newInstance(domainClass.getComponentType(),byteBufferTemplate.getLength());
                for (int i=0; i<array.length; i++) {
                    array[i]=get(elementTypeName);
                }
                return array;
            }

            // The no-argument constructor may be private, as in the test classes, so it is made
            // accessible first. A class without one throws, and the exception is wrapped below.
            Constructor<?> constructor=domainClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object domain=constructor.newInstance();

            // Declared fields are walked in getDeclaredFields order with statics skipped, the same
            // walk putDomain makes, so each field meets its own bytes.
            for (Field field : domainClass.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                // The field's class name picks the read, and its full generic name gives lists and
                // maps their element types.
                field.set(domain,DeSerializeFieldStrategy.deSerializeFieldStrategy(this,field.getType().getName(),field.getGenericType().getTypeName()));
            }
            return domain;
        } catch (ReflectiveOperationException e) {
            // An unknown class, a missing constructor or a failed field set surfaces as an
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
