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

    public void setName(String name) {
        this.Name = name;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        this.Url = url;
    }
}
