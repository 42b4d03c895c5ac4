/* Stand-in under the ProGuard name the app calls: hands the work on to Universal Image Loader 1.9.5. */
package com.c.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class j {
    private final ImageLoaderConfiguration.Builder real;

    public j(Context context) {
        real = new ImageLoaderConfiguration.Builder(context);
    }

    public j a(int threadPoolSize) {
        real.threadPoolSize(threadPoolSize);
        return this;
    }

    public j b(int threadPriority) {
        real.threadPriority(threadPriority);
        return this;
    }

    public j c(int memoryCacheSize) {
        real.memoryCacheSize(memoryCacheSize);
        return this;
    }

    public j d(int diskCacheSize) {
        real.diskCacheSize(diskCacheSize);
        return this;
    }

    public j a(com.c.a.a.a.a.b diskCache) {
        real.diskCache(diskCache);
        return this;
    }

    public j a(com.c.a.a.b.a.c memoryCache) {
        real.memoryCache(memoryCache);
        return this;
    }

    public j a(com.c.a.a.a.b.c fileNameGenerator) {
        real.diskCacheFileNameGenerator(fileNameGenerator);
        return this;
    }

    public j a(d_2 options) {
        real.defaultDisplayImageOptions(options.real);
        return this;
    }

    public h a() {
        return new h(real.build());
    }
}
