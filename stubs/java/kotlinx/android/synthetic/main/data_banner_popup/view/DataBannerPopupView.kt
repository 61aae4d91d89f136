/*
 * Stand-in for the synthetic view properties that the kotlin-android-extensions plugin (gone since
 * Kotlin 1.8) made for layout data_banner_popup, in its ".view" form: each view of the layout by its
 * id, looked up under the view that holds the layout.
 */
package kotlinx.android.synthetic.main.data_banner_popup.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.lorvizo.onlinehospital.R

val View.activity_realname_certified_headIv: ImageView get() = findViewById(R.id.activity_realname_certified_headIv)
val View.close_btn: ImageView get() = findViewById(R.id.close_btn)
val View.img_banner: ImageView get() = findViewById(R.id.img_banner)
val View.iv_banner: ImageView get() = findViewById(R.id.iv_banner)
val View.ll_share_banner: LinearLayout get() = findViewById(R.id.ll_share_banner)
val View.qr_doctor: ImageView get() = findViewById(R.id.qr_doctor)
val View.rl_banner_frame: RelativeLayout get() = findViewById(R.id.rl_banner_frame)
val View.tv_doctor_info: TextView get() = findViewById(R.id.tv_doctor_info)
val View.tv_patient: TextView get() = findViewById(R.id.tv_patient)
val View.tv_pic: TextView get() = findViewById(R.id.tv_pic)
val View.tv_share_but: TextView get() = findViewById(R.id.tv_share_but)
val View.tv_title: TextView get() = findViewById(R.id.tv_title)
