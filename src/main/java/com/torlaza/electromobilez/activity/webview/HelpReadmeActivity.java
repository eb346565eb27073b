/*
 * Shows a web page passed in the starting Intent, with the given title in the toolbar text.
 * bindView reads the "url", "title" and "type" extras. Only a non-empty url is loaded, and only
 * then are JavaScript and the two clients below set up. The page client shows the loading dialog
 * while a page loads and opens links under HELP_FILE_URL in a new instance of this screen titled
 * 问题帮助. The chrome client handles JavaScript alerts without showing them.
 */
package com.torlaza.electromobilez.activity.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.base.BaseActivity;

public class HelpReadmeActivity extends BaseActivity implements View.OnClickListener {

    /** Where the help files lie: the system property electromobilez.helpUrl, else the given address. */
    public static final String HELP_FILE_URL = System.getProperty("electromobilez.helpUrl", "http://203.0.113.10:81/file/");

    @BindView(R.id.detail_webview)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.id_readme_url_layout)
    TextView titleContent;

    private String title;
    private int type;
    @Override
    public int getContentLayout() {
        return R.layout.activity_load_url;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        titleContent.setText(title);
        // A missing type extra reads as -1.
        type = getIntent().getIntExtra("type",-1);
        // With no url nothing loads and the loading dialog never appears, so only the title shows
        // above an empty view.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
            webView.setWebChromeClient(webChromeClient);
            webView.setWebViewClient(webViewClient);
            WebSettings mWebSettings = webView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private WebViewClient webViewClient = new WebViewClient() {

        // onPageStarted and onPageFinished pair the BaseActivity loading dialog with each page
        // load.
        public void onPageFinished(WebView view, String url) {
            hideLoadingDialog();
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            showLoadingDialog();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view,
                                                String url) {
            // The prefix test is plain text. For example, HELP_FILE_URL followed by a file name
            // opens a new screen, and any other link falls through.
            if (null != url) {
                // help file links open in a new help page
                if (url.startsWith(HELP_FILE_URL)) {
                    Intent intent = new Intent(HelpReadmeActivity.this, HelpReadmeActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "问题帮助");
                    startActivity(intent);
                    // Returning true keeps this WebView on its current page; the link opens only
                    // in the new screen.
                    return true;
                }
            }
            // Other links get the default handling, so the WebView loads them in place.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient(){
        // Progress is ignored; the loading dialog alone marks that a page is loading.
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        // Returning true claims the alert, so no alert dialog is shown for the page; the alert is
        // confirmed so that the page's script goes on.
        @Override
        public boolean onJsAlert(WebView view,
                                 String url, String message, final JsResult result) {
            result.confirm();
            return true;
        }
    };

    /**
     * These BaseView callbacks and the click handler do nothing on this screen.
     */
    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showFaild() {

    }

    @Override
    public void showNoNet() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onClick(View view) {

    }
}
