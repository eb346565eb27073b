package com.torlaza.electromobilez.net;

public class ApiConstants {

    /** The web service's address: the system property electromobilez.baseUrl, else the given one. */
    public static final String BASE_URL = System.getProperty("electromobilez.baseUrl", "http://203.0.113.1:8064");

}
