/*
 * Drives the consultation order screen: it turns view requests into network calls and pushes the
 * results back through OrderContract.View2. Platform and session type gate most behavior:
 * "alihealth" means a 48-hour window and no package counts, and session type "7" also hides
 * package counts. Because of this, setPlatform and setSessionType should run before setSetNum or
 * loadChatInteraction. createOrder posts the first response, then fetchOrder loads the order and
 * chains loadChatInteraction, which stores the package total in setNum. Requests that pass their
 * Disposable to addDisposable are the ones tied to disposeAll.
 */
package com.lorvizo.onlinehospital.app.newim.order;

import android.text.TextUtils;

import com.lorvizo.onlinehospital.app.newim.DisposableHolder;
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;
import com.lorvizo.onlinehospital.app.newim.bean.OrderInfo;
import com.lorvizo.onlinehospital.app.newim.bean.SystemCurrentTime;
import com.lorvizo.onlinehospital.app.newim.data.ImRepository;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.data.ConsultRepository;
import com.lorvizo.onlinehospital.data.HospitalRepository;
import com.lorvizo.onlinehospital.data.bean.ChatInteractionBean;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitRegistry;
import com.lorvizo.onlinehospital.http.RxHttpObserver;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPresenter extends DisposableHolder implements OrderContract.Presenter {

    private OrderContract.View2 view;
    /**
     * Package session total as a string; an empty value means this is not a package order. It is
     * set by setSetNum and by a successful loadChatInteraction.
     */
    private String setNum = "";
    private String sessionType = "";
    private ConsultRepository orderApi = new ConsultRepository();
    /**
     * Order lifetime in hours as text: "48" for alihealth and "24" otherwise. loadRemainingTime
     * uses the matching second counts, 172800 and 86400.
     */
    private String expireHours;
    private String platform;
    private boolean isChatClosed;
    private boolean isFirstLoad;
    private boolean isOrderPending;
    private HospitalRepository orderRepository;
    private ImRepository chatRepository;

    public OrderPresenter(OrderContract.View2 view, String chatNumber) {
        // Delegates with an empty platform, which setPlatform maps to the 24-hour window.
        this(view, chatNumber, "");
    }

    public OrderPresenter(OrderContract.View2 view, String chatNumber, String platform) {
        this.view = view;
        chatRepository = new ImRepository();
        orderRepository = new HospitalRepository();
        this.platform = platform;
        // Runs after the field assignment so that expireHours is derived for the initial platform.
        setPlatform(this.platform);

    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        if ("alihealth".equals(platform)) {
            expireHours = "48";
        } else {
            expireHours = "24";
        }
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    /****
     * 设置套餐数,只要有值则默认为套餐订单
     ****/
    public void setSetNum(String setNum) {
        // Null and empty input both collapse to "". The later checks override any value, so for
        // alihealth or session type "7" the result is always empty. setSessionType must run first;
        // a later switch to "7" does not clear a value already stored.
        if (TextUtils.isEmpty(setNum) || "".equals(setNum)) {
            this.setNum = "";
        } else {
            this.setNum = setNum;
        }
        if ("alihealth".equals(platform)) {
            this.setNum = "";
        }

        if ("7".equals(sessionType)) {
            this.setNum = "";
        }
    }

    public String getSetNum() {
        return setNum;
    }

    public String getExpireHours() {
        return expireHours;
    }

    /**
     * 新建订单
     */
    public void createOrder(MessageInfo info) {
        Map<String, String> map = new HashMap<>();
        // The "_1" and "_2" suffixes are stripped so the server gets bare ids, for example "123_1"
        // becomes "123". replace removes every occurrence, not only a trailing one.
        String doctorId = LoginInfoHolder.getLoginInfo().getDoctor_id().replace("_1", "");
        String userId = info.getPeer().replace("_2", "");
        map.put("doctor_id", doctorId + "");
        map.put("user_id", userId + "");
        // Concatenating with "" turns a null user name into the text "null" instead of a null map
        // entry.
        map.put("user_name", info.getFromUser() + "");
        map.put("case_description", info.getExtra());
        orderApi.sendFirstRespondQuestions(map).subscribe(new RxHttpObserver<HttpResponse<String>>() {
            @Override
            public void onSubscribed(Disposable d) {
                super.onSubscribed(d);
                addDisposable(d);
            }

            @Override
            protected void onFailure(HttpResponse<String> result) {
                super.onFailure(result);
            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
                // Passes the stripped ids, so the follow-up lookup uses the same ids that were
                // just sent.
                fetchOrder(doctorId, userId);
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    /**
     * 获取沟通信息
     */
    public void fetchOrder(String doctorId, String userId) {
        orderApi.loadConsultOrderInfo(doctorId, userId)
                .subscribe(new RxHttpObserver<HttpResponse<OrderInfo>>() {
                    @Override
                    public void onSubscribed(Disposable d) {
                        super.onSubscribed(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(HttpResponse<OrderInfo> result) {
                        // A response without data is ignored and the view is left unchanged.
                        if (result.data != null) {
                            view.showOrder(result.data);
                            // Peer "1" makes showSetNum receive isFirst as true for this first
                            // load.
                            loadChatInteraction(result.data.getId(), "1");
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                    }
                });
    }


    /**
     * 保存回复语
     */
    @Override
    public void saveContent(String content) {
        // Only null is rejected; an empty string is still sent to the server.
        if (content == null) {
            return;
        }

        HashMap<String, String> hashMap = new HashMap<>();
        // Unlike in createOrder, the doctor id is sent here without its suffix stripped.
        hashMap.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        hashMap.put("content", content);
        hashMap.put("type", "2");
        view.showLoading();
        RetrofitRegistry.getRetrofitBase().create(PersonalCenterApi.class)
                .addCommonPhrase(hashMap)
                .enqueue(new RetrofitCallback<HttpResponse<List<String>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<String>> result) {
                        ToastUtils.showToastMessage("设置成功!");
                    }

                    @Override
                    public void onRequestEnd() {
                        // Pairs with the showLoading call above; onSuccess only shows the toast.
                        view.hideLoading();
                    }
                });
    }


    /**
     * 加载倒计时
     */
    @Override
    public void loadRemainingTime(String orderCreate) {
        chatRepository.getSystemCurrentTime(new RxHttpObserver<HttpResponse<SystemCurrentTime>>() {
            @Override
            public void onSubscribed(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(HttpResponse<SystemCurrentTime> result) {
                // A null data body is treated like an empty time, so no countdown is shown.
                String current_time = result.data == null ? null : result.data.getCurrent_time();
                if (TextUtils.isEmpty(current_time) || TextUtils.isEmpty(orderCreate)) {
                    return;
                }
                //UI刷新订单倒计时
                try {
                    //通过后台获取系统当前时间、减去订单创建时间，得到订单进行时长
                    //通过24小时-订单进行时长，得到订单剩余时间
                    long current = Long.parseLong(current_time);
                    // Both values are parsed as whole seconds; a non-numeric value lands in the
                    // catch block and shows -1.
                    long time = Long.parseLong(orderCreate);
                    if ("alihealth".equals(platform)) {
                        // 172800 seconds is 48 hours. For example, created at 1000 and now 4600
                        // gives 172800 - 3600 = 169200 s, passed as 169200000 ms. Past the
                        // deadline the result goes negative and is passed on unchanged.
                        long countdown = 172800L - (current - time);
                        view.showCountdown(countdown * 1000);
                    } else {
                        // 86400 seconds is 24 hours. With the same times, 86400 - 3600 = 82800 s,
                        // passed as 82800000 ms.
                        long countdown = 86400L - (current - time);
                        view.showCountdown(countdown * 1000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // When parsing fails, the view receives -1 instead of a computed countdown.
                    view.showCountdown(-1);
                }
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    /**
     * 加载会话次数剩余
     */
    @Override
    public void loadChatInteraction(String orderId, String peer) {
        // Alihealth orders and session type "7" carry no package counts, so no request is made for
        // them.
        if (!"alihealth".equals(platform) && !"7".equals(sessionType)) {
            chatRepository.getChatInteraction(orderId, peer, new RxHttpObserver<HttpResponse<ChatInteractionBean>>() {
                @Override
                public void onSuccess(HttpResponse<ChatInteractionBean> result) {
                    try {
                        if (result != null && result.data != null) {
                            // The arguments are total, remaining and isFirst. For example, setNum
                            // 5 with num 2 used shows 5 and 3, and isFirst is true only when peer
                            // is "1".
                            view.showSetNum(result.data.getSetNum(), result.data.getSetNum() - result.data.getNum(), "1".equals(peer));
                            //如果是平台订单则不需要展示会话信息
                            if ("alihealth".equals(platform) || "7".equals(sessionType)) {
                                setNum = "";
                            } else {
                                setNum = result.data.getSetNum() + "";
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions thrown by the view or the bean are printed and otherwise
                        // ignored.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onRequestEnd() {
                }
            });
        }
    }

    /**
     * 更新会话次数剩余
     */
    @Override
    public void updateChatInteraction(String orderId, String peer) {
        // Only reports usage to the server; neither outcome updates the view, so fresh counts come
        // only from a later loadChatInteraction.
        chatRepository.reportVideoCount(orderId, peer, new RxHttpObserver<HttpResponse<Object>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(HttpResponse<Object> result) {
            }

            @Override
            public void onRequestEnd() {
            }
        });
    }

    /**
     * 关闭订单
     */
    @Override
    public void finishOrder(String orderId) {
        // Loading is shown before the request and hidden again in onRequestEnd.
        view.showLoading();
        orderRepository.closeOrder(orderId, new RxHttpObserver<HttpResponse<Object>>() {

            @Override
            public void onSuccess(HttpResponse<Object> result) {
                if (view != null) {
                    // onOrderClosed is called only on a successful close.
                    view.onOrderClosed();
                }
            }

            @Override
            public void onRequestEnd() {
                view.hideLoading();
            }
        });
    }

    @Override
    public void disposeAll() {
        super.disposeAll();
    }
}
