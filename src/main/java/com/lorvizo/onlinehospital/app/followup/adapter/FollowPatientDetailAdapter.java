/*
 * Renders one patient's follow-up record detail. Position 0 is a header row, followed by either
 * one row per archive entry or a single empty placeholder row. Position p >= 1 maps to archive
 * index p - 1, and getItemCount and getItemViewType apply the same rule so the count and the types
 * agree. The header's edit control reports position 0 with type 0, and each record's edit control
 * reports its archive index with type 1. The image grids for case history and lab reports route
 * taps through DrugItemClickListener via ImageGridAdapter.
 */
package com.lorvizo.onlinehospital.app.followup.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.bean.FollowItemBean;
import com.lorvizo.onlinehospital.app.followup.bean.FollowRecordDetailBean;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.utils.DrugItemClickListener;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.widget.SteadyGridView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class FollowPatientDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<FollowItemBean> mList;
    private FollowRecordDetailBean detailBean;
    private ItemClickListener itemClickListener;
    private DrugItemClickListener gridClickListener;

    /**
     * These values are returned by getItemViewType and matched in both switch statements, so they
     * must stay distinct.
     */
    private final int viewTypeTop = 1;
    private final int viewTypeEmpty = 2;
    private final int viewTypeRecord = 3;

    public FollowPatientDetailAdapter(Context context, FollowRecordDetailBean bean, ItemClickListener listener,
                                      DrugItemClickListener gridClickListener) {
        this.mContext = context;
        this.detailBean = bean;
        // The bean must be non-null, since the constructor reads its archive list right away; the
        // header also reads its name, sex and other fields on bind.
        this.mList = bean.getArchives();
        this.itemClickListener = listener;
        this.gridClickListener = gridClickListener;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {

            case viewTypeRecord:
                return new RecordHolder(LayoutInflater.from(mContext)
                        .inflate(R.layout.adapter_follow_patient_detail_item_layout, parent, false));

            case viewTypeEmpty:
                return new EmptyHolder(LayoutInflater.from(mContext)
                        .inflate(R.layout.adapter_follow_patient_detail_empty_layout, parent, false));

            case viewTypeTop:
                return new TopHolder(LayoutInflater.from(mContext)
                        .inflate(R.layout.adapter_follow_patient_detail_top_layout, parent, false));
            default:
                // Reached only for a type other than the three constants, which getItemViewType
                // never returns.
                return null;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {

            case viewTypeRecord:
                if (holder instanceof RecordHolder) {

                    RecordHolder recordHolder = (RecordHolder) holder;

                    // Row p reads archive p - 1. For example, with 2 archives, positions 1 and 2
                    // pass this check (1 and 2 are greater than 0 and 1), reading indices 0 and 1.
                    if (mList != null && mList.size() > position - 1) {
                        recordHolder.titleText.setText(mList.get(position - 1).getScheme_name());
                        recordHolder.dateText.setText(DateTimeUtils.formatDateDash(mList.get(position - 1).getCreated_at()));

                        // The remark is URL-encoded and decoded as UTF-8. When it is empty,
                        // remarkText is left blank. UTF-8 is
                        // always supported, so the catch only satisfies the checked exception.
                        recordHolder.remarkText.setText("");
                        if(!TextUtils.isEmpty(mList.get(position-1).getRemark())){

                            try {
                                String remarks = URLDecoder.decode(mList.get(position-1).getRemark(),"utf-8");
                                recordHolder.remarkText.setText("备注："+remarks);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }

                        // The first record row (position 1) hides topLine so no line is drawn
                        // above the first entry; every other row shows it again, because recycled
                        // rows may carry either state.
                        if (1 == position) {
                            recordHolder.topLine.setVisibility(View.INVISIBLE);
                        } else {
                            recordHolder.topLine.setVisibility(View.VISIBLE);
                        }

                        // Each grid gets the archive index and a grid kind: 0 for case history, 1
                        // for the laboratory report.
                        recordHolder.recordGrid.setAdapter(new ImageGridAdapter(mContext,
                                mList.get(position - 1).getCase_history(), position - 1, 0, gridClickListener));
                        recordHolder.resultGrid.setAdapter(new ImageGridAdapter(mContext,
                                mList.get(position - 1).getLaboratory_report(), position - 1, 1, gridClickListener));

                        recordHolder.editText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The record's edit control reports the archive index (position -
                                // 1), not the adapter position, together with type 1.
                                itemClickListener.onItemClick(v, position - 1, 1);
                            }
                        });

                    }
                }
                break;

            // The placeholder row has nothing to bind.
            case viewTypeEmpty:

                break;

            case viewTypeTop:

                if (holder instanceof TopHolder) {

                    TopHolder topHolder = (TopHolder) holder;
                    topHolder.nameText.setText(detailBean.getName());

                    // Age, sex and mobile are joined with three spaces. A sex value other than "1"
                    // or "2" leaves infoText unchanged.
                    if ("1".equals(detailBean.getSex())) {
                        topHolder.infoText.setText(detailBean.getAge() + "   男   " + detailBean.getMobile());
                    } else if ("2".equals(detailBean.getSex())) {
                        topHolder.infoText.setText(detailBean.getAge() + "   女   " + detailBean.getMobile());
                    }

                    // The remark is URL-decoded as UTF-8 the same way as record remarks. An empty
                    // remark is not written here, so remarkText keeps its previous text.
                    if(!TextUtils.isEmpty(detailBean.getRemark())){
                        try {
                            String remarks = URLDecoder.decode(detailBean.getRemark(),"utf-8");
                            topHolder.remarkText.setText("备注："+remarks);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }

                    topHolder.editText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The header's edit control reports position 0 with type 0.
                            itemClickListener.onItemClick(v, position, 0);
                        }
                    });

                }
                break;
        }

    }

    @Override
    public int getItemCount() {
        // For example, 3 archives give 4 rows (header plus 3 records), while a null or empty list
        // gives 2 rows (header plus the empty placeholder).
        if (mList != null && mList.size() != 0) {
            return mList.size() + 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 is always the header. Every later position is a record when archives exist,
        // and the single empty row when they do not.
        if (0 == position) {
            return viewTypeTop;
        }

        if (mList != null && mList.size() != 0) {
            return viewTypeRecord;
        } else {
            return viewTypeEmpty;
        }
    }

    /**
     * Holds the record row's title, date, remark and edit views, the two image grids, and the top
     * connector line.
     */
    public static class RecordHolder extends RecyclerView.ViewHolder {

        private TextView titleText, dateText, editText, remarkText;
        private SteadyGridView recordGrid, resultGrid;
        private View topLine;

        public RecordHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.patient_detail_item_tv_title);
            dateText = (TextView) itemView.findViewById(R.id.patient_detail_item_tv_date);
            topLine = itemView.findViewById(R.id.patient_detail_item_top_line);

            editText = (TextView) itemView.findViewById(R.id.patient_detail_item_tv_edit);
            remarkText = (TextView) itemView.findViewById(R.id.patient_detail_item_tv_remarks);
            recordGrid = (SteadyGridView) itemView.findViewById(R.id.patient_detail_item_gv_record);
            resultGrid = (SteadyGridView) itemView.findViewById(R.id.patient_detail_item_gv_result);
        }
    }

    /**
     * Holds the empty placeholder row, which has no views to look up.
     */
    public static class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    public static class TopHolder extends RecyclerView.ViewHolder {

        private TextView nameText, infoText, editText, remarkText;

        public TopHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.patient_detail_top_tv_name);
            infoText = (TextView) itemView.findViewById(R.id.patient_detail_top_tv_info);
            editText = (TextView) itemView.findViewById(R.id.patient_detail_top_tv_edit);
            remarkText = (TextView) itemView.findViewById(R.id.patient_detail_top_tv_remark);
        }
    }


}
