/*
 * Shows a bottom-anchored grid of ChildrenBean items and reports to the caller's Handler: OK sends
 * what=0 with the chosen bean in obj, and the input view sends an empty what=1. State sits in
 * static fields that each show call overwrites. The choice lives on the beans as selectType, which
 * grid taps write, getSelectedIndex reads and the adapter renders.
 */
package com.lorvizo.onlinehospital.app.personalcenter.view;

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

public class SelectItemDialog {

    /**
     * The static nested adapter reads context and items from these fields, so it always sees those
     * of the latest show call.
     */
    private static Context context;
    private static Dialog dialog;
    private static TextView cancelView;
    private static TextView okView;
    private static TextView inputView;
    private static GridView gridView;
    private static SelectItemAdapter adapter;
    private static List<ChildrenBean> items;

    public static void show(Context context,final List<ChildrenBean> list,final Handler handler) {
        SelectItemDialog.context = context;
        items=list;
        // If a dialog is still open, its window is reused and only the listeners, adapter and list
        // are replaced, including the Handler that the clicks report to.
        if(dialog == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_set_ask_price_item_layout, null);
            dialog = new Dialog(context, R.style.CustomDialog);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Clearing the field on dismiss makes the next show inflate a fresh dialog for
                    // the context then passed in.
                    SelectItemDialog.dialog = null;
                }
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.PopupAnimation);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.gravity = Gravity.BOTTOM;
        }
        cancelView = (TextView) dialog.findViewById(R.id.dialog_select_item_cancel);
        okView = (TextView) dialog.findViewById(R.id.dialog_select_item_ok);
        inputView = (TextView) dialog.findViewById(R.id.dialog_select_item_tv_input);
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Selection is read from the beans, so a bean already marked 1 when the list is
                // passed in counts as chosen without a tap.
                int index = getSelectedIndex();
                // With nothing selected, a toast appears and the dialog stays open.
                if (index > -1) {
                    ChildrenBean info = items.get(index);
                    Message msg = new Message();
                    msg.obj=info;
                    msg.what=0;
                    handler.sendMessage(msg);
                    dialog.dismiss();
                } else {
                    ToastUtils.show("请选择后再进行操作");
                }
            }
        });
        inputView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // what=1 carries no item and ignores the current selection.
                handler.sendEmptyMessage(1);
                dialog.dismiss();
            }
        });
        gridView =(GridView) dialog.findViewById(R.id.dialog_select_item_gv);
        // A new adapter on each show makes the grid reflect the latest list.
        adapter =new SelectItemAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks only the tapped position as 1 and every other bean as 0; this writes into
                // the caller's beans, so the choice outlives the dialog.
                for (int i = 0; i < items.size(); i++) {
                    if (i == position) {
                        items.get(i).setSelectType(1);
                    } else {
                        items.get(i).setSelectType(0);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        dialog.show();
    }


    /**
     * Returns the first index whose selectType is 1, or -1 if there is none; e.g. types [0,1,0]
     * give 1.
     */
    private static int getSelectedIndex() {
        int count = items.size();
        for(int i = 0; i < count; i++) {
            if(1 == items.get(i).getSelectType()) {
                return i;
            }
        }
        return -1;
    }

    private static class SelectItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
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
            ViewHolder holder = null;
            if(convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_dialog_select_item_layout, null);
                holder.titleView = (TextView) convertView.findViewById(R.id.adapter_dialog_select_item_tv_title);
                convertView.setTag(holder);
            }else {
                holder= (ViewHolder) convertView.getTag();
            }
            // An item with a group but an empty name shows its group.
            if (!TextUtils.isEmpty(items.get(position).getGroup())){
                holder.titleView.setText(items.get(position).getGroup());
            }
            if (!TextUtils.isEmpty(items.get(position).getName())){
                holder.titleView.setText(items.get(position).getName());
            }
            // The view's selected flag follows selectType: 0 clears it and 1 sets it.
            if (items.get(position).getSelectType()==0) {
                holder.titleView.setSelected(false);
            } else if (1==items.get(position).getSelectType()){
                holder.titleView.setSelected(true);
            }
            return convertView;
        }
        class ViewHolder{
            TextView titleView;
        }
    }
}
