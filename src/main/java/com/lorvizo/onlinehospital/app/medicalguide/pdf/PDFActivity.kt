/*
 * Shows a local PDF file, whose path comes in the intent, with a horizontal page-thumbnail strip,
 * a table-of-contents panel that opens and closes, and head and foot bars that a page tap shows or
 * hides. When the viewer finishes loading, the load callback flattens the table of contents into
 * bookmarks and opens a second Pdfium document for the thumbnails. The foot bar also flips the
 * guide's collect status on the server and in the local database, and sends the guide by email
 * once the real-name and email checks pass. On leaving, the current collectType is sent in a local
 * broadcast so the previous screen can pick up the change.
 */
package com.lorvizo.onlinehospital.app.medicalguide.pdf

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.scroll.ScrollHandle
import com.lidroid.xutils.DbUtils
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.medicalguide.download.bean.GuideDownLoadBean
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity
import com.lorvizo.onlinehospital.app.medicalguide.index.bean.Bookmark
import com.lorvizo.onlinehospital.app.medicalguide.search.api.GuideApi
import com.lorvizo.onlinehospital.app.personalcenter.activity.RealNameCertifiedActivity
import com.lorvizo.onlinehospital.app.personalcenter.activity.SetEmailActivity
import com.lorvizo.onlinehospital.app.personalcenter.model.UserSession
import com.lorvizo.onlinehospital.data.GuideCollectRepository
import com.lorvizo.onlinehospital.http.RetrofitCallback
import com.lorvizo.onlinehospital.http.HttpCallbackObserver
import com.lorvizo.onlinehospital.http.HttpResponse
import com.lorvizo.onlinehospital.http.RetrofitManager
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.DialogUtils
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.EmailGuideDialog
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.widget.Divider
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import kotlinx.android.synthetic.main.activity_pdf.*
import java.io.File

/**
 * PDF阅读器
 */
class PDFActivity : BaseActivity() {

    /**
     * An empty path means no PDF is loaded, so the load callback never runs and neither bookmarks
     * nor thumbnails appear.
     */
    private var pdfFilePath = ""    //PDF文件地址
    /**
     * Cached copy of the "isConfirm" preference, re-read on every email tap.
     */
    private var emailConfirmed: Boolean = false
    private val repository = GuideCollectRepository()
    private var guideId: String = ""
    private var requesting = false//是否正在请求
    /**
     * Collect state as a string: "1" is shown as collected, "2" as not collected; any other value
     * also shows as not collected.
     */
    private var collectType: String = ""
    /**
     * Target state for the next collectGuide call; it stays empty until a tap sees collectType as
     * "1" or "2".
     */
    private var pendingCollectType: String = ""//待处理的收藏状态

    /**
     * Alpha 00 makes this colour fully transparent, so the thumbnail divider only adds spacing.
     */
    private val transparentColor = Color.parseColor("#00eeeeee")
    /**
     * Flat, depth-first list of table-of-contents entries, filled by loadBookmarks and shared with
     * the catalog adapter.
     */
    private val bookmarks = ArrayList<Bookmark>()


