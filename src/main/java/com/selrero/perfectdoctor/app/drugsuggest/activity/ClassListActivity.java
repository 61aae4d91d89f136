/*
 * Lists the drug classes for the signed-in doctor, fetched from DRUG_CLASS_LIST_URL, and opens
 * ClassDrugsListActivity for the tapped class. The source extras received in onCreate are
 * forwarded according to sourceMode. When the child returns RESULT_OK, its "msg_send_text" is
 * passed on to this activity's own caller and this screen closes, so a sent message travels back
 * through both screens.
 */
package com.selrero.perfectdoctor.app.drugsuggest.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.b.a.o;
import com.b.a.u;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.drugsuggest.adapter.ClassNameAdapter;
import com.selrero.perfectdoctor.app.drugsuggest.bean.ClassNameBean;
import com.selrero.perfectdoctor.app.drugsuggest.fragment.ClassExtraKeys;
import com.selrero.perfectdoctor.net.RequestManager;
import com.selrero.perfectdoctor.net.ApiRequest3;
import com.selrero.perfectdoctor.net.ApiUrls;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.session.UserSession;
import com.selrero.perfectdoctor.ui.activity.BaseActivity3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClassListActivity extends BaseActivity3 implements AdapterView.OnItemClickListener {
    private ListView listView;
    private String sourceMode;
    private String sourceId;
    private String sourceTag;
    private int sourceIndex;
    private ClassNameAdapter adapter;
    /**
     * Shared with the adapter; it is filled only in the success callback of loadClasses.
     */
    private List<ClassNameBean> classes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_list_layout);
        sourceMode = getIntent().getStringExtra(ClassExtraKeys.EXTRA_SOURCE_MODE);
        sourceId = getIntent().getStringExtra(ClassExtraKeys.EXTRA_SOURCE_ID);
        sourceTag = getIntent().getStringExtra(ClassExtraKeys.EXTRA_SOURCE_TAG);
        sourceIndex = getIntent().getIntExtra(ClassExtraKeys.EXTRA_SOURCE_INDEX,0);
        initViews();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitle("按科室查找");
        setTitleLeftButton("", R.drawable.selector_title_back);
    }

    private void initViews() {
        classes = new ArrayList<>();
        // The adapter is created here but attached only after the response has filled classes, so
        // the list shows no rows before that. After a failure or error it is never attached.
        adapter = new ClassNameAdapter(this,classes);
        listView = (ListView)findViewById(R.id.activity_class_list_lv_content);
        listView.setOnItemClickListener(this);
        loadClasses();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    private void loadClasses(){
        showLoadingDialog();
        o qh = RequestManager.getRequestQueue();
        HashMap<String, String> params = new HashMap<>();
        // The user id from the session is sent as doctor_id.
        params.put("doctor_id", UserSession.getUserId());
        qh.a(new ApiRequest3(ApiUrls.DRUG_CLASS_LIST_URL, params,new ResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                dismissLoadingDialog();
                // When data is missing, no rows are added and an empty adapter is attached.
                JSONArray array = response.optJSONArray("data");
                if(array!=null){
                    int len = array.length();
                    for(int i=0;i<len;i++){
                        ClassNameBean item = new ClassNameBean();
                        JSONObject json = array.optJSONObject(i);
                        item.setId(json.optString("id"));
                        item.setName(json.optString("name"));
                        item.setParent_id(json.optString("parent_id"));
                        item.setImage_url(json.optString("image_url"));
                        classes.add(item);
                    }
                }
                // The adapter is attached after the loop, so it reads the complete list when the
                // view first asks for rows.
                listView.setAdapter(adapter);
            }

            @Override
            public boolean handleFailure(JSONObject response) {
                dismissLoadingDialog();
                return false;
            }

            @Override
            public void onError(u requestError) {
                dismissLoadingDialog();
            }
        }));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // There is no header view, so the position is the index into classes; the size check
        // rejects positions past the end.
        if(classes.size()>position){
            Intent intent = new Intent(this,ClassDrugsListActivity.class);
            intent.putExtra(ClassDrugsListActivity.EXTRA_CLASS_TYPE_ID,classes.get(position).getId());
            intent.putExtra(ClassDrugsListActivity.EXTRA_CLASS_NAME,classes.get(position).getName());
            // Any other mode, including "2" or none, forwards no source extras, so the child reads
            // null for them.
            if("0".equals(sourceMode)){
                intent.putExtra(ClassExtraKeys.EXTRA_SOURCE_MODE,sourceMode);
                intent.putExtra(ClassExtraKeys.EXTRA_SOURCE_TAG,sourceTag);
            }else if("1".equals(sourceMode)){
                intent.putExtra(ClassExtraKeys.EXTRA_SOURCE_ID,sourceId);
                intent.putExtra(ClassExtraKeys.EXTRA_SOURCE_INDEX,sourceIndex);
                intent.putExtra(ClassExtraKeys.EXTRA_SOURCE_MODE, sourceMode);
            }
            // Request code 1000 is what onActivityResult matches to relay the child's result.
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or other results are ignored, and this screen stays open.
        if(resultCode != Activity.RESULT_OK){
            return;
        }
        switch (requestCode) {
            case 1000:
                // A RESULT_OK reply for code 1000 carries an intent; ClassDrugsListActivity's
                // message code 1 always builds one with "msg_send_text".
                String msgTitle = data.getStringExtra("msg_send_text");
                Intent intent = new Intent();
                intent.putExtra("msg_send_text", msgTitle);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
