/*
 * Stand-in for the kotlin-android-extensions synthetic views of activity_feedback (the compiler
 * plugin is gone): each property looks its view up by id in the activity.
 */
package kotlinx.android.synthetic.main.activity_feedback

import android.app.Activity
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvizo.onlinehospital.R

/**
 * Each read searches the view tree anew, where the plugin cached the views it found; a missing id
 * throws here instead of giving null.
 */
val Activity.edit_num_hint: TextView get() = findViewById(R.id.edit_num_hint)
val Activity.edit_text: EditText get() = findViewById(R.id.edit_text)
val Activity.gridview: GridView get() = findViewById(R.id.gridview)
val Activity.iv_advice: ImageView get() = findViewById(R.id.iv_advice)
val Activity.iv_dysfunction: ImageView get() = findViewById(R.id.iv_dysfunction)
val Activity.iv_other: ImageView get() = findViewById(R.id.iv_other)
val Activity.ll_advice: LinearLayout get() = findViewById(R.id.ll_advice)
val Activity.ll_dysfunction: LinearLayout get() = findViewById(R.id.ll_dysfunction)
val Activity.ll_other: LinearLayout get() = findViewById(R.id.ll_other)
val Activity.tv_advice: TextView get() = findViewById(R.id.tv_advice)
val Activity.tv_commit: TextView get() = findViewById(R.id.tv_commit)
val Activity.tv_dysfunction: TextView get() = findViewById(R.id.tv_dysfunction)
val Activity.tv_other: TextView get() = findViewById(R.id.tv_other)