    /**
     * Any missing extra becomes an empty string. initView must run before bindClickListeners and
     * before the load callback, because loadThumbnails casts the thumbnail adapter that initView
     * installs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf)
        intent.let {
            pdfFilePath = it.getStringExtra("pdf_file_path") ?: ""
            guideId = it.getStringExtra("medical_guide_id") ?: ""
            collectType = it.getStringExtra("medical_guide_collect_type") ?: ""
        }
        initView()
        bindClickListeners()
    }

    private fun initView() {
        progressBar.indeterminateDrawable
            .setColorFilter(ContextCompat.getColor(this,R.color.color_4d7ce6), PorterDuff.Mode.MULTIPLY)
        updateCollectView(collectType)

        thumbnail_list.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val adapter = PdfThumbnailAdapter(this)
        thumbnail_list.adapter = adapter
        thumbnail_list.addItemDecoration(
            Divider.builder()
                .color(transparentColor)
                .height(CommonUtils.dp2px(this, 1f))
                .build()
        )
        // Tapping a thumbnail jumps the viewer to that position.
        adapter.setOnPageClickListener(object : PdfThumbnailAdapter.OnPageClickListener {
            override fun onPageClick(pos: Int) {
                pdfView.jumpTo(pos)
            }
        })

        // Loading only starts when the path is non-empty and the file exists; otherwise the viewer
        // stays blank.
        if (pdfFilePath.isNotEmpty()) {
            File(pdfFilePath).let {
                if (it.exists()) {
                    pdfView.fromFile(it)
                        .defaultPage(0)
                        .enableSwipe(true)
                        .enableDoubletap(true)
                        .spacing(0)
                        .swipeHorizontal(false)
                        .scrollHandle(null as ScrollHandle?)
                        .enableAntialiasing(true)
                        .enableAnnotationRendering(true)
                        .onPageChange(OnPageChangeListener { page, pageCount ->
                            adapter.setCurrentPage(page)
                        })
                        .onLoad(OnLoadCompleteListener { nbPages ->
                            loadBookmarks()
                            // Runs once loading completes: the catalog is built first, then
                            // thumbnails are opened from the same file.
                            loadThumbnails()
                        })                      //loadCompleteListener
                        .onTap { event: MotionEvent ->
                            toggleBars()
                            // Every tap on the page flips the head and foot bars.
                            true
                        }                      //pageTapListener
                        .load()
                }
            }
        }
        // Flips the bars once from whatever visibility the layout starts with.
        toggleBars()
    }

    private fun bindClickListeners() {
        pdf_head_back_layout.setOnClickListener {
            sendResultBroadcast()   //向上一个页面发送通知
            finish()
        }

        // 目录列表
        pdf_foot_catalog_layout.setOnClickListener {
            if (isCatalogShown()) {
                hideCatalogView()
            } else {
                showCatalog()
            }
        }

        // 更新收藏状态
        pdf_foot_collect_layout.setOnClickListener {
            // A "1" becomes a request for "2" and a "2" a request for "1"; collectType itself only
            // changes when the server reports success.
            if (collectType == "1") {
                pendingCollectType = "2"
            } else if (collectType == "2") {
                pendingCollectType = "1"
            }
            collectGuide()
        }

        // 发送指南
        pdf_foot_email_layout.setOnClickListener {
            // Real-name states "0" and "3" lead to RealNameCertifiedActivity and "1" only shows a
            // notice. Any other value goes on to the email check, and only a user with a non-empty
            // email reaches sending.
            if ("0" == UserSession.user().is_autonym_auth_alias) {
                DialogUtils.showDialog(this, "实名认证", "您尚未提交实名认证资料，请去认证。", "认证",
                    "取消", true, { dialog ->
                        when (dialog.id) {
                            R.id.positive_btn_layout -> {
                                startActivity(
                                    Intent(this, RealNameCertifiedActivity::class.java)
                                )
                            }
                        }
                    }, true, false)
            } else if ("1" == UserSession.user().is_autonym_auth_alias) {
                DialogUtils.showDialog(this, "实名认证认证中", "您提交的实名认证，正在认证中。", "我知道了",
                    "", true, { dialog ->

                    }, true, false)
            } else if ("3" == UserSession.user().is_autonym_auth_alias) {
                DialogUtils.showDialog(this, "实名认证失败", "您提交的实名认证资料不符合认证要求，认证失败。",
                    "认证", "取消", true, { dialog ->
                        when (dialog.id) {
                            R.id.positive_btn_layout -> {
                                startActivity(Intent(this, RealNameCertifiedActivity::class.java))
                            }
                        }
                    }, true, false)
            } else if (TextUtils.isEmpty(UserSession.user().email)) {
                DialogUtils.showDialog(this, "您还没有填写邮箱，是否现在去填写？", "去填写", "取消", {
                    when (it.id) {
                        R.id.positive_btn_layout -> {
                            startActivity(Intent(this, SetEmailActivity::class.java))
                        }
                    }
                })
            } else {
                // After the user has once chosen to send from EmailGuideDialog, this flag is true and
                // later taps send without the dialog.
                emailConfirmed = SharedPrefs.make(this).getBooleanData("isConfirm", false)
                if (emailConfirmed) {
                    sendGuide()
                } else {
                    EmailGuideDialog.show(this, "${UserSession.user().email}"
                    ) { onDialogClick(it) }
                }
            }
        }

        pdf_catalog_back.setOnClickListener {
            hideCatalogView()
        }
    }

    private fun updateCollectView(collectType: String) {
        // Only "1" counts as collected here, matching the icons set in collectGuide.
        if (collectType == "1") {
            pdf_foot_collect_img.setImageResource(R.drawable.icon_guide_details_already_collected)
            pdf_foot_collect_tv.text = "已收藏"
        } else {
            pdf_foot_collect_img.setImageResource(R.drawable.icon_pdf_reader_collect)
            pdf_foot_collect_tv.text = "收藏"
        }
    }

    // 显示PDF目录
    private fun showCatalog() {
        pdf_catalog_layout.visibility = View.VISIBLE
    }

    // 隐藏目录
    private fun hideCatalogView() {
        pdf_catalog_layout.visibility = View.GONE
    }

    /**
     * The panel is toggled only between VISIBLE and GONE, so VISIBLE alone means it is open.
     */
    private fun isCatalogShown() = pdf_catalog_layout.visibility == View.VISIBLE

