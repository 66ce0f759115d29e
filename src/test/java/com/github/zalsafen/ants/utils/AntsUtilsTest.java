/*
 * Round-trip tests for AntsUtils. They check the exact bytes for a small class, and numbers around
 * sign and byte-size boundaries through each boxed numeric, char and boolean field. They also use
 * a class that reaches every strategy branch, with strings long enough to need each length-header
 * level. Sizes are checked as differences from a baseline serialization, so only the string's
 * header and body are compared.
 */
package com.github.zalsafen.ants.utils;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class AntsUtilsTest {

    static class Inner {
        static final Integer VERSION=1;
        Integer id;
        String name;

        /**
         * The private no-argument constructor exercises the setAccessible path in getDomain.
         */
        private Inner(){}

        Inner(Integer id,String name){
            this.id=id;
            this.name=name;
        }

        @Override
        public boolean equals(Object o){
            return o instanceof Inner && ((Inner) o).id.equals(id) && ((Inner) o).name.equals(name);
        }
    }

    static class Numbers {
        Byte b;
        Short s;
        Integer i;
        Long l;
        Float f;
        Double d;
        Character c;
        Boolean z;
    }

    static class Branches {
        /**
         * Object fields are written with their runtime type names, java.lang.Long and
         * java.lang.String here.
         */
        Object number;
        Object text;
        List<String> names;
        Map<String, Integer> counts;
        Inner inner;
        List<Inner> inners;
        String[] array;
        Inner[] inArray;
        String utf;

        private Branches(){}

        Branches(String utf){
            number=Long.MIN_VALUE;
            text="ok";
            names=Arrays.asList("a","b");
            // Map.of has no fixed iteration order; the reader builds a HashMap, and map equality
            // compares contents only.
            counts=Map.of("x",-1,"y",300);
            inner=new Inner(7,"in");
            inners=Arrays.asList(new Inner(1,"one"),new Inner(-2,"two"));
            array=new String[]{"p","q"};
            inArray=new Inner[]{new Inner(3,"three")};
            this.utf=utf;
        }

        List<Object> values(){
            // Arrays are wrapped as lists because array equals compares identity; Inner.equals
            // makes the element comparisons meaningful.
            return Arrays.asList(number,text,names,counts,inner,inners,Arrays.asList(array),Arrays.asList(inArray),utf);
        }
    }

    // -300 is reversed: size byte -2, then 300 high byte first; the static field is not written.
    private static final byte[] INNER_BYTES={-2,1,44,2,'a','b'};

    @Test
    public void serializeWritesFieldsInOrder(){
        assertArrayEquals(INNER_BYTES,AntsUtils.serialize(new Inner(-300,"ab")));
    }

    @Test
    public void deSerializeReadsFieldsBack(){
        assertEquals(new Inner(-300,"ab"),AntsUtils.deSerialize(INNER_BYTES,Inner.class));
    }

    @Test
    public void numbersOfEverySizeAndSignReadBack(){
        // The values sit on both sides of byte-size boundaries, plus the extremes, so each size
        // byte and the reversed sign case are exercised.
        long[] values={0,1,-1,-128,-129,Short.MIN_VALUE,-32769,8388607,-8388608,-8388609,Integer.MIN_VALUE,
                -2147483649L,-549755813888L,-549755813889L,140737488355327L,-140737488355328L,
                -36028797018963968L,-36028797018963969L,Long.MAX_VALUE,Long.MIN_VALUE};
        for (long value : values) {
            Numbers n=new Numbers();
            n.b=(byte) value;
            n.s=(short) value;
            n.i=(int) value;
            n.l=value;
            // Float and double take the same bits, so their raw-bit encodings cross the same
            // boundaries.
            n.f=Float.intBitsToFloat(n.i);
            n.d=Double.longBitsToDouble(value);
            n.c=(char) value;
            n.z=value<0;
            Numbers r=AntsUtils.deSerialize(AntsUtils.serialize(n),Numbers.class);
            // Float and Double equals compare bit patterns, with all NaNs equal, so bit patterns
            // that decode to NaN still compare.
            assertEquals(Arrays.asList(n.b,n.s,n.i,n.l,n.f,n.d,n.c,n.z),Arrays.asList(r.b,r.s,r.i,r.l,r.f,r.d,r.c,r.z));
        }
    }

    // Every branch; strings with length headers of 1, 3, 4 and 5 bytes, the larger ones growing the buffer.
    @Test
    public void branchesAndLengthLevels(){
        // The baseline uses an empty string, whose length header is a single byte.
        int base=AntsUtils.serialize(new Branches("")).length;
        int[][] lengthAndHeader={{0,1},{200,3},{40000,4},{8388608,5}};
        for (int[] pair : lengthAndHeader) {
            // "é" is two UTF-8 bytes, so pair[0]/2 copies give exactly pair[0] bytes.
            Branches b=new Branches("é".repeat(pair[0]/2));
            byte[] bytes=AntsUtils.serialize(b);
            // The baseline already holds a 1-byte header, hence the -1; for example 200 bytes with
            // a 3-byte header add 200 + 3 - 1 = 202.
            assertEquals(pair[0]+pair[1]-1,bytes.length-base);
            assertEquals(b.values(),AntsUtils.deSerialize(bytes,Branches.class).values());
        }
    }
}
