/*
 * Stand-in for the kotlin-android-extensions synthetic views of activity_pdf (the compiler plugin
 * is gone): each property looks its view up by id in the activity.
 */
package kotlinx.android.synthetic.main.activity_pdf

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.lorvizo.onlinehospital.R

/**
 * Unlike the plugin's properties, these cache nothing, so every read walks the view tree, and a
 * view absent from the layout throws rather than reading null.
 */
val Activity.pdf_catalog_back: View get() = findViewById(R.id.pdf_catalog_back)
val Activity.pdf_catalog_layout: View get() = findViewById(R.id.pdf_catalog_layout)
val Activity.pdf_catalog_list: RecyclerView get() = findViewById(R.id.pdf_catalog_list)
val Activity.pdf_foot_catalog_layout: View get() = findViewById(R.id.pdf_foot_catalog_layout)
val Activity.pdf_foot_collect_img: ImageView get() = findViewById(R.id.pdf_foot_collect_img)
val Activity.pdf_foot_collect_layout: View get() = findViewById(R.id.pdf_foot_collect_layout)
val Activity.pdf_foot_collect_tv: TextView get() = findViewById(R.id.pdf_foot_collect_tv)
val Activity.pdf_foot_email_layout: View get() = findViewById(R.id.pdf_foot_email_layout)
val Activity.pdf_foot_layout: View get() = findViewById(R.id.pdf_foot_layout)
val Activity.pdf_head_back_layout: View get() = findViewById(R.id.pdf_head_back_layout)
val Activity.pdf_head_layout: View get() = findViewById(R.id.pdf_head_layout)
val Activity.pdfView: PDFView get() = findViewById(R.id.pdfView)
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
val Activity.thumbnail_list: RecyclerView get() = findViewById(R.id.thumbnail_list)
