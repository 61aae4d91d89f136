/*
 * Binds patient rows from a database cursor and tracks which patients are checked, by uid. newView
 * inflates a row and attaches a holder. bindView reads columns by name from the cursor's current
 * row and fills the holder, including a checkbox whose listener keeps selectedUids in step with
 * the box. toggleSelectAll, clearSelection and the uid getters all work on that same list, and
 * notifyDataSetChanged makes bindView check the rows again from it. updateCursor swaps the data in
 * through changeCursor.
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
import java.util.List;

public class PatientCursorAdapter2 extends CursorAdapter {

    private Context mContext;
    /**
     * Set once in the constructor; decides whether each row's check area is visible.
     */
    private boolean showCheckBox;

    /**
     * While on, each bound row is checked. Only toggleSelectAll changes this flag.
     */
    private boolean selectAllMode;
    /**
     * Checked uids in the order they were added; every add path tests contains first, so each uid
     * appears once.
     */
    private List<String> selectedUids;

    public PatientCursorAdapter2(Context context, Cursor c, boolean showCheckBox){
        // autoRequery is false, so the adapter does not requery the cursor itself; new data comes
        // in through updateCursor.
        super(context, c, false);
        this.mContext = context;
        this.showCheckBox = showCheckBox;

        this.selectedUids = new ArrayList<>();
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The holder is built once per inflated row, and bindView reads it back from the tag.
        View view= LayoutInflater.from(mContext).inflate(R.layout.adapter_patient_item_layout, parent, false);
        view.setTag(new PatientItemHolder(view));
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        PatientItemHolder holder= (PatientItemHolder) view.getTag();

        // Columns are looked up by name on every bind, from the row the cursor is currently
        // positioned on.
        String avatar =  cursor.getString(cursor.getColumnIndex("avatar"));
        String name =  cursor.getString(cursor.getColumnIndex("name"));
        String mobile = cursor.getString(cursor.getColumnIndex("mobile"));
        String uid =  cursor.getString(cursor.getColumnIndex("uid"));
        String age =  cursor.getString(cursor.getColumnIndex("age"));
        String gender =  cursor.getString(cursor.getColumnIndex("gender"));
        String remarkName =  cursor.getString(cursor.getColumnIndex("remark_name"));
        String source = cursor.getString(cursor.getColumnIndex("source"));
        // created_at is read as a number and formatted for the 报到于/添加于 line further down.
        long createdAt = cursor.getLong(cursor.getColumnIndex("created_at"));
        String tag = cursor.getString(cursor.getColumnIndex("tag"));
        String createdTxt = DateTimeUtils.formatDateTimeSecondSlash(createdAt);
        String city = cursor.getString(cursor.getColumnIndex("city"));
        cursor.getString(cursor.getColumnIndex("check_in_status"));

        if (showCheckBox) {
            holder.checkLayout.setVisibility(View.VISIBLE);
        } else {
            holder.checkLayout.setVisibility(View.GONE);
        }

        // The row's uid is stored on the check area so the listener below reads the uid of the row
        // this view currently shows, even after the view is recycled for another row.
        holder.checkLayout.setTag(uid);
        // A new listener replaces the previous one on every bind. It is set before the setChecked
        // calls below, so those calls already update selectedUids: checking adds the uid if it is
        // absent, and unchecking removes it.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String uid = (String) holder.checkLayout.getTag();
                if (holder.checkBox.isChecked()) {
                    if (!selectedUids.contains(uid)) {
                        selectedUids.add(uid);
                    }
                } else {
                    selectedUids.remove(uid);
                }
            }
        });
        // A tap anywhere in the check area toggles the box, which fires the listener above.
        holder.checkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
            }
        });

        holder.checkBox.setChecked(selectedUids.contains(uid));

        // In select-all mode, setChecked(true) adds the uid through the listener. The uids of all
        // rows in the cursor were already added by toggleSelectAll.
        if (selectAllMode) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(selectedUids.contains(uid));
        }

        // A null gender is switched on as an empty code, because switching on a null String
        // throws. Codes other than "1" and "2" hide the icon.
        switch (gender == null ? "" : gender){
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
        }


        // Each optional field is hidden when empty and shown again when present, because a
        // recycled row may still carry the previous row's visibility.
        if (TextUtils.isEmpty(remarkName)){
            holder.remarkText.setVisibility(View.GONE);
        }else{
            holder.remarkText.setVisibility(View.VISIBLE);
            holder.remarkText.setText("备注："+remarkName);
        }

        if (TextUtils.isEmpty(age)){
            holder.ageText.setVisibility(View.GONE);
        }else{
            holder.ageText.setVisibility(View.VISIBLE);
            holder.ageText.setText(age);
        }

        // Both badges are hidden on every bind.
        holder.reportSuccessText.setVisibility(View.GONE);
        holder.newPatientText.setVisibility(View.GONE);
        // Source "6" or "0" labels the time 报到于; any other source, null included, labels it 添加于.
        // The formatted time follows directly.
        String timeTxR = "6".equals(source) || "0".equals(source) ? "报到于" : "添加于";
        holder.timeText.setText(timeTxR + createdTxt);

        // City and mobile are joined with two spaces. City "X" with mobile "123" gives "X  123",
        // city alone gives "X  ", mobile alone gives "123", and neither hides the view.
        String addressAndPhone = "";
        if (!TextUtils.isEmpty(city)) {
            addressAndPhone = city + "  ";
        }
        if (!TextUtils.isEmpty(mobile)) {
            addressAndPhone = addressAndPhone + mobile;
        }
        if (TextUtils.isEmpty(addressAndPhone)) {
            holder.addressPhoneText.setVisibility(View.GONE);
        } else {
            holder.addressPhoneText.setText(addressAndPhone);
            holder.addressPhoneText.setVisibility(View.VISIBLE);
        }

        holder.nameText.setText(name);

        ImageLoaderDispatcher.load(mContext, ImageOptionPresets.patientHeadOptions().url(avatar).imageView(holder.headImage).build());
        // A new tag adapter is attached on every bind so a recycled row does not keep the previous
        // row's tags.
        PatientTagAdapter adapter = new PatientTagAdapter();
        holder.recyclerView.setAdapter(adapter);
        // The tag column holds a JSON array of tag beans. A parse failure submits an empty list,
        // and an empty column leaves the new adapter with no list submitted.
        if (!TextUtils.isEmpty(tag)){
            try {
                Gson gson = new Gson();
                List<PatientTagBean> tags = gson.fromJson(tag, new TypeToken<List<PatientTagBean>>() {
                }.getType());
                adapter.submitList(tags);
            } catch (Exception e) {
                adapter.submitList(new ArrayList<PatientTagBean>());
            }
        }

    }

    /**
     * changeCursor closes the previous cursor, so the old cursor must not be used after this call.
     */
    public void updateCursor(Cursor cursor) {
        changeCursor(cursor);
    }

    /**
     * Joins the uids with commas inside brackets, without quotes. Uids a and b give "[a,b]", and
     * no uids give "[]".
     */
    public String getSelectedUidsString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        for (int i = 0; i < selectedUids.size(); i++) {
            String uid = selectedUids.get(i);
            builder.append(uid);
            if (i != selectedUids.size() -1) {
                builder.append(",");
            }
        }

        builder.append("]");
        return builder.toString();
    }

    /**
     * Turning select-all off also clears every selected uid. Turning it on adds the uid of every
     * row in the cursor, and rebinding checks the rows.
     */
    public void toggleSelectAll() {
        selectAllMode = !selectAllMode;
        if (!selectAllMode) {
            clearSelection();
        } else {
            // The cursor is shared with binding. Its position is saved, the cursor is walked from
            // before the first row to the end, and the position is then restored.
            Cursor cursor = getCursor();
            if (cursor != null) {
                int position = cursor.getPosition();
                int uidIndex = cursor.getColumnIndex("uid");
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    String uid = cursor.getString(uidIndex);
                    if (!selectedUids.contains(uid)) {
                        selectedUids.add(uid);
                    }
                }
                cursor.moveToPosition(position);
            }
        }

        // Redraws the rows so bindView applies the new mode to each checkbox.
        notifyDataSetChanged();
    }


    /**
     * Returns the adapter's own list, so any change the caller makes alters the selection as well.
     */
    public List<String> getSelectedUids() {
        return selectedUids;
    }

    /**
     * selectAllMode is left unchanged, and rows show the cleared state only after they are bound
     * again.
     */
    public void clearSelection() {
        selectedUids.clear();
    }


    /**
     * Looks up each row's child views once, when the row is inflated.
     */
    public static class PatientItemHolder {

        private final View itemView;
        private final LinearLayout checkLayout;
        private final CheckBox checkBox;
        private final ImageView headImage;
        private final TextView nameText;
        private final TextView timeText;
        private final TextView remarkText;
        private final RecyclerView recyclerView;

        private final ImageView sexIcon;
        private final RTextView ageText;
        private final TextView addressPhoneText;
        private final TextView reportSuccessText;
        private final RTextView newPatientText;

        public PatientItemHolder(View itemView){

            this.itemView = itemView;
            checkLayout = itemView.findViewById(R.id.ll_check_layout);
            checkBox = itemView.findViewById(R.id.cb_check);
            headImage = itemView.findViewById(com.selrero.perfectdoctor.R.id.iv_head);
            nameText = itemView.findViewById(R.id.tv_name);
            timeText = itemView.findViewById(com.selrero.perfectdoctor.R.id.tv_time);
            remarkText = itemView.findViewById(R.id.tv_remark);
            recyclerView = itemView.findViewById(com.selrero.perfectdoctor.R.id.recycler_view);

            sexIcon = itemView.findViewById(R.id.ivPatientSex);
            ageText = itemView.findViewById(R.id.rtvAge);
            addressPhoneText = itemView.findViewById(R.id.tvAddressAndPhone);
            reportSuccessText = itemView.findViewById(R.id.tvReportSuccess);
            newPatientText = itemView.findViewById(R.id.rtvNewPatient);
        }
    }
}
