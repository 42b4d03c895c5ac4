/* Stand-in under the ProGuard name the app calls: hands the work on to Universal Image Loader 1.9.5. */
package com.c.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class c extends Md5FileNameGenerator {
}
