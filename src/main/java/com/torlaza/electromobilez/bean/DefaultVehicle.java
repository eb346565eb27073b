package com.torlaza.electromobilez.bean;

/**
 * 默认车辆的车牌号和位置（GetVehicleCodeAndPosition）。
 */
public class DefaultVehicle {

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

        private int VehicleId;

        private String VehicleCode;

        private double Lat;

        private double Lng;

        private String Address;

        private String City;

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

        public double getLat() {
            return Lat;
        }

        public void setLat(double lat) {
            this.Lat = lat;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double lng) {
            this.Lng = lng;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            this.Address = address;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String city) {
            this.City = city;
        }
    }
}
