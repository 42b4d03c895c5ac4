/* Stand-in for SwipeMenuListView, which no registry serves (names as the app calls them). */
package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

/** A row's swipe menu. */
public class a {
    final List<d> items = new ArrayList<d>();

    public void a(d item) {
        items.add(item);
    }
}
