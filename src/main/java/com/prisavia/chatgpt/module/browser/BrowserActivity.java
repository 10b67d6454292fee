/*
 * Shows a web page in a WebView, or hands a non-web URI to another app, depending on a URL passed
 * in the launching intent. onCreate first sets the toolbar margin and the WebView settings and
 * clients, then observes the view model's finish event, and only then reads the intent, so the
 * WebView is ready before any load starts. The WebChromeClient feeds page progress and title into
 * BrowserViewModel, and that view model's finish event drives back navigation. A later intent
 * delivered to the same instance goes through the same URL handling.
 */
package com.prisavia.chatgpt.module.browser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.dialog.BindingActivity;

import com.obmeria.znzl.databinding.ActivityBrowserBinding;

import binder.SystemBarBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import display.DisplayScale;

import clipboard.ClipboardUtils;

public class BrowserActivity extends BindingActivity<ActivityBrowserBinding> {

    /**
     * Assigned in onSetup; subscribeState and the WebChromeClient callbacks dereference it without
     * a null check, so it must be set before either runs.
     */
    public BrowserViewModel viewModel;
    /**
     * Intent extra key carrying the web URL or custom-scheme URI to open.
     */
    public static final String URL_KEY = "key_browser_url";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, BrowserActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as an application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(URL_KEY, url);
        context.startActivity(intent);
    }

    @Override
    public boolean shouldConfigureSystemBars() {
        return false;
    }

    @Override
    public void onConfigureSystemBars(@NonNull SystemBarBuilder builder) {
        // The toolbar is given as the status bar view; updateLayout separately pushes it down by
        // the status bar height.
        builder.setImmersive(true)
                .setStatusBarView(binding.toolbar);
    }

    @Override
    public void onSetup() {
        this.viewModel = getViewModelProvider().get(BrowserViewModel.class);
        binding.setViewModel(viewModel);
    }

    /**
     * Takes the event payload only to match the observer signature; the value is ignored.
     */
    private void onBack(Object o) {
        onBackPressed();
    }

    public final void handleIntent(Intent intent) {
        String urlStr = intent.getStringExtra(URL_KEY);
        // A missing or empty extra returns early and leaves the activity open with nothing loaded.
        if (TextUtils.isEmpty(urlStr)) {
            return;
        }
        // Web URLs stay in this screen, and the method returns without finishing.
        if (ClipboardUtils.isUrl(urlStr)) {
            binding.webView.loadUrl(urlStr);
            return;
        }
        // 可能是自定义的URI Scheme
        try {
            // Anything else goes to whichever app handles ACTION_VIEW for it; if none can, the
            // exception is only logged.
            Uri uri = Uri.parse(urlStr);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on both the handoff and the failure path, so a non-web URI never leaves this
        // screen open.
        finish();
    }

    public final void updateLayout() {
        // Settings and clients are installed here so they are in place before handleIntent's first
        // loadUrl.
        initWebView();

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.toolbar.getLayoutParams();
        // The top margin equals the status bar height so the toolbar sits below the status bar
        // rather than under it.
        layoutParams.topMargin = DisplayScale.getStatusBarHeight();
        binding.toolbar.setLayoutParams(layoutParams);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists, even a stale one, and
        // only goes to the network otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setAllowFileAccess(false); // 启用或禁止WebView访问文件数据
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // http and https links are loaded into this same WebView; returning false
                // afterwards leaves the request to the WebView's own handling as well.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    binding.webView.loadUrl(url);
                } else {
                    try {
                        // Other schemes go to an external app; true tells the WebView the
                        // navigation is handled, while false after a failure leaves it to the
                        // WebView.
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                }
                return false;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress arrives in the 0 to 100 range and is republished through the view model
                // bound to the layout in onSetup.
                viewModel.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                viewModel.setTitle(title);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: layout and WebView clients first, the finish observer next, and the URL
        // load last.
        updateLayout();
        subscribeState();
        handleIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's URL replaces whatever this instance was showing, or is handed off and
        // the activity finishes.
        handleIntent(intent);
    }

    public final void subscribeState() {
        // A requestFinish call on the view model reaches onBack, which performs the normal back
        // action.
        viewModel.getFinishEvent().observe(this, this::onBack);
    }
}
