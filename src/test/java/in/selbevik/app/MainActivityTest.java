/*
 * Drives MainActivity end to end under Robolectric: each test builds the activity from an intent,
 * then reads the results back. It checks the bridge WebView through its shadow (last loaded URL,
 * background colour, WebViewClient), the cookie manager, and the pending URL that
 * SpadeLaunchHelper stores. setUp must run before every launch, because Capacitor needs a WebView
 * package and the cookie shadow keeps a static manager. The plugin test takes the page's own
 * route: it posts a bridge message and polls the evaluated JavaScript for the reply.
 */
package in.selbevik.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/** One test for each thing the app does, each through MainActivity as Robolectric launches it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostGaps.NoServiceWorkers.class, HostGaps.MaxAgeCookies.class})
public class MainActivityTest {

    private static final String SITE = "https://www.listingsite.example";
    // FEED is the expected result of the share link used below: the bare host becomes the www
    // host, the id is lowercased into prop, and ref is kept.
    private static final String FEED = SITE + "/feed?prop=123e4567-e89b-12d3-a456-426614174000&ref=tw";

    @Before
    public void setUp() {
        HostGaps.installWebViewPackage();
        // Gives each test a fresh cookie manager, so cookie assertions never see cookies left by
        // an earlier test's launch.
        HostGaps.MaxAgeCookies.reset();
    }

    private static ActivityController<MainActivity> launch(Intent intent) {
        // setup() takes the activity through create, start and resume, so the WebView has loaded
        // its first URL before any assertion.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    private static WebView webView(ActivityController<MainActivity> controller) {
        return controller.get().getBridge().getWebView();
    }

    @Test
    public void startLoadsTheConfiguredSiteWithCookieAssetClientAndDayBackground() {
        // A launcher start has no data and no deeplink extra, so the site root loads and nothing
        // is pending.
        ActivityController<MainActivity> controller = launch(new Intent(Intent.ACTION_MAIN));
        ShadowWebView web = shadowOf(webView(controller));

        assertEquals(SITE, web.getLastLoadedUrl());
        assertEquals("spade_client=native", CookieManager.getInstance().getCookie(SITE));
        // Robolectric's manager also hands the bare host the www host's cookie, so it sees both.
        assertEquals("spade_client=native; spade_client=native", CookieManager.getInstance().getCookie("https://listingsite.example"));
        assertTrue(web.getWebViewClient() instanceof SpadeAssetWebViewClient);
        // The day background is expected with no qualifier; the night test below expects a
        // different colour.
        assertEquals(0xFFF3F6F1, web.getBackgroundColor());
        assertNull(SpadeLaunchHelper.getPendingPath(controller.get()));
    }

    @Test
    @Config(qualifiers = "night")
    public void startInNightModePaintsTheDarkBackground() {
        assertEquals(0xFF090F0B, shadowOf(webView(launch(new Intent(Intent.ACTION_MAIN)))).getBackgroundColor());
    }

    @Test
    public void shareLinkStartsAtTheRewrittenFeedUrl() {
        // The link is on the bare host, has an uppercase id and carries ref=tw; all three are
        // changed or kept to give FEED.
        ActivityController<MainActivity> controller =
            launch(view("https://listingsite.example/share/123E4567-E89B-12D3-A456-426614174000?ref=tw"));

        assertEquals(FEED, shadowOf(webView(controller)).getLastLoadedUrl());
        // The pending value is the full absolute URL, the same one that was loaded.
        assertEquals(FEED, SpadeLaunchHelper.getPendingPath(controller.get()));
    }

    @Test
    public void deeplinkExtraStartsAtThatPath() {
        // The extra has no leading slash; one is added before it is joined to SITE, and its query
        // is kept.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("deeplink", "listing/42?tab=photos");
        ActivityController<MainActivity> controller = launch(intent);

        assertEquals(SITE + "/listing/42?tab=photos", shadowOf(webView(controller)).getLastLoadedUrl());
        assertEquals(SITE + "/listing/42?tab=photos", SpadeLaunchHelper.getPendingPath(controller.get()));
    }

    @Test
    public void newLinkWhileRunningIsPendingAgainAndRepaints() {
        ActivityController<MainActivity> controller = launch(view(SITE + "/first"));
        // Marking the first link handled and clearing the colour lets the asserts below prove that
        // newIntent set both again.
        SpadeLaunchHelper.markHandled(controller.get());
        webView(controller).setBackgroundColor(0);

        // A bare-host link on a running activity still ends up on the www host.
        controller.newIntent(view("https://listingsite.example/second"));

        assertEquals(SITE + "/second", SpadeLaunchHelper.getPendingPath(controller.get()));
        assertEquals(0xFFF3F6F1, shadowOf(webView(controller)).getBackgroundColor());
    }

    @Test
    public void pluginAnswersJavaScriptWithThePendingUrlUntilHandled() throws Exception {
        ActivityController<MainActivity> controller = launch(view(SITE + "/listing/7"));
        WebView webView = webView(controller);

        // Each call uses its own callback id, so an answer to an earlier call cannot be taken for
        // this one.
        String first = callPlugin(webView, "getPendingPath", "1");
        assertTrue(first, first.contains("\"path\":\"" + SITE.replace("/", "\\/") + "\\/listing\\/7\""));
        callPlugin(webView, "markHandled", "2");
        String after = callPlugin(webView, "getPendingPath", "3");
        assertTrue(after, after.contains("\"path\":null"));
    }

    /** Posts a call as the page's JavaScript does and returns the answer that the bridge evaluates. */
    private static String callPlugin(WebView webView, String method, String callbackId) throws Exception {
        // The interface the page calls is reached by reflection, through the name it was
        // registered under.
        Object bridge = shadowOf(webView).getJavascriptInterface("androidBridge");
        String message = "{\"type\":\"message\",\"callbackId\":\"" + callbackId + "\",\"pluginId\":\"SpadeLaunch\","
            + "\"methodName\":\"" + method + "\",\"options\":{}}";
        bridge.getClass().getMethod("postMessage", String.class).invoke(bridge, message);
        String marker = "\"callbackId\":\"" + callbackId + "\"";
        // Polls up to 500 times with 10 ms sleeps, about five seconds. Each round idles the main
        // looper so posted work runs, then looks for this call's answer.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String js = shadowOf(webView).getLastEvaluatedJavascript();
            if (js != null && js.contains(marker)) {
                // An answer that arrives but reports failure fails the test, with the JavaScript
                // as the message.
                assertTrue(js, js.contains("\"success\":true"));
                return js;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer to " + method);
    }

    @Test
    public void bundledBrandingFileIsServedFromAssetsAndOtherPathsFallThrough() throws Exception {
        ActivityController<MainActivity> controller = launch(new Intent(Intent.ACTION_MAIN));
        WebViewClient client = shadowOf(webView(controller)).getWebViewClient();

        WebResourceResponse served = client.shouldInterceptRequest(webView(controller), get(SITE + "/branding/mark.png"));
        assertEquals("image/png", served.getMimeType());
        // The body must match the bundled asset byte for byte, not just have the right MIME type.
        try (InputStream body = served.getData(); InputStream asset = controller.get().getAssets().open("public/branding/mark.png")) {
            assertArrayEquals(asset.readAllBytes(), body.readAllBytes());
        }
        // A null response leaves the request to the WebView, as happens for a page path with no
        // bundled file.
        assertNull(client.shouldInterceptRequest(webView(controller), get(SITE + "/about")));
    }

    @Test
    public void missingOrForeignFilesFallThroughToTheBridge() {
        ActivityController<MainActivity> controller = launch(new Intent(Intent.ACTION_MAIN));
        WebViewClient client = shadowOf(webView(controller)).getWebViewClient();

        assertNull(client.shouldInterceptRequest(webView(controller), get(SITE + "/_next/static/missing.js")));
        // A branding path on another host is not served from assets, even when a local file of
        // that name exists.
        assertNull(client.shouldInterceptRequest(webView(controller), get("https://cdn.example/branding/mark.png")));
    }

    private static WebResourceRequest get(String url) {
        // A bare GET with no headers that is not for the main frame; only the URL changes between
        // calls.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }
}
