/*
 * Holds only the result code and message of binding a vehicle to the account.
 */
package com.torlaza.electromobilez.bean;

/**
 * 绑定车辆（BindingVehicle）的结果。
 */
public class Bind {

    private int Code;

    private String Msg;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }
}
