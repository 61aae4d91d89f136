/*
 * Builds the chat input panel in code for one of three client roles and reports every tap to a
 * single ChatInputListener. The role comes from the chat_input_client_type attribute while the
 * view is constructed. applyClientType then clears the layout and runs one of three builders,
 * which create the chip row, the input row and the send or voice controls and store them in
 * lateinit fields. Flag setters such as showAt look up chips by id and show or hide them, while
 * showRevisit, showCall and showVideo are only read when a "更多" chip fills its popup. A layout
 * must have been built before getInputView or setInquiryAgainVisible is called.
 */
package com.selrero.imui

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.XPopupUtils
import com.selrero.imui.ui.ChatInputMorePop
import com.lorvizo.onlinehospital.widget.MediumBoldTextView
import com.selrero.imui.widget.MentionEditText

/**
 * 聊天输入区按钮组，按客户端类型（医生/患者/客服）构建不同的菜单与输入栏。
 */
class ChatInputBtnLay : LinearLayout {

    /**
     * Callbacks fired by the views built here. Every menu chip reports through onMenuTagClick with
     * one of the TAG_ strings below, while the fixed input buttons call their own methods.
     */
    interface ChatInputListener {
        fun onSend()
        fun onExpressionClick()
        fun onVoiceStart()
        fun onVoiceEnd()
        fun onVoiceCancel()
        fun onMentionStart()
        fun onMentionEnd()
        fun onMoreMenuOpen()
        fun onMoreMenuClose()
        fun onMenuTagClick(tag: String)
        fun onInputFocus()
        fun onInputClear()
        fun onAudioInputClick()
        fun onAudioToggle()
        fun onMoreItemClick()
        fun onCallClick()
        fun onVideoClick()
        fun onRevisitClick()
        fun onInquiryAgainAction()
        fun onPlusButtonClick()
        fun onSelectImageButtonClick()
    }

    companion object {
        /**
         * These strings are passed to onMenuTagClick so that one listener method can tell the
         * chips apart. This group comes from the doctor chip row and the doctor "更多" popup.
         */
        const val TAG_GIVE_MESSAGE = "click_tag_give_message"
        const val TAG_QUICK_REPLY = "click_tag_quick_reply"
        const val TAG_RX = "click_tag_rx"
        const val TAG_CONSULT_SUMMARY = "click_tag_consult_summary"

        /**
         * TAG_REVISIT, TAG_CALL and TAG_VIDEO come from both "更多" popups. TAG_MIAO_SHOU_YOU_XUAN
         * comes from the doctor popup and from the patient chip row.
         */
        const val TAG_REVISIT = "click_tag_revisit"
        const val TAG_CALL = "click_tag_call"
        const val TAG_VIDEO = "click_tag_video"
        const val TAG_MIAO_SHOU_YOU_XUAN = "click_tag_miao_shou_you_xuan"

        /**
         * TAG_REVISIT_RX and TAG_BANNER come from the patient chip row. TAG_AT comes from both
         * chip rows, and TAG_PICTURE only from the doctor row.
         */
        const val TAG_REVISIT_RX = "click_tag_revisit_rx"
        const val TAG_BANNER = "click_tag_banner"
        const val TAG_AT = "click_tag_at"
        const val TAG_PICTURE = "click_tag_picture"
    }

    /**
     * These are assigned only by the layout builders, so reading one before its builder has run
     * throws UninitializedPropertyAccessException. The doctor builder sets inputView and
     * audioInputBtn. The patient builder sets inputView, sendBtn, inputLay and inquiryAgain, and
     * the kefu builder sets inputView and sendBtn.
     */
    private lateinit var inputView: EditText
    private lateinit var audioInputBtn: TextView
    private lateinit var sendBtn: TextView
    private lateinit var inputLay: LinearLayout
    private lateinit var inquiryAgain: TextView
    /**
     * Holds the image of the most recently built expression button, which setExpressionIcon swaps.
     * It is null until a layout is built, and setExpressionIcon then does nothing.
     */
    private var expressionImage: ImageView? = null

    /**
     * Holds the last popup shown by a "更多" chip, and patient row chips call dismiss on it. It
     * stays null until the first popup opens, so before that the ?. call skips the dismiss.
     */
    internal var morePopup: BasePopupView? = null

    /** 复诊标签状态 */
    private var reVisitState: ConfirmStatus = ConfirmStatus.NONE
    /** 客户端类型 */
    private var clientType: UserRole = UserRole.DOCTOR

    /**
     * Every callback goes through ?., so taps made before setOnItemClickListener is called are
     * dropped.
     */
    internal var listener: ChatInputListener? = null
    /**
     * Label color for every chip that createMenuItem makes.
     */
    private var textColor = Color.parseColor("#222222")

