/*
 * Shows a list of items of one category and returns the chosen item's "id" and "result" to the
 * caller. The category title comes from the "type_name" extra and is passed to the SortFragment
 * presenter. For the "医院" category a search button opens SearchHospitalActivity, whose OK result
 * is forwarded unchanged. Picks made in the fragment reach this screen through resultHandler
 * message 0.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.personalcenter.bean.SortTypeBean;
import com.selrero.perfectdoctor.app.personalcenter.fragment.SortFragment;
import com.selrero.perfectdoctor.app.personalcenter.logic.SortPresenter;
import com.selrero.perfectdoctor.ui.activity.BaseActivity;

/**
 * 选择某一类别（如医院）中的一项并返回结果
 */
public class SelectSortActivity extends BaseActivity {
	private String typeName;
	private int type;
	SortFragment sortFragment;

	/**
	 * Read from the KEY_IS_SHOW_ADD_HOSPITAL extra and false when the extra is absent.
	 */
	private boolean showAddHospital = false;

	/**
	 * Has no initializer, so the search request uses Java's default value of 0.
	 */
	private static int REQUEST_CODE_SEARCH_HOSPITAL;

	public static final String KEY_IS_SHOW_ADD_HOSPITAL = "KEY_IS_SHOW_ADD_HOSPITAL";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		setContentView(R.layout.activity_select_sort_layout);
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();
		setTitleLeftButton("", R.drawable.selector_title_back);
	}

	/**
	 * Reads the category extras, sets the title and adds the list fragment; a missing "type" extra
	 * gives 0.
	 */
	private void initViews() {
		Intent intent = getIntent();
		if (intent.hasExtra(KEY_IS_SHOW_ADD_HOSPITAL)) {
			showAddHospital = intent.getBooleanExtra(KEY_IS_SHOW_ADD_HOSPITAL,
					false);
		}

		// 题头名称
		typeName = intent.getStringExtra("type_name");
		type = getIntent().getIntExtra("type", 0);
		setTitle(typeName);

		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		SortFragment fragment = new SortFragment();
		// The presenter receives the category title, not the numeric type.
		fragment.setPresenter(SortPresenter.create(fragment, typeName));
		transaction.add(R.id.fragment_container, fragment);
		transaction.commit();

		// Only the hospital category gets a search button in the title bar.
		if ("医院".equals(typeName)) {
			setTitleRightButton(getString(R.string.search), 0);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// An OK result with data from the search screen is passed to this screen's caller and this
		// screen closes.
		if (resultCode == RESULT_OK && data != null) {
			setResult(RESULT_OK, data);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.title_btn_left:
			// The back button pops a fragment when one is on the back stack, and leaves the screen
			// only when the stack is empty.
			if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
				super.onBackPressed();
			} else {
				getSupportFragmentManager().popBackStack();
			}
			break;
		case R.id.title_btn_right:
			Intent intent = new Intent(SelectSortActivity.this,
					SearchHospitalActivity.class);
			startActivityForResult(intent, REQUEST_CODE_SEARCH_HOSPITAL);
			break;
		default:
			break;
		}

	}

	/**
	 * Public so the list fragment can post picks to it: message 0 carries a SortTypeBean in obj,
	 * and a null bean is ignored without closing the screen.
	 */
	public Handler resultHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				SortTypeBean bean = (SortTypeBean) msg.obj;
				if (bean != null) {
					Intent intent = new Intent();
					intent.putExtra("id", bean.id);
					intent.putExtra("result", bean.name);
					setResult(RESULT_OK, intent);
					finish();
				}
				break;
			default:
				break;
			}
		}
	};
}
