/*
 * Builds a home-screen row holding a grid of app shortcuts, as one delegate for DelegateAdapter.
 * createViewHolder inflates the row, and CommonAppViewHolder then creates a CommonAppGridAdapter
 * and attaches it to the grid. setAppList later swaps in the data and tells that grid adapter to
 * redraw. The grid adapter reads appList straight from the outer class, so both share one list.
 * Tapping a cell opens a feature route or a web page by app type, except the last cell, which
 * opens the full app page.
 */
package com.lorvizo.onlinehospital.app.home.adapter;

import android.app.Activity;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.model.HomeAppBean;
import com.lorvizo.onlinehospital.app.home.view.HomeAppActivity;
import com.lorvizo.onlinehospital.navigation.FeatureRouter;
import com.lorvizo.onlinehospital.widget.SteadyGridView;
import com.ms.imageloader.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CommonAppAdapter implements AdapterContract.ItemDelegate<RecyclerView.ViewHolder> {
    private Activity activity;
    private List<HomeAppBean> appList;
    /**
     * Assigned only when a CommonAppViewHolder is built, and replaced by each new one. So
     * setAppList needs createViewHolder to have run first, and it then refreshes only the most
     * recently created grid.
     */
    private CommonAppAdapter.CommonAppGridAdapter gridAdapter;
    private ImageLoader imageLoader;

    public CommonAppAdapter(Activity activity) {
        this.activity = activity;
        imageLoader = ImageLoaderProvider.getImageLoader();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int type) {
        CommonAppViewHolder holder = new CommonAppViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_tab_home_common_app_layout, parent, false));
        return holder;
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommonAppViewHolder viewHolder = (CommonAppViewHolder) holder;
        if (appList != null) {

        }
    }

    /**
     * Replaces the list the grid reads and redraws it, relying on the call order described at
     * gridAdapter.
     */
    public void setAppList(List<HomeAppBean> appList) {
        this.appList = appList;
        gridAdapter.notifyDataSetChanged();
    }

    private class CommonAppViewHolder extends RecyclerView.ViewHolder {

        private SteadyGridView grid;

        public CommonAppViewHolder(@NonNull View itemView) {
            super(itemView);
            grid = itemView.findViewById(R.id.gv_content);
            gridAdapter = new CommonAppAdapter.CommonAppGridAdapter();
            grid.setAdapter(gridAdapter);
        }
    }

    /**
     * Backs the grid cells from the outer appList, giving zero cells when that list is null or
     * empty.
     */
    private class CommonAppGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            if (appList == null || appList.size() == 0) {
                return 0;
            } else {
                return appList.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            CommonAppAdapter.CommonAppGridAdapter.CommonAppItemHolder holder;
            // Cells are recycled: the layout is inflated only when no view is offered, and its
            // views are cached in a CommonAppItemHolder stored as the tag.
            if (convertView == null) {
                holder = new CommonAppAdapter.CommonAppGridAdapter.CommonAppItemHolder();
                convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_tab_home_common_app_item_layout, null);
                holder.container = convertView.findViewById(R.id.ll_common_app);
                holder.icon = convertView.findViewById(R.id.iv_common_app_img);
                holder.nameView = convertView.findViewById(R.id.tv_common_app_name);
                holder.newBadge = convertView.findViewById(R.id.tv_img_new);
                convertView.setTag(holder);
            } else {
                holder = (CommonAppAdapter.CommonAppGridAdapter.CommonAppItemHolder) convertView.getTag();
            }
            if (appList != null && appList.size() > position) {
                final HomeAppBean appBean = appList.get(position);
                imageLoader.displayImage(appBean.getApp_icon(), holder.icon);
                holder.nameView.setText(appBean.getApp_name());
                // The badge shows the count capped at 99: a number of 5 shows "5", 150 shows
                // "99+", and zero or below hides the badge.
                if (appBean.getNumber() > 0) {
                    holder.newBadge.setVisibility(View.VISIBLE);
                    String scount = appBean.getNumber() > 99 ? "99+" : String.valueOf(appBean.getNumber());
                    holder.newBadge.setText("" + scount);
                } else {
                    holder.newBadge.setVisibility(View.GONE);
                }
                // A fresh listener is set on every bind because cells are recycled, so it must
                // capture this position and bean rather than those of an earlier use of the view.
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Bounds are checked again at tap time because setAppList may have
                        // replaced the list since the cell was drawn.
                        if (appList != null && appList.size() > position) {
                            // The last cell opens HomeAppActivity whatever its bean holds; for
                            // example, with 8 apps, position 7 does so.
                            if (position == appList.size() - 1) {
                                activity.startActivity(new Intent(activity, HomeAppActivity.class));
                            } else {
                                // Type "1" goes through FeatureRouter.navigate with callbacks that
                                // do nothing, type "0" opens the URL as a web page, and any other
                                // type makes the tap do nothing.
                                if (appBean.getApp_type().equals("1")) {
                                    FeatureRouter.navigate(activity, appBean.getApp_url(), new FeatureRouter.RequestCallback() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onFailure() {

                                        }
                                    });
                                } else if (appBean.getApp_type().equals("0")) {
                                    FeatureRouter.openWebPage(activity, appBean.getApp_url());
                                }
                            }
                        }
                    }
                });
            }
            return convertView;
        }

        class CommonAppItemHolder {
            LinearLayout container;

            ImageView icon;
            TextView nameView;
            TextView newBadge;
        }
    }
}
