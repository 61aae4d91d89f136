/*
 * Builds a doctor's education-center screen as one RecyclerView list: a header row with content
 * counts and shortcut entries, then a video section, an audio section and an article section, each
 * a title row followed by one row per item. getItemViewType maps a flat adapter position onto
 * these sections from the current sizes of videoList, audioList and articleList, and the bind
 * methods and the item click listeners repeat the same offset arithmetic to find the backing bean.
 * Callers supply data through the setters, which turn null lists into empty ones; until all three
 * content lists have been set, only the header row is counted. A click starts an activity, passes
 * a code to the ItemClickListener, or goes through openUrl, which adds the logged-in doctor's id
 * to the URL and opens it in WebViewActivity.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.MyArticleActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.MyAskAnswerActivity;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.AudioVideoBean;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.DoctorEduInfoBean;
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameAuditActivity;
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameBasicInfoActivity;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.utils.DateTimeUtils;
import com.lorvizo.onlinehospital.utils.ItemClickListener;
import com.lorvizo.onlinehospital.widget.BorderImageView;
import com.lorvizo.onlinehospital.widget.CircleImageView;
import com.selrero.yx_imageloader.ImageLoaderDispatcher;
import com.selrero.yx_imageloader.ImageOptionPresets;

import java.util.ArrayList;
import java.util.List;

/**
 * Single adapter for the whole screen, so row positions stay valid only while the three content
 * lists keep the sizes that getItemViewType and getItemCount last saw. None of the setters calls a
 * notify method, so after changing data the caller must refresh the RecyclerView itself.
 */
