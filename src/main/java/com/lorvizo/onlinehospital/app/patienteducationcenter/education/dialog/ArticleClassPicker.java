/*
 * Shows a full-screen dialog listing article classes as an expandable list, where each group is a
 * top-level class and its children are sub-classes, and reports the tapped row to a
 * caller-supplied listener. All state lives in static fields. show stores the activity, list and
 * listener, builds the dialog only when none exists for that activity, then rewires the click
 * handlers and a fresh adapter on every call. The adapter reads the static list and inflater
 * directly, so the list must not change while the dialog is visible. Dismissing runs clearDialog,
 * which nulls the dialog and view references so the next show builds anew.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AllArticleClassBean;
import com.lorvizo.onlinehospital.utils.DrugItemClickListener;
import com.lorvizo.onlinehospital.utils.ZXStatusBarCompat;

import java.util.List;

public class ArticleClassPicker {

    /**
     * Single shared instance; null whenever no picker is open, because clearDialog resets it on
     * dismiss.
     */
    public static Dialog dialog;
    /**
     * Read by the adapter: each element gives one group row from getFirst().get(0) and that
     * group's child rows from getSecond(); clearDialog leaves it set.
     */
    private static List<AllArticleClassBean> mList;
    private static Activity activity;
    private static DrugItemClickListener listener;
    private static LayoutInflater mInflater;
    private static ImageView ivClose;
    private static ArticleClassAdapter adapter;
    private static ExpandableListView listView;

    public static void show(final Activity activity, List<AllArticleClassBean> list,final DrugItemClickListener listener){

        // A dialog left open by another Activity belongs to that Activity's window, so it is not reused.
        if (dialog != null && ArticleClassPicker.activity != activity) {
            dialog = null;
        }

        ArticleClassPicker.activity = activity;

        mList = list;

        ArticleClassPicker.listener = listener;

        mInflater = LayoutInflater.from(activity);

        // Built only once per open dialog; a second call with the same activity keeps the existing
        // window and views and just rebinds handlers and data below.
        if (dialog == null) {
            View v = LayoutInflater.from(activity).inflate(R.layout.dialog_select_class_layout, null);
            dialog = new Dialog(activity, R.style.CustomDialog);
            // Passes the dismissed dialog to clearDialog, whose identity check keeps a late
            // dismiss of an older dialog from wiping the statics of a newer one.
            dialog.setOnDismissListener(dialog -> ArticleClassPicker.clearDialog(dialog));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(v);
            Window window = dialog.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);//TRANSPARENT, 0x00000000
            window.setWindowAnimations(R.style.PopupAnimation);
            // Lets content draw behind the status bar, which the transparent colour above leaves
            // visible.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // A failure to set the window type is only logged, and building continues.
            try {
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
            } catch (Exception e) {
                e.printStackTrace();
            }

            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;

            // layoutInDisplayCutoutMode exists only from API 28, so older devices skip it.
            if (Build.VERSION.SDK_INT >= 28) {
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            ZXStatusBarCompat.isLightStatusBar(activity);

            // Looked up only when the dialog is built, so later calls rely on this static
            // surviving until clearDialog.
            ivClose  = (ImageView) dialog.findViewById(R.id.dialog_select_class_iv_close);

        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        listView=(ExpandableListView)dialog.findViewById(R.id.lv_content);

        // Returning true consumes the tap, so the group neither collapses nor expands; the
        // listener gets the group position with child 0 and type flag 0.
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                listener.onItemClick(v,groupPosition,0,0);
                dialog.dismiss();
                return true;
            }
        });

        // Type flag 1 marks a sub-class pick; for example, tapping the second child of the third
        // group calls onItemClick(v, 2, 1, 1).
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                listener.onItemClick(v,groupPosition,childPosition,1);
                dialog.dismiss();
                return true;
            }
        });

        // A new adapter on each call makes the list view read the newly assigned mList.
        adapter = new ArticleClassAdapter();

        listView.setAdapter(adapter);

        // Every group is expanded up front, and since group taps are consumed, children stay
        // visible for the dialog's lifetime.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i);
        }

        dialog.show();

        ZXStatusBarCompat.isLightStatusBar(ArticleClassPicker.activity);

    }

    /**
     * Returns without touching anything if the dismissed dialog is no longer the current one;
     * otherwise it drops the dialog, activity, listener and view references.
     */
    private static void clearDialog(DialogInterface dialog) {
        if (ArticleClassPicker.dialog != dialog) {
            return;
        }
        ArticleClassPicker.dialog = null;
        activity = null;
        listener = null;
        mInflater = null;
        ivClose = null;
        adapter = null;
        listView = null;
    }

    /**
     * Has no fields of its own; every call reads the static mList and mInflater, so it only works
     * while show has set them.
     */
    private static class ArticleClassAdapter extends BaseExpandableListAdapter {

        public ArticleClassAdapter() {
        }

        @Override
        public int getGroupCount() {
            return mList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A null sub-class list means a group with no children rather than an error.
            if (mList.get(groupPosition).getSecond()!=null){
                return mList.get(groupPosition).getSecond().size();
            }
            return 0;
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Takes the name of the first entry in getFirst, so each element is expected to have
            // at least one.
            return mList.get(groupPosition).getFirst().get(0).getName();
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return mList.get(groupPosition).getSecond().get(childPosition).getName();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return groupPosition + childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // View holder reuse: a recycled row carries its holder in the tag, so the findViewById
            // lookups run only when a row is first inflated.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.adapter_dialog_select_class_group_item_layout, null);
                holder.groupNameView = convertView.findViewById(R.id.tv_group_name);

                holder.groupNumView = convertView.findViewById(R.id.tv_group_num);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.groupNameView.setText(mList.get(groupPosition).getFirst().get(0).getName());

            holder.groupNumView.setText(mList.get(groupPosition).getFirst().get(0).getTotalCount());

            return convertView;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.adapter_dialog_select_class_child_item_layout, null);

                holder.childLayout = convertView.findViewById(R.id.ll_child);

                holder.childNameView = convertView.findViewById(R.id.tv_child_name);

                holder.childNumView = convertView.findViewById(R.id.tv_child_num);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.childNameView.setText(mList.get(groupPosition).getSecond().get(childPosition).getName());

            holder.childNumView.setText(mList.get(groupPosition).getSecond().get(childPosition).getTotalCount());

            // Only the last child gets the rounded-bottom background; with three children,
            // position 2 is rounded and 0 and 1 are plain white. Both branches set a background
            // because recycled rows keep the old one.
            if (childPosition == mList.get(groupPosition).getSecond().size()-1){
                holder.childLayout.setBackgroundResource(R.drawable.shape_bottom_circle_angle_8_ffffff);
            }else{
                holder.childLayout.setBackgroundResource(R.color.color_ffffff);
            }

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * One holder type for both row kinds: group rows fill only the group fields, and child
         * rows only the child fields.
         */
        class ViewHolder {

            TextView groupNameView;

            TextView groupNumView;

            LinearLayout childLayout;

            TextView childNameView;

            TextView childNumView;
        }
    }
}
