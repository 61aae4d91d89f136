/*
 * Drop-down list popup that shows the name of each NormalListData and lets the user pick one, with
 * the first item preselected. A click records in isChange whether the position differs from the
 * last pick, updates selectedData only when it does, and then dismisses, so callers read isChange
 * and selectedData after dismissal. The row at selectedPosition is drawn blue and the others dark
 * grey, and onShow rebinds the list so the colours follow the latest pick.
 */
package com.lorvizo.onlinehospital.app.income.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.income.utils.NormalListData;

import java.util.List;

public class ShadowCommentPopupView extends PartShadowPopupView {

    /**
     * selectedData defaults to the first item; a null or empty list leaves it null.
     */
    public ShadowCommentPopupView(Context context, List<NormalListData> listData) {
        super(context);
        this.listData = listData;
        if (listData != null && listData.size() > 0) {
            selectedData = listData.get(0);
        }
    }

    VerticalRecyclerView recyclerView;
    private EasyAdapter<NormalListData> adapter;
    /**
     * Index highlighted in bind; it starts at 0 to match the default selectedData.
     */
    int selectedPosition = 0;

    public boolean isChange = false;

    List<NormalListData> listData;

    public NormalListData selectedData;

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new EasyAdapter<NormalListData>(listData, R.layout.adapter_part_shadow_popup_layout) {
            @Override
            protected void bind(ViewHolder holder, NormalListData data, int position) {
                TextView textView = ((TextView) holder.getView(R.id.income_from_text));
                if (selectedPosition == position) {
                    textView.setTextColor(Color.parseColor("#1E6FFF"));
                } else {
                    textView.setTextColor(Color.parseColor("#222222"));
                }
                holder.setText(R.id.income_from_text, data.getName());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clicking the current item sets isChange false and keeps selectedData as it was.
                isChange = selectedPosition != position;
                selectedPosition = position;
                ((TextView) holder.itemView.findViewById(R.id.income_from_text)).setTextColor(Color.parseColor("#1E6FFF"));
                if (isChange) {
                    selectedData = listData.get(position);
                }
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onShow() {
        super.onShow();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the list at 70% of the screen height.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.part_shadow_popup;
    }
}
