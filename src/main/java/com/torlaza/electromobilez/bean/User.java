package com.torlaza.electromobilez.bean;

/**
 * 登录（LoginByAccount）与注销（Logout）的结果。AccountType 0 车主，1 工作人员。
 */
public class User {

    private int Code;

    private String Msg;

    private String Token;

    private DataBean Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        this.Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        this.Msg = msg;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        private String UserId;

        private int AccountType;

        private int VehicleId;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            this.UserId = userId;
        }

        public int getAccountType() {
            return AccountType;
        }

        public void setAccountType(int accountType) {
            this.AccountType = accountType;
        }

        public int getVehicleId() {
            return VehicleId;
        }

        public void setVehicleId(int vehicleId) {
            this.VehicleId = vehicleId;
        }
    }
}
