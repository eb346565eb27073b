/*
 * One photo entry, a name plus an address string, listed in a filing record's Photos.
 */
package com.torlaza.electromobilez.bean;

/**
 * 备案照片：名称和地址。
 */
public class CompletedPhoto {

    private String Name;

    private String Url;

    public String getName() {
        return Name;
    }

    public String getUrl() {
        return Url;
    }
}
