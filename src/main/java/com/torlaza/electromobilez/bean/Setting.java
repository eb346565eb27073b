/*
 * Carries a vehicle's alarm settings: a cross-boundary alarm flag and a circular fence given by a
 * centre point and a radius.
 */
package com.torlaza.electromobilez.bean;

/**
 * 报警设置（GetVehiclelAlarmSetting）：越界报警开关和电子围栏。
 */
public class Setting {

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

        private boolean IsCrossDomain;

        /**
         * The centre coordinates arrive as strings, unlike the doubles elsewhere, so callers parse
         * them before building a map point.
         */
        private String ElectricFencePointlatitude;

        private String ElectricFencePointlongitude;

        private int ElectricFencePointRadius;

        public boolean isIsCrossDomain() {
            return IsCrossDomain;
        }

        public String getElectricFencePointlatitude() {
            return ElectricFencePointlatitude;
        }

        public String getElectricFencePointlongitude() {
            return ElectricFencePointlongitude;
        }

        public int getElectricFencePointRadius() {
            return ElectricFencePointRadius;
        }
    }
}
