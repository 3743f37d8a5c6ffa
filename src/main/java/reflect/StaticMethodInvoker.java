package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.codec.l6;

public final class StaticMethodInvoker extends l6
{
    public final Method method;
    
    public StaticMethodInvoker(final Method method) {
        super();
        this.method = method;
    }
    
    /**
     * The call is static, with the class and Object.class as its two arguments, after l6.a has run
     * on the class.
     */
    @Override
    public final Object b(final Class clazz) throws IllegalAccessException, InvocationTargetException {
        l6.a(clazz);
        return this.method.invoke(null, new Object[] { clazz, Object.class });
    }
}
