/*
 * Shows one complaint record fetched by its id. onCreate sets the layout, initView reads the id
 * from the launching intent, and loadDetail requests the record and fills the views once it
 * arrives. The scroll container becomes visible only in the success callback. The record's status
 * decides whether the service reply block and its divider show. Attached images fill a grid, and
 * tapping any of them opens a photo browser with the full list.
 */
package com.lorvizo.onlinehospital.app.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.feedback.complaint.ComplaintFeedBackApi
import com.lorvizo.onlinehospital.app.home.adapter.ImageGridAdapter
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.http.RetrofitRegistry
import com.lorvizo.onlinehospital.http.subscribeWithLoading
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.ui.PhotoBrowserActivity
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.request.findViewLazily

class ComplaintFeedBackDetailActivity : BaseActivity() {

   /**
    * Made visible only when the detail request succeeds.
    */
   private val contentScroll: NestedScrollView by findViewLazily(R.id.nsContent)

   private val complaintTitle: TextView by findViewLazily(R.id.tv_complaint_title)
   private val complaintTag: TextView by findViewLazily(R.id.tv_complaint_tag)

   /**
    * Holds the processing time and suggestion and is shown only for status "1".
    */
   private val servicePersonContent: LinearLayout by findViewLazily(R.id.ll_service_person_content)
   private val processTime: TextView by findViewLazily(R.id.tv_process_time)
   private val processSuggest: TextView by findViewLazily(R.id.tv_process_suggest)

   private val splitView: View by findViewLazily(R.id.v_split)

   private val complaintTime: TextView by findViewLazily(R.id.tv_complaint_time)
   private val complaintReason: TextView by findViewLazily(R.id.tv_complaint_reason)
   private val complaintContent: TextView by findViewLazily(R.id.tv_complaint_content)

   private val photoList: RecyclerView by findViewLazily(R.id.rv_complaint_photo)
   private var imageAdapter: ImageGridAdapter? = null
   /**
    * Stays empty when the launching intent carries no id, and is still sent as the id parameter.
    */
   private var consultId: String = ""


   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // The layout is set before initView and loadDetail touch any view.
      setContentLayoutRes(R.layout.activity_complaint_feedback_detail_layout)
      initView()
      loadDetail()
   }

   private fun initView() {
      setTitle("投诉反馈详情")
      setLeftButton("", R.drawable.ic_live_play_back_back)
      setClickListeners(this::closeOnBack)
      // This key matches the one written by start.
      consultId = intent.getStringExtra("consult_id") ?: ""
   }

   private fun closeOnBack(it: View) {
      finish()
   }


   /**
    * Sends the record id and the stored login key. Every field is filled only in onSuccess, so a
    * failed request leaves the content hidden.
    */
   private fun loadDetail() {
      val params = mapOf<String?, String?>(
         "id" to consultId,
         "user_access_token" to UserPrefs.getInstance(this).loginKey
      )
      val obSub = RetrofitRegistry.getRetrofit14()
         .create(ComplaintFeedBackApi::class.java)
         .getComplaintDetail(params)
      obSub.subscribeWithLoading(
         activity = this, onSuccess = {
            contentScroll.visibility = View.VISIBLE
            val rsp = it.data
            complaintTag.text = "请您耐心等待～"
            if (rsp.status == "1") {
               // Status "1" counts as handled: the waiting tag is hidden, and the divider and
               // reply block appear with the audit time and the handling opinion.
               complaintTitle.text = "客服已处理！"
               complaintTag.visibility = View.GONE
               splitView.visibility = View.VISIBLE
               servicePersonContent.visibility = View.VISIBLE
               processTime.text =
                  CommonUtils.formatTimestamp(rsp.audit_time, "yyyy-MM-dd HH:mm:ss")
               processSuggest.text = rsp.handle_opinion
            } else {
               // Any other status, including null, keeps the waiting tag and hides the reply block
               // and divider.
               complaintTitle.text = "等待客服处理！"
               splitView.visibility = View.GONE
               servicePersonContent.visibility = View.GONE
            }
            complaintTime.text = CommonUtils.formatTimestamp(rsp.complaint_time, "yyyy-MM-dd HH:mm:ss")
            complaintReason.text = rsp.complaint_type_desc
            complaintContent.text = rsp.complaint_desc
            bindImages(rsp.complaint_images as ArrayList<String>?)
         }
      )
   }

   /**
    * A null or empty list hides the grid entirely. Otherwise the grid shows and gets a fresh
    * adapter on each call.
    */
   private fun bindImages(images: ArrayList<String>?) {
      if (images.isNullOrEmpty()) {
         photoList.visibility = View.GONE
         return
      }
      photoList.visibility = View.VISIBLE
      // The click callback ignores its three arguments, so a tap on any image opens the browser
      // with the whole list and deletion turned off.
      imageAdapter = ImageGridAdapter(images) { _, _, _ ->
         intent = Intent(this, PhotoBrowserActivity::class.java)
         intent.putExtra("images", images)
         intent.putExtra("show_delete", false)
         startActivity(intent)
      }
      photoList.adapter = imageAdapter
   }


   companion object {
      /**
       * Lets Java callers invoke start on the class directly.
       */
      @JvmStatic
      fun start(context: Context, consultId: String) {
         val intent = Intent(context, ComplaintFeedBackDetailActivity::class.java)
         // The extra key must match the one initView reads.
         intent.putExtra("consult_id", consultId)
         context.startActivity(intent)

      }
   }
}
