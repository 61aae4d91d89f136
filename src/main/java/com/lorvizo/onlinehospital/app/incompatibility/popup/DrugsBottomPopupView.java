/*
 * A bottom sheet that lists NormalListData items by name, highlights the tapped row in blue and
 * records whether it was closed with OK or cancel. The constructor preselects the first item,
 * onCreate wires the adapter and both buttons, and a row tap updates selectedData and
 * selectedIndex together and redraws the list. A caller can read confirmed and selectedData once
 * the popup is gone to learn the choice.
 */
package com.lorvizo.onlinehospital.app.incompatibility.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class DrugsBottomPopupView extends BottomPopupView implements View.OnClickListener {
    public DrugsBottomPopupView(@NonNull Context context, List<NormalListData> listData) {
        super(context);
        this.listData = listData;
        // Preselecting item 0 keeps selectedData in step with selectedIndex's starting value of 0,
        // so pressing OK without tapping yields the first item; with a null or empty list
        // selectedData stays null.
        if (listData != null && listData.size() > 0) {
            selectedData = listData.get(0);
        }
    }

    VerticalRecyclerView drugRecyclerView;
    private EasyAdapter<NormalListData> drugAdapter;
    List<NormalListData> listData;
    // true when the popup was closed with the OK button
    public  boolean confirmed=false;
    public NormalListData selectedData;
    @Override
    protected void onCreate() {
        super.onCreate();
        drugRecyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.cancel_button).setOnClickListener(this);
        findViewById(R.id.ok_but).setOnClickListener(this);
        // Rows are recycled, so bind first resets the text to the default grey and only then turns
        // the selected row blue; without the reset a reused row could stay highlighted.
        drugAdapter = new EasyAdapter<NormalListData>(listData, R.layout.adapter_part_shadow_popup_layout) {
            @Override
            protected void bind(ViewHolder holder, final NormalListData data, final int position) {

                TextView incomeFromText = (TextView) (holder.getView(R.id.income_from_text));
                incomeFromText.setTextColor(Color.parseColor("#222222"));
                if (selectedIndex == position) {
                    incomeFromText.setTextColor(Color.parseColor("#1E6FFF"));
                }
                holder.getView(R.id.line_list).setVisibility(View.GONE);
                holder.setText(R.id.income_from_text, data.getName());
            }
        };

        drugAdapter.setOnItemClickListener(new MultiItemTypeAdapter.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder viewHolder, int position) {
                // The adapter was built on this same listData, so the click position indexes it
                // directly.
                selectedData = listData.get(position);
                selectedIndex = position;
                // A full refresh rebinds every row, which clears the blue from the previously
                // selected row as well as painting the new one.
                drugAdapter.notifyDataSetChanged();
            }
        });

        drugRecyclerView.setAdapter(drugAdapter);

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
        // Caps the sheet at 70% of the screen height, e.g. a 2000px screen gives 1400px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    /**
     * Starts at 0 to match the item the constructor preselects.
     */
    int selectedIndex = 0;

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_edu;
    }


    @Override
    public void onClick(View v) {
        // Both buttons close the popup; only the confirmed flag they leave behind differs.
        switch (v.getId()) {
            case R.id.cancel_button:
                confirmed=false;
                dismiss();
                break;
            case R.id.ok_but:
                confirmed=true;
               dismiss();
                break;
        }
    }


}
