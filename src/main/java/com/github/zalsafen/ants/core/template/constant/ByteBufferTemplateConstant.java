/*
 * Sizing constants for byte buffer templates: an initial size of 1024, an expansion threshold of
 * 0.8 and an expansion size of 2.
 */
package com.github.zalsafen.ants.core.template.constant;

/**
 * 常量
 *
 */
public final class ByteBufferTemplateConstant {
    private ByteBufferTemplateConstant(){}

    public static final int INIT_SIZE=1024;

    public static final double EXPANSION_THRESHOLD=0.8;

    public static final int EXPANSION_SIZE=2;

}
