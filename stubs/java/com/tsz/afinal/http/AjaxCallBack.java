/* Stand-in for afinal, not served by any registry: its HTTP calls are handed on to android-async-http 1.4.4. */
package com.tsz.afinal.http;

public abstract class AjaxCallBack<T> {
    public void onStart() {
    }

    public void onSuccess(T result) {
    }

    public void onFailure(Throwable error, int errorNo, String message) {
    }
}
