/*
 * Contract for adapters that can detach their observer through removeObserver.
 */
package com.jc.lottery.base;

public interface ObservableAdapter {
    void removeObserver();
}
