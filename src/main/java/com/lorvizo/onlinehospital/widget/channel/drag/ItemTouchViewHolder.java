/*
 * Callbacks a view holder gets when its drag starts and ends.
 */
package com.lorvizo.onlinehospital.widget.channel.drag;

public interface ItemTouchViewHolder {

    /**
     * item是否处于拖动状态
     */
    void onItemSelected();

    /**
     * 取消选中的状态
     */
    void onItemClear();
}
