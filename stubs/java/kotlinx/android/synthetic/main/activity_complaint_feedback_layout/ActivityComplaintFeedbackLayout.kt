/*
 * Stand-in for the kotlin-android-extensions synthetic views of activity_complaint_feedback_layout
 * (the compiler plugin is gone): each property looks its view up by id in the activity.
 */
package kotlinx.android.synthetic.main.activity_complaint_feedback_layout

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R

val Activity.etFeedbackContent: EditText get() = findViewById(R.id.etFeedbackContent)
val Activity.rvPhoto: RecyclerView get() = findViewById(R.id.rvPhoto)
val Activity.rvReason: RecyclerView get() = findViewById(R.id.rvReason)
val Activity.tvNumTips: TextView get() = findViewById(R.id.tvNumTips)
val Activity.tvSubmit: TextView get() = findViewById(R.id.tvSubmit)
