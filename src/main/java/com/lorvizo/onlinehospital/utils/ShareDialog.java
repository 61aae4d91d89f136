/*
 * A dialog at the bottom of the screen with WeChat, WeChat circle and QQ share buttons, assembled
 * by the nested Builder. The Builder collects the title, description, thumbnail, target URL,
 * per-platform URL suffixes and an optional listener. build inflates the layout, sizes the window
 * and wires each button. A click either hands off to the listener or shares a web link through
 * Umeng's ShareAction, and in both cases the dialog is then dismissed. The caller still has to
 * show the returned dialog.
 */
package com.lorvizo.onlinehospital.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lorvizo.onlinehospital.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareDialog extends Dialog {
    public ShareDialog(Context context) {
        super(context);
    }

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private String title;
        private String description;
        private String thumbUrl;
        private String targetUrl;
        private String sinaSuffix;
        private String qzoneSuffix;
        /**
         * Each suffix is appended to targetUrl for its platform only; a null or empty suffix
         * leaves the bare targetUrl.
         */
        private String wechatSuffix;
        private String wechatCircleSuffix;
        private String qqSuffix;
        /**
         * When set, each button calls this instead of sharing, and the link, title and thumbnail
         * fields are not used.
         */
        private ShareListener listener;
        private Activity activity;

        /**
         * The activity inflates the layout, owns the dialog and is passed to UMImage and
         * ShareAction.
         */
        public Builder(@NonNull Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        /**
         * The default share path builds every link from this value.
         */
        public Builder setTargetUrl(@NonNull String targetUrl) {
            this.targetUrl = targetUrl;
            return this;
        }

        public Builder setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
            return this;
        }

        public Builder setSinaSuffix(String sinaSuffix) {
            this.sinaSuffix = sinaSuffix;
            return this;
        }

        public Builder setQzoneSuffix(String qzoneSuffix) {
            this.qzoneSuffix = qzoneSuffix;
            return this;
        }

        public Builder setWechatSuffix(String wechatSuffix) {
            this.wechatSuffix = wechatSuffix;
            return this;
        }

        public Builder setWechatCircleSuffix(String wechatCircleSuffix) {
            this.wechatCircleSuffix = wechatCircleSuffix;
            return this;
        }

        public Builder setQqSuffix(String qqSuffix) {
            this.qqSuffix = qqSuffix;
            return this;
        }

        public Builder setListener(ShareListener listener) {
            this.listener = listener;
            return this;
        }

        public ShareDialog build() {
            // Inflating with a null root ignores the root's XML layout params; the window
            // attributes below set the size.
            View view = activity.getLayoutInflater().inflate(R.layout.custom_board,
                    null);
            final ShareDialog dialog = new ShareDialog(activity, R.style.CustomDialog);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                }
            });
            dialog.setCanceledOnTouchOutside(true);
            // The content must be set before the findViewById calls below, because they search
            // this content.
            dialog.setContentView(view);
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.mypopwindow_doctor_office_anim_style);
            // Full screen width, 140 dp high, anchored to the bottom edge.
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = CommonUtils.dpToPx(activity, 140.0F);
            lp.gravity = Gravity.BOTTOM;
            dialog.findViewById(R.id.wechat).setOnClickListener(new View
                    .OnClickListener() {
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onWechatShare();
                    } else {
                        // Plain string concatenation with no separator: target "/p?id=1" and
                        // suffix "&from=wx" give "/p?id=1&from=wx".
                        String linkUrl = TextUtils.isEmpty(wechatSuffix) ? targetUrl : targetUrl + wechatSuffix;
                        UMWeb web = new UMWeb(linkUrl);
                        web.setTitle(title);
                        web.setDescription(description);
                        // Falls back to the app's launcher icon when no thumbnail URL is given.
                        if (TextUtils.isEmpty(thumbUrl)) web.setThumb(new UMImage(activity, R.mipmap
                                .ic_launcher));
                        else web.setThumb(new UMImage(activity, thumbUrl));
                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .share();
                    }
                    // Dismissal follows both the listener path and the default share path.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.findViewById(R.id.wechat_circle).setOnClickListener(new View
                    .OnClickListener() {
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onWechatCircleShare();
                    } else {
                        // Same steps as the WeChat button, but with the circle suffix and
                        // platform.
                        String linkUrl = TextUtils.isEmpty(wechatCircleSuffix) ? targetUrl : targetUrl +
                                wechatCircleSuffix;
                        UMWeb web = new UMWeb(linkUrl);
                        web.setTitle(title);
                        web.setDescription(description);
                        if (TextUtils.isEmpty(thumbUrl)) web.setThumb(new UMImage(activity, R.mipmap
                                .ic_launcher));
                        else web.setThumb(new UMImage(activity, thumbUrl));
                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web)
                                .share();
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.findViewById(R.id.qq).setOnClickListener(new View
                    .OnClickListener() {
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onQqShare();
                    } else {
                        // Same steps as the WeChat button, but with the QQ suffix and platform.
                        String linkUrl = TextUtils.isEmpty(qqSuffix) ? targetUrl : targetUrl + qqSuffix;
                        UMWeb web = new UMWeb(linkUrl);
                        web.setTitle(title);
                        web.setDescription(description);
                        if (TextUtils.isEmpty(thumbUrl)) web.setThumb(new UMImage(activity, R.mipmap
                                .ic_launcher));
                        else web.setThumb(new UMImage(activity, thumbUrl));
                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(web)
                                .share();
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            return dialog;
        }

        /**
         * One callback for each of the three buttons, called in place of the built-in share.
         */
        public interface ShareListener {
            void onWechatShare();

            void onWechatCircleShare();

            void onQqShare();
        }
    }
}
