/*
 * Binds patient rows from a database Cursor into list items, with optional section headers and
 * checkbox multi-selection. Each bind reads columns by name (uid, name, mobile, created_at, tag
 * and others), so the cursor must include them all. Headers appear only at positions listed in
 * datePositions or initialPositions, chosen by type; callers pass those lists with a new cursor
 * through updateWithPositions or setInitialIndexMode. Selection is kept in selectedUids, keyed by
 * uid rather than position, so it survives view recycling; the listener hears each selection
 * change and, when checkboxes are hidden, each row click.
 */
package com.lorvizo.onlinehospital.app.patient.group.presenter;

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
import com.lorvizo.onlinehospital.app.patient.adapter.PatientTagAdapter;
import com.lorvizo.onlinehospital.app.patient.entity.PatientTagBean;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.ruffian.library.widget.RTextView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PatientGroupAdapter extends CursorAdapter {
    private Context mContext;
    /**
     * Overwritten on every bind with the row's initial column; it only carries that value to the
     * header text in the same bind.
     */
    private String initialLabel = "";
    /**
     * Type 2 hides all headers; setInitialIndexMode switches to 1, and the starting value is 0.
     */
    private int type = 0;//0是时间 1是首字母
    /**
     * Uids the user has checked, in the order they were checked, which joinSelectedUids keeps; the
     * contains check prevents duplicates.
     */
    private List<String> selectedUids;
    private boolean showCheckbox;
    /**
     * Zero-based cursor positions where a header is shown; the update methods replace these lists
     * by reference, without copying.
     */
    private List<Integer> initialPositions, datePositions;

    /**
     * Set by toggleSelectAll; while true every bound checkbox is forced on, and unchecking any
     * single row clears it.
     */
    private boolean selectAll;

    public PatientGroupAdapter(Context context, Cursor cursor, boolean showCheckbox) {
        // autoRequery is false, so the adapter does not requery on content changes; new data
        // arrives only through changeCursor in the update methods.
        super(context, cursor, false);
        mContext = context;
        this.showCheckbox = showCheckbox;
        selectedUids = new ArrayList<>();
        initialPositions = new ArrayList<>();
        datePositions = new ArrayList<>();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The holder is stored as the view's tag, so bindView reuses the looked-up views instead
        // of searching again.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_patient_groupdetail, parent, false);
        view.setTag(new ViewHolder2(view));
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ViewHolder2 holder = (ViewHolder2) view.getTag();

        // Columns are looked up by name on each bind; for a missing column getColumnIndex returns
        // -1.
        String uid = cursor.getString(cursor.getColumnIndex("uid"));
        String name = cursor.getString(cursor.getColumnIndex("name"));
        String phone = cursor.getString(cursor.getColumnIndex("mobile"));
        String gender = cursor.getString(cursor.getColumnIndex("gender"));
        String age = cursor.getString(cursor.getColumnIndex("age"));
        String headurl = cursor.getString(cursor.getColumnIndex("avatar"));
        String remark = cursor.getString(cursor.getColumnIndex("remark_name"));
        String source = cursor.getString(cursor.getColumnIndex("source"));
        initialLabel = cursor.getString(cursor.getColumnIndex("initial"));
        long timestamp = cursor.getLong(cursor.getColumnIndex("created_at"));
        String tag = cursor.getString(cursor.getColumnIndex("tag"));
        // The date-only form is used for the header text and the today check; the row's time line
        // below uses the date-time form.
        String formattedTimestamp = DateTimeUtils.formatDateSlash(timestamp);
        String address = cursor.getString(cursor.getColumnIndex("city"));

        // A row opens a section when its cursor position is in the list for the current mode;
        // otherwise the header text and both lines are hidden, which must be done explicitly
        // because views are recycled.
        if (type == 0) {
            if (datePositions.size()> 0 &&
                    datePositions.contains(cursor.getPosition())) {
                holder.indexText.setVisibility(View.VISIBLE);
                holder.topLine.setVisibility(View.VISIBLE);
                holder.middleLine.setVisibility(View.VISIBLE);
                // Compares formatted dates, so any timestamp falling on today's date, not only
                // midnight, shows 今天 (today) instead of the date.
                if (formattedTimestamp.equals(DateTimeUtils.formatDateSlash(DateTimeUtils.startOfTodaySeconds()))) {
                    holder.indexText.setText("今天");
                } else {
                    holder.indexText.setText(formattedTimestamp);
                }
            } else {
                holder.topLine.setVisibility(View.GONE);
                holder.middleLine.setVisibility(View.GONE);
                holder.indexText.setVisibility(View.GONE);
            }
        } else if (type == 1) {
            if (initialPositions.size() > 0 && initialPositions.contains(cursor.getPosition())) {
                holder.topLine.setVisibility(View.VISIBLE);
                holder.middleLine.setVisibility(View.VISIBLE);
                holder.indexText.setVisibility(View.VISIBLE);
                // Shows this row's own initial, so the header is right only if the rows after it,
                // up to the next listed position, share that initial.
                holder.indexText.setText(initialLabel);
            } else {
                holder.topLine.setVisibility(View.GONE);
                holder.middleLine.setVisibility(View.GONE);
                holder.indexText.setVisibility(View.GONE);
            }
        } else if (type == 2) {
            holder.topLine.setVisibility(View.GONE);
            holder.middleLine.setVisibility(View.GONE);
            holder.indexText.setVisibility(View.GONE);
        }

        // With checkboxes hidden, a click on the row reports its uid to the listener instead of
        // toggling selection.
        if (showCheckbox) {
            holder.checkLayout.setVisibility(View.VISIBLE);
        } else {
            holder.checkLayout.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 处理item点击事件
                    selectListener.onItemClick(uid);
                }
            });
        }


        // The uid goes on the check layout so the checkbox listener reads it at event time and
        // always gets the uid of the row currently bound to this recycled view.
        holder.checkLayout.setTag(uid);
        holder.checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
            String taggedUid = (String) holder.checkLayout.getTag();

            // Checking adds the uid once; unchecking removes it and clears selectAll, so the other
            // rows keep their own states instead of all being forced back on at the next bind.
            if (holder.checkBox.isChecked()) {
                if (!selectedUids.contains(taggedUid)) {
                    selectedUids.add(taggedUid);
                }
            } else {
                selectedUids.remove(taggedUid);
                selectAll = false;
            }

            if (selectListener != null) {
                // Passes the new checked state and the selection size after the change, for
                // example 3 once a third distinct row is checked.
                selectListener.onSelectChanged(b, selectedUids.size());
            }
        });

        // A tap anywhere on the check layout flips the checkbox, which then runs the listener
        // above.
        holder.checkLayout.setOnClickListener(v ->
                holder.checkBox.setChecked(!holder.checkBox.isChecked())
        );

        // The listener is attached before the state is restored, so if the recycled checkbox held
        // a different state, restoring it fires the listener for this row's uid; that only re-adds
        // or removes the same uid and reports the count again.
        if (selectAll) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(selectedUids.contains(uid));
        }

        // A null gender is mapped to an empty string because switching on a null String throws; 1
        // and 2 pick an icon, anything else hides it.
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

        if (TextUtils.isEmpty(remark)) {
            holder.remarkText.setVisibility(View.GONE);
        } else {
            holder.remarkText.setVisibility(View.VISIBLE);
            holder.remarkText.setText("备注：" + remark);
        }

        // 设置年龄
        if (TextUtils.isEmpty(age)) {
            holder.ageText.setVisibility(View.GONE);
        } else {
            holder.ageText.setVisibility(View.VISIBLE);
            holder.ageText.setText(age);
        }

        // 根据来源显示不同文本
        String relationText = "0".equals(source) || "6".equals(source) ? "报到于" : "添加于";
        String dateText = DateTimeUtils.formatDateTimeSecondSlash(timestamp);

        holder.timeText.setText(relationText + dateText);

        // The new-patient badge is hidden on every bind in this adapter.
        holder.newPatientTag.setVisibility(View.GONE);

        // Builds the city and phone with two spaces between them: city A and phone B give "A  B",
        // city only gives "A" with two trailing spaces, phone only gives "B", and neither hides
        // the line.
        String addressAndPhone = "";
        if (!TextUtils.isEmpty(address)) {
            addressAndPhone = address + "  ";
        }
        if (!TextUtils.isEmpty(phone)) {
            addressAndPhone = addressAndPhone + phone;
        }
        // 手机号和地址信息
        if (TextUtils.isEmpty(addressAndPhone)) {
            holder.addressText.setVisibility(View.GONE);
        } else {
            holder.addressText.setText(addressAndPhone);
            holder.addressText.setVisibility(View.VISIBLE);
        }

        holder.nameText.setText(name);

        ImageLoaderDispatcher.load(
                mContext,
                ImageOptionPresets.patientHeadOptions()
                        .url(headurl)
                        .imageView(holder.headImage)
                        .build()
        );

        // 创建适配器并设置
        final PatientTagAdapter adapter = new PatientTagAdapter();
        holder.recyclerView.setAdapter(adapter);

        // 解析并设置标签数据
        if (!TextUtils.isEmpty(tag)){
            // The tag column is parsed as a JSON array of PatientTagBean; a parse failure shows an
            // empty tag list instead of breaking the bind.
            try {
                // 创建Gson实例并配置 TypeToken
                Gson gson = new Gson();
                Type listType = new TypeToken<List<PatientTagBean>>() {
                }.getType();

                // 解析JSON数据
                List<PatientTagBean> tags = gson.fromJson(tag, listType);
                adapter.submitList(tags);
            } catch (Exception e) {
                adapter.submitList(new ArrayList<>());
            }
        }
    }

    /**
     * Joins the uids in selection order inside brackets, without quotes or spaces: uids a and b
     * give [a,b], and an empty selection gives [].
     */
    public String joinSelectedUids() {
        StringBuilder uids = new StringBuilder();

        uids.append("[");
        for (int i = 0; i < selectedUids.size(); i++) {
            uids.append(selectedUids.get(i));

            if (i != (selectedUids.size() - 1)) {
                uids.append(",");
            }
        }
        uids.append("]");

        return uids.toString();
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller change the adapter's
     * selection.
     */
    public List<String> getSelectedUids() {
        return selectedUids;
    }

    /**
     * Empties only the uid list; selectAll and the checkboxes already on screen stay as they are
     * until the next bind.
     */
    public void clearSelection() {
        selectedUids.clear();
    }

    /**
     * onSelectChanged receives the checkbox's new state and the selection size after the change;
     * onItemClick fires only for rows bound while checkboxes are hidden.
     */
    public interface OnItemSelectListener {
        void onSelectChanged(boolean showed, int selectedCount);

        void onItemClick(String uid);
    }

    private OnItemSelectListener selectListener;

    public void setSelectListener(OnItemSelectListener listener) {
        this.selectListener = listener;
    }


    /**
     * Turning select-all on rebuilds selectedUids from every row of the current cursor, and
     * turning it off empties the list; notifyDataSetChanged then rebinds visible rows so their
     * checkboxes match.
     */
    public void toggleSelectAll() {
        selectAll = !selectAll;
        if (!selectAll) {
            clearSelection();
        } else {
            selectedUids.clear();
            for (int i = 0; i < getCount(); i++) {
                // getItem returns the adapter's own cursor moved to position i, so the uid is read
                // straight after the move.
                Cursor cursor = (Cursor) getItem(i);
                if (cursor != null) {
                    String uid = cursor.getString(cursor.getColumnIndex("uid"));
                    selectedUids.add(uid);
                }
            }
        }

        notifyDataSetChanged();
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    /**
     * Replaces the position lists and the cursor but keeps the current header mode; changeCursor
     * closes the old cursor. Any exception is printed and not rethrown.
     */
    public void updateWithPositions(
            Cursor cursor,
            List<Integer> initialPositions,
            List<Integer> datePositions) {
        try {
            this.initialPositions = initialPositions;
            this.datePositions = datePositions;
            changeCursor(cursor);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches headers to initial letters (type 1) with new positions and cursor; datePositions
     * stays stored but is not read in this mode.
     */
    public void setInitialIndexMode(Cursor cursor, List<Integer> initialPositions) {
        this.initialPositions = initialPositions;
        type = 1;
        changeCursor(cursor);
        notifyDataSetChanged();
    }

    /**
     * Nothing in this class sets showCheckbox back to false; changeCursor already triggers the
     * refresh, so no separate notify is made here.
     */
    public void showCheckboxes(Cursor cursor) {
        showCheckbox = true;
        changeCursor(cursor);
    }

    /**
     * Some ids come from com.selrero.perfectdoctor.R; all of them must exist in
     * adapter_patient_groupdetail, or findViewById returns null.
     */
    public static class ViewHolder2 {
        private final TextView timeText;
        private final TextView nameText;
        private final TextView indexText;
        private final TextView remarkText;
        private final View topLine;
        private final View middleLine;
        private final View itemView;
        private final ImageView headImage;
        private final ImageView sexIcon;

        private final RTextView newPatientTag;

        private final LinearLayout checkLayout;
        private final CheckBox checkBox;

        private final RecyclerView recyclerView;
        private final RTextView ageText;
        private final TextView addressText;
        private final View bottomDivider;
        public ViewHolder2(View view) {
            this.itemView = view;
            checkLayout = itemView.findViewById(R.id.ll_check_layout);
            checkBox = itemView.findViewById(R.id.cb_check);
            headImage = view.findViewById(com.selrero.perfectdoctor.R.id.iv_head);
            nameText = view.findViewById(R.id.tv_name);
            timeText = view.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
            remarkText = view.findViewById(R.id.tv_remark);
            indexText = view.findViewById(R.id.tv_index);
            topLine = view.findViewById(R.id.view_line);
            middleLine = view.findViewById(R.id.view_line2);
            sexIcon = view.findViewById(R.id.ivPatientSex);
            recyclerView = itemView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
            ageText = view.findViewById(R.id.rtvAge);
            addressText = view.findViewById(R.id.tvAddressAndPhone);
            newPatientTag = view.findViewById(R.id.rtvNewPatient);
            bottomDivider = view.findViewById(R.id.view_bottom_divider);
        }
    }

}
