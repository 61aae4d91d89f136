/*
 * Shows one thumbnail per page of an open PDF and stays empty until setPdfDocument supplies both
 * the core and the document. Bitmaps come from PdfBitmapLoader, given the file name along with the
 * page index; currentPage picks the one opaque row, and a tap reports that row's adapter position
 * to the listener.
 */
package com.lorvizo.onlinehospital.app.medicalguide.pdf

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.R
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore

/**
 * The strip of page thumbnails under the PDF reader: one row per page, rendered through
 * PdfBitmapLoader; the page shown in the reader is drawn opaque, the others faded, and a tap
 * reports the page.
 */
class PdfThumbnailAdapter(private val context: Context) : RecyclerView.Adapter<PdfThumbnailAdapter.ViewHolder>() {

    interface OnPageClickListener {
        fun onPageClick(pos: Int)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.pdf_thumbnail_img)
    }

    private var listener: OnPageClickListener? = null
    private var pdfiumCore: PdfiumCore? = null
    private var pdfDocument: PdfDocument? = null
    private var fileName = ""
    private var currentPage = 0

    fun setOnPageClickListener(listener: OnPageClickListener?) {
        this.listener = listener
    }

    fun setPdfDocument(pdfiumCore: PdfiumCore, pdfDocument: PdfDocument, fileName: String) {
        this.pdfiumCore = pdfiumCore
        this.pdfDocument = pdfDocument
        this.fileName = fileName
        // The page count may have changed, so every row is rebound.
        notifyDataSetChanged()
    }

    fun setCurrentPage(page: Int) {
        val old = currentPage
        currentPage = page
        // Rebinds only the old and new rows, so just their alpha changes; if page equals old, the
        // same row is simply rebound twice.
        notifyItemChanged(old)
        notifyItemChanged(page)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_pdf_thumbnail_item, parent, false))

    override fun getItemCount(): Int {
        // Before setPdfDocument both are null, which gives zero rows.
        val core = pdfiumCore ?: return 0
        val document = pdfDocument ?: return 0
        return core.getPageCount(document)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows exist only when getItemCount found both the core and the document set, so they are
        // non-null here.
        PdfBitmapLoader.getInstance().showPage(context, holder.image, pdfiumCore, pdfDocument, fileName, position)
        holder.image.alpha = if (position == currentPage) 1f else 0.5f
        // bindingAdapterPosition is read at tap time, so the reported page follows the row after
        // moves; it is RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.itemView.setOnClickListener { listener?.onPageClick(holder.bindingAdapterPosition) }
    }
}
