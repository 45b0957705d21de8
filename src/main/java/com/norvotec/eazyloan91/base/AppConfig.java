/*
 * Static settings read by the network, analytics and page code. BASE_URL can be reassigned, and
 * ApiClient rebuilds its Retrofit services the next time it sees a new value.
 */
package com.norvotec.eazyloan91.base;

/**
 * App-wide settings. The channel fields are overwritten by ChannelUtils.applyChannel at start.
 */
public class AppConfig {
    /** The backend; by default the replacement backend on this machine. */
    public static String BASE_URL = "http://127.0.0.1:8080/";
    public static final String PLATFORM_CODE = "2";
    /** Channel that Walle falls back to when the package carries none. */
    public static final String CHANNEL_NAME = "ceshi";
    /** Query that pages append to their links; removed before matching a link to its title. */
    public static final String DEVICE_QUERY = "&device=android";
    /**
     * Same value as the HTTP 408 Request Timeout status code.
     */
    public static final int REQUEST_TIMEOUT = 408;
    public static boolean FLAG_ENABLED = false;

    /**
     * No initial value, so these stay null until something assigns them at start.
     */
    public static String DEFAULT_STATE;
    public static String SUB_CODE_SEVEN;
    public static String MODE_CODE;
}
