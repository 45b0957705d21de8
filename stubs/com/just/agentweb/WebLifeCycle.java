/*
 * Stand-in for AgentWeb's WebLifeCycle (not served): follows the host's lifecycle with the
 * WebView (pause, resume, destroy).
 */
package com.just.agentweb;

public interface WebLifeCycle {

    void onPause();

    void onResume();

    void onDestroy();
}
