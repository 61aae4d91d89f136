/*
 * Shows an animated GIF for the Intent's content string. If Emoparser recognizes the content as a
 * built-in GIF emoji, the bytes come from the matching raw resource and animate at once. Otherwise
 * the content goes to a GifRequest on the shared Volley queue, and the bytes animate when
 * onResponse delivers them. Tapping the back view stops the animation and closes the screen.
 */
package com.brivazo.tt.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.Response;
import com.brivazo.tt.R;
import com.brivazo.tt.ui.helper.Emoparser;
import com.brivazo.tt.ui.widget.GifRequest;
import com.brivazo.tt.ui.widget.GifView;
import com.brivazo.tt.utils.BaseIMConfig;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class PreviewGifActivity extends Activity implements View.OnClickListener{

	GifView gifView = null;
	ImageView backView = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tt_activity_preview_gif);

		gifView = (GifView)findViewById(R.id.gif);

		backView = (ImageView)findViewById(R.id.back_btn);
		backView.setOnClickListener(this);

		String content = getIntent().getStringExtra("content");
		if (Emoparser.getInstance(this).isMessageGif(content)) {
			InputStream is = getResources().openRawResource(Emoparser.getInstance(this).getResIdByCharSequence(content));
			try {
				// The buffer is sized from available(), and a single read fills its backing array,
				// which is then passed to the GifView.
				ByteBuffer bb = ByteBuffer.allocate(is.available());
				byte[] bytes = bb.array();
				is.read(bytes);
				gifView.setBytes(bytes);
				gifView.startAnimation();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Closing in finally releases the stream whether or not reading succeeded.
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} else {
			GifRequest request = new GifRequest(content, null, new Response.Listener<byte[]>() {
				
				@Override
				public void onResponse(byte[] bytes) {
					// Volley delivers responses on the main thread, so the view can be updated
					// directly here.
					PreviewGifActivity.this.gifView.setBytes(bytes);
					PreviewGifActivity.this.gifView.startAnimation();
				}
			});
			BaseIMConfig.getInstance().getRequestQueue().add(request);
		}
		
	}

	@Override
	public void onClick(View v) {
		gifView.stopAnimation();
		finish();
	}

}
