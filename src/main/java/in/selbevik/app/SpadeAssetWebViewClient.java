/*
 * Answers WebView requests for the site's build and branding files from the app's bundled assets.
 * Everything else is left to Capacitor's normal request handling.
 */
package in.selbevik.app;

import android.content.res.AssetManager;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeWebViewClient;

import java.io.InputStream;
import java.net.URLConnection;

public class SpadeAssetWebViewClient extends BridgeWebViewClient {

    private static final String SITE_HOST = "www.listingsite.example";
    private static final String ASSET_ROOT = "public";

    private final AssetManager assets;

    SpadeAssetWebViewClient(Bridge bridge) {
        super(bridge);
        assets = bridge.getContext().getAssets();
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // A null result means the request is not a local static file, so it goes to the bridge's
        // own handling.
        WebResourceResponse local = tryLocalAsset(request.getUrl());
        if (local != null) {
            return local;
        }
        return super.shouldInterceptRequest(view, request);
    }

    // Serves bundled static site files from the APK assets instead of the network.
    private WebResourceResponse tryLocalAsset(Uri uri) {
        if (uri == null) return null;
        String host = uri.getHost();
        if (host == null) return null;
        // Only the www and bare host forms qualify; requests to any other host pass through
        // untouched.
        if (!SITE_HOST.equals(host) && !"listingsite.example".equals(host)) return null;

        String path = uri.getPath();
        if (path == null) return null;
        if (!path.startsWith("/_next/static/") && !path.startsWith("/branding/")) return null;

        // Example: the path /_next/static/chunks/app.js maps to the asset
        // public/_next/static/chunks/app.js.
        String assetPath = ASSET_ROOT + path;
        try {
            InputStream stream = assets.open(assetPath);
            String mimeType = URLConnection.guessContentTypeFromName(path);
            // Used when the name-based guess returns null; any other unknown extension becomes a
            // generic binary type.
            if (mimeType == null) {
                if (path.endsWith(".js")) mimeType = "application/javascript";
                else if (path.endsWith(".css")) mimeType = "text/css";
                else if (path.endsWith(".woff2")) mimeType = "font/woff2";
                else mimeType = "application/octet-stream";
            }
            return new WebResourceResponse(mimeType, null, stream);
        } catch (Exception ignored) {
            // A missing asset or any other failure returns null, which sends the request on to the
            // superclass instead of failing it.
            return null;
        }
    }
}
