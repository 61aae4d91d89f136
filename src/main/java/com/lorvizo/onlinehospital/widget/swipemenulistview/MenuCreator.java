/* The swipe-menu list's menu creator: fills in the menu of each row. */
package com.lorvizo.onlinehospital.widget.swipemenulistview;

public interface MenuCreator {
    void create(SwipeMenu menu);
}
