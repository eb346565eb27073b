/*
 * Holds just the vehicle id carried with an alarm push message.
 */
package com.torlaza.electromobilez.bean;

/**
 * 报警推送附带的数据。
 */
public class TusongExtra {

    private int VehicleId;

    public int getVehicleId() {
        return VehicleId;
    }
}
