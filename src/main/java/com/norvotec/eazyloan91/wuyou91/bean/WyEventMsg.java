/*
 * An event message with one int code that is set in the constructor and can't be changed
 * afterwards.
 */
package com.norvotec.eazyloan91.wuyou91.bean;

/** EventBus message carrying a single code. */
public class WyEventMsg {
    private final int code;

    public WyEventMsg(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
