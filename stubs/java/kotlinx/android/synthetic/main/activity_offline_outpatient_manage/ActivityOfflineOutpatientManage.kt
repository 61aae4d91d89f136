/*
 * Stand-in for the kotlin-android-extensions synthetic views of activity_offline_outpatient_manage
 * (the compiler plugin is gone): each property looks its view up by id in the activity.
 */
package kotlinx.android.synthetic.main.activity_offline_outpatient_manage

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R

val Activity.offline_tv_add: TextView get() = findViewById(R.id.offline_tv_add)
val Activity.offline_rv: RecyclerView get() = findViewById(R.id.offline_rv)
val Activity.offline_ll_empty: LinearLayout get() = findViewById(R.id.offline_ll_empty)
