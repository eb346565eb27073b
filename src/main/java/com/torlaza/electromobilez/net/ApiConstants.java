package com.torlaza.electromobilez.net;

public class ApiConstants {

    public static final String BASE_URL = "http://203.0.113.1:8064";

}
