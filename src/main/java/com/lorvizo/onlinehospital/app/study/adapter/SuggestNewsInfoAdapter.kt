/*
 * Binds one list of news-style items to a RecyclerView, choosing among six view holder layouts by
 * the item's origin_type or, in subject mode, always the subject layout. getItemViewType picks the
 * view type, onCreateViewHolder inflates the layout for that type, and onBindViewHolder casts the
 * holder to the same class and fills it. The subjectMode flag and the useInfoLayout flag are read
 * by both the creation and the binding steps, so they must agree for a holder to be cast
 * correctly. Images go through ImageLoaderDispatcher with per-layout option presets. Every row
 * reports taps through the itemClick callback with a null view, the item and its bound position.
 */
package com.lorvizo.onlinehospital.app.study.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.home.DoctorCircleHomeActivity
import com.lorvizo.onlinehospital.app.study.bean.SuggestNewsInfoBean.NewsInfoListBean.NewsInfoBean
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DateTimeUtil
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.utils.ui.DTextView
import com.lorvizo.onlinehospital.widget.NiceImageView
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import com.lorvizo.onlinehospital.widget.flowlayout.TagFlowLayout
import com.ruffian.library.widget.RImageView
import com.ruffian.library.widget.RLinearLayout
import com.ruffian.library.widget.RTextView
import com.selrero.yx_imageloader.ImageConfig
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import java.text.DecimalFormat

/**
 * The adapter reads data by index and never copies or mutates it, so the list size must match what
 * the RecyclerView was last told. useInfoLayout only affects case items (TYPE_CASE). itemClick is
 * called with a null View, the tapped item and the adapter position captured when the row was
 * bound.
 */
