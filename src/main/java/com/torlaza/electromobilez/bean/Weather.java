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

    public void setCode(int code) {
        this.Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        this.Msg = msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        this.Data = data;
    }

    public static class DataBean {

        private String City;

        private String Weather;

        private String Temperature;

        private String Wind;

        private String Humidity;

        public String getCity() {
            return City;
        }

        public void setCity(String city) {
            this.City = city;
        }

        public String getWeather() {
            return Weather;
        }

        public void setWeather(String weather) {
            this.Weather = weather;
        }

        public String getTemperature() {
            return Temperature;
        }

        public void setTemperature(String temperature) {
            this.Temperature = temperature;
        }

        public String getWind() {
            return Wind;
        }

        public void setWind(String wind) {
            this.Wind = wind;
        }

        public String getHumidity() {
            return Humidity;
        }

        public void setHumidity(String humidity) {
            this.Humidity = humidity;
        }
    }
}
