/*
 * Callbacks a view receives around an operation and for messages.
 */
package com.xw.jjyy.base;

public interface BaseView {
    void onBegin();
    void onFinish();
    void onMessageShow(String msg);
}
