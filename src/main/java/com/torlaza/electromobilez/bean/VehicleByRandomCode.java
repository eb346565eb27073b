/*
 * Returns a minimal pre-entered filing: its id, the code it was found by, and the owner's name and
 * phone.
 */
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

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * The id that the lookup of the full filing by FilingId takes, which is how a random-code
         * match leads to the complete record.
         */
        private int FilingId;

        private String RandomCode;

        private String OwnerName;

        private String Phone;

        public int getFilingId() {
            return FilingId;
        }

        public String getRandomCode() {
            return RandomCode;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public String getPhone() {
            return Phone;
        }
    }
}
