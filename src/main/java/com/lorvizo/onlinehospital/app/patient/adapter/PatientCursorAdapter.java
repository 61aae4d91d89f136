/*
 * Binds patient rows read from a database Cursor into list items, each showing avatar, name,
 * gender icon, age, remark, city and phone, a dated source line and tags parsed from a JSON
 * column. The int field type picks the header above each row: 0 shows a date header at positions
 * in dateHeaderPositions, 1 shows the initial letter at positions in highlightPositions, and 2
 * shows none. In select mode each row shows a checkbox whose changes add or remove the row's uid
 * in selectedUids, which setSelectAll, getSelectedUids and getSelectedUidsJson also rebuild or
 * read. Row taps and selection counts go to the SelectionListener set through setGroupAdapter.
 * setDateCursor, setHighlightCursor and setSelectMode store their mode data before swapping in a
 * new cursor, so the rebinding that follows already sees it.
 */
package com.lorvizo.onlinehospital.app.patient.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patient.entity.PatientTagBean;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.ruffian.library.widget.RTextView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PatientCursorAdapter extends CursorAdapter {
    private Context mContext;
    private List<String> selectedUids; // 存储选中的病人uid
    /**
     * Cursor positions that get an initial-letter header when type is 1; setHighlightPositions and
     * setHighlightCursor replace the list reference as given.
     */
    private List<Integer> highlightPositions;
    /**
     * Maps each cursor position bound so far to that row's initial column; it stays null until the
     * first bindView and holds only positions that have been drawn.
     */
    private HashMap<Integer, String> positionInitialMap;
    /**
     * Cursor positions that get a date header when type is 0, set through setDateCursor.
     */
    private List<Integer> dateHeaderPositions;
    /**
     * When true, bindView ticks every row's checkbox; unticking any row sets it back to false.
     */
    private boolean selectAll;
    /**
     * Header mode read by bindView: 0 date headers, 1 initial headers, 2 none; any other value
     * leaves header visibility as the recycled view last had it.
     */
    private int type = 0;
    /**
     * Shows checkboxes and drops row click handling in bindView; only setSelectMode sets it.
     */
    private boolean isSelect = false;
    /**
     * Scratch values for the row last bound, overwritten on each bindView call.
     */
    private String currentInitial = "";
    private String currentDate = "";
    // 选择变化的回调接口
    private SelectionListener groupAdapter;

    public PatientCursorAdapter(Context context, Cursor c) {
        // Passing false means the adapter does not requery the cursor itself when its content
        // changes; new rows come in through changeCursor in the setters below.
        super(context, c, false);
        mContext = context;
        // positionInitialMap is not created here; bindView creates it on first use.
        this.selectedUids = new ArrayList<>();
        this.highlightPositions = new ArrayList<>();
        this.dateHeaderPositions = new ArrayList<>();
    }

    public List<Integer> getHighlightPositions() {
        return highlightPositions;
    }

    public void setHighlightPositions(List<Integer> highlightPositions) {
        this.highlightPositions = highlightPositions;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Each new row view stores its holder as its tag, so bindView reuses the looked-up child
        // views when CursorAdapter recycles the row.
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.item_patient_list, parent, false);
        PatientViewHolder holder = new PatientViewHolder(view);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The cursor is already on the row being drawn; columns are looked up by name on every
        // bind, so the query must include every column read below.
        PatientViewHolder holder = (PatientViewHolder) view.getTag();

        String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
        String name = cursor.getString(cursor.getColumnIndex("name"));
        String mobile = cursor.getString(cursor.getColumnIndex("mobile"));
        final String uid = cursor.getString(cursor.getColumnIndex("uid"));
        String age = cursor.getString(cursor.getColumnIndex("age"));
        String gender = cursor.getString(cursor.getColumnIndex("gender"));
        String remarkName = cursor.getString(cursor.getColumnIndex("remark_name"));
        String source = cursor.getString(cursor.getColumnIndex("source"));
        String tag = cursor.getString(cursor.getColumnIndex("tag"));
        currentInitial = cursor.getString(cursor.getColumnIndex("initial"));
        // created_at is read as a long and formatted with slashes; the same string feeds both the
        // date header and the time line.
        currentDate = DateTimeUtils.formatDateSlash(cursor.getLong(cursor.getColumnIndex("created_at")));
        String city = cursor.getString(cursor.getColumnIndex("city"));
        String checkInStatus = cursor.getString(cursor.getColumnIndex("check_in_status"));

        if(positionInitialMap == null){
            positionInitialMap = new HashMap<>();
        }
        // Records this position's initial on every bind, so the map fills in as rows scroll into
        // view.
        positionInitialMap.put(cursor.getPosition(),currentInitial);
        // 处理日期/首字母索引显示
        if(type == 0){
            // In date mode the divider stays hidden in both branches; only the header visibility
            // and text change.
            if(dateHeaderPositions.size() > 0 && dateHeaderPositions.contains(cursor.getPosition())){
                holder.indexView.setVisibility(View.VISIBLE);
                holder.dividerLine.setVisibility(View.GONE);
                // A row whose formatted date matches the formatted start of today shows 今天 instead
                // of the date.
                if(currentDate.equals(DateTimeUtils.formatDateSlash(DateTimeUtils.startOfTodaySeconds()))){
                    holder.indexView.setText("今天");
                } else {
                    holder.indexView.setText(currentDate);
                }
            } else {
                holder.dividerLine.setVisibility(View.GONE);
                holder.indexView.setVisibility(View.GONE);
            }
        }else if(type == 1){
            // Initial mode shows both divider and header at highlighted positions, with the header
            // text taken from this row's initial column.
            if(highlightPositions.size() > 0 && highlightPositions.contains(cursor.getPosition())){
                holder.dividerLine.setVisibility(View.VISIBLE);
                holder.indexView.setVisibility(View.VISIBLE);
                holder.indexView.setText(currentInitial);
            }else{
                holder.dividerLine.setVisibility(View.GONE);
                holder.indexView.setVisibility(View.GONE);
            }
        }else if(type == 2){
            holder.dividerLine.setVisibility(View.GONE);
            holder.indexView.setVisibility(View.GONE);
        }

        // In select mode the row itself takes no clicks; otherwise a tap passes this row's uid to
        // the listener's onPatientClick.
        if(isSelect){
            holder.checkLayout.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(null);
        }else{
            holder.checkLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    groupAdapter.onPatientClick(uid);
                }
            });
        }
        // 设置checkbox选中状态
        holder.checkLayout.setTag(uid);
        // The listener is detached while the saved checked state is restored, so restoring does not
        // report a change. Once attached, it adds or removes this row's uid, which it reads from
        // the layout tag set just above.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectedUids.contains(uid));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String pTag = (String) holder.checkLayout.getTag();
                // isChecked() already holds the new state here; a uid that is already listed is
                // not added a second time.
                if (holder.checkBox.isChecked()) {
                    // 选中
                    if (!selectedUids.contains(pTag)) {
                        selectedUids.add(pTag);
                    }
                } else {
                    // 取消选中
                    selectedUids.remove(pTag);
                    // Any untick ends select-all, so later binds fall back to per-row membership.
                    selectAll = false;
                }

                // 通知状态变化,传递选中数量
                if (groupAdapter != null) {
                    // Reports the new state and the list size after the change, e.g. ticking a
                    // third row gives (true, 3).
                    groupAdapter.onSelectionChanged(isChecked, selectedUids.size());
                }
            }
        });

        // Tapping the layout only flips the checkbox, so the change listener above does the list
        // update and the callback.
        holder.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 触发CheckBox的状态切换即可
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
            }
        });

        // This sets the same state as the restore before the listener was attached, so it changes
        // nothing and reports nothing.
        holder.checkBox.setChecked(selectedUids.contains(uid));

        // 设置是否选中
        if(selectAll) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(selectedUids.contains(uid));
        }


        // A null gender is mapped to an empty string because switching on a null String throws; 1
        // shows the male icon, 2 the female, anything else hides it.
        switch (gender == null ? "" : gender) {
            case "1":
                holder.sexIcon.setVisibility(View.VISIBLE);
                holder.sexIcon.setImageResource(R.drawable.ic_patient_sex_man);
                break;
            case "2":
                holder.sexIcon.setVisibility(View.VISIBLE);
                holder.sexIcon.setImageResource(R.drawable.ic_patient_sex_woman);
                break;
            default:
                holder.sexIcon.setVisibility(View.GONE);
                break;
        }

        if(TextUtils.isEmpty(remarkName)){
            holder.remarkView.setVisibility(View.GONE);
        }else{
            holder.remarkView.setVisibility(View.VISIBLE);
            holder.remarkView.setText("备注："+remarkName);
        }

        if(TextUtils.isEmpty(age)){
            holder.ageView.setVisibility(View.GONE);
        }else{
            holder.ageView.setVisibility(View.VISIBLE);
            holder.ageView.setText(age);
        }

        // Sources 0 and 6 change the prefix from 添加于 to 报到于 and, with check_in_status 1, also show
        // the report badge; the new-patient badge is always hidden in this adapter.
        String nameStr = "添加于";
        holder.reportSuccessView.setVisibility(View.GONE);
        holder.newPatientView.setVisibility(View.GONE);
        if("0".equals(source) || "6".equals(source)){
            if("1".equals(checkInStatus)){
                holder.reportSuccessView.setVisibility(View.VISIBLE);
            }
            nameStr = "报到于";
        }
        holder.timeView.setText(nameStr + currentDate);


        // City and mobile are joined by two spaces, e.g. city A and mobile 123 give "A  123"; a
        // city alone keeps the trailing spaces, and the view hides only when both are empty.
        String addressAndPhone = "";
        if (!TextUtils.isEmpty(city)) {
            addressAndPhone = city + "  ";
        }
        if (!TextUtils.isEmpty(mobile)) {
            addressAndPhone = addressAndPhone + mobile;
        }

        if (TextUtils.isEmpty(addressAndPhone)) {
            holder.addressView.setVisibility(View.GONE);
        } else {
            holder.addressView.setText(addressAndPhone);
            holder.addressView.setVisibility(View.VISIBLE);
        }

        holder.nameView.setText(name);

        ImageLoaderDispatcher.load(mContext, ImageOptionPresets
                .eduCenterOptions()
                .url(avatar)
                .into(holder.avatarView)
                .build());

        // A fresh tag adapter is set on every bind so a recycled row does not keep the previous
        // patient's tags; an empty tag column leaves it empty and JSON that fails to parse gives
        // an empty list.
        PatientTagAdapter tagAdapter = new PatientTagAdapter();
        holder.recyclerView.setAdapter(tagAdapter);
        if (!TextUtils.isEmpty(tag)) {
            Gson gson = new Gson();
            try {
                List<PatientTagBean> tagList = gson.fromJson(tag, new TypeToken<List<PatientTagBean>>() {
                }.getType());
                tagAdapter.submitList(tagList);
            } catch (Exception e) {
                tagAdapter.submitList(new ArrayList<>());
            }
        }
    }

    // 日期分组位置的setter方法
    public void setDateCursor(Cursor cursor,List<Integer> dateHeaderPositions) {
        // Positions are stored before changeCursor, which also closes the old cursor, so the
        // rebinding it triggers already sees them; type is not changed here, so date headers show
        // only while type is 0.
        this.dateHeaderPositions = dateHeaderPositions;
        changeCursor(cursor);
    }

    public void setType(int type) {
        // Takes effect on the next bind; no redraw is requested here.
        this.type = type;
    }


    // 获取选中的UIDs
    public String getSelectedUidsJson() {
        // Builds the array text by hand with each uid written as it is, unquoted: uids 12 and 34
        // give [12,34], and an empty selection gives [].
        StringBuilder jsonArray = new StringBuilder();
        jsonArray.append("[");

        for (int i = 0; i < selectedUids.size(); i++) {
            String uid = selectedUids.get(i);
            jsonArray.append(uid);
            if (i != selectedUids.size() - 1) {
                jsonArray.append(",");
            }
        }

        jsonArray.append("]");
        return jsonArray.toString();
    }

    public HashMap<Integer, String> getPositionInitialMap() {
        // Returns the live map, or null if no row has been bound yet.
        return positionInitialMap;
    }

    // 全选/取消全选
    public void setSelectAll(boolean selectAll, boolean isAdd) {
        // Any pair except selectAll false with isAdd true refills the selection with every row's
        // uid in cursor order, e.g. (true, false) or (false, false); only (false, true) empties
        // it.
        this.selectAll = selectAll;
        if (selectAll || !isAdd) {
            selectedUids.clear();
            for (int i = 0; i < getCount(); i++) {
                // getItem moves the adapter's cursor to row i and returns that same cursor, so the
                // loop leaves it on the last row.
                Cursor cursor = (Cursor) getItem(i);
                if (cursor != null) {
                    String phone = cursor.getString(cursor.getColumnIndex("uid"));
                    selectedUids.add(phone);
                }
            }
        } else {
            clearSelection();
        }
        // Redraws so every visible checkbox reflects the rebuilt list.
        notifyDataSetChanged();
    }

    public List<String> getSelectedUids() {
        // The live list is returned, so changes a caller makes alter which rows show as checked.
        return selectedUids;
    }

    public void clearSelection() {
        // Neither redraws rows nor resets selectAll.
        selectedUids.clear();
    }

    // 设置选择监听器
    public void setGroupAdapter(SelectionListener listener) {
        this.groupAdapter = listener;
    }

    // 回调接口
    public interface SelectionListener {
        /**
         * Called after each checkbox change with the new state and the total selected count.
         */
        void onSelectionChanged(boolean isSelected, int selectedCount);
        /**
         * Called when a row is tapped outside select mode.
         */
        void onPatientClick(String uid);
    }

    public void setHighlightCursor(Cursor cursor,List<Integer> highlightPositions) {
        // Switches to initial headers and stores their positions before the cursor swap rebinds
        // the rows.
        this.highlightPositions = highlightPositions;
        this.type = 1;
        changeCursor(cursor);
        notifyDataSetChanged();
    }

    public void setSelectMode(Cursor cursor) {
        // Select mode is only switched on here; the cursor swap rebinds every row with checkboxes
        // shown.
        this.isSelect = true;
        changeCursor(cursor);
        notifyDataSetChanged();
    }

    // ViewHolder类
    public static class PatientViewHolder {
        /**
         * Holds the row's child views, looked up once in newView; the avatar, time and tag list
         * IDs come from another package's R class.
         */
        private final View itemView;
        private final LinearLayout checkLayout; // 复选框布局
        private final CheckBox checkBox; // 复选框
        private final ImageView avatarView;
        private final TextView nameView;
        private final TextView timeView;
        private final TextView remarkView;
        private final TextView indexView; // 首字母/日期显示
        private final View dividerLine;
        private final RecyclerView recyclerView;
        private final ImageView sexIcon;
        private final RTextView ageView;
        private final TextView addressView;
        private final TextView reportSuccessView;
        private final RTextView newPatientView;

        public PatientViewHolder(View itemView) {
            this.itemView = itemView;
            this.checkLayout = itemView.findViewById(R.id.ll_check_layout);
            this.checkBox = itemView.findViewById(R.id.cb_check);
            this.avatarView = itemView.findViewById(com.selrero.perfectdoctor.R.id.iv_head);
            this.nameView = itemView.findViewById(R.id.tv_name);
            this.timeView = itemView.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
            this.remarkView = itemView.findViewById(R.id.tv_remark);
            this.indexView = itemView.findViewById(R.id.tv_index); // 初始化首字母View
            this.dividerLine = itemView.findViewById(R.id.view_line);
            this.recyclerView = itemView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
            this.sexIcon = itemView.findViewById(R.id.ivPatientSex);
            this.ageView = itemView.findViewById(R.id.rtvAge);
            this.addressView = itemView.findViewById(R.id.tvAddressAndPhone);
            this.reportSuccessView = itemView.findViewById(R.id.tvReportSuccess);
            this.newPatientView = itemView.findViewById(R.id.rtvNewPatient);
        }
    }

}
