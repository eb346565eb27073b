/*
 * Wraps one page of alarm history: a result code and message, the total count across all pages,
 * and the records of the requested page.
 */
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

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Total over every page; the alarm list compares it with the rows it holds to decide
         * whether to ask for another page.
         */
        private int TotalCount;

        /**
         * Only the records of the requested page, not the whole history.
         */
        private List<DataListBean> DataList;

        public int getTotalCount() {
            return TotalCount;
        }

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public static class DataListBean {

            private String WarningMsg;

            private String ReceivingTime;

            /**
             * A scaled integer: divide by 1,000,000 for degrees, so 31230416 means 31.230416.
             */
            private int Latitude;

            private int Longitude;

            public String getWarningMsg() {
                return WarningMsg;
            }

            public String getReceivingTime() {
                return ReceivingTime;
            }

            public int getLatitude() {
                return Latitude;
            }

            /**
             * Latitude and longitude have setters, so a caller can store converted values back
             * into the record.
             */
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
