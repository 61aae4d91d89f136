/* Stand-in for the com.ms swipe-menu list's SwipeMenuCreator: fills in the menu of each row. */
package com.ms.widget.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
