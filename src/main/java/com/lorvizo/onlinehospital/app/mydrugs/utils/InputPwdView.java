/*
 * Builds the sheet for entering a six-digit code: a close button, the phone number, a resend
 * button, the dotted code field and a twelve-key grid keypad. Key taps become digit input or
 * deletion on the InputPwdView_Pwd field. When that field reports six digits, the view starts a
 * spinning loading overlay and hands the code to the InputPwdCallback. Close and resend also go
 * through the callback, and the host stops the spinner with dismissLoading. Each callback path
 * checks for null first, so nothing reaches the host until setListener is called.
 */
package com.lorvizo.onlinehospital.app.mydrugs.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.utils.AnimationHelper;

public class InputPwdView extends LinearLayout {

    private ImageView closeButton;
    private TextView phoneText;
    private GridView keyboardGrid;
    private InputPwdView_Pwd pwdView;
    private Button resendButton;

    private Context context;
    private InputPwdCallback listener;

    public InputPwdView(Context context) {
        super(context);
        init();
    }

    public InputPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputPwdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     *初始化view
     */
    public void init() {
        // Inflating with this view as root attaches the layout's children directly, so the later
        // findViewById on this view finds the code field.
        context = getContext();
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.inputpwd_layout, this);
        closeButton = (ImageView) view.findViewById(R.id.MyPwdInput_close);
        phoneText = (TextView) view.findViewById(R.id.tv_phone_num);
        keyboardGrid = (GridView) view.findViewById(R.id.MyPwdInput_list);
        resendButton = (Button)view.findViewById(R.id.btn_resend_msg);
        pwdView = (InputPwdView_Pwd) findViewById(R.id.MyPwdInput_inputpwd);
        // initListener uses the views found above, so it must run after they are looked up.
        keyboardGrid.setAdapter(new KeypadAdapter());
        initListener();
    }

    private boolean loading;

    protected View loadingView;
    protected View loadingIcon;
    protected View loadingText;

    /**
     * 显示加载动画
     */
    public void showLoading() {

        // Looking the views up again also makes the loading layout visible. If the layout has no
        // refresh icon, the overlay shows but no animation starts and the flag stays unchanged.
        ensureLoadingViews();

        if (loadingIcon != null) {
            loading = true;
            Animation loadingAnimation = getLoadingAnimation();
            loadingIcon.startAnimation(loadingAnimation);
        }
    }

    /**
     * 取消加载动画
     */
    public void dismissLoading() {
        // When showLoading never found the overlay, this only clears the flag.
        loading = false;
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
            if (loadingIcon != null) {
                loadingIcon.clearAnimation();
            }
        }
    }

    /**
     * 确保加载动画view初始化
     */
    protected void ensureLoadingViews() {
        loadingView = findViewById(R.id.page_loading_layout);
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
            loadingText = findViewById(R.id.page_loading_text);
            loadingIcon = findViewById(R.id.page_loading_iv_refresh);
        }
    }

    private RotateAnimation loadingAnimation;

    public Animation getLoadingAnimation() {
        // One rotate animation is built on first use and reused for every later start.
        if (loadingAnimation == null) {
            loadingAnimation = AnimationHelper.createRotateAnimation();
        }
        return loadingAnimation;
    }

    /**
     * 设置键盘
     */
    public void initListener() {

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops any running spinner before handing the close to the host.
                if (listener != null) {
                    dismissLoading();
                    listener.hide();
                }
            }
        });

        resendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend acts only when the button reads exactly the resend label. Any other text
                // set through setSendTime makes taps do nothing.
                if (listener != null && "重新发送".equals(resendButton.getText().toString().trim())) {
                    showLoading();
                    listener.onResend();
                }
            }
        });

        keyboardGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // 0~9按键
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions follow KeypadAdapter. Positions 0 to 8 input digits 1 to 9 (position 4
                // gives "5"), 9 is a blank cell that does nothing, 10 inputs 0 and 11 deletes the
                // last digit.
                if (position == 11) {//delete
                    pwdView.deleteLastDigit();
                } else if (position == 10) {//number0
                    pwdView.inputDigit("0");// 输入0
                } else if (position != 9) {//number1~9
                    pwdView.inputDigit(String.valueOf(position + 1));
                }
            }
        });
        pwdView.setOnFinishListener(new InputPwdView_Pwd.PasswordFinishedListener() {
            @Override
            public void setOnPasswordFinished(String pwd) { // 完成输入
                if (listener != null) {
                    // The spinner starts before the host receives the code and runs until the host
                    // calls dismissLoading.
                    showLoading();
                    listener.onPasswordComplete(pwd);
                }
            }
        });
    }

    public void setListener(InputPwdCallback listener) {
        this.listener = listener;
    }

    public void clearPassword(){
        if(pwdView!=null){
            pwdView.clear();
        }
    }

    public void setPhone(String phone){
        // Concatenating with an empty string shows a null phone as the text "null" instead of
        // throwing.
        phoneText.setText(""+phone);
    }

    public void setSendTime(String sendTime){
        resendButton.setText(""+sendTime);
    }

    public interface InputPwdCallback {
        void hide();//关闭

        void onResend();//重新发送验证码

        void onPasswordComplete(String pwd);//完成输入6位密码
    }

    class KeypadAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Twelve cells: digits 1 to 9, a blank, 0 and delete, matching the click mapping in
            // initListener.
            return 12;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each branch sets both the text visibility and the delete icon visibility, so every
            // cell shows exactly one kind of content or, at position 9, none.
            View view = LayoutInflater.from(context).inflate(R.layout.myinputviewlist_item, parent, false);
            TextView textView = (TextView) view.findViewById(R.id.myInputPwdListItem_tv);
            if (position == 9) {
                textView.setVisibility(GONE);
                view.findViewById(R.id.myInputPwdListItem_delete).setVisibility(View.GONE);
            } else if (position == 10) {
                view.findViewById(R.id.myInputPwdListItem_delete).setVisibility(View.GONE);
                textView.setVisibility(VISIBLE);
                textView.setText("0");
            } else if (position == 11) {
                view.findViewById(R.id.myInputPwdListItem_delete).setVisibility(View.VISIBLE);
                textView.setVisibility(GONE);
            } else {
                textView.setText((position + 1) + "");
                view.findViewById(R.id.myInputPwdListItem_delete).setVisibility(GONE);
                textView.setVisibility(VISIBLE);
            }
            return view;
        }
    }
}
