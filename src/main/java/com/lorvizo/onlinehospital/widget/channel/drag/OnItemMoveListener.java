package com.lorvizo.onlinehospital.widget.channel.drag;

/**
 * Gets adapter positions of a dragged item and its drop target.
 */
public interface OnItemMoveListener {
    /**
     * @param fromPosition from
     * @param toPosition   to
     */
    void onItemMove(int fromPosition, int toPosition);
}
