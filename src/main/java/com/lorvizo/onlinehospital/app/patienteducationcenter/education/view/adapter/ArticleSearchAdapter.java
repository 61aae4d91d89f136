/*
 * Binds article beans into search-result rows showing a title, an author line, a usage count and
 * an optional bottom section, and passes row taps to an ItemClickListener. The hideBottom flag is
 * set at construction and applies to every row. Each bind compares the item's doctor id with the
 * logged-in doctor id from LoginInfoHolder to label the user's own articles.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

public class ArticleSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<ArticleListBean> mList;
    /**
     * When true, every row's bottom layout is hidden. The author and count views are still filled
     * in either way.
     */
    private boolean hideBottom;
    private ItemClickListener itemClickListener;

    public ArticleSearchAdapter(Context context, List<ArticleListBean> list, ItemClickListener itemClickListener, boolean hideBottom) {
        mContext = context;
        mList = list;
        this.hideBottom = hideBottom;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ArticleSearchViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_inquiry_table_search_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ArticleSearchViewHolder holder1 = (ArticleSearchViewHolder) holder;
        // Positions at or past the list size skip binding.
        if (mList != null && mList.size() > position) {
            holder1.titleView.setText(mList.get(position).getTitle());
            // 底部信息隐藏处理
            if (hideBottom) {
                holder1.bottomLayout.setVisibility(View.GONE);
            } else {
                holder1.bottomLayout.setVisibility(View.VISIBLE);
            }
            // 数据正常处理
            if (TextUtils.isEmpty(mList.get(position).getAuthor_hospital())) {
                holder1.authorView.setText(mList.get(position).getAuthor_name());
            } else {
                if(!TextUtils.isEmpty(LoginInfoHolder.getLoginInfo().getDoctor_id())
                        && LoginInfoHolder.getLoginInfo().getDoctor_id().equals(mList.get(position).getDoctor_id())){
                    holder1.authorView.setText("我添加发布的");
                } else {
                    holder1.authorView.setText(mList.get(position).getAuthor_name() + "|" + mList.get(position).getAuthor_hospital());
                }
            }
            // A count of "0" or an empty count hides the label, while "7" becomes 7次使用. Setting
            // VISIBLE is needed because holders can be recycled from hidden rows.
            if (TextUtils.isEmpty(mList.get(position).getView_num()) || "0".equals(mList.get(position).getView_num())) {
                holder1.viewCountView.setVisibility(View.GONE);
            } else {
                holder1.viewCountView.setText(mList.get(position).getView_num() + "次使用");
                holder1.viewCountView.setVisibility(View.VISIBLE);
            }
            // The click reports the position captured at bind time, with 0 as the third argument.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, position, 0);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every list item, whatever hideBottom is.
        return mList.size();
    }

    public static class ArticleSearchViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView, authorView, viewCountView;
        private LinearLayout bottomLayout;

        /**
         * Views are resolved once per holder from the search item layout inflated in
         * onCreateViewHolder.
         */
        public ArticleSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.inquiry_table_search_item_tv_title);
            this.authorView = itemView.findViewById(R.id.inquiry_table_search_tv_name);
            this.viewCountView = itemView.findViewById(R.id.inquiry_table_search_tv_times);
            this.bottomLayout = itemView.findViewById(R.id.ll_bottom);
        }
    }

}
