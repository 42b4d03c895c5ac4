/* Stand-in under the ProGuard name the app calls: hands the work on to android-async-http 1.4.4. */
package com.b.a.a;

import com.loopj.android.http.ResponseHandlerInterface;

public interface m extends ResponseHandlerInterface {
}