    // 打开或关闭状态栏
    private fun toggleBars() {
        // the method was invoked when status bar was hidden ,so need to display it
        if (pdf_head_layout.visibility == View.GONE) {
            // 状态栏黑色透明
            setSystemBarStyle(R.color.color_cc333333, false)
            // Showing the bars pairs with a dark translucent status bar and light icons; hiding
            // them pairs with a white bar and dark icons.
            pdf_head_layout.visibility = View.VISIBLE
            pdf_foot_layout.visibility = View.VISIBLE
        } else {
            // 状态栏白色无透明
            setSystemBarStyle(R.color.color_ffffff, true)
            pdf_head_layout.visibility = View.GONE
            pdf_foot_layout.visibility = View.GONE
        }
    }

    /**
     * Recursive depth-first walk: each parent is added before its children, and children get level
     * + 1, so a chapter at level 1 is directly followed by its sections at level 2.
     */
    private fun addBookmarks(level: Int, bookmarks: List<PdfDocument.Bookmark>) {
        for (bookmark in bookmarks) {
            this.bookmarks.add(Bookmark(bookmark.title, bookmark.pageIdx, level))
            if (bookmark.hasChildren()) {
                addBookmarks(level + 1, bookmark.children)
            }
        }
    }

    // 为 PDFView 加载目录
    private fun loadBookmarks() = bookmarks.clear().also {
        // bookmarks.clear() returns Unit and also() then runs this block, so each load starts from
        // an empty list and entries are never duplicated; an empty table of contents hides the
        // catalog button.
        addBookmarks(1, pdfView.tableOfContents)
        if (bookmarks.isEmpty()) {
            pdf_foot_catalog_layout.visibility = View.GONE
        } else {
            pdf_foot_catalog_layout.visibility = View.VISIBLE
            pdf_catalog_list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            val adapter = BookmarksAdapter(this)
            pdf_catalog_list.adapter = adapter
            adapter.setItems(bookmarks)
            adapter.setListener(object : BookmarksAdapter.OnBookmarkClickListener {
                override fun onBookmarkClick(bookmark: Bookmark) {
                    // The jump target is the zero-based pageIdx, so an entry with pageIdx 4 calls
                    // jumpTo(4); the panel then closes.
                    pdfView.jumpTo(bookmark.getPageIdx().toInt())
                    hideCatalogView()
                }
            })
        }
    }

