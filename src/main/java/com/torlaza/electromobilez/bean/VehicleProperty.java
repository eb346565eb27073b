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

    public static class DataBean {

        private int Id;

        private String Name;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            this.Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }
    }
}
