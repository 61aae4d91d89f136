/*
 * Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer). Page rendering is a
 * renderer, so this is a plain stand-in: it opens the file with the platform's PdfRenderer and shows
 * one page at a time fitted to its width (a swipe or fling moves a page, a tap goes to the tap
 * listener). Where PdfRenderer cannot open the file (no native renderer, as on a plain JVM), it
 * counts the file's page objects and shows each page as a blank sheet with its number. It reads no
 * outline, so the table of contents is empty.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps one opened document and a cached bitmap of the single shown page. load() opens the file,
 * jumpTo changes the page and drops the bitmap, and onDraw renders the page lazily or draws a
 * numbered blank sheet.
 */
public class PDFView extends View {

    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;
    private int pageCount;
    private int currentPage;
    private Bitmap pageBitmap;
    private Configurator config;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return config != null && config.onTap != null && config.onTap.onTap(e);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (config == null || !config.enableSwipe) {
                    return false;
                }
                float v = config.swipeHorizontal ? vx : vy;
                // A fling moves exactly one page, whereas the library by default scrolls the
                // document continuously.
                jumpTo(currentPage + (v < 0 ? 1 : -1));
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Shows the page (from 0), kept within the document. */
    public void jumpTo(int page) {
        if (pageCount == 0) {
            return;
        }
        int target = Math.max(0, Math.min(pageCount - 1, page));
        if (target == currentPage && pageBitmap != null) {
            return;
        }
        currentPage = target;
        pageBitmap = null;
        invalidate();
        if (config != null && config.onPageChange != null) {
            config.onPageChange.onPageChanged(currentPage, pageCount);
        }
    }

    /** The document's outline; none is read here. */
    public List<PdfDocument.Bookmark> getTableOfContents() {
        return new ArrayList<>();
    }

    private void open(Configurator c) {
        recycle();
        config = c;
        try {
            descriptor = ParcelFileDescriptor.open(c.file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageCount = renderer.getPageCount();
        } catch (Throwable noRenderer) {
            closeRenderer();
            pageCount = countPages(c.file);
        }
        currentPage = -1;
        pageBitmap = null;
        if (c.onLoad != null) {
            c.onLoad.loadComplete(pageCount);
        }
        jumpTo(c.defaultPage);
    }

    /** Counts the "/Type /Page" objects of the file. */
    private static int countPages(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            Matcher m = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])").matcher(new String(data, 0, read, "ISO-8859-1"));
            int count = 0;
            while (m.find()) {
                count++;
            }
            return count;
        } catch (IOException e) {
            return 0;
        }
    }

    private void closeRenderer() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (Throwable ignored) {
        }
        renderer = null;
        descriptor = null;
    }

    private void recycle() {
        closeRenderer();
        pageCount = 0;
        pageBitmap = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount == 0 || getWidth() == 0) {
            return;
        }
        int width = getWidth() - 2 * (config == null ? 0 : config.spacing);
        int height;
        if (renderer != null) {
            if (pageBitmap == null) {
                try (PdfRenderer.Page page = renderer.openPage(currentPage)) {
                    int h = Math.max(1, Math.round(width * (float) page.getHeight() / page.getWidth()));
                    pageBitmap = Bitmap.createBitmap(width, h, Bitmap.Config.ARGB_8888);
                    pageBitmap.eraseColor(Color.WHITE);
                    page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                } catch (RuntimeException e) {
                    pageBitmap = null;
                }
            }
            if (pageBitmap != null) {
                canvas.drawBitmap(pageBitmap, (getWidth() - width) / 2f, 0, null);
                return;
            }
        }
        height = Math.min(getHeight(), Math.round(width * 1.414f));
        paint.setColor(Color.WHITE);
        canvas.drawRect(new Rect((getWidth() - width) / 2, 0, (getWidth() + width) / 2, height), paint);
        paint.setColor(Color.GRAY);
        canvas.drawText((currentPage + 1) + " / " + pageCount, getWidth() / 2f, height / 2f, paint);
    }

    /** The options of one loading, ending with load(). */
    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private int spacing;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnTapListener onTap;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        /** Double-tap zoom; pages are always shown fitted here. */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /** Space in pixels on each side of the page. */
        public Configurator spacing(int spacing) {
            this.spacing = Math.max(0, spacing);
            return this;
        }

        /**
         * The handle is ignored here, whereas the library attaches it and shows it beside the
         * document.
         */
        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            return this;
        }

        /** Smoothing of the drawn page; PdfRenderer's display mode is always smoothed. */
        public Configurator enableAntialiasing(boolean enableAntialiasing) {
            return this;
        }

        /** Drawing of annotations; PdfRenderer's display mode draws them. */
        public Configurator enableAnnotationRendering(boolean enableAnnotationRendering) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChange) {
            this.onPageChange = onPageChange;
            return this;
        }

        public Configurator onTap(OnTapListener onTap) {
            this.onTap = onTap;
            return this;
        }

        /**
         * This opens the file and calls onLoad synchronously on the calling thread, whereas the
         * library decodes the document in the background and calls onLoad later.
         */
        public void load() {
            open(this);
        }
    }
}
