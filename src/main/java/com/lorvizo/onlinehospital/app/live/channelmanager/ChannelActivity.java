/*
 * Lets the logged-in doctor reorder their live channels and saves the chosen order to the server.
 * On creation it builds the LiveApi client and configures the ChannelView. It then shows one
 * loading indicator and starts two requests keyed by the doctor id: one fills the doctor's own
 * channels, the other fills all channels and is the one that dismisses the indicator. Edits
 * reported by the ChannelView are saved straight away, and leaving through back() saves again if
 * the view still reports changes. Both exit paths through back() set result 10067 before
 * finishing.
 */
package com.lorvizo.onlinehospital.app.live.channelmanager;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.channelmanager.bean.LiveChannelBean;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.data.api.LiveApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.CommonUtils;
import com.lorvizo.onlinehospital.utils.ToastUtils;
import com.lorvizo.onlinehospital.widget.channel.ChannelAdapter;
import com.lorvizo.onlinehospital.widget.channel.ChannelItem;
import com.lorvizo.onlinehospital.widget.channel.ChannelView;
import com.lorvizo.onlinehospital.widget.channel.helper.ChannelItemConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChannelActivity extends BaseActivity {
    private ChannelView channelView;
    /**
     * Set only by back() when it starts a save on exit. saveChannels reads it in onRequestEnd to
     * decide whether to close the screen. Saves started by the ChannelView leave it false, so the
     * screen stays open after them.
     */
    private boolean channelChanged = false;

    /**
     * Assigned in init(). All three network methods dereference it, so they must not run before
     * init().
     */
    private LiveApi liveChannelApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_channel);
        initTitleBar();
        init();
    }

    /**
     * Sets the title and a close icon with empty text on the right, sends title bar clicks to
     * onClick, then sets a 5 dp right margin on that button, converted to pixels for this screen's
     * density.
     */
    protected void initTitleBar() {
        TitleBarHelper titleBarHelper = getHelper2();
        titleBarHelper.setTitle("频道管理");
        titleBarHelper.setRightButton("", R.drawable.ic_eclass_close);
        titleBarHelper.setClickListeners(this);
        // title_right_tv is looked up in the com.selrero.perfectdoctor R class, not this app's R.
        // The casts require a TextView whose parent is a LinearLayout; anything else throws
        // ClassCastException.
        TextView titleRight = (TextView) titleBarHelper.getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleRight.getLayoutParams();
        layoutParams.rightMargin = CommonUtils.dpToPx(this, 5.0F);
    }

    private void init() {
        // Each call on this service is subscribed on the io scheduler and observed on the main
        // thread, so the onSuccess bodies below can touch views directly.
        liveChannelApi = RetrofitRegistry.getRetrofitBase().create(LiveApi.class);

        channelView = findViewById(R.id.channel_view);
        channelView.setChannelConfig(ChannelItemConfig.builder()
                .setRowGap(12).setReserveCount(12)
                .setChannelLimit(5).setColumnGap(5)
                .otherItemHorizontalSpace(12)
                .otherItemVerticalSpace(5)
                .build());
        channelView.setOnMyChannelItemClickListener(new ChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onChannelsChanged(String ids) {
                saveChannels(ids);
            }

            @Override
            public void onItemClick(View view, int position, String item) {
            }
        });

        // One indicator covers both loads. Only loadAllChannels dismisses it, so it can disappear
        // while loadMyChannels is still running.
        showLoading();
        loadMyChannels();
        loadAllChannels();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The title bar's close button behaves like the system back key.
        if (id == com.selrero.perfectdoctor.R.id.title_right_tv) {
            back();
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * With unsaved changes, this flags channelChanged and saves the view's current ids, and the
     * finish happens later in saveChannels' onRequestEnd. Without changes it sets the result and
     * finishes at once.
     */
    private void back() {
        if (channelView.hasChanged()) {
            channelChanged = true;
            saveChannels(channelView.getIds());
        } else {
            setResult(10067);
            finish();
        }
    }

    /**
     * Maps each returned bean to a ChannelItem that keeps only id and name. A null data field
     * leaves the view untouched, and an empty list is passed on as an empty list.
     */
    private void loadMyChannels() {
        liveChannelApi.getChannels(LoginInfoHolder.getLoginInfo().getDoctor_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<List<LiveChannelBean>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<LiveChannelBean>> httpResponse) {
                        if (httpResponse.data != null) {
                            List<ChannelItem> channelItems = new ArrayList<>();
                            for (LiveChannelBean bean : httpResponse.data) {
                                ChannelItem item = new ChannelItem();
                                item.setId(bean.getId());
                                item.setName(bean.getChannel_name());
                                channelItems.add(item);
                            }
                            channelView.setMyChannelData(channelItems);
                        }
                    }

                    @Override
                    public void onRequestEnd() {

                    }
                });
    }

    /**
     * Uses the same mapping as loadMyChannels but fills the full channel list, and it ends the
     * shared loading indicator.
     */
    private void loadAllChannels() {
        liveChannelApi.getAllChannels(LoginInfoHolder.getLoginInfo().getDoctor_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<List<LiveChannelBean>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<LiveChannelBean>> httpResponse) {
                        if (httpResponse.data != null) {
                            List<ChannelItem> channelItems = new ArrayList<>();
                            for (LiveChannelBean bean : httpResponse.data) {
                                ChannelItem item = new ChannelItem();
                                item.setId(bean.getId());
                                item.setName(bean.getChannel_name());
                                channelItems.add(item);
                            }
                            channelView.setAllChannelData(channelItems);
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    /**
     * Sends the doctor id and the id string behind its own loading indicator. On success it shows
     * the success toast and leaves edit mode; an exception from setEditState is only printed. On
     * error the base observer's handling runs first, then the failure toast.
     */
    private void saveChannels(String ids) {
        showLoading();
        liveChannelApi.saveChannels(LoginInfoHolder.getLoginInfo().getDoctor_id(), ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<String>>() {
                    @Override
                    public void onSuccess(HttpResponse<String> httpResponse) {
                        ToastUtils.show("保存成功");
                        try {
                            channelView.setEditState(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        ToastUtils.show("保存失败");
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                        if (channelChanged) {
                            setResult(10067);
                            finish();
                        }
                    }
                });
    }

}
