/*
 * Binds a cursor of patients, with uid, name, mobile, gender, age and avatar columns, to checkable
 * rows for choosing mass-message recipients, and keeps the chosen uids in selectedUids. Tapping a
 * row flips its checkbox; the checkbox listener then adds or removes the row's uid and reports the
 * new count to OnSelectionChangedListener. setSelectAll fills selectedUids from every cursor row,
 * clears it, or only drops the select-all flag, and then redraws; bindView checks each box from
 * the flag or the list. toJsonString turns the final selection into a bracketed, comma-separated
 * string.
 */
package com.lorvizo.onlinehospital.app.patient.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;

/**
 * 群发消息接收者适配器
 */
public class MassMessageRecipientAdapter extends CursorAdapter {

    /**
     * While true, every bound row is checked regardless of selectedUids; tapping any row turns it
     * off.
     */
    private boolean selectAll; // 全选状态
    /**
     * A shared, mutable list. getSelectedUids hands out this same object and setSelectedUids
     * adopts the caller's list, so changes made here appear in the caller's list and the other way
     * round.
     */
    private ArrayList<String> selectedUids; // 保存选中的用户uid
    private OnSelectionChangedListener selectionListener; // 选中状态变化监听器
    private Context mContext;

    /**
     * 选中状态变化监听器接口
     */
    public interface OnSelectionChangedListener {
        /**
         * 当选中状态变化时调用
         *
         * @param isChecked   当前项是否选中
         * @param selectCount 当前选中数量
         */
        void onSelectionChanged(boolean isChecked, int selectCount);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param cursor  数据游标
     */
    public MassMessageRecipientAdapter(Context context, Cursor cursor) {
        // Passing false turns off automatic requery; new data comes in through replaceCursor.
        super(context, cursor, false);
        mContext = context;
        selectedUids = new ArrayList<>();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflating against parent with attachToRoot false applies the root's layout params
        // without adding the view to parent. The holder is cached in the tag for bindView.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View itemView = inflater.inflate(R.layout.adapter_mass_message_list_item_layout, parent, false);
        ViewHolder2 holder = new ViewHolder2(itemView);
        itemView.setTag(holder);
        return itemView;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final ViewHolder2 holder = (ViewHolder2) view.getTag();
        // 从游标获取用户数据
        final String uid = cursor.getString(cursor.getColumnIndex("uid"));
        String name = cursor.getString(cursor.getColumnIndex("name"));
        String mobile = cursor.getString(cursor.getColumnIndex("mobile"));
        String gender = cursor.getString(cursor.getColumnIndex("gender"));
        String age = cursor.getString(cursor.getColumnIndex("age"));
        String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
        String sex = "";
        // The uid is stored on the row so the checkbox listener reads the uid of the row currently
        // bound.
        holder.rlItem.setTag(uid);

        // The listener is installed before the setChecked calls below, so binding runs it whenever
        // a box's state actually changes. Checking adds the uid if it is absent, unchecking
        // removes it, and the selection listener fires with the new count during binding as well
        // as on taps.
        holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                String position = (String) holder.rlItem.getTag();

                // The contains check keeps the list free of duplicates when an already selected
                // row is checked again.
                if (holder.cbCheck.isChecked()) {
                    if (!selectedUids.contains(position)) {
                        selectedUids.add(position);
                    }
                } else {
                    selectedUids.remove(position);
                }

                if (selectionListener != null) {
                    selectionListener.onSelectionChanged(
                            isChecked,
                            selectedUids.size()
                    );
                }
            }
        });
        // 设置item点击监听
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any row tap leaves select-all mode so later binds follow selectedUids; flipping
                // the box then goes through the listener above.
                if (selectAll)
                    selectAll = false;
                holder.cbCheck.setChecked(!holder.cbCheck.isChecked());
            }
        });


        // 设置选择状态
        holder.cbCheck.setChecked(selectedUids.contains(uid));

        // 处理全选状态
        if (selectAll) {
            // In select-all mode, forcing the box on also adds this uid through the listener. For
            // example, when replaceCursor brings in new rows while select-all is on, each newly
            // bound row starts unchecked, is switched on here, and so joins selectedUids.
            holder.cbCheck.setChecked(true);
        } else {
            holder.cbCheck.setChecked(selectedUids.contains(uid));
        }

        // A null gender is taken as empty.
        // "1" maps to 男, "2" to 女, and anything else to "".
        switch (gender == null ? "" : gender) {
            case "1":
                sex = "男";
                break;

            case "2":
                sex = "女";
                break;

            default:
                sex = "";
                break;
        }

        // 设置用户数据
        holder.tvName.setText(name + "  " + sex + "  " + age);
        holder.tvPhone.setText(mobile);

        // 加载头像
        ImageLoaderDispatcher.load(mContext,
                ImageOptionPresets.patientHeadOptions()
                        .url(avatar)
                        .into(holder.ivAvatar)
                        .build());
    }

    /**
     * Joins the selected uids between brackets with commas and no quotes, in the order they were
     * selected. For example, uids "12" and "34" give [12,34], and no selection gives [].
     */
    public String toJsonString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        for (int i = 0; i < selectedUids.size(); i++) {
            builder.append(selectedUids.get(i));
            if (i != selectedUids.size() - 1) {
                builder.append(",");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * 设置全选状态
     *
     * @param isSelectAll   是否全选
     * @param isForwardOrNo 非全选时是否清除所有选择
     */
    public void setSelectAll(boolean isSelectAll, boolean isForwardOrNo) {
        // There are three cases: (true, any) rebuilds the list from every cursor row; (false,
        // true) clears it; (false, false) keeps the current picks and only ends select-all mode. A
        // redraw follows in each case.
        selectAll = isSelectAll;
        if (!isSelectAll && isForwardOrNo) {
            clearSelection(); // 清除所有选择
        } else if (isSelectAll) {
            selectedUids.clear();
            for (int i = 0; i < getCount(); i++) {
                // CursorAdapter.getItem moves the shared cursor to row i and returns it; it
                // returns null when there is no valid cursor.
                Cursor cursor = (Cursor) getItem(i);
                if (cursor != null) {
                    String uid = cursor.getString(cursor.getColumnIndex("uid"));
                    selectedUids.add(uid); // 全选时添加所有uid
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 获取已选择的用户ID列表
     *
     * @return 选中的用户UID集合
     */
    public ArrayList<String> getSelectedUids() {
        return selectedUids;
    }

    /**
     * 设置已选择的用户ID列表
     *
     * @param selectedUids 要设置的用户UID集合
     */
    public void setSelectedUids(ArrayList<String> selectedUids) {
        this.selectedUids = selectedUids;
        notifyDataSetChanged();
    }

    /**
     * 清除所有选择
     */
    public void clearSelection() {
        // Does not redraw by itself; the caller, or setSelectAll, must notify the adapter.
        selectedUids.clear();
    }

    /**
     * 替换当前Cursor
     *
     * @param newCursor 新的数据游标
     */
    public void replaceCursor(Cursor newCursor) {
        // changeCursor closes the previous cursor, so callers must not use it afterwards.
        changeCursor(newCursor);
    }

    /**
     * 设置选中状态变化监听器
     *
     * @param listener 监听器实例
     */
    public void setSelectionListener(OnSelectionChangedListener listener) {
        this.selectionListener = listener;
    }

    /**
     * 视图持有者类
     */
    public static class ViewHolder2 {
        private final View itemView;
        private final RelativeLayout rlItem;
        private final LinearLayout llCheckLayout;
        private final CheckBox cbCheck;
        private final ImageView ivAvatar;
        private final TextView tvName;
        private final TextView tvPhone;

        public ViewHolder2(View itemView) {
            this.itemView = itemView;
            this.rlItem = itemView.findViewById(R.id.adapter_mass_message_list_item_Rl);
            this.llCheckLayout = itemView.findViewById(R.id.cb_check_layout);
            this.cbCheck = itemView.findViewById(R.id.cb_check);
            this.ivAvatar = itemView.findViewById(R.id.img_head_portrait);
            this.tvName = itemView.findViewById(R.id.tv_name);
            this.tvPhone = itemView.findViewById(R.id.tv_phone);
        }
    }
}
