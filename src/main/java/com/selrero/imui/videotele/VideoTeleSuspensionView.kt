/*
 * Builds a floating bar of one or two tappable call cards (video and/or phone) inside this
 * RelativeLayout. Each constructor reads the XML attributes into the custom title texts and user
 * role, then calls initView. initView picks a layout for the current VideoTeleType and asks
 * createItem for each card. createItem chooses the colours, avatar and texts from the role and the
 * card type. setClientType and setVideoTeleType drop all children and rebuild. Later setters
 * change subtitles or avatars only on the views currently shown.
 */
package com.selrero.imui.videotele

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.selrero.imui.DisplayUtil
import com.selrero.imui.R
import com.selrero.imui.UserRole
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class VideoTeleSuspensionView : RelativeLayout {

    //dp转px
    private val HeadSize = DisplayUtil.dpToPx(context, 44f)
    private val TagSize = DisplayUtil.dpToPx(context, 18f)
    private val RightPadding = DisplayUtil.dpToPx(context, 16f)
    private val TitleMarginStart = DisplayUtil.dpToPx(context, 10f)
    private val ItemMarginStart = DisplayUtil.dpToPx(context, 8f)
    private val HeadMarginStart = DisplayUtil.dpToPx(context, 6f)
    private val SubTitleMarginTop = DisplayUtil.dpToPx(context, 2f)
    private val SpareHeight = DisplayUtil.dpToPx(context, -1f)
    private val defaultWidth = DisplayUtil.dpToPx(context, 284f)
    private val LayoutWidthVideoNotDirectional = DisplayUtil.dpToPx(context, 218f)
    private val defaultHeight = DisplayUtil.dpToPx(context, 54f)


    /**
     * Avatar views of the current tele card and video card, kept so setHeadImage can load a URL
     * into them; each is null when the current layout has no such card.
     */
    private var headTeleIv: ImageView? = null
    private var headVideoIv: ImageView? = null

    //展示类型
    private var videoTeleType: VideoTeleType = VideoTeleType.BOTH

    //医生默认文字
    private val videoTitleDoctor = "向患者发起视频通话"
    private val videoSubTitleDoctor = "已通话0:00，超时不回自动退款"
    private val teleTitleDoctor = "患者正在等待您发起电话通话"
    private val teleSubTitleDoctor = "已通话0:00，超时不回自动退款"

    //患者默认文字
    private val videoTitlePatient = "请您等待医生向您发起视频通话"
    private val videoSubTitlePatient = "已通话0:00，超时不回自动退款"
    private val teleTitlePatient = "请您等待医生向您发起电话通话"
    private val teleSubTitlePatient = "已通话0:00，超时不回自动退款"


    //自定义属性（外部设置）
    private var videoTitle: String = ""
    /**
     * A blank value here means createItem shows the role's default text instead, so an unset or
     * empty XML attribute gives the default.
     */
    private var videoSubTitle: String = ""
    private var teleTitle: String = ""
    private var teleSubTitle: String = ""


    //0医生 1用户
    private var userRole: UserRole = UserRole.DOCTOR

    //点击监听
    private var mClickListener: VideoTeleListener? = null

    //展示类型
    enum class VideoTeleType {
        /**
         * VIDEO and TELE cards wrap their content; the two NOT_DIRECTIONAL variants give the video
         * card a fixed 218dp width, and for a patient that card becomes a plain call button.
         */
        VIDEO, // 视频问诊
        VIDEO_NOT_DIRECTIONAL, // 视频问诊
        TELE,// 电话问诊
        BOTH,//兼容视频问诊和电话问诊
        BOTH_VIDEO_NOT_DIRECTIONAL
    }

    //点击事件
    interface VideoTeleListener {
        /**
         * Called from the card click handlers; each lambda reads mClickListener at click time, so
         * a listener set after the views are built still receives clicks.
         */
        fun onVideoClick()
        fun onTeleClick()
    }

    /**
     * Kotlin runs the property initializers (dp sizes, default texts) after the super call and
     * before this body, so initView can already use them here.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(attrs)
    }

    /**
     * Same set-up as the other constructor, for callers that also pass a default style resource.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initAttributes(attrs)
    }

    /**
     * Copies the four optional titles and the client type out of the TypedArray, recycles it, then
     * builds the views; it must run once per constructor, since the view starts with no children.
     */
    private fun initAttributes(attrs: AttributeSet?) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.VideoTeleSuspensionView)

        // 获取自定义属性
        videoTitle =
            typedArray.getString(R.styleable.VideoTeleSuspensionView_vts_video_title) ?: ""
        videoSubTitle =
            typedArray.getString(R.styleable.VideoTeleSuspensionView_vts_video_sub_title) ?: ""
        teleTitle =
            typedArray.getString(R.styleable.VideoTeleSuspensionView_vts_tele_title) ?: ""
        teleSubTitle =
            typedArray.getString(R.styleable.VideoTeleSuspensionView_vts_tele_sub_title) ?: ""

        // 处理角色类型
        val clientType = typedArray.getInt(R.styleable.VideoTeleSuspensionView_vts_client_type, -1)
        // A missing attribute (-1) or 0 gives DOCTOR and 1 gives PATIENT; any other value keeps
        // the field's initial DOCTOR.
        when (clientType) {
            -1 -> userRole = UserRole.DOCTOR
            0 -> userRole = UserRole.DOCTOR
            1 -> userRole = UserRole.PATIENT
        }
        // The TypedArray is recycled only after all values are read, since reads are not allowed
        // after recycling.
        typedArray.recycle()
        initView() // 初始化UI
    }


    /**
     * The role decides the avatar, default texts and patient button, which are baked into the
     * child views, so the whole view tree is cleared and rebuilt.
     */
    fun setClientType(clientType: UserRole) {
        userRole = clientType
        removeAllViews()
        initView()
    }

    /**
     * Clearing first matters: initView only adds views, so rebuilding without removeAllViews would
     * stack a second layout on the old one.
     */
    fun setVideoTeleType(type: VideoTeleType) {
        this.videoTeleType = type
        removeAllViews()
        initView()//重新初始化
    }

    //初始化UI
    private fun initView() {
        // 多次调用时避免引用旧的头像视图
        headTeleIv = null
        // New cards register their avatars again in createItem; clearing here keeps setHeadImage
        // from loading into avatars of removed cards, e.g. the video avatar after switching from
        // BOTH to TELE.
        headVideoIv = null
        when (videoTeleType) {
            VideoTeleType.VIDEO -> {
                val videoItem = createItem(VideoTeleType.VIDEO)
                videoItem.setOnClickListener { mClickListener?.onVideoClick() }
                // A single card wraps its text and is centred horizontally at the top of this
                // layout, 54dp tall.
                val params = LayoutParams(LayoutParams.WRAP_CONTENT, defaultHeight)
                params.addRule(CENTER_HORIZONTAL)
                videoItem.setPadding(0, 0, RightPadding, 0)
                addView(videoItem, params)
            }

            VideoTeleType.VIDEO_NOT_DIRECTIONAL -> {
                val videoItem = createItem(VideoTeleType.VIDEO_NOT_DIRECTIONAL)
                videoItem.setOnClickListener { mClickListener?.onVideoClick() }
                // Fixed 218dp width centred both ways, so the patient's centred call label has a
                // stable box to sit in.
                val params = LayoutParams(LayoutWidthVideoNotDirectional, defaultHeight)
                params.addRule(CENTER_IN_PARENT)
                videoItem.setPadding(0, 0, RightPadding, 0)
                addView(videoItem, params)
            }

            VideoTeleType.TELE -> {
                val teleItem = createItem(VideoTeleType.TELE)
                teleItem.setOnClickListener { mClickListener?.onTeleClick() }
                val params = LayoutParams(LayoutParams.WRAP_CONTENT, defaultHeight)
                params.addRule(CENTER_HORIZONTAL)
                teleItem.setPadding(0, 0, RightPadding, 0)
                addView(teleItem, params)
            }

            VideoTeleType.BOTH -> {
                // Both cards sit in one horizontal LinearLayout, tele first, inside a scroll view
                // so the pair can scroll when wider than the screen.
                val horizontalScrollView = HorizontalScrollView(context)
                val linearLayout = LinearLayout(context)

                val teleItem = createItem(VideoTeleType.TELE)
                teleItem.setOnClickListener { mClickListener?.onTeleClick() }
                teleItem.setPadding(0, 0, RightPadding, 0)
                val teleParams = LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    defaultHeight
                )
                // The tele card gets only a left margin; the video card after it adds left and
                // right margins, so the row is 8dp + tele + 8dp + video + 8dp wide.
                teleParams.leftMargin = ItemMarginStart
                linearLayout.addView(teleItem, teleParams)

                val videoItem = createItem(VideoTeleType.VIDEO)
                videoItem.setOnClickListener { mClickListener?.onVideoClick() }
                videoItem.setPadding(0, 0, RightPadding, 0)
                val videoParams = LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    defaultHeight
                )
                videoParams.leftMargin = ItemMarginStart
                videoParams.rightMargin = ItemMarginStart
                linearLayout.addView(videoItem, videoParams)

                horizontalScrollView.addView(
                    linearLayout,
                    RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                )

                // Hiding the scrollbar keeps only the cards visible; the row can still be dragged.
                horizontalScrollView.isHorizontalScrollBarEnabled = false
                addView(horizontalScrollView)
            }

            VideoTeleType.BOTH_VIDEO_NOT_DIRECTIONAL -> {
                val horizontalScrollView = HorizontalScrollView(context)
                val linearLayout = LinearLayout(context)

                // Same row as BOTH, but the video card is the NOT_DIRECTIONAL variant with its
                // fixed 218dp width from videoParams.
                val teleItem = createItem(VideoTeleType.TELE)
                teleItem.setOnClickListener { mClickListener?.onTeleClick() }
                teleItem.setPadding(0, 0, RightPadding, 0)
                val teleParams = LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    defaultHeight
                )
                teleParams.leftMargin = ItemMarginStart
                linearLayout.addView(teleItem, teleParams)

                // Because this card is not of type VIDEO, createItem does not register its avatar,
                // so setHeadImage changes only the tele avatar in this layout.
                val videoItem = createItem(VideoTeleType.VIDEO_NOT_DIRECTIONAL)
                videoItem.setOnClickListener { mClickListener?.onVideoClick() }
                videoItem.setPadding(0, 0, RightPadding, 0)
                val videoParams = LinearLayout.LayoutParams(
                    LayoutWidthVideoNotDirectional,
                    defaultHeight
                )
                videoParams.leftMargin = ItemMarginStart
                videoParams.rightMargin = ItemMarginStart
                linearLayout.addView(videoItem, videoParams)

                horizontalScrollView.addView(
                    linearLayout,
                    RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                )

                horizontalScrollView.isHorizontalScrollBarEnabled = false
                addView(horizontalScrollView)
            }
        }




    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun createItem(videoTeleType: VideoTeleType): View {
        //背景和tag小图标
        val bgRes: Int
        val tagRes: Int
        // Both video variants share one background and tag icon; every other type gets the tele
        // look.
        if (videoTeleType == VideoTeleType.VIDEO || videoTeleType == VideoTeleType.VIDEO_NOT_DIRECTIONAL) {
            bgRes = R.drawable.bg_00b2ed_27
            tagRes = R.drawable.input_view_ic_video_sus_tag
        } else {
            bgRes = R.drawable.bg_01b488_27
            tagRes = R.drawable.ic_tele_sus_tag2
        }

        //头像
        val headRes: Int
        //默认的前后主标题和副标题
        val title: String
        var subTitle = ""
        //医生端设置
        if (userRole == UserRole.DOCTOR) {
            headRes = R.drawable.ic_patient_head_default
            // On the doctor side both video variants take the video texts, with the doctor
            // defaults used when the custom text is blank.
            if (videoTeleType == VideoTeleType.VIDEO || videoTeleType == VideoTeleType.VIDEO_NOT_DIRECTIONAL) {
                title = if (videoTitle.isBlank()) {
                    videoTitleDoctor
                } else {
                    videoTitle
                }
                if (videoSubTitle.isBlank()) {
                    subTitle = videoSubTitleDoctor
                } else {
                    subTitle = videoSubTitle
                }

            } else {
                title = if (teleTitle.isBlank()) {
                    teleTitleDoctor
                } else {
                    teleTitle
                }
                if (teleSubTitle.isBlank()) {
                    subTitle = teleSubTitleDoctor
                } else {
                    subTitle = teleSubTitle
                }
            }
        } else {
            //患者端设置
            headRes = R.drawable.ic_doctor_head_default
            // On the patient side only VIDEO takes the video texts; TELE and VIDEO_NOT_DIRECTIONAL
            // take the tele texts.
            if (videoTeleType == VideoTeleType.VIDEO) {
                title = if (videoTitle.isBlank()) {
                    videoTitlePatient
                } else {
                    videoTitle
                }
                if (videoSubTitle.isBlank()) {
                    subTitle = videoSubTitlePatient
                } else {
                    subTitle = videoSubTitle
                }
            } else {
                title = if (teleTitle.isBlank()) {
                    teleTitlePatient
                } else {
                    teleTitle
                }
                if (teleSubTitle.isBlank()) {
                    subTitle = teleSubTitlePatient
                } else {
                    subTitle = teleSubTitle
                }
            }
        }

        //设置RL子控件
        val relativeLayout = RelativeLayout(context)
        relativeLayout.setBackgroundResource(bgRes)
        // A patient's NOT_DIRECTIONAL video card is a single centred bold label with a video icon
        // on its left, with no avatar, titles or subtitle view; setVideoSubTitle then finds
        // nothing to update.
        if (userRole == UserRole.PATIENT && videoTeleType == VideoTeleType.VIDEO_NOT_DIRECTIONAL) {
            relativeLayout.setLayoutParams(
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    defaultHeight
                )
            )
            val textParams =
                RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            textParams.addRule(CENTER_IN_PARENT)
            //创建TextView
            val textView = TextView(context)
            //设置TextView的属性
            textView.text = "呼叫医生"
            textView.textSize = 16f
            // 设置粗体
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.setTextColor(Color.WHITE)
            // 设置左侧图标
            textView.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(R.drawable.video_white),
                null,
                null,
                null
            )
            relativeLayout.addView(textView, textParams)
        } else {
            //设置头像
            val headIv = ImageView(context)
            // The same head_iv id is reused in every card; the alignment rules below are resolved
            // among the children of this card's own RelativeLayout, so two cards in one row do not
            // interfere.
            headIv.id = R.id.head_iv
            headIv.setImageResource(headRes)
            headIv.scaleType = ImageView.ScaleType.FIT_XY
            val headParams = RelativeLayout.LayoutParams(HeadSize, HeadSize)
            headParams.addRule(CENTER_VERTICAL)
            headParams.leftMargin = HeadMarginStart
            relativeLayout.addView(headIv, headParams)
            // Only TELE and VIDEO cards publish their avatar for setHeadImage; the NOT_DIRECTIONAL
            // video card keeps its default resource.
            if(videoTeleType == VideoTeleType.TELE){
                headTeleIv = headIv
            }
            if(videoTeleType == VideoTeleType.VIDEO){
                headVideoIv = headIv

            }

            //头部小图标
            val tagLayout = LinearLayout(context)
            val tagIv = ImageView(context)
            val tagParams = LinearLayout.LayoutParams(TagSize, TagSize)
            tagIv.scaleType = ImageView.ScaleType.FIT_XY
            tagIv.setImageResource(tagRes)
            tagLayout.addView(tagIv, tagParams)
            // The small tag icon sits on a circular background and is pinned to the avatar's
            // bottom-right corner by the two align rules below.
            tagLayout.setBackgroundResource(R.drawable.bg_fe274b_circle)
            val tagLayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            //与头像右侧对齐
            tagLayoutParams.addRule(ALIGN_RIGHT, R.id.head_iv)
            //与头像底部对齐
            tagLayoutParams.addRule(ALIGN_BOTTOM, R.id.head_iv)
            // Added after the avatar so it draws on top of it where they overlap.
            relativeLayout.addView(tagLayout, tagLayoutParams)

            //Linear包裹的Title和SubTitle
            val tsLinearLayout = LinearLayout(context)
            tsLinearLayout.orientation = LinearLayout.VERTICAL

            //头部主标题
            val titleTv = TextView(context)
            titleTv.id = R.id.title_tv
            titleTv.text = title
            titleTv.textSize = 16f
            titleTv.setTextColor(Color.WHITE)
            // 设置粗体
            titleTv.paint.isFakeBoldText = true
            val titleParams =
                LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            tsLinearLayout.addView(titleTv, titleParams)

            //头部副标题
            val subTitleTv = TextView(context)
            subTitleTv.text = subTitle
            subTitleTv.textSize = 12f
            // The subtitle is white at about 75% opacity (alpha bf), so it reads as secondary to
            // the pure white title.
            subTitleTv.setTextColor(Color.parseColor("#bfffffff"))
            // 设置粗体
            subTitleTv.paint.isFakeBoldText = true
            val subTitleParams =
                LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            //title和subTitle的位置偏移
            subTitleParams.topMargin = SubTitleMarginTop
            // Video and tele subtitles get separate ids so setVideoSubTitle and setTeleSubTitle
            // can each find theirs with findViewById even when both cards are shown.
            if (videoTeleType == VideoTeleType.VIDEO || videoTeleType == VideoTeleType.VIDEO_NOT_DIRECTIONAL) {
                subTitleTv.id = R.id.video_sub_title_tv
            } else {
                subTitleTv.id = R.id.tele_sub_title_tv
            }
            tsLinearLayout.addView(subTitleTv, subTitleParams)
            val tvParams =
                RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            // The text column sits 10dp right of the avatar and is centred vertically in the 54dp
            // card.
            tvParams.addRule(RelativeLayout.RIGHT_OF, R.id.head_iv)
            tvParams.leftMargin = TitleMarginStart
            tvParams.addRule(RelativeLayout.CENTER_VERTICAL)
            relativeLayout.addView(tsLinearLayout, tvParams)
        }

        // The caller sets the card's padding, click handler and layout params when adding it.
        return relativeLayout
    }


    //设置外部修改副标题
    fun setVideoSubTitle(subTitle: String) {
        // findViewById searches the current children for the first match; if no video subtitle
        // exists (TELE layout or patient call button), nothing happens. The text is set on the
        // view only, so any rebuild brings back the attribute or default text.
        if (findViewById<TextView>(R.id.video_sub_title_tv) != null) {
            findViewById<TextView>(R.id.video_sub_title_tv).text = subTitle
        }
    }

    //设置外部修改副标题
    fun setTeleSubTitle(subTitle: String) {
        // Same lookup for the tele subtitle; it does nothing in the single-video layouts and is
        // also undone by a rebuild.
        if (findViewById<TextView>(R.id.tele_sub_title_tv) != null) {
            findViewById<TextView>(R.id.tele_sub_title_tv).text = subTitle
        }
    }

    //设置外部修改左侧头像
    fun setHeadImage(url: String) {
        // Loads the same URL, cropped to a circle, into each registered avatar; with neither
        // registered, nothing loads. New cards from a rebuild show the default avatar until this
        // is called again.
        if (headTeleIv != null) {
            val config =
                ImageOptionPresets.patientHeadOptions().url(url).circle(true).into(headTeleIv!!).build()
            ImageLoaderDispatcher.load(context, config)

        }
        if (headVideoIv != null) {
            val config1 =
                ImageOptionPresets.patientHeadOptions().url(url).circle(true).into(headVideoIv!!).build()
            ImageLoaderDispatcher.load(context, config1)
        }

    }


    //点击事件监听器
    fun setMyClickListener(videoTeleListener: VideoTeleListener) {
        // Only one listener is kept; a new call replaces the previous one.
        mClickListener = videoTeleListener
    }


}
