/*
 * Stand-in for the kotlin-android-extensions synthetic views of activity_see_instructions_setting
 * (the compiler plugin is gone): each property looks its view up by id in the activity.
 */
package kotlinx.android.synthetic.main.activity_see_instructions_setting

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lorvizo.onlinehospital.R

val Activity.iv_back: ImageView get() = findViewById(R.id.iv_back)
val Activity.see_instructions_setting_et: EditText get() = findViewById(R.id.see_instructions_setting_et)
val Activity.tv_submit: TextView get() = findViewById(R.id.tv_submit)
