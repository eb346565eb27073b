/*
 * Holds the login or logout answer: a code, a message, the session token, and the user's id,
 * account type and vehicle id.
 */
package com.torlaza.electromobilez.bean;

/**
 * 登录（LoginByAccount）与注销（Logout）的结果。AccountType 0 车主，1 工作人员。
 */
public class User {

    private int Code;

    private String Msg;

    /**
     * The token sits beside Data, not inside it; the fragments send a token saved as userToken
     * with each request.
     */
    private String Token;

    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public String getToken() {
        return Token;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String UserId;

        private int AccountType;

        private int VehicleId;

        public String getUserId() {
            return UserId;
        }

        public int getAccountType() {
            return AccountType;
        }

        public int getVehicleId() {
            return VehicleId;
        }
    }
}
