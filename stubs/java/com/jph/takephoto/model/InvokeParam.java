/*
 * Stand-in for TakePhoto (com.jph.takephoto:takephoto_library, not served): a TakePhoto call held
 * back until its permissions are granted.
 */
package com.jph.takephoto.model;

import java.lang.reflect.Method;

public class InvokeParam {

    private final Object proxy;
    private final Method method;
    private final Object[] args;

    public InvokeParam(Object proxy, Method method, Object[] args) {
        this.proxy = proxy;
        this.method = method;
        this.args = args;
    }

    /** The object the call is made on. */
    public Object getProxy() {
        return proxy;
    }

    public Method getMethod() {
        return method;
    }

    public Object[] getArgs() {
        return args;
    }
}
