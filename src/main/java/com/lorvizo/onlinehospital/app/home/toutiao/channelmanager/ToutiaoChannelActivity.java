/*
 * Lets the doctor arrange their news channels. On creation it asks ToutiaoApi for the doctor's
 * chosen and recommended channels and fills ChannelView with them, leaving out of the recommended
 * list any channel already chosen. Whenever the view reports a change, the current id list is sent
 * back through saveChannels. Leaving through back() saves first if the view changed, then closes
 * once that request ends. Two flags link these paths: loadFailed blocks the save-on-exit after a
 * bad load, and finishAfterSave tells the save callback to close the screen.
 */
package com.lorvizo.onlinehospital.app.home.toutiao.channelmanager;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.home.toutiao.channelmanager.bean.ChannelBean;
import com.lorvizo.onlinehospital.app.home.toutiao.channelmanager.bean.ToutiaoChannelResult;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.data.api.ToutiaoApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.ui.BaseActivity;
import com.lorvizo.onlinehospital.ui.TitleBarHelper;
import com.lorvizo.onlinehospital.utils.ClickGuard;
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

public class ToutiaoChannelActivity extends BaseActivity {
    private ChannelView channelView;
    private ToutiaoApi channelApi;

    /**
     * Set to true only in back(), just before its save. Once set, the save's onRequestEnd closes
     * the activity with RESULT_OK. Nothing resets it, so any save started later would also close
     * the screen.
     */
    private boolean finishAfterSave = false;
    /**
     * True after the load request errors or its reply cannot be copied into the view, and reset on
     * the next successful load. While it is true,
     * back() closes without sending the view's list, because that list was never filled from the
     * server.
     */
    private boolean loadFailed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutRes(R.layout.activity_channel);
        setupTitleBar();
        init();
    }

    /**
     * Sets the title and a right-side close button that leads to back(), the same path as the
     * system back key.
     */
    protected void setupTitleBar() {
        TitleBarHelper titleBarHelper = getHelper2();
        titleBarHelper.setTitle("频道管理");
        titleBarHelper.setRightButton("", R.drawable.ic_eclass_close);
        titleBarHelper.setClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button id comes from the com.selrero.perfectdoctor R class, not this
                // app's R.
                if (v.getId() == com.selrero.perfectdoctor.R.id.title_right_tv) {
                    back();
                }
            }
        });
        // Moves the close button 5dp in from the right edge. The cast below requires the button's
        // parent to be a LinearLayout, or it throws ClassCastException.
        TextView view = titleBarHelper.getTitleBarView().findViewById(com.selrero.perfectdoctor.R.id.title_right_tv);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.rightMargin = CommonUtils.dpToPx(this, 5f);
    }

    /**
     * 初始化
     */
    private void init() {
        // Created once here and used by both loadChannels and saveChannels, so it must be set
        // before loadChannels runs.
        channelApi = RetrofitRegistry.getUncachedRetrofit03().create(ToutiaoApi.class);
        channelView = (ChannelView) findViewById(R.id.channel_view);
        // Taps on a chosen channel do nothing. A reported change is saved at once without setting
        // finishAfterSave, so the screen stays open after such a save.
        channelView.setOnMyChannelItemClickListener(new ChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position, String channelId) {
            }

            @Override
            public void onChannelsChanged(String channelIds) {
                saveChannels(channelIds);
            }
        });
        // Sets how items look in both lists. The sizes are passed as plain numbers, and
        // ChannelItemConfig decides their unit.
        channelView.setChannelConfig(ChannelItemConfig.builder()
                .setSelectedBackground(R.drawable.shape_circle_angle_f2f5f7_20)
                .setCloseIcon(R.drawable.icon_toutiao_delete)
                .setReserveCount(0)
                .setReserveCount(0)
                .setWidth(74)
                .setHeight(30)
                .setMinWidth(57)
                .setMinHeight(23)
                .setMaxLines(1)
                .setPaddingStart(0)
                .setPaddingTop(0)
                .setPaddingEnd(0)
                .setPaddingBottom(0)
                .setSubtitleSize(12)
                .setTitleColor(Color.parseColor("#4b77f7"))
                .build()
        );
        // Runs last because its callbacks write into channelView and call channelApi, and both are
        // assigned above.
        loadChannels();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * The fast-click guard runs first, so a double tap cannot start two saves. Example: after a
     * good load the user removes a channel; hasChanged is true and loadFailed is false, so the ids
     * are saved and the screen closes in onRequestEnd. After a failed load it closes at once, so
     * the server's list is not overwritten with a view that was never filled.
     */
    private void back() {
        if (ClickGuard.isFastDoubleClick()) {
            ToastUtils.showToastMessage("点击太快了");
            return;
        }
        if (channelView.hasChanged() && !loadFailed) {
            // 退出前保存频道
            finishAfterSave = true;
            saveChannels(channelView.getIds());
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void loadChannels() {
        // Paired with dismissLoading in onRequestEnd.
        showLoading();
        channelApi.getChannelList(LoginInfoHolder.getLoginInfo().getDoctor_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<ToutiaoChannelResult>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Hands the subscription to BaseActivity through addDisposable.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(HttpResponse<ToutiaoChannelResult> response) {
                        // Cleared before copying, so an earlier failure does not block saving on
                        // exit. If copying throws below, it is set back to true.
                        loadFailed = false;
                        if (response.data != null) {
                            try {
                                List<ChannelItem> mChannelList = new ArrayList<>();
                                // Each chosen channel is removed from the recommended list through
                                // ChannelBean.equals, which compares id and name. Example: chosen
                                // [A] and recommended [A, B] leave recommended as [B]. If either
                                // getter returns null, the NullPointerException is caught below
                                // and the load is marked failed.
                                for (ChannelBean mChannel :response.data.getMyChannel()) {
                                    // This removal changes the list held by response.data, and the
                                    // second loop reads that changed list.
                                    response.data.getRemChannel().remove(mChannel);//删除已经在频道中的频道

                                    ChannelItem mChannelItem = new ChannelItem(mChannel.getChannel_id(), mChannel.getChannel_name());
                                    mChannelList.add(mChannelItem);
                                }
                                channelView.setMyChannelData(mChannelList);

                                List<ChannelItem> mRemChannelList = new ArrayList<>();
                                for (ChannelBean mRemChanne :response.data.getRemChannel()) {
                                    ChannelItem mChannelItem = new ChannelItem(mRemChanne.getChannel_id(), mRemChanne.getChannel_name());
                                    mRemChannelList.add(mChannelItem);
                                }
                                channelView.setAllChannelData(mRemChannelList);
                            } catch (Exception e) {
                                e.printStackTrace();
                                loadFailed = true;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After a failed request the view was never filled, so back() must close
                        // without saving.
                        loadFailed = true;
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                    }
                });
    }

    private void saveChannels(String channelIds) {
        showLoading();
        // Strips every square bracket from the id string before sending it. For example, "[3, 7]"
        // becomes "3, 7".
        channelApi.updateMyChannel(LoginInfoHolder.getLoginInfo().getDoctor_id(),
                channelIds.replace("[", "").replace("]", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxHttpObserver<HttpResponse<String>>() {
                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        ToastUtils.showToast("保存成功");
                        try {
                            // On success the view leaves edit mode. An exception from the view is
                            // only printed, so the success toast has already shown.
                            channelView.setEditState(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure only a toast is shown. The view keeps its edited lists and
                        // its edit state.
                        ToastUtils.showToast("保存失败");
                    }

                    @Override
                    public void onRequestEnd() {
                        dismissLoading();
                        // The flag is checked here and not in onSuccess, so closing after a
                        // back-triggered save does not depend on the save succeeding.
                        if (finishAfterSave) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }
}
