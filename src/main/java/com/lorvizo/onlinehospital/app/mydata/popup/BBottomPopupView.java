/*
 * Shows a bottom sheet with a titled single-choice list of NormalListData names, capped at 70% of
 * the screen height. The constructor stores the list and preselects its first entry, and onCreate
 * wires the title, adapter and buttons. Tapping a row records selectedData and selectedIndex and
 * rebinds every row so that only the tapped row is highlighted. OK or cancel then dismisses with
 * confirmed set to true or false, and both selectedData and confirmed stay readable on the
 * instance afterwards.
 */
package com.lorvizo.onlinehospital.app.mydata.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.income.utils.NormalListData;

import java.util.List;

/**
 * 底部单选列表弹窗
 */
public class BBottomPopupView extends BottomPopupView implements View.OnClickListener {
    VerticalRecyclerView recyclerView;
    private EasyAdapter<NormalListData> adapter;
    /**
     * Position of the highlighted row; it starts at 0 to match selectedData being the first item.
     */
    int selectedIndex = 0;
    public boolean confirmed = false;
    private String title = "";
    List<NormalListData> listData;
    public NormalListData selectedData;

    public BBottomPopupView(Context context, String title, List<NormalListData> listData) {
        super(context);
        this.listData = listData;
        // With a null or empty list, selectedData stays null until a row is tapped.
        if (listData!=null&&listData.size()>0){
            this.selectedData = listData.get(0);
        }

        this.title = title;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.cancel_button).setOnClickListener(this);
        findViewById(R.id.ok_but).setOnClickListener(this);

        TextView titlesText = findViewById(R.id.title_text);
        titlesText.setText(title);

        adapter = new EasyAdapter<NormalListData>(listData, R.layout.adapter_part_shadow_popup_layout) {
            @Override
            protected void bind(ViewHolder holder, NormalListData data, final int position) {

                TextView itemText = (TextView) holder.getView(R.id.income_from_text);
                // The color is reset on every bind because views are recycled; without this, a row
                // highlighted earlier would keep the highlight color after scrolling.
                itemText.setTextColor(Color.parseColor("#222222"));

                if (selectedIndex == position) {
                    itemText.setTextColor(Color.parseColor("#1E6FFF"));
                }

                holder.getView(R.id.line_list).setVisibility(GONE);
                holder.setText(R.id.income_from_text, data.getName());

            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                selectedData = listData.get(position);
                selectedIndex = position;
                // A full refresh is needed because both the previously selected row and the new
                // one must be rebound.
                adapter.notifyDataSetChanged();
            }
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getMaxHeight() {
        // For example, on a 2000-pixel-tall screen the sheet is at most 1400 pixels tall.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_edu;
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.cancel_button) {
            confirmed = false;
            dismiss();
        } else if (id == R.id.ok_but) {
            confirmed = true;
            dismiss();
        }
    }
}
