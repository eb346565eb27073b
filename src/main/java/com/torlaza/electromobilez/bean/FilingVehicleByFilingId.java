/*
 * Holds one vehicle filing record: the vehicle's identity and description, the owner's identity
 * and contact, an optional proxy's details and the attached photos.
 */
package com.torlaza.electromobilez.bean;

import java.util.List;

/**
 * 按备案 id 查询的备案车辆（GetFilingVehicleByFilingId），也是 FilingVehicleFullFromInstall 的结果。
 */
public class FilingVehicleByFilingId {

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
         * FilingId and VehicleId are separate keys; this record ties one filing to one vehicle.
         */
        private int FilingId;

        private int VehicleId;

        private String VehicleCode;

        /**
         * The code by which a pre-entered filing can be looked up before it has a filing id, as
         * VehicleByRandomCode does.
         */
        private String RandomCode;

        private String VehicleType;

        private String VehicleBrand;

        private String VehicleColor;

        /**
         * BuyDate and Price arrive as strings, so any date or numeric handling needs parsing by
         * the caller.
         */
        private String BuyDate;

        private String VehicleNum;

        private String MachineNumber;

        private String VIN;

        private String Price;

        private String OwnerName;

        /**
         * The credential type is kept as text, as returned, alongside IdCard.
         */
        private String CredentialType;

        private String IdCard;

        private String Address;

        private String Phone;

        /**
         * Flag paired with the three Proxy fields that follow; its getter is named isIsProxy
         * because of the field's Is prefix.
         */
        private boolean IsProxy;

        private String ProxyName;

        private String ProxyIdCard;

        private String ProxyPhone;

        /**
         * Each entry is a name and address; the list is null when the answer has none, so guard it
         * before iterating.
         */
        private List<CompletedPhoto> Photos;

        public int getFilingId() {
            return FilingId;
        }

        public int getVehicleId() {
            return VehicleId;
        }

        public String getVehicleCode() {
            return VehicleCode;
        }

        public String getRandomCode() {
            return RandomCode;
        }

        public String getVehicleType() {
            return VehicleType;
        }

        public String getVehicleBrand() {
            return VehicleBrand;
        }

        public String getVehicleColor() {
            return VehicleColor;
        }

        public String getBuyDate() {
            return BuyDate;
        }

        public String getVehicleNum() {
            return VehicleNum;
        }

        public String getMachineNumber() {
            return MachineNumber;
        }

        public String getVIN() {
            return VIN;
        }

        public String getPrice() {
            return Price;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public String getCredentialType() {
            return CredentialType;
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

        public boolean isIsProxy() {
            return IsProxy;
        }

        public String getProxyName() {
            return ProxyName;
        }

        public String getProxyIdCard() {
            return ProxyIdCard;
        }

        public String getProxyPhone() {
            return ProxyPhone;
        }

        /**
         * Returns the list itself, so changes made through it change this record.
         */
        public List<CompletedPhoto> getPhotos() {
            return Photos;
        }
    }
}
