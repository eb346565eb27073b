/*
 * Unit-tests the SOAP web-service layer. Node.getRequestParams builds a request envelope.
 * RxGsonResponseBodyConverterForWS extracts the JSON from the method's Result element and throws
 * ApiException for codes it does not accept. BaseObserverForWS turns errors into toasts. convert()
 * wraps a JSON string in the shape of a method's response and converts it to FilingInfo, and
 * assertRefused expects that conversion to throw an ApiException with a given code.
 */
package com.torlaza.electromobilez.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Dialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.activity.about.AboutActivity;
import com.torlaza.electromobilez.base.BaseObserverForWS;
import com.torlaza.electromobilez.bean.FilingInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.w3c.dom.Element;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class WebServiceCallTest {

    private static FilingInfo convert(String method, String json) throws IOException {
        // For DeleteVehicle the body becomes
        // <soap:Envelope><soap:Body><DeleteVehicleResponse><DeleteVehicleResult>json</DeleteVehicleResult>…
        // The converter only receives the body, so the method name reaches it solely through these
        // tags.
        String body = "<soap:Envelope><soap:Body><" + method + "Response><" + method + "Result>" + json
                + "</" + method + "Result></" + method + "Response></soap:Body></soap:Envelope>";
        Gson gson = new Gson();
        return new RxGsonResponseBodyConverterForWS<>(gson, gson.getAdapter(FilingInfo.class))
                .convert(ResponseBody.create(MediaType.parse("text/xml; charset=utf-8"), body));
    }

    private static void assertRefused(String method, String json, String code) throws IOException {
        try {
            convert(method, json);
            // Reached only if convert returned normally, that is, if the code was accepted.
            fail(method + " " + json + " was let through");
        } catch (ApiException e) {
            assertEquals(code, e.getCode());
        }
    }

    @Test
    public void nodeBuildsTheEnvelopeWithOneEscapedChildPerParameterAndTheToken() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        // The < and & must be escaped in the envelope; otherwise the parser below fails or reads a
        // different value.
        params.put("UserName", "a<b&c");
        params.put("Password", "123456");
        String envelope = Node.getRequestParams("LoginByAccount", params, "t1");
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace-aware parsing lets Body be found by its local name, whatever prefix the
        // envelope uses.
        factory.setNamespaceAware(true);
        Element op = (Element) factory.newDocumentBuilder()
                .parse(new ByteArrayInputStream(envelope.getBytes(StandardCharsets.UTF_8)))
                .getElementsByTagNameNS("*", "Body").item(0).getFirstChild();
        assertEquals("LoginByAccount", op.getLocalName());
        assertEquals("a<b&c", op.getElementsByTagName("UserName").item(0).getTextContent());
        assertEquals("123456", op.getElementsByTagName("Password").item(0).getTextContent());
        // The token travels as one more child, Token, alongside the parameters.
        assertEquals("t1", op.getElementsByTagName("Token").item(0).getTextContent());
    }

    @Test
    public void converterCutsTheJsonOutAndTurnsANonZeroCodeIntoAnApiException() throws IOException {
        // Code 0 passes, and the message is read from the JSON.
        assertEquals("成功", convert("DeleteVehicle", "{\"Code\":0,\"Msg\":\"成功\",\"Data\":[1,2]}").getMsg());
        // Code 10003 is refused, and the ApiException carries it as the string "10003".
        assertRefused("DeleteVehicle", "{\"Code\":10003,\"Msg\":\"车辆不存在\"}", "10003");

        // an array answer carries no status and is read as it is
        Gson gson = new Gson();
        List<HttpStatusForWS> list = new RxGsonResponseBodyConverterForWS<>(gson, gson.getAdapter(new TypeToken<List<HttpStatusForWS>>() {
        })).convert(ResponseBody.create(MediaType.parse("text/xml"), "<GetListResult>[{\"Code\":3},{\"Code\":4}]</GetListResult>"));
        assertEquals(4, list.get(1).getCode());
    }

    @Test
    public void converterLetsThroughOnlyTheCodesEachAnswerAccepts() throws IOException {
        // Code 10006 passes for IsExistUserByPhone and GetPolicy, and code 1 passes for
        // MyVehicleList. Each of these codes is refused for the other method checked below, so the
        // accepted codes depend on the method.
        assertEquals(10006, convert("IsExistUserByPhone", "{\"Code\":10006,\"Msg\":\"未注册\"}").getCode());
        assertEquals(10006, convert("GetPolicy", "{\"Code\":10006,\"Msg\":\"暂无保单\"}").getCode());
        assertEquals(1, convert("MyVehicleList", "{\"Code\":1,\"Msg\":\"暂无车辆\",\"Data\":[]}").getCode());
        assertRefused("GetPolicy", "{\"Code\":1,\"Msg\":\"x\"}", "1");
        assertRefused("MyVehicleList", "{\"Code\":10006,\"Msg\":\"x\"}", "10006");
    }

    @Test
    public void observerToastsTheServerMessageOrANetworkMessageAndHidesTheLoadingDialog() {
        TestEnv.server();
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        BaseObserverForWS<FilingInfo> observer = new BaseObserverForWS<FilingInfo>(activity) {
            @Override
            public void onSuccess(FilingInfo filingInfo) {
            }
        };
        // Shows the loading dialog first, so the test can see onError hide it.
        activity.showLoadingDialog();
        Dialog loading = ShadowDialog.getLatestDialog();
        // An ApiException produces a toast with its own message.
        observer.onError(new ApiException("10002", "密码错误"));
        assertEquals("密码错误", TestEnv.latestToast());
        assertFalse(loading.isShowing());
        // Any other error, here an IOException, produces the fixed network-failure toast instead.
        observer.onError(new IOException("unreachable"));
        assertEquals("网络连接失败，请稍后重试", TestEnv.latestToast());
    }
}
