/*
 * Holds one integer constant, 16, named as an initial size for maps.
 */
package com.github.zalsafen.ants.core.deserialize.template.constant;

/**
 * Map 常量
 *
 */
public final class MapConstant {
    private MapConstant(){}

    public static final int MAP_INIT=16;
}
