package in.selbevik.app;

import android.content.pm.PackageInfo;
import android.webkit.CookieManager;
import android.webkit.RoboCookieManager;
import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Test-side shadows for what Robolectric's host lacks and a device has. */
final class HostGaps {

    private HostGaps() {}

    /** Capacitor checks the installed WebView's version; Robolectric reports none. */
    static void installWebViewPackage() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.webview";
        info.versionName = "130.0.0.0";
        ShadowWebView.setCurrentWebViewPackage(info);
    }

    /** Robolectric has no ServiceWorkerController; this one takes the client and does nothing. */
    @Implements(ServiceWorkerController.class)
    public static class NoServiceWorkers {
        @Implementation
        protected static ServiceWorkerController getInstance() {
            return new ServiceWorkerController() {
                @Override
                public ServiceWorkerWebSettings getServiceWorkerWebSettings() {
                    return null;
                }

                @Override
                public void setServiceWorkerClient(ServiceWorkerClient client) {}
            };
        }
    }

    /**
     * Robolectric's cookie manager keeps a Max-Age cookie as a session cookie, which Capacitor's
     * cookie plugin removes; a device keeps it. This one turns Max-Age into Expires first.
     */
    @Implements(CookieManager.class)
    public static class MaxAgeCookies {
        private static final Pattern MAX_AGE = Pattern.compile("Max-Age=(\\d+)", Pattern.CASE_INSENSITIVE);
        private static CookieManager instance;

        @Implementation
        protected static synchronized CookieManager getInstance() {
            if (instance == null) {
                instance = new RoboCookieManager() {
                    @Override
                    public void setCookie(String url, String value) {
                        Matcher maxAge = MAX_AGE.matcher(value);
                        if (maxAge.find()) {
                            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
                            format.setTimeZone(TimeZone.getTimeZone("GMT"));
                            Date expires = new Date(System.currentTimeMillis() + Long.parseLong(maxAge.group(1)) * 1000);
                            value = maxAge.replaceFirst("Expires=" + format.format(expires));
                        }
                        super.setCookie(url, value);
                    }
                };
            }
            return instance;
        }

        /** Robolectric calls no resetter of a test's own shadow; tests call this first. */
        static synchronized void reset() {
            instance = null;
        }
    }
}
