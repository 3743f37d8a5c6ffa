package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.google.gson.internal.UnsafeAllocator;

public final class StaticMethodInvoker extends UnsafeAllocator
{
    public final Method method;
    
    public StaticMethodInvoker(final Method method) {
        super();
        this.method = method;
    }
    
    /**
     * The call is static, with the class and Object.class as its two arguments, after UnsafeAllocator.assertInstantiable has run
     * on the class.
     */
    @Override
    public final Object newInstance(final Class clazz) throws IllegalAccessException, InvocationTargetException {
        UnsafeAllocator.assertInstantiable(clazz);
        return this.method.invoke(null, new Object[] { clazz, Object.class });
    }
}
