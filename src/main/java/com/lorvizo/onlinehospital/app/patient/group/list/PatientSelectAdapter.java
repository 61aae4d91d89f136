/*
 * Binds patient rows from a Cursor into check-box list items and keeps the checked patients as a
 * list of uid strings. Callers pick a header style with a type and pass in the cursor positions
 * where a section begins, and bindView reads these on every bind. Each check change updates the
 * uid list and, when a SelectionListener is set, reports the new count to it. With a groupId,
 * selection is capped at maxSelection; without one, a select-all flag can force every bound row
 * checked. reloadWithSelection and setCursorWithType swap the cursor and redraw.
 */
package com.lorvizo.onlinehospital.app.patient.group.list;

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
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.ruffian.library.widget.RTextView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;
import java.util.List;

public class PatientSelectAdapter extends CursorAdapter {

    private Context mContext;
    /**
     * Uids of checked rows. setSelectedUids swaps in the caller's list object and getSelectedUids
     * hands this same object out, so both sides see every change.
     */
    private List<String> selectedUids;
    /**
     * Uids unchecked since the last reload that came with no removeUids, because such a reload
     * clears this list.
     */
    private List<String> removedUids;
    /**
     * Header style read in bindView; only reloadWithSelection and setCursorWithType change it.
     */
    private int type = 0;

    /**
     * Scratch values overwritten on each bindView for the row being bound; they carry nothing from
     * one row to the next.
     */
    private String initialLetter = "";
    private String dateText = "";
    private String groupId = "";
    /**
     * Selection cap, applied only when groupId is non-empty, both when a row is checked and in
     * updateSelectAll.
     */
    private int maxSelection = 100;

    /**
     * Cursor positions where a section header is drawn. The caller supplies them and they are only
     * read here; they start empty, so no headers show until positions are given.
     */
    private List<Integer> initialPositions;
    private List<Integer> todayPositions;

    /**
     * autoRequery is false, so the adapter does not requery on content changes; new data arrives
     * only through the cursor-swapping methods.
     */
    public PatientSelectAdapter(Context context, Cursor cursor, String groupId) {
        super(context, cursor, false);
        this.mContext = context;
        this.groupId = groupId;
        selectedUids = new ArrayList<>();
        removedUids = new ArrayList<>();

        initialPositions = new ArrayList<>();
        todayPositions = new ArrayList<>();
    }

