/* Stand-in for SwipeMenuListView, which no registry serves (names as the app calls them). */
package com.baoyz.swipemenulistview;

/** Builds the swipe menu of a row. */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
