/*
 * Shows one address, passed under the URL extra, in a WebView that initView creates and adds below
 * a title bar it inflates into the root layout. The page's title replaces the title bar text once
 * the page reports it, and a back callback moves through the page history before it closes the
 * screen. onDestroy takes the WebView out of the layout and destroys it.
 */
package com.zenroza.biosphere.view.common;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;

import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.databinding.ActivityWebViewBinding;

/**
 * 网页
 * Shows a web page in the app: the agreement links of the one-key login pages, the filing lookup
 * of "about us". The title bar follows the page's title; back goes back in the page's history
 * first.
 */
public class WebViewActivity extends BasicsActivity {

    private static final String URL = "url";

    /**
     * View binding of the root layout; the title bar and WebView are added into its root at
     * runtime.
     */
    private ActivityWebViewBinding binding;

    /**
     * Created in initView and set back to null in onDestroy; it stays null when the screen closes
     * early for lack of an address.
     */
    private WebView webView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(URL, url);
        if (!(context instanceof android.app.Activity)) {
            // An Activity can start another one in its own task, but any other context, such as
            // the application, needs NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void bindView() {
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        String url = getIntent().getStringExtra(URL);
        // Without an address there is nothing to show.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // Passing true attaches the title bar to the root straight away, and because it goes in
        // before the WebView it sits above it.
        CommonTitleBarBinding.inflate(getLayoutInflater(), binding.getRoot(), true);
        // The title starts empty until onReceivedTitle supplies the page's title.
        initTitle("");
        webView = new WebView(this);
        // A height of 0 with weight 1 makes the WebView take all the height the title bar leaves.
        binding.getRoot().addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        WebSettings settings = webView.getSettings();
        // DOM storage is turned on together with JavaScript, because pages that use script often
        // also use localStorage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lays the page out at its own width and then
        // zooms it out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open in this page rather than in a browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load every link itself.
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                initTitle(title);
            }
        });
        // Registered with this activity as owner, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The view is removed from its parent before destroy(), so the layout no longer holds
            // a destroyed WebView.
            binding.getRoot().removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
