/*
 * Shows the progress bar while a page loads: it turns visible when a page starts and GONE, taking
 * no layout space, when the page finishes.
 */
package web;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class LoadingWebViewClient extends WebViewClient {
    public final ProgressBar progressBar;

    public LoadingWebViewClient(ProgressBar progressBar, WebView webView) {
        this.progressBar = progressBar;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
    }
}
