package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.google.gson.internal.UnsafeAllocator;

public final class InstanceMethodInvoker extends UnsafeAllocator
{
    public final Method method;
    public final Object receiver;
    
    public InstanceMethodInvoker(final Method method, final Object receiver) {
        super();
        this.method = method;
        this.receiver = receiver;
    }
    
    /**
     * Runs UnsafeAllocator.assertInstantiable on the class first, then calls the bound method on receiver with the class as its
     * only argument.
     */
    @Override
    public final Object newInstance(final Class clazz) throws IllegalAccessException, InvocationTargetException {
        UnsafeAllocator.assertInstantiable(clazz);
        return this.method.invoke(this.receiver, new Object[] { clazz });
    }
}
