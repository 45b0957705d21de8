/*
 * Stand-in for JsBridge's BridgeHandler (not served): a native handler the page can call by name.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handle(String data, CallBackFunction function);
}
