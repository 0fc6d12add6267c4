/*
 * Callback pair for asynchronous methods: onResult receives the value and onError the failure.
 * EMPTY is a raw-typed instance whose two methods do nothing.
 */
package com.dalvarel.android.apps.busagent;

/**
 * Uzetumika kwenye Asynchronous mathodi
 */

public interface AsyncCallback<T> {
    void onResult(T result);

    void onError(Exception ex);

    AsyncCallback EMPTY = new AsyncCallback() {
        @Override
        public void onResult(Object result) {

        }

        @Override
        public void onError(Exception ex) {

        }
    };

}
