/*
 * Lets the user write a post, pick a topic circle and submit both to the server. Selectable
 * circles come from a JSON array cached in the local database under a fixed key, keeping only
 * entries whose edit field is "1"; they fill a popup list, and a pick stores its bean as the tag
 * of the circle text view. The publish button is enabled only while the trimmed text is non-empty,
 * and trySubmit checks text and tag before submitPost sends uid, cid and content. The submitting
 * flag blocks repeat submits until the response or error handler clears it.
 */
package com.selrero.perfectdoctor.app.circle.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.b.a.l;
import com.b.a.o;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.selrero.perfectdoctor.PDApplication;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.circle.adapter.CircleTypeAdapter;
import com.selrero.perfectdoctor.app.circle.bean.CircleTypeBean;
import com.selrero.perfectdoctor.bean.CacheJsonData;
import com.selrero.perfectdoctor.net.ApiRequest2;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布页
 */
public class CreatePostActivity extends BaseActivity2 implements AdapterView.OnItemClickListener {

    private EditText contentEdit;
    private TextView circleTypeView;
    /**
     * True from just before the request is handed over until handleJson or onError runs; onClick
     * ignores the publish button meanwhile.
     */
    private boolean submitting;

    /**
     * Key of the CacheJsonData row whose value is a JSON array of objects with cid, name and edit
     * fields.
     */
    private final String cacheKey = "tab_circle_fragment_type";
    /**
     * Indices match popup rows, because the adapter is built from this list and onItemClick
     * indexes it by position.
     */
    private List<CircleTypeBean> circleTypes = new ArrayList();
    private PopupWindow departmentPopup;
    private ListView departmentListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_post_layout);

        // Loaded before views are bound; a missing cache row leaves the list empty and the popup
        // shows no rows.
        loadCircleTypes();

        contentEdit = ((EditText) findViewById(R.id.activity_create_post_content_edit_edt));

        circleTypeView = ((TextView) findViewById(R.id.activity_create_post_tv));
        circleTypeView.setOnClickListener(this);

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty: "  " trims to "" and disables the button,
                // "a " enables it.
                if (!TextUtils.isEmpty(contentEdit.getText())) {
                    if (!TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
                        titleRightButton.setEnabled(true);
                    } else {
                        titleRightButton.setEnabled(false);
                    }
                } else {
                    titleRightButton.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.activity_create_post_tv:
                showCircleTypePopup();

                break;
            case R.id.title_btn_right:
                // A tap while a request is in flight does nothing, so double taps do not post
                // twice.
                if (!submitting) {
                    trySubmit();
                }
                break;
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) contentEdit
                .getContext().getSystemService(
                        INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(contentEdit
                    .getApplicationWindowToken(), 0);
        }
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();

        setTitle("发表内容");

        setLeftButton("", R.drawable.selector_title_back);
        setRightButton("发布", 0);

        // Stays disabled until the text watcher sees non-blank input.
        titleRightButton.setEnabled(false);
    }

    private void trySubmit() {
        String temp = "";
        if (!TextUtils.isEmpty(contentEdit.getText())) {
            // The trimmed text is both checked and sent, so leading and trailing spaces are not
            // posted.
            temp = contentEdit.getText().toString().trim();
        }

        if (TextUtils.isEmpty(temp)) {
            ToastUtils.show("请输入内容！");
            return;
        }

        if (TextUtils.isEmpty(circleTypeView.getText())) {
            ToastUtils.show("请选择话题圈");
            return;
        }

        // The tag is set only by onItemClick, so a non-null tag carries the chosen circle's cid; a
        // label without a tag is still rejected.
        CircleTypeBean typeBean = (CircleTypeBean) circleTypeView.getTag();
        if(typeBean == null){
            ToastUtils.show("请选择话题圈");
            return;
        }

        String cid = typeBean.getCid();

        //提交
        Map params = new HashMap();
        // uid is added only for a logged-in user; cid and content are always sent.
        if (UserSession.isLogin()) {
            params.put("uid", UserSession.getUid());
        }
        params.put("cid",cid);
        params.put("content",temp);
        submitPost(params);
    }

    private void submitPost(Map<String, String> params) {
        o requestQueue = com.b.a.a.u.a(this);

        ApiRequest2 request = new ApiRequest2(ApiUrls.CREATE_POST_URL, params,
                new ResponseCallback() {

                    @Override
                    public boolean interceptResponse(Object response) {
                        return interceptJson(
                                (JSONObject) response);
                    }

                    @Override
                    public void onResponse(Object response) {
                        handleJson((JSONObject) response);
                    }

                    public void handleJson(JSONObject response) {

                        // Flag and loading indicator are cleared before the code check, so after a
                        // failed post the user can submit again.
                        submitting = false;
                        dismissLoading();

                        // On a non-200 code a message is shown and the page stays open.
                        if(!"200".equals(response.optString("code"))){
                            ToastUtils.show("发布失败，请稍后再试");
                        } else {
                            ToastUtils.show("发布成功");

                            // On success the user is sent to MyCreatedActivity and this page
                            // finishes, so back does not return to the sent draft.
                            Intent intent = new Intent(CreatePostActivity.this, MyCreatedActivity.class);
                            startActivity(intent);

                            CreatePostActivity.this.finish();
                        }
                    }

                    public boolean interceptJson(
                            JSONObject response) {

                        return false;
                    }

                    @Override
                    public void onError(com.b.a.u error) {
                        dismissLoading();

                        submitting = false;

                        // Only an error of type l shows a message; any other error just clears the
                        // loading state and the flag.
                        if (error instanceof l) {
                            ToastUtils.show("网络异常，请检查网络后再试");
                        }
                    }

                });

        showLoading();
        // The loading state and the flag are set before the request is passed on, so no callback
        // can clear them before they are set.
        submitting = true;
        requestQueue.a(request);
    }

    private void loadCircleTypes() {
        try {

            DbUtils db = DbUtils.a(PDApplication.appContext);
            CacheJsonData cacheDatas = db.b(CacheJsonData.class, cacheKey);
            // A null row means nothing is cached yet, leaving circleTypes empty.
            if (cacheDatas != null) {
                String jsonStr = cacheDatas.getValue();
                JSONArray optArray = new JSONArray(jsonStr);
                if (optArray != null) {
                    for (int i = 0; i < optArray.length(); i++) {
                        JSONObject jsonObj = optArray.optJSONObject(i);
                        CircleTypeBean typeBean = new CircleTypeBean();
                        typeBean.setCid(jsonObj.optString("cid"));
                        typeBean.setName(jsonObj.optString("name"));

                        if("1".equals(jsonObj.optString("edit"))){//过滤可发布的话题
                            circleTypes.add(typeBean);
                        }
                    }
                }
            }


        } catch (DbException e) {
            // A database or JSON failure is only printed; entries added before the failure stay in
            // the list.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void showCircleTypePopup() {
        // The popup and its list view are built on the first tap and reused on later ones.
        if(departmentPopup == null){
            View departmentPopView = LayoutInflater.from(
                    getApplicationContext()).inflate(
                    R.layout.dialog_select_department_layout, null);

            departmentPopup = new PopupWindow(
                    departmentPopView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) getResources().getDimensionPixelSize(
                            R.dimen.dimen_400px));

            departmentListView = (ListView) departmentPopView
                    .findViewById(R.id.dialog_select_department_listview);

            departmentListView.setOnItemClickListener(this);

            departmentPopup.setAnimationStyle(
                    R.style.mypopwindow_doctor_office_anim_style);
            departmentPopup.setOutsideTouchable(false);
            departmentPopup.setFocusable(true);

            ColorDrawable dw = new ColorDrawable(0);
            departmentPopup.setBackgroundDrawable(dw);
        }

        if(departmentListView != null){
            // A fresh adapter is set on each show, so the rows always reflect the current
            // circleTypes.
            departmentListView.setAdapter(new CircleTypeAdapter(circleTypes));
        }


        departmentPopup.showAtLocation(
                findViewById(R.id.activity_create_post_edit_layout),
                Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The size check ignores positions past the list; a valid pick sets both the visible name
        // and the tag trySubmit reads, then closes the popup.
        if (circleTypes != null && circleTypes.size() > position) {
            CircleTypeBean typeBean = circleTypes.get(position);
            circleTypeView.setText(typeBean.getName());
            circleTypeView.setTag(typeBean);

            departmentPopup.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
