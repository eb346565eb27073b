package com.torlaza.electromobilez.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class RxGsonResponseBodyConverterForWS<T> implements Converter<ResponseBody, T> {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private Gson gson;

    private TypeAdapter<T> adapter;

    public RxGsonResponseBodyConverterForWS(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // Cut the JSON object or array, whichever starts first, out of the response text
        String temp = value.string();
        Reader reader = null;
        MediaType mediaType = value.contentType();
        Charset charset = mediaType != null ? mediaType.charset(UTF_8) : UTF_8;
        ByteArrayInputStream byteArrayInputStream = null;
        String json = "";
        if (temp.contains("{") && temp.contains("}")) {
            int firstJSON = temp.indexOf("{");
            String JSON = temp.substring(firstJSON, temp.lastIndexOf("}") + 1);
            if (temp.contains("[") && temp.contains("]")) {
                int firstArr = temp.indexOf("[");
                String arrJSON = temp.substring(firstArr, temp.lastIndexOf("]") + 1);
                if (firstJSON >= firstArr) {
                    if (firstJSON > firstArr) {
                        byteArrayInputStream = new ByteArrayInputStream(arrJSON.getBytes());
                        json = arrJSON;
                    }
                } else {
                    byteArrayInputStream = new ByteArrayInputStream(JSON.getBytes());
                    json = JSON;
                }
            } else {
                byteArrayInputStream = new ByteArrayInputStream(JSON.getBytes());
                json = JSON;
            }
        }

        // An array carries no status, so only an object is read for its code.
        HttpStatusForWS httpStatus = json.startsWith("[") ? new HttpStatusForWS() : gson.fromJson(json, HttpStatusForWS.class);


        if (httpStatus.getCode() != 0) {
            if ((temp.contains("<IsExistUserByPhoneResult>") && (httpStatus.getCode() == 10006))
                    || (temp.contains("<GetPolicyResult>") && (httpStatus.getCode() == 10006))
                    || (temp.contains("</MyVehicleListResponse>") && (httpStatus.getCode() == 1))) {
                // these codes are accepted as results for these responses
            } else {
                value.close();
                throw new ApiException(httpStatus.getCode() + "", httpStatus.getMsg());
            }
        }
        reader = new InputStreamReader(byteArrayInputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            value.close();
        }
    }

}
