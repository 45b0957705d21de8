/*
 * Stand-in for JsBridge's BridgeWebView (not served): a WebView whose page calls registered
 * native handlers through the JavaScript interface "WebViewJavascriptBridge":
 * WebViewJavascriptBridge.callHandler(name, data, callbackId). A handler's answer goes back to
 * window.WebViewJavascriptBridge._handleResponse(callbackId, response).
 */
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> handlers = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        // The page reaches native code through this JavaScript interface, whereas JsBridge itself
        // passes messages through page URLs that it intercepts.
        addJavascriptInterface(new JsInterface(), "WebViewJavascriptBridge");
    }

    /** Makes the handler callable from the page under this name (replacing any earlier one). */
    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    /**
     * The object the page sees as WebViewJavascriptBridge. Public so that reflection from
     * outside this package (the WebView's bridge, tests) may call it.
     */
    public final class JsInterface {

        JsInterface() {
        }

        /** Called from the page on a WebView thread; runs the handler on the main thread. */
        @JavascriptInterface
        public void callHandler(final String handlerName, final String data,
                final String callbackId) {
            mainHandler.post(() -> {
                // An unknown or null name is silently dropped here, whereas JsBridge falls back to
                // its default handler.
                BridgeHandler handler = handlerName == null ? null : handlers.get(handlerName);
                if (handler != null) {
                    handler.handle(data, response -> respond(callbackId, response));
                }
            });
        }
    }

    /** Calls the page's callback for this id with the response (nothing when there is no id). */
    private void respond(String callbackId, String response) {
        if (TextUtils.isEmpty(callbackId)) {
            return;
        }
        final String script = "window.WebViewJavascriptBridge._handleResponse("
                + JSONObject.quote(callbackId) + "," + JSONObject.quote(response) + ");";
        // evaluateJavascript, unlike loadUrl("javascript:..."), leaves '%' in the response as is.
        mainHandler.post(() -> evaluateJavascript(script, null));
    }
}
