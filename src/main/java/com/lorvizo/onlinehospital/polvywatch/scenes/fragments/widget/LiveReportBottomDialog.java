/*
 * Lets the viewer pick up to three report reasons from a grid and submit them for the current live
 * stream. Reasons are fetched from LiveApi when the dialog is built and appended to mList, which
 * the grid adapter holds by reference, so the same list drives display, selection and submission.
 * Tag taps toggle the ReportTag flag in that list and refresh the submit button; pressing submit
 * sends the selected keys with the user and live identifiers, then closes the sheet without
 * waiting for the reply.
 */
package com.lorvizo.onlinehospital.polvywatch.scenes.fragments.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.live.api.LiveApi;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.databinding.DialogLiveReportLayoutBinding;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.plv.thirdpart.blankj.utilcode.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class LiveReportBottomDialog extends BottomSheetDialog {

    private Context mContext;
    /**
     * Shared with ReportTagAdapter as its mData; adding or changing items here is what the grid
     * shows after a notify call.
     */
    private List<ReportTag> mList = new ArrayList<>();

    private BottomSheetBehavior behavior;
    private ReportTagAdapter adapter;

    private DialogLiveReportLayoutBinding binding;

    public LiveReportBottomDialog(@NonNull Context context) {
        super(context, R.style.bottom_sheet_dialog);
        mContext = context;
        binding = DialogLiveReportLayoutBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_live_report_layout, null));
        init();
        setupViews();
    }

    private void init() {
        //dialog从底部弹出，设置动画，
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.bottom_sheet_dialog;
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());
        behavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        binding.commitReportTv.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        submitReport();
        // The sheet closes at once; the request keeps running and its success toast appears after
        // the dialog is gone.
        dismiss();
    }

    private void submitReport() {
        List<ReportTag> tags = mList.stream()
                .filter(LiveReportBottomDialog::isTagSelected)
                .collect(Collectors.toList());
        // comma-separated keys of the selected tags
        String reason_type = "";
        // Each key is followed by a comma, and on the last pass the trailing one is cut: keys 3
        // and 7 give "3," then "3,7," then "3,7". With nothing selected the loop never runs and
        // the value stays empty.
        for (int i = 0; i < tags.size(); i++) {
            reason_type += tags.get(i).getKey() + ",";
            if (i == tags.size() - 1){
                reason_type = reason_type.substring(0, reason_type.length() - 1);
            }
        }
        Map<String, String> map = new HashMap<String, String>();
        // uid comes from the logged-in account, while doctor_id and live_id come from a channel
        // config generated fresh for each read.
        map.put("uid", LoginInfoHolder.getLoginInfo().getDoctor_id());
        map.put("doctor_id", PLVLiveChannelConfigFiller.generateNewChannelConfig().getLiveUserId());
        map.put("live_id", PLVLiveChannelConfigFiller.generateNewChannelConfig().getLiveId());
        map.put("reason_type", reason_type);
        // The call runs on the IO scheduler and results are handled on the main thread, so the
        // toast can touch the UI.
        RetrofitRegistry.getRetrofit11().create(LiveApi.class).submitIllegalRecord(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<Object>>() {
                    @Override
                    public void onRequestEnd() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<Object> objectHttpResponse) {
                        // Only a body code of 200 counts as success; other codes end silently.
                        if (200 == objectHttpResponse.code) {
                            ToastUtils.showShort("举报成功");
                        }
                    }
                });
    }

    private static boolean isTagSelected(ReportTag reportTag) {
        return reportTag.isSelected();
    }

    private void setupViews() {
        adapter = new ReportTagAdapter(mList);
        // Three tags per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onTagClicked);
        loadTags();
    }

    /**
     * count ends as the number of other selected tags, minus one when the tapped tag is itself
     * selected. With three tags selected, tapping a fourth gives 3 and is refused, while tapping
     * one of the three gives 2 - 1 = 1 and deselects it, so clearing a choice is never blocked.
     */
    private void onTagClicked(View view, int position) {
        int count = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelected() && i != position) {
                count++;
            } else if (mList.get(i).isSelected() && i == position) {
                count--;
            }
        }
        if (count >= 3) {
            ToastUtils.showShort("最多选择3个标签");
        } else{
            // notifyItemChanged rebinds just this cell so its selected state is redrawn.
            mList.get(position).setSelected(!mList.get(position).isSelected());
            adapter.notifyItemChanged(position);
            updateSubmitButton();
        }
    }

    private void loadTags() {
        RetrofitRegistry.getRetrofit11().create(LiveApi.class).getIllegalStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<Map<String , String>>>() {
                    @Override
                    public void onRequestEnd() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<Map<String , String>> objectHttpResponse) {
                        // The map's keys and values are copied into two lists and paired by index:
                        // the value becomes the shown title and the key is what submitReport
                        // sends.
                        List<String> keyList = new ArrayList<>(objectHttpResponse.data.keySet());
                        List<String> valueList = new ArrayList<>(objectHttpResponse.data.values());
                        for (int i = 0; i < valueList.size(); i++) {
                            mList.add(new ReportTag(valueList.get(i), keyList.get(i), false));
                        }
                        // Items are only appended, so the grid is refreshed as a whole.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Returns at the first selected tag with the button enabled and opaque; only if the loop finds
     * none does the last pass leave it disabled at 60% opacity. An empty list leaves the button as
     * it was.
     */
    private void updateSubmitButton() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelected()) {
                binding.commitReportTv.setAlpha(1);
                binding.commitReportTv.setEnabled(true);
                return;
            } else {
                binding.commitReportTv.setAlpha((float) 0.6);
                binding.commitReportTv.setEnabled(false);
            }
        }
    }

    /**
     * Renders each ReportTag as a text cell whose selected state mirrors the tag's flag and
     * reports taps through ItemClickListener.
     */
    private class ReportTagAdapter extends RecyclerView.Adapter {

        private List<ReportTag> mData;

        public ReportTagAdapter(List<ReportTag> mData) {
            this.mData = mData;
        }

        @Override
        public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItemHolder((TagViewHolder) holder, position);
        }

        private ItemClickListener listener;

        public TagViewHolder createItemHolder(ViewGroup parent, int viewType) {
            return new TagViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_live_report_layout, parent, false));
        }

        public void bindItemHolder(TagViewHolder holder, int position) {
            ReportTag tag = mData.get(position);
            holder.textView.setText(tag.getTitle());
            holder.textView.setSelected(tag.isSelected());
            // The position is captured at bind time and handed back to onTagClicked, which indexes
            // mList with it.
            holder.textView.setOnClickListener(view -> listener.onItemClicked(view, position));
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public void setOnItemClickListener(ItemClickListener listener) {
            this.listener = listener;
        }

        class TagViewHolder extends RecyclerView.ViewHolder {
            private final TextView textView;

            public TagViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.item_content_tv);
            }
        }
    }

    public interface ItemClickListener {
        void onItemClicked(View itemView, int position);
    }

    /**
     * Holds one report reason: title for display, key for submission, and the selection flag
     * toggled in place by onTagClicked.
     */
    public static class ReportTag {
        private String title;
        private String key;
        protected boolean isSelected;

        public ReportTag(String title, String key, boolean isSelected) {
            this.title = title;
            this.key = key;
            this.isSelected = isSelected;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
