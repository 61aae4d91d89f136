/*
 * Lets a doctor switch the designated consultation service on or off and pick its price per visit,
 * either for themselves (input type "0") or for one patient (input type "1", which also scopes the
 * fee request by patient id). On creation it reads the current state from the login info and then
 * starts two requests: one for the current fee and one for the list of fees to choose from. The
 * fee list becomes dialog options whose result comes back through handler message 0, while message
 * 1 opens the custom-price panel. The switch image moves state "0" or "2" to "1", and moves "1" to
 * "2" after a confirmation; refreshStateView redraws the text and icon from consultState. Leaving
 * the page always goes through back(), which may ask about the price first and returns RESULT_OK
 * when the page was launched with from set to "open".
 */
package com.lorvizo.onlinehospital.app.personalcenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.ChildrenBean;
import com.lorvizo.onlinehospital.app.personalcenter.bean.CommonBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.app.personalcenter.user.ChildSelectDialog;
import com.lorvizo.onlinehospital.app.reservationplus.visitinformation.VisitInformationActivity;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.ApiUrls;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.WebViewActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 指定问诊确认价格
 */
public class SetAskPriceActivity extends BaseActivity
{
	// 指定问诊状态：0：未开通；1：已开启；2：已关闭
	private String consultState;

	// 问诊功能原始状态
	private String initialConsultState;

	// 指定问诊价格
	private String price;

	private TitleBarHelper titleBar;
	private LinearLayout stateLayout;
	private RelativeLayout pricePanelLayout;
	private RelativeLayout recommendLayout;
	private TextView priceText;
	/**
	 * Starts empty in initViews and is replaced when the fee list arrives, so the dialog gets
	 * whatever list is current when the price panel is tapped.
	 */
	private List<ChildrenBean> priceOptions;
	private LinearLayout customPriceLayout;
	private EditText customPriceInput;
	private TextView okButton;
	private TextView cancelButton;
	private TextView promptText;
	private TextView stateText;
	private ImageView stateImage;
	// 价格是否修改过，用来做返回时候判断使用
	private boolean priceChanged;
	// 默认价格
	private String defaultPrice = "29";

	/**
	 * Launch extra read under FROM; only the value "open" makes back() set RESULT_OK before
	 * finishing.
	 */
	private String from;

	public static String FROM = "from";

	/**
	 * "0" shows the state switch for the doctor's own fee; "1" hides it and sends patientId with
	 * the fee request; any other value leaves the prompt and switch layout as inflated.
	 */
	private String inputType;

