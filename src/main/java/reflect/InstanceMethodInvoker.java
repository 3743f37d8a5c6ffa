package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.codec.l6;

public final class InstanceMethodInvoker extends l6
{
    public final Method method;
    public final Object receiver;
    
    public InstanceMethodInvoker(final Method method, final Object receiver) {
        super();
        this.method = method;
        this.receiver = receiver;
    }
    
    /**
     * Runs l6.a on the class first, then calls the bound method on receiver with the class as its
     * only argument.
     */
    @Override
    public final Object b(final Class clazz) throws IllegalAccessException, InvocationTargetException {
        l6.a(clazz);
        return this.method.invoke(this.receiver, new Object[] { clazz });
    }
}
