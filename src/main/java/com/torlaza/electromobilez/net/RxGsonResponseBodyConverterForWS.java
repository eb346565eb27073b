/*
 * Turns a web service reply into an object of type T. It takes the JSON that sits inside the raw
 * text, reads its Code to decide success, and then reads the whole JSON through the given Gson
 * adapter. A non-zero code throws ApiException, except for three reply types where that code is
 * expected. The body is closed on the throwing path and after reading.
 */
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
        String responseText = value.string();
        Reader reader = null;
        MediaType mediaType = value.contentType();
        // The charset declared in the Content-Type header, else UTF-8, is used to decode the
        // extracted bytes.
        Charset charset = mediaType != null ? mediaType.charset(UTF_8) : UTF_8;
        ByteArrayInputStream byteArrayInputStream = null;
        String json = "";
        // Example: for <r>{"Code":0,"Msg":"ok"}</r> the object runs from the first { to the last
        // }, and with no brackets in the text it is used as is.
        if (responseText.contains("{") && responseText.contains("}")) {
            int firstJSON = responseText.indexOf("{");
            String objJSON = responseText.substring(firstJSON, responseText.lastIndexOf("}") + 1);
            if (responseText.contains("[") && responseText.contains("]")) {
                int firstArr = responseText.indexOf("[");
                String arrJSON = responseText.substring(firstArr, responseText.lastIndexOf("]") + 1);
                // For [{"Code":0}] the [ sits at 0 and the { at 1, so the array is chosen; when {
                // comes before [, the object is used instead.
                if (firstJSON >= firstArr) {
                    if (firstJSON > firstArr) {
                        byteArrayInputStream = new ByteArrayInputStream(arrJSON.getBytes());
                        json = arrJSON;
                    }
                } else {
                    byteArrayInputStream = new ByteArrayInputStream(objJSON.getBytes());
                    json = objJSON;
                }
            } else {
                byteArrayInputStream = new ByteArrayInputStream(objJSON.getBytes());
                json = objJSON;
            }
        }

        // An array carries no status, so only an object is read for its code.
        HttpStatusForWS httpStatus = json.startsWith("[") ? new HttpStatusForWS() : gson.fromJson(json, HttpStatusForWS.class);


        // Code 0 means success and goes straight to reading; the tag checks below match XML
        // element names in the raw text.
        if (httpStatus.getCode() != 0) {
            if ((responseText.contains("<IsExistUserByPhoneResult>") && (httpStatus.getCode() == 10006))
                    || (responseText.contains("<GetPolicyResult>") && (httpStatus.getCode() == 10006))
                    || (responseText.contains("</MyVehicleListResponse>") && (httpStatus.getCode() == 1))) {
                // these codes are accepted as results for these responses
            } else {
                // Closed here because the throw skips the finally below.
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
