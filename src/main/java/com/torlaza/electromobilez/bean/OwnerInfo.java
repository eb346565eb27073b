/*
 * Holds the account holder's owner profile: user id, name, identity card number, address and
 * phone, behind a code and message.
 */
package com.torlaza.electromobilez.bean;

/**
 * 车主信息（GetUserOwnerInfo）。
 */
public class OwnerInfo {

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

    /**
     * The home page shows only OwnerName, as the toolbar subtitle, and only when Code is 0 and
     * Data is present.
     */
    public static class DataBean {

        private String UserId;

        private String OwnerName;

        private String IdCard;

        private String Address;

        private String Phone;

        public String getUserId() {
            return UserId;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public String getIdCard() {
            return IdCard;
        }

        public String getAddress() {
            return Address;
        }

        public String getPhone() {
            return Phone;
        }
    }
}
