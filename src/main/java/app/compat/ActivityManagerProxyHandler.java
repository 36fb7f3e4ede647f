/*
 * Forwards each call on the activity manager proxy to the wrapped target. Failures of
 * reportSizeConfigurations and isTopOfTask are swallowed and give null and false, while all other
 * methods pass straight through to the target.
 */
package app.compat;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ActivityManagerProxyHandler implements InvocationHandler {
    public Object target;

    public ActivityManagerProxyHandler(Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // The inner catch takes any Exception, including InvocationTargetException, so for
            // these two methods nothing reaches the outer catch.
            if ("reportSizeConfigurations".equals(method.getName())) {
                try {
                    return method.invoke(target, args);
                } catch (Exception e) {
                    return null;
                }
            }

            if ("isTopOfTask".equals(method.getName())) {
                try {
                    return method.invoke(target, args);
                } catch (Exception e) {
                    return false;
                }
            }

            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Any other failure is passed on to the caller as thrown by the target.
            throw e.getCause();
        }
    }
}
