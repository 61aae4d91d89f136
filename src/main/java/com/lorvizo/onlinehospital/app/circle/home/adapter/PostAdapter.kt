/*
 * Binds each post in a list to a card: the author header, title and body, an optional reward
 * badge, a video cover or up to three thumbnails, and tag chips, plus share, comment and like
 * counts. ListAdapter holds the items and uses DIFF_CALLBACK to work out row changes when a new
 * list is submitted. onCreateViewHolder inflates a card, and onBindViewHolder fills it in again
 * each time it is reused. The constructor flags choose the variant: which header and body field to
 * show, whether to allow swiping, and which screen a tap opens. Taps on options, share, like and
 * delete go back to the caller through click, while taps on the content and comment areas open
 * screens here.
 */
package com.lorvizo.onlinehospital.app.circle.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.bean.PostInfoBean
import com.lorvizo.onlinehospital.app.circle.discuss.InitiateDisCussActivity
import com.lorvizo.onlinehospital.app.circle.home.DoctorCircleHomeActivity
import com.lorvizo.onlinehospital.app.circle.net_post.NetPostDetailActivity
import com.lorvizo.onlinehospital.databinding.AdapterPostLayoutBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.DateTimeUtil
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.flowlayout.FlowLayout
import com.lorvizo.onlinehospital.widget.flowlayout.TagAdapter
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * boardType 0 shows the doctor header and 2 shows the draft body; other values hide the header and
 * show content. click receives the tapped view, its post and the adapter position read at tap
 * time.
 */
