/*
 * Wraps a reflected static method as a Gson UnsafeAllocator. newInstance first checks the class
 * with assertInstantiable, then invokes the method with no receiver, passing the class and the
 * stored int, which is boxed to Integer.
 */
package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.google.gson.internal.UnsafeAllocator;

public final class StaticIntMethodInvoker extends UnsafeAllocator
{
    public final Method method;
    public final int argument;
    
    public StaticIntMethodInvoker(final int argument, final Method method) {
        super();
        this.method = method;
        this.argument = argument;
    }
    
    @Override
    public final Object newInstance(final Class clazz) throws IllegalAccessException, InvocationTargetException {
        UnsafeAllocator.assertInstantiable(clazz);
        return this.method.invoke(null, new Object[] { clazz, this.argument });
    }
}
