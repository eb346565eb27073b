/*
 * Holds the result code and server message of a phone-number registration check.
 */
package com.torlaza.electromobilez.bean;

/**
 * IsExistUserByPhone 的结果：Code 0 已注册，10006 未注册。
 */
public class AccountExist {

    private int Code;

    private String Msg;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }
}
