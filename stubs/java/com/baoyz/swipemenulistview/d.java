/* Stand-in for SwipeMenuListView, which no registry serves (names as the app calls them). */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** One item of a swipe menu: background, width and icon. */
public class d {
    Drawable background;
    int width;
    int icon;

    public d(Context context) {
    }

    public void a(Drawable background) {
        this.background = background;
    }

    public void b(int width) {
        this.width = width;
    }

    public void a(int icon) {
        this.icon = icon;
    }
}
