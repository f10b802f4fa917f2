/*
 * Contract for presenters that can be started and later paused.
 */
package com.xw.jjyy.base;

public interface BasePresenter {
    /**
     * 开始执行
     */
    void start();

    /**
     * 暂停
     */
    void stop();

}
