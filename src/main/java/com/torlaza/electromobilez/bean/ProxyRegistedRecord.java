/*
 * Lists vehicles registered through a proxy account, each row giving the plate, owner name,
 * registration time and whether a chip is bound.
 */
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

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<DataListBean> DataList;

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public static class DataListBean {

            private String VehicleCode;

            private String OwnerName;

            private String RegisterTime;

            private boolean IsBindChip;

            public String getVehicleCode() {
                return VehicleCode;
            }

            public String getOwnerName() {
                return OwnerName;
            }

            public String getRegisterTime() {
                return RegisterTime;
            }

            /**
             * Named isBindChip rather than isIsBindChip, unlike the same flag in
             * VehicleFilingInfo, so a rename must keep both classes in view.
             */
            public boolean isBindChip() {
                return IsBindChip;
            }
        }
    }
}