class PostAdapter(
    private val boardType: Int = 0,
    private val swipeEnabled: Boolean = false,
    private val draftEditable: Boolean = false,
    private val showModerator: Boolean = false,
    private val usePostId: Boolean = false,
    val click: (View, PostInfoBean, Int) -> Unit
) :
    ListAdapter<PostInfoBean, PostAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The private constructor makes create the only way to build a holder, so every holder has a
     * freshly inflated binding.
     */
    class ViewHolder private constructor(val binding: AdapterPostLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
             */
            fun create(parent: ViewGroup): ViewHolder {
                val bindingView = AdapterPostLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(bindingView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * Holders are recycled, so every view whose state depends on the post is set in both branches;
     * a skipped branch would leave the previous post's state showing.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        // The item is looked up by the holder's current bindingAdapterPosition, not by the
        // position argument.
        val item = getItem(holder.bindingAdapterPosition)
        swipeLayout.setSwipeEnable(swipeEnabled)
        viewBottomLine.visibility = View.GONE

        val context = holder.itemView.context

        //医生信息
        ImageLoaderDispatcher.display(
            context,
            ImageOptionPresets.defaultBuilder()
                .url(item.doctor_info?.avatar)
                .into(civPostHeader)
                .build()
        )
        civPostHeader.setNoFastClickListener {
            // A missing doctor_id is passed as an empty string instead of skipping the navigation.
            DoctorCircleHomeActivity.start(it.context, item.doctor_id ?: "")
        }
        tvDoctorName.text = item.doctor_info?.doctorName
        tvDoctorTitle.text = item.doctor_info?.title
        tvHospitalAndClass.text =
            "${item.doctor_info?.hospital} ${item.doctor_info?.skeshi_text}"

        clDoctor.visibility = if (boardType == 0) View.VISIBLE else View.GONE


        // The owner tag needs both the adapter flag and moderator "1"; if either is missing, it is
        // hidden.
        if (showModerator) {
            tvBoardsOwnerTag.visibility = if (item.moderator == "1") View.VISIBLE else View.GONE
        } else {
            tvBoardsOwnerTag.visibility = View.GONE
        }
        tvBoardsFriends.visibility = if (item.friend == "1") View.VISIBLE else View.GONE

        tvBoardsContent.text = if (boardType == 2) {
            //草稿
            item.tmp_content ?: ""
        } else {
            item.content ?: ""
        }

        // This reads back the text set above, so a post whose body is null, empty or only
        // whitespace hides the body view instead of leaving a blank gap.
        tvBoardsContent.visibility = if (tvBoardsContent.text.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Classic posts get three spacer characters before the title, under the same condition
        // that shows tvBoardsClassic.
        tvBoardsTitle.text =
            if (item.classic == "1") "${"\u3000".repeat(3)}${item.title}" else item.title
        // The options icon is hidden only when oneself is not "0" and moderator is not "1"; if
        // either condition is met, it shows.
        ivBoardsOptionsTag.visibility =
            if (item.oneself != "0" && item.moderator != "1") View.GONE else View.VISIBLE
        tvBoardsClassic.visibility = if (item.classic == "1") View.VISIBLE else View.GONE

        //悬赏
        if ((item.reward_amount?.toFloatOrNull() ?: 0f) > 0f) {
            // reward_type "2" puts a currency sign before the amount, and any other type puts the
            // unit after it. Each branch sets its own icon and border color so a recycled badge
            // does not keep the other style.
            val rewardText = if (item.reward_type == "2") {
                val rewardDrawable = ContextCompat.getDrawable(
                    root.context,
                    R.drawable.ic_boards_reward
                )
                // setCompoundDrawables draws nothing useful without bounds, so they are set to the
                // drawable's intrinsic minimum size first.
                rewardDrawable?.setBounds(
                    0,
                    0,
                    rewardDrawable.minimumWidth,
                    rewardDrawable.minimumHeight
                )
                dtvReward.setCompoundDrawables(rewardDrawable, null, null, null)
                dtvReward.helper.changeBorderColor(Color.parseColor("#f85636"))
                "\u00a5${item.reward_amount}"
            } else {
                val rewardDrawable = ContextCompat.getDrawable(
                    root.context,
                    R.drawable.ic_reward_miao_dou
                )
                rewardDrawable?.setBounds(
                    0,
                    0,
                    rewardDrawable.minimumWidth,
                    rewardDrawable.minimumHeight
                )
                dtvReward.setCompoundDrawables(rewardDrawable, null, null, null)
                dtvReward.helper.changeBorderColor(Color.parseColor("#FEB002"))
                "${item.reward_amount}妙豆"
            }
            dtvReward.text = "求助悬赏 $rewardText"
            dtvReward.visibility = View.VISIBLE
        } else {
            dtvReward.visibility = View.GONE
        }

        //图片和视频
        if (item.video == "1") {
            // The footer is hidden first and shown again only when a cover exists, so a video post
            // without a cover shows no duration.
            tvFooterTag.visibility = View.GONE
            rlImage.visibility = View.GONE
            clVideo.visibility = View.VISIBLE
            // Only the first video entry is used; a missing list, an empty list or a blank first
            // image_url hides both the cover and the play icon.
            if (item.video_data == null || item.video_data.isNullOrEmpty() || item.video_data?.get(
                    index = 0
                )?.image_url.isNullOrBlank()
            ) {
                ivPlayVideo.visibility = View.GONE
                ivBroadCover.visibility = View.GONE
            } else {
                ivPlayVideo.visibility = View.VISIBLE
                ImageLoaderDispatcher.display(
                    holder.itemView.context,
                    ImageOptionPresets.defaultBuilder()
                        .url(item.video_data?.get(0)?.image_url)
                        .into(ivBroadCover)
                        .build()
                )
                ivBroadCover.visibility = View.VISIBLE
                tvFooterTag.visibility = View.VISIBLE
                // Duration text is parsed as a float and truncated to whole units. For example,
                // "125.6" becomes 125, and unparsable text becomes 0.
                tvFooterTag.text = DateTimeUtil.formatDuration(
                    item.video_data?.get(0)?.duration?.toFloatOrNull()?.toLong() ?: 0L,
                    ":",
                    ":",
                    "",
                    true,
                    true
                )
            }
        } else {
            clVideo.visibility = View.GONE
            rlImage.visibility = View.VISIBLE
            // A null or empty thumb list hides the whole image area, overriding the VISIBLE set
            // just above.
            if (item.thumb.isNullOrEmpty()) {
                rlImage.visibility = View.GONE
            } else if (item.thumb!!.size == 1) {
                tvImageFooterTag.visibility = View.GONE
                ivImageBroadCover.visibility = View.VISIBLE
                llImageBroadCover.visibility = View.GONE
                // A single image is sized from the screen width. For example, a width of 1080
                // gives 720 wide and 720*128/218 = 422 high, using integer division.
                val width = CommonUtils.getScreenWidth(context) * 2 / 3
                val height = width * 128 / 218
                val layoutParams = RelativeLayout.LayoutParams(
                    width,
                    height
                )
                ivImageBroadCover.layoutParams = layoutParams
                ImageLoaderDispatcher.display(
                    context,
                    ImageOptionPresets.thumbBuilder()
                        .url(item.thumb?.get(0))
                        .into(ivImageBroadCover)
                        .build()
                )
            } else {
                ivImageBroadCover.visibility = View.GONE
                llImageBroadCover.visibility = View.VISIBLE
                if (item.thumb!!.size == 2) {
                    tvImageFooterTag.visibility = View.GONE
                    ivImageBroadCover01.visibility = View.VISIBLE
                    ivImageBroadCover02.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the third slot's space, so two images keep
                    // the same widths as in the three-image row.
                    ivImageBroadCover03.visibility = View.INVISIBLE
                    ImageLoaderDispatcher.display(
                        context,
                        ImageOptionPresets.thumbBuilder()
                            .url(item.thumb?.get(0))
                            .into(ivImageBroadCover01)
                            .build()
                    )
                    ImageLoaderDispatcher.display(
                        context,
                        ImageOptionPresets.thumbBuilder()
                            .url(item.thumb?.get(index = 1))
                            .into(ivImageBroadCover02)
                            .build()
                    )
                } else {
                    // With three or more thumbnails only the first three are loaded. The footer
                    // shows the total count, so five thumbnails show "+5".
                    ivImageBroadCover01.visibility = View.VISIBLE
                    ivImageBroadCover02.visibility = View.VISIBLE
                    ivImageBroadCover03.visibility = View.VISIBLE
                    ImageLoaderDispatcher.display(
                        context,
                        ImageOptionPresets.thumbBuilder()
                            .url(item.thumb?.get(0))
                            .into(ivImageBroadCover01)
                            .build()
                    )
                    ImageLoaderDispatcher.display(
                        context,
                        ImageOptionPresets.thumbBuilder()
                            .url(item.thumb?.get(index = 1))
                            .into(ivImageBroadCover02)
                            .build()
                    )
                    ImageLoaderDispatcher.display(
                        context,
                        ImageOptionPresets.thumbBuilder()
                            .url(item.thumb?.get(index = 2))
                            .into(ivImageBroadCover03)
                            .build()
                    )
                    tvImageFooterTag.visibility = View.VISIBLE
                    tvImageFooterTag.text = "+${item.thumb!!.size}"
                }
            }
        }

        //个性签名
        val list = try {
            // tag is expected to be a JSON array of strings. Any parse exception produces a null
            // list, and then only edition_title can become a chip.
            Gson().fromJson<List<String>?>(item.tag, object : TypeToken<List<String>>() {}.type)
        } catch (throwable: Throwable) {
            null
        }

        // edition_title goes first, and list entries are added only while fewer than three chips
        // exist. For example, title "A" with ["x", " ", "y", "z"] gives [A, x, y], because the
        // blank entry is skipped.
        val tags = mutableListOf<String>()
        if (!item.edition_title.isNullOrBlank()) {
            tags.add(item.edition_title!!)
        }
        list?.forEach {
            if (tags.size < 3 && !it.isBlank()) {
                tags.add(it)
            }
        }
        if (tags.isNotEmpty()) {
            // A new TagAdapter is assigned on every bind, so the flow layout always shows this
            // post's chips.
            tflPostSign.adapter = object : TagAdapter<String>(tags) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    s: String?,
                ): View {
                    val tagView = LayoutInflater.from(holder.itemView.context).inflate(
                        R.layout.view_tag_item_layout,
                        parent,
                        false
                    )
                    tagView.findViewById<TextView>(R.id.tv_tag).text = s ?: ""
                    return tagView
                }
            }
            tflPostSign.visibility = View.VISIBLE
        } else {
            tflPostSign.visibility = View.GONE
        }

        ivHeadV.visibility =
            if (item.doctor_info?.autonym_auth == "1") View.VISIBLE else View.GONE


        tvBoardsShare.text = item.share_num
        tvBoardsComment.text = item.comment_num
        tvBoardsLike.text = item.like_num
        // Only like "1" shows the filled icon; any other value, including null, shows the empty
        // one.
        ivBoardsLike.setBackgroundResource(
            if (item.like == "1") R.drawable.ic_boards_like_ok else R.drawable.ic_boards_like
        )

        // Share, like, options and delete taps all go to click, which tells them apart by the view
        // it receives. The position is read when the tap happens, so it follows moves made after
        // binding.
        ivBoardsOptionsTag.setNoFastClickListener {
            click(it, item, holder.bindingAdapterPosition)
        }
        llBoardsShare.setNoFastClickListener {
            click(it, item, holder.bindingAdapterPosition)
        }
        llBoardsComment.setNoFastClickListener {
            // A post with status "3" opens the edit screen only when draftEditable is set;
            // otherwise it opens the detail screen using id.
            if (item.status == "3" && draftEditable) {
                InitiateDisCussActivity.launch2(it.context, postId = item.id)
            } else {
                NetPostDetailActivity.start(it.context, id = item.id)
            }
        }
        llBoardsLike.setNoFastClickListener {
            click(it, item, holder.bindingAdapterPosition)
        }
        tvDelete.setNoFastClickListener {
            click(it, item, holder.bindingAdapterPosition)
        }
        // Same rule as the comment area, except that with usePostId the detail screen gets post_id
        // instead of id.
        clContent.setNoFastClickListener {
            if (item.status == "3" && draftEditable) {
                InitiateDisCussActivity.launch2(it.context, postId = item.id)
            } else {
                if (usePostId) {
                    NetPostDetailActivity.start(it.context, id = item.post_id)
                } else {
                    NetPostDetailActivity.start(it.context, id = item.id)
                }
            }
        }
    }

    companion object {
        /**
         * Rows are matched by id and their contents compared with equals(), so a changed field
         * makes DiffUtil treat the row as an updated item rather than a different one.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PostInfoBean>() {
            override fun areItemsTheSame(
                oldItem: PostInfoBean,
                newItem: PostInfoBean,
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: PostInfoBean,
                newItem: PostInfoBean,
            ): Boolean {
                // This relies on PostInfoBean's equals, so a field change that equals ignores will
                // not rebind the row.
                return oldItem == newItem
            }
        }
    }
}
