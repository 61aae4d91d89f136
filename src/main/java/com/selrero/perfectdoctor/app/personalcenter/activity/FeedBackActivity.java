/*
 * Chat screen between the user and an assistant, backed by FeedBackService. The items list serves
 * both as the adapter's data and as the message history. loadHistory puts older pages in front,
 * and sendText and onActivityResult add the user's own text or image messages at the end before
 * sending them. Each outgoing item starts with type 1, and a SendCallback later sets it to 0 on
 * success or 2 on failure, then redraws the list. Tapping an item sends it again. Pull-to-refresh
 * fetches older pages and works only while the top item is fully visible.
 */
package com.selrero.perfectdoctor.app.personalcenter.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.network.http.RequestError;
import com.selrero.perfectdoctor.R;
import com.selrero.perfectdoctor.app.personalcenter.adapter.FeedBackAdapter;
import com.selrero.perfectdoctor.app.personalcenter.service.FeedBackService;
import com.selrero.perfectdoctor.app.personalcenter.bean.FeedBackItemBean;
import com.selrero.perfectdoctor.net.ResponseCallback;
import com.selrero.perfectdoctor.ui.activity.BaseActivity2;
import com.selrero.perfectdoctor.utils.ItemClickListener;
import com.selrero.perfectdoctor.utils.PhotoPicker;
import com.selrero.perfectdoctor.utils.ToastUtils;
import com.selrero.perfectdoctor.utils.ViewAnimation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/***
 * 医生助理
 */
