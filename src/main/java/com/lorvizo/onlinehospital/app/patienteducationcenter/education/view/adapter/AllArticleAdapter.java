/*
 * Binds a list of article beans into RecyclerView rows that show a title, an author line and a
 * usage count, and passes row taps to an ItemClickListener. The adapter reads the list it was
 * given at construction on every call. Each bind also reads the logged-in doctor id from
 * LoginInfoHolder to decide whether a row is labelled as the user's own article.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.utils.ItemClickListener;

import java.util.List;

public class AllArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference. getItemCount and onBindViewHolder read it directly each time.
     */
    private List<ArticleListBean> mList;
    private ItemClickListener itemClickListener;

    public AllArticleAdapter(Context context, List<ArticleListBean> list, ItemClickListener itemClickListener) {
        mContext = context;
        mList = list;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AllArticleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_article_list_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AllArticleViewHolder holder1 = (AllArticleViewHolder) holder;
        // Positions at or past the list size skip binding entirely.
        if (mList != null && mList.size() > position) {
            holder1.titleView.setText(mList.get(position).getTitle());
            // Author line: with no hospital, only the author name is shown. With a hospital, a
            // fixed self-published label is shown when the item's doctor id equals the logged-in
            // doctor id. Otherwise name and hospital are joined by a bar, e.g. name A and hospital
            // H give A|H. An empty logged-in doctor id always leads to the joined form.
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
            // An empty or "0" count hides the label. Any other value gets a usage suffix, e.g.
            // "12" becomes 12次使用. Setting VISIBLE again is needed because a holder may be recycled
            // from a row where the label was hidden.
            if (TextUtils.isEmpty(mList.get(position).getView_num()) || "0".equals(mList.get(position).getView_num())) {
                holder1.viewCountView.setVisibility(View.GONE);
            } else {
                holder1.viewCountView.setText(mList.get(position).getView_num() + "次使用");
                holder1.viewCountView.setVisibility(View.VISIBLE);
            }
            // The listener captures the position at bind time and always passes 0 as the third
            // argument.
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
        return mList.size();
    }

    /**
     * Child views are looked up once, when the holder is created, from the article list item
     * layout.
     */
    public static class AllArticleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView, authorView, viewCountView;

        public AllArticleViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.article_list_item_tv_title);
            this.authorView = itemView.findViewById(R.id.article_list_tv_name);
            this.viewCountView = itemView.findViewById(R.id.article_list_tv_times);
        }
    }

}
