package com.torlaza.electromobilez.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Writes a request body: text as it is (the SOAP envelope), anything else as JSON.
 */
public class RxGsonRequestBodyConverterForWS<T> implements Converter<T, RequestBody> {

    private static final MediaType MEDIA_TYPE = MediaType.parse("text/xml; charset=UTF-8");

    private TypeAdapter<T> adapter;

    public RxGsonRequestBodyConverterForWS(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) {
        return RequestBody.create(MEDIA_TYPE, value instanceof String ? (String) value : adapter.toJson(value));
    }
}
