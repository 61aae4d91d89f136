/*
 * Stand-in for XPopup (com.lxj.xpopup.XPopup): XPopup.Builder collects the settings, builds the
 * popup (a custom one, a confirm dialog or an attached list) and hands them to it.
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

public final class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            info.dismissOnBackPressed = dismiss == null || dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            info.dismissOnTouchOutside = dismiss == null || dismiss;
            return this;
        }

        public Builder autoDismiss(Boolean autoDismiss) {
            info.autoDismiss = autoDismiss == null || autoDismiss;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            info.popupAnimation = animation;
            return this;
        }

        public Builder offsetX(int offsetX) {
            info.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            info.offsetY = offsetY;
            return this;
        }

        public Builder borderRadius(float radius) {
            info.borderRadius = radius;
            return this;
        }

        /** Popups here are not dragged to dismiss, so there is nothing to switch off. */
        public Builder enableDrag(boolean enableDrag) {
            // The argument is ignored in this stub, unlike XPopup, where it switches
            // drag-to-dismiss on or off for the popup types that can be dragged, such as bottom
            // popups.
            return this;
        }

        /** Popups here draw no shadow over the status bar. */
        public Builder hasStatusBarShadow(boolean hasStatusBarShadow) {
            // The argument is ignored in this stub, unlike XPopup, where true also darkens the
            // status bar area behind the popup.
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            info.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = copyInfo();
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                CharSequence cancelBtnText, CharSequence confirmBtnText,
                OnConfirmListener confirmListener, OnCancelListener cancelListener,
                boolean isHideCancel) {
            ConfirmPopupView popup = new ConfirmPopupView(context, title, content, cancelBtnText,
                    confirmBtnText, confirmListener, cancelListener, isHideCancel);
            asCustom(popup);
            return popup;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds,
                OnSelectListener selectListener, int bindLayoutId, int bindItemLayoutId) {
            AttachListPopupView popup = new AttachListPopupView(context, data, iconIds,
                    selectListener, bindLayoutId, bindItemLayoutId);
            asCustom(popup);
            return popup;
        }

        /** Each built popup gets its own copy, so one builder can make several popups. */
        private PopupInfo copyInfo() {
            PopupInfo copy = new PopupInfo();
            copy.dismissOnBackPressed = info.dismissOnBackPressed;
            copy.dismissOnTouchOutside = info.dismissOnTouchOutside;
            copy.autoDismiss = info.autoDismiss;
            copy.hasShadowBg = info.hasShadowBg;
            copy.atView = info.atView;
            copy.popupPosition = info.popupPosition;
            copy.popupAnimation = info.popupAnimation;
            copy.offsetX = info.offsetX;
            copy.offsetY = info.offsetY;
            copy.borderRadius = info.borderRadius;
            copy.isDestroyOnDismiss = info.isDestroyOnDismiss;
            copy.callback = info.callback;
            return copy;
        }
    }
}
