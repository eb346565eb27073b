/*
 * Unchecked exception that holds a server status code and message as strings; the response
 * converter throws it when a reply's code is non-zero.
 */
package com.torlaza.electromobilez.net;

public class ApiException extends RuntimeException {

    private String Code;

    private String Errmsg;


    public ApiException() {
        super();
    }

    /**
     * Passes nothing to super, so getMessage stays null and the details are kept only in these two
     * fields.
     */
    public ApiException(String code, String errmsg) {
        Code = code;
        Errmsg = errmsg;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getErrmsg() {
        return Errmsg;
    }

    public void setErrmsg(String errmsg) {
        Errmsg = errmsg;
    }

    @Override
    public String toString() {
        return "ApiException{" +
                "errcode=" + Code +
                ", errmsg='" + Errmsg + '\'' +
                '}';
    }
}
