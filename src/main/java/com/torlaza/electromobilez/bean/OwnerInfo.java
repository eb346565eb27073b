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

        private String UserId;

        private String OwnerName;

        private String IdCard;

        private String Address;

        private String Phone;

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String userId) {
            this.UserId = userId;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public void setOwnerName(String ownerName) {
            this.OwnerName = ownerName;
        }

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String idCard) {
            this.IdCard = idCard;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            this.Address = address;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            this.Phone = phone;
        }
    }
}
