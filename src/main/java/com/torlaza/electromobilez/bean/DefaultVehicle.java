/*
 * Gives the default vehicle's id, plate and position; the home page uses these to title its
 * toolbar, place a map marker and ask for the weather in City.
 */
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

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private int VehicleId;

        private String VehicleCode;

        /**
         * Degrees as doubles, unlike the scaled integers in alarm records; passed straight into a
         * map LatLng.
         */
        private double Lat;

        private double Lng;

        private String Address;

        private String City;

        public int getVehicleId() {
            return VehicleId;
        }

        public String getVehicleCode() {
            return VehicleCode;
        }

        public double getLat() {
            return Lat;
        }

        public double getLng() {
            return Lng;
        }

        public String getAddress() {
            return Address;
        }

        public String getCity() {
            return City;
        }
    }
}
