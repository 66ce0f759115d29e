/*
 * Cuts one level of element, key or value type name out of a longer type name by substring. Each
 * result starts just after the first occurrence of a mark constant. It ends before the final
 * character or, for a map key, before the first occurrence of a second mark.
 */
package com.github.zalsafen.ants.core.deserialize.factory;

import static com.github.zalsafen.ants.core.deserialize.factory.constant.GenericTypeConvertClassFactoryConstant.*;

/**
 * 泛型类型转换类型工厂：从类型名中取出元素、键、值的类型名（只取一层）
 *
 */
public class GenericTypeConvertClassFactory {
    private GenericTypeConvertClassFactory(){}

    // [Ljava.lang.String;
    public static String getArrayTypeName(String typeName){
        // Ending at length-1 drops the last character of the JVM array name, such as the trailing
        // ';' in the example above.
        return typeName.substring(typeName.indexOf(ARRAY_MARK)+1,typeName.length()-1);
    }

    // java.util.List<java.lang.String>
    public static String getListTypeName(String genericTypeName){
        return genericTypeName.substring(genericTypeName.indexOf(LIST_MARK)+1,genericTypeName.length()-1);
    }

    // java.util.Map<java.lang.String, java.lang.Integer>
    public static String getMapKeyTypeName(String genericTypeName){
        // The key is the text strictly between the first MAP_KEY_MARK_ONE and the first
        // MAP_KEY_MARK_TWO.
        return genericTypeName.substring(genericTypeName.indexOf(MAP_KEY_MARK_ONE)+1,genericTypeName.indexOf(MAP_KEY_MARK_TWO));
    }

    public static String getMapValueTypeName(String genericTypeName){
        // Ending at length-1 drops the closing character of the generic name, as for lists.
        return genericTypeName.substring(genericTypeName.indexOf(MAP_VALUE_MARK)+1,genericTypeName.length()-1);
    }
}