    /** 预计算尺寸（px） */
    private val spacing4 = dp2px(4f)
    /**
     * These initializers run after the superclass constructor and before the constructor body, so
     * the sizes are ready when parseAttributes builds the layout.
     */
    private val spacing5 = dp2px(5f)
    private val spacing8 = dp2px(8f)
    private val padding10 = dp2px(10f)
    private val margin12 = dp2px(12f)
    private val margin20 = dp2px(20f)
    private val margin15 = dp2px(15f)
    private val iconSize16 = dp2px(16f)
    private val height32 = dp2px(32f)
    private val height40 = dp2px(40f)
    private val height36 = dp2px(36f)
    private val height52 = dp2px(52f)
    private val width64 = dp2px(64f)
    private val height38 = dp2px(38f)
    private val textSize14 = dp2px(14f)
    private val width72 = dp2px(72f)
    private val width86 = dp2px(86f)
    /**
     * Every "更多" popup item gets this exact width, so all rows in the list are 100dp wide.
     */
    private val moreMenuWidth = dp2px(100f)

    /** 重用列表 */
    private val moreItems = mutableListOf<View>()

    /**
     * Construction from code alone passes a null AttributeSet down, so parseAttributes builds
     * nothing and all lateinit views stay unset.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The three- and four-argument constructors both parse attributes right after super, and that
     * parsing is where the whole panel gets built.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        parseAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        parseAttributes(attrs)
    }


    /**
     * 动态控制“优选药房”标签显隐
     */
    var showLorviZoYouXuan: Boolean = false
        set(value) {
            // Only the patient layout holds a view with this id, from its chip row. Other roles
            // just store the flag, which the doctor popup reads the next time it opens.
            if (clientType == UserRole.PATIENT) {
                val view = findViewById<View>(R.id.input_view_lay_menu_miaoshouyouxuan)
                if (value) view?.visibility = View.VISIBLE else view?.visibility = View.GONE
            }
            field = value
        }

    /**
     * 动态控制“复诊凭证”标签显隐
     */
    var showRevisit: Boolean = false

    /**
     * Like showRevisit and showVideo, setting this flag changes nothing on screen. It is read only
     * while a "更多" popup is being filled, so a change takes effect from the next open.
     */
    var showCall: Boolean = false

    var showVideo: Boolean = false

    /**
     * findViewById returns null when the current role has no at chip, as in the kefu layout, and
     * the ?. calls then skip the visibility change.
     */
    var showAt: Boolean = false
        set(value) {
            val view = findViewById<View>(R.id.input_view_lay_menu_at)
            if (value) view?.visibility = View.VISIBLE else view?.visibility = View.GONE
            field = value
        }

    /**
     * Only the patient chip row carries this id, so in other roles the lookup finds nothing.
     */
    var showVisitPrescribe: Boolean = false
        set(value) {
            val view = findViewById<View>(R.id.input_view_lay_menu_visit_prescribe)
            if (value) view?.visibility = View.VISIBLE else view?.visibility = View.GONE
            field = value
        }

    /**
     * Only the doctor chip row carries the picture-upload id.
     */
    var showPictureUpload: Boolean = false
        set(value) {
            val view = findViewById<View>(R.id.input_view_lay_menu_picture)
            if (value) view?.visibility = View.VISIBLE else view?.visibility = View.GONE
            field = value
        }

