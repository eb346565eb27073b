/*
 * Retrofit converter factory that pairs one Gson instance with a type adapter for each requested
 * type. It hands response bodies to the status-checking response converter and request bodies to
 * the matching request converter. The no-argument create uses a default Gson, and passing null
 * throws at once so that no converter is ever built without Gson.
 */
package com.torlaza.electromobilez.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class RxGsonConverterFactoryForWS extends Converter.Factory {

    public static RxGsonConverterFactoryForWS create() {
        return create(new Gson());
    }

    public static RxGsonConverterFactoryForWS create(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new RxGsonConverterFactoryForWS(gson);
    }

    private final Gson gson;

    private RxGsonConverterFactoryForWS(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // This method never returns null, so Retrofit stops at this factory for any response type
        // that no earlier factory claimed.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RxGsonResponseBodyConverterForWS<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RxGsonRequestBodyConverterForWS<>(gson, adapter);
    }

}