class SuggestNewsInfoAdapter(
    val data: List<NewsInfoBean>,
    private val useInfoLayout: Boolean = false, // 病例使用资讯样式
    private var subjectMode: Boolean = false, // 是否是学术讲题收藏列表
    private val itemClick: (View?, NewsInfoBean, Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Switching the mode changes both the view type reported for every row and the bind path.
     * Holders created under the old mode are cast to the class the new mode expects, so the list
     * has to be fully rebound after this call, for example with notifyDataSetChanged.
     */
    fun setSubjectMode(subjectMode: Boolean) {
        this.subjectMode = subjectMode
    }

    /**
     * These values are compared directly against NewsInfoBean.origin_type, both as RecyclerView
     * view types and in the bind dispatch, so they must stay in step with the item data.
     */
    companion object {
        // 定义类型常量
        private const val TYPE_INFO = 1
        private const val TYPE_HOTSPOT = 2
        private const val TYPE_COUNCIL = 3
        private const val TYPE_NEW_DRUG = 4
        private const val TYPE_ACTION_NOTICE = 5
        private const val TYPE_CASE = 6
        /**
         * Returned as the view type for every row while subjectMode is on, regardless of
         * origin_type.
         */
        private const val TYPE_SUBJECT = 0
        private const val TYPE_INDUSTRY = 7
        private const val TYPE_LIVE = 8
        private const val TYPE_PLAYBACK = 9
        private const val TYPE_PRODUCT_INTRODUCTION = 10
        private const val TYPE_VIDEO = 11
    }


    /**
     * viewType comes from getItemViewType, so it is either an origin_type value or TYPE_SUBJECT.
     * Seven types share the info layout and differ only in how onBindViewHolder fills it. A case
     * item gets the info layout or the post layout depending on useInfoLayout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // These seven types share adapter_suggest_news_info and ViewHolderInfo.
            // onBindViewHolder sets the label text, play icon and organization line separately for
            // each of them.
            TYPE_INFO,
            TYPE_HOTSPOT,
            TYPE_COUNCIL,
            TYPE_NEW_DRUG,
            TYPE_INDUSTRY,
            TYPE_VIDEO,
            TYPE_PRODUCT_INTRODUCTION -> {
                // 资讯
                ViewHolderInfo(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_suggest_news_info,
                        parent,
                        false
                    )
                )
            }

            TYPE_ACTION_NOTICE -> {
                ViewHolderAction(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_study_news_info_notice, parent, false)
                )
            }

            TYPE_CASE -> {
                // This must match the useInfoLayout check in the TYPE_CASE bind branch. That holds
                // because the flag is a constructor val and cannot change after construction.
                if (useInfoLayout) {
                    // 资讯
                    ViewHolderInfo(
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.adapter_suggest_news_info,
                            parent,
                            false
                        )
                    )
                } else {
                    // The post layout holds the doctor header, reward tag, video or image area and
                    // tag row that the non-info case branch fills.
                    ViewHolderCase(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.adapter_post_layout, parent, false)
                    )
                }
            }

            // Only reached while subjectMode is on, because that is the only path where
            // getItemViewType returns TYPE_SUBJECT.
            TYPE_SUBJECT -> {
                ViewHolderSubject(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_collect_subject_layout, parent, false)
                )
            }

            // The live layout carries the three status badges and a countdown text that the
            // TYPE_LIVE bind branch toggles.
            TYPE_LIVE -> {
                ViewHolderLive(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_my_follow_or_subscribe, parent, false)
                )
            }

            TYPE_PLAYBACK -> {
                ViewHolderPlay(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.adapter_live_more_playback_layout, parent, false)
                )
            }

            else -> {
                // Any origin_type not listed above still gets the info layout. The bind dispatch
                // has no branch for such a value, so only the row click listener is attached to
                // it.
                ViewHolderInfo(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_suggest_news_info,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Dispatches on subjectMode first and then on origin_type. Each branch casts the holder to the
     * class onCreateViewHolder made for the same type, so the two methods must stay in step. The
     * shared item click is set last, for every row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = data[position]
        // Used below for screen width, drawables and image loading. Several branches load images
        // through its application context rather than the view's context.
        val context = holder.itemView.context
        // Subject mode ignores origin_type entirely and binds every item as a course: title,
        // optional cover, then either a lecturer line or a tag row.
        if (subjectMode) {
            // 学术讲题
            val viewHolderSubject = holder as ViewHolderSubject
            viewHolderSubject.tvTitle.text = info.courseTitle
            // A null or empty coverUrl skips the load, so ivSubjectPic keeps whatever image it
            // already shows.
            if (info.coverUrl?.isNotEmpty() == true) {
                ImageLoaderDispatcher.load(
                    viewHolderSubject.ivSubjectPic.context, (
                            ImageOptionPresets.eduCenterOptions()
                                .into(viewHolderSubject.ivSubjectPic).url(info.coverUrl).build() as ImageConfig)
                )
            }
            // Without lecturer info, the info line is blanked and the course tags are shown
            // instead. With lecturer info, the tag row is hidden and the info line is filled.
            if (info.lecturerInfo == null) {
                viewHolderSubject.tvSubjectInfo.text = ""
                val tags = info.courseTags
                // A null or empty tag list hides the flow layout. Otherwise a fresh TagAdapter is
                // installed on every bind.
                if (tags.isNullOrEmpty()) {
                    viewHolderSubject.tflLabel.visibility = View.GONE
                } else {
                    viewHolderSubject.tflLabel.adapter = object : TagAdapter<String?>(
                        info.courseTags
                    ) {
                        // Inflates one tag chip per course tag and shows a null tag as empty text.
                        override fun getView(
                            parent: FlowLayout?,
                            position: Int,
                            model: String?
                        ): View {
                            val tagView = LayoutInflater.from(holder.itemView.context)
                                .inflate(R.layout.view_tag_item_layout, parent, false)
                            val textView = tagView.findViewById<TextView>(R.id.tv_tag)
                            textView.text = model ?: ""
                            return tagView
                        }
                    }
                    viewHolderSubject.tflLabel.visibility = View.VISIBLE
                }
            } else {
                viewHolderSubject.tflLabel.visibility = View.GONE
                // Joins the lecturer's real name, title and hospital with single spaces, in that
                // order.
                viewHolderSubject.tvSubjectInfo.text =
                    "${info.lecturerInfo.lecturerRealName} ${info.lecturerInfo.lecturerTitle} ${info.lecturerInfo.lecturerHospital}"
            }
        } else when (info.origin_type) {
            // Live rows show a cover, title, presenter, creation time, a status badge, an animated
            // live icon and a countdown text.
            TYPE_LIVE -> {
                val viewHolder = holder as ViewHolderLive
                // The live layout's divider is forced visible on every bind.
                viewHolder.viewBottomLine.visibility = View.VISIBLE
                // Only the first thumbnail is used as the live cover. A null or empty list clears
                // the cover.
                if (info.thumb?.isNotEmpty() == true) {
                    // Only thumb[0] is loaded. Any further thumbnails in the list are ignored.
                    ImageLoaderDispatcher.load(
                        viewHolder.ivLivePic.context,
                        (ImageOptionPresets.eduCenterOptions().into(viewHolder.ivLivePic)
                            .url(info.thumb[0])
                            .build() as ImageConfig)
                    )
                } else {
                    viewHolder.ivLivePic.setImageDrawable(null)
                }
                viewHolder.tvLiveTitle.text = info.title
                // zoneNameTxt wins when present. For example, zoneNameTxt "A" with
                // lecturersNameTxt "B" shows "主讲人：A". Only when both are null or empty is the
                // presenter line hidden.
                if (!info.zoneNameTxt.isNullOrEmpty()) {
                    viewHolder.tvLiveLecture.visibility = View.VISIBLE
                    viewHolder.tvLiveLecture.text = "主讲人：${info.zoneNameTxt}"
                } else {
                    if (!info.lecturersNameTxt.isNullOrEmpty()) {
                        viewHolder.tvLiveLecture.visibility = View.VISIBLE
                        viewHolder.tvLiveLecture.text = "主讲人：${info.lecturersNameTxt}"
                    } else {
                        viewHolder.tvLiveLecture.visibility = View.GONE
                    }


                }
                // Formats create_time with the pattern "yyyy.MM.dd HH:mm" through
                // CommonUtils.formatTimestamp. The other info branches use
                // DateTimeUtils.formatWithPattern instead.
                viewHolder.tvLiveTime.text = CommonUtils.formatTimestamp(
                    info.create_time,
                    "yyyy.MM.dd HH:mm"
                )
                // The status text is the same fixed string for every live row, whatever the status
                // is.
                viewHolder.tvLiveStatus.text = "观看"
                // Status "2", "3" and "1" each switch on exactly one of the three badges. Any
                // other status value hides all three.
                viewHolder.rlLiveStatusPlaying.visibility =
                    if (info.status == "2") View.VISIBLE else View.GONE
                viewHolder.rlLiveStatusPlayback.visibility =
                    if (info.status == "3") View.VISIBLE else View.GONE
                viewHolder.rlLiveStatusPlayWait.visibility =
                    if (info.status == "1") View.VISIBLE else View.GONE

                // Glide loads the GIF resource into the streaming icon on every bind, whether or
                // not the playing badge that contains it is visible.
                Glide.with(viewHolder.ivLiveStreamingIcon.context).asGif()
                    .load(R.drawable.ic_study_live_gif).into(viewHolder.ivLiveStreamingIcon)

                // 计算剩余时间
                viewHolder.tvLiveStartDownTime.text =
                    DateTimeUtils.formatRemainingTime(info.startTime ?: 0)
            }

            // Playback rows show title, speaker or organization, a formatted watch count and a
            // cover sized from the screen width.
            TYPE_PLAYBACK -> {
                val viewHolder = holder as ViewHolderPlay
                viewHolder.tvTitle.text = info.title
                // When isDoctor is "1", the speaker and hospital lines show the doctor's name and
                // hospital. Otherwise the speaker line is hidden and the hospital line shows
                // organizationName.
                if (info.isDoctor == "1") {
                    viewHolder.morePlaybackSpeaker.visibility = View.VISIBLE
                    viewHolder.morePlaybackHospital.visibility = View.VISIBLE
                    viewHolder.morePlaybackSpeaker.text = info.doctor_name
                    viewHolder.morePlaybackHospital.text = info.hospitalName
                } else {
                    viewHolder.morePlaybackSpeaker.visibility = View.GONE
                    viewHolder.morePlaybackHospital.text = info.organizationName
                }

                // A null watchName leaves the count empty. A value such as 15000 becomes "1.5w人观看"
                // through formatCount.
                viewHolder.morePlaybackCount.text =
                    info.watchName?.let { "${formatCount(it)}人观看" } ?: ""
                // The cover width is 28/75 of the screen width, using integer math. For example, a
                // 1080 px screen gives 1080*28 = 30240, and 30240 / 75 = 403.
                val View_width = CommonUtils.getScreenWidth(context).times(28).div(75)
                // The height keeps a 16:9 ratio on the integer width. For example, 403*9 = 3627,
                // and 3627 / 16 = 226.
                val Height = View_width.times(9).div(16)
                val imageParams = RelativeLayout.LayoutParams(View_width, Height)
                viewHolder.morePlaybackImg.setLayoutParams(imageParams)
                // The cover comes from courseCover with the drugsMiddleAltOptions preset, unlike
                // the thumb-based branches.
                ImageLoaderDispatcher.load(
                    viewHolder.morePlaybackImg.context,
                    (ImageOptionPresets.drugsMiddleAltOptions()
                        .into(viewHolder.morePlaybackImg).url(info.courseCover)
                        .build() as ImageConfig)
                )
            }

            // Product introductions use the info layout with no play icon and no organization
            // line, and show the fixed label "产品介绍".
            TYPE_PRODUCT_INTRODUCTION -> {
                val viewHolderInfo = holder as ViewHolderInfo
                viewHolderInfo.ivVideoPlay.visibility = View.GONE
                viewHolderInfo.tvOrganization.visibility = View.GONE
                viewHolderInfo.tvTitle.text = info.title
                viewHolderInfo.tvState.text = "产品介绍"
                // create_time is converted with toLong and shown as "yyyy.MM.dd". The same
                // conversion repeats in every info-layout branch.
                viewHolderInfo.tvDate.text =
                    DateTimeUtils.formatWithPattern(
                        info.create_time.toLong(),
                        "yyyy.MM.dd"
                    )
                // With thumbnails, thumb[0] is loaded. With a null or empty list, the image is
                // cleared but the view's visibility is left as it is.
                if (info.thumb?.isNotEmpty() == true) {
                    ImageLoaderDispatcher.load(
                        context.applicationContext, (
                                ImageOptionPresets.eduCenterOptions().url(info.thumb[0])
                                    .into(viewHolderInfo.ivPicture).build() as ImageConfig)

                    )
                } else {
                    viewHolderInfo.ivPicture.setImageDrawable(null)
                }
            }

            // Video items share the info layout but show the play icon over the picture and use
            // the label "视频".
            TYPE_VIDEO -> {
                val viewHolderInfo = holder as ViewHolderInfo
                viewHolderInfo.tvOrganization.visibility = View.GONE
                viewHolderInfo.tvTitle.text = info.title
                viewHolderInfo.tvState.text = "视频"
                viewHolderInfo.ivVideoPlay.visibility = View.VISIBLE
                viewHolderInfo.tvDate.text =
                    DateTimeUtils.formatWithPattern(
                        info.create_time.toLong(),
                        "yyyy.MM.dd"
                    )
                if (info.thumb?.isNotEmpty() == true) {
                    ImageLoaderDispatcher.load(
                        context.applicationContext, (
                                ImageOptionPresets.eduCenterOptions().url(info.thumb[0])
                                    .into(viewHolderInfo.ivPicture).build() as ImageConfig)

                    )
                } else {
                    viewHolderInfo.ivPicture.setImageDrawable(null)
                }
            }

            // Unlike the other info-layout branches, plain info rows hide the picture view
            // completely when there is no thumbnail. They make it visible again before loading
            // one, so a recycled row whose picture was hidden shows it again.
            TYPE_INFO -> {
                val viewHolderInfo = holder as ViewHolderInfo
                viewHolderInfo.ivVideoPlay.visibility = View.GONE
                viewHolderInfo.tvOrganization.visibility = View.GONE
                viewHolderInfo.tvTitle.text = info.title
                viewHolderInfo.tvState.text = "资讯"
                viewHolderInfo.tvDate.text =
                    DateTimeUtils.formatWithPattern(
                        info.create_time.toLong(),
                        "yyyy.MM.dd"
                    )
                if (info.thumb?.isNotEmpty() == true) {
                    viewHolderInfo.ivPicture.visibility = View.VISIBLE
                    ImageLoaderDispatcher.load(
                        context.applicationContext, (
                                ImageOptionPresets.eduCenterOptions().url(info.thumb[0])
                                    .into(viewHolderInfo.ivPicture).build() as ImageConfig)

                    )
                } else {
                    viewHolderInfo.ivPicture.visibility = View.GONE
                }
            }

            // Hotspot rows use the label "热点". Otherwise they match the product-introduction
            // binding.
            TYPE_HOTSPOT -> {
                val viewHolderInfo = holder as ViewHolderInfo
                viewHolderInfo.ivVideoPlay.visibility = View.GONE
                viewHolderInfo.tvOrganization.visibility = View.GONE
                viewHolderInfo.tvTitle.text = info.title
                viewHolderInfo.tvState.text = "热点"
                viewHolderInfo.tvDate.text =
                    DateTimeUtils.formatWithPattern(
                        info.create_time.toLong(),
                        "yyyy.MM.dd"
                    )
                if (info.thumb?.isNotEmpty() == true) {
                    ImageLoaderDispatcher.load(
                        context.applicationContext, (
                                ImageOptionPresets.eduCenterOptions().url(info.thumb[0])
                                    .into(viewHolderInfo.ivPicture).build() as ImageConfig)

                    )
                } else {
                    viewHolderInfo.ivPicture.setImageDrawable(null)
                }
            }

            // Meeting-notice rows use the label "会议通知". Otherwise they match the
            // product-introduction binding.
            TYPE_COUNCIL -> {
                val viewHolderInfo = holder as ViewHolderInfo
                viewHolderInfo.ivVideoPlay.visibility = View.GONE
                viewHolderInfo.tvOrganization.visibility = View.GONE
                viewHolderInfo.tvTitle.text = info.title
                viewHolderInfo.tvState.text = "会议通知"
                viewHolderInfo.tvDate.text =
                    DateTimeUtils.formatWithPattern(
                        info.create_time.toLong(),
                        "yyyy.MM.dd"
                    )
                if (info.thumb?.isNotEmpty() == true) {
                    ImageLoaderDispatcher.load(
                        context.applicationContext, (
                                ImageOptionPresets.eduCenterOptions().url(info.thumb[0])
                                    .into(viewHolderInfo.ivPicture).build() as ImageConfig)

                    )
                } else {
                    viewHolderInfo.ivPicture.setImageDrawable(null)
                }
            }

            // New-drug rows use the label "新药通知". Otherwise they match the product-introduction
            // binding.
            TYPE_NEW_DRUG -> {
                val viewHolderInfo = holder as ViewHolderInfo
                viewHolderInfo.ivVideoPlay.visibility = View.GONE
                viewHolderInfo.tvOrganization.visibility = View.GONE
                viewHolderInfo.tvTitle.text = info.title
                viewHolderInfo.tvState.text = "新药通知"
                viewHolderInfo.tvDate.text =
                    DateTimeUtils.formatWithPattern(
                        info.create_time.toLong(),
                        "yyyy.MM.dd"
                    )
                if (info.thumb?.isNotEmpty() == true) {
                    ImageLoaderDispatcher.load(
                        context.applicationContext, (
                                ImageOptionPresets.eduCenterOptions().url(info.thumb[0])
                                    .into(viewHolderInfo.ivPicture).build() as ImageConfig)

                    )
                } else {
                    viewHolderInfo.ivPicture.setImageDrawable(null)
                }
            }

            // This is the only info-layout branch that shows the organization line. It takes its
            // label from the item's typeName and its organization text from content.
            TYPE_INDUSTRY -> {
                val viewHolderInfo = holder as ViewHolderInfo
                viewHolderInfo.ivVideoPlay.visibility = View.GONE
                viewHolderInfo.tvOrganization.visibility = View.VISIBLE
                viewHolderInfo.tvTitle.text = info.title
                viewHolderInfo.tvState.text = info.typeName
                viewHolderInfo.tvOrganization.text = info.content
                viewHolderInfo.tvDate.text =
                    DateTimeUtils.formatWithPattern(
                        info.create_time.toLong(),
                        "yyyy.MM.dd"
                    )
                if (info.thumb?.isNotEmpty() == true) {
                    ImageLoaderDispatcher.load(
                        context.applicationContext, (
                                ImageOptionPresets.eduCenterOptions().url(info.thumb[0])
                                    .into(viewHolderInfo.ivPicture).build() as ImageConfig)

                    )
                } else {
                    viewHolderInfo.ivPicture.setImageDrawable(null)
                }
            }

            // Activity notices show title, an optional validity date, a description, an optional
            // thumbnail and a status icon.
            TYPE_ACTION_NOTICE -> {
                val viewHolderAction = holder as ViewHolderAction
                viewHolderAction.tvTitle.text = info.title
                // The validity line is written only when end_time parses as a Long. A non-numeric
                // end_time leaves tvDate untouched. The value is shown with seconds, as
                // "有效期至：yyyy.MM.dd HH:mm:ss".
                info.end_time.toLongOrNull()?.let {
                    it
                    viewHolderAction.tvDate.text = "有效期至：${
                        DateTimeUtils.formatWithPattern(
                            info.end_time.toLong(),
                            "yyyy.MM.dd HH:mm:ss"
                        )
                    }"
                }
                viewHolderAction.tvContent.text = info.describe
                // With no thumbnail the load is skipped and rivThumb is not cleared.
                if (info.thumb?.isNotEmpty() == true) {
                    ImageLoaderDispatcher.load(
                        context.applicationContext,
                        (ImageOptionPresets.eduCenterOptions()
                            .url(info.thumb[0]).into(viewHolderAction.rivThumb)
                            .build() as ImageConfig)

                    )
                }

                // Statuses "1", "2" and "3" each pick their own drawable. Any other value leaves
                // the icon already in ivStatus.
                when (info.status) {
                    "1" -> viewHolderAction.ivStatus.setImageResource(R.drawable.ic_activity_status_ready)
                    "2" -> viewHolderAction.ivStatus.setImageResource(R.drawable.ic_activity_status_ing)
                    "3" -> viewHolderAction.ivStatus.setImageResource(R.drawable.ic_activity_status_end)
                }
            }

            // Case items take one of two bind paths that must match the layout chosen in
            // onCreateViewHolder. The info path labels the row "病例", and the post path fills the
            // full post card.
            TYPE_CASE -> {
                if (useInfoLayout) {
                    // Follows the same rule as TYPE_INFO: the picture is hidden without a
                    // thumbnail and made visible again when one exists.
                    val viewHolderInfo = holder as ViewHolderInfo
                    viewHolderInfo.ivVideoPlay.visibility = View.GONE
                    viewHolderInfo.tvOrganization.visibility = View.GONE
                    viewHolderInfo.tvTitle.text = info.title
                    viewHolderInfo.tvState.text = "病例"
                    viewHolderInfo.tvDate.text =
                        DateTimeUtils.formatWithPattern(
                            info.create_time.toLong(),
                            "yyyy.MM.dd"
                        )
                    if (info.thumb?.isNotEmpty() == true) {
                        viewHolderInfo.ivPicture.visibility = View.VISIBLE
                        ImageLoaderDispatcher.load(
                            context.applicationContext, (
                                    ImageOptionPresets.eduCenterOptions().url(info.thumb[0])
                                        .into(viewHolderInfo.ivPicture).build() as ImageConfig)

                        )
                    } else {
                        viewHolderInfo.ivPicture.visibility = View.GONE
                    }
                } else {
                    val viewHolderCase = holder as ViewHolderCase
                    // In this list the post card hides its bottom bar and spacer, shows the
                    // divider line, and turns off the swipe menu so rows cannot be swiped open.
                    viewHolderCase.rlBottom.visibility = View.GONE
                    viewHolderCase.viewBottomLine.visibility = View.VISIBLE
                    viewHolderCase.viewBottomSpace.visibility = View.GONE
                    viewHolderCase.swipeLayout.setSwipeEnable(false)

                    // The author's avatar is loaded with the doctorHeadOptions preset.
                    ImageLoaderDispatcher.load(
                        holder.itemView.context,
                        (ImageOptionPresets.doctorHeadOptions().url(info.avatar)
                            .into(viewHolderCase.civPostHeader).build() as ImageConfig)

                    )

                    // Tapping the avatar opens that doctor's circle home page, with an empty id
                    // when doctor_id is null. The debounced listener comes from
                    // setNoFastClickListener.
                    viewHolderCase.civPostHeader.setNoFastClickListener(
                        block = { view ->
                            // 进入圈子主页
                            DoctorCircleHomeActivity.start(
                                view.context,
                                info.doctor_id ?: ""
                            )
                        }
                    )

                    viewHolderCase.tvDoctorName.text = info.doctor_name
                    viewHolderCase.tvDoctorTitle.text = info.doctor_title
                    // Hospital and department are joined by a single space.
                    viewHolderCase.tvHospitalAndClass.text =
                        "${info.hospital} ${info.doc_keshi}"

                    viewHolderCase.clDoctor.visibility = View.VISIBLE
                    viewHolderCase.tvBoardsOwnerTag.visibility = View.GONE
                    viewHolderCase.tvBoardsFriends.visibility = View.GONE
                    viewHolderCase.tvBoardsContent.text = info.content
                    // Visibility is decided from the text after it is set, so null, empty or
                    // whitespace-only content hides the body.
                    viewHolderCase.tvBoardsContent.visibility =
                        if (viewHolderCase.tvBoardsContent.text.isNullOrBlank()) View.GONE else View.VISIBLE
                    // Classic posts get three full-width spaces in front of the title while the
                    // tvBoardsClassic tag is shown. Other posts show the title unchanged.
                    viewHolderCase.tvBoardsTitle.text =
                        if (info.classic == "1") "\u3000\u3000\u3000${info.title}" else info.title
                    // This tests info.title rather than the displayed text, so a classic post with
                    // an empty title is still hidden even though its displayed text holds the
                    // three spaces.
                    viewHolderCase.tvBoardsTitle.visibility = if (info.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                    viewHolderCase.ivBoardsOptionsTag.visibility = View.GONE
                    viewHolderCase.tvBoardsClassic.visibility =
                        if (info.classic == "1") View.VISIBLE else View.GONE

                    // A reward tag appears only when reward_amount parses as a float above zero. A
                    // null, non-numeric, zero or negative amount hides it.
                    if ((info.reward_amount?.toFloatOrNull() ?: 0f) > 0f) {
                        // reward_type "2" is shown as a yuan amount with a red-orange background
                        // and the reward icon. Every other type is shown in 妙豆 with an amber
                        // background and the bean icon.
                        val rewardAmountStr = if (info.reward_type == "2") {
                            val drawable =
                                ContextCompat.getDrawable(context, R.drawable.ic_boards_reward)
                            // setCompoundDrawables draws nothing unless the drawable has bounds,
                            // so they are set to the drawable's minimum size first.
                            drawable?.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.minimumHeight
                            ) // 设置图片的边界
                            viewHolderCase.dtvReward.setCompoundDrawables(drawable, null, null, null) // 从左边添加图片
                            viewHolderCase.dtvReward.helper.setColorNormal(Color.parseColor("#f85636"))
                            "¥${info.reward_amount}"
                        } else {
                            val drawable =
                                ContextCompat.getDrawable(context, R.drawable.ic_reward_miao_dou)
                            drawable?.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.minimumHeight
                            ) // 设置图片的边界
                            viewHolderCase.dtvReward.setCompoundDrawables(drawable, null, null, null) // 从左边添加图片
                            viewHolderCase.dtvReward.helper.setColorNormal(Color.parseColor("#FEB002"))
                            // The raw amount string is kept as entered. For example, "20" becomes
                            // "20妙豆" and "20.5" becomes "20.5妙豆".
                            info.reward_amount + "妙豆"
                        }
                        // For example, reward_type "2" with amount "50" displays "求助悬赏 ¥50".
                        viewHolderCase.dtvReward.text =
                            "求助悬赏 $rewardAmountStr"
                        viewHolderCase.dtvReward.visibility = View.VISIBLE
                    } else {
                        viewHolderCase.dtvReward.visibility = View.GONE
                    }

                    // When video is "1", the video cover area replaces the image area. Every other
                    // value shows the thumbnail layout instead.
                    if (info.video == "1") {
                        // 展示视频
                        viewHolderCase.clVideo.visibility = View.VISIBLE
                        viewHolderCase.tvFooterTag.visibility = View.GONE
                        viewHolderCase.rlImage.visibility = View.GONE
                        // With no video_data, or a blank image_url on the first entry, the play
                        // icon and the cover are both hidden. tvFooterTag stays hidden, as set
                        // just above.
                        if (info.video_data.isNullOrEmpty() || info.video_data[0].image_url.isNullOrBlank()) {
                            // 没有视频封面
                            viewHolderCase.ivPlayVideo.visibility = View.GONE
                            viewHolderCase.ivBroadCover.visibility = View.GONE
                        } else {
                            viewHolderCase.ivPlayVideo.visibility = View.VISIBLE
                            ImageLoaderDispatcher.load(
                                holder.itemView.context, (
                                        ImageOptionPresets.doctorHeadOptions()
                                            .url(info.video_data[0].image_url)
                                            .into(viewHolderCase.ivBroadCover).build() as ImageConfig
                                        )
                            )
                            viewHolderCase.ivBroadCover.visibility = View.VISIBLE
                            viewHolderCase.tvFooterTag.visibility = View.VISIBLE
                            // The duration string is parsed as a float and truncated to a Long.
                            // For example, "12.7" becomes 12, and a null or non-numeric value
                            // becomes 0 before it is passed to formatDuration.
                            viewHolderCase.tvFooterTag.text =
                                DateTimeUtil.formatDuration(
                                    info.video_data[0].duration?.toFloatOrNull()?.toLong() ?: 0L,
                                    ":",
                                    ":",
                                    "",
                                    true,
                                    true
                                )
                        }
                    } else {
                        // 展示普通的图片
                        viewHolderCase.clVideo.visibility = View.GONE
                        viewHolderCase.rlImage.visibility = View.VISIBLE
                        // The image area has three shapes: one large cover for a single thumbnail,
                        // two small tiles for two thumbnails, and three tiles with a count badge
                        // for three or more. A null or empty list hides the image area.
                        if (info.thumb?.isNotEmpty() == true) {
                            if (info.thumb.size > 1) {
                                viewHolderCase.ivImageBroadCover.visibility = View.GONE
                                viewHolderCase.llImageBroadCover.visibility = View.VISIBLE
                                // With exactly two images, the badge is hidden and only the first
                                // two tiles are loaded.
                                if (info.thumb.size == 2) {
                                    // 两张图片
                                    viewHolderCase.tvImageFooterTag.visibility = View.GONE
                                    viewHolderCase.ivImageBroadCover01.visibility = View.VISIBLE
                                    viewHolderCase.ivImageBroadCover02.visibility = View.VISIBLE
                                    // INVISIBLE rather than GONE keeps the third tile's space, so
                                    // the two visible tiles keep the same width as in the
                                    // three-image row.
                                    viewHolderCase.ivImageBroadCover03.visibility = View.INVISIBLE
                                    ImageLoaderDispatcher.load(
                                        holder.itemView.context, (
                                                ImageOptionPresets.emptyOptions()
                                                    .url(info.thumb[0])
                                                    .into(viewHolderCase.ivImageBroadCover01).build() as ImageConfig
                                                )
                                    )
                                    ImageLoaderDispatcher.load(
                                        holder.itemView.context, (
                                                ImageOptionPresets.emptyOptions()
                                                    .url(info.thumb[1])
                                                    .into(viewHolderCase.ivImageBroadCover02).build() as ImageConfig
                                                )
                                    )
                                } else {
                                    // 三张及以上图片
                                    viewHolderCase.ivImageBroadCover01.visibility = View.VISIBLE
                                    viewHolderCase.ivImageBroadCover02.visibility = View.VISIBLE
                                    viewHolderCase.ivImageBroadCover03.visibility = View.VISIBLE
                                    ImageLoaderDispatcher.load(
                                        holder.itemView.context, (
                                                ImageOptionPresets.emptyOptions()
                                                    .url(info.thumb[0])
                                                    .into(viewHolderCase.ivImageBroadCover01).build() as ImageConfig
                                                )
                                    )
                                    ImageLoaderDispatcher.load(
                                        holder.itemView.context, (
                                                ImageOptionPresets.emptyOptions()
                                                    .url(info.thumb[1])
                                                    .into(viewHolderCase.ivImageBroadCover02).build() as ImageConfig
                                                )
                                    )
                                    ImageLoaderDispatcher.load(
                                        holder.itemView.context, (
                                                ImageOptionPresets.emptyOptions()
                                                    .url(info.thumb[2])
                                                    .into(viewHolderCase.ivImageBroadCover03).build() as ImageConfig
                                                )
                                    )
                                    viewHolderCase.tvImageFooterTag.visibility = View.VISIBLE
                                    // The badge shows the total image count, not the number
                                    // hidden. For example, five thumbnails show "+5".
                                    viewHolderCase.tvImageFooterTag.text = "+${info.thumb.size}"
                                }
                            } else {
                                // A single image is shown alone, with the badge and the tile row
                                // hidden.
                                viewHolderCase.tvImageFooterTag.visibility = View.GONE
                                viewHolderCase.ivImageBroadCover.visibility = View.VISIBLE
                                viewHolderCase.llImageBroadCover.visibility = View.GONE
                                // The single image is two thirds of the screen width, using
                                // integer math. For example, 1080 gives 720.
                                val View_image_width =
                                    CommonUtils.getScreenWidth(context).times(2).div(3)
                                // The height keeps a 218:128 ratio. For example, 720*128 = 92160,
                                // and 92160 / 218 = 422.
                                val Image_height = View_image_width.times(128).div(218)
                                val imageParams =
                                    RelativeLayout.LayoutParams(View_image_width, Image_height)
                                viewHolderCase.ivImageBroadCover.setLayoutParams(imageParams)
                                ImageLoaderDispatcher.load(
                                    holder.itemView.context, (
                                            ImageOptionPresets.emptyOptions().url(info.thumb[0])
                                                .into(viewHolderCase.ivImageBroadCover).build() as ImageConfig)
                                )
                            }
                        } else {
                            // 未找到图片
                            viewHolderCase.rlImage.visibility = View.GONE
                        }
                    }
                    // info.tag is parsed with Gson as a JSON array of strings. Any exception
                    // during parsing is swallowed and leaves labels null, which hides the tag row
                    // the same way an empty array does.
                    var labels: List<String>? = null
                    try {
                        labels = Gson().fromJson(
                            info.tag, object : TypeToken<List<String>>() {
                            }.type
                        )
                    } catch (e: Throwable) {
                    }
                    if (labels.isNullOrEmpty()) {
                        viewHolderCase.tflPostSign.visibility = View.GONE
                    } else {
                        val labelList = mutableListOf<String>()
                        // The loop keeps the first three non-blank labels in order. For example,
                        // ["a", " ", "b", "c", "d"] gives ["a", "b", "c"].
                        labels.forEach {
                            if (labelList.size < 3) {
                                if (!it.isBlank()) {
                                    labelList.add(it)
                                }
                            }
                        }
                        // If every parsed label was blank, the row is hidden rather than shown
                        // empty.
                        if (labelList.isNotEmpty()) {
                            viewHolderCase.tflPostSign.adapter = object : TagAdapter<String?>(
                                labelList
                            ) {
                                // Inflates one chip per kept label and shows a null entry as empty
                                // text.
                                override fun getView(
                                    parent: FlowLayout?,
                                    position: Int,
                                    model: String?
                                ): View {
                                    val postLabelView =
                                        LayoutInflater.from(holder.itemView.context).inflate(
                                            R.layout.view_tag_item_layout,
                                            parent,
                                            false
                                        )
                                    val postLabel =
                                        postLabelView.findViewById<TextView>(R.id.tv_tag)
                                    postLabel.text = model ?: ""
                                    return postLabelView
                                }
                            }
                            viewHolderCase.tflPostSign.visibility = View.VISIBLE
                        } else {
                            viewHolderCase.tflPostSign.visibility = View.GONE
                        }
                    }
                    // The verified badge on the avatar is shown only when autonymAuth is "1".
                    viewHolderCase.ivHeadV.visibility = if (info.autonymAuth == "1") View.VISIBLE
                    else View.GONE

                    // The post body gets its own debounced click, which calls itemClick with the
                    // same arguments as the row click below.
                    viewHolderCase.clContent.setNoFastClickListener(
                        block = {
                            itemClick(null, info, position)
                        }
                    )

                }
            }
        }

        // Set on every row type after the type-specific binding, so a tap anywhere outside views
        // with their own listeners reaches itemClick. The position is the one captured at bind
        // time.
        holder.itemView.setOnClickListener {
            itemClick(null, info, position)
        }
    }

    override fun getItemCount(): Int {
        // The row count is simply the size of the list passed in, with no header or footer rows.
        return data.size
    }

    // 重写getItemViewType方法以返回项的类型
    override fun getItemViewType(position: Int): Int {
        val info = data[position]
        // In subject mode every row reports TYPE_SUBJECT. Otherwise the raw origin_type becomes
        // the view type, so any value the server sends creates a layout through
        // onCreateViewHolder's fallback.
        return if (subjectMode) {
            TYPE_SUBJECT
        } else {
            info.origin_type
        }
    }

    // 定义不同类型项的ViewHolder类
    class ViewHolderInfo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * ViewHolderInfo caches the views of the shared info layout. tvState holds the category
         * label and tvOrganization is only shown for industry items.
         */
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvOrganization: TextView =
            itemView.findViewById(R.id.tv_guide_item_organization)
        val ivPicture: ImageView = itemView.findViewById(R.id.iv_picture)
        val ivVideoPlay: ImageView = itemView.findViewById(R.id.iv_video_play)
        val tvState: TextView = itemView.findViewById(R.id.tv_state)
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
    }

    class ViewHolderAction(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * ViewHolderAction caches the activity-notice row views: title, status icon, rounded
         * thumbnail, description and validity date.
         */
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val ivStatus: ImageView = itemView.findViewById(R.id.iv_status)
        val rivThumb: RImageView = itemView.findViewById(R.id.riv_thumb)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
    }

    class ViewHolderCase(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * ViewHolderCase caches the post-card views, from the swipe container and author header
         * down to the video area, the image tiles, the tag flow layout and the bottom bar.
         */
        val swipeLayout: SwipeMenuLayout = itemView.findViewById(R.id.swipe_layout)
        val clContent: LinearLayout = itemView.findViewById(R.id.cl_content)
        val civPostHeader: ImageView = itemView.findViewById(R.id.civ_post_header)
        val tvDoctorName: TextView = itemView.findViewById(R.id.tv_doctor_name)
        val tvDoctorTitle: TextView = itemView.findViewById(R.id.tv_doctor_title)
        val tvHospitalAndClass: TextView = itemView.findViewById(R.id.tv_hospital_and_class)
        val clDoctor: ConstraintLayout = itemView.findViewById(R.id.cl_doctor)
        val tvBoardsOwnerTag: TextView = itemView.findViewById(R.id.tv_boards_owner_tag)
        val tvBoardsFriends: TextView = itemView.findViewById(R.id.tv_boards_friends)
        val tvBoardsContent: TextView = itemView.findViewById(R.id.tv_boards_content)
        val tvBoardsTitle: TextView = itemView.findViewById(R.id.tv_boards_title)
        val ivBoardsOptionsTag: ImageView = itemView.findViewById(R.id.iv_boards_options_tag)
        val tvBoardsClassic: TextView = itemView.findViewById(R.id.tv_boards_classic)
        val dtvReward: DTextView = itemView.findViewById(R.id.dtv_reward)
        val tvFooterTag: TextView = itemView.findViewById(R.id.tv_footer_tag)
        val ivPlayVideo: ImageView = itemView.findViewById(R.id.iv_play_video)
        val clVideo: ConstraintLayout = itemView.findViewById(R.id.cl_video)
        val ivBroadCover: ImageView = itemView.findViewById(R.id.iv_broad_cover)
        val rlImage: RelativeLayout = itemView.findViewById(R.id.rl_image)
        val llImageBroadCover: LinearLayout = itemView.findViewById(R.id.ll_image_broad_cover)
        val ivImageBroadCover: ImageView = itemView.findViewById(R.id.iv_image_broad_cover)
        val ivImageBroadCover01: ImageView = itemView.findViewById(R.id.iv_image_broad_cover01)
        val ivImageBroadCover02: ImageView = itemView.findViewById(R.id.iv_image_broad_cover02)
        val ivImageBroadCover03: ImageView = itemView.findViewById(R.id.iv_image_broad_cover03)
        val tvImageFooterTag: TextView = itemView.findViewById(R.id.tv_image_footer_tag)
        val tflPostSign: TagFlowLayout = itemView.findViewById(R.id.tfl_post_sign)
        val ivHeadV: ImageView = itemView.findViewById(R.id.iv_head_v)
        val rlBottom: RelativeLayout = itemView.findViewById(R.id.rl_bottom)
        val viewBottomLine: View = itemView.findViewById(R.id.view_bottom_line)
        val viewBottomSpace: View = itemView.findViewById(R.id.view_bottom_space)
    }

    class ViewHolderSubject(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * ViewHolderSubject caches the course row views: cover, title, lecturer line and tag flow
         * layout.
         */
        val ivSubjectPic: RImageView = itemView.findViewById(R.id.ivSubjectPic)
        val tvTitle: TextView = itemView.findViewById(R.id.tvSubjectTitle)
        val tvSubjectInfo: TextView = itemView.findViewById(R.id.tvSubjectInfo)
        val tflLabel: TagFlowLayout = itemView.findViewById(R.id.tflLabel)
    }

    class ViewHolderGuide(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_guide_item_title)
        val tvType: TextView = itemView.findViewById(R.id.tv_guide_item_type)
        val tvOrganization: TextView =
            itemView.findViewById(R.id.tv_guide_item_organization)
        val tvTime: TextView = itemView.findViewById(R.id.tv_guide_item_time)
    }

    class ViewHolderLive(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * ViewHolderLive caches the live row views. The three status badges are mutually exclusive
         * in binding, and the countdown text sits beside them.
         */
        val ivLivePic: RImageView = itemView.findViewById(R.id.ivLivePic)
        val tvLiveTitle: TextView = itemView.findViewById(R.id.tvLiveTitle)
        val tvLiveLecture: TextView = itemView.findViewById(R.id.tvLiveLecture)
        val tvLiveTime: TextView = itemView.findViewById(R.id.tvLiveTime)
        val tvLiveStatus: TextView = itemView.findViewById(R.id.tvLiveStatus)
        val rlLiveStatusPlaying: RLinearLayout = itemView.findViewById(R.id.rlLiveStatusPlaying)
        val rlLiveStatusPlayback: RTextView = itemView.findViewById(R.id.rlLiveStatusPlayback)
        val rlLiveStatusPlayWait: RLinearLayout = itemView.findViewById(R.id.rlLiveStatusPlayWait)
        val tvLiveStartDownTime: RTextView =
            itemView.findViewById(R.id.tvLiveStartDownTime)
        val ivLiveStreamingIcon: ImageView = itemView.findViewById(R.id.iv_live_streaming_icon)
        val viewBottomLine: View = itemView.findViewById(R.id.view_bottom_line)
    }

    class ViewHolderPlay(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * ViewHolderPlay caches the playback row views. The cover view's layout params are
         * replaced on each bind to size it from the screen width.
         */
        val morePlaybackImg: NiceImageView = itemView.findViewById(R.id.more_playback_img)
        val tvTitle: TextView = itemView.findViewById(R.id.more_playback_title)
        val morePlaybackSpeaker: TextView = itemView.findViewById(R.id.more_playback_speaker)
        val morePlaybackCount: TextView = itemView.findViewById(R.id.more_playback_count)
        val morePlaybackHospital: TextView = itemView.findViewById(R.id.more_playback_hospital)
        val morePlaybackClass: TextView = itemView.findViewById(R.id.more_playback_class)
        val morePlaybackShare: TextView = itemView.findViewById(R.id.more_playback_share)

    }

    // 观看次数格式化
    private fun formatCount(count: Int): String {
        // Counts below 10000 are shown as plain digits, counts from 10000 up to and including
        // 100000 are shown in units of ten thousand with one decimal and "w", and anything larger
        // is shown as "10w+". For example, 9999 gives "9999", 15000 gives "1.5w", 100000 gives
        // "10.0w" and 100001 gives "10w+".
        if (count < 10000) {
            // 小于1万，直接显示
            return count.toString()
        } else if (count <= 100000) {
            // 1万到10万（含），显示为xw
            // 这里保留一位小数
            val thousand = count.toFloat() / 10000
            // The pattern "0.0" always keeps exactly one decimal. For example, 20000 / 10000 = 2.0
            // is shown as "2.0w".
            return DecimalFormat("0.0").format(thousand) + "w"
        } else {
            // 大于10万，统一显示10w+
            return "10w+"
        }

    }
}