    public void setSelectedUids(List<String> uids) {
        this.selectedUids = uids;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_patient_list_item, viewGroup, false);
        PatientViewHolder holder = new PatientViewHolder(inflate);
        inflate.setTag(holder);
        return inflate;
    }

    @Override
    public void bindView(final View view, Context context, final Cursor cursor) {
        final PatientViewHolder holder = (PatientViewHolder) view.getTag();
        String headImg = cursor.getString(cursor.getColumnIndex("avatar"));
        String nameText = cursor.getString(cursor.getColumnIndex("name"));
        String phoneNum = cursor.getString(cursor.getColumnIndex("mobile"));
        String uid = cursor.getString(cursor.getColumnIndex("uid"));
        String age = cursor.getString(cursor.getColumnIndex("age"));
        String gender = cursor.getString(cursor.getColumnIndex("gender"));
        String source = cursor.getString(cursor.getColumnIndex("source"));
        String remarkName = cursor.getString(cursor.getColumnIndex("remark_name"));
        String tag = cursor.getString(cursor.getColumnIndex("tag"));

        initialLetter = cursor.getString(cursor.getColumnIndex("initial"));
        long createTime = cursor.getLong(cursor.getColumnIndex("created_at"));
        dateText = DateTimeUtils.formatDateSlash(createTime);
        String city = cursor.getString(cursor.getColumnIndex("city"));
        String report_time = cursor.getString(cursor.getColumnIndex("check_in_status"));
        // Reset here; only type 2 hides the bottom divider further down.
        holder.bottomDivider.setVisibility(View.VISIBLE);
        // type 0: date headers, 1: initial-letter headers, 2: no headers
        if (this.type == 0) {
            // Example: with todayPositions [0, 4], rows 0 and 4 open a date section and show the
            // header, while rows 1 to 3 hide it.
            if (todayPositions.size() > 0 && todayPositions.contains(cursor.getPosition())) {
                // 当天患者
                holder.indexText.setVisibility(View.VISIBLE);
                holder.lineView.setVisibility(View.VISIBLE);
                holder.secondLineView.setVisibility(View.VISIBLE);

                // Formatted dates are compared, not raw times, so any created_at on today's
                // calendar day gets the today label.
                if (dateText.equals(DateTimeUtils.formatDateSlash(DateTimeUtils.startOfTodaySeconds()))) {
                    holder.indexText.setText("今天");
                } else {
                    holder.indexText.setText(dateText);
                }
            } else {
                holder.lineView.setVisibility(View.GONE);
                holder.secondLineView.setVisibility(View.GONE);
                holder.indexText.setVisibility(View.GONE);
            }
        } else if (this.type == 1) {
            // The header shows this row's initial letter only at positions the caller marked as
            // the first row for that letter.
            if (initialPositions.size() > 0 && initialPositions.contains(cursor.getPosition())) {
                holder.lineView.setVisibility(View.VISIBLE);
                holder.secondLineView.setVisibility(View.VISIBLE);
                holder.indexText.setVisibility(View.VISIBLE);
                holder.indexText.setText(initialLetter);
            } else {
                holder.lineView.setVisibility(View.GONE);
                holder.secondLineView.setVisibility(View.GONE);
                holder.indexText.setVisibility(View.GONE);
            }
        } else if (this.type == 2) {
            holder.lineView.setVisibility(View.VISIBLE);
            holder.secondLineView.setVisibility(View.GONE);
            holder.indexText.setVisibility(View.GONE);
            holder.bottomDivider.setVisibility(View.INVISIBLE);
        }

        // The uid is stored on the check layout so the listener reads the uid of the row most
        // recently bound to this view.
        holder.checkLayout.setTag(uid);
        // Attached before the check state is restored below, so that restore fires this listener
        // whenever it flips the box away from the recycled row's state.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String tagString = (String) holder.checkLayout.getTag();
                // Checking adds the uid once. With a groupId the add is refused at the cap: with
                // 100 uids selected, checking a 101st shows the limit toast and the box is reset.
                if (holder.checkBox.isChecked()){
                    if (!selectedUids.contains(tagString)) {
                        if (TextUtils.isEmpty(groupId)) {
                            selectedUids.add(tagString);
                        } else {
                            if (selectedUids.size() >= maxSelection) {
                                ToastUtils.showToastInfo("最多群发100位患者");
                                // The listener is detached while the box is reset, so the reset
                                // does not run the unchecked branch for this uid; it is then
                                // attached again.
                                holder.checkBox.setOnCheckedChangeListener(null);
                                holder.checkBox.setChecked(false);
                                holder.checkBox.setOnCheckedChangeListener(this);
                            } else {
                                selectedUids.add(tagString);
                            }
                        }
                    }
                } else {
                    selectedUids.indexOf(tagString);
                    // Any uncheck drops the select-all flag, so later binds fall back to the uid
                    // list.
                    selectAllFlag = false;
                    removedUids.add(tagString);
                    selectedUids.remove(tagString);
                }
                // Reports the check state as received together with the list size after the
                // change.
                if (listener != null) {
                    listener.onSelectionChanged(isChecked, selectedUids.size());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the row toggles the box, which runs the listener above. With a groupId,
                // a tap that would check a row past the cap only shows the toast; unchecking is
                // always allowed.
                if (!TextUtils.isEmpty(groupId)) {
                    if (selectedUids.size() >= maxSelection && !holder.checkBox.isChecked()) {
                        ToastUtils.showToastInfo("最多群发100位患者");
                    } else {
                        holder.checkBox.setChecked(!holder.checkBox.isChecked());
                    }
                } else {
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
                }
            }
        });

        // Restores this row's state. With a groupId the uid list decides; without one, a set
        // select-all flag checks each row as it is bound.
        if (!TextUtils.isEmpty(groupId)) {
            holder.checkBox.setChecked(selectedUids.contains(uid));
        } else {
            if (selectAllFlag) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(selectedUids.contains(uid));
            }
        }

        // 性别
        switch (gender == null ? "" : gender) {
            // A null gender is turned into an empty string before the switch, because switching on
            // a null String throws. Codes other than "1" and "2" hide the icon.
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

        // 备注
        if (!TextUtils.isEmpty(remarkName)) {
            holder.remarkText.setVisibility(View.VISIBLE);
            holder.remarkText.setText("备注：" + remarkName);
        } else {
            holder.remarkText.setVisibility(View.GONE);
        }

        // 年龄
        if (!TextUtils.isEmpty(age)) {
            holder.ageText.setVisibility(View.VISIBLE);
            holder.ageText.setText(age);
        } else {
            holder.ageText.setVisibility(View.GONE);
        }
        // The report-success and new-patient labels are always hidden in this list.
        holder.reportSuccessText.setVisibility(View.GONE);
        holder.newPatientTag.setVisibility(View.GONE);

        // 时间
        String addTimeText = "添加于";
        // Source codes "0" and "6" switch the prefix to the second label; the time shown is
        // created_at in every case.
        if ("0".equals(source) || "6".equals(source)) {
            addTimeText = "报到于";
        }

        holder.timeText.setText(addTimeText + DateTimeUtils.formatDateTimeSecondSlash(createTime));

        // 地址电话
        String addressAndphoneText = "";
        // Example: city and phone give "city  phone", and only a city gives "city  " with trailing
        // spaces. The line is hidden only when both are empty.
        if (!TextUtils.isEmpty(city)) {
            addressAndphoneText += city + "  ";
        }
        if (!TextUtils.isEmpty(phoneNum)) {
            addressAndphoneText += phoneNum;
        }
        if (TextUtils.isEmpty(addressAndphoneText)) {
            holder.addressText.setVisibility(View.GONE);
        } else {
            holder.addressText.setText(addressAndphoneText);
            holder.addressText.setVisibility(View.VISIBLE);
        }

        holder.nameText.setText(nameText);
        ImageLoaderDispatcher.load(mContext,
                ImageOptionPresets.eduCenterOptions()
                        .url(headImg)
                        .imageView(holder.headImage)
                        .build());

        // A new tag adapter is made on each bind, so a recycled row never keeps the previous row's
        // tags. When tag is empty nothing is submitted and the list stays empty.
        PatientTagAdapter patientTagAdapter = new PatientTagAdapter();
        holder.recyclerView.setAdapter(patientTagAdapter);

        if (!TextUtils.isEmpty(tag)) {
            try {
                // tag holds a JSON array that Gson parses into PatientTagBean items; any parse
                // failure shows an empty tag list instead of failing the bind.
                patientTagAdapter.submitList(new Gson().fromJson(tag, new TypeToken<List<PatientTagBean>>() {
                }.getType()));
            } catch (Exception e) {
                patientTagAdapter.submitList(new ArrayList<>());
            }
        }
    }

    /**
     * Set by updateSelectAll and cleared by any uncheck; bindView reads it only when groupId is
     * empty.
     */
    private boolean selectAllFlag;

    /**
     * Replaces the selection with addUids when that list is non-empty, then strips each uid in
     * removeUids; when removeUids is null or empty, removedUids is cleared instead. Example:
     * selection [a, b, c], empty addUids and removeUids [b] gives [a, c]. Last, it sets the type
     * and swaps in the cursor, which closes the old one, before redrawing.
     */
    public void reloadWithSelection(Cursor cursor, List<String> addUids, List<String> removeUids, int type) {
        this.type = type;
        if (addUids != null && addUids.size() > 0) {
            selectedUids.clear();
            selectedUids.addAll(addUids);
        }

        if (removeUids != null && removeUids.size() > 0) {
            for (int i = 0; i < selectedUids.size(); i++) {
                for (int j = 0; j < removeUids.size(); j++) {
                    if (selectedUids.get(i).equals(removeUids.get(j))) {
                        selectedUids.remove(selectedUids.get(i));
                        // the next element has moved into slot i; check it again
                        i--;
                        break;
                    }
                }
            }

        } else {
            removedUids.clear();
        }
        changeCursor(cursor);
        notifyDataSetChanged();
    }

    /**
     * Joins the uids in order with commas inside brackets, with no quotes or spaces: [u1, u2]
     * gives "[u1,u2]" and an empty selection gives "[]".
     */
    public String selectedUidsAsString() {
        StringBuilder uids = new StringBuilder();
        uids.append("[");
        for (int i = 0; i < selectedUids.size(); i++) {
            uids.append(selectedUids.get(i));
            if (i != selectedUids.size() - 1) {
                uids.append(",");
            }
        }
        uids.append("]");
        return uids.toString();
    }

    /**
     * Rebuilds the selection from the cursor. selectAll false with flag true only clears it; every
     * other combination, including selectAll false with flag false, refills it from the rows.
     * Without a groupId every row is taken; with one, at most maxSelection, so 250 rows select the
     * first 100 in cursor order. getItem(i) moves the cursor to row i.
     */
    public void updateSelectAll(boolean selectAll, boolean flag) {
        selectAllFlag = selectAll;
        if (!selectAll && flag) {
            clearSelectedUids();
        } else {
            selectedUids.clear();
            if (TextUtils.isEmpty(groupId)) {
                for (int i = 0; i < getCount(); i++) {
                    // 全量
                    Cursor cursor = (Cursor) getItem(i);
                    if (cursor != null) {
                        String uid = cursor.getString(cursor.getColumnIndex("uid"));
                        selectedUids.add(uid);
                    }
                }
            } else {
                if (getCount() > maxSelection) {
                    for (int i = 0; i < maxSelection; i++) {
                        Cursor cursor = (Cursor) getItem(i);
                        if (cursor != null) {
                            String uid = cursor.getString(cursor.getColumnIndex("uid"));
                            selectedUids.add(uid);
                        }
                    }
                } else {
                    for (int i = 0; i < getCount(); i++) {
                        Cursor cursor = (Cursor) getItem(i);
                        if (cursor != null) {
                            String uid = cursor.getString(cursor.getColumnIndex("uid"));
                            selectedUids.add(uid);
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so the caller's changes change the adapter's selection.
     */
    public List<String> getSelectedUids() {
        return selectedUids;
    }
    public List<String> getRemovedUids() {
        return removedUids;
    }

    /**
     * Clears the list without redrawing; bound boxes keep their state until the next bind.
     */
    public void clearSelectedUids() {
        selectedUids.clear();
    }

    public interface SelectionListener {

        /**
         * Called after each check change with the box state and the selection size that follows
         * the change.
         */
        void onSelectionChanged(boolean checked, int checkedCount);

    }

    private SelectionListener listener;

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Swaps the cursor and header style but leaves the selected and removed lists untouched.
     */
    public void setCursorWithType(Cursor cursor, int type) {
        this.type = type;
        changeCursor(cursor);
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list as given. Set it before swapping the cursor so the next binds draw
     * headers at the new positions.
     */
    public void setTodayPositions(List<Integer> todayPositions) {
        this.todayPositions = todayPositions;
    }

    public void setInitialPositions(List<Integer> initialPositions) {
        this.initialPositions = initialPositions;
    }

    /**
     * Holds a row's views, looked up once in newView; some ids come from the R class of another
     * package.
     */
    public static class PatientViewHolder {
        private final View itemView;

        private final LinearLayout checkLayout;
        private final CheckBox checkBox;
        private final ImageView headImage;
        private final TextView nameText;
        private final TextView timeText;
        private final TextView remarkText;
        private final TextView indexText;
        private final View lineView;
        private final View secondLineView;
        private final ImageView sexIcon;
        private final RecyclerView recyclerView;
        private final RTextView ageText;
        private final TextView addressText;
        private final TextView reportSuccessText;
        private final RTextView newPatientTag;
        private final View bottomDivider;

        public PatientViewHolder(View itemView) {
            this.itemView = itemView;
            checkLayout = itemView.findViewById(R.id.ll_check_layout);
            checkBox = itemView.findViewById(R.id.cb_check);
            headImage = itemView.findViewById(com.selrero.perfectdoctor.R.id.iv_head);
            nameText = itemView.findViewById(R.id.tv_name);
            timeText = itemView.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
            remarkText = itemView.findViewById(R.id.tv_remark);
            indexText = itemView.findViewById(R.id.tv_index);
            lineView = itemView.findViewById(R.id.view_line);
            secondLineView = itemView.findViewById(R.id.view_line2);
            sexIcon = itemView.findViewById(R.id.ivPatientSex);
            recyclerView = itemView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);
            ageText = itemView.findViewById(R.id.rtvAge);
            addressText = itemView.findViewById(R.id.tvAddressAndPhone);
            reportSuccessText = itemView.findViewById(R.id.tvReportSuccess);
            newPatientTag = itemView.findViewById(R.id.rtvNewPatient);
            bottomDivider = itemView.findViewById(R.id.view_bottom_divider);
        }
    }
}
