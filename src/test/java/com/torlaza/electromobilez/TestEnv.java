package com.torlaza.electromobilez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.torlaza.electromobilez.bean.User;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PrefsUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import webservice.WebServiceStub;

/** Test helper: the stand-in web service, a logged-in user, and waiting for answers. */
public final class TestEnv {

    private static WebServiceStub server;

    private TestEnv() {
    }

    /** The application of the running test: Robolectric makes a new one for each test. */
    private static Object application;

    /**
     * Starts the stand-in in-process, unless electromobilez.baseUrl already points at a running one.
     * The first call in each test resets its data to the seeded state.
     */
    public static synchronized WebServiceStub server() {
        if (application == RuntimeEnvironment.getApplication()) {
            return server;
        }
        application = RuntimeEnvironment.getApplication();
        enableClicks();
        if (server == null && System.getProperty("electromobilez.baseUrl") == null) {
            server = WebServiceStub.start(0);
            System.setProperty("electromobilez.baseUrl", "http://127.0.0.1:" + server.port());
            System.setProperty("electromobilez.helpUrl", "http://127.0.0.1:" + server.port() + "/file/");
        } else if (server != null) {
            server.reset();
        }
        return server;
    }

    /** Logs in through the server and saves what LoginFragment saves. */
    public static User login(String user, String password) {
        server();
        Map<String, String> map = new HashMap<>();
        map.put("UserName", user);
        map.put("Password", password);
        User answer = NetWorkForWebService.getInstance().mServiceStore
                .login("LoginByAccount", Node.getRequestParams("LoginByAccount", map, "")).blockingFirst();
        assertEquals(0, answer.getCode());
        Context context = RuntimeEnvironment.getApplication();
        PrefsUtils.saveCfg(context, "user", user);
        PrefsUtils.saveCfg(context, "password", password);
        PrefsUtils.saveCfg(context, "e-userID", answer.getData().getUserId());
        PrefsUtils.saveCfg(context, "userToken", answer.getToken());
        PrefsUtils.saveCfg(context, "accountType", String.valueOf(answer.getData().getAccountType()));
        return answer;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Butter Knife re-enables clicks by a task on the main looper, which a test that ends before
     * the looper idles drops: the next test's first click would be lost.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
