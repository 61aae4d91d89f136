/*
 * Lists the archive entries of one FollowUpDetailBean, one row per ArchivesBean. Each row shows
 * the entry's title, the bean-level creation time, and a grid of the entry's images drawn by
 * CardImageAdapter. Tapping an image reports the row position and the tapped image's index to
 * ItemClickListener; the third argument is that index, not a fixed type code.
 */
package com.lorvizo.onlinehospital.app.followup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.followup.bean.ArchivesBean;
import com.lorvizo.onlinehospital.app.followup.bean.FollowUpDetailBean;
import com.lorvizo.onlinehospital.app.reservationplus.myappointment.adapter.CardImageAdapter;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.widget.MyGridView;

public class FollowUpDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private FollowUpDetailBean detailBean;
    private ItemClickListener itemClickListener;

    public FollowUpDetailAdapter(Context context, FollowUpDetailBean detailBean, ItemClickListener listener) {
        this.mContext = context;
        this.detailBean = detailBean;
        this.itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FollowUpDetailViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_follow_up_detail_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        FollowUpDetailViewHolder viewHolder = (FollowUpDetailViewHolder) holder;

        // Binds a row only when the bean and its archive list exist and the position is inside the
        // list; otherwise the row is left unbound.
        if (detailBean != null && detailBean.getArchives()!=null && detailBean.getArchives().size()>position) {

            ArchivesBean archivesBean = detailBean.getArchives().get(position);

            viewHolder.titleText.setText(archivesBean.getTitle());
            // Every row shows the same timestamp, taken from detailBean rather than from the
            // individual archive.
            viewHolder.timeText.setText(detailBean.getCreated_at());

            viewHolder.imageGrid.setAdapter(new CardImageAdapter(mContext, archivesBean.getImg_data()));

            // The grid listener is reset on each bind and captures this row's position, so the
            // callback's position is the archive row and pos is the image within it.
            viewHolder.imageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    itemClickListener.onItemClick(view, position, pos);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // Unlike onBindViewHolder, this calls getArchives without a null check, so detailBean and
        // its archive list must be non-null before the RecyclerView asks for the count.
        return detailBean.getArchives().size();
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class FollowUpDetailViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText, timeText;
        private MyGridView imageGrid;

        public FollowUpDetailViewHolder(View itemView) {
            super(itemView);

            titleText = (TextView) itemView.findViewById(R.id.adapter_follow_up_detail_title);
            timeText = (TextView) itemView.findViewById(R.id.adapter_follow_up_detail_time);
            imageGrid = (MyGridView) itemView.findViewById(R.id.adapter_follow_up_detail_gv);

        }
    }

}
