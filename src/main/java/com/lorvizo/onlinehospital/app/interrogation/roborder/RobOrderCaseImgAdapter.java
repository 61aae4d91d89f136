/*
 * Shows case image URLs as square thumbnails with a load-progress indicator. Each bind sizes the
 * view to a cached width and registers a progress callback keyed by URL with GlideImageLoader. It
 * then loads the image with Glide and removes that callback once the load succeeds or fails. Taps
 * pass the URL and the current adapter position to an optional ImageClickListener. getItemCount
 * reports zero until setDatas supplies a list.
 */
package com.lorvizo.onlinehospital.app.interrogation.roborder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.http.glide.GlideImageLoader;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.widget.ProgressImageView;

import java.util.List;

public class RobOrderCaseImgAdapter extends RecyclerView.Adapter<RobOrderCaseImgAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<String> mDatas;
    /**
     * Side length of each square thumbnail in pixels. Zero means not yet computed. It is computed
     * on the first bind and reused for every later row.
     */
    private int width = 0;
    /**
     * Optional. Taps are ignored while it is null.
     */
    private ImageClickListener imageClickListener;

    public RobOrderCaseImgAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.adapter_rob_order_caseimg_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Null entries skip the whole bind.
        final String url = mDatas.get(position);
        if (url != null){
            //  宽高相等，取屏幕宽度减去 148dp 后的三分之一
            if (width == 0){
                // For example, if dp2px returns 444 for 148dp on a 1080px-wide screen, the width
                // is (1080 - 444) / 3 = 212px.
                width = (CommonUtils.getScreenWidth(holder.itemView.getContext()) - CommonUtils.dp2px(holder.itemView.getContext(), 148.0F)) / 3;
            }
            // Both dimensions take the same value, so every thumbnail is square whatever the
            // layout file declares.
            ViewGroup.LayoutParams vp = holder.progressImage.getLayoutParams();
            vp.width = width;
            vp.height = width;
            holder.progressImage.setLayoutParams(vp);
            // The callback is registered before the request starts, so progress reported during
            // the download reaches this holder's view.
            GlideImageLoader.addProgressListener(url, progress -> updateProgress(holder, progress));
            Glide.with(mContext).load(url)
                    .placeholder(R.drawable.ic_default_img_bg)
                    .error(R.drawable.ic_default_img_bg)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            GlideImageLoader.removeProgressListener(url);
                            // Returning false lets Glide carry on with its default handling, which
                            // shows the error drawable here and the loaded image in
                            // onResourceReady.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            GlideImageLoader.removeProgressListener(url);
                            return false;
                        }
                    }).into(holder.progressImage);
            holder.progressImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageClickListener != null){
                        // getAdapterPosition is read at tap time, so it reflects any moves since
                        // the row was bound.
                        imageClickListener.onImageClick(url, holder.getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Being static, this helper lets the progress lambda capture only the holder, not the adapter.
     */
    private static void updateProgress(ViewHolder holder, int progress) {
        holder.progressImage.setProgress(progress);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface ImageClickListener{
        void onImageClick(String imgUrl, int position);
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    public void setDatas(List<String> datas) {
        this.mDatas = datas;
        // Replaces the list reference and rebinds all rows. The cached thumbnail width is kept.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private ProgressImageView progressImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            progressImage = itemView.findViewById(R.id.img_case_img);
        }
    }

}
