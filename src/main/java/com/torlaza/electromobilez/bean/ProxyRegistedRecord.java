package com.torlaza.electromobilez.bean;

import java.util.List;

/**
 * 代理注册记录。
 */
public class ProxyRegistedRecord {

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

        private List<DataListBean> DataList;

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.DataList = dataList;
        }

        public static class DataListBean {

            private String VehicleCode;

            private String OwnerName;

            private String RegisterTime;

            private boolean IsBindChip;

            public String getVehicleCode() {
                return VehicleCode;
            }

            public void setVehicleCode(String vehicleCode) {
                this.VehicleCode = vehicleCode;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public void setOwnerName(String ownerName) {
                this.OwnerName = ownerName;
            }

            public String getRegisterTime() {
                return RegisterTime;
            }

            public void setRegisterTime(String registerTime) {
                this.RegisterTime = registerTime;
            }

            public boolean isBindChip() {
                return IsBindChip;
            }

            public void setIsBindChip(boolean isBindChip) {
                this.IsBindChip = isBindChip;
            }
        }
    }
}
