/*
 * Renders a doctor's friend-circle posts as RecyclerView rows. New lists are diffed through the
 * companion callback. onBindViewHolder reads one item and chooses a plain-post or article layout
 * from its type. It parses contentAttach JSON with Gson into images, a video or an article card,
 * then sets the praise, review-status and comment sections. Several views are hidden again at the
 * start of each bind so that a recycled row does not keep an earlier item's state. Clicks go to
 * the constructor lambdas, which mostly receive bindingAdapterPosition as read when the click
 * happens.
 */
package com.lorvizo.onlinehospital.app.friendcircle.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.easefun.polyv.livecommon.module.utils.span.PLVRadiusBackgroundSpan
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvizo.onlinehospital.app.friendcircle.FriendCircleCommentView
import com.lorvizo.onlinehospital.app.friendcircle.bean.CommentListBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicImageVideoBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicItemBean
import com.lorvizo.onlinehospital.app.friendcircle.bean.DoctorFriendCircleDynamicVideoBean
import com.lorvizo.onlinehospital.app.newim.util.TimeUtil
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean
import com.lorvizo.onlinehospital.databinding.ItemDoctorFriendCircleBinding
import com.plv.thirdpart.blankj.utilcode.util.ConvertUtils
import com.selrero.emojifaceview.face.EmojiTextHelper
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class DoctorFriendCircleAdapter(
    val itemClickListener: (DoctorFriendCircleDynamicItemBean, Int) -> Unit,
    val itemDeletedClickListener: (DoctorFriendCircleDynamicItemBean, Int) -> Unit,
    val itemLikeClickListener: (DoctorFriendCircleDynamicItemBean, Int, View) -> Unit,
    val itemCommentClickListener: (CommentListBean, String,Int) -> Unit,
    val itemCommentLongClickListener: (CommentListBean, String,Int) -> Unit,
    val itemArticleClickListener: (ArticleListBean) -> Unit,
    val itemStatusClickListener: (String) -> Unit
) : ListAdapter<DoctorFriendCircleDynamicItemBean, DoctorFriendCircleAdapter.ViewHolder>(diffCallback) {

    companion object {

        /**
         * Both checks compare whole items with ==. If the bean's equals compares fields, an edited
         * post counts as one item removed and another inserted, not as a changed item.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<DoctorFriendCircleDynamicItemBean>() {

            override fun areItemsTheSame(oldItem: DoctorFriendCircleDynamicItemBean, newItem: DoctorFriendCircleDynamicItemBean): Boolean {
                return isItemSame(oldItem, newItem)
            }

            override fun areContentsTheSame(oldItem: DoctorFriendCircleDynamicItemBean, newItem: DoctorFriendCircleDynamicItemBean): Boolean {
                return isContentSame(oldItem, newItem)
            }

            private fun isItemSame(oldItem: DoctorFriendCircleDynamicItemBean, newItem: DoctorFriendCircleDynamicItemBean): Boolean {
                return oldItem == newItem
            }

            private fun isContentSame(oldItem: DoctorFriendCircleDynamicItemBean, newItem: DoctorFriendCircleDynamicItemBean): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.create(parent)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        val binding = holder.binding

        //内容
        if (data.type == "1") {
            // Type "1" is a plain post with emoji-parsed text. Any other type value is drawn as an
            // article with a badge in front of the text.
            binding.title.text =
                EmojiTextHelper.parseEmojiText(data.content,false)
        } else {
            //文章
            val spannableStringBuilder = SpannableStringBuilder("文章")
            // The rounded badge is a span over the two "文章" characters that seed the builder,
            // using a light background colour and a darker text colour.
            val style = PLVRadiusBackgroundSpan(
                binding.title.context,
                Color.parseColor("#E7F0FF"),
                Color.parseColor("#5D87DF"),
                "文章"
            )
            // Sizes are converted from dp to pixels: a 17dp badge height, a 2dp corner radius and
            // 12dp bold text.
            style.setmBgHeight(ConvertUtils.dp2px(17f))
            style.setmRadius(ConvertUtils.dp2px(2f))
            style.setmTextSize(ConvertUtils.dp2px(12f))
            style.setmTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))

            // The range 0 to 2 covers exactly the two seed characters. SPAN_EXCLUSIVE_EXCLUSIVE
            // keeps the span from growing over the content appended after it.
            spannableStringBuilder.setSpan(style, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(EmojiTextHelper.parseEmojiText(data.content,false))

            binding.title.text = spannableStringBuilder

        }
        //点赞
        binding.praiseLayout.isVisible = data.praiseText.isNotEmpty()
        binding.usersName.text = data.praiseText
        // A createTime that is empty or not numeric falls back to 0L before formatting.
        binding.time.text = TimeUtil.formatConsultTime(data.createTime.toLongOrNull() ?: 0L)


        //默认都隐藏
        binding.praiseCommentLayout.visibility = View.GONE
        binding.articleLayout.visibility = View.GONE

        //点赞人数超过3人时显示
        binding.commentCount.text = "等${data.praiseNum}人"
        // The count text is always set, but it only shows above three. For example, praiseNum "5"
        // shows "等5人", while "3" or a non-numeric value hides it.
        binding.commentCount.isVisible = (data.praiseNum.toIntOrNull() ?: 0) > 3

        //状态：2-审核中；4-审核不通过；其余不显示
        binding.status.isGone = true
        // Only "2" and "4" show the label. "1", "3" and any other value keep it hidden from the
        // reset just above.
        when (data.status) {
            "1" -> {
                binding.status.isGone = true
            }

            "2" -> {
                binding.status.isVisible = true
                binding.status.text = "审核中"
            }

            "3" -> {
                binding.status.isGone = true
            }

            "4" -> {
                binding.status.isVisible = true
                binding.status.text = "审核不通过 >"
            }
        }


        //点击状态
        binding.status.setOnClickListener {
            // The listener is attached on every bind, but only a rejected post (status "4")
            // forwards its failedReason.
            if (data.status == "4") {
                itemStatusClickListener(data.failedReason)
            }
        }

        //处理图片视频
        if (data.type == "1") {
            //内容
            binding.articleLayout.isVisible = false
            binding.imageVideoView.isVisible = false

            // 处理正文-附件 1-图片（content_attach为图片地址列表）
            if (data.typeAttach == "1") {
                // 处理图集-集合
                val images: List<String>? = Gson().fromJson(data.contentAttach, object : TypeToken<List<String>>() {}.type)
                // contentAttach is read as a list of image URLs. Gson returns null for a null or
                // empty string, so the view stays hidden then.
                binding.imageVideoView.isVisible = !images.isNullOrEmpty()
                if (!images.isNullOrEmpty()) {
                    // A single image uses the single-image layout. Two or more are wrapped as
                    // beans that carry only coverUrl.
                    if (images.size == 1) {
                        val info = DoctorFriendCircleDynamicImageVideoBean()
                        info.coverUrl = images[0]
                        //显示，一个图片
                        binding.imageVideoView.setSingleImageData(info)
                    } else {
                        val imagesData = ArrayList<DoctorFriendCircleDynamicImageVideoBean>()
                        images.forEach {
                            imagesData.add(DoctorFriendCircleDynamicImageVideoBean().apply {
                                coverUrl = it
                            })
                        }
                        //显示，多个图片
                        binding.imageVideoView.setImagesData(imagesData)
                    }
                }
            } else if (data.typeAttach == "2") {
                // 处理视频数据（2-视频）
                val video: DoctorFriendCircleDynamicVideoBean? = Gson().fromJson(data.contentAttach, object : TypeToken<DoctorFriendCircleDynamicVideoBean>() {}.type)
                // A video attachment becomes one bean that carries the cover URL, the video URL
                // and isVideo = true.
                binding.imageVideoView.isVisible = video != null
                if (video != null) {
                    val info = DoctorFriendCircleDynamicImageVideoBean()
                    info.coverUrl = video.coverUrl
                    info.videoUrl = video.videoUrl
                    info.isVideo = true
                    //显示视频
                    binding.imageVideoView.setVideoData(info)
                }
            } else {
                //隐藏
                binding.imageVideoView.isVisible = false
            }

        } else {
            // Every non-plain item parses contentAttach as an article. If parsing yields null,
            // articleLayout stays hidden from the earlier reset.
            val articleBean: ArticleListBean? = Gson().fromJson(data.contentAttach, object : TypeToken<ArticleListBean>() {}.type)
            binding.articleVideo.isGone = true
            binding.articleIcon.isGone = true
            binding.imageVideoView.isVisible = false
            if (articleBean != null) {
                //文章
                binding.articleLayout.isVisible = true
                // 资讯内的角标，origin_type为2或3时显示
                if (articleBean.origin_type == "2" || articleBean.origin_type == "3") {
                    // origin_type "2" or "3" shows the articleVideo corner mark.
                    binding.articleVideo.isGone = false
                } else {
                    binding.articleVideo.isGone = true
                }
                if (articleBean.cover_img.isNullOrEmpty()) {
                    binding.articleIcon.isGone = true
                } else {
                    binding.articleIcon.isGone = false
                }

                // The load is requested even when cover_img is empty. In that case the icon has
                // just been hidden.
                ImageLoaderDispatcher.load(
                    binding.articleIcon.context,
                    ImageOptionPresets.defaultSquareOptions().url(articleBean.cover_img).into(binding.articleIcon)
                        .build()
                )

                //设置文章标题
                binding.articleTitle.text = articleBean.title
                //设置文章的简介
                binding.articleDesc.text = articleBean.intro

                //点击文章
                binding.articleLayout.setOnClickListener {
                    // The lambda captures the article parsed in this bind, so a recycled row hands
                    // over whichever article it was last bound to.
                    itemArticleClickListener(articleBean)
                }
            }
        }

        // "More" stays hidden unless the comment branch below shows it, which happens only when
        // commentsNum is above three.
        binding.commentMore.isGone = true
        if (data.commentList.isNotEmpty()) {
            binding.commentView.isVisible = true
            //评论列表设置
            binding.commentView.setFriendCircleComment(data.commentList)
            binding.commentView.setFriendCircleCommentListener(object : FriendCircleCommentView.CommentListener {
                override fun onCommentClicked(comment: CommentListBean) {
                    //点击评论
                    itemCommentClickListener(comment, data.id,holder.bindingAdapterPosition)
                }

                // The long-click callback passes on the position supplied by the comment view, not
                // the adapter position.
                override fun onCommentLongClicked(comment: CommentListBean,position:Int) {
                    itemCommentLongClickListener(comment, data.id,position)
                }
            })
            //点赞的线
            binding.viewLinePraise.isVisible = binding.praiseLayout.isVisible
            //评论数超过3条时显示更多
            binding.commentMore.isVisible = (data.commentsNum.toIntOrNull() ?: 0) > 3
        } else {
            // With no comments there is nothing for the praise line to separate, so the line is
            // hidden.
            binding.commentView.isVisible = false
            binding.viewLinePraise.isGone = true
        }
        // The praise/comment wrapper shows when either praise text or comments exist, and hides
        // only when both are empty.
        binding.praiseCommentLayout.isVisible = !(data.praiseText.isEmpty() && data.commentList.isEmpty())


        //点击图标(点赞，评论)
        binding.friendMore.setOnClickListener {
            // The friendMore view is passed along so the callback can anchor its praise/comment UI
            // to it. The position is read at click time and can be NO_POSITION if the item has
            // been removed.
            itemLikeClickListener(data, holder.bindingAdapterPosition, binding.friendMore)
        }
        //删除
        binding.del.setOnClickListener {
            itemDeletedClickListener(data, holder.bindingAdapterPosition)
        }

        holder.itemView.setOnClickListener {
            //点击item
            itemClickListener(data, holder.bindingAdapterPosition)
        }
    }

    /**
     * The private constructor forces rows to be made through create. create inflates with
     * attachToParent false because RecyclerView attaches the row itself.
     */
    class ViewHolder private constructor(val binding: ItemDoctorFriendCircleBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemDoctorFriendCircleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
