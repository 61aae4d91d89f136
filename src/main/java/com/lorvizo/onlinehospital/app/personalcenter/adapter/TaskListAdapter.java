/*
 * Lists tasks, each with a title, a description that may carry a reward amount, and a state
 * button. For a pending task (status 0), clicking the button opens a web page when the task has a
 * jump URL. Otherwise the click picks a screen from the task's jump key and the current login
 * info's authentication states. A finished task's button does nothing. The listener captures the
 * bound task, and the intent field is shared by the click paths that store their Intent in it.
 */
package com.lorvizo.onlinehospital.app.personalcenter.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.moreplayback.MorePlaybackActivity;
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.CertifiedNotPassActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.InternetCertifiedActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameAuditActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameBasicInfoActivity;
import com.lorvizo.onlinehospital.app.personalcenter.bean.TaskListBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.RealNameAuthHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;

import java.util.List;

public class TaskListAdapter extends BaseAdapter {
    private List<TaskListBean> mList;
    private Activity activity;
    /**
     * Reused by several click branches. It only holds the last Intent they built and is not read
     * anywhere else in this class.
     */
    private Intent intent;

    public TaskListAdapter(Activity activity, List<TaskListBean> mList) {
        super();
        this.activity = activity;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TaskListViewHolder mViewHolder;
        if (null == convertView) {
            mViewHolder = new TaskListViewHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.task_list_item_layout, null);
            mViewHolder.titleText = (TextView) convertView.findViewById(R.id.task_list_tv_title);
            mViewHolder.promptText = (TextView) convertView.findViewById(R.id.task_list_tv_prompt);
            mViewHolder.stateText = (TextView) convertView.findViewById(R.id.task_list_tv_state);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (TaskListViewHolder) convertView.getTag();
        }
        if (mList != null && mList.size() > position) {
            final TaskListBean task = mList.get(position);
            mViewHolder.titleText.setText(task.getName());
            // A zero balance shows the bare description. Example: description D with balance 5
            // becomes "D  +5妙豆".
            if (task.getBalance() == 0) {
                mViewHolder.promptText.setText(task.getDescribe());
            }else {
                mViewHolder.promptText.setText(task.getDescribe() + "  +" + task.getBalance() + "妙豆");
            }

            // Any status other than 0 counts as done and gets the grey "已完成" look.
            if (task.getStatus() == 0) {
                mViewHolder.stateText.setText("去完成");
                mViewHolder.stateText.setTextColor(activity.getResources().getColor(R.color.color_0078fd));
                mViewHolder.stateText.setBackgroundResource(R.drawable.shape_task_circle_0078fd_bg);
            } else {
                mViewHolder.stateText.setText("已完成");
                mViewHolder.stateText.setTextColor(activity.getResources().getColor(R.color.color_bbbbbb));
                mViewHolder.stateText.setBackgroundResource(R.drawable.shape_circle_f4f4f5_bg);
            }

            // A new listener is set on every bind so that a recycled row never acts for the task
            // it showed before.
            mViewHolder.stateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Status is read from the captured task at click time, so a done task's button
                    // is inert.
                    if (task.getStatus() == 0) {
                        // A non-empty jump URL takes priority over the jump key. Only an empty or
                        // null URL reaches the key switch.
                        if (TextUtils.isEmpty(task.getJump_url())){
                            // A null key is treated as an empty key. Keys not listed here, and
                            // brand_auth and hospital_auth, do nothing.
                            switch (task.getJupm_key() == null ? "" : task.getJupm_key()){
                                case "autonym_auth":
                                    // Login info is fetched at click time for each check. Alias
                                    // "1" (under review) and "3" (failed) both open the audit
                                    // screen, "0" opens basic-info entry, and any other value does
                                    // nothing.
                                    if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())){//审核中
                                        intent = new Intent(activity, RealNameAuditActivity.class);
                                        activity.startActivity(intent);
                                    }else if ("0".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())){//未验证
                                        activity.startActivity(new Intent(activity, RealNameBasicInfoActivity.class));
                                    }else if ("3".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())){//失败
                                        intent = new Intent(activity, RealNameAuditActivity.class);
                                        activity.startActivity(intent);
                                    }
                                    break;
                                case "brand_auth":
                                    break;
                                case "hospital_auth":
                                    break;
                                case "guide_collect": case "guide_download":
                                   // Both guide keys open the guide screen only when RealNameAuthHelper
                                   // allows access.
                                   if (RealNameAuthHelper.checkCertificationPrompt(activity)) {
                                       activity.startActivity(new Intent(activity, MedicalGuideActivity.class));
                                   }
                                    break;
                                case "share":
                                    // Sharing tasks go to the playback list screen without any
                                    // authentication check.
                                    activity.startActivity(new Intent(activity, MorePlaybackActivity.class));
                                    break;
                                case "qualifications_auth":
                                    // Hospital qualification uses its own alias. "0" opens
                                    // certification only if RealNameAuthHelper allows it, "1"
                                    // shows a dialog, and "3" opens the not-passed screen.
                                    if ("0".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {//未验证
                                        if (RealNameAuthHelper.checkCertificationPrompt(activity)) {
                                            activity.startActivity(new Intent(activity, InternetCertifiedActivity.class));
                                        }
                                    } else if ("1".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {//审核中
                                        // Passed an empty second label and a null listener, and
                                        // this branch takes no further action after showing it.
                                        DialogUtils2.createTitledDialog(activity, "医生资质认证中",
                                                "请稍等！我们正在根据国家规定，进行互联网医生的处方权资格审核"
                                                , "我知道了", "",
                                                null, false, false);
                                    } else if ("3".equals(LoginInfoHolder.getLoginInfo().getIs_hospital_auth_alias())) {
                                        intent = new Intent(activity, CertifiedNotPassActivity.class);
                                        // These extras are the only data handed to the next
                                        // screen, and the keys "type" and "tab_my" must match what
                                        // that screen reads.
                                        intent.putExtra("type", "3");
                                        intent.putExtra("tab_my", "internet");
                                        activity.startActivity(intent);
                                    }
                                    break;
                            }
                        }else{
                            // This local Intent shadows the field, so the web path leaves the
                            // field untouched. The URL is passed under the "url" extra.
                            Intent intent = new Intent(activity, WebViewActivity.class);
                            intent.putExtra("url", task.getJump_url());
                            activity.startActivity(intent);
                        }
                    }
                }
            });
        }


        return convertView;
    }

    /**
     * Kept in the row's tag so that the three text views are looked up only when a row is first
     * inflated.
     */
    class TaskListViewHolder {
        TextView titleText;
        TextView promptText;
        TextView stateText;
    }
}
