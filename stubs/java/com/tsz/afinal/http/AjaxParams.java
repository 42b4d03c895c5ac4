/* Stand-in for afinal, not served by any registry: its HTTP calls are handed on to android-async-http 1.4.4. */
package com.tsz.afinal.http;

import com.loopj.android.http.RequestParams;

public class AjaxParams {
    public final RequestParams params = new RequestParams();

    public void put(String key, String value) {
        params.put(key, value);
    }
}
