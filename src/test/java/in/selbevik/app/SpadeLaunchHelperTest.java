/*
 * Pins down SpadeLaunchHelper's link rules one input at a time. It covers rewriting share paths
 * into feed paths, turning site URIs into paths, normalizing raw paths, and picking the launch URL
 * from an intent's data or deeplink extra. The last test checks that configWithServerUrl rebuilds
 * a Capacitor config with a new server URL and keeps every other listed setting. Uri, Intent and
 * Context need Android classes, hence the Robolectric runner.
 */
package in.selbevik.app;

import static in.selbevik.app.SpadeLaunchHelper.normalizePath;
import static in.selbevik.app.SpadeLaunchHelper.pathFromUri;
import static in.selbevik.app.SpadeLaunchHelper.resolveLaunchUrl;
import static in.selbevik.app.SpadeLaunchHelper.rewriteSharePath;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.getcapacitor.CapConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The link rules that opening a site link or a deeplink extra rests on. */
@RunWith(RobolectricTestRunner.class)
public class SpadeLaunchHelperTest {

    private static final String SITE = "https://www.listingsite.example";
    private static final String UUID = "123e4567-e89b-12d3-a456-426614174000";
    private static final String FEED = "/feed?prop=" + UUID;

    @Test
    public void shareLinks() {
        // The uppercase id is lowercased into prop.
        assertEquals(FEED, rewriteSharePath("/share/" + UUID.toUpperCase(), null));
        // Of the query only ref survives, and only its first value: a=1 and ref=x are dropped.
        assertEquals(FEED + "&ref=tw", rewriteSharePath("/share/" + UUID + "?a=1&ref=tw&ref=x", null));
        // A non-null second argument replaces the link's own ref.
        assertEquals(FEED + "&ref=mail", rewriteSharePath("/share/" + UUID + "?ref=tw", "mail"));
        assertEquals(FEED, rewriteSharePath("/share/" + UUID + "?ref", null));
        // A ref with no value, or an empty override, adds no ref at all.
        assertEquals(FEED, rewriteSharePath("/share/" + UUID + "?ref=", ""));
        // The percent-encoded value passes through as it is, neither decoded nor encoded again.
        assertEquals(FEED + "&ref=a%20b%26c", rewriteSharePath("/share/" + UUID + "?ref=a%20b%26c", null));
        assertEquals(FEED, rewriteSharePath("/share/" + UUID + "#top", null));

        String badVersion = "/share/123e4567-e89b-62d3-a456-426614174000";
        // This id differs from UUID only in the first digit of its third group and is not
        // rewritten. The surrounding spaces are still trimmed, a slash is added, and the query is
        // kept.
        assertEquals(badVersion + "?ref=tw", rewriteSharePath("  " + badVersion.substring(1) + "?ref=tw ", null));
        String badVariant = "/share/123e4567-e89b-12d3-c456-426614174000";
        assertEquals(badVariant, rewriteSharePath(badVariant, null));
        // An extra segment after the id also blocks the rewrite.
        assertEquals("/share/" + UUID + "/more", rewriteSharePath("/share/" + UUID + "/more", null));
    }

    @Test
    public void links() {
        // A host that only begins with the site's host is rejected.
        assertNull(pathFromUri(Uri.parse("https://listingsite.example.evil/a")));
        assertEquals("/a/b?c=1#d", pathFromUri(Uri.parse("https://listingsite.example/a/b?c=1#d")));
        String encoded = "/a%3Fb?q=x%26y&c=New%20York#s%20t";
        // Encoded characters in path, query and fragment come back unchanged.
        assertEquals(encoded, pathFromUri(Uri.parse(SITE + encoded)));
        assertEquals("/", normalizePath("//evil.example/a"));
        // Protocol-relative and absolute URLs to other hosts collapse to the root path.
        assertEquals("/", normalizePath("https://evil.example/a"));
        assertEquals("/listing/1", normalizePath(" listing/1 "));

        Intent both = new Intent(Intent.ACTION_VIEW, Uri.parse(SITE + "/a")).putExtra("deeplink", "/b");
        // When both are present, the intent's data wins over the extra.
        assertEquals(SITE + "/a", resolveLaunchUrl(both));
        Intent root = new Intent(Intent.ACTION_VIEW, Uri.parse(SITE + "/")).putExtra("deeplink", "/b");
        // Data that points only at the root falls back to the extra.
        assertEquals(SITE + "/b", resolveLaunchUrl(root));
        assertNull(resolveLaunchUrl(new Intent(Intent.ACTION_VIEW, Uri.parse("https://listingsite.example"))));
        // The extra normalizes to "/", and a root-only result yields no launch URL, just as a bare
        // host link does.
        assertNull(resolveLaunchUrl(new Intent().putExtra("deeplink", "//evil.example/a")));
    }

    @Test
    public void configForLaunchUrlKeepsTheListedSettings() {
        Context context = RuntimeEnvironment.getApplication();
        CapConfig base = new CapConfig.Builder(context)
            .setServerUrl(SITE)
            .setAndroidScheme("http")
            .setHostname("app.local")
            .setAllowNavigation(new String[] {"*.listingsite.example"})
            .setOverriddenUserAgentString("ua")
            .setAppendedUserAgentString("spade")
            .setBackgroundColor("#123456")
            .setAllowMixedContent(true)
            .setInitialFocus(false)
            .setHTML5mode(false)
            .setResolveServiceWorkerRequests(false)
            .create();

        // Only the server URL should change; each asserted getter below shows another setting
        // being carried over.
        CapConfig config = SpadeLaunchHelper.configWithServerUrl(context, base, SITE + FEED);

        assertEquals(SITE + FEED, config.getServerUrl());
        assertEquals("http", config.getAndroidScheme());
        assertEquals("app.local", config.getHostname());
        assertArrayEquals(new String[] {"*.listingsite.example"}, config.getAllowNavigation());
        assertEquals("ua", config.getOverriddenUserAgentString());
        assertEquals("spade", config.getAppendedUserAgentString());
        assertEquals("#123456", config.getBackgroundColor());
        assertEquals(true, config.isMixedContentAllowed());
        assertFalse(config.isInitialFocus());
        assertFalse(config.isHTML5Mode());
        assertFalse(config.isResolveServiceWorkerRequests());
    }
}
