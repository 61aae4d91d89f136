/*
 * Presenter for a chat screen that passes history loading, sending, inserting and updating of
 * messages to a MessageModel bound to the session id given at construction, and turns the model's
 * callbacks into view updates and caller callbacks. Sending and starting a consultation both first
 * check IMManager's current session id, and show a weak-signal dialog instead when that id is null
 * or empty. A consultation is a chain of two requests: posting the case, then, on success,
 * fetching the order and showing it. As the input callback, it saves entered text as a common
 * phrase for the logged-in doctor. clear() runs the inherited cleanup and then releases the model.
 */
package com.lorvizo.onlinehospital.app.newim.chat.send;

import com.lorvizo.onlinehospital.app.im.bean.OrderInfo;
import com.lorvizo.onlinehospital.app.im.api.ImRepository;
import com.lorvizo.onlinehospital.app.newim.IMManager;
import com.lorvizo.onlinehospital.app.newim.RxDisposableHolder;
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;
import com.lorvizo.onlinehospital.app.newim.callback.DataCallback;
import com.lorvizo.onlinehospital.app.newim.callback.MainHandler;
import com.lorvizo.onlinehospital.app.newim.chat.ChatContract;
import com.lorvizo.onlinehospital.app.newim.chat.model.MessageModel;
import com.lorvizo.onlinehospital.app.newim.chat.base.MessageDataSource;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.lorvizo.onlinehospital.app.personalcenter.model.PersonalCenterApi;
import com.lorvizo.onlinehospital.http.HttpResponse;
import com.lorvizo.onlinehospital.http.RetrofitCallback;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.onlinehospital.http.RxObserver;
import com.lorvizo.onlinehospital.utils.DialogHelper;
import com.lorvizo.onlinehospital.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatSendPresenter extends RxDisposableHolder implements ChatContract.InputCallback {
    private ChatContract.ChatView chatView;
    private MessageModel messageModel;
    /**
     * Issues the consultation and order requests; it is created with the presenter and never
     * replaced.
     */
    private ImRepository orderService = new ImRepository();

    public ChatSendPresenter(ChatContract.ChatView chatView, String sessionId) {
        this.chatView = chatView;
        messageModel = new MessageModel();
        messageModel.setSessionId(sessionId);
    }

    /**
     * Only when info is null is the returned data source set on the view as the whole list. In
     * both cases the caller just gets an empty string on success, or an error with an empty
     * module, zero code and empty message, so the model's error details are not passed on.
     */
    public void loadHistory(final MessageInfo info, final DataCallback<String> callback) {
        messageModel.loadHistory(info, new DataCallback<MessageDataSource>() {
            @Override
            public void onSuccess(MessageDataSource source) {
                if (info == null && source != null) {
                    chatView.setMessageList(source);
                }
                if (callback != null) {
                    callback.onSuccess("");
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (callback != null) {
                    callback.onError("", 0, "");
                }
            }
        });
    }

    /**
     * The session check uses IMManager's global session id, not the id given to the constructor;
     * when it fails, nothing is sent and the callback is not called.
     */
    public void sendMessage(final MessageInfo message, boolean resend, final DataCallback<MessageInfo> callback) {
        String sessionId = IMManager.getSessionId();
        if (sessionId == null || "".equals(sessionId)) {
            DialogHelper.showSimpleDialog(chatView.getActivity(), "您当前信号弱，请查看网络再发送！", "确定", "", null);
            return;
        }
        messageModel.sendMessage(message, resend, new DataCallback<MessageDataSource>() {
            @Override
            public void onSuccess(MessageDataSource source) {
                // The scroll is posted through MainHandler rather than run inline, so the callback
                // below can run before the list scrolls.
                MainHandler.getInstance().async(new Runnable() {
                    @Override
                    public void run() {
                        chatView.scrollToBottom();
                    }
                });

                // The caller gets back the message it passed in, not the model's data source.
                callback.onSuccess(message);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // A toast is shown, and the error reaches the caller with empty details.
                ToastUtils.showToast("发送失败");
                callback.onError("", 0, "");
            }
        });
    }

    public void insertMessage(int position, MessageInfo message) {
        messageModel.insertMessage(position, message);
    }

    public void updateMessage(int position, MessageInfo message) {
        messageModel.updateMessage(position, message);
    }

    public void createConsultation(MessageInfo message) {
        String sessionId = IMManager.getSessionId();
        if (sessionId == null || "".equals(sessionId)) {
            DialogHelper.showSimpleDialog(chatView.getActivity(), "您当前信号弱，请查看网络再发送！", "确定", "", null);
            return;
        }
        Map<String, String> body = new HashMap<>();
        // Ids are derived by removing suffixes: session "123_1" gives doctor "123", and peer
        // "456_2" gives patient "456". String.replace removes every occurrence, not just a
        // trailing one.
        String doctorId = sessionId.replace("_1", "");
        String patientId = message.getPeer().replace("_2", "");
        // Concatenating with "" writes a null value as the text "null" instead of storing null.
        body.put("doctor_id", "" + doctorId);
        body.put("user_id", "" + patientId);
        body.put("user_name", "" + message.getFromUser());
        body.put("case_description", message.getExtra());
        orderService.sendFirstRespond(body).d(new RxObserver<HttpResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Keeps the subscription in the inherited holder, the same one whose clear() this
                // class extends.
                addDisposable(d);
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                // The order is fetched only after the consultation post succeeds, using the same
                // derived ids.
                loadOrder(doctorId, patientId);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Fetches the order for the doctor and patient pair and shows it; a response with null data
     * shows nothing.
     */
    private void loadOrder(String doctorId, String patientId) {
        orderService.getOrderInfo(doctorId, patientId).d(new RxObserver<HttpResponse<OrderInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(HttpResponse<OrderInfo> response) {
                if (response.data != null) {
                    chatView.showOrder(response.data);
                }
            }

            @Override
            public void onFinish() {}
        });
    }

    /**
     * Saves the entered text as a common phrase for the logged-in doctor; null text returns before
     * progress is shown or any request is made.
     */
    @Override
    public void onResult(String text) {
        if (text == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("doctor_id", LoginInfoHolder.getLoginInfo().getDoctor_id());
        params.put("content", text);
        params.put("type", "2");

        // Paired with hideProgress in onComplete below; the success toast is the only other
        // feedback.
        chatView.showProgress();

        RetrofitHolder.getApiRetrofit()
                .a(PersonalCenterApi.class)
                .addCommonPhrase(params)
                .a(new RetrofitCallback<HttpResponse<List<String>>>() {
                    @Override
                    public void onSuccess(HttpResponse<List<String>> body) {
                        ToastUtils.showSuccess("设置成功!");
                    }

                    @Override
                    public void onComplete() {
                        chatView.hideProgress();
                    }
                });
    }

    @Override
    public void clear() {
        // The inherited cleanup runs first, then the model is released.
        super.clear();
        messageModel.release();
    }
}
