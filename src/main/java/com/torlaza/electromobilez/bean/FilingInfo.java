/*
 * Code decides success; Msg holds the server's wording of the outcome.
 */
package com.torlaza.electromobilez.bean;

/**
 * 只带 Code 和 Msg 的通用结果（删除车辆、完善车主信息、绑定芯片、报警设置、挂失、注册）。
 */
public class FilingInfo {

    private int Code;

    private String Msg;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }
}
