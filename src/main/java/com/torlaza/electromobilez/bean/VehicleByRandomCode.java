package com.torlaza.electromobilez.bean;

/**
 * 按备案随机码查询的预录入备案（GetFilingVehicleByRandomCode）。
 */
public class VehicleByRandomCode {

    private int Code;

    private String Msg;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        private int FilingId;

        private String RandomCode;

        private String OwnerName;

        private String Phone;

        public int getFilingId() {
            return FilingId;
        }

        public void setFilingId(int filingId) {
            this.FilingId = filingId;
        }

        public String getRandomCode() {
            return RandomCode;
        }

        public void setRandomCode(String randomCode) {
            this.RandomCode = randomCode;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public void setOwnerName(String ownerName) {
            this.OwnerName = ownerName;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            this.Phone = phone;
        }
    }
}
