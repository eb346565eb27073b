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

    public void setCode(int code) {
        this.Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        this.Msg = msg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        this.Data = data;
    }

    public static class DataBean implements Serializable {

        private int VehicleId;

        private int FilingId;

        private String VehicleCode;

        private String TerminalId;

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

        public void setVehicleCode(String vehicleCode) {
            this.VehicleCode = vehicleCode;
        }

        public String getTerminalId() {
            return TerminalId;
        }

        public void setTerminalId(String terminalId) {
            this.TerminalId = terminalId;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
