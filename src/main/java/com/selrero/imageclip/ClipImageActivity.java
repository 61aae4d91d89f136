/*
 * Builds its screen in code: a zoomable picture view, a frame view above it that shades all but a
 * centred square, and two buttons at the bottom. onCreate decodes the intent's uri at a reduced
 * size into the picture view, or ends with RESULT_CANCELED when that fails. On confirm, clip
 * renders the picture view into a bitmap shifted so the frame's square sits at its origin. It then
 * saves that bitmap as a JPEG in the cache directory and ends with the file's uri.
 */
package com.selrero.imageclip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorvizo.onlinehospital.widget.photoview.PhotoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Clips a picture (the intent's data) to a square: the person moves and zooms it under the frame
 * and confirms; the clipped picture is saved as a file whose uri comes back as the result's data.
 * The extra "type" 2 marks the frame as a circle, as for a head image; the saved picture is the
 * square around it.
 */
public class ClipImageActivity extends Activity {

    /**
     * Longest side, in pixels, that decode lets a picture keep; larger ones are sampled down by
     * powers of two.
     */
    private static final int MAX_SIDE = 2048;

    private PhotoView photo;
    private ClipFrame frame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        photo = new PhotoView(this);
        root.addView(photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only a "type" of 2 gives the round frame; a missing extra counts as 1, the square one.
        frame = new ClipFrame(this, getIntent().getIntExtra("type", 1) == 2);
        root.addView(frame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> clip());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        // A missing uri, an unreadable stream or a denied permission all arrive here as null and
        // end the activity with RESULT_CANCELED.
        Bitmap bitmap = decode(getIntent().getData());
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        photo.setImageBitmap(bitmap);
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) return null;
        try {
            // The first pass reads only the size, so no pixels are allocated for the full picture.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size until the longest side fits MAX_SIDE: 5000 × 3000 goes 5000,
            // 2500, 1250, so inSampleSize is 4 and the bitmap about 1250 × 750.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            // The stream is opened again because the first pass has consumed it.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Saves what lies under the frame and returns its uri. */
    private void clip() {
        RectF box = frame.box();
        // The frame's square in view pixels, at least 1 so createBitmap never gets a zero size.
        int side = Math.max(1, Math.round(box.width()));
        Bitmap out = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Both views fill the same FrameLayout and so share coordinates; shifting by the frame's
        // corner moves its square to the bitmap's origin, and whatever lies outside falls off the
        // bitmap.
        canvas.translate(-box.left, -box.top);
        photo.draw(canvas);
        // The current time in the name keeps clips made at different moments apart.
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }

    /** Darkens all but the clip frame, a centred square (or its circle) of 80 % of the width. */
    static class ClipFrame extends View {
        private final boolean circle;
        private final Paint shade = new Paint();
        private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path hole = new Path();

        ClipFrame(Context context, boolean circle) {
            super(context);
            this.circle = circle;
            shade.setColor(Color.argb(0x99, 0, 0, 0));
            border.setStyle(Paint.Style.STROKE);
            border.setColor(Color.WHITE);
            border.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        RectF box() {
            // 80 % of the smaller side, centred; a 1080 × 1920 view gives a side of 864 at (108,
            // 528).
            float side = Math.min(getWidth(), getHeight()) * 0.8f;
            float left = (getWidth() - side) / 2, top = (getHeight() - side) / 2;
            return new RectF(left, top, left + side, top + side);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            RectF box = box();
            // The path is reused across draws and must be reset, or contours from earlier draws
            // would pile up.
            hole.reset();
            // With even-odd filling the inner shape lies inside two contours and stays unpainted,
            // so one drawPath shades everything but the hole.
            hole.setFillType(Path.FillType.EVEN_ODD);
            hole.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (circle) {
                hole.addCircle(box.centerX(), box.centerY(), box.width() / 2, Path.Direction.CW);
            } else {
                hole.addRect(box, Path.Direction.CW);
            }
            canvas.drawPath(hole, shade);
            if (circle) {
                canvas.drawCircle(box.centerX(), box.centerY(), box.width() / 2, border);
            } else {
                canvas.drawRect(box, border);
            }
        }
    }
}
