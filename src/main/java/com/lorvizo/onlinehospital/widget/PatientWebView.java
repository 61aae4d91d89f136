/*
 * Wraps every client given to setWebViewClient in an inner client that passes the overridden
 * callbacks on to it and, after onPageFinished, calls the page-finish listener. Each constructor
 * installs a plain client so the listener works even when no other client is set. Callbacks not
 * overridden here get the base WebViewClient behaviour, not the given client's.
 */
package com.lorvizo.onlinehospital.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view that also tells its page-finish listener when a page has loaded, whatever client the
 * page uses.
 */
public class PatientWebView extends WebView {

    public interface IPageFinish {
        void onPageFinish();
    }

    private IPageFinish pageFinish;

    public PatientWebView(Context context) {
        super(context);
        // Goes through the override below, so even this default client is wrapped.
        setWebViewClient(new WebViewClient());
    }

    public PatientWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient());
    }

    public void setiPageFinish(IPageFinish pageFinish) {
        this.pageFinish = pageFinish;
    }

    @Override
    public void setWebViewClient(final WebViewClient client) {
        // The given client is captured by the wrapper, which becomes the only client the platform
        // sees.
        super.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                client.onPageCommitVisible(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(view, url);
                // The listener field is read when the page finishes, after the given client's own
                // handler, so a listener set after the client still gets called.
                if (pageFinish != null) pageFinish.onPageFinish();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                client.onReceivedError(view, request, error);
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both the older string form and the request form are passed on, so a client that
                // overrides either one keeps deciding how links load.
                return client.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(view, request);
            }
        });
    }
}
