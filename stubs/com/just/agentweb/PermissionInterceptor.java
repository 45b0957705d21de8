/*
 * Stand-in for AgentWeb's PermissionInterceptor (not served): asked before a page gets a
 * permission. This stand-in only stores it; nothing asks it.
 */
package com.just.agentweb;

public interface PermissionInterceptor {

    boolean intercept(String url, String[] permissions, String action);
}
