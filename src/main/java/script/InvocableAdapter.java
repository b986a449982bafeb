/*
 * Turns a script object, or the script's global functions, into a Java interface by wrapping an
 * Invocable engine in a dynamic proxy. getInterface checks the class, then builds a proxy whose
 * handler forwards each call by method name. A call goes to invokeMethod on the target, or to
 * invokeFunction when the target is null. It runs under the access control context captured when
 * the proxy was made, and convertArguments and convertResult wrap it as hooks that are identity
 * here.
 */
package script;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;

import javax.script.Invocable;
import javax.script.ScriptException;

public class InvocableAdapter {

    private Invocable engine;

    public InvocableAdapter(Invocable engine) {
        this.engine = engine;
    }

    public Object[] convertArguments(Method method, Object[] arguments) throws ScriptException {
        return arguments;
    }

    public Object convertResult(Method method, Object result) throws ScriptException {
        return result;
    }

    /**
     * A non-interface class is rejected with IllegalArgumentException; null comes back only when
     * isImplemented returns false, which in this class it never does.
     */
    public <T> T getInterface(Object thisObject, Class<T> clasz) throws ScriptException {
        if(clasz == null || ! clasz.isInterface()) {
            throw new IllegalArgumentException("interface Class expected");
        }

        if(! isImplemented(thisObject, clasz)) {
            return null;
        }

        // Capturing the context here means later calls through the proxy run with these
        // permissions, not those of whoever invokes the proxy.
        AccessControlContext acc = AccessController.getContext();
        T obj = (T) Proxy.newProxyInstance(clasz.getClassLoader(), new Class[] { clasz }, new ScriptInvocationHandler(thisObject, acc));

        return clasz.cast(obj);
    }

    public boolean isImplemented(Object thisObject, Class<?> clasz) {
        return true;
    }

    public final class ScriptInvocationHandler implements InvocationHandler {

        public final Object target;
        public final AccessControlContext accessContext;

        public ScriptInvocationHandler(Object target, AccessControlContext accessContext) {
            this.target = target;
            this.accessContext = accessContext;
        }

        @Override
        public final Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
            final Object[] convertedArgs;
            // Proxy passes args as null when the interface method takes no parameters, and it is
            // forwarded as is.
            convertedArgs = InvocableAdapter.this.convertArguments(method, args);

            Object result = AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                @Override
                public final Object run() throws Exception {
                    // A null target means a global script function rather than a method on an object
                    if(target == null) {
                        return InvocableAdapter.this.engine.invokeFunction(method.getName(), convertedArgs);
                    } else {
                        return InvocableAdapter.this.engine.invokeMethod(target, method.getName(), convertedArgs);
                    }
                }
            }, accessContext);

            return InvocableAdapter.this.convertResult(method, result);
        }
    }
}
