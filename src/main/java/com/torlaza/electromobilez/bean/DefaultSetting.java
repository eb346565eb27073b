/*
 * Holds only the result code and message returned when the default vehicle changes.
 */
package com.torlaza.electromobilez.bean;

/**
 * 设置默认车辆（SetDefaultVehicle）的结果。
 */
public class DefaultSetting {

    private int Code;

    private String Msg;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }
}
