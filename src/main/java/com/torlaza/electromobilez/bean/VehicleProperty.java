package com.torlaza.electromobilez.bean;

import java.util.List;

/**
 * 车辆品牌、颜色、类型（GetVehicleBrand / GetVehicleColor / GetVehicleType）。
 */
public class VehicleProperty {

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

    public static class DataBean {

        /**
         * Id identifies the choice; Name is only its display text.
         */
        private int Id;

        private String Name;

        public int getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }
    }
}
