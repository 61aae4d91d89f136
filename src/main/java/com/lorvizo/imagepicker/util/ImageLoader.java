/*
 * Shows image files in ImageViews, shrinking them at decode time and keeping decoded bitmaps in an
 * in-memory LRU cache keyed by file path. display checks the cache synchronously. On a miss it
 * shows a placeholder while a two-thread pool decodes the file, then posts the bitmap back through
 * a Handler to the thread that built the loader. Views are matched by their tag, which callers set
 * to the path before calling display.
 */
package com.lorvizo.imagepicker.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import androidx.collection.LruCache;
import android.widget.ImageView;

import com.lorvizo.imagepicker.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    private ExecutorService executor;

    private Handler handler;

    private LruCache<String, Bitmap> memoryCache;

    private int maxWidth;
    private int maxHeight;

    public ImageLoader(int maxWidth, int maxHeight) {
        executor = Executors.newFixedThreadPool(2);
        // A Handler made with no arguments binds to the constructing thread's Looper. The loader
        // must therefore be built on a thread that has one, usually the main thread, and callbacks
        // then run there.
        handler = new Handler();

        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;

        final long memoryClass = Runtime.getRuntime().maxMemory();
        // The budget is one eighth of the heap limit in bytes; for example, a 256 MB limit gives a
        // 32 MB cache. sizeOf below also counts bytes, so the units match.
        final int maxSize = (int) Math.min(memoryClass / 8, Integer.MAX_VALUE);
        memoryCache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return getBitmapSize(key, value);
            }

            protected int getBitmapSize(String key, Bitmap bitmap) {
                return bitmap.getRowBytes() * bitmap.getHeight();
            }
        };
    }

    /**
     * Returns the cached bitmap on a hit. On a miss it queues a background decode and returns
     * null, and the result later reaches callback on the handler's thread.
     */
    private Bitmap loadBitmap(final int sampleSize, final String path, final Callback callback) {
        Bitmap bitmap = memoryCache.get(path);
        if (bitmap != null) {
            return memoryCache.get(path);
        } else {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        // The first pass reads only the dimensions and allocates no pixels.
                        opts.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, opts);
                        int width = opts.outWidth;
                        int height = opts.outHeight;
                        // Files with zero bounds stop here without any callback, so the view keeps
                        // its placeholder.
                        if (width == 0 || height == 0) {
                            return;
                        }
                        opts.inSampleSize = sampleSize;
                        // Only the longer side is checked against its limit, and the caller's
                        // sample size is multiplied by the integer ratio. For example, 4000x3000
                        // with maxWidth 1000 and sampleSize 1 gives 4; a 2500-pixel width gives 2.
                        if (width > height) {
                            if (width > maxWidth) {
                                opts.inSampleSize *= width / maxWidth;
                            }
                        } else {
                            if (height > maxHeight) {
                                opts.inSampleSize *= height / maxHeight;
                            }
                        }
                        opts.inJustDecodeBounds = false;
                        final Bitmap decoded = BitmapFactory.decodeFile(path, opts);
                        // A null decode is not cached, but it is still reported so the view falls
                        // back to the placeholder.
                        if (decoded != null) {
                            memoryCache.put(path, decoded);
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onBitmapLoaded(decoded);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        return null;
    }


    public void display(int sampleSize, final String path, final ImageView imageView) {
        Bitmap bitmap = loadBitmap(sampleSize, path, new Callback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                // The tag check drops results for views that were rebound to another path while
                // the decode ran.
                if (path.equals(imageView.getTag())) {
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    } else {
                        imageView.setImageResource(R.drawable.empty_photo);
                    }
                }
            }
        });
        if (bitmap != null) {
            if (imageView.getTag().equals(path)) {
                imageView.setImageBitmap(bitmap);
            }
        } else {
            // On a cache miss the placeholder stays until the background callback replaces it.
            imageView.setImageResource(R.drawable.empty_photo);
        }
    }

    public interface Callback {
        void onBitmapLoaded(Bitmap bitmap);
    }
}
