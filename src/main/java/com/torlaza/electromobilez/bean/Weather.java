/*
 * Current weather for a city, with every value a server-formatted string.
 */
package com.torlaza.electromobilez.bean;

/**
 * 实时天气（GetWeatherNow）。
 */
public class Weather {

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

    /**
     * The home page puts City, Weather and Temperature on one line and Wind with Humidity on a
     * second, printing all five as received.
     */
    public static class DataBean {

        private String City;

        private String Weather;

        private String Temperature;

        private String Wind;

        private String Humidity;

        public String getCity() {
            return City;
        }

        public String getWeather() {
            return Weather;
        }

        public String getTemperature() {
            return Temperature;
        }

        public String getWind() {
            return Wind;
        }

        public String getHumidity() {
            return Humidity;
        }
    }
}
