/* Stand-in under the ProGuard name the app calls: hands the work on to Universal Image Loader 1.9.5. */
package com.c.a.b.a;

import com.nostra13.universalimageloader.core.assist.FailReason;

public class b {
    final FailReason real;

    public b(FailReason real) {
        this.real = real;
    }
}
