/*
 * Reports how far a vehicle's filing has got, as four separate flags for vehicle, identity, chip
 * and plate, plus the vehicle and filing ids.
 */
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

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * Serializable, with setters for both ids and for IsBindIdentity, so a screen can build or
     * update one and pass it on in an Intent.
     */
    public static class DataBean implements Serializable {

        private int VehicleId;

        private int FilingId;

        /**
         * The four flags are independent; no single field says the whole filing is complete, so
         * callers combine them.
         */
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

        public boolean isIsBindIdentity() {
            return IsBindIdentity;
        }

        public void setIsBindIdentity(boolean isBindIdentity) {
            this.IsBindIdentity = isBindIdentity;
        }

        public boolean isIsBindChip() {
            return IsBindChip;
        }

        public boolean isIsHaveVehicleCode() {
            return IsHaveVehicleCode;
        }
    }
}
