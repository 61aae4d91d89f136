/*
 * Hosts the chat screen: after the base fragment activity sets itself up, it only inflates the
 * chat fragment layout.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.base.TTBaseFragmentActivity;

public class ChatFragmentActivity extends TTBaseFragmentActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tt_fragment_activity_chat);
	}
	
}
