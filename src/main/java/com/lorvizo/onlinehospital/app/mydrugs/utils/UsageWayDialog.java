/*
 * Shows a bottom-sheet list from which the user picks at most one usage-way entry, then reports
 * the pick through a Handler. show stores the context, list and starting name in static fields,
 * builds the Dialog once, marks the list entry that matches the starting name and scrolls to it.
 * Row taps go through onItemSelected, which toggles that row, clears all other rows, and updates
 * the shared selectedName and the "selected" header. Confirm sends a new ChildrenBean holding only
 * that name as message what 0. Any dismissal nulls the dialog and resets the shared selection, so
 * the next show starts fresh.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.adapter.WheelAdapter;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean;
import com.lorvizo.onlinehospital.app.thirdparty.huibao.adapter.UsageDosageAdapter;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.utils.CommonUtils;

import java.util.List;

import kotlin.Unit;

/**
 * All state is static, so only one such dialog is active at a time, and a show call made while it
 * is open rebinds the dialog already on screen.
 */
public class UsageWayDialog {
    private static Context mContext;
    private static List<ChildrenBean> mList;
    private static Dialog dialog;
    /**
     * Holds the whitespace-free name of the current pick; empty means nothing is picked, which
     * hides the header and blocks confirm.
     */
    private static String selectedName = "";
    /**
     * Holds the last row index reported by the adapter; it is reset to 0 on each show and on
     * dismiss.
     */
    private static int position;
    private static UsageDosageAdapter adapter;

    public static void show(Context context, String title, final String lastName,
                            List<ChildrenBean> list, Handler handler) {
        mContext = context;
        mList = list;
        // lastName must be non-null. Whitespace is stripped so that, for example, "a b" and "ab"
        // count as the same entry.
        selectedName = lastName.replaceAll("\\s+", "");
        position = 0;

        // The dialog is built only when none exists. The dismiss listener below nulls it, so a
        // show after a dismissal inflates a new layout, while a call during display reuses the
        // current one.
        if (null == dialog) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_tway_item_layout, null);
            dialog = new Dialog(mContext, R.style.CustomDialog);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog1) {
                    dialog = null;
                    position = 0;
                    selectedName = "";
                }
            });
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.PopupAnimation2);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Converting 440 dp to pixels keeps the sheet at a fixed height, docked to the bottom
            // at full width.
            lp.height = CommonUtils.dp2px(mContext, 440f);
            lp.gravity = Gravity.BOTTOM;
        }

        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        TextView titleTv = dialog.findViewById(R.id.dialog_select_tway_item_titleTv);
        TextView cancelTv = dialog.findViewById(R.id.dialog_cancel_tv);
        TextView confirmTv = dialog.findViewById(R.id.dialog_confirm_tv);
        LinearLayout llSelectName = dialog.findViewById(R.id.ll_select_group);
        TextView tvSelectName = dialog.findViewById(R.id.tv_select_name);

        titleTv.setText(title);

        // Stays -1 when no entry matches selectedName, and then the list is not scrolled.
        int currentPosition = -1;  // 当前选中字符串的下标
        // 如果name为空，则代表用户没有选择
        if (TextUtils.isEmpty(selectedName)) {
            llSelectName.setVisibility(View.GONE);
        } else {
            llSelectName.setVisibility(View.VISIBLE);
            tvSelectName.setText(selectedName);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter's callback returns Kotlin Unit, so onItemSelected has that return type; the
        // header views are captured so that taps can update them.
        adapter = new UsageDosageAdapter((view1, childrenBean, outPosition) ->
                onItemSelected(llSelectName, tvSelectName, view1, childrenBean, outPosition));
        int size = mList.size();
        // Resets every bean's selected flag so that only entries whose whitespace-stripped name
        // equals selectedName are marked. getName must not return null, because replaceAll runs
        // before the null check. If several entries match, all are marked and currentPosition ends
        // at the last one.
        for (int i = 0; i < size; i++) {
            ChildrenBean bean = mList.get(i);
            if (null != bean) {
                String name = bean.getName().replaceAll("\\s+", "");
                if (null != name && name.equals(selectedName)) {
                    bean.setSelected(true);
                    currentPosition = i;
                } else {
                    bean.setSelected(false);
                }
            } else {
                if (null != bean) {
                    bean.setSelected(false);
                }
            }
        }
        recyclerView.setAdapter(adapter);
        adapter.submitList(mList);
        if (currentPosition >= 0) {
            recyclerView.scrollToPosition(currentPosition);
        }

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != dialog) {
                    dialog.dismiss();
                }
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing picked, the title itself is shown as the prompt and the dialog
                // stays open.
                if (TextUtils.isEmpty(selectedName)) {
                    ToastUtils.showTip(title);
                    return;
                }
                // Stripped again because onItemSelected stores the raw bean name, which may
                // contain whitespace.
                selectedName = selectedName.replaceAll("\\s+", "");
                ChildrenBean bean = new ChildrenBean();
                bean.setName(selectedName);

                Message message = new Message();
                message.obj = bean;
                message.what = 0;
                // Only the name is set on the sent bean, so the receiver must look up any other
                // fields itself.
                handler.sendMessage(message);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Toggles the tapped row: the row at outPosition flips its flag, every other row is cleared,
     * and selectedName becomes that row's name, or empty if the row was just deselected. Example:
     * with row 2 selected, tapping row 2 again clears it and hides the header, while tapping row 4
     * selects row 4 and clears row 2. A null bean or an index outside mList changes nothing except
     * position. The returned value is always null.
     */
    private static Unit onItemSelected(LinearLayout llSelectName, TextView tvSelectName,
                                       View view, ChildrenBean bean, Integer outPosition) {
        position = outPosition;
        if (null == bean) {
            return null;
        }
        if (null == mList || mList.isEmpty()) {
            return null;
        }
        if (outPosition < 0 || outPosition >= mList.size()) {
            return null;
        }

        for (int i = 0; i < mList.size(); i++) {
            ChildrenBean node = mList.get(i);
            if (outPosition == i) {
                if (null != node) {
                    boolean selected = !node.isSelected();
                    node.setSelected(selected);
                    if (selected) {
                        selectedName = node.getName();
                    } else {
                        selectedName = "";
                    }
                }
            } else {
                if (null != node) {
                    node.setSelected(false);
                }
            }
        }
        if (TextUtils.isEmpty(selectedName)) {
            llSelectName.setVisibility(View.GONE);
        } else {
            llSelectName.setVisibility(View.VISIBLE);
            tvSelectName.setText(selectedName);
        }
        // The whole list is redrawn because any row's flag may have changed.
        adapter.notifyDataSetChanged();

        return null;
    }

    /**
     * Wheel adapter that exposes each item's name. Items must be ChildrenBean because getItem
     * casts them, an out-of-range index yields an empty string, and indexOf compares against the
     * items themselves rather than their names.
     */
    private static class NameWheelAdapter<T> implements WheelAdapter {

        // 数据
        private List<T> items;

        public NameWheelAdapter(List<T>  items) {
            this.items = items;
        }

        @Override
        public Object getItem(int index) {
            if (index >= 0 && index < items.size()) {
                return ((ChildrenBean) items.get(index)).getName();
            }
            return "";
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public int indexOf(Object o) {
            return items.indexOf(o);
        }
    }
}
