/*
 * Tests BrowserActivity, opened with the address in URL_KEY. Robolectric's WebView fetches
 * nothing, so the tests read the shadow's last loaded URL and its registered clients. They call
 * the WebViewClient and WebChromeClient callbacks directly, as a page would. clickBack comes from
 * SettingsActivityTest.
 */
package com.prisavia.chatgpt.module.browser;

import static com.prisavia.chatgpt.module.settings.SettingsActivityTest.clickBack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.obmeria.znzl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.Map;

import app.config2.AppConstants;

/**
 * The in-app browser: a web address loads in the WebView with its title and progress shown,
 * another scheme goes to the system, back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    private static BrowserActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class);
        // The activity takes the address to load from this extra.
        intent.putExtra(BrowserActivity.URL_KEY, url);
        return Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
    }

    @Test
    public void webAddressLoadsInTheWebView() {
        BrowserActivity browser = open(AppConstants.PRIVACY_POLICY_URL);
        WebView webView = browser.findViewById(R.id.browser_web_view);
        // The shadow records the address passed to the WebView without loading it.
        assertEquals(AppConstants.PRIVACY_POLICY_URL, shadowOf(webView).getLastLoadedUrl());
        assertFalse(browser.isFinishing());
    }

    @Test
    public void otherSchemeGoesToTheSystemAndFinishes() {
        BrowserActivity browser = open("mailto:help@example.com");
        Intent started = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("mailto:help@example.com"), started.getData());
        // A non-web address never reaches the WebView, so no URL was loaded.
        assertNull(shadowOf((WebView) browser.findViewById(R.id.browser_web_view)).getLastLoadedUrl());
        // The activity finishes right after handing the address to the system.
        assertTrue(browser.isFinishing());
    }

    @Test
    public void linkInThePageStaysForTheWebAndGoesToTheSystemOtherwise() {
        BrowserActivity browser = open(AppConstants.PRIVACY_POLICY_URL);
        WebView webView = browser.findViewById(R.id.browser_web_view);
        // A web link is loaded into the same WebView, and no outside activity starts.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("https://cdn.example/next.html"));
        assertEquals("https://cdn.example/next.html", shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(browser).getNextStartedActivity());

        // True means the WebView does not load the address itself, because it went to the system
        // instead.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("tel:123")));
        Intent started = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("tel:123"), started.getData());
        // Unlike a non-web starting address, a non-web link inside a page leaves the browser open.
        assertFalse(browser.isFinishing());
    }

    @Test
    public void pageTitleAndProgressReachTheToolbarAndBar() {
        BrowserActivity browser = open(AppConstants.USER_TERMS_URL);
        WebView webView = browser.findViewById(R.id.browser_web_view);
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        Toolbar toolbar = browser.findViewById(R.id.browser_header);
        ProgressBar bar = browser.findViewById(R.id.browser_loading_progress);

        chrome.onReceivedTitle(webView, "User terms");
        chrome.onProgressChanged(webView, 40);
        // Idles in case the title and progress updates are posted to the main looper rather than
        // applied at once.
        ShadowLooper.idleMainLooper();
        assertEquals("User terms", toolbar.getTitle().toString());
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());

        // Progress 100 marks the page as complete, and the bar is then hidden.
        chrome.onProgressChanged(webView, 100);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void backClosesTheBrowser() {
        BrowserActivity browser = open(AppConstants.USER_TERMS_URL);
        clickBack(browser.findViewById(R.id.browser_header));
        ShadowLooper.idleMainLooper();
        assertTrue(browser.isFinishing());
    }

    /**
     * Fixed answers describing a main-frame GET with a user gesture; only the URL differs between
     * calls.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
