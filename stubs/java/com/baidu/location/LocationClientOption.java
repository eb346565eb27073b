// Stand-in for the Baidu location SDK's LocationClientOption (not served): settings are accepted and ignored (LocationClient always reports BD-09).
package com.baidu.location;

public class LocationClientOption {

    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setOpenGps(boolean openGps) {
    }
}
