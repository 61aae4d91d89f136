/*
 * Overlays the live-watch screen with the doctor's avatar and name, a watcher count and up to
 * three viewer avatars. bindDoctor stores the doctor and switches between live and replay looks;
 * tapping the info area opens LiveInfoBottomDialog for that doctor, and choosing report there
 * opens LiveReportBottomDialog. bindDoctor has to run before the info area is tapped, because the
 * info dialog reads the stored doctor's fields as it builds.
 */
package com.lorvizo.onlinehospital.polvywatch.scenes.fragments.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyv.livecommon.module.utils.imageloader.PLVImageLoader;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydata.bean.DoctorInfoV2Bean;
import com.lorvizo.onlinehospital.app.newim.finddoctor.bean.LiveViewsListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PLVECWatchInfoView extends FrameLayout implements View.OnClickListener {

    private ImageView avatarView;
    private TextView nickTextView;
    private TextView focusTextView;
    private RelativeLayout infoLayout;
    private TextView watchNumTextView;
    private CircleImageView firstWatchAvatar;
    private CircleImageView secondWatchAvatar;
    private CircleImageView thirdWatchAvatar;
    private RelativeLayout watchViewsLayout;
    private List<LiveViewsListBean> watchViewsList;
    private DoctorInfoV2Bean doctorInfo;

    public PLVECWatchInfoView(@NonNull Context context) {
        this(context, null);
    }

    public PLVECWatchInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVECWatchInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated with this view as parent, so the layout's children are attached here and the
        // findViewById calls below resolve against them.
        LayoutInflater.from(getContext()).inflate(R.layout.plvec_widget_watch_info_layout, this);
        avatarView = findViewById(R.id.avatar_iv);
        nickTextView = findViewById(R.id.nick_tv);
        focusTextView = findViewById(R.id.focus_on_tv);
        infoLayout = findViewById(R.id.info_rl);
        watchNumTextView = findViewById(R.id.watch_num_tv);
        firstWatchAvatar = findViewById(R.id.watch_iv1);
        secondWatchAvatar = findViewById(R.id.watch_iv2);
        thirdWatchAvatar = findViewById(R.id.watch_iv3);
        watchViewsLayout = findViewById(R.id.watch_views_rl);
        infoLayout.setOnClickListener(this);
        focusTextView.setOnClickListener(this);
    }

    public void setWatchNum(Long watchNum) {
        watchNumTextView.setText(watchNum.toString());
    }

    public void bindDoctor(DoctorInfoV2Bean bean, boolean isLive) {
        doctorInfo = bean;
        PLVImageLoader.getInstance().loadImage(getContext(), bean.getAvatar(), avatarView);
        nickTextView.setText(bean.getRealname() + "医生");
        // Replay mode hides the viewer avatars, replaces the name text with the replay title and
        // clears the info area's background.
        watchViewsLayout.setVisibility(isLive ? VISIBLE : GONE);
        if (!isLive) {
            nickTextView.setText(bean.getRealname() + "医生的直播回放");
            infoLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    public void updateWatchViews(List<LiveViewsListBean> list) {
        // An empty list leaves the avatars unchanged.
        if (list.isEmpty()) return;
        setWatchViews(list);
    }

    private void setWatchViews(List<LiveViewsListBean> list) {
        // The first entry is dropped from the given list itself, so the avatars show what were the
        // second, third and fourth entries; each slot is filled only when enough entries remain,
        // e.g. a list of 3 fills the first two slots.
        list.remove(0);
        if (list.size() >= 1)
            PLVImageLoader.getInstance().loadImage(getContext(), list.get(0).getPic(), firstWatchAvatar);
        if (list.size() >= 2)
            PLVImageLoader.getInstance().loadImage(getContext(), list.get(1).getPic(), secondWatchAvatar);
        if (list.size() >= 3)
            PLVImageLoader.getInstance().loadImage(getContext(), list.get(2).getPic(), thirdWatchAvatar);
    }

    @Override
    public void onClick(View v) {
        // Only taps on the info area open the dialog.
        if (v.getId() == R.id.info_rl) {
            showInfoDialog(doctorInfo);
        }
    }

    private void showInfoDialog(DoctorInfoV2Bean doctorInfo) {
        LiveInfoBottomDialog dialog = new LiveInfoBottomDialog(getContext(), doctorInfo);
        dialog.show();
        // The listener is set after show; it is only read when a button is tapped, so it is in
        // place before any callback.
        dialog.setListener(new LiveInfoBottomDialog.LiveInfoActionListener() {
            @Override
            public void onReportClick() {
                LiveReportBottomDialog reportDialog = new LiveReportBottomDialog(getContext());
                reportDialog.show();
            }
            @Override
            public void onFollow(View view, DoctorInfoV2Bean doctorInfo) {
            }
        });
    }
}
