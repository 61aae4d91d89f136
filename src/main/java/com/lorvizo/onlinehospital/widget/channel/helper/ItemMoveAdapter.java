/*
 * Lets the drag callback ask an adapter to move one item between two positions.
 */
package com.lorvizo.onlinehospital.widget.channel.helper;

/**
 * 移动项目的适配器
 */
public interface ItemMoveAdapter {
    void moveItem(int fromPosition, int toPosition);
}
