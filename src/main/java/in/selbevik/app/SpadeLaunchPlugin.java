package in.selbevik.app;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

/**
 * Lets the web app read the pending launch URL that MainActivity saved, and mark it handled.
 */
@CapacitorPlugin(name = "SpadeLaunch")
public class SpadeLaunchPlugin extends Plugin {

    /** Resolves with { path }, the pending absolute URL, or null when none is pending. */
    @PluginMethod
    public void getPendingPath(PluginCall call) {
        String path = SpadeLaunchHelper.getPendingPath(getContext());
        JSObject result = new JSObject();
        result.put("path", path != null ? path : JSObject.NULL);
        call.resolve(result);
    }

    @PluginMethod
    public void markHandled(PluginCall call) {
        SpadeLaunchHelper.markHandled(getContext());
        call.resolve();
    }
}
