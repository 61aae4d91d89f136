/*
 * Shows the logged-in doctor's card. createViewHolder inflates the layout into a
 * DocInfoViewHolder. bindViewHolder fills the name, title, hospital, avatar and certification
 * label from LoginInfoHolder.getLoginInfo() and wires two taps: the label opens
 * CommonCertifiedActivity only while it reads 去认证, and the info view always opens
 * DoctorInfoActivity.
 */
package com.lorvizo.onlinehospital.app.home.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.activity.CommonCertifiedActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.DoctorInfoActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.utils.ImageUtils;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.ms.image.ImageLoaderProvider;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Binds one card showing the logged-in doctor from LoginInfoHolder, so the data is read again on
 * each bind rather than held by the adapter.
 */
public class DocInfoAdapter implements AdapterContract.ViewHolderCallback<RecyclerView.ViewHolder> {

    /**
     * Used both to inflate the card and to start the two activities from its click listeners.
     */
    private Context context;
    private ImageLoader imageLoader;

    public DocInfoAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoaderProvider.getImageLoader();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DocInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_tab_home_doc_info_layout, parent, false));
    }

    @Override
    public void bindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast assumes the holder came from createViewHolder above; a holder of any other type
        // throws ClassCastException here.
        final DocInfoViewHolder viewHolder = (DocInfoViewHolder) holder;

        viewHolder.nameView.setText(LoginInfoHolder.getLoginInfo().getName());
        viewHolder.titleView.setText(LoginInfoHolder.getLoginInfo().getTitle());
        viewHolder.hospitalView.setText(LoginInfoHolder.getLoginInfo().getHospital());
        // Appending ? and the current time makes the avatar URL different on every bind, so the
        // loader fetches it again instead of matching an earlier URL, and a changed avatar shows
        // up.
        imageLoader.displayImage(LoginInfoHolder.getLoginInfo().getAvatar() + "?" + System.currentTimeMillis(), viewHolder.headView, ImageUtils.doctorHeadOptions());

        // Isauth is compared as a string: 2 shows 已认证 (certified), 1 shows 认证中 (in review), and
        // any other value, null included, shows 去认证 (go certify).
        if ("2".equals(LoginInfoHolder.getLoginInfo().getIsauth())) {
            viewHolder.certifiedView.setText("已认证");
        } else if ("1".equals(LoginInfoHolder.getLoginInfo().getIsauth())) {
            viewHolder.certifiedView.setText("认证中");
        } else {
            viewHolder.certifiedView.setText("去认证");
        }

        viewHolder.certifiedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is gated on the label text rather than on Isauth, so this string must
                // stay identical to the one set above; for a certified or in-review doctor the tap
                // does nothing.
                if ("去认证".equals(viewHolder.certifiedView.getText().toString().trim())) {
                    context.startActivity(new Intent(context, CommonCertifiedActivity.class));
                }
            }
        });

        viewHolder.infoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DoctorInfoActivity.class);
                context.startActivity(intent);
            }
        });
    }


    public static class DocInfoViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView headView;
        private TextView        nameView;
        private TextView        titleView;
        private TextView        hospitalView;
        private TextView        certifiedView;
        private TextView        infoView;

        /**
         * Looks up each child once, so every later bind only sets text, images and listeners on
         * these views.
         */
        public DocInfoViewHolder(@NonNull View itemView) {
            super(itemView);

            headView = itemView.findViewById(R.id.iv_doctor_head);
            nameView = itemView.findViewById(R.id.tv_doctor_name);
            titleView = itemView.findViewById(R.id.tv_doctor_title);
            hospitalView = itemView.findViewById(R.id.tv_doctor_hospital);
            certifiedView = itemView.findViewById(R.id.tv_doctor_certified_state);
            infoView = itemView.findViewById(R.id.tv_doctor_info);
        }
    }
}