public class FeedBackActivity extends BaseActivity2 {
    /**
     * 用于消息列表的下拉刷新
     */
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * 消息集合
     */
    private List<FeedBackItemBean> items = new ArrayList<>();
    private FeedBackAdapter adapter;
    private EditText inputEditText;
    private Button sendButton;
    private ImageView addImageView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_layout);
        initViews();
        // History loads once on create. After that, only a pull-to-refresh fetches more.
        loadHistory();
    }

    @Override protected void initTitleBar() {
        super.initTitleBar();
        setTitle("医生助理小妙");
        setLeftButton("", R.drawable.selector_title_back);
    }

    private void initViews() {
        //swipeRefreshLayout
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.activity_feed_back_layout_swipe_layout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                loadHistory();
            }
        });

        //recyclerView
        recyclerView = (RecyclerView) findViewById(R.id.activity_feed_back_layout_recycler_view);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        // Stacking from the end keeps the newest messages at the bottom of the screen, as in a
        // chat.
        layoutManager.setStackFromEnd(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Refresh is enabled only when item 0 is fully visible. A downward drag in the
                // middle of the list scrolls it instead of fetching history.
                swipeRefreshLayout.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
            }

            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        adapter = new FeedBackAdapter(getApplicationContext(), items, itemClickListener);
        recyclerView.setAdapter(adapter);

        //input
        final View addImageLayout = findViewById(R.id.activity_feed_back_add_img_layout);
        sendButton = (Button) findViewById(R.id.activity_feed_back_send_btn);
        sendButton.setOnClickListener(this);
        inputEditText = (EditText) findViewById(R.id.activity_feed_back_input_edt);
        //input
        addImageView = (ImageView) findViewById(R.id.activity_feed_back_add_img_iv);
        addImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the icon runs a ViewAnimation with the value 250 on the panel that
                // holds the gallery and camera entries.
                ViewAnimation viewAnimation = new ViewAnimation(addImageLayout, 250);
                addImageLayout.startAnimation(viewAnimation);
            }
        });

        findViewById(R.id.activity_feed_back_add_img_tv).setOnClickListener(this);
        findViewById(R.id.activity_feed_back_camera_tv).setOnClickListener(this);
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button and the add-image icon swap, so only one shows: text in the
                // field shows send, and an empty field shows the image icon.
                if (!TextUtils.isEmpty(inputEditText.getText())) {
                    sendButton.setVisibility(View.VISIBLE);
                    addImageView.setVisibility(View.GONE);
                } else {
                    addImageView.setVisibility(View.VISIBLE);
                    sendButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 获取消息列表历史消息
     */
    private void loadHistory() {
        // On the first load an empty mid is sent. Later loads send the mid of item 0, the oldest
        // message held, so the service can continue from it.
        String mid = "";
        if (items.size() > 0) {
            mid = items.get(0).getMid();
        } else {
            showLoading();//第一次加载的时候,提示
        }
        FeedBackService.getInstance().loadMessages(mid, new ResponseCallback<JSONObject>() {
            @Override
            public void onError(RequestError error) {
                hideLoading();//关闭提示
                swipeRefreshLayout.setRefreshing(false);//收起刷新控件
            }

            @Override
            public boolean onFailure(JSONObject response) {
                hideLoading();//关闭提示
                swipeRefreshLayout.setRefreshing(false);//收起刷新控件
                return false;
            }

            @Override
            public void onSuccess(JSONObject response) {
                try {
                    String dataStr = response.optString("data");
                    List<FeedBackItemBean> temp = JSON.parseArray(dataStr, FeedBackItemBean.class);
                    if (temp != null) {
                        // Older messages go in front of the current ones. Scrolling to temp.size()
                        // - 1 keeps the view at the join. With 10 messages shown and 5 loaded, the
                        // new ones take positions 0 to 4 and the list scrolls to 4, just above the
                        // previous top. On the first load it scrolls to the last message.
                        items.addAll(0, temp);
                        adapter.notifyDataSetChanged();
                        recyclerView.scrollToPosition(temp.size() - 1);
                    }
                } catch (Exception e) {
                    // A parse failure is only printed. The loader and refresh spinner are still
                    // cleared below.
                    e.printStackTrace();
                }
                hideLoading();//关闭提示
                swipeRefreshLayout.setRefreshing(false);//收起刷新控件
            }
        });
    }

    @Override public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.activity_feed_back_send_btn:
                sendText();
                break;
            case R.id.activity_feed_back_add_img_tv:
                // 8888 and 6666 are request codes. onActivityResult passes whichever one comes
                // back to PhotoPicker.getImagePath to find the picked file.
                PhotoPicker.pickFromGallery(FeedBackActivity.this, 8888);
                break;
            case R.id.activity_feed_back_camera_tv:
                PhotoPicker.takePhoto(FeedBackActivity.this, 6666);
                break;
            case R.id.title_btn_left:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * 发送文本消息
     */

    private void sendText() {
        if (TextUtils.isEmpty(inputEditText.getText())) {
            ToastUtils.show("请输入您想要回复的内容");
        } else {
            String content = inputEditText.getText().toString();
            // Clearing the field triggers the text watcher, which swaps the send button back to
            // the add-image icon.
            inputEditText.setText("");
            final FeedBackItemBean item = new FeedBackItemBean();
            item.setContent(content);
            item.setIshelper(false);
            item.setIsimage(false);
            // Type 1 marks a message that has been sent but not yet answered. SendCallback changes
            // it to 0 or 2.
            item.setType(1);
            items.add(item);
            // Post time is stored in seconds, not milliseconds.
            item.setPosttime(System.currentTimeMillis() / 1000);
            // The new item is reported to the adapter as an insertion.
            if (items.size() > 0) {
                adapter.notifyItemInserted(items.size() - 1);
                recyclerView.scrollToPosition(items.size() - 1);
            }
            // The callback holds this same item object, so the status change lands on the list
            // entry without a lookup.
            FeedBackService.getInstance().sendTextMessage(content, new SendCallback(item));
        }

    }

    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override public void onItemClick(View v, int position) {
            FeedBackItemBean myFeedBackBean = items.get(position);
            String imgPath = myFeedBackBean.getImgpath();
            if (imgPath != null && imgPath.startsWith("file://")) {
                imgPath = imgPath.replace("file://", "");
                //重发图片
                FeedBackService.getInstance().sendImageMessage(imgPath, new SendCallback(myFeedBackBean));
            } else {
                //重新发送文本
                FeedBackService.getInstance().sendTextMessage(myFeedBackBean.getContent(), new SendCallback(myFeedBackBean));
            }
        }
    };

    /**
     * Redraws the whole list, because SendCallback knows only its item, not the item's position.
     */
    private void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code that returns RESULT_OK is treated as a picked image. A cancelled picker
        // adds nothing.
        if (resultCode == RESULT_OK) {
            String imgPath = PhotoPicker.getImagePath(this, requestCode, resultCode, data);
            final FeedBackItemBean item = new FeedBackItemBean();
            item.setIshelper(false);
            item.setIsimage(true);
            item.setImgpath("file://" + imgPath);
            item.setType(1);
            item.setPosttime(System.currentTimeMillis() / 1000);
            items.add(item);
            if (items.size() > 0) {
                adapter.notifyItemInserted(items.size() - 1);
                recyclerView.scrollToPosition(items.size() - 1);
            }
            FeedBackService.getInstance().sendImageMessage(imgPath, new SendCallback(item));
        }

    }

    /***
     * 消息的列表项回调
     */
    class SendCallback implements ResponseCallback<JSONObject> {
        /**
         * The same bean that sits in items. Every callback changes it in place.
         */
        FeedBackItemBean item;

        public SendCallback(FeedBackItemBean item) {
            this.item = item;
        }

        @Override public void onSuccess(JSONObject response) {
            // 0 after the server accepts the message. Both failure paths set 2, and notifyAdapter
            // then redraws the list with the new state.
            item.setType(0);
            notifyAdapter();
        }

        @Override public boolean onFailure(JSONObject response) {
            item.setType(2);
            notifyAdapter();
            return false;
        }

        @Override public void onError(RequestError error) {
            item.setType(2);
            notifyAdapter();
        }
    }
}
