package com.torlaza.electromobilez.bean;

import java.util.List;

/**
 * 报警历史（GetAlarmMessageHistory），经纬度放大一百万倍。
 */
public class AlarmRecord {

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

        private int TotalCount;

        private List<DataListBean> DataList;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            this.TotalCount = totalCount;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.DataList = dataList;
        }

        public static class DataListBean {

            private String WarningMsg;

            private String ReceivingTime;

            private int Latitude;

            private int Longitude;

            public String getWarningMsg() {
                return WarningMsg;
            }

            public void setWarningMsg(String warningMsg) {
                this.WarningMsg = warningMsg;
            }

            public String getReceivingTime() {
                return ReceivingTime;
            }

            public void setReceivingTime(String receivingTime) {
                this.ReceivingTime = receivingTime;
            }

            public int getLatitude() {
                return Latitude;
            }

            public void setLatitude(int latitude) {
                this.Latitude = latitude;
            }

            public int getLongitude() {
                return Longitude;
            }

            public void setLongitude(int longitude) {
                this.Longitude = longitude;
            }
        }
    }
}