public class EduCenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are final fields set to constant literals, so Java treats them as constant variables
     * and they can serve as case labels in the switch statements below.
     */
    private final int headerViewType = 0;
    private final int reservedViewType = 1;
    private final int videoTitleViewType = 2;
    private final int videoItemViewType = 3;
    private final int audioTitleViewType = 4;
    private final int audioItemViewType = 5;
    private final int articleTitleViewType = 6;
    private final int articleItemViewType = 7;

    /**
     * Created once in the constructor from the activity and reused by every onCreateViewHolder
     * call, including the nested adapter's.
     */
    private LayoutInflater mInflater;
    private Activity activity;
    /**
     * Shared by every navigation path in this adapter; each click overwrites it with a new Intent
     * before starting it, so it carries no state from one click to the next.
     */
    private Intent intent;
    /**
     * Supplies the header counts, the audio and video list URLs, and the two fee extras that
     * openUrl attaches.
     */
    private DoctorEduInfoBean doctorEduInfo;
    /**
     * Read by position: header entries use indexes 0 to 5 as fixed link slots, so the order in
     * which the caller supplies entries decides which link each header entry opens.
     */
    private List<AudioVideoBean> hospitalList;
    private List<AudioVideoBean> audioList;
    /**
     * The three moreUrl fields are read when a section's "more" button is clicked, not when the
     * title row is bound, so a later setter call takes effect without rebinding.
     */
    private String audioMoreUrl;
    private List<AudioVideoBean> videoList;
    private String videoMoreUrl;
    private List<AudioVideoBean> articleList;
    private String articleMoreUrl;

    private ItemClickListener itemClickListener;

    /**
     * The header binds doctorEduInfo without a null check, so the value passed here should be
     * non-null before the first bind.
     */
    public EduCenterAdapter(Activity activity, DoctorEduInfoBean doctorEduInfo, ItemClickListener itemClickListener) {
        this.activity = activity;
        this.doctorEduInfo = doctorEduInfo;
        this.itemClickListener = itemClickListener;
        mInflater = LayoutInflater.from(activity);
    }

    /**
     * A null argument is ignored and the previous bean is kept, so header counts and fee extras
     * never fall back to empty.
     */
    public void setDoctorEduInfo(DoctorEduInfoBean doctorEduInfo) {
        if (doctorEduInfo != null) {
            this.doctorEduInfo = doctorEduInfo;
        }
    }

    /**
     * Always leaves hospitalList non-null: an empty list when given null, otherwise the caller's
     * own list object, so later changes the caller makes to that list show up here.
     */
    public void setHospitalList(List<AudioVideoBean> hospitalList) {
        this.hospitalList = new ArrayList<>();
        if (hospitalList != null) {
            this.hospitalList = hospitalList;
        }
    }

    /**
     * Sets both the audio rows and the "more" link of the audio title; the URL is stored even when
     * null, and openUrl ignores a null or empty URL on click.
     */
    public void setAudioList(List<AudioVideoBean> audioList, String moreUrl) {
        this.audioList = new ArrayList<>();
        this.audioMoreUrl = moreUrl;
        if (audioList != null) {
            this.audioList = audioList;
        }
    }

    /**
     * Same contract as setAudioList for the video section; calling it with null gives an empty
     * video section, but its title row still shows.
     */
    public void setVideoList(List<AudioVideoBean> videoList, String moreUrl) {
        this.videoList = new ArrayList<>();
        this.videoMoreUrl = moreUrl;
        if (videoList != null) {
            this.videoList = videoList;
        }
    }

    /**
     * Same contract for the article section; because getItemCount needs all three lists to be
     * non-null, this setter and the other two must all be called before any section appears.
     */
    public void setArticleList(List<AudioVideoBean> articleList, String moreUrl) {
        this.articleList = new ArrayList<>();
        this.articleMoreUrl = moreUrl;
        if (articleList != null) {
            this.articleList = articleList;
        }
    }

    /**
     * Inflates the layout that matches the view type from getItemViewType; each holder looks up
     * its child views and attaches its click listeners once, here, rather than on every bind.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // Types 0 and 2 to 7 each get a case; the remaining value 1 is never produced by
        // getItemViewType.
        switch (viewType) {
            case headerViewType:
                view = mInflater.inflate(R.layout.header_edu_center_layout, parent, false);
                holder = new HeaderHolder(view);
                break;
            case videoTitleViewType:
                view = mInflater.inflate(R.layout.edu_center_video_title_layout, parent, false);
                holder = new VideoTitleHolder(view);
                break;
            case videoItemViewType:
                view = mInflater.inflate(R.layout.edu_center_video_item_layout, parent, false);
                holder = new VideoItemHolder(view);
                break;
            case audioTitleViewType:
                view = mInflater.inflate(R.layout.edu_center_audio_title_layout, parent, false);
                holder = new AudioTitleHolder(view);
                break;
            case audioItemViewType:
                view = mInflater.inflate(R.layout.edu_center_audio_item_layout, parent, false);
                holder = new AudioItemHolder(view);
                break;
            case articleTitleViewType:
                view = mInflater.inflate(R.layout.edu_center_article_title_layout, parent, false);
                holder = new ArticleTitleHolder(view);
                break;
            case articleItemViewType:
                view = mInflater.inflate(R.layout.edu_center_article_item_layout, parent, false);
                holder = new ArticleItemHolder(view);
                break;
        }
        return holder;
    }

    /**
     * Title rows need no binding because their only behavior is the "more" click listener set at
     * creation; header and item rows are filled from the current fields.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type from the position instead of trusting the holder, so the bind method
        // chosen always matches the section layout for the current list sizes.
        int type = getItemViewType(position);
        switch (type) {
            case headerViewType:
                bindHeader(holder);
                break;
            case videoTitleViewType:
                break;
            case videoItemViewType:
                bindVideoItem(holder, position);
                break;
            case audioTitleViewType:
                break;
            case audioItemViewType:
                bindAudioItem(holder, position);
                break;
            case articleTitleViewType:
                break;
            case articleItemViewType:
                bindArticleItem(holder, position);
                break;
        }
    }

    /**
     * Count texts are set only when the bean value is non-empty; otherwise the text already in the
     * view is left as it was.
     */
    private void bindHeader(RecyclerView.ViewHolder holder) {
        if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            if (!TextUtils.isEmpty(doctorEduInfo.getArticle_total())) {
                headerHolder.articleNumText.setText(doctorEduInfo.getArticle_total());
            }
            if (!TextUtils.isEmpty(doctorEduInfo.getAudio_total())) {
                headerHolder.audioNumText.setText(doctorEduInfo.getAudio_total());
            }
            if (!TextUtils.isEmpty(doctorEduInfo.getVideo_total())) {
                headerHolder.videoNumText.setText(doctorEduInfo.getVideo_total());
            }
            if (!TextUtils.isEmpty(doctorEduInfo.getQuestion_total())) {
                headerHolder.myReplyNumText.setText(doctorEduInfo.getQuestion_total());
            }
            // The certification entry is hidden only when the logged-in user's auth alias is
            // exactly "2"; any other value, including null, shows it, and the click handler then
            // decides where it leads.
            if ("2".equals(LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias())) {
                headerHolder.certifiedLayout.setVisibility(View.GONE);
            } else {
                headerHolder.certifiedLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void bindHospitalList(RecyclerView.ViewHolder holder) {
        if (holder instanceof HospitalListHolder) {
            ((HospitalListHolder) holder).recyclerView.setAdapter(new HospitalAdapter());
        }
    }

    /**
     * Audio rows start after the header, the video title, the video items and the audio title.
     */
    private void bindAudioItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AudioItemHolder) {
            AudioItemHolder audioHolder = (AudioItemHolder) holder;
            // Subtracts the header, the video title and the audio title (2 + 1), and the next step
            // also subtracts the video items. With 2 videos, position 5 is the first audio row,
            // and 5 - 3 - 2 = 0 selects audioList index 0.
            int audioPosition = position - 2 - 1;
            // Rows past the end of audioList are left unbound instead of throwing; with the layout
            // from getItemViewType this check always passes.
            if (audioPosition - videoList.size() < audioList.size()) {
                AudioVideoBean audioVideoBean = audioList.get(audioPosition - videoList.size());
                ImageLoaderDispatcher.load(activity,
                        ImageOptionPresets.eduCenterOptions().url(audioVideoBean.getImg_url()).into(audioHolder.coverImage).build());
                ImageLoaderDispatcher.load(activity,
                        ImageOptionPresets.doctorHeadOptions().url(audioVideoBean.getDoctor_avatar()).into(audioHolder.avatarImage).build());
                // Name, doctor title, item title, hospital and length are trimmed before display,
                // while the content text is shown as received; each of these getters must return
                // non-null, because trim is called on the result.
                audioHolder.doctorNameText.setText(audioVideoBean.getDoctor_name().trim());
                audioHolder.doctorTitleText.setText(audioVideoBean.getDoctor_title().trim());
                audioHolder.titleText.setText(audioVideoBean.getTitle().trim());
                audioHolder.hospitalText.setText(audioVideoBean.getHospital_name().trim());
                audioHolder.lengthText.setText(audioVideoBean.getLength().trim());
                audioHolder.contentText.setText(audioVideoBean.getContent());
                // The raw time value is formatted by DateTimeUtils.formatDateDash; this file does
                // not depend on the exact output format.
                audioHolder.timeText.setText(DateTimeUtils.formatDateDash(audioVideoBean.getTime()));
            }
        }
    }

    /**
     * Video rows come straight after the header and the video title, so they use the simplest
     * offset.
     */
    private void bindVideoItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoItemHolder) {
            VideoItemHolder videoHolder = (VideoItemHolder) holder;
            // Position 2 is the first video row, so position 2 maps to videoList index 0 and
            // position 3 to index 1.
            int videoPosition = position - 2;
            if (videoPosition < videoList.size()) {
                AudioVideoBean videoBean = videoList.get(videoPosition);
                ImageLoaderDispatcher.load(activity,
                        ImageOptionPresets.eduCenterOptions().url(videoBean.getImg_url()).into(videoHolder.coverImage).build());
                ImageLoaderDispatcher.load(activity,
                        ImageOptionPresets.doctorHeadOptions().url(videoBean.getDoctor_avatar()).into(videoHolder.avatarImage).build());
                // Unlike the other fields, the length text is not trimmed for videos, while the
                // audio rows trim it.
                videoHolder.lengthText.setText(videoBean.getLength());
                videoHolder.doctorNameText.setText(videoBean.getDoctor_name().trim());
                videoHolder.doctorTitleText.setText(videoBean.getDoctor_title().trim());
                videoHolder.titleText.setText(videoBean.getTitle().trim());
                videoHolder.hospitalText.setText(videoBean.getHospital_name().trim());
                videoHolder.contentText.setText(videoBean.getContent());
                videoHolder.timeText.setText(DateTimeUtils.formatDateDash(videoBean.getTime()));
            }
        }
    }

    /**
     * Article rows come last, after every video and audio row and the three title rows before
     * them.
     */
    private void bindArticleItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ArticleItemHolder) {
            ArticleItemHolder articleHolder = (ArticleItemHolder) holder;
            // Subtracts the header, the video title, the audio title and the article title (2 + 1
            // + 1), and the next step also subtracts both item counts. With 2 videos and 3 audios,
            // the article title is at 8 and position 9 gives 9 - 4 - 3 - 2 = 0.
            int articlePosition = position - 2 - 1 - 1;
            // Guards against reading past articleList; a negative index is not guarded, but
            // positions routed here by getItemViewType are never below the first article row.
            if (articlePosition - audioList.size() - videoList.size() < articleList.size()) {
                AudioVideoBean articleBean = articleList.get(articlePosition - audioList.size() - videoList.size());
                ImageLoaderDispatcher.load(activity,
                        ImageOptionPresets.eduCenterOptions().url(articleBean.getImg_url()).into(articleHolder.coverImage).build());
                ImageLoaderDispatcher.load(activity,
                        ImageOptionPresets.doctorHeadOptions().url(articleBean.getDoctor_avatar()).into(articleHolder.avatarImage).build());
                articleHolder.doctorNameText.setText(articleBean.getDoctor_name().trim());
                articleHolder.doctorTitleText.setText(articleBean.getDoctor_title().trim());
                articleHolder.titleText.setText(articleBean.getTitle().trim());
                articleHolder.hospitalText.setText(articleBean.getHospital_name().trim());
                articleHolder.contentText.setText(articleBean.getContent());
                articleHolder.timeText.setText(DateTimeUtils.formatDateDash(articleBean.getTime()));
            }
        }
    }

    /**
     * Tests ranges in order. With 2 videos, 3 audios and 1 article: 0 header, 1 video title, 2 and
     * 3 videos, 4 audio title, 5 to 7 audios, 8 article title, 9 article. With all lists empty: 0
     * header, 1 video title, 2 audio title, 3 article title, so every title row shows even for an
     * empty section. Position 0 is tested before any list is touched, which matters because lists
     * can still be null while getItemCount returns 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return headerViewType;
        } else if (position == 1) {
            return videoTitleViewType;
        } else if (position > 1 && position < (videoList.size() + 2)) {
            return videoItemViewType;
        } else if (position > (videoList.size() + 1) && position < (videoList.size() + 3)) {
            return audioTitleViewType;
        } else if (position > (videoList.size() + 2) && position < (videoList.size() + audioList.size() + 3)) {
            return audioItemViewType;
        } else if (position > (videoList.size() + audioList.size() + 2) && position < (videoList.size() + audioList.size() + 4)) {
            return articleTitleViewType;
        } else if (position > (videoList.size() + audioList.size() + 3) && position < (videoList.size() + audioList.size() + articleList.size() + 5)) {
            return articleItemViewType;
        }
        // Positions outside every range fall back to the header type (0); getItemCount keeps
        // requested positions inside the ranges above.
        return 0;
    }

    /**
     * Holds the header's count texts, the shortcut entries and the help links; one onClick handles
     * every one of them, switching on the clicked view's id.
     */
    private class HeaderHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout certifiedLayout;
        private LinearLayout articleLayout, audioLayout, videoLayout, myReplyLayout;
        private LinearLayout audioRecordLayout, audioSendLayout, articleSendPromptLayout, articleSendRuleLayout;
        private LinearLayout audioEntry, articleEntry, expertReplyEntry, expertReplyRecordLayout, expertReplySendLayout;
        private TextView articleNumText, audioNumText, videoNumText, myReplyNumText;

        public HeaderHolder(View itemView) {
            super(itemView);
            articleLayout = (LinearLayout) itemView.findViewById(R.id.edu_center_article_ll);
            audioLayout = (LinearLayout) itemView.findViewById(R.id.edu_center_audio_ll);
            videoLayout = (LinearLayout) itemView.findViewById(R.id.edu_center_video_ll);
            myReplyLayout = (LinearLayout) itemView.findViewById(R.id.edu_center_ll_my_reply);
            articleNumText = (TextView) itemView.findViewById(R.id.edu_center_article_tv_num);
            audioNumText = (TextView) itemView.findViewById(R.id.edu_center_audio_tv_num);
            videoNumText = (TextView) itemView.findViewById(R.id.edu_center_video_tv_num);
            myReplyNumText = (TextView) itemView.findViewById(R.id.edu_center_my_reply_tv_num);
            audioEntry = (LinearLayout) itemView.findViewById(R.id.edu_center_ll_audio);
            articleEntry = (LinearLayout) itemView.findViewById(R.id.edu_center_ll_article);
            expertReplyEntry = (LinearLayout) itemView.findViewById(R.id.edu_center_ll_expert_reply);
            audioRecordLayout = (LinearLayout) itemView.findViewById(R.id.edu_center_tv_audio_record);
            audioSendLayout = (LinearLayout) itemView.findViewById(R.id.edu_center_tv_audio_send);
            articleSendPromptLayout = (LinearLayout) itemView.findViewById(R.id.edu_center_tv_article_send_prompt);
            articleSendRuleLayout = (LinearLayout) itemView.findViewById(R.id.edu_center_tv_article_send_rule);
            certifiedLayout = (LinearLayout) itemView.findViewById(R.id.edu_center_ll_certified);
            expertReplyRecordLayout = (LinearLayout) itemView.findViewById(R.id.edu_center_ll_expert_reply_record);
            expertReplySendLayout = (LinearLayout) itemView.findViewById(R.id.edu_center_ll_expert_reply_send);

            // Every listed view routes to the same onClick; a view added to the layout also needs
            // a listener here and a case in onClick, or its clicks are ignored.
            articleLayout.setOnClickListener(this);
            audioLayout.setOnClickListener(this);
            videoLayout.setOnClickListener(this);
            myReplyLayout.setOnClickListener(this);
            audioEntry.setOnClickListener(this);
            articleEntry.setOnClickListener(this);
            expertReplyEntry.setOnClickListener(this);
            audioRecordLayout.setOnClickListener(this);
            audioSendLayout.setOnClickListener(this);
            articleSendPromptLayout.setOnClickListener(this);
            articleSendRuleLayout.setOnClickListener(this);
            certifiedLayout.setOnClickListener(this);
            expertReplyRecordLayout.setOnClickListener(this);
            expertReplySendLayout.setOnClickListener(this);
        }

        /**
         * Some cases open an activity directly, the article, audio and expert-reply entries hand a
         * code to itemClickListener, and the list and help entries go through openUrl.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.edu_center_article_ll:
                    MyArticleActivity.start(activity, 1);
                    break;//跳转文章页
                case R.id.edu_center_audio_ll:
                    openUrl(doctorEduInfo.getAudio_murl());
                    break;//跳转音频列表
                case R.id.edu_center_video_ll:
                    openUrl(doctorEduInfo.getVideo_murl());
                    break;//跳转视频列表
                // Sends the clicked view, code 3 and position 0 to the listener; only this entry
                // checks the listener for null first.
                case R.id.edu_center_ll_article:
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, 3, 0);
                    }
                    break;
                case R.id.edu_center_ll_my_reply:
                    intent = new Intent(activity, MyAskAnswerActivity.class);
                    activity.startActivity(intent);
                    break;//跳转我的问答列表
                // Audio and expert-reply entries pass codes 1 and 2 to the listener, which decides
                // what to open for each code.
                case R.id.edu_center_ll_audio:
                    itemClickListener.onItemClick(v, 1, 0);
                    break;//跳转音频
                case R.id.edu_center_ll_expert_reply:
                    itemClickListener.onItemClick(v, 2, 0);
                    break;
                // The six help links read hospitalList at fixed indexes 0 to 5; each checks the
                // list is long enough and the URL non-empty, so a short list or a blank URL makes
                // that link do nothing.
                case R.id.edu_center_tv_audio_record:
                    if (hospitalList != null && hospitalList.size() > 0) {
                        String url = hospitalList.get(0).getM_url();
                        if (!TextUtils.isEmpty(url)) {
                            openUrl(url);
                        }
                    }
                    break;//录音技巧
                case R.id.edu_center_tv_audio_send:
                    if (hospitalList != null && hospitalList.size() > 1) {
                        String url = hospitalList.get(1).getM_url();
                        if (!TextUtils.isEmpty(url)) {
                            openUrl(url);
                        }
                    }
                    break;//音频投稿
                case R.id.edu_center_tv_article_send_prompt:
                    if (hospitalList != null && hospitalList.size() > 2) {
                        String url = hospitalList.get(2).getM_url();
                        if (!TextUtils.isEmpty(url)) {
                            openUrl(url);
                        }
                    }
                    break;//文章注意事项
                case R.id.edu_center_tv_article_send_rule:
                    if (hospitalList != null && hospitalList.size() > 3) {
                        String url = hospitalList.get(3).getM_url();
                        if (!TextUtils.isEmpty(url)) {
                            openUrl(url);
                        }
                    }
                    break;//投稿规则
                case R.id.edu_center_ll_expert_reply_record:
                    if (hospitalList != null && hospitalList.size() > 4) {
                        String url = hospitalList.get(4).getM_url();
                        if (!TextUtils.isEmpty(url)) {
                            openUrl(url);
                        }
                    }
                    break;
                case R.id.edu_center_ll_expert_reply_send:
                    if (hospitalList != null && hospitalList.size() > 5) {
                        String url = hospitalList.get(5).getM_url();
                        if (!TextUtils.isEmpty(url)) {
                            openUrl(url);
                        }
                    }
                    break;
                // Routes by the login's auth alias: "0" opens the basic-info form, "1" or "3"
                // opens the audit screen, and any other non-null value does nothing. Alias "2"
                // never reaches here, because bindHeader hides this entry for it.
                case R.id.edu_center_ll_certified:
                    switch (LoginInfoHolder.getLoginInfo().getIs_autonym_auth_alias()) {
                        case "0":
                            intent = new Intent(activity, RealNameBasicInfoActivity.class);
                            activity.startActivity(intent);
                            break;
                        case "1":
                        case "3":
                            intent = new Intent(activity, RealNameAuditActivity.class);
                            activity.startActivity(intent);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens a URL in WebViewActivity with the doctor's id added. A null or empty URL returns at
     * once, so every caller may pass an unset more-URL or item URL.
     */
    private void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        intent = new Intent(activity, WebViewActivity.class);
        // Uses "&" when the URL already has a query part and "?" otherwise. For doctor id 7,
        // "list" becomes "list?doctor_id=7" and "list?type=1" becomes "list?type=1&doctor_id=7".
        if (url.contains("?")) {
            url += "&doctor_id=" + LoginInfoHolder.getLoginInfo().getDoctor_id();
        } else {
            url += "?doctor_id=" + LoginInfoHolder.getLoginInfo().getDoctor_id();
        }
        // The page receives the final URL under the "url" key, plus the two fee values from
        // doctorEduInfo; that bean must be non-null when a link is clicked.
        intent.putExtra("url", url);
        intent.putExtra("record_fee", doctorEduInfo.getRecord_fee());
        intent.putExtra("all_right_fee", doctorEduInfo.getAll_right_fee());
        activity.startActivity(intent);
    }

    /**
     * Counts the header, three title rows and every item in the three lists.
     */
    @Override
    public int getItemCount() {
        // Until every content list has been set, only the header row exists, which keeps
        // getItemViewType and the bind methods from reading a null list.
        if (videoList == null || audioList == null || articleList == null) {
            return 1;
        }
        // Each section adds its title row and its items. For example, 2 videos, 3 audios and 1
        // article give 2 + 3 + 1 + 4 = 10 rows, positions 0 to 9.
        return videoList.size() + audioList.size() + articleList.size() + 4;
    }

    private class HospitalListHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        public HospitalListHolder(View itemView) {
            super(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.edu_center_hospital_rv);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemAnimator(null);
        }
    }

    private class HospitalAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.edu_center_hospital_item_layout, parent, false);
            return new HospitalItemHolder(view, viewType);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof HospitalItemHolder) {
                HospitalItemHolder hospitalHolder = (HospitalItemHolder) holder;
                if (hospitalList != null) {
                    if (position < hospitalList.size()) {
                        ImageLoaderDispatcher.load(activity,
                                ImageOptionPresets.eduCenterOptions().url(hospitalList.get(position).getImg_url()).into(hospitalHolder.coverImage).build());
                    }
                }
                hospitalHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String url = hospitalList.get(position).getM_url();
                        if (!TextUtils.isEmpty(url)) {
                            openUrl(url);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            if (hospitalList == null) {
                return 0;
            }
            return hospitalList.size();
        }
    }

    private class HospitalItemHolder extends RecyclerView.ViewHolder {
        private BorderImageView coverImage;

        public HospitalItemHolder(View itemView, int viewType) {
            super(itemView);
            coverImage = (BorderImageView) itemView.findViewById(R.id.hospital_item_iv);
        }
    }

    /**
     * The title row's "more" button opens audioMoreUrl as it stands at click time, through
     * openUrl's empty check.
     */
    private class AudioTitleHolder extends RecyclerView.ViewHolder {
        private TextView moreButton;

        public AudioTitleHolder(View itemView) {
            super(itemView);
            moreButton = (TextView) itemView.findViewById(R.id.edu_center_audio_title_tv_more);
            // Set once when the holder is created; because the URL is read only inside onClick,
            // recycled title rows need no rebinding.
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUrl(audioMoreUrl);
                }
            });
        }
    }

    /**
     * Caches the audio row's image and text views so bindAudioItem only sets values.
     */
    private class AudioItemHolder extends RecyclerView.ViewHolder {
        private BorderImageView coverImage;
        private CircleImageView avatarImage;
        private TextView lengthText, titleText, contentText, doctorNameText, doctorTitleText, hospitalText, timeText;

        public AudioItemHolder(View itemView) {
            super(itemView);
            coverImage = (BorderImageView) itemView.findViewById(R.id.edu_center_audio_bg);
            avatarImage = (CircleImageView) itemView.findViewById(R.id.edu_center_audio_iv_header);
            lengthText = (TextView) itemView.findViewById(R.id.edu_center_audio_tv_length);
            titleText = (TextView) itemView.findViewById(R.id.edu_center_audio_tv_title_name);
            contentText = (TextView) itemView.findViewById(R.id.edu_center_audio_tv_content);
            doctorNameText = (TextView) itemView.findViewById(R.id.edu_center_audio_tv_name);
            doctorTitleText = (TextView) itemView.findViewById(R.id.edu_center_audio_tv_title);
            hospitalText = (TextView) itemView.findViewById(R.id.edu_center_audio_tv_hospital);
            timeText = (TextView) itemView.findViewById(R.id.edu_center_audio_tv_time);

            // Finds the bean again on each click from the holder's current position, using the
            // same offset as bindAudioItem, so a row moved since its last bind still opens the
            // matching item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With 2 videos, a click at position 6 gives 6 - 2 - 1 - 2 = 1, audioList
                    // index 1; the item opens only if its m_url is non-empty.
                    if (getPosition() - 2 - 1 - videoList.size() < audioList.size()) {
                        AudioVideoBean audioVideoBean = audioList.get(getPosition() - 2 - 1 - videoList.size());
                        String url = audioVideoBean.getM_url();
                        if (!TextUtils.isEmpty(url)) {
                            openUrl(url);
                        }
                    }
                }
            });
        }
    }

    /**
     * Same pattern as the audio title: the video "more" button reads videoMoreUrl at click time.
     */
    private class VideoTitleHolder extends RecyclerView.ViewHolder {
        private TextView moreButton;

        public VideoTitleHolder(View itemView) {
            super(itemView);
            moreButton = (TextView) itemView.findViewById(R.id.edu_center_video_title_tv_more);
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUrl(videoMoreUrl);
                }
            });
        }
    }

    /**
     * Caches the video row's views; its click listener maps the position back to videoList the way
     * bindVideoItem does.
     */
    private class VideoItemHolder extends RecyclerView.ViewHolder {
        private BorderImageView coverImage;
        private CircleImageView avatarImage;
        private TextView lengthText, titleText, contentText, doctorNameText, doctorTitleText, hospitalText, timeText;

        public VideoItemHolder(View itemView) {
            super(itemView);
            coverImage = (BorderImageView) itemView.findViewById(R.id.edu_center_video_bg);
            avatarImage = (CircleImageView) itemView.findViewById(R.id.edu_center_video_iv_header);
            lengthText = (TextView) itemView.findViewById(R.id.edu_center_video_tv_length);
            titleText = (TextView) itemView.findViewById(R.id.edu_center_video_tv_title_name);
            contentText = (TextView) itemView.findViewById(R.id.edu_center_video_tv_content);
            doctorNameText = (TextView) itemView.findViewById(R.id.edu_center_video_tv_name);
            doctorTitleText = (TextView) itemView.findViewById(R.id.edu_center_video_tv_title);
            hospitalText = (TextView) itemView.findViewById(R.id.edu_center_video_tv_hospital);
            timeText = (TextView) itemView.findViewById(R.id.edu_center_video_tv_time);

            // Position 3 gives 3 - 2 = 1, videoList index 1; an empty m_url leaves the click
            // without effect.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getPosition() - 2 < videoList.size()) {
                        AudioVideoBean videoBean = videoList.get(getPosition() - 2);
                        String url = videoBean.getM_url();
                        if (!TextUtils.isEmpty(url)) {
                            openUrl(url);
                        }
                    }
                }
            });
        }
    }

    /**
     * The article "more" button reads articleMoreUrl only when clicked, so a later setArticleList
     * call takes effect without rebinding.
     */
    private class ArticleTitleHolder extends RecyclerView.ViewHolder {
        private TextView moreButton;

        public ArticleTitleHolder(View itemView) {
            super(itemView);
            moreButton = (TextView) itemView.findViewById(R.id.edu_center_article_title_tv_more);
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUrl(articleMoreUrl);
                }
            });
        }
    }

    /**
     * Caches the article row's views; it has no length text, unlike the audio and video rows.
     */
    private class ArticleItemHolder extends RecyclerView.ViewHolder {
        private BorderImageView coverImage;
        private CircleImageView avatarImage;
        private TextView titleText, contentText, doctorNameText, doctorTitleText, hospitalText, timeText;

        public ArticleItemHolder(View itemView) {
            super(itemView);
            coverImage = (BorderImageView) itemView.findViewById(R.id.edu_center_article_bg);
            avatarImage = (CircleImageView) itemView.findViewById(R.id.edu_center_article_iv_header);
            titleText = (TextView) itemView.findViewById(R.id.edu_center_article_tv_title_name);
            contentText = (TextView) itemView.findViewById(R.id.edu_center_article_tv_content);
            doctorNameText = (TextView) itemView.findViewById(R.id.edu_center_article_tv_name);
            doctorTitleText = (TextView) itemView.findViewById(R.id.edu_center_article_tv_title);
            hospitalText = (TextView) itemView.findViewById(R.id.edu_center_article_tv_hospital);
            timeText = (TextView) itemView.findViewById(R.id.edu_center_article_tv_time);

            // Recomputes the article index at click time with the same offset as bindArticleItem,
            // after the header and the three titles plus all audio and video rows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With 2 videos and 3 audios, a click at position 9 gives 9 - 4 - 3 - 2 = 0,
                    // articleList index 0; the link opens only when that bean's m_url is
                    // non-empty.
                    if (getPosition() - 2 - 1 - 1 - audioList.size() - videoList.size() < articleList.size()) {
                        AudioVideoBean articleBean = articleList.get(getPosition() - 2 - 1 - 1 - audioList.size() - videoList.size());
                        String url = articleBean.getM_url();
                        if (!TextUtils.isEmpty(url)) {
                            openUrl(url);
                        }
                    }
                }
            });
        }
    }
}
