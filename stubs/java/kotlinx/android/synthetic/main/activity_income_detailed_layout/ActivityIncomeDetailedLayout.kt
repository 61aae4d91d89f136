/*
 * Stand-in for the kotlin-android-extensions synthetic views of activity_income_detailed_layout (the
 * compiler plugin is gone): each property looks its view up by id in the activity.
 */
package kotlinx.android.synthetic.main.activity_income_detailed_layout

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lorvizo.onlinehospital.R

val Activity.income_date: TextView get() = findViewById(R.id.income_date)
val Activity.income_state: TextView get() = findViewById(R.id.income_state)
val Activity.income_total: TextView get() = findViewById(R.id.income_total)
val Activity.income_type: TextView get() = findViewById(R.id.income_type)
val Activity.page_no_data_view: View get() = findViewById(R.id.page_no_data_view)
