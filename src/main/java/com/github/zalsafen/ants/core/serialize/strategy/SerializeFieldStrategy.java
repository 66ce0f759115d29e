/*
 * Sends one field value to the matching put method of a serialization template, chosen by the type
 * name passed in. Boxed primitives, String, Object, List and Map each have their own put method.
 * Any other name falls to putDomain, which takes the value as a nested domain object.
 */
package com.github.zalsafen.ants.core.serialize.strategy;

import com.github.zalsafen.ants.core.serialize.template.AntsSerializeTemplate;

import java.util.List;
import java.util.Map;

/**
 * 序列化字段类型 add 操作策略
 *
 */
public class SerializeFieldStrategy {

    private SerializeFieldStrategy(){}

    /**
     * typeName must be an exact fully qualified name. Primitive names such as "int" match no case
     * and reach putDomain. Each cast follows the name, so a value whose runtime type differs from
     * typeName throws ClassCastException. A null typeName makes the switch throw
     * NullPointerException.
     */
    public static void serializeFieldStrategy(AntsSerializeTemplate antsSerializeTemplate, Object fieldData, String typeName) {

        switch (typeName) {

            case "java.lang.Byte":

                antsSerializeTemplate.putByte((Byte) fieldData);

                break;
            case "java.lang.Short":

                antsSerializeTemplate.putShort((Short) fieldData);

                break;
            case "java.lang.Integer":

                antsSerializeTemplate.putInteger((Integer) fieldData);

                break;
            case "java.lang.Long":

                antsSerializeTemplate.putLong((Long) fieldData);

                break;
            case "java.lang.Float":

                antsSerializeTemplate.putFloat((Float) fieldData);

                break;
            case "java.lang.Double":

                antsSerializeTemplate.putDouble((Double) fieldData);

                break;
            case "java.lang.Boolean":

                antsSerializeTemplate.putBoolean((Boolean) fieldData);

                break;
            case "java.lang.Character":

                antsSerializeTemplate.putCharacter((Character) fieldData);

                break;
            case "java.lang.String":

                antsSerializeTemplate.putString((String) fieldData);

                break;
            case "java.lang.Object":

                antsSerializeTemplate.putObject(fieldData);

                break;
            // Only the interface names match here; a name such as java.util.ArrayList or
            // java.util.HashMap goes to the default putDomain branch.
            case "java.util.List":

                antsSerializeTemplate.putList((List) fieldData);

                break;
            case "java.util.Map":

                antsSerializeTemplate.putMap((Map) fieldData);

                break;
            default:

                antsSerializeTemplate.putDomain(fieldData);

                break;

        }

    }


}
