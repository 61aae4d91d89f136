/*
 * Shows the user's articles, with each row's time text, hint line and reason button chosen by the
 * adapter-wide status field, which the caller sets. Rows are read straight from the mutable mList
 * by position. Tapping a row opens article_url in WebViewActivity unless status is 3. The reason
 * button shows check_msg in a dialog, and that dialog offers editing, through
 * EditorArticleActivity, only for qualifying entries. The delete button asks for confirmation when
 * is_edit is "1" and otherwise calls listener at once. Dialogs appear only when mContext is an
 * Activity.
 */
package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.EditorArticleActivity
import com.lorvizo.onlinehospital.data.bean.ArticleBean
import com.lorvizo.onlinehospital.ui.WebViewActivity
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2

class MyArticleAdapter(
    private val mContext: Context,
    var mList: MutableList<ArticleBean?>,
    private val listener: ((View, Int) -> Unit),
) :
    RecyclerView.Adapter<MyArticleViewHolder>() {
    // 列表类型（1-4），决定条目显示的时间文案与按钮
    var status = 1
    override fun onCreateViewHolder(group: ViewGroup, i: Int): MyArticleViewHolder {
        val inflate =
            LayoutInflater.from(mContext).inflate(R.layout.adapter_my_article_item, group, false)
        return MyArticleViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: MyArticleViewHolder, i: Int) {
        val data = mList[i]
        // A null entry at a bound position throws here because of the non-null assertion.
        holder.tvDataTitle.text = data!!.title
        holder.itemView.setOnClickListener { openArticle(data, it) }
        when (status) {
            1 -> {
                try {
                    // A missing or non-numeric pub_time is formatted as 0L, and any formatting
                    // exception is swallowed so the rest of the row still binds.
                    holder.tvTime.text = "发布时间：" + DateTimeUtils.formatWithPattern(data.pub_time?.toLongOrNull() ?: 0L, "yyyy-MM-dd HH:mm:ss")
                } catch (e: Exception) {
                }

                holder.tvHit.visibility = View.GONE
                holder.tvReason.visibility = View.GONE
            }
            2 -> {
                try {
                    holder.tvTime.text = "提交时间：" + DateTimeUtils.formatWithPattern(data.create_time?.toLongOrNull() ?: 0L, "yyyy-MM-dd HH:mm:ss")
                } catch (e: Exception) {
                }

                holder.tvHit.visibility = View.GONE
                holder.tvReason.visibility = View.GONE
            }
            3 -> {
                // In status 3, tvTime holds a label, or the time in the last branch, and tvHit
                // holds a time or the remaining update_num. status "0" is checked first, then
                // recover_status "2", then everything else.
                if (data.status == "0") {
                    holder.tvTime.text = "系统禁用"
                    try {
                        holder.tvHit.text = "禁用时间：" + DateTimeUtils.formatWithPattern(data.check_time?.toLongOrNull() ?: 0L, "yyyy-MM-dd HH:mm:ss")
                    } catch (e: Exception) {
                    }

                } else {
                    if (data.recover_status == "2") {
                        holder.tvTime.text = "系统回收"
                        try {
                            holder.tvHit.text = "系统回收时间：" + DateTimeUtils.formatWithPattern(data.recover_time?.toLongOrNull() ?: 0L, "yyyy-MM-dd HH:mm:ss")
                        } catch (e: Exception) {
                        }

                    } else {
                        try {
                            holder.tvTime.text = "未修改回收时间：" + DateTimeUtils.formatWithPattern(data.recover_time?.toLongOrNull() ?: 0L, "yyyy-MM-dd HH:mm:ss")
                        } catch (e: Exception) {
                        }
                        holder.tvHit.text =  "剩余修改：" + data.update_num
                    }

                }
                // Only status 3 shows the hint and reason views, so the reason listener set below
                // can only be reached on those rows.
                holder.tvHit.visibility = View.VISIBLE
                holder.tvReason.visibility = View.VISIBLE
            }
            4 -> {
                // Status 4 shows claim_time, using 0L when it is absent or non-numeric.
                holder.tvTime.text = "认领时间：" + DateTimeUtils.formatWithPattern(data.claim_time?.toLongOrNull() ?: 0L, "yyyy-MM-dd HH:mm:ss")
                holder.tvHit.visibility = View.GONE
                holder.tvReason.visibility = View.GONE
            }
            else -> {
            }
        }
        holder.tvReason.setOnClickListener { showCheckMsg(data, it) }
        holder.tvDelete.setOnClickListener { onEditClick(data, holder, i, it) }
    }

    private fun openArticle(data: ArticleBean?, view: View?) {
        // Status 3 rows do not open the article page, and data must be non-null here.
        if (status != 3) {
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtra("url", data!!.article_url)
            mContext.startActivity(intent)
        }
    }

    // 审核不通过查看原因
    private fun showCheckMsg(data: ArticleBean?, view: View) {
        // A missing or non-numeric update_num counts as 0, which hides the edit option. For
        // example, "2" gives 2 and allows editing when the other two flags are "1".
        val v = data!!.update_num?.toIntOrNull() ?: 0
        if (mContext is Activity) {
            if (data.recover_status == "1" && data.is_edit == "1" && v > 0) {
                DialogUtils2.showConfirmDialog(
                    mContext, data.check_msg, "修改",
                    "取消"
                ) { view1: View -> onEditConfirm(data, view1) }
            } else
            {
                // This dialog has an empty negative label and a no-op callback, so it only
                // displays the message.
                DialogUtils2.showConfirmDialog(mContext, data.check_msg, "关闭", "") { view: View -> ignoreClick(view) }
            }

        }
    }

    // 是可以修改的审核不通过项目
    private fun onEditConfirm(data: ArticleBean?, view: View) {
        // The dialog callback runs for either button, and only the positive_btn_layout id opens
        // the editor.
        if (view.id == R.id.positive_btn_layout) {
            EditorArticleActivity.start(mContext, data!!.article_id, data.rec_title_id)
        }
    }

    // 删除
    private fun onEditClick(data: ArticleBean, holder: MyArticleViewHolder, i: Int, view: View) {
        // Only is_edit "1" entries need confirmation. All other entries are passed to listener
        // without a dialog.
        if (data.is_edit == "1") {
            if (mContext is Activity) {
                DialogUtils2.showConfirmDialog(
                    mContext as Activity,
                    "删除后标题回归标题库，系统无法恢复！",
                    "确定",
                    "取消"
                ) { view1 -> onConfirmDelete(holder, i, view1) }
            }
        } else {
            listener(holder.tvDelete, i)
        }
    }

    private fun onConfirmDelete(holder: MyArticleViewHolder, i: Int, view: View) {
        // As in onEditConfirm, only the positive button forwards the deletion to listener.
        if (view.id == R.id.positive_btn_layout) {
            listener(holder.tvDelete, i)
        }
    }

    override fun getItemCount(): Int {
        // Both branches give mList.size, so an empty list yields 0 either way.
        return if (mList.isNotEmpty()) mList.size else 0
    }

    private fun ignoreClick(view: View) {}
}
