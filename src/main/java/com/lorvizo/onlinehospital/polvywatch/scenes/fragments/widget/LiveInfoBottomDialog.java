/*
 * Shows a doctor's profile in a bottom sheet that opens fully expanded: the constructor inflates
 * the layout, sets up the sheet, then fills the views from the given DoctorInfoV2Bean. The report
 * and follow buttons each forward to a LiveInfoActionListener set from outside and then close the
 * sheet, so the caller decides what happens next.
 */
package com.lorvizo.onlinehospital.polvywatch.scenes.fragments.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyv.livecommon.module.utils.imageloader.PLVImageLoader;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydata.bean.DoctorInfoV2Bean;
import com.lorvizo.onlinehospital.databinding.DialogLiveInfoLayoutBinding;

public class LiveInfoBottomDialog extends BottomSheetDialog {

    private Context mContext;
    private BottomSheetBehavior behavior;

    private DialogLiveInfoLayoutBinding binding;
    private DoctorInfoV2Bean doctorInfo;

    public LiveInfoBottomDialog(@NonNull Context context, DoctorInfoV2Bean doctorInfo) {
        super(context, R.style.bottom_sheet_dialog);
        mContext = context;
        this.doctorInfo = doctorInfo;
        // Inflated with no parent, so the root only gets a parent once setContentView places it
        // inside the sheet container.
        binding = DialogLiveInfoLayoutBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_live_info_layout, null));
        init();
        bindData();
    }

    private void init() {
        //dialog从底部弹出，设置动画，
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.bottom_sheet_dialog;
        setCancelable(true);
        // Back still cancels because setCancelable is true; only taps outside the sheet are
        // ignored.
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());
        // Must follow setContentView: the behavior is looked up on the container that now holds
        // the root. Skipping the collapsed state means a drag down hides the sheet instead of
        // stopping half open.
        behavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void bindData() {
        binding.doctorNameTv.setText(doctorInfo.getRealname());
        PLVImageLoader.getInstance().loadImage(mContext, doctorInfo.getAvatar(), binding.doctorImgIv);
        binding.doctorJobTv.setText(doctorInfo.getTitle());
        binding.doctorContentTv.setText(doctorInfo.getKeshi_text() + "  " + doctorInfo.getHospital());
        binding.focusNumTv.setText(doctorInfo.getFollow_count() + "人关注");
        // Status 1 means already followed: the button offers to unfollow and is drawn unselected
        // with dark text; any other value shows the follow prompt, selected, in white.
        if (doctorInfo.getFollow_status() == 1){
            binding.focusTv.setText("取消关注");
            binding.focusTv.setSelected(false);
            binding.focusTv.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        } else {
            binding.focusTv.setText("＋关注");
            binding.focusTv.setSelected(true);
            binding.focusTv.setTextColor(mContext.getResources().getColor(R.color.white));
        }
        binding.reportTv.setOnClickListener(this::onReportClick);
        binding.focusTv.setOnClickListener(this::onFollowClick);
    }

    private void onReportClick(View view) {
        // The sheet closes right after the callback, so a listener that opens another dialog does
        // so while this one goes away.
        listener.onReportClick();
        dismiss();
    }
    private void onFollowClick(View view) {
        listener.onFollow(view, doctorInfo);
        dismiss();
    }

    public interface LiveInfoActionListener {
        void onReportClick();
        void onFollow(View view, DoctorInfoV2Bean doctorInfo);
    }

    private @Nullable LiveInfoActionListener listener;

    public void setListener(@Nullable LiveInfoActionListener listener) {
        this.listener = listener;
    }
}
