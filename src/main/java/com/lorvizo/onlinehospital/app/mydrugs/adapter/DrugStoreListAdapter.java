/*
 * Shows a list of pharmacies in a RecyclerView, one row per StoreListBean, with a cover image,
 * name, address and distance. The row whose store id equals the one held in UserSession is marked
 * as bound, and its relation controls and distance are hidden. The adapter keeps the caller's list
 * reference, so later changes to it appear once the caller notifies the adapter. A tap on a row's
 * relation text goes back through the ItemClickListener with that row's position and action
 * code 0.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.StoreListBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.List;

/**
 * des:药店列表
 */
public class DrugStoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * Used only to get a LayoutInflater and as the context for image loading.
     */
    private Context mContext;
    /**
     * The caller's list itself, not a copy; getItemCount reads its size directly.
     */
    private List<StoreListBean> mList;
    
    private ItemClickListener itemClickListener;//点击接口
    
    public DrugStoreListAdapter(Context context, List<StoreListBean> list, ItemClickListener clickListener) {
        mContext = context;
        mList = list;
        itemClickListener = clickListener;
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the row's layout params come from it.
        return new DrugStoreViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_drug_store_list_item_layout, parent, false));
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // There is only one view type, so this check always passes for holders made by
        // onCreateViewHolder.
        if (holder instanceof DrugStoreViewHolder) {
            DrugStoreViewHolder myHolder = (DrugStoreViewHolder) holder;
            // Nothing is bound when the list is null or empty, so the row keeps whatever its views
            // already showed.
            if (mList != null && mList.size() > 0) {
                StoreListBean storeListBean = mList.get(position);
                
                ImageLoaderDispatcher.load(mContext, ImageOptionPresets.drugsStoreOptions()
                        .imageView(myHolder.storeIcon)
                        .url(storeListBean.getStore_cover_url())
                        .build());
                
                //药店名称
                myHolder.titleText.setText(storeListBean.getStore_name());
                
                //药店地址
                myHolder.addressText.setText("地址：" + storeListBean.getStore_address());
                
                //距离
                if (!TextUtils.isEmpty(storeListBean.getDistance()) && !TextUtils.isEmpty(storeListBean.getUnit())) {
                    // Distance and unit are joined with no separator, so "1.2" and "km" show as
                    // "1.2km".
                    myHolder.distanceText.setText(storeListBean.getDistance() + storeListBean.getUnit());
                } else {
                    // Cleared rather than left alone, because a recycled holder would otherwise
                    // keep the previous store's distance.
                    myHolder.distanceText.setText("");
                }
                
                //切换为登陆药房显示"绑定",并且是不显示距离
                if (storeListBean.getStore_id().equals(UserSession.getInstance().getStore_id())) {
                    // The bound pharmacy shows the binding badge and hides both the relation
                    // controls and the distance.
                    myHolder.bindingIcon.setVisibility(View.VISIBLE);
                    myHolder.relationLayout.setVisibility(View.GONE);
                    myHolder.distanceText.setVisibility(View.GONE);
                } else {
                    // Every visibility is set in both branches, because a holder reused from the
                    // bound row would otherwise stay hidden.
                    myHolder.bindingIcon.setVisibility(View.GONE);
                    myHolder.relationLayout.setVisibility(View.VISIBLE);
                    myHolder.distanceText.setVisibility(View.VISIBLE);
                }
                
                //点击事件
                myHolder.relationText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured when this row was bound, with action code
                        // 0.
                        itemClickListener.onItemClick(v, position, 0);
                    }
                });
                
            }
            
            
        }
    }
    
    @Override
    public int getItemCount() {
        return mList.size();
    }
    
    /**
     * Looks up each child view once per inflated row, so binding does not search the layout again.
     */
    public static class DrugStoreViewHolder extends RecyclerView.ViewHolder {
        
        private TextView titleText;
        private ImageView storeIcon;
        private TextView addressText;
        private TextView distanceText;
        private LinearLayout relationLayout;
        private TextView relationText;
        private TextView bindingIcon;
        
        
        public DrugStoreViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_drug_title);
            storeIcon = itemView.findViewById(R.id.iv_drug_store_icon);
            addressText = itemView.findViewById(R.id.tv_address);
            distanceText = itemView.findViewById(R.id.tv_distance);
            relationLayout = itemView.findViewById(R.id.ll_relation);
            relationText = itemView.findViewById(R.id.tv_relation);
            bindingIcon = itemView.findViewById(R.id.tv_binding_icon);
        }
    }
    
}
