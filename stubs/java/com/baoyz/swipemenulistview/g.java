/* Stand-in for SwipeMenuListView, which no registry serves (names as the app calls them). */
package com.baoyz.swipemenulistview;

/** Told when a swipe menu item is tapped; returning false closes the menu. */
public interface g {
    boolean a(int position, a menu, int index);
}
