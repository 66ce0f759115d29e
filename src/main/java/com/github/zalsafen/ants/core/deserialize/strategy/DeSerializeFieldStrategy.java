/*
 * Maps a type name to the matching read on the deserializing template, so each value is read in
 * the layout the serializing side wrote for that type. Boxed primitives and String are read
 * directly. Object first reads a runtime type name. List and Map read a count and then their
 * entries. Every other name is handed to getDomain as an array or nested domain class. The
 * template calls back into this switch for each element, so nested values recurse between the two.
 */
package com.github.zalsafen.ants.core.deserialize.strategy;

import com.github.zalsafen.ants.core.deserialize.template.AntsDeSerializeTemplate;

/**
 * 反序列化字段类型 get 操作策略，与 SerializeFieldStrategy 一一对应
 *
 */
public class DeSerializeFieldStrategy {

    private DeSerializeFieldStrategy(){}

    /**
     * The switch is on the declared type name; lists and maps take their element types from the
     * generic type name.
     */
    public static Object deSerializeFieldStrategy(AntsDeSerializeTemplate antsDeSerializeTemplate, String typeName, String genericTypeName) {

        switch (typeName) {

            case "java.lang.Byte":

                return antsDeSerializeTemplate.getByte();

            case "java.lang.Short":

                return antsDeSerializeTemplate.getShort();

            case "java.lang.Integer":

                return antsDeSerializeTemplate.getInteger();

            case "java.lang.Long":

                return antsDeSerializeTemplate.getLong();

            case "java.lang.Float":

                return antsDeSerializeTemplate.getFloat();

            case "java.lang.Double":

                return antsDeSerializeTemplate.getDouble();

            case "java.lang.Boolean":

                return antsDeSerializeTemplate.getBoolean();

            case "java.lang.Character":

                return antsDeSerializeTemplate.getCharacter();

            case "java.lang.String":

                return antsDeSerializeTemplate.getString();

            case "java.lang.Object":

                return antsDeSerializeTemplate.getObject();

            // Only the exact name java.util.List matches here; the element type comes from the
            // generic name.
            case "java.util.List":

                return antsDeSerializeTemplate.getList(genericTypeName);

            case "java.util.Map":

                return antsDeSerializeTemplate.getMap(genericTypeName);

            // Any other name, including array names such as [Ljava.lang.String;, is resolved as a
            // class by getDomain.
            default:

                return antsDeSerializeTemplate.getDomain(typeName);

        }

    }


}
