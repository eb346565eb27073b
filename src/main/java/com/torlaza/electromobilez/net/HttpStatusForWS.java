/*
 * Holds the Code and Msg fields that Gson reads from a JSON reply; the response converter treats a
 * Code of 0 as success.
 */
package com.torlaza.electromobilez.net;

public class HttpStatusForWS {

    private int Code;

    private String Msg;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

}
