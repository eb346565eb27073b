/*
 * Returns the address of an uploaded image inside Data, behind the usual code and message; read
 * Url only after Code shows success.
 */
package com.torlaza.electromobilez.bean;

/**
 * 上传图片（UploadImage）的结果。
 */
public class Upload {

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

        private String Url;

        public String getUrl() {
            return Url;
        }
    }
}
