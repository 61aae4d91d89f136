/* Stand-in for Android-PullToRefresh's ILoadingLayout (com.handmark.pulltorefresh.library): the header shown while pulling and refreshing. */
package com.handmark.pulltorefresh.library;

import android.graphics.drawable.Drawable;

public interface ILoadingLayout {
    void setLoadingDrawable(Drawable drawable);
}
