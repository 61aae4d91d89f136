/*
 * Lets a RecyclerView reorder its items by dragging, with swiping turned off. Grid layouts may
 * drag in four directions, and other layouts only up and down. A move over an item of the same
 * view type is passed to the adapter's moveItem when the adapter implements ItemMoveAdapter.
 * Holders implementing DragViewHolder get onDragStart when a drag begins and onDragEnd when
 * ItemTouchHelper clears the view. Long-press dragging is off, so a drag begins only when code
 * calls ItemTouchHelper.startDrag on a holder.
 */
package com.lorvizo.onlinehospital.widget.channel.helper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 上下左右拖动
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    /**
     * 设置拖拽方向
     * 哪些方向上可以通过拖拽改变位置
     * 滑动方向传0，表示不能通过Swipe来操作
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Both grid managers get all four directions, because a grid item can move sideways into
        // the next column. The 0 swipe flags passed below mean swipes are never recognised.
        int dragFlags = (manager instanceof GridLayoutManager) || (manager instanceof StaggeredGridLayoutManager) ?
                ItemTouchHelper.LEFT | ItemTouchHelper.UP
                        | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN// grid 支持上下左右
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN; //list 支持上下
        return makeMovementFlags(dragFlags, 0);
    }

    /**
     * 这里通过dnd操作来切换两个item的位置，两个参数是当前item和即将被交换的item位置
     */
    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        // type相同才允许拖拽
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            // Returning false keeps the dragged item in place while it passes over an item of a
            // different view type.
            return false;
        }
        if (recyclerView.getAdapter() instanceof ItemMoveAdapter) {
            ItemMoveAdapter itemMoveAdapter = (ItemMoveAdapter) recyclerView.getAdapter();
            // Both positions are read from the holders at the moment of the move, so each step of
            // a long drag uses their current places.
            itemMoveAdapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    /**
     * 通过上下左右滑无效果
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * 切换合适的状态
     *
     * @param actionState ACTION_STATE_DRAG is dnd, ACTION_STATE_SWIPE is sliding left or right,
     *                    ACTION_STATE_IDLE is None
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state is treated as a drag start. With swiping disabled, that state is the
        // drag state in practice.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof DragViewHolder) {
                DragViewHolder itemTouchHelperViewHolder = (DragViewHolder) viewHolder;
                itemTouchHelperViewHolder.onDragStart();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 切换合适的状态
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // ItemTouchHelper calls clearView when the interaction ends, which pairs onDragEnd with
        // the earlier onDragStart.
        if (viewHolder instanceof DragViewHolder) {
            DragViewHolder itemTouchHelperViewHolder = (DragViewHolder) viewHolder;
            itemTouchHelperViewHolder.onDragEnd();
        }
        super.clearView(recyclerView, viewHolder);
    }

}
