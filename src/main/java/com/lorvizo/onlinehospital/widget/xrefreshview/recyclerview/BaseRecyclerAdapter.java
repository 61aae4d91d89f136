/*
 * Positions run header, items, footer, and start() is the item offset the header adds. Each hook
 * pair forwards from its first name to its second, so a subclass may override either one. The
 * second names throw, except wrapHeaderView, which returns null and so falls back to a plain
 * holder. Header and footer holders wrap the stored views themselves rather than inflating new
 * ones.
 */
package com.lorvizo.onlinehospital.widget.xrefreshview.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter for {@link com.lorvizo.onlinehospital.widget.xrefreshview.XRefreshView} that can
 * show a header view before its items and a load-more footer after them. A subclass makes, binds
 * and counts its items through one of the hook names (inflateHolder or createViewHolder, bindItem
 * or bindViewHolder, getAdapterItemCount or getListSize, newHolderForView or wrapHeaderView).
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = -2;
    private static final int TYPE_FOOTER = -3;

    private View headerView;
    private View footerView;

    // ---- header and footer ----

    public void addHeaderView(View header, RecyclerView recyclerView) {
        headerView = header;
        // The header shifts every item down one position, so the whole list is rebound.
        notifyDataSetChanged();
    }

    public void addHeader(View header, RecyclerView recyclerView) {
        addHeaderView(header, recyclerView);
    }

    public void setCustomLoadMoreView(View footer) {
        footerView = footer;
        notifyDataSetChanged();
    }

    public void setCustomFooterView(View footer) {
        setCustomLoadMoreView(footer);
    }

    public void setFooter(View footer) {
        setCustomLoadMoreView(footer);
    }

    // ---- the subclass's hooks ----

    public VH inflateHolder(ViewGroup parent, int viewType, boolean isItem) {
        return createViewHolder(parent, viewType, isItem);
    }

    public VH createViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        throw new UnsupportedOperationException("the adapter makes no item holder");
    }

    public void bindItem(VH holder, int position, boolean isItem) {
        bindViewHolder(holder, position, isItem);
    }

    public void bindViewHolder(VH holder, int position, boolean isItem) {
        throw new UnsupportedOperationException("the adapter binds no items");
    }

    public int getAdapterItemCount() {
        return getListSize();
    }

    public int getListSize() {
        throw new UnsupportedOperationException("the adapter counts no items");
    }

    public VH newHolderForView(View view) {
        return wrapHeaderView(view);
    }

    public VH wrapHeaderView(View view) {
        return null;
    }

    // ---- RecyclerView.Adapter ----

    private int start() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return start() + getAdapterItemCount() + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) return TYPE_HEADER;
        if (footerView != null && position == getItemCount() - 1) return TYPE_FOOTER;
        // Every item gets type 0 unless a subclass overrides this method, so inflateHolder sees
        // viewType 0.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            View view = viewType == TYPE_HEADER ? headerView : footerView;
            // A view can have only one parent, so a new holder for the same header or footer first
            // takes it out of its old one.
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            // Only the header is offered to newHolderForView; the footer always gets a plain
            // holder.
            RecyclerView.ViewHolder holder = viewType == TYPE_HEADER ? newHolderForView(view) : null;
            return holder != null ? holder : new RecyclerView.ViewHolder(view) {
            };
        }
        return inflateHolder(parent, viewType, true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        // The header and footer are not bound; they show whatever their stored view holds.
        if (type == TYPE_HEADER || type == TYPE_FOOTER) return;
        // Items are shifted back by the header: position 3 with a header binds item 2. The cast
        // relies on item holders coming from inflateHolder.
        bindItem((VH) holder, position - start(), true);
    }
}
