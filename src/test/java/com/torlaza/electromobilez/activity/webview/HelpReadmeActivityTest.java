/*
 * Verifies HelpReadmeActivity's WebView wiring. The activity loads the url extra and shows the
 * title extra. Its WebViewClient sends further pages under HELP_FILE_URL to a new screen titled
 * 问题帮助, while other urls are left to the WebView. Its WebChromeClient handles JavaScript alerts
 * itself. ShadowWebView records the loaded url and the installed clients, so the test calls those
 * clients directly instead of loading real pages.
 */
package com.torlaza.electromobilez.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.torlaza.electromobilez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class HelpReadmeActivityTest {

    @Test
    public void loadsTheUrlAndOpensHelpFileLinksInANewScreen() {
        String url = HelpReadmeActivity.HELP_FILE_URL + "help.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpReadmeActivity.class)
                .putExtra("url", url).putExtra("title", "使用帮助");
        HelpReadmeActivity activity = Robolectric.buildActivity(HelpReadmeActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.detail_webview);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(url, shadow.getLastLoadedUrl());
        assertEquals("使用帮助", ((TextView) activity.findViewById(R.id.id_readme_url_layout)).getText().toString());

        String link = HelpReadmeActivity.HELP_FILE_URL + "q1.html";
        // True means the client handled the link itself by starting a new screen, instead of
        // letting the WebView navigate.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, link));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(link, next.getStringExtra("url"));
        assertEquals("问题帮助", next.getStringExtra("title"));
        // An outside url returns false, so the WebView itself would load it in place.
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "http://example.org/"));

        // a page's alert is answered, so its script goes on
        boolean[] answered = {false};
        // Returning true tells the WebView that the client handles the alert, and the listener
        // flag proves the JsResult was completed.
        assertTrue(shadow.getWebChromeClient().onJsAlert(webView, url, "提示", new JsResult(result -> answered[0] = true)));
        assertTrue(answered[0]);
    }
}
