/*
 * Hosts the Capacitor WebView app and prepares it around bridge creation. During load it sets a
 * cookie marking the client as native on both site hosts. A launching link or deeplink extra
 * becomes a server URL override plus a stored pending path. After the base activity builds the
 * bridge, a WebView client that serves bundled static files is swapped in. A later intent only
 * records its target as pending and repaints the WebView background for the current light or dark
 * theme.
 */
package in.selbevik.app;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.CookieManager;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.CapConfig;

public class MainActivity extends BridgeActivity {

    private static final String NATIVE_CLIENT_COOKIE =
        "spade_client=native; Path=/; Max-Age=31536000; Secure; SameSite=Lax";

    private static final int SPADE_SPLASH_LIGHT = Color.parseColor("#F3F6F1");
    private static final int SPADE_SPLASH_DARK = Color.parseColor("#090f0b");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate, because the base activity builds the bridge there from
        // the plugins known at that moment.
        registerPlugin(SpadeLaunchPlugin.class);
        super.onCreate(savedInstanceState);
    }

    private void ensureNativeClientCookie() {
        CookieManager cookies = CookieManager.getInstance();
        cookies.setAcceptCookie(true);
        cookies.setCookie("https://www.listingsite.example", NATIVE_CLIENT_COOKIE);
        cookies.setCookie("https://listingsite.example", NATIVE_CLIENT_COOKIE);
        cookies.flush();
    }

    private int brandBackgroundColor() {
        // Masking uiMode isolates the night bits, so any other value, including undefined, picks
        // the light color.
        int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES
            ? SPADE_SPLASH_DARK
            : SPADE_SPLASH_LIGHT;
    }

    private void paintWebViewBrand() {
        if (bridge == null || bridge.getWebView() == null) {
            return;
        }
        bridge.getWebView().setBackgroundColor(brandBackgroundColor());
    }

    @Override
    protected void load() {
        ensureNativeClientCookie();
        CapConfig baseConfig = CapConfig.loadDefault(this);
        String launchUrl = SpadeLaunchHelper.resolveLaunchUrl(getIntent());
        if (launchUrl != null) {
            // Set before super.load so the bridge starts at the linked page instead of the default
            // server URL.
            config = SpadeLaunchHelper.configWithServerUrl(this, baseConfig, launchUrl);
            SpadeLaunchHelper.savePendingPath(this, launchUrl);
        }
        super.load();
        if (bridge != null) {
            bridge.getWebView().setWebViewClient(new SpadeAssetWebViewClient(bridge));
            paintWebViewBrand();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets later getIntent calls see this link rather than the one
        // that first launched the activity.
        setIntent(intent);
        String launchUrl = SpadeLaunchHelper.resolveLaunchUrl(intent);
        if (launchUrl != null && bridge != null) {
            SpadeLaunchHelper.savePendingPath(this, launchUrl);
            paintWebViewBrand();
        }
    }
}