    // 为RecyclerView加载缩略图
    private fun loadThumbnails() {
        try {
        // Opens the file read-only as a separate PdfiumCore document and hands it, with the file
        // name, to the thumbnail adapter. Any exception is printed and swallowed, which leaves the
        // strip empty.
        if (pdfFilePath.isNotEmpty()) {
            File(pdfFilePath).let {
                if (it.exists()) {
                    val pfd = ParcelFileDescriptor.open(it, ParcelFileDescriptor.MODE_READ_ONLY)
                    val pdfiumCore = PdfiumCore(this)
                    val pdfDocument = pdfiumCore.newDocument(pfd)
                    val adapter = thumbnail_list.adapter as PdfThumbnailAdapter
                    adapter.setPdfDocument(pdfiumCore, pdfDocument, it.name)
                }
            }
        }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onDataRefresh() {

    }

    override fun onBackPressed() {
        // Back closes an open catalog panel first; otherwise the default back behaviour runs.
        if (isCatalogShown()) {
            hideCatalogView()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 设置屏幕状态栏颜色
     */
    private fun setSystemBarStyle(@ColorRes resId: Int, displayMode: Boolean) {
        // Below API 23 nothing changes. displayMode true ORs in SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // for dark icons, and false clears only that bit with an AND of its inverse, leaving the
        // other visibility flags untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window
            window.statusBarColor = getColor(resId)
            var decorView = window.decorView
            var uiOption = decorView.systemUiVisibility
            uiOption = if (displayMode) {
                uiOption or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                uiOption and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            decorView.systemUiVisibility = uiOption
        }
    }

    //收藏和取消收藏指南
    private fun collectGuide() {
        // The requesting flag drops taps while a request is in flight; onRequestEnd clears it and
        // hides the progress bar.
        if (requesting) {
            return
        }
        requesting = true
        progressBar.visibility = View.VISIBLE
        repository.updateCollectStatus(
            UserSession.user().doctor_id, guideId, pendingCollectType,
            object : HttpCallbackObserver<HttpResponse<String>>() {
                override fun onSuccess(response: HttpResponse<String>?) {
                    ToastUtils.showMessage(response?.msg)
                    // A pending value of "1" marks the guide collected; any other value sets
                    // collectType to "2".
                    if (pendingCollectType == "1") {
                        collectType = "1"
                        pdf_foot_collect_img.setImageResource(R.drawable.icon_guide_details_already_collected)
                        pdf_foot_collect_tv.text = "已收藏"
                    } else {
                        collectType = "2"
                        pdf_foot_collect_img.setImageResource(R.drawable.icon_pdf_reader_collect)
                        pdf_foot_collect_tv.text = "收藏"
                    }
                    //更新本地数据库
                    var bean = DbUtils.create(this@PDFActivity) .findById(GuideDownLoadBean::class.java, guideId) as GuideDownLoadBean
                    bean.mark_status = collectType
                    DbUtils.create(this@PDFActivity).saveOrUpdate(bean)
                }

                override fun onRequestEnd() {
                    requesting = false
                    progressBar.visibility = View.GONE
                }
            })
    }

    //发送指南
    private fun sendGuide() {
        // Sends doctor_id and the guide id through GuideApi.sendMail; success shows
        // a toast and onRequestEnd hides the progress bar either way.
        progressBar.visibility = View.VISIBLE
        var service = RetrofitManager.getInstance().create(GuideApi::class.java)
        var map = HashMap<String,String>()
        var user_id = UserSession.user().doctor_id
        map.put("doctor_id", user_id)
        map.put("id",guideId)
        service.sendMail(map).enqueue(object : RetrofitCallback<HttpResponse<Any>>() {
            override fun onSuccess(response: HttpResponse<Any>) {
                ToastUtils.showToast("发送成功")
            }
            override fun onRequestEnd() {
                progressBar.visibility = View.GONE
            }
        })
    }

    //监听回退时的按键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While the catalog is closed, the back key is consumed here, so the result broadcast is
        // sent before the activity finishes.
        if(keyCode == KeyEvent.KEYCODE_BACK && !isCatalogShown()){
            sendResultBroadcast()   //向上一个页面发送通知
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 向上一个页面发送通知
     */
    private fun sendResultBroadcast(){
        // The broadcast uses the same extra keys that onCreate reads, carrying the path, the guide
        // id and the collect state as it is now.
        var intent = Intent(MedicalGuideDetailsActivity.downloadFinishAction)
        intent.putExtra("pdf_file_path", pdfFilePath)
        intent.putExtra("medical_guide_id", guideId)
        intent.putExtra("medical_guide_collect_type", collectType)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * 弹出对话框点击事件
     */
    private fun onDialogClick(view: View) {
        // The jump option stores isConfirm as true before sending, so the dialog is skipped next
        // time; the change option opens SetEmailActivity without sending.
        when (view.id) {
            R.id.dialog_guide_email_tv_jump -> {
                SharedPrefs.make(this).putBooleanData("isConfirm", true)
                sendGuide()
            }
            R.id.dialog_guide_email_tv_change -> {
                startActivity(Intent(this, SetEmailActivity::class.java))
            }
        }
    }

}
