/*
 * Binds @-mention candidates into list rows, each with a name, optional index key, avatar, detail
 * lines and a coloured role tag. What a row shows depends on the person's role code and on the
 * viewer role, which is set through setViewerRole. Viewer role "1" renames assistants and hides
 * every tag. Row clicks go to the constructor callback with the bound bean and position. List
 * diffing uses whole-bean equality.
 */
package com.selrero.imui.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ruffian.library.widget.RTextView
import com.selrero.imui.bean.AtPersonBean
import com.selrero.imui.databinding.ItemImAtUserBinding
import com.selrero.imui.setNoFastClickListener
import com.selrero.yx_imageloader.ImageConfig
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets

/**
 * The list is supplied through ListAdapter.submitList, which diffs it against the previous list
 * using DIFF_CALLBACK.
 */
class AtUserAdapter(click:(View, AtPersonBean,Int) -> Unit):
    ListAdapter<AtPersonBean, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    val clickListener: (View, AtPersonBean, Int) -> Unit = click
    /**
     * Only the values "1" and null/other matter here; "1" changes both the shown name and tag
     * visibility.
     */
    private var viewerRole: String? = ""

    /**
     * Rows already on screen keep the old role until they are bound again.
     */
    fun setViewerRole(role:String?){
        viewerRole = role
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder.create(parent)

    private fun bindItem(holder:ViewHolder, item:AtPersonBean, position: Int){
        val binding = holder.binding
        val context = binding.root.context
        // For example, role "6" shows "医生助理" when the viewer role is "1", and the person's own
        // name otherwise. Role "7" always shows "健康管理师".
        binding.tvUserName.text =  when (item.role) {
            //6为医生助理
            "6" -> {
                if (viewerRole == "1") "医生助理" else item.name
            }
            "7" -> {
                //7为健康管理师
                "健康管理师"
            }
            else -> {
                item.name
            }
        }

        // Both branches set visibility explicitly because recycled rows keep the state from their
        // previous item.
        when(item.key){
            "" -> {
                binding.tvKey.text = ""
                binding.tvKey.visibility = View.GONE
            }
            else->{
                binding.tvKey.text = item.key
                binding.tvKey.visibility = View.VISIBLE
            }
        }
        // Role "1" uses the patient avatar preset and every other role the doctor preset. Each
        // branch sets both detail views, so a recycled row never keeps visibility from another
        // role.
        when(item.role){
            //患者
            "1" ->{
                ImageLoaderDispatcher.load(
                    context,
                    ImageOptionPresets.patientHeadOptions().url(item.avatar)
                        .isCircle(true).into(binding.ivUserAvatar).build() as ImageConfig
                )
                binding.tvDepartment.visibility = View.GONE
                binding.tvHospital.visibility = View.VISIBLE
                // Gender "1" gives 男, "2" gives 女, and anything else gives 未知. For example, gender
                // "2" with age "30" shows "女 30岁 ".
                binding.tvHospital.text = "${if (item.gender == "1") "男" else 
                    if (item.gender == "2") "女" else "未知"} " +
                        "${item.age}岁 "
            }
            //医生助理、健康管理师
            "6", "7" ->{
                binding.tvDepartment.visibility = View.GONE
                binding.tvHospital.visibility = View.GONE
                ImageLoaderDispatcher.load(
                    context,
                    ImageOptionPresets.doctorHeadOptions().url(item.avatar)
                        .isCircle(true).into(binding.ivUserAvatar).build() as ImageConfig
                )
            }
            //其他各角色医生，护士等
            else ->{
                binding.tvDepartment.visibility = View.VISIBLE
                binding.tvHospital.visibility = View.VISIBLE

                ImageLoaderDispatcher.load(
                    context,
                    ImageOptionPresets.doctorHeadOptions().url(item.avatar)
                        .isCircle(true).into(binding.ivUserAvatar).build() as ImageConfig
                )

                binding.tvDepartment.text = item.doctorTitle ?: ""
                // Null parts become empty strings, and two spaces separate hospital from second
                // department.
                binding.tvHospital.text = "${item.hospital ?: ""}  ${item.secondDepartment ?: ""}"
            }
        }

        bindRoleTag(item.role, binding.tvTag)

        // The listener captures the position passed in at bind time; it is not read again when the
        // click happens.
        binding.root.setNoFastClickListener {
            clickListener.invoke(it, item,position)
        }
    }

    /**
     * 更新展示标签的角色
     */
    private fun bindRoleTag(role: String?, view: RTextView){
        // A tag is hidden for a null or empty role, and for every row when the viewer role is "1".
        if (role.isNullOrEmpty() || viewerRole == "1") {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            // A role outside "1" to "7" leaves the tag visible with whatever text and colours the
            // recycled view last had.
            when (role) {
                //患者
                "1" -> {
                    view.helper.setBackgroundColorNormal(Color.parseColor("#E8F0FF"))
                    view.setTextColor(Color.parseColor("#1E6FFF"))
                    view.text = "患者"
                }
                //首席医生
                "2" -> {
                    view.text = "首席医生"
                    view.helper.setBackgroundColorNormal(Color.parseColor("#FDEED0"))
                    view.setTextColor(Color.parseColor("#977226"))
                }
                //协作医生
                "3" -> {
                    view.text = "协作医生"
                    view.helper.setBackgroundColorNormal(Color.parseColor("#E8F0FF"))
                    view.setTextColor(Color.parseColor("#1E6FFF"))
                }
                //药师
                "4" -> {
                    view.text = "药师"
                    view.helper.setBackgroundColorNormal(Color.parseColor("#E5F7F3"))
                    view.setTextColor(Color.parseColor("#01B488"))
                }
                //护士
                "5" -> {
                    view.text = "护士"
                    view.helper.setBackgroundColorNormal(Color.parseColor("#FEEFE5"))
                    view.setTextColor(Color.parseColor("#FA6400"))
                }
                //医生助理
                "6" -> {
                    view.text = "医生助理"
                    view.helper.setBackgroundColorNormal(Color.parseColor("#E8F0FF"))
                    view.setTextColor(Color.parseColor("#1E6FFF"))
                }
                //健康管理师
                "7" -> {
                    view.text = "健康管理师"
                    view.helper.setBackgroundColorNormal(Color.parseColor("#E5F7F3"))
                    view.setTextColor(Color.parseColor("#01B488"))
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        bindItem(holder as ViewHolder, getItem(position), position)
    }

    class ViewHolder private constructor(val binding: ItemImAtUserBinding):RecyclerView.ViewHolder(binding.root){
        companion object{
            fun create(parent: ViewGroup):ViewHolder{
                // attachToRoot is false because RecyclerView attaches the item view itself.
                return ViewHolder(ItemImAtUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    companion object {
        /**
         * The same private callback instance is exposed for code outside the adapter.
         */
        val diffCallback: DiffUtil.ItemCallback<AtPersonBean>
            get() = DIFF_CALLBACK

        /**
         * areItemsTheSame and areContentsTheSame both use data-class equality across all fields.
         * As a result, any changed field makes DiffUtil treat the row as removed and inserted
         * rather than updated in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AtPersonBean>() {
            private fun isSameItem(oldItem: AtPersonBean, newItem: AtPersonBean):Boolean {
                return oldItem == newItem
            }
            override fun areItemsTheSame(oldItem: AtPersonBean, newItem: AtPersonBean): Boolean {
                return isSameItem(oldItem, newItem)
            }

            private fun isContentSame(oldItem: AtPersonBean, newItem: AtPersonBean): Boolean {
                return oldItem == newItem
            }
            override fun areContentsTheSame(oldItem: AtPersonBean, newItem: AtPersonBean): Boolean {
                return isContentSame(oldItem, newItem)
            }
        }
    }
}
