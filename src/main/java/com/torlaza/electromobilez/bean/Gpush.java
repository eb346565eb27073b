/*
 * Code and message only; the class holds no data beyond them.
 */
package com.torlaza.electromobilez.bean;

/**
 * 上传推送注册 id（UpdateRegistrationId）的结果。
 */
public class Gpush {

    private int Code;

    private String Msg;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }
}
