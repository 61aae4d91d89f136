/*
 * Stand-in for the synthetic view properties that the kotlin-android-extensions plugin (gone since
 * Kotlin 1.8) made for layout activity_my_team_layout: each view of the layout by its id, looked up
 * in the activity.
 */
package kotlinx.android.synthetic.main.activity_my_team_layout

import android.app.Activity
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.my_team_empty: LinearLayout get() = findViewById(R.id.my_team_empty)
val Activity.my_team_refresh: SmartRefreshLayout get() = findViewById(R.id.my_team_refresh)
val Activity.my_team_rv: RecyclerView get() = findViewById(R.id.my_team_rv)
