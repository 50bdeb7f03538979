package in.selbevik.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * Starts the app under Robolectric, the host for Android code here, and prints what it did.
 * Arguments: [link] [--extra] [--night]. The link goes in as intent data, or with --extra as the
 * "deeplink" extra; without one the app starts as from the launcher.
 */
public final class Start {

    public static void main(String[] arguments) {
        // Robolectric loads Launch in its own class loader, so the arguments go through a property.
        System.setProperty("start.args", String.join("\n", arguments));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Launch.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = {HostGaps.NoServiceWorkers.class, HostGaps.MaxAgeCookies.class})
    public static class Launch {
        @Test
        public void launch() {
            List<String> args = Arrays.asList(System.getProperty("start.args", "").split("\n"));
            HostGaps.installWebViewPackage();
            if (args.contains("--night")) RuntimeEnvironment.setQualifiers("+night");
            String link = args.get(0).isEmpty() || args.get(0).startsWith("--") ? null : args.get(0);
            Intent intent = new Intent(Intent.ACTION_MAIN);
            if (link != null && args.contains("--extra")) intent.putExtra("deeplink", link);
            else if (link != null) intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));

            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            WebView webView = activity.getBridge().getWebView();
            CookieManager cookies = CookieManager.getInstance();
            System.out.println("loaded URL:         " + shadowOf(webView).getLastLoadedUrl());
            System.out.println("pending launch URL: " + SpadeLaunchHelper.getPendingPath(activity));
            System.out.println("cookie (www):       " + cookies.getCookie("https://www.listingsite.example"));
            System.out.println("cookie (bare):      " + cookies.getCookie("https://listingsite.example"));
            System.out.printf("background:         #%06X%n", shadowOf(webView).getBackgroundColor() & 0xFFFFFF);
            System.out.println("WebView client:     " + shadowOf(webView).getWebViewClient().getClass().getName());
        }
    }
}
