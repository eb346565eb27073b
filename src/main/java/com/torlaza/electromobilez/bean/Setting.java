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

        private boolean IsCrossDomain;

        private String ElectricFencePointlatitude;

        private String ElectricFencePointlongitude;

        private int ElectricFencePointRadius;

        public boolean isIsCrossDomain() {
            return IsCrossDomain;
        }

        public void setIsCrossDomain(boolean isCrossDomain) {
            this.IsCrossDomain = isCrossDomain;
        }

        public String getElectricFencePointlatitude() {
            return ElectricFencePointlatitude;
        }

        public void setElectricFencePointlatitude(String electricFencePointlatitude) {
            this.ElectricFencePointlatitude = electricFencePointlatitude;
        }

        public String getElectricFencePointlongitude() {
            return ElectricFencePointlongitude;
        }

        public void setElectricFencePointlongitude(String electricFencePointlongitude) {
            this.ElectricFencePointlongitude = electricFencePointlongitude;
        }

        public int getElectricFencePointRadius() {
            return ElectricFencePointRadius;
        }

        public void setElectricFencePointRadius(int electricFencePointRadius) {
            this.ElectricFencePointRadius = electricFencePointRadius;
        }
    }
}
