/*
 * Lets a doctor propose a new institution by name with an optional address, which is submitted
 * through the presenter. The title bar's right button checks that a name was entered, then calls
 * submitNewOrganizational with trimmed values. The presenter reports back through showLoadingView,
 * hideLoading and showSubmitSuccess, and the last of these closes the screen once the doctor
 * confirms. Leaving by the hardware back key or the title bar's back button asks for confirmation
 * only when either field holds text.
 */
package com.lorvizo.onlinehospital.app.reservationplus.visitinformation.addOrganizational;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.ToastUtils;

public class AddNewOrganizationalActivity extends BaseActivity implements AddOrganizationalContract.NewOrganizationalView {
    private TitleBarHelper titleBar;
    private EditText nameEdt, addressEdt;

    private AddOrganizationalContract.OrganizationalPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_add_new_organizational);

        presenter = new AddOrganizationalPresenterImpl(this);
        setupTitleBar();

        initView();
    }

    private void setupTitleBar() {
        titleBar = getHelper2();
        titleBar.setTitle("添加新机构");
        titleBar.setLeftButton("", R.drawable.ic_top_left_back);
        titleBar.setRightButton("提交", 0);
        // Sends title bar taps to this activity's onClick.
        titleBar.setClickListeners(this);
    }

    private void initView() {
        nameEdt = findViewById(R.id.add_new_organizational_name_edt);
        addressEdt = findViewById(R.id.add_new_organizational_address_edt);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The title bar ids come from com.selrero.perfectdoctor.R, not from this package's R.
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                back();
                break;
            case com.selrero.perfectdoctor.R.id.title_right_tv:
                Editable name = nameEdt.getText(),
                        address = addressEdt.getText();
                // A null or whitespace-only name stops the submit with a toast. The address is
                // optional and is sent as an empty string when null.
                if (name == null || name.toString().trim().equals("")) {
                    ToastUtils.showToast("请填写机构名称");
                    return;
                }
                presenter.submitNewOrganizational(name.toString().trim(), address == null ? "" : address.toString().trim());
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so it goes through the same confirmation as the title bar's
        // back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // When both fields are blank or only spaces, the screen closes without asking.
        if (nameEdt.getText().toString().trim().equals("") && addressEdt.getText().toString().trim().equals("")) {
            finish();
            return;
        }
        DialogUtils2.createTitledDialog(this, "提示", "返回后本次编辑的内容不被保存， 确定离开么？", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the positive button finishes; the typed text is not kept anywhere.
                switch (v.getId()) {
                    case R.id.positive_btn_layout:
                        finish();
                        break;
                }
            }
        }, false, false);
    }

    @Override
    public void showLoadingView() {
        showLoading();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showSubmitSuccess() {
        // The screen finishes only from the dialog's button, so the doctor sees the pending-review
        // message before it closes.
        DialogUtils2.showMessageDialog(this, "提交成功，请等待工作人员审核。", "确定", "", false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
