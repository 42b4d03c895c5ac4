/* Stand-in under the ProGuard name the app calls: hands the work on to Universal Image Loader 1.9.5. */
package com.c.a.b.e;

import android.graphics.Bitmap;
import android.view.View;

public interface a {
    boolean a(Bitmap bitmap);

    View d();
}
