package com.lorvizo.onlinehospital.widget.net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The mark under the current tab, following the pager as it scrolls. */
public interface IPagerIndicator {
    /** The bounds of each tab title, in the navigator's coordinates. */
    void onPositionDataProvide(List<Rect> titleBounds);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
