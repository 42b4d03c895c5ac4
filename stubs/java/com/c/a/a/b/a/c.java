/* Stand-in under the ProGuard name the app calls: hands the work on to Universal Image Loader 1.9.5. */
package com.c.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

public class c extends WeakMemoryCache {
}
