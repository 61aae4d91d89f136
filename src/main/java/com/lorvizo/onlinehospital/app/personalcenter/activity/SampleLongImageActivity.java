package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.f;
import com.bumptech.glide.load.engine.j;
import com.bumptech.glide.n;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.ui.BaseActivity;

public class SampleLongImageActivity extends BaseActivity {
    private ImageView imageView;
    private String image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample_long_image);
        initViews();
    }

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
        ((n) ((n) f.a(this).aK(image).a(j.AU)).v(Integer.MIN_VALUE, Integer.MIN_VALUE)).a(imageView);
    }
}
