/*
 * Holds the switch reply's code and a status inside data; a missing key leaves the int at 0 and
 * data at null, so a caller must check data before reading status.
 */
package com.norvotec.eazyloan91.wuyou91.bean;

/** Gson bean for the switch reply that selects web or native mode. */
public class SwithBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
