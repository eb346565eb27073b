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

        private int VehicleId;

        private String VehicleCode;

        private String RandomCode;

        private String VehicleType;

        private String VehicleBrand;

        private String VehicleColor;

        private String BuyDate;

        private String VehicleNum;

        private String MachineNumber;

        private String VIN;

        private String Price;

        private String OwnerName;

        private String CredentialType;

        private String IdCard;

        private String Address;

        private String Phone;

        private boolean IsProxy;

        private String ProxyName;

        private String ProxyIdCard;

        private String ProxyPhone;

        private boolean IsCompleted;

        private List<CompletedPhoto> Photos;

        public int getFilingId() {
            return FilingId;
        }

        public void setFilingId(int filingId) {
            this.FilingId = filingId;
        }

        public int getVehicleId() {
            return VehicleId;
        }

        public void setVehicleId(int vehicleId) {
            this.VehicleId = vehicleId;
        }

        public String getVehicleCode() {
            return VehicleCode;
        }

        public void setVehicleCode(String vehicleCode) {
            this.VehicleCode = vehicleCode;
        }

        public String getRandomCode() {
            return RandomCode;
        }

        public void setRandomCode(String randomCode) {
            this.RandomCode = randomCode;
        }

        public String getVehicleType() {
            return VehicleType;
        }

        public void setVehicleType(String vehicleType) {
            this.VehicleType = vehicleType;
        }

        public String getVehicleBrand() {
            return VehicleBrand;
        }

        public void setVehicleBrand(String vehicleBrand) {
            this.VehicleBrand = vehicleBrand;
        }

        public String getVehicleColor() {
            return VehicleColor;
        }

        public void setVehicleColor(String vehicleColor) {
            this.VehicleColor = vehicleColor;
        }

        public String getBuyDate() {
            return BuyDate;
        }

        public void setBuyDate(String buyDate) {
            this.BuyDate = buyDate;
        }

        public String getVehicleNum() {
            return VehicleNum;
        }

        public void setVehicleNum(String vehicleNum) {
            this.VehicleNum = vehicleNum;
        }

        public String getMachineNumber() {
            return MachineNumber;
        }

        public void setMachineNumber(String machineNumber) {
            this.MachineNumber = machineNumber;
        }

        public String getVIN() {
            return VIN;
        }

        public void setVIN(String vin) {
            this.VIN = vin;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            this.Price = price;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        public void setOwnerName(String ownerName) {
            this.OwnerName = ownerName;
        }

        public String getCredentialType() {
            return CredentialType;
        }

        public void setCredentialType(String credentialType) {
            this.CredentialType = credentialType;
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

        public boolean isIsProxy() {
            return IsProxy;
        }

        public void setIsProxy(boolean isProxy) {
            this.IsProxy = isProxy;
        }

        public String getProxyName() {
            return ProxyName;
        }

        public void setProxyName(String proxyName) {
            this.ProxyName = proxyName;
        }

        public String getProxyIdCard() {
            return ProxyIdCard;
        }

        public void setProxyIdCard(String proxyIdCard) {
            this.ProxyIdCard = proxyIdCard;
        }

        public String getProxyPhone() {
            return ProxyPhone;
        }

        public void setProxyPhone(String proxyPhone) {
            this.ProxyPhone = proxyPhone;
        }

        public boolean isIsCompleted() {
            return IsCompleted;
        }

        public void setIsCompleted(boolean isCompleted) {
            this.IsCompleted = isCompleted;
        }

        public List<CompletedPhoto> getPhotos() {
            return Photos;
        }

        public void setPhotos(List<CompletedPhoto> photos) {
            this.Photos = photos;
        }
    }
}
