/* Stand-in under the ProGuard name the app calls: hands the work on to Universal Image Loader 1.9.5. */
package com.c.a.b.a;

public enum e {
    NONE, NONE_SAFE, IN_SAMPLE_POWER_OF_2, IN_SAMPLE_INT, EXACTLY, EXACTLY_STRETCHED
}