    /**
     * 解析自定义属性
     */
    private fun parseAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChatInputBtnLay)
            // A missing attribute yields -1. Like any value other than 0, 1 or 2, it matches no
            // branch, which leaves the panel empty with clientType still DOCTOR.
            val clientTypeValue = typedArray.getInt(R.styleable.ChatInputBtnLay_chat_input_client_type, -1)
            when (clientTypeValue) {
                0 -> applyClientType(UserRole.DOCTOR)
                1 -> applyClientType(UserRole.PATIENT)
                2 -> applyClientType(UserRole.KEFU)
            }
            // recycle hands the TypedArray back to the framework, so it must come after the last
            // read.
            typedArray.recycle()
        }
    }

    private fun applyClientType(type: UserRole) {
        // clientType is assigned before building, so the showLorviZoYouXuan setter, which checks
        // it, already sees the new role.
        clientType = type
        // Every builder starts with removeAllViews, so applying a role again replaces the panel
        // rather than stacking a second one.
        when (type) {
            UserRole.DOCTOR -> buildDoctorLayout()
            UserRole.PATIENT -> buildPatientLayout()
            UserRole.KEFU -> buildKefuLayout()
        }
    }

    /**
     * 设置复诊状态标签
     */
    @Deprecated("医链V2.3.1去掉了")
    fun setRevisitTag(reVisitState: ConfirmStatus) {
        this.reVisitState = reVisitState
        val tagView = findViewById<TextView>(R.id.input_view_lay_revisit_tag_tv) ?: return
        // Each status maps to a label and a background. NONE only clears the text and keeps
        // whatever background was set before.
        when (reVisitState) {
            ConfirmStatus.NONE -> tagView.text = ""
            ConfirmStatus.NO_UPDATE -> {
                tagView.text = "待上传"
                tagView.setBackgroundResource(R.drawable.bg_f85636_8)
            }
            ConfirmStatus.NO_CONFIRM -> {
                tagView.text = "待确认"
                tagView.setBackgroundResource(R.drawable.bg_f85636_8)
            }
            ConfirmStatus.INVALID -> {
                tagView.text = "已失效"
                tagView.setBackgroundResource(R.drawable.bg_b8babc_8)
            }
            ConfirmStatus.NO_CONFORMITU -> {
                tagView.text = "不符合复诊条件"
                tagView.setBackgroundResource(R.drawable.bg_f85636_8)
            }
            ConfirmStatus.CONFORMITU -> {
                tagView.text = "符合复诊条件"
                tagView.setBackgroundResource(R.drawable.bg_01b488_8)
            }
        }
        // Visibility follows the text, so NONE, whose label is empty, hides the tag and every
        // other status shows it.
        if (tagView.text.isNullOrBlank()) {
            tagView.visibility = View.GONE
        } else {
            tagView.visibility = View.VISIBLE
        }
    }

    /**
     * Doctor panel: a scrollable chip row sits above an input row holding the voice toggle, the
     * text or voice area, the expression button and the plus button.
     */
    private fun buildDoctorLayout() {
        removeAllViews()
        orientation = LinearLayout.VERTICAL

        setBackgroundColor(Color.parseColor("#f6f6f6"))

        val menuView = buildDoctorMenu()
        // -0x1 and -0x2 are MATCH_PARENT and WRAP_CONTENT, so the chip row fills the width and
        // wraps its height.
        val menuParams = LayoutParams(-0x1, -0x2)
        addView(menuView, menuParams)

        val inputLayout = LinearLayout(context)
        inputLayout.orientation = LinearLayout.HORIZONTAL
        inputLayout.gravity = Gravity.CENTER_VERTICAL

        val audioToggleBtn = buildAudioButton()
        val audioParams = LayoutParams(-0x2, -0x2).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        inputLayout.addView(audioToggleBtn, audioParams)

        // The text field and the hold-to-talk button share this vertical box. The voice toggle
        // swaps them, so only one is visible at a time.
        val audioLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
        }

        // The first pattern matches @ followed by a run of CJK characters, word characters or
        // hyphens and then a space, for example "@Lee ". The second, registered under "@2",
        // matches two such runs each ending in a space, for example "@Lee ward ".
        inputView = MentionEditText(context).apply {
            (this as MentionEditText).setMentionTextColor(Color.parseColor("#222222"))
            (this as MentionEditText).setMentionRegex("@", "@[\\u4e00-\\u9fa5\\w\\-]+ ")
            (this as MentionEditText).setMentionRegex(
                "@2",
                "@[\\u4e00-\\u9fa5\\w\\-]+ [\\u4e00-\\u9fa5\\w\\-]+ "
            )

            (this as MentionEditText).setOnMentionInputListener(MentionCharacterLogger())
            setPadding(padding10, 0, padding10, 0)
            hint = " 请输入您想回复的内容"
            imeOptions = EditorInfo.IME_ACTION_SEND
            setTextColor(Color.parseColor("#222222"))
            setHintTextColor(Color.parseColor("#BEBEBE"))
            textSize = 15f
            maxLines = 4
            setBackgroundResource(R.drawable.shape_circle_angle_ffffff_8)
            minHeight = height36
            // With horizontal scrolling off, long text wraps onto new lines up to maxLines 4
            // instead of scrolling sideways.
            setHorizontallyScrolling(false)
        }
        audioLayout.addView(inputView, LayoutParams(-0x1, -0x2))

        // Starts hidden, and the voice toggle shows it in place of the text field. A tap here only
        // calls onAudioInputClick, because no press or release handling is set on it.
        audioInputBtn = TextView(context).apply {
            setPadding(0, 0, 0, 0)
            text = "按住 说话"
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#222222"))
            textSize = 16f
            setBackgroundResource(R.drawable.shape_circle_angle_ffffff_8)
            setOnClickListener { listener?.onAudioInputClick() }
            visibility = View.GONE
        }
        audioLayout.addView(audioInputBtn, LayoutParams(-0x1, height36))
        // A width of 0 with weight 1 makes this box take all the width left over after the
        // fixed-size buttons.
        val audioLayoutParams = LayoutParams(0, -0x2).apply {
            weight = 1f
            leftMargin = spacing4
            rightMargin = spacing4
        }
        inputLayout.addView(audioLayout, audioLayoutParams)

        val expressionBtn = buildExpressionButton()
        val expressionParams = LayoutParams(-0x2, -0x2).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        inputLayout.addView(expressionBtn, expressionParams)

        val plusBtn = buildPlusButton()
        val plusParams = LayoutParams(-0x2, -0x2).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        inputLayout.addView(plusBtn, plusParams)
        // The 12dp top margin separates the input row from the chip row above it.
        val inputParams = LayoutParams(-0x1, -0x2).apply {
            topMargin = margin12
        }
        inputLayout.setPadding(spacing4, 0, spacing4, 0)
        addView(inputLayout, inputParams)

        invalidate()
    }

    /**
     * Returns a horizontal scroll view around a single chip row, so chips that overflow the width
     * can be swiped. The "更多" chip is always the last one.
     */
    private fun buildDoctorMenu(): View {
        val scrollView = HorizontalScrollView(context)
        val menuContainer = LinearLayout(context).apply {
            id = R.id.input_view_lay_menu_lay

            // The at chip has a single icon (its right id is -1) and stays hidden until showAt is
            // set.
            val atBtn = createIconMenuItem(R.drawable.input_view_ic_chat_btn_at, -0x1).apply {
                setNoFastClickListener {
                    listener?.onMenuTagClick(TAG_AT)
                }
                id = R.id.input_view_lay_menu_at
                visibility = View.GONE
            }
            addView(atBtn)

            // Stays hidden until showPictureUpload is set.
            val pictureUploadMenuItem = createMenuItem(R.drawable.input_view_ic_chat_input_picture, "拍方上传").apply {
                setNoFastClickListener {
                    listener?.onMenuTagClick(TAG_PICTURE)
                }
                id = R.id.input_view_lay_menu_picture
                visibility = View.GONE
            }
            addView(pictureUploadMenuItem)

            // Shows two icons side by side and no text.
            val rx = createIconMenuItem(R.drawable.input_view_ic_chat_input_rx, R.drawable.input_view_ic_chat_input_kcf).apply {
                setNoFastClickListener {
                    listener?.onMenuTagClick(TAG_RX)
                }
            }
            addView(rx)

            val quickReply = createMenuItem(R.drawable.input_view_ic_chat_input_quick, "快捷回复").apply {
                setNoFastClickListener {
                    listener?.onMenuTagClick(TAG_QUICK_REPLY)
                }
            }
            addView(quickReply)

            val giveMsg = createMenuItem(R.drawable.input_view_ic_chat_input_give_msg, "赠送消息").apply {
                setNoFastClickListener {
                    listener?.onMenuTagClick(TAG_GIVE_MESSAGE)
                }
            }
            addView(giveMsg)

            // An icon id of -1 means no icon, so the label itself takes the 12dp start margin.
            val moreBtn = createMenuItem(-0x1, "更多")
            addView(moreBtn)
            // Each tap rebuilds the popup items from the current flags, so toggling a flag between
            // taps changes the next list. The clear call drops the views made by the previous tap.
            moreBtn.setNoFastClickListener {
                moreItems.clear()

                // 1. 优选药房 (msyx)
                if (showLorviZoYouXuan) {
                    val msyxItem = createMenuItem(R.drawable.input_view_ic_chat_input_msyx, "优选药房", moreMenuWidth)
                    msyxItem.setNoFastClickListener { listener?.onMenuTagClick(TAG_MIAO_SHOU_YOU_XUAN) }
                    moreItems.add(msyxItem)
                }

                // 2. 问诊小结 (consult_summary)
                val summaryItem = createMenuItem(R.drawable.input_view_ic_chat_input_summ, "问诊小结", moreMenuWidth)
                // This item is always present. With showCall true and the other flags false, the
                // list is 问诊小结 followed by 打电话.
                summaryItem.setNoFastClickListener { listener?.onMenuTagClick(TAG_CONSULT_SUMMARY) }
                moreItems.add(summaryItem)

                // 3. 复诊凭证 (revisit)
                if (showRevisit) {
                    val revisitItem = createMenuItem(R.drawable.input_view_ic_chat_input_revisit, "复诊凭证", moreMenuWidth)
                    revisitItem.setNoFastClickListener { listener?.onMenuTagClick(TAG_REVISIT) }
                    moreItems.add(revisitItem)
                }

                // 4. 打电话 (call)
                if (showCall) {
                    val callItem = createMenuItem(R.drawable.input_view_ic_chat_input_call, "打电话", moreMenuWidth)
                    callItem.setNoFastClickListener { listener?.onMenuTagClick(TAG_CALL) }
                    moreItems.add(callItem)
                }

                // 5. 发视频 (video)
                if (showVideo) {
                    val videoItem = createMenuItem(R.drawable.input_view_ic_chat_input_video, "发视频", moreMenuWidth)
                    videoItem.setNoFastClickListener { listener?.onMenuTagClick(TAG_VIDEO) }
                    moreItems.add(videoItem)
                }

                // Scrolls the row to its end so that the last chip, "更多", is on screen before the
                // popup is anchored to it.
                scrollView.fullScroll(View.FOCUS_RIGHT)
                // The 50ms delay lets the scroll run first, so the popup is placed against the
                // button's position after scrolling.
                moreBtn.postDelayed({
                    val hostContext = this@ChatInputBtnLay.context
                    // Shows the popup above moreBtn with the shared moreItems list and keeps the
                    // instance in morePopup.
                    morePopup = XPopup.Builder(hostContext)
                        .isDestroyOnDismiss(true)
                        .atView(moreBtn)
                        .popupPosition(PopupPosition.Top)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(false)
                        .offsetY(XPopupUtils.dp2px(hostContext, 12f))
                        .asCustom(ChatInputMorePop(hostContext, moreItems))
                        .show()
                }, 50)
            }
        }
        val layoutParams = LayoutParams(-0x1, -0x2)
        menuContainer.setPadding(spacing4, 0, spacing4, 0)
        scrollView.addView(menuContainer, layoutParams)
        scrollView.isHorizontalScrollBarEnabled = false
        return scrollView
    }


    /**
     * Chip row used by the patient layout. Its optional chips start hidden and are revealed
     * through their ids by the showLorviZoYouXuan and showVisitPrescribe setters.
     */
    private fun buildKefuMenu(): View {
        val scrollView = HorizontalScrollView(context)
        val menuContainer = LinearLayout(context).apply {
            id = R.id.input_view_lay_menu_lay

            val atBtn = createIconMenuItem(R.drawable.input_view_ic_chat_btn_at, -0x1).apply {
                setNoFastClickListener {
                    listener?.onMenuTagClick(TAG_AT)
                }
                id = R.id.input_view_lay_menu_at
                visibility = View.GONE
            }
            addView(atBtn)

            // Besides reporting its tag, this chip closes the last "更多" popup if one was shown.
            // The other two chips in this row do the same.
            val msyxBtn = createMenuItem(R.drawable.input_view_ic_chat_input_msyx, "优选药房").apply {
                setNoFastClickListener {
                    listener?.onMenuTagClick(TAG_MIAO_SHOU_YOU_XUAN)
                    morePopup?.dismiss()
                }
                id = R.id.input_view_lay_menu_miaoshouyouxuan
                visibility = View.GONE
            }
            addView(msyxBtn)

            val revisitPrescribeBtn = createMenuItem(R.drawable.input_view_ic_chat_input_fzkf, "复诊开方").apply {
                setNoFastClickListener {
                    listener?.onMenuTagClick(TAG_REVISIT_RX)
                    morePopup?.dismiss()
                }
                id = R.id.input_view_lay_menu_visit_prescribe
                visibility = View.GONE
            }
            addView(revisitPrescribeBtn)

            val banner = createMenuItem(R.drawable.input_view_ic_chat_input_jinqi, "送锦旗").apply {
                setNoFastClickListener {
                    listener?.onMenuTagClick(TAG_BANNER)
                    morePopup?.dismiss()
                }
            }
            addView(banner)

            // Uses the same popup flow as the doctor row but with only the three flag-driven
            // items. With all three flags false, the popup opens with an empty list.
            val moreBtn = createMenuItem(-0x1, "更多")
            addView(moreBtn)
            moreBtn.setNoFastClickListener {
                moreItems.clear()

                if (showRevisit) {
                    val revisitItem = createMenuItem(R.drawable.input_view_ic_chat_input_revisit, "复诊凭证", moreMenuWidth)
                    revisitItem.setNoFastClickListener { listener?.onMenuTagClick(TAG_REVISIT) }
                    moreItems.add(revisitItem)
                }

                if (showCall) {
                    val callItem = createMenuItem(R.drawable.input_view_ic_chat_input_call, "打电话", moreMenuWidth)
                    callItem.setNoFastClickListener { listener?.onMenuTagClick(TAG_CALL) }
                    moreItems.add(callItem)
                }

                if (showVideo) {
                    val videoItem = createMenuItem(R.drawable.input_view_ic_chat_input_video, "发视频", moreMenuWidth)
                    videoItem.setNoFastClickListener { listener?.onMenuTagClick(TAG_VIDEO) }
                    moreItems.add(videoItem)
                }

                scrollView.fullScroll(View.FOCUS_RIGHT)
                moreBtn.postDelayed({
                    // Anchored and placed like the doctor popup, with one extra 8dp builder
                    // setting, and built from the button's own context.
                    morePopup = XPopup.Builder(moreBtn.context)
                        .isDestroyOnDismiss(true)
                        .atView(moreBtn)
                        .popupPosition(PopupPosition.Top)
                        .dismissOnTouchOutside(true)
                        .hasShadowBg(false)
                        .offsetY(XPopupUtils.dp2px(moreBtn.context, 12f))
                        .offsetX(XPopupUtils.dp2px(moreBtn.context, 8f))
                        .asCustom(ChatInputMorePop(moreBtn.context, moreItems))
                        .show()
                }, 50)
            }
        }
        val layoutParams = LayoutParams(-0x1, -0x2)
        menuContainer.setPadding(spacing4, 0, spacing4, 0)
        scrollView.addView(menuContainer, layoutParams)
        scrollView.isHorizontalScrollBarEnabled = false
        return scrollView
    }

    /**
     * Patient panel: the chip row, then an input row of image picker, expression button, text
     * field and send button. Below them is a hidden 立即咨询 button that setInquiryAgainVisible swaps
     * with the input row.
     */
    private fun buildPatientLayout() {
        removeAllViews()
        orientation = LinearLayout.VERTICAL

        setBackgroundColor(Color.parseColor("#f6f6f6"))

        // Reuses buildKefuMenu here, while the kefu role itself gets no chip row.
        val menuView = buildKefuMenu()
        val menuParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(menuView, menuParams)

        // Unlike the other roles' input rows, this one is kept in a field because
        // setInquiryAgainVisible hides and shows it.
        inputLay = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // BOTTOM gravity keeps the buttons level with the bottom of the field as it grows to
            // four lines.
            gravity = Gravity.BOTTOM
        }

        val imageBtn = buildSelectImageButton()
        val imageParams = LayoutParams(-0x2, -0x2).apply {
            gravity = Gravity.BOTTOM
        }
        inputLay.addView(imageBtn, imageParams)

        val expressionBtn = buildExpressionButton()
        val expressionParams = LayoutParams(-0x2, -0x2).apply {
            gravity = Gravity.BOTTOM
        }
        inputLay.addView(expressionBtn, expressionParams)

        // Uses the same two mention patterns as the doctor field.
        inputView = MentionEditText(context).apply {
            (this as MentionEditText).setMentionTextColor(Color.parseColor("#222222"))
            (this as MentionEditText).setMentionRegex("@", "@[\\u4e00-\\u9fa5\\w\\-]+ ")
            (this as MentionEditText).setMentionRegex(
                "@2",
                "@[\\u4e00-\\u9fa5\\w\\-]+ [\\u4e00-\\u9fa5\\w\\-]+ "
            )
            (this as MentionEditText).setOnMentionInputListener(MentionCharacterInputLogger())
            setPadding(padding10, 0, padding10, 0)
            hint = " 请输入您想回复的内容"
            imeOptions = EditorInfo.IME_ACTION_SEND
            setTextColor(Color.parseColor("#222222"))
            setHintTextColor(Color.parseColor("#BEBEBE"))
            textSize = 15f
            maxLines = 4
            minHeight = height36
            setHorizontallyScrolling(false)
            setBackgroundResource(R.drawable.shape_circle_angle_ffffff_8)
        }
        val inputParams = LayoutParams(0, -0x2).apply {
            weight = 1f
            height = -0x2
            leftMargin = spacing4
            rightMargin = spacing4
        }
        inputLay.addView(inputView, inputParams)

        // Starts with the pale background that marks an empty field.
        sendBtn = TextView(context).apply {
            text = "发送"
            textSize = 16f
            minWidth = width64
            minHeight = height36
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#FFFFFF"))
            setBackgroundResource(R.drawable.bg_b4ccf8_8)
        }
        val sendParams = LayoutParams(-0x2, -0x2).apply {
            leftMargin = spacing4
            rightMargin = spacing4
            gravity = Gravity.BOTTOM
        }
        inputLay.addView(sendBtn, sendParams)

        inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Whitespace-only text counts as blank, so "  " keeps the pale background, and any
            // visible character switches to the active one.
            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().isNullOrBlank()) {
                    sendBtn.setBackgroundResource(R.drawable.bg_b4ccf8_8)
                } else {
                    sendBtn.setBackgroundResource(R.drawable.bg_1e6fff_8)
                }
            }
        })

        // Blank or whitespace-only text is ignored. onSend gets no argument, so the listener has
        // to read the text itself, for example through getInputView.
        sendBtn.setOnClickListener {
            if (!inputView.text.isNullOrBlank()) {
                listener?.onSend()
            }
        }

        val inputParams2 = LayoutParams(-0x1, -0x2).apply {
            topMargin = margin12
        }
        inputLay.setPadding(spacing4, 0, spacing4, 0)
        addView(inputLay, inputParams2)
        // With baseline alignment off, the children line up by gravity BOTTOM instead of by their
        // first text lines, so the send button does not shift as the field grows.
        inputLay.isBaselineAligned = false

        // Added below the input row and hidden. Inside this apply, addView resolves to the
        // enclosing panel because TextView has no addView, so the button joins the panel itself
        // with margins 12dp top and 20dp at each side.
        inquiryAgain = TextView(context).apply {
            width = -0x1
            height = height40
            gravity = Gravity.CENTER
            text = "立即咨询"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setBackgroundResource(R.drawable.bg_1e6fff_8)
            setTextColor(Color.parseColor("#FFFFFF"))
            val p = LayoutParams(-0x1, -0x2).apply {
                topMargin = margin12
                leftMargin = margin20
                rightMargin = margin20
            }
            visibility = View.GONE
            addView(this, p)
        }
        inquiryAgain.setOnClickListener { listener?.onInquiryAgainAction() }
        invalidate()
    }

    /**
     * Kefu panel: only the input row of image picker, expression button, text field and send
     * button. There is no chip row, so the menu flag setters find nothing, and inputLay and
     * inquiryAgain are never assigned.
     */
    private fun buildKefuLayout() {
        removeAllViews()
        orientation = LinearLayout.VERTICAL

        setBackgroundColor(Color.parseColor("#f6f6f6"))

        val inputLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.BOTTOM
        }

        val imageBtn = buildSelectImageButton()
        val imageParams = LayoutParams(-0x2, -0x2).apply {
            gravity = Gravity.BOTTOM
        }
        inputLayout.addView(imageBtn, imageParams)

        val expressionBtn = buildExpressionButton()
        val expressionParams = LayoutParams(-0x2, -0x2).apply {
            gravity = Gravity.BOTTOM
        }
        inputLayout.addView(expressionBtn, expressionParams)

        // Unlike the other roles, no mention patterns or mention listener are set here, and the
        // text is centered vertically.
        inputView = MentionEditText(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding10, 0, padding10, 0)
            hint = " 输入您想说的内容"
            imeOptions = EditorInfo.IME_ACTION_SEND
            maxLines = 4
            minHeight = height36
            setHorizontallyScrolling(false)
            setTextColor(Color.parseColor("#222222"))
            setHintTextColor(Color.parseColor("#BEBEBE"))
            textSize = 15f
            setBackgroundResource(R.drawable.shape_circle_angle_ffffff_8)
        }
        val inputParams = LayoutParams(0, -0x2).apply {
            weight = 1f
            height = -0x2
            leftMargin = spacing4
            rightMargin = spacing4
        }
        inputLayout.addView(inputView, inputParams)

        sendBtn = TextView(context).apply {
            text = "发送"
            textSize = 16f
            minWidth = width64
            minHeight = height36
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#FFFFFF"))
            setBackgroundResource(R.drawable.bg_b4ccf8_8)
        }
        val sendParams = LayoutParams(-0x2, -0x2).apply {
            leftMargin = spacing4
            rightMargin = spacing4
            gravity = Gravity.BOTTOM
        }
        inputLayout.addView(sendBtn, sendParams)

        // Colors the send button the same way as the patient row, with the same blank-text rule
        // for sending.
        inputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s?.toString().isNullOrBlank()) {
                    sendBtn.setBackgroundResource(R.drawable.bg_b4ccf8_8)
                } else {
                    sendBtn.setBackgroundResource(R.drawable.bg_1e6fff_8)
                }
            }
        })
        sendBtn.setOnClickListener {
            if (!inputView.text.isNullOrBlank()) {
                listener?.onSend()
            }
        }

        val inputParams2 = LayoutParams(-0x1, -0x2).apply {
            topMargin = margin12
        }
        inputLayout.setPadding(spacing4, 0, spacing4, 0)
        addView(inputLayout, inputParams2)
        // Turns baseline alignment off so the children align by bottom gravity, as in the patient
        // row.
        inputLayout.isBaselineAligned = false
        invalidate()
    }

    /**
     * 显示或隐藏立即咨询按钮
     * @param visible true 则显示立即咨询并隐藏输入框，false 则显示输入框并隐藏立即咨询
     */
    fun setInquiryAgainVisible(visible: Boolean) {
        // Relies on inputLay and inquiryAgain, which only the patient layout assigns. In other
        // roles the first access throws UninitializedPropertyAccessException.
        if (visible) {
            inquiryAgain.visibility = View.VISIBLE
            inputLay.visibility = View.GONE
        } else {
            inquiryAgain.visibility = View.GONE
            inputLay.visibility = View.VISIBLE
        }
    }


    /**
     * Throws UninitializedPropertyAccessException until some layout has been built.
     */
    fun getInputView(): EditText = inputView

    /**
     * Only the doctor layout creates this button, so in other roles the getter throws.
     */
    fun getAudioInputView(): TextView = audioInputBtn

    /**
     * Builds the voice toggle. Its tag stores the drawable id it currently shows, and each click
     * compares that id to flip between the audio and keyboard icons.
     */
    private fun buildAudioButton(): View {
        return RelativeLayout(context).apply {
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.FIT_XY
            image.setImageResource(R.drawable.input_view_ic_chat_btn_audio)
            val params = RelativeLayout.LayoutParams(dp2px(36f), dp2px(36f))
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.leftMargin = dp2px(4f)
            params.rightMargin = dp2px(4f)
            addView(image, params)
            // The starting tag matches the starting icon, so the first tap switches to the
            // keyboard icon.
            tag = R.drawable.input_view_ic_chat_btn_audio
            setOnClickListener {
                // 在语音与键盘输入之间切换
                if (tag == R.drawable.input_view_ic_chat_btn_audio) {
                    tag = R.drawable.input_view_ic_chat_btn_keybord
                    image.setImageResource(R.drawable.input_view_ic_chat_btn_keybord)
                } else {
                    tag = R.drawable.input_view_ic_chat_btn_audio
                    image.setImageResource(R.drawable.input_view_ic_chat_btn_audio)
                }
                // Which view shows is decided by inputView's visibility, not by the tag. Both
                // start in step (field visible, audio icon) and flip together on each tap.
                if (inputView.visibility == View.GONE) {
                    inputView.visibility = View.VISIBLE
                    audioInputBtn.visibility = View.GONE
                    // Returning to text mode puts focus back on the field.
                    inputView.requestFocus()
                } else {
                    inputView.visibility = View.GONE
                    audioInputBtn.visibility = View.VISIBLE
                }
                // The listener is told after the views have switched, so it sees the new state.
                listener?.onAudioToggle()
            }
        }
    }

    private fun buildExpressionButton(): View {
        return RelativeLayout(context).apply {
            // Only the latest button's image is kept, and rebuilding the layout replaces it.
            expressionImage = ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                setImageResource(R.drawable.input_view_ic_chat_btn_expression)
            }
            val params = RelativeLayout.LayoutParams(dp2px(36f), dp2px(36f))
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.leftMargin = dp2px(4f)
            params.rightMargin = dp2px(4f)
            addView(expressionImage, params)
            setOnClickListener { listener?.onExpressionClick() }
        }
    }

    /**
     * true shows the expression icon and false the keyboard icon. Without an argument, the
     * expression icon is restored.
     */
    fun setExpressionIcon(isExpressionIcon: Boolean = true) {
        if (isExpressionIcon) {
            expressionImage?.setImageResource(R.drawable.input_view_ic_chat_btn_expression)
        } else {
            expressionImage?.setImageResource(R.drawable.input_view_ic_chat_btn_keybord)
        }
    }

    /**
     * Used only by the doctor row, and its taps go to onPlusButtonClick.
     */
    private fun buildPlusButton(): View {
        return RelativeLayout(context).apply {
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.FIT_XY
            image.setImageResource(R.drawable.input_view_ic_chat_btn_plus)
            val params = RelativeLayout.LayoutParams(dp2px(36f), dp2px(36f))
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.rightMargin = dp2px(4f)
            addView(image, params)
            setOnClickListener { listener?.onPlusButtonClick() }
        }
    }

    /**
     * Used by the patient and kefu rows, and its taps go to onSelectImageButtonClick.
     */
    private fun buildSelectImageButton(): View {
        return RelativeLayout(context).apply {
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.FIT_XY
            image.setImageResource(R.drawable.input_view_ic_chat_btn_select_img)
            val params = RelativeLayout.LayoutParams(dp2px(36f), dp2px(36f))
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.rightMargin = dp2px(4f)
            addView(image, params)
            setOnClickListener { listener?.onSelectImageButtonClick() }
        }
    }

    /**
     * 设置监听器
     */
    fun setOnItemClickListener(mChatMoreBtnItemClickListener: ChatInputListener) {
        // Replaces any earlier listener. Views built before this call use the new one too, because
        // their click lambdas read the field at tap time.
        this.listener = mChatMoreBtnItemClickListener
    }

    private fun dp2px(dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds to the nearest pixel. At density 2.75, 4dp gives 4*2.75+0.5=11.5, truncated to
        // 11. At density 3, 14dp gives 42.5, truncated to 42.
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Builds a 32dp-high chip with an optional 16dp icon and a bold label on a bordered
     * background. Passing -1 for iconResId means no icon, and -1 for minWidth means the chip wraps
     * its content.
     */
    private fun createMenuItem(iconResId: Int, text: String, minWidth: Int = -0x1): LinearLayout {
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL

            if (iconResId != -0x1) {
                val image = ImageView(context).apply {
                    setImageResource(iconResId)
                }
                val params = LayoutParams(iconSize16, iconSize16).apply {
                    marginEnd = spacing4
                    marginStart = margin12
                }
                addView(image, params)
            }

            val textView = MediumBoldTextView(context).apply {
                this.text = text
                textSize = 14f
                setTextColor(textColor)
                setIncludeFontPadding(false)
            }
            val textParams = LayoutParams(-0x2, -0x2).apply {
                marginEnd = margin12
                // Without an icon the label takes the 12dp start margin, so both forms have 12dp
                // of inner space on each side.
                if (iconResId == -0x1) {
                    marginStart = margin12
                }
            }
            addView(textView, textParams)

            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.bg_ffffff_16_border)

            // Row chips wrap their width and have an 8dp gap before them. Popup items get exactly
            // the width passed, such as 100dp, and no start gap.
            val containerParams = if (minWidth == -0x1) {
                LayoutParams(-0x2, height32).apply {
                    marginStart = spacing8
                }
            } else {
                LayoutParams(minWidth, height32)
            }.apply {
                // Every chip, in the row or in a popup, gets an 8dp top margin.
                topMargin = spacing8
            }
            // The params are set on the chip itself, so a later addView without params uses them.
            layoutParams = containerParams
        }
        return container
    }

    /**
     * Builds a chip of up to two icons and no text, where -1 skips an icon. For the at chip, whose
     * right id is -1, the single icon gets 12dp on both sides. With two icons, the left one gets
     * 12dp start and 4dp end, and the right one 12dp end.
     */
    private fun createIconMenuItem(leftIconResId: Int, rightIconResId: Int): View {
        val container = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL

            if (leftIconResId != -0x1) {
                val image = ImageView(context).apply {
                    setImageResource(leftIconResId)
                }
                val params = LayoutParams(iconSize16, iconSize16).apply {
                    marginEnd = if (rightIconResId == -0x1) margin12 else spacing4
                    marginStart = margin12
                }
                addView(image, params)
            }

            if (rightIconResId != -0x1) {
                val image = ImageView(context).apply {
                    setImageResource(rightIconResId)
                }
                val params = LayoutParams(-0x2, -0x2).apply {
                    marginEnd = margin12
                    if (leftIconResId == -0x1) {
                        marginStart = margin12
                    }
                }
                addView(image, params)
            }

            gravity = Gravity.CENTER_VERTICAL
            setBackgroundResource(R.drawable.bg_ffffff_16_border)
            // Always wraps its width with 8dp start and top gaps and is 32dp high, matching the
            // text chips.
            layoutParams = LayoutParams(-0x2, height32).apply {
                marginStart = spacing8
                topMargin = spacing8
            }
        }
        return container
    }
}
