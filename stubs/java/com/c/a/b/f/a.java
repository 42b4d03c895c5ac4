/* Stand-in under the ProGuard name the app calls: hands the work on to Universal Image Loader 1.9.5. */
package com.c.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

public interface a {
    void a(String uri, View view);

    void a(String uri, View view, com.c.a.b.a.b failReason);

    void a(String uri, View view, Bitmap bitmap);

    void b(String uri, View view);
}
