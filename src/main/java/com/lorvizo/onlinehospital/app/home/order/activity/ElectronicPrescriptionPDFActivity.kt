/*
 * Displays a PDF from the local file path passed in the intent extra pdf_file_path, with a back
 * control that closes the screen. The viewer is loaded only when the path is non-empty and the
 * file exists; otherwise the PDF view is left without content.
 */
package com.lorvizo.onlinehospital.app.home.order.activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.scroll.ScrollHandle
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.ui.BaseActivity

import java.io.File

class ElectronicPrescriptionPDFActivity : BaseActivity() {

    private var pdfFilePath = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_electronic_prescription_pdf)
        initView()
    }

    private fun initView() {
        findViewById<RelativeLayout>(R.id.pdf_head_back_layout).setOnClickListener { view -> onBackClicked(view) }
        // A missing extra becomes an empty string, which skips loading below.
        pdfFilePath = intent.getStringExtra("pdf_file_path") ?: ""
        if (pdfFilePath.isNotEmpty()){
            val pdfFile = File(pdfFilePath)
            if (pdfFile.exists()){
                // Opens at the first page with swipe and double-tap enabled, no spacing between
                // pages, no scroll handle, and antialiasing and annotation rendering turned on.
                findViewById<PDFView>(R.id.pdfView).fromFile(pdfFile)
                    .defaultPage(0)
                    .enableSwipe(true)
                    .enableDoubletap(true)
                    .spacing(0)
                    .scrollHandle(null as ScrollHandle?)
                    .enableAntialiasing(true)
                    .enableAnnotationRendering(true)
                    .load()
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }
}
