/*
 * Shows a bottom wheel picker of ChildrenBean names and sends the chosen bean to a Handler as
 * message what 0. The dialog, list, preset name and current position are static fields shared by
 * every call. show() resets the position, reuses a dialog still open or builds one, and rebinds
 * the views, while the dismiss listener clears the dialog, position and name. The wheel's listener
 * keeps the position current, and confirming sets selectType to 1 on the chosen bean and 0 on the
 * others before sending it.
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
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean;
import com.lorvizo.onlinehospital.app.newim.ChatHelper;
import com.lorvizo.onlinehospital.utils.CommonUtils;

import java.util.List;

public class WheelPickerDialog {
    private static Dialog mDialog;
    private static List<ChildrenBean> mList;
    private static String selectedName = "";
    /**
     * Index in mList of the item the wheel points at. It starts at 0, so confirming without
     * scrolling picks the first item unless a name match moved it.
     */
    private static int position = 0;
    private static Context mContext;

    public static void show(Context context, String title, String value, List<ChildrenBean> list, Handler handler) {
        mContext = context;
        mList = list;
        selectedName = value;
        position = 0;
        if (mDialog == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.dialog_select_tway_item_layout, null);
            mDialog = new Dialog(mContext, R.style.CustomDialog);
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialog = null;
                    position = 0;
                    selectedName = "";
                }
            });
            mDialog.setCancelable(true);
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.setContentView(view);
            Window window = mDialog.getWindow();
            window.setWindowAnimations(R.style.PopupAnimation2);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = CommonUtils.dp2px(mContext, 440.0F);// 设置宽高
            params.gravity = Gravity.BOTTOM;//设置位置
        }

        WheelView wheelView = mDialog.findViewById(R.id.wheelview);
        TextView titleTv = mDialog.findViewById(R.id.dialog_select_tway_item_titleTv);
        TextView cancelTv = mDialog.findViewById(R.id.dialog_cancel_tv);
        TextView confirmTv = mDialog.findViewById(R.id.dialog_confirm_tv);
        // Only these two titles show the tip row, whose link opens the service chat and closes the
        // picker. Other titles hide the row, which matters because a reused dialog keeps the row's
        // last visibility.
        if (TextUtils.equals("用药频率", title) || TextUtils.equals("请选择给药途径", title)) {
            mDialog.findViewById(R.id.tip_ll).setVisibility(View.VISIBLE);
            mDialog.findViewById(R.id.tip_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatHelper.openServiceChat(context);
                    mDialog.dismiss();
                }
            });
        } else {
            mDialog.findViewById(R.id.tip_ll).setVisibility(View.GONE);
        }
        titleTv.setText(title);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mDialog) {
                    mDialog.dismiss();
                }
            }
        });
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Catches a position left from a longer list: position 5 with 3 items falls back
                // to index 0.
                if (position > mList.size() - 1) {
                    position = 0;
                }
                // Exactly one bean ends up with selectType 1, the one sent in the message, and
                // getSelectedIndex reads this mark back.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        mList.get(i).setSelectType(1);
                    } else {
                        mList.get(i).setSelectType(0);
                    }
                }

                ChildrenBean bean = mList.get(position);
                Message message = new Message();
                message.obj = bean;
                message.what = 0;
                handler.sendMessage(message);
                mDialog.dismiss();
            }
        });
        wheelView.setTextSize(20);
        wheelView.setTextColorCenter(mContext.getResources().getColor(R.color.color_1E6FFF));
        wheelView.setLineSpacingMultiplier(2f);
        wheelView.setDividerType(WheelView.DividerType.FILL);

        wheelView.setCyclic(false);
        wheelView.setAdapter(new NameWheelAdapter<>(mList));
        wheelView.setOnItemSelectedListener(pos -> updatePosition(pos));
        // The loop does not break, so if several items share the name the last one is preset. With
        // no match, position stays at 0.
        for (int i = 0; i < mList.size(); i++) {
            if (selectedName.equals(mList.get(i).getName())) {
                wheelView.setCurrentItem(i);
                position = i;
            }
        }
        mDialog.show();
    }

    private static void updatePosition(int position) {
        WheelPickerDialog.position = position;
    }

    /**
     * Returns the first index whose selectType is 1, or -1 when no item is marked.
     */
    private static int getSelectedIndex() {
        int index = -1;
        int count = mList.size();
        for (int i = 0; i < count; i++) {
            if (1 == mList.get(i).getSelectType()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Shows each item's name; items must be ChildrenBean because getItem casts to it. An index out
     * of range shows an empty string.
     */
    private static class NameWheelAdapter<T> implements WheelAdapter {
        private List<T> items;

        public NameWheelAdapter(List<T> dataList) {
            this.items = dataList;
        }

        @Override
        public Object getItem(int index) {
            if (index >= 0 && index < items.size()) {
                T item = items.get(index);
                return ((ChildrenBean)item).getName();
            }
            return "";
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public int indexOf(Object o) {
            // List.indexOf compares o with the stored items using equals.
            return items.indexOf(o);
        }
    }
}
