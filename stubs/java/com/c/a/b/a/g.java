/* Stand-in under the ProGuard name the app calls: hands the work on to Universal Image Loader 1.9.5. */
package com.c.a.b.a;

public enum g {
    NETWORK, DISC_CACHE, MEMORY_CACHE
}
