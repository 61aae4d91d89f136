/*
 * Binds a list of patient case cards for a doctor's homepage into a RecyclerView. ListAdapter
 * diffs the rows by id, and card, collect and like taps go to the three constructor lambdas along
 * with the bean and its current adapter position. Each bind sets the title, summary, counters and
 * category. It then picks which media views to show from the case content's media type: none, one
 * image, a nested three-column picture grid, a video cover or a voice row. Holders are recycled,
 * so every bind resets visibility, corner radii and top margin before applying per-position
 * styling. The first card carries the section title and the rounded top, and the last card the
 * rounded bottom.
 */
package com.lorvizo.onlinehospital.app.mydata.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorvizo.onlinehospital.app.mydata.bean.PatientCaseBean
import com.lorvizo.onlinehospital.databinding.AdapterDoctorHomePatientCaseBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

class DoctorHomepagePatientCaseAdapter(
    private val click: (PatientCaseBean, Int) -> Unit,
    private val collectClick: (PatientCaseBean, Int) -> Unit,
    private val likeClick: (PatientCaseBean, Int) -> Unit
) : ListAdapter<PatientCaseBean, DoctorHomepagePatientCaseAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows are matched by id, so an item whose fields change keeps its holder and is rebound.
         * Contents are compared with ==, so whatever equality PatientCaseBean defines decides
         * whether a rebind happens.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PatientCaseBean>() {
            override fun areItemsTheSame(oldItem: PatientCaseBean, newItem: PatientCaseBean): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PatientCaseBean, newItem: PatientCaseBean): Boolean {
                return oldItem == newItem
            }

        }

    }


    class ViewHolder(val binding: AdapterDoctorHomePatientCaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // The view is inflated without attaching it to the parent, because RecyclerView
                // adds the item view itself.
                val binding = AdapterDoctorHomePatientCaseBinding.inflate(inflater, parent, false)
                return ViewHolder(binding)
            }
        }

        /**
         * Card corner radius of 8dp converted to pixels, computed once per holder and only when
         * the holder is first bound at the first or last position.
         */
        val radius by lazy { CommonUtils.dp2px(binding.root.context, 8F).toFloat() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.create(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val patientCaseBean = getItem(position)
        // A hand-picked case shows the badge and prefixes two full-width spaces to the title,
        // which shifts the title text right by two character widths. Other cases hide the badge
        // and use the title as it is.
        if (patientCaseBean.isHandPick){//是否是精选
            binding.tvHandPick.visibility = View.VISIBLE
            val sb = StringBuilder()
            sb.append("\u3000\u3000")
            sb.append(patientCaseBean.title)
            binding.tvPatientCaseTitle.text = sb.toString()
        }else{
            binding.tvHandPick.visibility = View.GONE
            binding.tvPatientCaseTitle.text = patientCaseBean.title
        }
        // An empty or null summary hides the summary view. Otherwise the summary is set and the
        // view is shown again, which matters when a recycled row had hidden it.
        if (TextUtils.isEmpty(patientCaseBean.case_content.media_summary)) {
            binding.tvPatientCaseContent.visibility = View.GONE
        } else {
            binding.tvPatientCaseContent.setText(patientCaseBean.case_content.media_summary)
            binding.tvPatientCaseContent.visibility = View.VISIBLE
        }
        //观看次数
        binding.tvWatchCount.text = patientCaseBean.getShowViewNum()

        //点赞次数 收藏次数
        binding.tvCollect.setText(patientCaseBean.getCollectNum())
        binding.tvLikeCount.setText(patientCaseBean.getLikeNum())

        binding.tvPatientCaseKind.text = patientCaseBean.realCaseTypeName

        // The click lambdas capture the bean at bind time and read the position at click time, and
        // are reattached on every bind.
        binding.llCollectCount.setNoFastClickListener {
            // NO_POSITION means the row is being removed or the adapter has pending changes, so
            // the tap is dropped.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) collectClick(patientCaseBean, pos)
        }
        binding.llLikeCount.setNoFastClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) likeClick(patientCaseBean, pos)
        }
        binding.llDoctorHomePagePatientCase.setNoFastClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) click(patientCaseBean, pos)
        }

        patientCaseBean.case_content?.let { it ->
            val mediaUrls = it.media_urls
            // Every branch sets all five media views, so nothing left visible from a previous bind
            // carries over into this row. An unknown media type hides them all.
            when (it.media_type) {
                "text" -> {
                    binding.ivVideoCover.visibility = View.GONE
                    binding.ivVideoWhitePlay.visibility = View.GONE
                    binding.llVoicePlay.visibility = View.GONE
                    binding.rvPicture.visibility = View.GONE
                    binding.ivSingleImg.visibility = View.GONE
                }
                "image" -> {
                    binding.ivVideoCover.visibility = View.GONE
                    binding.ivVideoWhitePlay.visibility = View.GONE
                    binding.llVoicePlay.visibility = View.GONE

                    if (mediaUrls != null && mediaUrls!!.size > 0) {

                        // A single image goes to the standalone view, loaded with radius 8,
                        // instead of to the grid.
                        if (mediaUrls.size == 1) {
                            binding.rvPicture.visibility = View.GONE
                            binding.ivSingleImg.visibility = View.VISIBLE
                            ImageLoaderDispatcher.display(
                                holder.itemView.context,
                                ImageOptionPresets.drugDefaultAltOptions()
                                    .load(mediaUrls.get(0))
                                    .radius(8)
                                    .target(binding.ivSingleImg)
                                    .build()
                            )
                        } else if (mediaUrls.size > 1) {
                            // The flag is true only for two or four images and is passed on to the
                            // picture adapter.
                            var ajustData = false
                            if (mediaUrls.size == 2 || mediaUrls.size == 4) {
                                ajustData = true
                            }
                            var newList = mediaUrls
                            // The grid shows at most nine images. With 12 URLs, only the first
                            // nine are kept, and their entries are copied into glistData next.
                            if (mediaUrls.size > 9) {
                                newList = mediaUrls.subList(0, 9)
                            }
                            val glistData: ArrayList<String> = ArrayList()
                            glistData.addAll(newList)
                            // For exactly four images, empty strings are inserted at index 2 and
                            // at the end, so [a, b, c, d] becomes [a, b, "", c, d, ""]. That gives
                            // six entries, with two real images in each group of three.
                            if (mediaUrls.size == 4) {
                                glistData.add(2, "")
                                glistData.add("")
                            }

                            binding.rvPicture.visibility = View.VISIBLE
                            binding.ivSingleImg.visibility = View.GONE
                            // A new layout manager is built on every bind, but it is installed
                            // only when the nested RecyclerView has none.
                            val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
                            // The decoration is added once per view, because adding it on every
                            // rebind would stack the spacing.
                            if (binding.rvPicture.itemDecorationCount == 0) {
                                binding.rvPicture.addItemDecoration(PatientCasePictureItemDecoration())
                            }

                            if (binding.rvPicture.layoutManager == null) {
                                binding.rvPicture.layoutManager = layoutManager
                            }

                            val context = holder.itemView.context
                            // A fresh picture adapter with a no-op click is created on every bind.
                            // Any adapter already attached is detached first, then replaced.
                            val pictureAdapter = PatientCasePictureAdapter(context, glistData, ajustData, { })
                            if (binding.rvPicture.adapter == null) {
                                binding.rvPicture.adapter = pictureAdapter
                            } else {
                                binding.rvPicture.adapter = null
                                binding.rvPicture.adapter = pictureAdapter
                            }
                        }

                    } else {
                        // An image type with no URLs shows no media at all.
                        binding.rvPicture.visibility = View.GONE
                        binding.ivSingleImg.visibility = View.GONE
                    }
                }
                "video" -> {
                    binding.ivVideoCover.visibility = View.VISIBLE
                    binding.ivVideoWhitePlay.visibility = View.VISIBLE
                    binding.llVoicePlay.visibility = View.GONE
                    binding.rvPicture.visibility = View.GONE
                    binding.ivSingleImg.visibility = View.GONE

                    // The video poster, not the video itself, is loaded into the cover with radius
                    // 8.
                    ImageLoaderDispatcher.display(
                        holder.itemView.context,
                        ImageOptionPresets.patientCaseVideoOptions()
                            .load(it.video_poster)
                            .radius(8)
                            .target(binding.ivVideoCover)
                            .build()
                    )
                }
                "audio" -> {
                    binding.ivVideoCover.visibility = View.GONE
                    binding.ivVideoWhitePlay.visibility = View.GONE
                    // Only the voice row is shown. Nothing in this method fills it with audio
                    // data.
                    binding.llVoicePlay.visibility = View.VISIBLE
                    binding.rvPicture.visibility = View.GONE
                    binding.ivSingleImg.visibility = View.GONE

                }
                else -> {
                    binding.ivVideoCover.visibility = View.GONE
                    binding.ivVideoWhitePlay.visibility = View.GONE
                    binding.llVoicePlay.visibility = View.GONE
                    binding.rvPicture.visibility = View.GONE
                    binding.ivSingleImg.visibility = View.GONE

                }
            }
        }

        // A null case_content skips the block above, so the media views are hidden here instead of
        // keeping a recycled row's state.
        if (patientCaseBean.case_content == null) {
            binding.ivVideoCover.visibility = View.GONE
            binding.ivVideoWhitePlay.visibility = View.GONE
            binding.llVoicePlay.visibility = View.GONE
            binding.rvPicture.visibility = View.GONE
            binding.ivSingleImg.visibility = View.GONE
        }

        val context = binding.llDoctorHomePagePatientCase.context
        val helper = binding.llDoctorHomePagePatientCase.helper
        // All corners are reset to square first, because a recycled holder may earlier have been
        // bound at the first or last position.
        helper.setCornerRadiusTopLeft(0F)
        helper.setCornerRadiusTopRight(0F)
        helper.setCornerRadiusBottomLeft(0F)
        helper.setCornerRadiusBottomRight(0F)
        val layoutParams = binding.llDoctorHomePagePatientCase.layoutParams as RecyclerView.LayoutParams

        // Only the first card shows the section title, rounded top corners and a 10dp top margin.
        // Every other card gets a zero margin.
        if (position == 0) {
            helper.setCornerRadiusTopLeft(holder.radius)
            helper.setCornerRadiusTopRight(holder.radius)
            binding.layoutTitle.visibility = View.VISIBLE
            layoutParams.topMargin = CommonUtils.dp2px(context, 10F)
        } else {
            layoutParams.topMargin = CommonUtils.dp2px(context, 0F)
            binding.layoutTitle.visibility = View.GONE
        }
        // Reassigning the layout params makes the view apply the changed margin.
        binding.llDoctorHomePagePatientCase.layoutParams = layoutParams

        // The last card gets rounded bottom corners. With a single item, position 0 is also
        // itemCount - 1, so all four corners are rounded.
        if (position == itemCount - 1) {
            helper.setCornerRadiusBottomLeft(holder.radius)
            helper.setCornerRadiusBottomRight(holder.radius)
        }

    }
}
