/*
 * Lists the user's vehicles, each row giving the vehicle id, filing id, plate and terminal id,
 * plus a local selection flag.
 */
package com.torlaza.electromobilez.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆列表（MyVehicleList、VehicleList）。checked 只是列表里的勾选状态。
 */
public class VehicleInfo {

    private int Code;

    private String Msg;

    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public String getMsg() {
        return Msg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Serializable with id setters; the home page builds one holding only a VehicleId to open the
     * filing page.
     */
    public static class DataBean implements Serializable {

        private int VehicleId;

        private int FilingId;

        private String VehicleCode;

        private String TerminalId;

        /**
         * Marked transient, so Java serialization leaves it out, and a row passed through an
         * Intent arrives with checked false.
         */
        private transient boolean checked;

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

        public String getVehicleCode() {
            return VehicleCode;
        }

        public String getTerminalId() {
            return TerminalId;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
