/*
 * String markers, each a single character, for a generic-type conversion factory. LIST_MARK and
 * MAP_KEY_MARK_ONE are the same "<". The private constructor blocks instantiation.
 */
package com.github.zalsafen.ants.core.deserialize.factory.constant;

/**
 * 泛型类型转换类型工厂
 *
 */
public final class GenericTypeConvertClassFactoryConstant {
    private GenericTypeConvertClassFactoryConstant() {
    }

    public static final String ARRAY_MARK = "L";
    public static final String LIST_MARK = "<";
    public static final String MAP_KEY_MARK_ONE = "<";
    public static final String MAP_KEY_MARK_TWO = ",";
    public static final String MAP_VALUE_MARK = " ";
}
