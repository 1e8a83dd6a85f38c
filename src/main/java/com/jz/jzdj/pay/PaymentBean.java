/*
 * Serializable data for one payment. It holds a pay method code, a raw JSON callback string, a
 * generic ValueHolder for the payment message and a PayResult with an error code. setPaymentBean
 * replaces a single process-wide static instance.
 */
package com.jz.jzdj.pay;

import java.io.Serializable;

public class PaymentBean implements Serializable {
    public static final int PAY_METHOD_WX = 2;
    public static final int PAY_METHOD_ZFB = 4;
    private static PaymentBean paymentBean;
    private String jsonStrCallback;
    private ValueHolder payMsgBean;
    private PayResult payResult;
    /**
     * Meant to hold PAY_METHOD_WX (2) or PAY_METHOD_ZFB (4), but the setter accepts any int and
     * nothing checks it.
     */
    private int payType;

    /**
     * A raw generic box whose public value field is read and written directly, with no accessors.
     */
    public static final class ValueHolder<T> {
        public T value;
    }

    public static class PayResult implements Serializable {
        /**
         * Stays 0 until setErrCode is called, so an unset result and a result of 0 look the same.
         */
        private int errCode;

        public int getErrCode() {
            return this.errCode;
        }

        public void setErrCode(int errCode) {
            this.errCode = errCode;
        }
    }

    public static void setPaymentBean(PaymentBean paymentBean) {
        PaymentBean.paymentBean = paymentBean;
    }

    public String getJsonStrCallback() {
        return this.jsonStrCallback;
    }

    public ValueHolder getPayMsgBean() {
        return this.payMsgBean;
    }

    public PayResult getPayResult() {
        return this.payResult;
    }

    public int getPayType() {
        return this.payType;
    }

    public void setJsonStrCallback(String jsonStrCallback) {
        this.jsonStrCallback = jsonStrCallback;
    }

    public void setPayMsgBean(ValueHolder payMsgBean) {
        this.payMsgBean = payMsgBean;
    }

    public void setPayResult(PayResult payResult) {
        this.payResult = payResult;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
