/* Stand-in under the ProGuard name the app calls: hands the work on to Universal Image Loader 1.9.5. */
package com.c.a.b.c;

import android.graphics.Bitmap;

public interface a {
    void a(Bitmap bitmap, com.c.a.b.e.a imageAware, com.c.a.b.a.g loadedFrom);
}
