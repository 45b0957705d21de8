/*
 * Immutable pair posted on EventBus. MainActivity reads code 200 as a tab switch, with value as
 * the tab index.
 */
package com.norvotec.eazyloan91.bean;

/** EventBus message carrying a code and a value. */
public class EventMsg {
    private final int code;
    private final int value;

    public EventMsg(int code, int value) {
        this.code = code;
        this.value = value;
    }

    public int getCode() {
        return code;
    }

    public int getValue() {
        return value;
    }
}
