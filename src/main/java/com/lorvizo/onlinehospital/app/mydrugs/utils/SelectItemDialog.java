/*
 * Shows a bottom-anchored dialog listing ChildrenBean items in a grid, lets the user mark one, and
 * on OK sends the marked item to the caller's Handler as message 0 before closing. The selection
 * lives in each item's selectType, 1 for marked and 0 for not: the click listener rewrites it, the
 * adapter renders it and getSelectedIndex() reads it. Dialog, context, list and adapter are
 * static, so each show() call rebinds them to its arguments.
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.List;

/**
 * 数据详细选择弹窗
 */

public class SelectItemDialog {

    private static Context mContext;
    private static Dialog dialog;
    private static GridView itemGrid;
    private static TextView cancelButton, okButton;
    /**
     * The caller's list itself is held, so selection marks written into its items stay in the
     * caller's beans after the dialog closes.
     */
    private static List<ChildrenBean> mList;
    private static ItemAdapter itemAdapter;

    public static void show(final Context context, final List<ChildrenBean> list, final Handler handler) {
        // A cached dialog built for another context is dropped without dismissing it, so a new one
        // is built with the current context.
        if (null != dialog && mContext != context) {
            dialog = null;
        }
        mContext = context;
        mList = list;
        if (null == dialog) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_item_layout, null);
            dialog = new Dialog(mContext, R.style.CustomDialog);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    SelectItemDialog.dialog = null;
                }
            });
            dialog.setCanceledOnTouchOutside(false);// 可以用“返回键”取消
            dialog.setContentView(view);

            Window dialogWindow = dialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.PopupAnimation);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            int height = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_500px); // 高度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
            // The window is full width, anchored to the bottom, with a height fixed by a dimension
            // resource.
            lp.height = height;
            lp.gravity = Gravity.BOTTOM;
        }

        cancelButton = dialog.findViewById(R.id.dialog_select_item_cancel);
        okButton = dialog.findViewById(R.id.dialog_select_item_ok);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks already in the list before this show() count as a selection too, not only
                // clicks made in this dialog.
                int index = getSelectedIndex();
                if (index > -1) {
                    ChildrenBean childrenBean = mList.get(index);
                    Message msg = new Message();
                    msg.obj = childrenBean;
                    msg.what = 0;
                    handler.sendMessage(msg);
                    dialog.dismiss();
                } else {
                    ToastUtils.showToastMessage("请选择后再进行操作");
                }
            }
        });

        itemGrid = dialog.findViewById(R.id.dialog_select_item_gv);
        itemAdapter = new ItemAdapter();
        itemGrid.setAdapter(itemAdapter);
        itemGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single choice: the clicked position is set to 1 and every other item to 0, then
                // the grid redraws from the new marks.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        mList.get(i).setSelectType(1);
                    } else {
                        mList.get(i).setSelectType(0);
                    }
                }
                itemAdapter.notifyDataSetChanged();
            }
        });
        dialog.show();
    }

    /**
     * Returns the first index whose selectType is 1, or -1 when none is marked or the list is
     * empty.
     */
    private static int getSelectedIndex() {
        int sum = mList.size();
        for (int i = 0; i < sum; i++) {
            if (1 == mList.get(i).getSelectType()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads the static mList directly, so it shows the list passed to the latest show() call.
     */
    private static class ItemAdapter extends BaseAdapter {
        public ItemAdapter() {
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses the holder stored in a recycled row view. The name replaces the group text when
         * both are non-empty, and the selected state follows selectType.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;

            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_dialog_select_item_layout, null);
                viewHolder.titleView = convertView.findViewById(R.id.adapter_dialog_select_item_tv_title);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            if (!TextUtils.isEmpty(mList.get(position).getGroup())) {
                viewHolder.titleView.setText(mList.get(position).getGroup());
            }

            if (!TextUtils.isEmpty(mList.get(position).getName())) {
                viewHolder.titleView.setText(mList.get(position).getName());
            }

            if (mList.get(position).getSelectType() == 0) {
                viewHolder.titleView.setSelected(false);
            } else if (1 == mList.get(position).getSelectType()) {
                viewHolder.titleView.setSelected(true);
            }

            return convertView;
        }

        class ViewHolder {
            TextView titleView;

        }
    }
}
