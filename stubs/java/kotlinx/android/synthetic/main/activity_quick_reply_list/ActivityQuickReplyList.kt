/*
 * Stand-in for the kotlin-android-extensions synthetic views of activity_quick_reply_list (the
 * compiler plugin is gone): each property looks its view up by id in the activity.
 */
package kotlinx.android.synthetic.main.activity_quick_reply_list

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.lorvizo.onlinehospital.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Nothing is cached as the plugin did, so each read searches again; an absent view throws rather
 * than giving null.
 */
val Activity.activity_list_top_search: LinearLayout get() = findViewById(R.id.activity_list_top_search)
val Activity.add_replay: TextView get() = findViewById(R.id.add_replay)
val Activity.but_rodio_group: RadioGroup get() = findViewById(R.id.but_rodio_group)
val Activity.check_button1: RadioButton get() = findViewById(R.id.check_button1)
val Activity.check_button2: RadioButton get() = findViewById(R.id.check_button2)
val Activity.check_button3: RadioButton get() = findViewById(R.id.check_button3)
val Activity.smartRefreshLayout: SmartRefreshLayout get() = findViewById(R.id.smartRefreshLayout)
val Activity.page_no_data_view: View get() = findViewById(R.id.page_no_data_view)
val Activity.no_data_ic: ImageView get() = findViewById(R.id.no_data_ic)
val Activity.no_data_text: TextView get() = findViewById(R.id.no_data_text)
