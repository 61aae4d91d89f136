/*
 * Shows the guide authors in a scrollable list with an alphabetical side bar, and opens either one
 * author's guides or the author search. onCreate builds the adapter around the still-empty makers
 * list before the views exist, so the RecyclerView is given an adapter that already shares that
 * list. loadMakers later fills the same list in place and notifies the adapter. The side-bar
 * letters come from the loaded authors' initials, and picking a letter scrolls to the first author
 * with that initial.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.medicalguide.index.api.GuideService;
import com.lorvizo.onlinehospital.app.medicalguide.index.adapter.MakersAdapter;
import com.lorvizo.onlinehospital.app.medicalguide.search.bean.GuideAuthorBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.widget.WaveSideBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 按制定者查询
 */
public class MakersActivity extends BaseActivity{
    private RecyclerView recyclerView;
    private WaveSideBar sideBar;
    /**
     * Shared by the adapter and the side-bar listener. It is only appended to, so a position in
     * this list is the same as the adapter position that the scroll targets.
     */
    private List<GuideAuthorBean> makers;
    private MakersAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_makers);
        initToolbar();
        initAdapter();
        initView();
        loadMakers();
    }

    private void initToolbar(){
        TitleBarHelper titleBarHelper = getHelper2();
        titleBarHelper.setTitle("按制定者查询");
        titleBarHelper.setLeftButton("", R.drawable.ic_top_left_back);
    }

    private void initAdapter(){
        makers = new ArrayList<GuideAuthorBean>();
        // A tapped author opens MakersGuideActivity with its title and id under the "title" and
        // "id" keys, which that screen reads back in its initData.
        adapter = new MakersAdapter(this, makers, new MakersAdapter.OnMakersClickListener(){
            @Override
            public void onMakersClick(GuideAuthorBean bean){
                Intent intent = new Intent(MakersActivity.this, MakersGuideActivity.class);
                intent.putExtra("title", bean.getTitle());
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        });
    }

    private void initView(){
        // The activity itself is the click listener, so taps on the search row arrive in onClick
        // below.
        findViewById(R.id.activity_makers_serarchLl).setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.activity_makers_rv);
        sideBar = (WaveSideBar) findViewById(R.id.activity_makers_side_bar);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.IndexSelectListener(){
            @Override
            public void onIndexSelected(String index){
                // Linear scan for the first author whose initial equals the chosen letter. If none
                // matches, nothing scrolls. An offset of 0 puts that row at the top of the list
                // rather than just somewhere on screen.
                for(int i = 0;i < makers.size();i++){
                    if(makers.get(i).getInitial().equals(index)){
                        ((LinearLayoutManager)recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view){
        super.onClick(view);
        switch(view.getId()){
            case com.selrero.perfectdoctor.R.id.title_left_tv:
                finish();
                break;
            case R.id.activity_makers_serarchLl:
                startActivity(new Intent(this, MakersGuideSearchActivity.class));
                break;
        }
    }

    /**
     * Requests all authors with an empty parameter map. The loading indicator shown here is hidden
     * in onRequestEnd.
     */
    private void loadMakers(){
        showLoading();
        RetrofitRegistry.getRetrofitBase()
                .create(GuideService.class)
                .getAuthors(new HashMap<String, String>())
                .enqueue(new RetrofitCallback<HttpResponse<List<GuideAuthorBean>>>(){
                    @Override
                    public void onSuccess(HttpResponse<List<GuideAuthorBean>> listHttpResponse){
                        if(listHttpResponse!=null){
                            makers.addAll(listHttpResponse.data);
                            // Collects the distinct initials in first-seen order, so the side bar
                            // follows the server's order. For example, initials A, A, B, C, B give
                            // A, B, C.
                            List<String> initials = new ArrayList<>();
                            for(int i=0;i<makers.size();i++){
                                if(!initials.contains(makers.get(i).getInitial())){
                                    initials.add(makers.get(i).getInitial());
                                }
                            }
                            // The initials are joined with commas and then split again, so the
                            // side bar receives the same initials as an array.
                            String indexJoin = joinInitials(initials);
                            sideBar.setIndexItems(indexJoin.split(","));
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onRequestEnd(){
                        dismissLoading();
                    }
                });
    }

    /**
     * Appends a comma after every initial and then cuts the last character. For example, [A, B]
     * builds "A,B," and returns "A,B". An empty list returns "" before any cut is attempted.
     */
    public String joinInitials(List<String> initials){
        StringBuilder builder = new StringBuilder();
        for(int i=0;i<initials.size();i++){
            builder.append(initials.get(i));
            builder.append(",");
        }
        if(builder.length() == 0){
            return "";
        }
        return builder.toString().substring(0,builder.toString().length()-1);
    }
}
