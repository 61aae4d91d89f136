/*
 * Binds rows of a patient cursor into list items that show name, sex, age, avatar, check-in status
 * and a "new" tag. The constructor reads the stored last operation time for the logged-in doctor
 * once. Rows updated after that time get the tag until they are tapped. A tap remembers the uid in
 * memory, rebinds every row so the tag hides, and then passes the uid to the click listener.
 */
package com.lorvizo.onlinehospital.app.patient.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.MSApplication;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.utils.SharedPrefs;
import com.lorvizo.onlinehospital.widget.recyclerviewcursor.BaseAbstractRecycleCursorAdapter;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewPatientAdapter extends BaseAbstractRecycleCursorAdapter {

    private final LayoutInflater mLayoutInflater;
    private OnPatientClickListener listener;
    private Context mContext;
    /**
     * Cutoff compared with each row's updated_at. It is 0 when nothing is stored, so then every
     * row with a positive update time counts as new.
     */
    private long lastOperationTime = 0;
    /**
     * Uids tapped during this adapter's life. They are held only in memory, so a new adapter shows
     * their tags again if those rows are still newer than the cutoff.
     */
    private List<String> clickedUids = new ArrayList<>();

    public NewPatientAdapter(Context mContext, Cursor cursor) {
        super(mContext, cursor);
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        // The key is the doctor id followed by "_operation_time", so each doctor has a separate
        // cutoff.
        lastOperationTime = SharedPrefs.getInstance(MSApplication.mContext).getLongData(LoginInfoHolder.getLoginInfo().getDoctor_id() + "_operation_time", 0L);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Cursor cursor) {
        bindItem((NewPatientViewHolder) holder, cursor);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createHolder(parent, viewType);
    }

    public static class NewPatientViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView sexText;
        TextView ageText;
        TextView statusText;
        TextView phoneText;
        ImageView avatarImage;
        ImageView newTag;

        public NewPatientViewHolder(View parent) {
            super(parent);
            nameText = (TextView) parent.findViewById(R.id.tv_name);
            sexText = (TextView) parent.findViewById(R.id.tv_sex);
            ageText = (TextView) parent.findViewById(R.id.tv_age);
            avatarImage = (ImageView) parent.findViewById(R.id.img_head_portrait);
            newTag = (ImageView) parent.findViewById(R.id.new_patient_new_tv);
            statusText = (TextView) parent.findViewById(R.id.patient_status_tv);
            phoneText = (TextView) parent.findViewById(R.id.tv_phone);

        }

    }

    public void bindItem(NewPatientViewHolder newPatientViewHolder, Cursor cursor) {
        // Any exception while reading columns or binding is only printed. The row then keeps
        // whatever was set before the failure, but its click listener is cleared.
        try {
            String name = cursor.getString(cursor.getColumnIndex("name"));
            String age = cursor.getString(cursor.getColumnIndex("age"));
            String gender =  cursor.getString(cursor.getColumnIndex("gender"));
            String avatar = cursor.getString(cursor.getColumnIndex("avatar"));
            cursor.getString(cursor.getColumnIndex("type_id"));
            String checkInStatus = cursor.getString(cursor.getColumnIndex("check_in_status"));
            String uid = cursor.getString(cursor.getColumnIndex("uid"));
            long updateTime = cursor.getLong(cursor.getColumnIndex("updated_at"));
            // Concatenating with "" turns a null avatar into the string "null" instead of passing
            // null to the loader.
            ImageLoaderDispatcher.load(mContext, ImageOptionPresets.doctorHeadOptions().imageView(newPatientViewHolder.avatarImage).circleCrop(true).url(avatar+"").build());
            if (!TextUtils.isEmpty(name)) {
                // Removes all whitespace, including whitespace inside the name. For example,
                // "Zhang  San\n" becomes "ZhangSan".
                Pattern p = Pattern.compile("\\s*|\t|\r|\n");
                Matcher m = p.matcher(name);
                name = m.replaceAll("");
                newPatientViewHolder.nameText.setText(name);
            } else {
                newPatientViewHolder.nameText.setText("");
            }
            String sex = "";
            // Only "1" and "2" map to a sex label. Any other value leaves sex empty, which hides
            // the field, and so does a null gender.
            switch (gender == null ? "" : gender) {
                case "1":
                    sex = "男";
                    break;
                case "2":
                    sex = "女";
                    break;
            }
            if (TextUtils.isEmpty(sex)) {
                newPatientViewHolder.sexText.setVisibility(View.GONE);
            } else {
                newPatientViewHolder.sexText.setVisibility(View.VISIBLE);
                newPatientViewHolder.sexText.setText(sex);
            }
            if (TextUtils.isEmpty(age)) {
                newPatientViewHolder.ageText.setVisibility(View.GONE);
            } else {
                newPatientViewHolder.ageText.setVisibility(View.VISIBLE);
                newPatientViewHolder.ageText.setText(age);
            }
            // The tag shows only when the row changed after the cutoff and has not been tapped.
            // For example, with a cutoff of 1000 and updated_at 1200, a uid not in clickedUids
            // gets a visible tag.
            if (updateTime > lastOperationTime) {
                if (clickedUids.contains(uid)) {
                    newPatientViewHolder.newTag.setVisibility(View.GONE);
                } else {
                    newPatientViewHolder.newTag.setVisibility(View.VISIBLE);
                }
            }else{
                newPatientViewHolder.newTag.setVisibility(View.GONE);
            }
            // Only "0" counts as awaiting check-in. Any other value, including null, is shown as
            // checked in.
            if ("0".equals(checkInStatus)) {
                newPatientViewHolder.statusText.setText("等待报到");
                newPatientViewHolder.phoneText.setText("该患者尚未完成报到");
            } else {
                newPatientViewHolder.statusText.setText("报到成功");
                newPatientViewHolder.phoneText.setText("所属疾病：未填写诊断");
            }
            newPatientViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A first tap records the uid and rebinds all rows so the tag disappears.
                    // Later taps on the same row skip the rebind.
                    if (!clickedUids.contains(uid)) {
                        clickedUids.add(uid);
                        notifyDataSetChanged();
                    }
                    if(listener!=null){
                        listener.onPatientClick(uid+"");
                    }
                }
            });
        } catch (Exception e) {
            newPatientViewHolder.itemView.setOnClickListener(null);
            e.printStackTrace();
        }
    }


    public NewPatientViewHolder createHolder(ViewGroup parent, int orientation) {
        View rootView =
                mLayoutInflater.inflate(R.layout.adapter_new_patient_item, parent, false);

        return new NewPatientViewHolder(rootView);
    }


    public interface OnPatientClickListener {
        void onPatientClick(String uid);

    }

    public void setOnPatientClickListener(OnPatientClickListener listener) {
        this.listener = listener;
    }

}
