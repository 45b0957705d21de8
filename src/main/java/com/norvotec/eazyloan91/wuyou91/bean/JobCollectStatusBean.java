/*
 * Holds only the reply's code, which reads as 0 when the reply has no "code".
 */
package com.norvotec.eazyloan91.wuyou91.bean;

/** Gson bean for the reply to a collect/uncollect request. */
public class JobCollectStatusBean {
    private int code;

    public int getCode() {
        return code;
    }
}
