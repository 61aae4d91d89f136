/*
 * Wraps InputMethodManager calls that show, toggle and hide the soft keyboard for a view. It also
 * adds and removes a global-layout listener that reports a window measurement whenever that
 * measurement changes. Some methods fetch the manager from the given context on every call, while
 * others reuse one static instance cached from the first context they receive. The height listener
 * is stored as a tag on the window's content view, so removeKeyboardHeightListener must be called
 * with the same window to detach it.
 */
package com.lorvizo.onlinehospital.utils;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * @Description：键盘工具类
 */

public class KeyboardUtils {

    /**
     * Fetched from whichever context first reaches one of the four methods that use it, then
     * reused for every later call.
     */
    private static InputMethodManager inputMethodManager;

    /**
     * Show the soft keyboard.
     *
     * @param context
     * @param editText Target EditText.
     */
    public static void showKeyboard(final Context context, final View editText) {
        showSoftInput(context, editText, 0);
    }


    /**
     * Show the soft keyboard. Same as {@link #showKeyboard(Context, View)}
     *
     * @param context
     * @param editText Target EditText.
     * @param flag     Provides additional operating flags.
     */
    public static void showSoftInput(final Context context, final View editText,
                                     final int flag) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // The view is made focusable and given focus first, because showSoftInput acts on the
        // focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The ResultReceiver's Handler is bound to the calling thread's Looper, so this method
        // must run on a thread that has one, such as the main thread.
        imm.showSoftInput(editText, flag, new ResultReceiver(new Handler()) {

            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                // If the manager reports that the keyboard was or stays hidden, the keyboard is
                // toggled once more from the callback.
                if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN
                        || resultCode == InputMethodManager.RESULT_HIDDEN) {
                    toggleKeyboard(context);
                }
            }
        });
        // Runs immediately after the request, before the receiver's result arrives and whatever
        // that result turns out to be.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    /**
     * Toggle soft keyboard.
     *
     * @param context
     */
    public static void toggleKeyboard(final Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Passes zero for both flags, so the keyboard state is simply flipped.
        imm.toggleSoftInput(0, 0);
    }

    /**
     * Hide the soft keyboard.
     *
     * @param context
     */
    public static void hideKeyboard(final Context context,View editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Uses the view's window token, so the view must be attached to a window.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    // Other forms the callers use for showing, hiding and toggling.
    public static void showSoftInput(final Context context, final View editText) {
        showKeyboard(context, editText);
    }

    public static void hideSoftInput(final Context context, View editText) {
        hideKeyboard(context, editText);
    }

    public static void hideSoftKeyboard(final Context context, View editText) {
        hideKeyboard(context, editText);
    }

    public static void toggleSoftInput(Context context, EditText editText) {
        toggleKeyboardForEditText(context, editText);
    }

    public static void hideKeyboardAndClearFocus(Context context, EditText editText) {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // After the keyboard is hidden, the field loses focus, so the cursor leaves it.
        if (editText != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            editText.clearFocus();
        }
    }

    public static void hideKeyboardAndClearFocusView(Context context, View editText) {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // A null view skips both hiding and clearing focus; only the manager is cached.
        if (editText != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            editText.clearFocus();
        }


    }

    /**
     * Flips the keyboard with SHOW_IMPLICIT and HIDE_NOT_ALWAYS. The editText argument is not
     * used.
     */
    public static void toggleKeyboardForEditText(Context context, EditText editText) {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showKeyboardForEditText(Context context, EditText editText) {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 添加键盘高度监听
     *
     * @param window
     * @param listener
     */
    public static void addKeyboardHeightListener(final Window window, final OnKeyboardHeightChangedListener listener) {
        // Clears FLAG_LAYOUT_NO_LIMITS when it is set. removeKeyboardHeightListener does not set
        // it back.
        boolean isLayoutNoLimits = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0;
        if (isLayoutNoLimits) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        /** 父容器 */
        final FrameLayout contentLayout = (FrameLayout) window.findViewById(android.R.id.content);
        // A one-element array, so the anonymous listener can update the last value it saw. It
        // starts from the same measurement the listener later compares against.
        final int[] lastHeight = {com.lxj.xpopup.util.XPopupUtils.getDecorViewInvisibleHeight(window)};
        /** 用于监听键盘显示/隐藏 */
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = com.lxj.xpopup.util.XPopupUtils.getDecorViewInvisibleHeight(window);
                // Reports only changes. For example, with a stored 0, a new 840 calls back with
                // 840, and a second 840 calls nothing.
                if (lastHeight[0] != height) {
                    listener.onKeyboardHeightChanged(height);
                    lastHeight[0] = height;
                }
            }
        };
        /** 监听根布局的变化 */
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // The key -8 holds the listener so removal can find it. A second call overwrites the tag,
        // so only the most recently added listener can be removed this way.
        contentLayout.setTag(-8, globalLayoutListener);
    }

    /**
     * 移除键盘监听
     *
     * @param window
     */
    @SuppressWarnings("deprecation")
    public static void removeKeyboardHeightListener(final Window window) {
        View contentView = window.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        } // 移除监听器
        // Removal happens only if the tag holds a layout listener; anything else leaves the
        // content view untouched.
        Object globalLayoutListener = contentView.getTag(-8);

        if (globalLayoutListener instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) globalLayoutListener);
                // Clearing the tag makes a second removal call a no-op.
                contentView.setTag(-8, null);
            }
        }
    }


    public interface OnKeyboardHeightChangedListener {
        /**
         * 键盘高度变化时回调
         *
         * @param height 键盘高度
         */
        void onKeyboardHeightChanged(int height);
    }

}
