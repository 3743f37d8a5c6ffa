/*
 * Holds one lookup table, built once when the class is first initialised. The static block fills a
 * primitive-to-wrapper map and a wrapper-to-primitive map with the nine pairs, from boolean
 * through void, and publishes the first as PRIMITIVE_TO_WRAPPER_TYPE. The class is abstract with
 * only static members, so it is not instantiated directly.
 */
package reflect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Lookup from each primitive class, void included, to its wrapper class. The map is raw-typed, so
 * callers must cast what they read from it.
 */
public abstract class Primitives
{
    /**
     * Keys are primitive Class objects such as int.class, which is Integer.TYPE. get(int.class)
     * returns Integer.class, while a wrapper or any other class gives null.
     */
    public static final Map PRIMITIVE_TO_WRAPPER_TYPE;
    
    /**
     * The JVM runs this block once per class loader, under its initialisation lock, so every
     * thread that reads the field sees the finished map.
     */
    static 
    {
        // Capacity 16 keeps the nine entries under the 0.75 load-factor threshold of 12, so
        // filling the map never rehashes.
        final Map<Class<?>, Class<?>> primitiveToWrapper = new HashMap<Class<?>, Class<?>>(16);
        // The reverse map gets the same sizing, since it holds the same nine pairs.
        final Map<Class<?>, Class<?>> wrapperToPrimitive = new HashMap<Class<?>, Class<?>>(16);
        primitiveToWrapper.put(Boolean.TYPE, Boolean.class);
        wrapperToPrimitive.put(Boolean.class, Boolean.TYPE);
        primitiveToWrapper.put(Byte.TYPE, Byte.class);
        wrapperToPrimitive.put(Byte.class, Byte.TYPE);
        primitiveToWrapper.put(Character.TYPE, Character.class);
        wrapperToPrimitive.put(Character.class, Character.TYPE);
        primitiveToWrapper.put(Double.TYPE, Double.class);
        wrapperToPrimitive.put(Double.class, Double.TYPE);
        primitiveToWrapper.put(Float.TYPE, Float.class);
        wrapperToPrimitive.put(Float.class, Float.TYPE);
        primitiveToWrapper.put(Integer.TYPE, Integer.class);
        wrapperToPrimitive.put(Integer.class, Integer.TYPE);
        primitiveToWrapper.put(Long.TYPE, Long.class);
        wrapperToPrimitive.put(Long.class, Long.TYPE);
        primitiveToWrapper.put(Short.TYPE, Short.class);
        wrapperToPrimitive.put(Short.class, Short.TYPE);
        // void is included, so void.class maps to Void.class even though void has no values.
        primitiveToWrapper.put(Void.TYPE, Void.class);
        wrapperToPrimitive.put(Void.class, Void.TYPE);
        // This is a read-only view; put or remove on it throws UnsupportedOperationException.
        PRIMITIVE_TO_WRAPPER_TYPE = Collections.unmodifiableMap(primitiveToWrapper);
        // The reverse map is built but not kept.
        Collections.unmodifiableMap(wrapperToPrimitive);
    }
}
