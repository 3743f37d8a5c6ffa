package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.codec.l6;

public final class StaticIntMethodInvoker extends l6
{
    public final Method method;
    public final int argument;
    
    public StaticIntMethodInvoker(final int argument, final Method method) {
        super();
        this.method = method;
        this.argument = argument;
    }
    
    /**
     * The call is static, so the receiver is null; the int is boxed to Integer and reflection
     * unboxes it for an int parameter.
     */
    @Override
    public final Object b(final Class clazz) throws IllegalAccessException, InvocationTargetException {
        l6.a(clazz);
        return this.method.invoke(null, new Object[] { clazz, this.argument });
    }
}
