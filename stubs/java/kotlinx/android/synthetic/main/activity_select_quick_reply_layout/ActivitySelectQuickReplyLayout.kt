/*
 * Stand-in for the kotlin-android-extensions synthetic views of activity_select_quick_reply_layout
 * (the compiler plugin is gone): each property looks its view up by id in the activity.
 */
package kotlinx.android.synthetic.main.activity_select_quick_reply_layout

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.activity_select_list_term: EditText get() = findViewById(R.id.activity_select_list_term)
val Activity.id_select_cancel: ImageView get() = findViewById(R.id.id_select_cancel)
val Activity.recycler_select_list: RecyclerView get() = findViewById(R.id.recycler_select_list)
val Activity.smartRefreshLayout: SmartRefreshLayout get() = findViewById(R.id.smartRefreshLayout)
val Activity.title_right_tv: TextView get() = findViewById(R.id.title_right_tv)
val Activity.page_no_data_view: View get() = findViewById(R.id.page_no_data_view)
