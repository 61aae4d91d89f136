/*
 * Stand-in for IMGEditor's IMGEditActivity (me.kareluo.imaging). The drawing editor (doodles, text,
 * mosaic, clipping) is a renderer-like engine, so this is a plain stand-in: it shows the image named
 * by the "IMAGE_URI" extra with a cancel and a done button; done returns RESULT_OK with the same
 * extra (the image is unchanged), cancel returns RESULT_CANCELED.
 */
package me.kareluo.imaging;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class IMGEditActivity extends Activity {

    private static final String EXTRA_IMAGE_URI = "IMAGE_URI";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object source = getIntent().getExtras() == null ? null : getIntent().getExtras().get(EXTRA_IMAGE_URI);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (source instanceof Uri) {
            image.setImageURI((Uri) source);
        } else if (source != null) {
            image.setImageBitmap(BitmapFactory.decodeFile(source.toString()));
        }
        root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            Intent data = new Intent();
            if (source instanceof Uri) {
                data.putExtra(EXTRA_IMAGE_URI, (Uri) source);
            } else if (source != null) {
                data.putExtra(EXTRA_IMAGE_URI, source.toString());
            }
            setResult(RESULT_OK, data);
            finish();
        });
        bar.addView(cancel);
        bar.addView(done);
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        setContentView(root);
    }
}
