/*
 * Stand-in for the kotlin-android-extensions synthetic views of
 * activity_create_return_visit_template_layout (the compiler plugin is gone): the property looks its
 * view up by id in the activity.
 */
package kotlinx.android.synthetic.main.activity_create_return_visit_template_layout

import android.app.Activity
import android.widget.EditText
import com.lorvizo.onlinehospital.R

val Activity.ed_input_address: EditText get() = findViewById(R.id.ed_input_address)
