package com.torlaza.electromobilez.bean;

import java.util.List;

/**
 * 网点列表（GetDepList）。
 */
public class OutletsList {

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

            private String ShowItemName;

            private String ShowItemPhone;

            private String BusinessHours;

            private String ShowItemAddress;

            public String getShowItemName() {
                return ShowItemName;
            }

            public void setShowItemName(String showItemName) {
                this.ShowItemName = showItemName;
            }

            public String getShowItemPhone() {
                return ShowItemPhone;
            }

            public void setShowItemPhone(String showItemPhone) {
                this.ShowItemPhone = showItemPhone;
            }

            public String getBusinessHours() {
                return BusinessHours;
            }

            public void setBusinessHours(String businessHours) {
                this.BusinessHours = businessHours;
            }

            public String getShowItemAddress() {
                return ShowItemAddress;
            }

            public void setShowItemAddress(String showItemAddress) {
                this.ShowItemAddress = showItemAddress;
            }
        }
    }
}
