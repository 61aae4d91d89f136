/*
 * Searches guide authors by name as the user types and keeps a local history of the queries that
 * led to an author. With an empty box the screen shows history tags. With text it sends a search
 * and shows either the matching authors or an empty view, and it drops a reply if the text has
 * changed since that reply's request was sent. loadHistory reads the history on an I/O thread, and
 * the database's refresh listener runs it again. A query is saved when the user opens one of the
 * results. Coming back from the author's guides with RESULT_OK clears the box, which brings the
 * history back.
 */
package com.lorvizo.onlinehospital.app.medicalguide.index.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.medicalguide.index.api.GuideService;
import com.lorvizo.onlinehospital.app.medicalguide.index.adapter.MakersGuideSearchAdapter;
import com.lorvizo.onlinehospital.app.medicalguide.search.bean.GuideAuthorBean;
import com.lorvizo.onlinehospital.app.medicalguide.index.db.SearchHistoryDb;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.utils.DialogUtils2;
import com.lorvizo.onlinehospital.utils.KeyboardUtils;
import com.lorvizo.onlinehospital.widget.searchtag.SearchFlowLayout;
import com.lorvizo.onlinehospital.widget.searchtag.SearchTagAdapter;
import com.lorvizo.onlinehospital.widget.searchtag.SearchTagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MakersGuideSearchActivity extends BaseActivity{
    private EditText editText;
    private LinearLayout historyLayout;
    private TextView historyTv;
    private ImageView clearIv;
    private TextView arrowView;
    /**
     * Created with a name argument in onCreate, and closed and released in onDestroy.
     */
    private SearchHistoryDb historyDb;
    /**
     * The most history entries that are queried for the tags.
     */
    private final int historyLimit = 10;
    /**
     * Each loadHistory delivery replaces this list rather than refilling it, so it must always be
     * read through the field and never kept as a reference.
     */
    private List<String> recordList = new ArrayList<>();
    /**
     * Request code for the author's guides screen. onActivityResult matches it as the literal 11.
     */
    private final int requestCode = 11;

    private LinearLayout emptyLayout;
    private ListView listView;
    private MakersGuideSearchAdapter searchAdapter;
    private SearchTagAdapter tagAdapter;
    private SearchTagFlowLayout tagLayout;
    private List<GuideAuthorBean> searchResults;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makers_guide_search);
        // loadHistory runs before initView. Its result is delivered on the main thread, and that
        // cannot happen until onCreate returns, so the views it touches already exist.
        historyDb = new SearchHistoryDb(this, "a");
        loadHistory();
        initAdapter();
        initView();
    }

    private void initAdapter(){
        searchResults = new ArrayList<>();
        searchAdapter = new MakersGuideSearchAdapter(this, searchResults, R.layout.adapter_makers_guide_search);
    }

    private void initView(){
        emptyLayout = ((LinearLayout) findViewById(R.id.activity_makers_guide_search_emptyLayout));
        listView = ((ListView) findViewById(R.id.activity_makers_guide_search_lv));
        editText = (EditText) findViewById(R.id.activity_makers_guide_search_et);
        clearIv = (ImageView) findViewById(R.id.activity_makers_guide_search_clearIv);
        historyLayout = (LinearLayout) findViewById(R.id.activity_makers_guide_search_historyLl);
        arrowView = ((TextView) findViewById(R.id.activity_makers_guide_search_arrowIv));
        tagLayout = ((SearchTagFlowLayout) findViewById(R.id.activity_makers_guide_search_fl));
        historyTv = ((TextView) findViewById(R.id.activity_makers_guide_search_historyTv));
        findViewById(R.id.activity_makers_guide_search_cancelTv).setOnClickListener(this);
        // The keyboard opens at once so the user can start typing.
        KeyboardUtils.showKeyboard(this, editText);

        // Each tag is a TextView inflated from tv_history that shows one history entry.
        tagAdapter = new SearchTagAdapter<String>(recordList){
            @Override
            public View createView(SearchFlowLayout parent, int position, String t){
                TextView tv = (TextView) LayoutInflater.from(MakersGuideSearchActivity.this)
                        .inflate(R.layout.tv_history, tagLayout, false);
                tv.setText(t);
                return tv;
            }
        };
        tagLayout.setAdapter(tagAdapter);
        tagLayout.setOnTagClickListener(new SearchTagFlowLayout.TagClickListener(){
            @Override
            public void onTagClick(View view, int position, SearchFlowLayout parent){
                // Clearing first sends the watcher through its empty-text branch. Setting the
                // tag's text then starts a search for it, and the cursor moves to the end.
                editText.setText("");
                editText.setText(recordList.get(position));
                editText.setSelection(editText.length());
            }
        });
        tagLayout.setOnLongClickListener(new SearchTagFlowLayout.TagLongClickListener(){
            @Override
            public void onTagLongClick(View view, final int position){
                DialogUtils2.createTitledDialog(
                        MakersGuideSearchActivity.this, "",
                        "确定要删除该条历史记录？", "确定", "取消",
                        new View.OnClickListener(){
                            @Override
                            public void onClick(View view){
                                // Only the positive button deletes. The tag list is not edited
                                // here. It changes when loadHistory runs again through the refresh
                                // listener set below.
                                if(view.getId() == R.id.positive_btn_layout){
                                    historyDb.deleteHistory(recordList.get(position));
                                }
                            }
                        }, false, false
                );
            }
        });
        // Checked after every layout pass. The arrow shows only while the tags are limited and
        // some of them don't fit, and it hides otherwise.
        tagLayout.getViewTreeObserver().addOnGlobalLayoutListener(
               new ViewTreeObserver.OnGlobalLayoutListener(){
                   @Override
                   public void onGlobalLayout(){
                       boolean status = tagLayout.isLimited();
                       if(tagLayout.isOverflowing() && status){
                           arrowView.setVisibility(View.VISIBLE);
                       }else{
                           arrowView.setVisibility(View.GONE);
                       }
                   }
               }
       );
        arrowView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // Lifting the limit lets all tags show. On the next layout pass the arrow hides
                // because the limit is off.
                tagLayout.setLimit(false);
                tagAdapter.notifyDataChanged();
            }
        });
        clearIv.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                DialogUtils2.createTitledDialog(
                        MakersGuideSearchActivity.this, "",
                        "确定要删除全部历史记录？", "确定", "取消",
                        new View.OnClickListener(){
                            @Override
                            public void onClick(View view){
                                if(view.getId() == R.id.positive_btn_layout){
                                    // Restores the limit, so a new history starts collapsed again
                                    // behind the arrow.
                                    tagLayout.setLimit(true);
                                    historyDb.clearHistory();
                                }
                            }
                        }, false, false
                );
            }
        });
        // Every history refresh rereads up to historyLimit entries and rebuilds the tags.
        historyDb.setRefreshListener(new SearchHistoryDb.HistoryRefreshListener(){
            @Override
            public void onHistoryRefresh(){
                loadHistory();
            }
        });
        editText.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after){
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count){
                // Empty text hides both the results and the empty view. History shows only if it
                // has entries.
                if(TextUtils.isEmpty(charSequence.toString())){
                    if(recordList == null
                            || recordList.size() == 0){
                        historyLayout.setVisibility(View.GONE);
                    }else{
                        historyLayout.setVisibility(View.VISIBLE);
                    }
                    emptyLayout.setVisibility(View.GONE);
                    listView.setVisibility(View.GONE);
                }else{
                    // Every change that leaves text in the box sends a new request. Earlier
                    // replies are discarded in onSuccess once they no longer match the box.
                    searchGuides(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable){

            }
        });
        listView.setAdapter(searchAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l){
                Intent intent = new Intent(MakersGuideSearchActivity.this, MakersGuideActivity.class);
                intent.putExtra("title", searchResults.get(i).getTitle());
                intent.putExtra("id", searchResults.get(i).getId());
                // The query is saved after the author screen starts, and only if it isn't empty.
                startActivityForResult(intent, requestCode);
                String title = editText.getText().toString();
                if(!TextUtils.isEmpty(title)){
                    historyDb.saveHistory(title);
                }
            }
        });
    }

    /**
     * The term is sent under the "title" key. The callback also uses title to check that the reply
     * is still current.
     */
    private void searchGuides(String title){
        RetrofitRegistry.getRetrofitBase()
                .create(GuideService.class)
                .searchAuthors(new HashMap<String, String>(){{
                    put("title", title);
                }})
                .enqueue(new RetrofitCallback<HttpResponse<List<GuideAuthorBean>>>(){
                    @Override
                    public void onSuccess(HttpResponse<List<GuideAuthorBean>> listHttpResponse){
                        // Drops replies for text that has since changed, so a slow early reply
                        // cannot overwrite newer results. For example, after typing "ab" quickly,
                        // a late reply for "a" stops here.
                        if(!title.equals(editText.getText().toString())){
                            return;
                        }
                        if(listHttpResponse != null){
                            if(listHttpResponse.data != null){
                                if(listHttpResponse.data.size() > 0){
                                    if(TextUtils.isEmpty(editText.getText().toString())){
                                        if(recordList == null
                                                || recordList.size() == 0){
                                            historyLayout.setVisibility(View.GONE);
                                        }else{
                                            historyLayout.setVisibility(View.VISIBLE);
                                        }
                                        emptyLayout.setVisibility(View.GONE);
                                        listView.setVisibility(View.GONE);
                                    }else{
                                        // Results replace the previous list in place, since the
                                        // adapter holds searchResults. The keyword is handed to
                                        // the adapter for drawing its rows.
                                        searchResults.clear();
                                        searchResults.addAll(listHttpResponse.data);
                                        searchAdapter.setKeyword(title);
                                        searchAdapter.notifyDataSetChanged();
                                        historyLayout.setVisibility(View.GONE);
                                        emptyLayout.setVisibility(View.GONE);
                                        listView.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    // An empty list, missing data and a null reply all lead to the
                                    // same state: history and results hidden, empty view shown.
                                    historyLayout.setVisibility(View.GONE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    listView.setVisibility(View.GONE);
                                }
                            }else{
                                historyLayout.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                            }
                        }else{
                            historyLayout.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                        }
                    }

                    // Nothing to undo when a search ends, since no loading indicator was shown for
                    // it.
                    @Override
                    public void onRequestEnd(){

                    }
                });
    }

    @Override
    public void onClick(View view){
        super.onClick(view);
        switch(view.getId()){
            case R.id.activity_makers_guide_search_cancelTv:
                finish();
                break;
        }
    }

    private void loadHistory(){
        // Reads at most historyLimit entries on an I/O thread and hands them to the main thread,
        // where the views and the tag adapter are updated.
        Observable.create(new ObservableOnSubscribe<List<String>>(){
            @Override
            public void subscribe(ObservableEmitter<List<String>> e) throws Exception{
                e.onNext(historyDb.queryHistory(historyLimit));
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>(){
                    @Override
                    public void accept(List<String> list) throws Exception{
                        // The old list is cleared, then the field points to the new list. The tag
                        // adapter receives the new list through setData.
                        recordList.clear();
                        recordList = list;
                        if(recordList == null
                                || recordList.size() == 0){
                            historyLayout.setVisibility(View.GONE);
                        }else{
                            historyLayout.setVisibility(View.VISIBLE);
                        }
                        // Guards against a delivery that arrives before the tag adapter exists.
                        if(tagAdapter != null){
                            tagAdapter.setData(recordList);
                            tagAdapter.notifyDataChanged();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the author's guides screen clears the box. That screen sets it when
        // left through the back key or its title bar. Clearing the text runs the watcher's empty
        // branch, which shows the history again.
        if(resultCode == RESULT_OK){
            switch(requestCode){
                case 11:
                    editText.setText("");
                    break;
            }
        }
    }

    @Override
    protected void onDestroy(){
        // The database is closed and then released, before the superclass teardown runs.
        historyDb.closeDatabase();
        historyDb.release();
        super.onDestroy();
    }
}
