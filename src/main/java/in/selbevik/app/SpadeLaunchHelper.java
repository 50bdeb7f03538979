/*
 * Turns launch intents into absolute site URLs and keeps the latest one in shared preferences
 * until it is marked handled. resolveLaunchUrl tries the intent's data URI through pathFromUri,
 * then a "deeplink" string extra through normalizePath. Both routes pass share links through
 * rewriteSharePath, which turns a share path carrying a UUID into a feed query.
 * configWithServerUrl builds a Capacitor config pointing at such a URL while copying the base
 * config's listed settings.
 */
package in.selbevik.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.getcapacitor.CapConfig;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpadeLaunchHelper {

    static final String SITE_ORIGIN = "https://www.listingsite.example";
    static final String PREFS = "spade_launch";
    static final String KEY_PENDING_PATH = "pending_path";
    static final String KEY_HANDLED = "handled";

    /**
     * Matches a share path whose UUID has a version digit of 1 to 5 and a variant digit of 8, 9, a
     * or b, in either letter case.
     */
    private static final Pattern SHARE_UUID = Pattern.compile(
        "^/share/([0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[1-5][0-9a-fA-F]{3}-[89abAB][0-9a-fA-F]{3}-[0-9a-fA-F]{12})$"
    );

    private SpadeLaunchHelper() {}

    static String resolveLaunchUrl(Intent intent) {
        if (intent == null) return null;
        String path = pathFromUri(intent.getData());
        // A missing or root-only path falls through to the extra; null is returned when neither
        // source gives more than the root.
        if (!TextUtils.isEmpty(path) && !"/".equals(path)) {
            return SITE_ORIGIN + path;
        }
        String deeplink = intent.getStringExtra("deeplink");
        if (!TextUtils.isEmpty(deeplink)) {
            String normalized = normalizePath(deeplink);
            if (!"/".equals(normalized)) {
                return SITE_ORIGIN + normalized;
            }
        }
        return null;
    }

    static String pathFromUri(Uri data) {
        if (data == null) return null;
        String host = data.getHost();
        if (host == null) return null;
        // Any other host gives null, which makes resolveLaunchUrl try the extra and makes
        // normalizePath fall back to the root.
        if (!"www.listingsite.example".equals(host) && !"listingsite.example".equals(host)) {
            return null;
        }
        String path = data.getEncodedPath();
        if (path == null || path.isEmpty()) path = "/";
        String rewritten = rewriteSharePath(path, data.getQueryParameter("ref"));
        // getEncodedPath carries no query, so the ref comes from the URI's own query parameter.
        if (rewritten != null && rewritten.startsWith("/feed?prop=")) {
            return rewritten;
        }
        StringBuilder out = new StringBuilder(path);
        if (data.getEncodedQuery() != null) {
            out.append('?').append(data.getEncodedQuery());
        }
        if (data.getEncodedFragment() != null) {
            out.append('#').append(data.getEncodedFragment());
        }
        String full = out.toString();
        return full.startsWith("/") ? full : "/" + full;
    }

    /** Rewrites /share/{uuid} to /feed?prop={uuid}[&ref=]. */
    static String rewriteSharePath(String path, String refOverride) {
        if (TextUtils.isEmpty(path)) return "/";
        String working = path.trim();
        if (!working.startsWith("/")) working = "/" + working;

        int queryIdx = working.indexOf('?');
        String pathOnly = queryIdx >= 0 ? working.substring(0, queryIdx) : working;
        String existingQuery = queryIdx >= 0 ? working.substring(queryIdx + 1) : null;

        int hashIdx = pathOnly.indexOf('#');
        if (hashIdx >= 0) pathOnly = pathOnly.substring(0, hashIdx);

        Matcher match = SHARE_UUID.matcher(pathOnly);
        if (!match.matches()) return working;

        // Example: /share/123E4567-E89B-42D3-A456-426614174000?ref=a%20b with no override gives
        // /feed?prop=123e4567-e89b-42d3-a456-426614174000&ref=a%20b, the ref being decoded and
        // then re-encoded.
        String uuid = match.group(1).toLowerCase(Locale.US);
        StringBuilder dest = new StringBuilder("/feed?prop=").append(uuid);

        String ref = refOverride;
        // An override wins over a ref in the path's own query. Only the first ref key is read, and
        // a bare ref with no value counts as empty, so nothing is appended.
        if (TextUtils.isEmpty(ref) && existingQuery != null) {
            for (String part : existingQuery.split("&")) {
                int eq = part.indexOf('=');
                String key = eq >= 0 ? part.substring(0, eq) : part;
                if ("ref".equals(key)) {
                    ref = eq >= 0 ? Uri.decode(part.substring(eq + 1)) : "";
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(ref)) {
            dest.append("&ref=").append(Uri.encode(ref));
        }
        return dest.toString();
    }

    static String normalizePath(String path) {
        if (TextUtils.isEmpty(path)) return "/";
        String trimmed = path.trim();
        try {
            // Absolute links go through the same host check as intent data. If parsing throws, the
            // string is handled as a relative path below.
            if (trimmed.startsWith("http://") || trimmed.startsWith("https://")) {
                Uri uri = Uri.parse(trimmed);
                String fromUri = pathFromUri(uri);
                return fromUri != null ? fromUri : "/";
            }
        } catch (Exception ignored) {
        }
        if (!trimmed.startsWith("/")) trimmed = "/" + trimmed;
        // Once the slash is added, a leading double slash would name a host when resolved against
        // the origin, so it collapses to the root, which callers treat as nothing to open.
        if (trimmed.startsWith("//")) return "/";
        return rewriteSharePath(trimmed, null);
    }

    /**
     * Storing a new URL also clears the handled flag, so getPendingPath returns it until
     * markHandled runs; apply writes asynchronously.
     */
    static void savePendingPath(Context context, String absoluteUrl) {
        context
            .getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_PENDING_PATH, absoluteUrl)
            .putBoolean(KEY_HANDLED, false)
            .apply();
    }

    static void markHandled(Context context) {
        context
            .getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_HANDLED, true)
            .apply();
    }

    static String getPendingPath(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A handled URL is hidden rather than deleted, until savePendingPath stores a new one.
        if (prefs.getBoolean(KEY_HANDLED, false)) return null;
        return prefs.getString(KEY_PENDING_PATH, null);
    }

    static CapConfig configWithServerUrl(Context context, CapConfig base, String url) {
        // Only the server URL comes from the argument; each listed setting is copied from base one
        // by one, and a setting not listed here is not carried over.
        CapConfig.Builder builder = new CapConfig.Builder(context);
        builder.setServerUrl(url);
        builder.setAndroidScheme(base.getAndroidScheme());
        builder.setHostname(base.getHostname());
        builder.setAllowNavigation(base.getAllowNavigation());
        builder.setOverriddenUserAgentString(base.getOverriddenUserAgentString());
        builder.setAppendedUserAgentString(base.getAppendedUserAgentString());
        builder.setBackgroundColor(base.getBackgroundColor());
        builder.setAllowMixedContent(base.isMixedContentAllowed());
        builder.setInitialFocus(base.isInitialFocus());
        builder.setHTML5mode(base.isHTML5Mode());
        builder.setResolveServiceWorkerRequests(base.isResolveServiceWorkerRequests());
        return builder.create();
    }
}
