/*
 * Pairs two ints, methodNameId and method, which are given to the constructor and can be changed
 * through setters. Because the fields are primitive, neither value can be null, and the class
 * carries no Gson annotations.
 */
package com.quararo.administrator.bltc.bean;

/*
 * 该类的功能描述 : (支付方式-Bean)
 */
public class PaymentMethodBean {
    private int methodNameId;
    private int method;

    public PaymentMethodBean(int methodNameId, int method) {
        this.methodNameId = methodNameId;
        this.method = method;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public int getMethodNameId() {
        return methodNameId;
    }

    public void setMethodNameId(int methodNameId) {
        this.methodNameId = methodNameId;
    }
}
