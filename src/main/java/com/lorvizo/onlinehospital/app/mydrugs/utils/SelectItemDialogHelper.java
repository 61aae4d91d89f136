/*
 * Shows a bottom-anchored dialog with a grid of ChildrenBean items, lets the user pick one, and on
 * OK posts the picked bean to the caller's Handler. All state lives in static fields, so the
 * dialog, grid, adapter, context and item list are shared by every call. The selection is kept on
 * the beans themselves as selectType 1 (selected) or 0. A grid tap rewrites that flag on every
 * item, and OK scans for the first item marked 1.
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

public class SelectItemDialogHelper {

    /**
     * Kept across calls so a second show can reuse the same dialog. It is cleared on dismiss or
     * when show receives a different context.
     */
    private static Dialog dialog;

    private static TextView cancelButton;

    private static TextView okButton;

    private static GridView gridView;

    /**
     * Context of the latest show call. It is used for the height lookup and by the adapter to
     * inflate grid cells.
     */
    private static Context context;

    /**
     * List from the latest show call. The adapter, the click handler and getSelectedIndex all read
     * this field rather than a parameter.
     */
    private static List<ChildrenBean> items;

    private static SelectItemAdapter adapter;



    /**
     * ITEMS is displayed as given, so any bean that already has selectType 1 appears selected and
     * counts as the choice if OK is pressed at once.
     */
    public static void show(Context context, final List<ChildrenBean> ITEMS, final Handler handler) {
        if (null != SelectItemDialogHelper.dialog && SelectItemDialogHelper.context != context) {
            SelectItemDialogHelper.dialog = null;
        }
        SelectItemDialogHelper.context = context;
        SelectItemDialogHelper.items = ITEMS;
        // The dialog is reused until it is dismissed or show is called with another context. The dismiss listener
        // clears the field, so the next call inflates a new dialog with the new context.
        if (null == SelectItemDialogHelper.dialog) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View root = inflater.inflate(R.layout.dialog_select_item_layout, null);
            dialog = new Dialog(context, R.style.CustomDialog);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    SelectItemDialogHelper.dialog = null;
                }
            });
            // Touching outside does not close the dialog, so the cancel and OK buttons are the
            // on-screen ways to close it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(root);
            Window window = dialog.getWindow();

            window.setWindowAnimations(R.style.PopupAnimation);
            // Sets the window to full width, a fixed height taken from the dimen_500px resource,
            // and anchored to the bottom edge.
            WindowManager.LayoutParams win = window.getAttributes();
            int height = SelectItemDialogHelper.context.getResources().getDimensionPixelSize(R.dimen.dimen_500px);
            win.width = ViewGroup.LayoutParams.MATCH_PARENT;
            win.height = height;
            win.gravity = Gravity.BOTTOM;

        }

        // Views are looked up and listeners rebound on every call, even for a reused dialog. This
        // lets the listeners capture this call's ITEMS and handler.
        cancelButton = (TextView) dialog.findViewById(R.id.dialog_select_item_cancel);
        okButton = (TextView) dialog.findViewById(R.id.dialog_select_item_ok);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSelectedIndex scans the static items field, which holds this same ITEMS list
                // because it was assigned at the start of show.
                int pos = getSelectedIndex();
                // A result of -1 means nothing is marked. The user then gets a toast asking to
                // choose first, and the dialog stays open.
                if (pos > -1) {
                    ChildrenBean info = ITEMS.get(pos);
                    // The receiver gets what 0 and the chosen bean as obj. Delivery happens on
                    // whatever thread the Handler is bound to.
                    Message msg = new Message();
                    msg.obj = info;
                    msg.what = 0;
                    handler.sendMessage(msg);
                    dialog.dismiss();
                } else {
                    ToastUtils.show("请选择后再进行操作");
                }

            }
        });

        gridView = (GridView)

                dialog.findViewById(R.id.dialog_select_item_gv);
        // A fresh adapter is created per call, and it reads the static items, so the grid shows
        // the latest list.
        adapter = new SelectItemAdapter();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Enforces single selection. For example, tapping position 2 in a list of four
                // sets selectType to 0, 0, 1, 0, and the refresh then redraws every cell's
                // selected state.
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

    //获取当前的选中项
    private static int getSelectedIndex() {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (1 == items.get(i).getSelectType()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Backs the grid from the static items and context fields, so it always renders the list
     * stored by the most recent show call.
     */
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
            // Inflates a cell only when no recycled view is offered. A recycled view carries its
            // ViewHolder in the tag, which avoids a repeated findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_dialog_select_item_layout, null);
                holder.title = (TextView) convertView.findViewById(R.id.adapter_dialog_select_item_tv_title);


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The group shows when the name is empty. The title is left unchanged only when both
            // group and name are empty, and a recycled view then keeps the previous row's text.
            if (!TextUtils.isEmpty(items.get(position).getGroup())) {
                holder.title.setText(items.get(position).getGroup());
            }

            if (!TextUtils.isEmpty(items.get(position).getName())) {
                holder.title.setText(items.get(position).getName());
            }

            // Only values 0 and 1 change the selected state. Any other value leaves a recycled
            // view showing its previous row's state.
            if (items.get(position).getSelectType() == 0) {
                holder.title.setSelected(false);
            } else if (1 == items.get(position).getSelectType()) {
                holder.title.setSelected(true);
            }

            return convertView;
        }

        class ViewHolder {
            TextView title;


        }
    }



}
