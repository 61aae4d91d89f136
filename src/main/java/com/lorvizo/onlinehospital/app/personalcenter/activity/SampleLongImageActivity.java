/*
 * Shows one image full screen, loaded from the string passed in the "sampleImage" extra, with a
 * back view that closes the activity.
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.ui.BaseActivity;

public class SampleLongImageActivity extends BaseActivity {
    private ImageView imageView;
    private String image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls setContentView directly instead of using the title bar layout, so the back view in
        // this layout has to be wired by hand.
        setContentView(R.layout.activity_sample_long_image);
        initViews();
    }

    /**
     * Reads the extra, wires the back view, then loads the image with Glide. Integer.MIN_VALUE for
     * both sides is Glide's marker for the source size, so a long image is not scaled down to fit
     * the view. DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk.
     */
    private void initViews() {
        image = getIntent().getStringExtra("sampleImage");
        imageView = findViewById(R.id.activity_sample_long_time_iv);
        findViewById(com.selrero.perfectdoctor.R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Load the image at its original size
        ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(image).diskCacheStrategy(DiskCacheStrategy.ALL)).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).into(imageView);
    }
}
