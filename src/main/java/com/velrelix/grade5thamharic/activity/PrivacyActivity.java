/*
 * Shows the privacy policy web page in a WebView under a titled bar with a back button, and hands
 * the progress bar together with the view to LoadingWebViewClient.
 */
package com.velrelix.grade5thamharic.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import appcompat.CompatActivity;

import com.velrelix.grade5thamharic.R;

import web.LoadingWebViewClient;

public class PrivacyActivity extends CompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        findViewById(R.id.backButton).setOnClickListener(v-> onBackPressed());

        final ProgressBar progressBar = findViewById(R.id.loadingProgressBar);

        // The bar starts hidden; afterwards only the client holds a reference to it.
        progressBar.setVisibility(View.GONE);

        final TextView titleView = findViewById(R.id.actionBarTitle);
        titleView.setText(R.string.privacy_policy);

        final WebView webView = findViewById(R.id.privacyWebView);

        webView.loadUrl("https://site.example/privacy-policy/");

        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        webView.getSettings().getLoadsImagesAutomatically();
        final WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled on the settings the view uses for its pages.
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new LoadingWebViewClient(progressBar, webView));


    }
}
