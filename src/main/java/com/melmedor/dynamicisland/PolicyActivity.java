/*
 * Shows the privacy policy page in a WebView with JavaScript and DOM storage enabled, shows a
 * progress bar while each page loads, and returns to StartHomeActivity through its back button.
 * PolicyWebViewClient shows the progress bar when a page starts and hides it when the page
 * finishes.
 */
package com.melmedor.dynamicisland;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import j.h_2;

public class PolicyActivity extends h_2 {

    public ImageView backButton;

    public WebView webView;
    public ProgressBar progressBar;
    public ProgressDialog loadingDialog;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       setContentView(R.layout.activity_policy);


        backButton=findViewById(R.id.backapp);


        loadingDialog = new ProgressDialog(PolicyActivity.this);
        loadingDialog.setMessage("Please wait...");
        loadingDialog.setCancelable(false); // Prevents dismissing the dialog using the back button or touching outside.

        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progressBar);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setDomStorageEnabled(true);


        WebChromeClient webChromeClient = new WebChromeClient();

        webView.setWebChromeClient(webChromeClient);


        webView.loadUrl("https://privacy.example/policy");
        webView.setWebViewClient(new PolicyWebViewClient());


        // StartHomeActivity finishes itself when it opens this screen, so the back button starts a
        // fresh StartHomeActivity instead of returning to an old one, and this activity then
        // finishes.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PolicyActivity.this, StartHomeActivity.class));
                finish();

            }
        });

    }

    /**
     * Reads the activity's webView and progressBar fields, so it only works once onCreate has
     * assigned them.
     */
    public final class PolicyWebViewClient extends WebViewClient {
        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // After every page finishes, including pages reached through links, a script is run in
            // the page through loadUrl before the progress bar is hidden.
            webView.loadUrl("javascript:this.insuranceCalculatorOpen.bind(this)");

            progressBar.setVisibility(View.GONE);
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
