/*
 * Writes values into a growing ByteBufferTemplate in the layout AntsDeSerializeTemplate reads
 * back. putDomain walks fields or array elements and hands each value, with a type name, to
 * SerializeFieldStrategy. That strategy calls back into the put methods here, so nested values
 * recurse through the two. getBytes ends writing, because it flips the underlying buffer.
 */
package com.github.zalsafen.ants.core.serialize.template;

import com.github.zalsafen.ants.core.factory.ByteBooleanConvertFactory;
import com.github.zalsafen.ants.core.serialize.strategy.SerializeFieldStrategy;
import com.github.zalsafen.ants.core.template.ByteBufferTemplate;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * 序列化模板：按字段类型写入字节
 *
 */
public class AntsSerializeTemplate {

    private ByteBufferTemplate byteBufferTemplate;

    public void setByteBufferTemplate(ByteBufferTemplate byteBufferTemplate){
        this.byteBufferTemplate=byteBufferTemplate;
    }

    public byte[] getBytes(){
        return byteBufferTemplate.getAllBytes();
    }

    public void putByte(Byte data){
        byteBufferTemplate.put(data);
    }

    public void putShort(Short data){
        // Short, Integer, Long and Character widen to long and share the size-prefixed number
        // format.
        byteBufferTemplate.putNumber(data);
    }

    public void putInteger(Integer data){
        byteBufferTemplate.putNumber(data);
    }

    public void putLong(Long data){
        byteBufferTemplate.putNumber(data);
    }

    public void putFloat(Float data){
        // Raw bits carry the exact float value as an int through the number format.
        byteBufferTemplate.putNumber(Float.floatToRawIntBits(data));
    }

    public void putDouble(Double data){
        byteBufferTemplate.putNumber(Double.doubleToRawLongBits(data));
    }

    public void putBoolean(Boolean data){
        byteBufferTemplate.put(ByteBooleanConvertFactory.booleanConvertByte(data));
    }

    public void putCharacter(Character data){
        byteBufferTemplate.putNumber(data);
    }

    public void putString(String data){

        byte[] bytes=data.getBytes(StandardCharsets.UTF_8);
        // The header counts UTF-8 bytes; "ab" gives 2 followed by 'a' and 'b', as INNER_BYTES in
        // the test shows.
        byteBufferTemplate.putLength(bytes.length);
        byteBufferTemplate.put(bytes);
    }

    // the runtime class name, then the value written by that name
    public void putObject(Object data){

        // The name goes first so the reader knows the value's real type, even though the field is
        // declared as Object.
        putString(data.getClass().getName());
        putValue(data);
    }

    public void putList(List data){

        // The count goes first so the reader knows how many elements follow.
        byteBufferTemplate.putLength(data.size());
        data.forEach(this::putValue);
    }

    public void putMap(Map<?,?> data){

        byteBufferTemplate.putLength(data.size());
        // Key then value for each entry, in the map's own iteration order.
        data.forEach((key,value)->{
            putValue(key);
            putValue(value);
        });
    }

    private void putValue(Object data){
        // Elements and entries are written by their runtime class name; getClass throws on a null
        // element, key or value.
        SerializeFieldStrategy.serializeFieldStrategy(this,data,data.getClass().getName());
    }

    /**
     * An object array is its length and its elements; any other value is a nested domain, its
     * non-static fields in declaration order.
     */
    public void putDomain(Object data){

        Class<?> domainClass=data.getClass();

        if (domainClass.isArray()) {
            Object[] array=(Object[]) data;
            byteBufferTemplate.putLength(array.length);
            for (Object element : array) {
                // The component type, not each element's runtime class, chooses the writer; for
                // Inner[] each element is written as an Inner domain.
                SerializeFieldStrategy.serializeFieldStrategy(this,element,domainClass.getComponentType().getName());
            }
            return;
        }

        try {
            // This walk mirrors getDomain: declared fields only, statics skipped. A constant such
            // as VERSION therefore adds no bytes.
            for (Field field : domainClass.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                // The declared type selects the writer; only Object fields, through putObject,
                // also record the runtime type.
                SerializeFieldStrategy.serializeFieldStrategy(this,field.get(data),field.getType().getName());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
