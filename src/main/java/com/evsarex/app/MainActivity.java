/*
 * Shows one full-screen web view that loads a fixed portal page with scripts, DOM storage and
 * geolocation enabled, and sends the back key through the page history before the system gets it.
 */
package com.evsarex.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    private WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skip setting up the web view when the activity was brought to the front
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Must run before setContentView, which happens inside loadWebview, or the window feature
        // can no longer be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getSupportActionBar().hide(); // hide the title bar
        loadWebview();
    }

    private void loadWebview() {

        webview = new WebView(this);
        // A plain WebViewClient keeps followed links inside this web view instead of handing them
        // to another app.
        webview.setWebViewClient(new WebViewClient());

        WebSettings settings = webview.getSettings();
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settings.setLoadsImagesAutomatically(true);
        // Together with overview mode, pages honour their viewport meta tag and open zoomed out to
        // fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        webview.requestFocus();
        webview.canGoForward();
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview.loadUrl("https://portal.example/");

        // The web view becomes the entire content area.
        setContentView(webview);
    }

    // Back key navigates the web view history while possible
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;

        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) {
            webview.goBack();
        } else {
            // Returning false passes the key on, so back closes the activity once no history is
            // left.
            result = false;
        }

        return result;
    }

}
