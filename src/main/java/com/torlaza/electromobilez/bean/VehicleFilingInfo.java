package com.torlaza.electromobilez.bean;

import java.io.Serializable;

/**
 * 车辆的备案进度（GetFilingVehicle）。
 */
public class VehicleFilingInfo {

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

    public static class DataBean implements Serializable {

        private int VehicleId;

        private int FilingId;

        private boolean IsBindVehicle;

        private boolean IsBindIdentity;

        private boolean IsBindChip;

        private boolean IsHaveVehicleCode;

        public int getVehicleId() {
            return VehicleId;
        }

        public void setVehicleId(int vehicleId) {
            this.VehicleId = vehicleId;
        }

        public int getFilingId() {
            return FilingId;
        }

        public void setFilingId(int filingId) {
            this.FilingId = filingId;
        }

        public boolean isIsBindVehicle() {
            return IsBindVehicle;
        }

        public void setIsBindVehicle(boolean isBindVehicle) {
            this.IsBindVehicle = isBindVehicle;
        }

        public boolean isIsBindIdentity() {
            return IsBindIdentity;
        }

        public void setIsBindIdentity(boolean isBindIdentity) {
            this.IsBindIdentity = isBindIdentity;
        }

        public boolean isIsBindChip() {
            return IsBindChip;
        }

        public void setIsBindChip(boolean isBindChip) {
            this.IsBindChip = isBindChip;
        }

        public boolean isIsHaveVehicleCode() {
            return IsHaveVehicleCode;
        }

        public void setIsHaveVehicleCode(boolean isHaveVehicleCode) {
            this.IsHaveVehicleCode = isHaveVehicleCode;
        }
    }
}