	public static String INPUT_TYPE = "input_type";
	// 患者id
	private String patientId;
	// 患者名称
	private String patientName;
	/**
	 * The patient extras are read only when inputType is "1", so otherwise patientId and
	 * patientName stay null.
	 */
	public static String PATIENT_ID_EXTRA = "patient_id";
	public static String PATIENT_NAME_EXTRA = "patient_name";
	// 刷新指定问诊价格的广播
	public static final String REFRESH_PRICE_ACTION = "refresh_price";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentLayoutRes(R.layout.activity_set_ask_price_layout);
		// 获取问诊功能
		consultState = initialConsultState = LoginInfoHolder.getLoginInfo().getIs_consult_fee();
		// Must be read before initViews, which branches on it for the prompt text, the layout and
		// the fee request parameters.
		inputType = getIntent().getStringExtra(INPUT_TYPE);
		if ("1".equals(inputType))
		{
			patientId = getIntent().getStringExtra(PATIENT_ID_EXTRA);
			patientName = getIntent().getStringExtra(PATIENT_NAME_EXTRA);
		}
		from = getIntent().getStringExtra(FROM);
		setupTitleBar();
		initViews();
	}

	private void setupTitleBar()
	{
		titleBar = getHelper2();
		titleBar.setTitle("指定咨询设置");
		titleBar.setLeftButton("", R.drawable.ic_top_left_back);
		// Title-bar clicks are routed to this activity's onClick, where the left button leads to
		// back().
		titleBar.setClickListeners(this);
	}

	private void initViews()
	{
		priceOptions = new ArrayList<>();
		stateLayout = findViewById(R.id.activity_set_ask_ll_state);
		pricePanelLayout = findViewById(R.id.activity_set_ask_rl);
		recommendLayout = findViewById(R.id.activity_recommend_rl);
		promptText = findViewById(R.id.activity_set_ask_tv_prompt);
		priceText = findViewById(R.id.activity_set_ask_tv_price_num);
		customPriceLayout = findViewById(R.id.activity_set_ask_ll_custom);
		customPriceInput = findViewById(R.id.activity_set_ask_edt_num);
		okButton = findViewById(R.id.activity_set_ask_tv_ok);
		cancelButton = findViewById(R.id.activity_set_ask_tv_cancel);
		stateText = findViewById(R.id.activity_set_ask_tv_state_prompt);
		stateImage = findViewById(R.id.activity_set_ask_iv_state);
		stateImage.setOnClickListener(this);
		// Draws the switch from the consultState read in onCreate, before any user action.
		refreshStateView();
		if ("0".equals(inputType))
		{
			promptText.setText("指定咨询价格");
			stateLayout.setVisibility(View.VISIBLE);
		}
		else if ("1".equals(inputType))
		{
			// With no patient name the label uses generic wording instead of the name.
			if (TextUtils.isEmpty(patientName))
			{
				promptText.setText(Html.fromHtml("<font color=\"#ff5b5b\">当前患者</font>咨询价格"));
			}
			else
			{
				promptText.setText(Html.fromHtml("<font color=\"#ff5b5b\">" + patientName + "</font>  当前咨询价格"));
			}
			stateLayout.setVisibility(View.GONE);
		}
		customPriceInput.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				try
				{
					// Only whole-number text is capped: typing 1500 becomes 1000 with the cursor
					// after its four digits, while 1500.5 is left alone and later rejected by
					// isPriceInRange. Integer.valueOf throws for digits past int range, and the
					// catch leaves that text unchanged.
					if (!TextUtils.isEmpty((s.toString())) && !s.toString().contains(".") && Integer.valueOf(s.toString()) > 1000)
					{
						// setText runs this watcher again, but "1000" is not above 1000, so the
						// cap does not repeat.
						customPriceInput.setText("1000");
						customPriceInput.setSelection(4);
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});

		cancelButton.setOnClickListener(this);
		okButton.setOnClickListener(this);
		pricePanelLayout.setOnClickListener(this);
		recommendLayout.setOnClickListener(this);
		// Both requests are started at once without waiting for each other, each showing the
		// loading indicator and dismissing it in its own onRequestEnd.
		loadConsultFee();
		loadPriceOptions();
	}

	/**
	 * 加载问诊费用
	 */
	private void loadConsultFee()
	{
		showLoading();
		PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
		HashMap<String, String> params = new HashMap<>();
		params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
		if ("1".equals(inputType))
		{
			// String concatenation turns a null patientId into the text "null" rather than
			// omitting the parameter.
			params.put("user_id", patientId + "");
		}
		api.getConsultFee(params).enqueue(new RetrofitCallback<HttpResponse<CommonBean>>()
		{
			@Override
			public void onSuccess(HttpResponse<CommonBean> response)
			{
				if(response.data != null)
				{
					CommonBean data = response.data;
					// Both fields take the server fee, but only price falls back to 29 when it is
					// empty; defaultPrice keeps the raw value, and back() checks it for "0".
					price = data.getConsult_fee();
					defaultPrice = data.getConsult_fee();
					if (TextUtils.isEmpty(price))
					{
						price = "29";
						priceText.setText("29元/次");
					}
					else if ("0".equals(price))
					{
						priceText.setText("0元/次");
					}
					else
					{
						priceText.setText(price + "元/次");
					}
				}

			}

			@Override
			public void onRequestEnd()
			{
				dismissLoading();
			}
		});

	}

	/**
	 * 加载可选问诊价格列表
	 */
	private void loadPriceOptions()
	{
		showLoading();
		PersonalCenterApi api = RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class);
		HashMap<String, String> params = new HashMap<>();
		params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
		api.getFeeList(params).enqueue(new RetrofitCallback<HttpResponse<List<String>>>()
		{
			@Override
			public void onSuccess(HttpResponse<List<String>> response)
			{
				// Each fee string gets "元/次" appended, e.g. "50" becomes "50元/次"; the handler
				// later cuts the text back to what precedes "元".
				if (response != null && response.data != null)
				{
					List<String> data = response.data;
					int length = data.size();
					priceOptions = new ArrayList<>();
					for (int i = 0; i < length; i++)
					{
						ChildrenBean child = new ChildrenBean();
						child.setName(data.get(i) + "元/次");
						priceOptions.add(child);
					}
				}
			}

			@Override
			public void onRequestEnd()
			{
				dismissLoading();
			}
		});
	}

	@Override
	public void onBackPressed()
	{
		// The system back key and the title-bar back button share back().
		back();
	}

	private void back()
	{
		// 之前未设置指定问诊价格,现在设置了指定问诊价格,且没有修改过,在离开页面的时候,提示用户手动设置价格
		if("0".equals(initialConsultState) && "1".equals(consultState) && !priceChanged ||
				"2".equals(initialConsultState) && "1".equals(consultState) && "0".equals(defaultPrice) && !priceChanged)
		{
			// Shown when the service went from "0" to on with no price picked, or from "2" to on
			// while the fetched fee was "0"; e.g. initial "2", fee "0", switch tapped: the switch
			// sets price to 29, priceChanged stays false, so this dialog appears.
			DialogUtils2.showMessageDialog(SetAskPriceActivity.this, "您现在的问诊价格是29元，是否需要修改？", "去修改", "不修改", false, new View
					.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (v.getId() == R.id.positive_btn_layout)
					{
						// Choosing to modify simulates a tap on the price panel, which opens the
						// option dialog and keeps the activity open.
						pricePanelLayout.performClick();
					}

					if (v.getId() == R.id.negtive_btn_layout)
					{
						if (!TextUtils.isEmpty(from) && "open".equals(from))
						{
							// RESULT_OK is set only for the "open" launch, in both the dialog path
							// and the plain path.
							setResult(Activity.RESULT_OK);
						}
						finish();
					}
				}
			});
		}
		else
		{
			if (!TextUtils.isEmpty(from) && "open".equals(from))
			{
				setResult(Activity.RESULT_OK);
			}
			finish();
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case com.selrero.perfectdoctor.R.id.title_left_tv:
				back();
				break;
			case R.id.activity_set_ask_rl:
				// 选择价格
				ChildSelectDialog.show(SetAskPriceActivity.this, priceOptions, handler);
				break;
			case R.id.activity_set_ask_tv_ok:
				// 确定
				String customPrice = customPriceInput.getText().toString().trim();
				// Only a number from 0 to 1000 is accepted. The watcher only caps whole numbers
				// above 1000, and the toast is shown for any other input.
				if (!TextUtils.isEmpty(customPrice) && isPriceInRange(customPrice))
				{
					// Marking the price as changed stops back() from prompting later.
					priceChanged = true;
					price = customPrice;
					if ("0".equals(customPrice))
					{
						priceText.setText("0元/次");
					}
					else
					{
						priceText.setText(customPrice + "元/次");
					}
					// The panel closes only on valid input; invalid input keeps it open and shows
					// the range toast.
					customPriceLayout.setVisibility(View.GONE);
					KeyboardUtils.hideKeyboard(SetAskPriceActivity.this, customPriceInput);
				}
				else
				{
					ToastUtils.showToast("自定义价格为0-1000元");
				}
				break;
			case R.id.activity_set_ask_tv_cancel:
				// Cancelling leaves price and the shown text as they were.
				customPriceLayout.setVisibility(View.GONE);
				KeyboardUtils.hideKeyboard(SetAskPriceActivity.this, customPriceInput);
				break;
			case R.id.activity_recommend_rl:
				// 推荐信息
				Intent intent = new Intent(SetAskPriceActivity.this, WebViewActivity.class);
				intent.putExtra("url", ApiUrls
				      .RECOMMEND_URL);
				startActivity(intent);
				break;
			case R.id.activity_set_ask_iv_state:
				// 开关
				if ("0".equals(consultState) || "2".equals(consultState))
				{
					if ("0".equals(price))
					{
						// 0元默认29
						price = "29";
						priceText.setText(price + "元/次");
					}
					consultState = "1";
					refreshStateView();
				}
				else if ("1".equals(consultState))
				{
					// Turning off needs confirmation; only the positive button sets state "2", and
					// cancelling leaves it at "1".
					DialogUtils2.showConfirmDialog(SetAskPriceActivity.this, "关闭服务后，患者将无法向您发起图文咨询，此操作不会影响已经生成的订单，后期您也可重新开通。是否确认关闭？", "确认", "取消", new
							View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							if (v.getId() == R.id.positive_btn_layout)
							{
								consultState = "2";
								refreshStateView();
							}
						}
					});
				}
				break;
		}
	}

	Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				// 选择价格
				case 0:
					// msg.obj must be a ChildrenBean, or this cast throws.
					ChildrenBean priceBean = (ChildrenBean)msg.obj;
					String priceStr = priceBean.getName();
					priceText.setText(priceStr);
					// "50元/次" yields price "50"; a name without "元" leaves price unchanged while
					// the text still shows the name.
					if (priceStr.contains("元"))
					{
						price = priceStr.substring(0, priceStr.indexOf("元"));
					}
					// Set even when the chosen option equals the current price.
					priceChanged = true;
					break;
				// 自定义价格
				case 1:
					// Only shows the panel with focus and keyboard; the typed value takes effect
					// when OK is pressed.
					customPriceLayout.setVisibility(View.VISIBLE);
					customPriceInput.requestFocus();
					KeyboardUtils.showKeyboard(SetAskPriceActivity.this,customPriceInput);
					break;
			}
		}
	};

	private boolean isPriceInRange(String text)
	{
		try
		{
			// Decimals parse here, so "12.5" passes; "-1" and "1000.01" fall outside the range;
			// non-numeric text throws and returns false.
			double value = Double.parseDouble(text);
			return value >= 0 && value <= 1000;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	/**
	 * 刷新指定咨询状态
	 */
	private void refreshStateView()
	{
		// A state other than "0", "1" or "2" leaves the text and icon unchanged.
		if ("0".equals(consultState))
		{
			stateText.setText("未开通，暂不接受患者指明向您够买图文咨询服务");
			stateImage.setImageResource(R.drawable.ic_new_msg_check_normal);
		}
		else if ("1".equals(consultState))
		{
			stateText.setText("已开启，患者可以指明向您购买图文咨询服务");
			stateImage.setImageResource(R.drawable.ic_new_msg_check_press);
		}
		else if ("2".equals(consultState))
		{
			stateText.setText("已关闭，暂不接受患者指明向您够买图文咨询服务");
			stateImage.setImageResource(R.drawable.ic_new_msg_check_normal);
		}
	}

	// 收到消息1时发送刷新广播
	Handler broadcastHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			if (msg.what == 1)
			{
				// 发送广播
				LocalBroadcastManager broadcast = LocalBroadcastManager.getInstance(SetAskPriceActivity.this);
				Intent intent = new Intent(VisitInformationActivity.refreshAskStateAction);
				broadcast.sendBroadcast(intent);
			}
		}
	};
}
