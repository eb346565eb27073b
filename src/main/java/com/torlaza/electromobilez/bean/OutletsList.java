/*
 * Wraps a service outlet list in two levels, Data and then DataList, with each row giving a name,
 * phone, opening hours and address as text.
 */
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

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Reaching a row takes getData().getDataList().get(i); either level stays null if the
         * answer leaves it out, so check both.
         */
        private List<DataListBean> DataList;

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public static class DataListBean {

            private String ShowItemName;

            private String ShowItemPhone;

            /**
             * Opening hours stay free text, so deciding whether an outlet is open would need
             * parsing.
             */
            private String BusinessHours;

            private String ShowItemAddress;

            public String getShowItemName() {
                return ShowItemName;
            }

            public String getShowItemPhone() {
                return ShowItemPhone;
            }

            public String getBusinessHours() {
                return BusinessHours;
            }

            public String getShowItemAddress() {
                return ShowItemAddress;
            }
        }
    }
}
