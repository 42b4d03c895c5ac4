/* Stand-in under the ProGuard name the app calls: hands the work on to android-async-http 1.4.4. */
package com.b.a.a;

import android.content.Context;

import com.loopj.android.http.PersistentCookieStore;

public class h extends PersistentCookieStore {
    public h(Context context) {
        super(context);
    }
}
