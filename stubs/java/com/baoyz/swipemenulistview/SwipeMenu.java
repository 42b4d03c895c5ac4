/* Stand-in for SwipeMenuListView, which no registry serves (names as the app calls them). */
package com.baoyz.swipemenulistview;

import java.util.ArrayList;
import java.util.List;

/** A row's swipe menu. */
public class SwipeMenu {
    final List<SwipeMenuItem> items = new ArrayList<SwipeMenuItem>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
