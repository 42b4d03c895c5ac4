/* Stand-in under the ProGuard name the app calls: hands the work on to Universal Image Loader 1.9.5. */
package com.c.a.b;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class g_2 {
    private static final g_2 instance = new g_2();

    public static g_2 a() {
        return instance;
    }

    public void a(h config) {
        ImageLoader.getInstance().init(config.real);
    }

    public void a(String uri, ImageView view) {
        ImageLoader.getInstance().displayImage(uri, view);
    }

    public void a(String uri, ImageView view, final com.c.a.b.f.a listener) {
        ImageLoader.getInstance().displayImage(uri, view, new ImageLoadingListener() {
            public void onLoadingStarted(String u, View v) {
                listener.a(u, v);
            }

            public void onLoadingFailed(String u, View v, FailReason reason) {
                listener.a(u, v, new com.c.a.b.a.b(reason));
            }

            public void onLoadingComplete(String u, View v, Bitmap bitmap) {
                listener.a(u, v, bitmap);
            }

            public void onLoadingCancelled(String u, View v) {
                listener.b(u, v);
            }
        });
    }
}
