/*
 * Renders PDF pages into bitmaps on a shared 20-thread pool and keeps them in a byte-limited LRU
 * cache keyed by file identifier and page index. showPage first looks in the cache and shows a hit
 * at once; on a miss it submits a task that opens and renders the page, stores the bitmap and
 * posts it to the main thread. The ImageView tag holds the key of the last request, so a late
 * result is dropped if the view has moved on to another page. cancelTask uses the Future saved
 * under the same key, and the singleton lets every caller share one cache and one pool.
 */
package com.lorvizo.onlinehospital.app.medicalguide.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.collection.LruCache;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * pdf渲染绘制，使用图片缓存机制
 *
 */
public class PdfBitmapLoader {

    /**
     * 图片缓存技术的核心类，用于缓存所有渲染好的图片，在程序内存达到设定值时会将最少最近使用的图片移除掉。
     */
    private BitmapCache bitmapCache;

    /**
     * Created lazily by getInstance, so the cache and thread pool outlive any single screen.
     */
    private static PdfBitmapLoader instance;

    public static PdfBitmapLoader getInstance(){
        if(instance==null){
            instance = new PdfBitmapLoader();
        }
        return instance;
    }

    private PdfBitmapLoader(){
        // 初始化图片缓存
        bitmapCache = new BitmapCache();
    }

    /**
     * 20个固定线程，用于渲染图片
     */
    ExecutorService executorService = Executors.newFixedThreadPool(20);


    /**
     * 保存异步任务
     */
    HashMap<String,Future> pendingTasks = new HashMap<>();

    /**
     * 为items的imageView设置图片
     *
     * @param imageView
     *            要展示图片的ImageView
     * @param fileIdentify
     *            pdf文件标识，与页码一起组成缓存key
     * @param pageIndex
     *            要渲染的页码
     */
    public void showPage(Context context,final ImageView imageView, final PdfiumCore pdfiumCore,final PdfDocument pdfDocument,
                         String fileIdentify, final int pageIndex){
        // A null fileIdentify is not rejected; string concatenation turns it into a key such as
        // "null#3".
        if(imageView==null||pdfiumCore==null||pdfDocument==null||pageIndex<0)return;

        try {
            // 图片缓存标识的key
            final String cacheKey = fileIdentify+"#"+pageIndex;
            //每次设置图片，都先设置一下imaegView的混存key
            imageView.setTag(cacheKey);
            // On a hit no task is submitted and nothing is stored in pendingTasks.
            Bitmap b = bitmapCache.getBitmap(cacheKey);
            if (b != null) {
                // 如果缓存可用，直接显示缓存
                imageView.setImageBitmap(b);
            } else {
                // The Future is kept so that cancelTask can interrupt this render later;
                // exceptions thrown inside the task stay in the Future and do not reach the catch
                // below.
                Future future = executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        // 打开指定页面
                        pdfiumCore.openPage(pdfDocument, pageIndex);
                        //如果缓存中没有图片，请图片渲染到bitmap
                        Bitmap bitmap = Bitmap.createBitmap(100,200,Bitmap.Config.RGB_565);
                        // Renders the page scaled into the whole 100x200 bitmap, starting at
                        // offset 0,0.
                        pdfiumCore.renderPageBitmap(pdfDocument,bitmap,pageIndex,0,0,100,200);
                        if (bitmap != null) {
                            // 第一次获取到图片显示，同时放入缓存
                            bitmapCache.putBitmap(cacheKey, bitmap);
                            // The ImageView may only be changed on the UI thread, so the result is
                            // handed to the main looper.
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // If a recycled view was given another page while this one
                                    // rendered, its tag no longer matches and the stale bitmap is
                                    // not shown, though it stays cached.
                                    if (imageView.getTag().toString().equals(cacheKey)) {
                                        imageView.setImageBitmap(bitmap);
                                    }
                                }
                            });
                        }
                    }
                });
                //保存加载任务
                pendingTasks.put(cacheKey,future);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消图片的加载
     * @param cacheKey 要取消的任务对应的缓存key
     */
    public void cancelTask(String cacheKey){
        // Keys with no recorded task are ignored.
        if(cacheKey==null||!pendingTasks.containsKey(cacheKey))return;

        try {
            Future future = pendingTasks.get(cacheKey);
            if(future!=null){
                // cancel(true) interrupts a running render and has no effect on a task that has
                // already finished.
                future.cancel(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 图片缓存技术的核心类，用于缓存所有渲染好的图片，在程序内存达到设定值时会将最少最近使用的图片移除掉。
     */
    public BitmapCache getBitmapCache(){
       return bitmapCache;
    }

    /**
     * 图片缓存类
     *
     */
    public class BitmapCache {

        /**
         * Its limit is counted in bytes because sizeOf returns the bitmap byte size.
         */
        private LruCache<String, Bitmap> lruCache;

        public BitmapCache() {
            // 设置缓存大小为30MB
            int maxMemory = 30 * 1024 * 1024;
            // 缓存保存一些强引用(强引用：不会被垃圾回收器回收)，对于过大的内存，给移除
            lruCache = new LruCache<String, Bitmap>(maxMemory) {

                // With this sizing, a 100x200 RGB_565 bitmap has 200 row bytes times 200 rows,
                // which is 40,000 bytes, so about 786 such pages fit within 31,457,280 bytes.
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                    return sizeOfBitmap(key,bitmap);
                }
                protected int sizeOfBitmap(String key, Bitmap bitmap) {
                    return bitmap.getRowBytes() * bitmap.getHeight();
                }
            };
        }

        /**
         * 从缓存中获取图片
         *
         */
        public synchronized Bitmap getBitmap(String url) {
            if (lruCache != null) {
                // A successful get marks the entry as most recently used and delays its eviction.
                return lruCache.get(url);
            }
            return null;
        }

        /**
         * 将图片存入缓存
         *
         */
        public synchronized void putBitmap(String url, Bitmap bitmap) {
            // An existing entry is never replaced, so the first bitmap stored for a key wins; the
            // nested synchronized call is allowed because the lock is reentrant.
            if (getBitmap(url) == null) {
                if (lruCache != null && bitmap != null)
                    lruCache.put(url, bitmap);
            }
        }

        public void clearCache(){
            if(lruCache!=null) {
                // Only drops the cache's references; views already showing a bitmap keep
                // displaying it.
                lruCache.evictAll();
            }
        }
    }
}
