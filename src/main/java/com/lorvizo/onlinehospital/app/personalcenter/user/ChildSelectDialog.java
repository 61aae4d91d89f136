/*
 * Shows a bottom-aligned dialog with a grid of ChildrenBean entries from which the user picks one,
 * and reports the outcome to the caller's Handler. All state lives in static fields: show stores
 * the context and list, builds the dialog once, and on every call rebinds the buttons and a fresh
 * adapter before displaying it. The selection is kept in each bean's selectType, so the caller's
 * list itself is changed. OK sends message what 0 with the chosen bean as obj, the input option
 * sends an empty message what 1, and cancel just dismisses. The dismiss listener clears every
 * static field, so the next show starts from scratch.
 */
package com.lorvizo.onlinehospital.app.personalcenter.user;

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

public class ChildSelectDialog {
    /**
     * These fields are shared by all calls and hold values only between show and dismiss; outside
     * that window they are null.
     */
    private static Context mContext;
    private static Dialog dialog;
    private static GridView gridView;
    private static TextView cancelView;
    private static TextView okView;
    private static TextView inputView;

    /**
     * The caller's own list, not a copy; item taps write selectType into its beans.
     */
    private static List<ChildrenBean> mList;

    private static ItemAdapter adapter;

    public static void show(Context mContext, List<ChildrenBean> mList, final Handler handler) {
        ChildSelectDialog.mContext = mContext;
        ChildSelectDialog.mList = mList;
        // A dialog still showing from an earlier call is reused, so the layout is not inflated
        // twice; only a dismissed dialog leaves this null.
        if (dialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_set_ask_price_item_layout, null);
            dialog = new Dialog(mContext, R.style.CustomDialog);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface arg0) {
                    // Clearing here is what lets the next show rebuild the dialog, and it stops
                    // the static fields from holding the old context and list.
                    dialog = null;
                    ChildSelectDialog.mContext = null;
                    ChildSelectDialog.mList = null;
                    gridView = null;
                    cancelView = null;
                    okView = null;
                    inputView = null;
                    adapter = null;
                }
            });
            // Touches outside do not close it; the back key still cancels, which also runs the
            // dismiss listener above.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.PopupAnimation);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Full width, height taken from the content, pinned to the bottom of the screen.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
        }

        // Views are looked up and listeners set on each show, so the buttons always post to the
        // handler passed in the latest call.
        cancelView = dialog.findViewById(R.id.dialog_select_item_cancel);
        okView = dialog.findViewById(R.id.dialog_select_item_ok);
        inputView = dialog.findViewById(R.id.dialog_select_item_tv_input);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Example: if the beans at indexes 0 to 2 have selectType 0, 1, 0, index is 1 and
                // that bean goes out as message.obj; with none selected, index is -1 and a toast
                // asks the user to choose first while the dialog stays open.
                int index = getSelectedIndex();
                if (index > -1) {
                    ChildrenBean info = mList.get(index);
                    Message message = new Message();
                    message.obj = info;
                    message.what = 0;
                    handler.sendMessage(message);
                    dialog.dismiss();
                } else {
                    ToastUtils.showToastMessage("请选择后再进行操作");
                }

            }
        });

        inputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Message what 1 carries no object; the dialog closes right after, which clears
                // the static state.
                handler.sendEmptyMessage(1);
                dialog.dismiss();
            }
        });

        gridView = dialog.findViewById(R.id.dialog_select_item_gv);
        // A new adapter each time reads the current static mList, so a repeated show displays the
        // newest list.
        adapter = new ItemAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Single selection: tapping position 2 of four items leaves selectType 0, 0, 1, 0,
                // and then the grid redraws to show it.
                for (int i = 0; i < mList.size(); i++) {
                    if (i == position) {
                        mList.get(i).setSelectType(1);
                    } else {
                        mList.get(i).setSelectType(0);
                    }

                }
                adapter.notifyDataSetChanged();
            }
        });

        dialog.show();
    }

    /**
     * Returns the first index whose selectType is 1, or -1 for an empty list or when nothing is
     * selected; a bean the caller passed in already set to 1 counts too.
     */
    private static int getSelectedIndex() {
        int length = mList.size();
        for (int i = 0; i < length; i++) {
            if (1 == mList.get(i).getSelectType()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads the static mList and mContext directly, so it only works while the dialog is set up;
     * item clicks use the position alone, not getItem or getItemId.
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Recycled cells keep their ViewHolder in the tag, which saves a findViewById per
            // cell.
            if (convertView == null) {

                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_dialog_select_item_layout,

                        null);
                holder.titleView = convertView.findViewById(R.id.adapter_dialog_select_item_tv_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The title falls back from name to group to empty: group "A" with name "B" shows B,
            // an empty name shows A, and both empty shows nothing. Clearing first stops a recycled
            // cell from keeping the previous item's text.
            holder.titleView.setText("");
            if (!TextUtils.isEmpty(mList.get(position).getGroup())) {
                holder.titleView.setText(mList.get(position).getGroup());
            }

            if (!TextUtils.isEmpty(mList.get(position).getName())) {
                holder.titleView.setText(mList.get(position).getName());
            }

            // selectType 1 marks the title view selected and 0 clears it, matching the flags set
            // by the item click listener.
            if (mList.get(position).getSelectType() == 0) {
                holder.titleView.setSelected(false);
            } else if (1 == mList.get(position).getSelectType()) {
                holder.titleView.setSelected(true);
            }

            return convertView;
        }

        class ViewHolder {
            TextView titleView;
        }
    }
}
