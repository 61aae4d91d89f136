/*
 * Stand-in for the synthetic view properties that the kotlin-android-extensions plugin (gone since
 * Kotlin 1.8) made for layout activity_team_detail_layout: each view of the layout by its id, looked
 * up in the activity.
 */
package kotlinx.android.synthetic.main.activity_team_detail_layout

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout

val Activity.team_detail_refresh: SmartRefreshLayout get() = findViewById(R.id.team_detail_refresh)
val Activity.team_detail_rv: RecyclerView get() = findViewById(R.id.team_detail_rv)
