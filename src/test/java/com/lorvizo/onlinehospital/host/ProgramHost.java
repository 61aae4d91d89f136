package com.lorvizo.onlinehospital.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioRecord;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

import backend.BackendServer;

/**
 * Runs the program as a person would, under Robolectric: the Application comes from the manifest,
 * the manifest's launcher activity starts, and each activity that the program starts is started in
 * turn. Steps (see README; "KEY/N" is the N-th shown child of the view KEY): "click:KEY[@N]" ("$code": the keys of the last SMS code; "KEY=X,Y": at that point of the view, in fractions of its size), "type:KEY=TEXT" ("$code": the last SMS code), "enter:KEY",
 * "pull:KEY", "end:KEY", "swipe:KEY", "drag:KEY=N" (",": "drag:KEY=X,Y" moves a finger by fractions of the view's size), "hold:KEY=MS", "page:KEY=N", "back", "relaunch", "wait:MS". Before each step and print, every
 * window is laid out at the screen's size. After the start
 * and after each step it prints the top activity, every window's view tree (id, class, text) and
 * new toasts. Only the program's own classes run; nothing here stands in for them.
 */
public class ProgramHost {

    private final PrintStream out;
    private final Application app;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> requests = new ArrayList<>();
    private int toastsSeen;
    private static ProgramHost last;
    /** The window a finger rests on since a page step (holding a pager that moves on its own, as a banner's loop, still), and when it came down. */
    private View resting;
    private long restingSince;

    public ProgramHost(PrintStream out) {
        if (last != null) last.close(); // an earlier test's screens end before this one's start
        last = this;
        this.out = out;
        this.app = RuntimeEnvironment.getApplication();
        // the device's storage: mounted, with 2 GB free
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        ShadowAudioRecord.setSourceProvider(Microphone::new);
    }

    /**
     * The device's microphone (Robolectric's AudioRecord hands over a read's samples at once, so a
     * recording's loop ran without pause): a read gives 16-bit samples of a quiet 440 Hz tone and
     * takes as long as they last, as on a device.
     */
    static final class Microphone implements ShadowAudioRecord.AudioRecordSource {
        /** Bytes a second of the last recording's PCM (what DeviceMediaRetriever times a recorded file by). */
        static volatile int bytesPerSecond;
        private static long heard;
        private final AudioRecord record;

        Microphone(AudioRecord record) {
            this.record = record;
        }

        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
            int rate = record.getSampleRate();
            int channels = record.getChannelCount();
            bytesPerSecond = rate * channels * 2;
            synchronized (Microphone.class) {
                for (int i = 0; i + 1 < size; i += 2, heard++) {
                    short s = (short) (1000 * Math.sin(2 * Math.PI * 440 * (heard / channels) / rate));
                    data[offset + i] = (byte) s;
                    data[offset + i + 1] = (byte) (s >> 8);
                }
            }
            try {
                Thread.sleep(size * 1000L / bytesPerSecond);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return size;
        }

        @Override
        public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
            int rate = record.getSampleRate();
            int channels = record.getChannelCount();
            bytesPerSecond = rate * channels * 2;
            synchronized (Microphone.class) {
                for (int i = 0; i < size; i++, heard++) {
                    data[offset + i] = (short) (1000 * Math.sin(2 * Math.PI * 440 * (heard / channels) / rate));
                }
            }
            try {
                Thread.sleep(size * 2000L / bytesPerSecond);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return size;
        }
    }

    /** The device's media store: its gallery holds one photo, taken with its camera, and takes the pictures saved to it. */
    public static class Gallery extends ContentProvider {
        private File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        private File photo() {
            if (photo == null) {
                photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/IMG_0001.jpg");
                photo.getParentFile().mkdirs();
                BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
                image.getGraphics().fillRect(8, 8, 48, 32);
                try {
                    ImageIO.write(image, "jpg", photo);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return photo;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put(MediaStore.MediaColumns._ID, 1L);
            row.put(MediaStore.MediaColumns.DATA, photo().getPath());
            row.put(MediaStore.MediaColumns.DISPLAY_NAME, photo().getName());
            row.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            row.put(MediaStore.MediaColumns.SIZE, photo().length());
            row.put(MediaStore.MediaColumns.WIDTH, 64);
            row.put(MediaStore.MediaColumns.HEIGHT, 48);
            row.put(MediaStore.MediaColumns.DATE_ADDED, photo().lastModified() / 1000);
            row.put(MediaStore.MediaColumns.DATE_MODIFIED, photo().lastModified() / 1000);
            row.put(MediaStore.MediaColumns.BUCKET_ID, 1L);
            row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera");
            String[] columns = projection != null ? projection : row.keySet().toArray(new String[0]);
            MatrixCursor cursor = new MatrixCursor(columns);
            if (uri.getPath().endsWith("/images/media") || uri.getPath().endsWith("/images/media/1")
                    || uri.getPath().endsWith("/file")) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            if (mode.contains("w")) {
                return ParcelFileDescriptor.open(new File(photo().getParentFile(), uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
            }
            return ParcelFileDescriptor.open(photo(), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return Uri.withAppendedPath(uri, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The program from its launcher, logged in through the README's login steps (password 123456) as this account, the
     * home's ad and banner popups closed as a user closes them first (they take the touches).
     */
    public static ProgramHost loggedIn(String phone) {
        return loggedIn(phone, true);
    }

    /** As loggedIn(phone), the home's popups left open unless closing. */
    public static ProgramHost loggedIn(String phone, boolean closing) {
        ProgramHost host = new ProgramHost(new PrintStream(OutputStream.nullOutputStream()));
        LoginInfoHolder.clear(); // the stored login outlives a test
        host.start();
        for (String step : ("click:dialog_agreement_tv_agree;click:tvEnterApp;click:tv_go_pwd_login;type:edt_phone=" + phone
                + ";click:activity_login_checkBox;type:edt_pwd=123456;click:tv_login").split(";")) {
            host.step(step);
        }
        Activity login = host.top();
        host.settle(20000, () -> host.top() != login); // the login has answered and opened the next screen
        host.settle(3000);
        if (closing && host.top() instanceof com.lorvizo.onlinehospital.MainActivity) host.steps("click:iv_close;click:close_btn");
        return host;
    }

    public static ProgramHost loggedIn() {
        return loggedIn("13800000001");
    }

    /** Starts the launcher activity of the manifest and lets the program settle. */
    public Activity start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("The manifest names no launcher activity");
        }
        launch(launch, null);
        settle(1500);
        return top();
    }

    public Activity top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    /** Runs one step; returns false when the step names nothing on the screen. */
    public boolean step(String step) {
        step = step.trim();
        layOut();
        View v = null;
        String arg = step.substring(step.indexOf(':') + 1);
        if (!step.startsWith("wait:")) lift();
        if (!step.equals("back") && !step.equals("relaunch") && !step.startsWith("wait:") && !step.startsWith("enter:")) touchMode();
        if (step.equals("back")) {
            back();
        } else if (step.equals("relaunch")) {
            relaunch();
            return true;
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(arg));
            return true;
        } else if (step.equals("click:$code")) {
            for (char digit : lastSmsCode().toCharArray()) {
                v = reach(String.valueOf(digit), true);
                if (v == null) break;
                tap(v);
                settle(300);
            }
        } else if (step.startsWith("click:")) {
            Matcher point = Pattern.compile("(.+)=([\\d.]+),([\\d.]+)").matcher(arg);
            v = reach(point.matches() ? point.group(1) : arg, true);
            if (v != null && point.matches()) fingerAt(v, Float.parseFloat(point.group(2)), Float.parseFloat(point.group(3)));
            else if (v != null) tap(v);
        } else if (step.startsWith("type:") || step.startsWith("page:")) {
            int eq = arg.indexOf('=');
            v = eq < 0 ? null : reach(arg.substring(0, eq), step.startsWith("type:"));
            String value = eq < 0 ? "" : arg.substring(eq + 1);
            if (step.startsWith("page:") && v != null) {
                rest(v);
                v = page(v, Integer.parseInt(value), true);
            }
            else if (v instanceof TextView) ((TextView) v).setText(value.equals("$code") ? lastSmsCode() : value);
            else v = null;
        } else if (step.startsWith("enter:")) {
            v = reach(arg, true);
            if (v instanceof TextView) pressAction((TextView) v);
            else v = null;
        } else if (step.startsWith("pull:")) {
            v = reach(arg, false);
            if (v != null) v = pull(v);
        } else if (step.startsWith("end:")) {
            v = reach(arg, false);
            if (v != null) v = toEnd(v);
        } else if (step.startsWith("swipe:")) {
            v = reach(arg, true);
            if (v != null) swipe(v);
        } else if (step.startsWith("drag:")) {
            int eq = arg.lastIndexOf('=');
            v = eq < 0 ? null : reach(arg.substring(0, eq), true);
            String by = eq < 0 ? "" : arg.substring(eq + 1);
            if (v != null) v = by.contains(",") ? move(v, by) : drag(v, Integer.parseInt(by));
        } else if (step.startsWith("hold:")) {
            int eq = arg.lastIndexOf('=');
            v = eq < 0 ? null : reach(arg.substring(0, eq), true);
            if (v != null) hold(v, Long.parseLong(arg.substring(eq + 1)));
        } else {
            out.println("!! unknown step: " + step);
            return false;
        }
        boolean done = v != null || step.equals("back");
        if (!done) out.println("!! no view on the screen for: " + step);
        settle(1500);
        // the step ends on the page it asked for, though a pager that turns by itself (a banner) turned on meanwhile
        if (done && step.startsWith("page:")) page(v, Integer.parseInt(arg.substring(arg.indexOf('=') + 1)), false);
        return done;
    }

    /**
     * A finger comes down on the view and stays: a pager that moves on its own (a banner's loop) stops
     * under it, as on a device. It stays still, so nothing under it is pressed long.
     */
    private void rest(View v) {
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        restingSince = SystemClock.uptimeMillis();
        touch(root, restingSince, MotionEvent.ACTION_DOWN, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
        stillFinger(root);
        resting = root;
    }

    private static void stillFinger(View v) {
        v.cancelLongPress();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) stillFinger(((ViewGroup) v).getChildAt(i));
        }
    }

    /** The resting finger leaves the screen without a tap (the pager under it moves on its own again). */
    private void lift() {
        if (resting == null) return;
        touch(resting, restingSince, MotionEvent.ACTION_CANCEL, 0, 0);
        resting = null;
    }

    /** Opens the app again from the launcher in this process: stored preferences, login and database stay. */
    public Activity relaunch() {
        close();
        return start();
    }

    /** Ends the screens the program opened here (their bound services unbind as on a device). */
    public void close() {
        lift();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isDestroyed()) {
                a.finish();
                stack.get(i).pause().stop().destroy();
            }
        }
        stack.clear();
        requests.clear();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // requests of the closed screens
        }
    }

    /** The back key goes to the topmost window: a dialog or popup closes first, else the top activity has it. */
    private void back() {
        List<View> roots = windows();
        Activity top = top();
        if (!roots.isEmpty() && roots.get(0).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))) {
            roots.get(0).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (top != null) {
            top.onBackPressed();
        }
    }

    /**
     * A finger's tap: the view, or where it takes no click itself, its nearest parent that does; a
     * disabled one takes the tap and does nothing. A view that is no group and takes touches itself
     * (a calendar month that draws its days) gets the finger at its middle.
     */
    private void tap(View v) {
        if (!v.isClickable() && !v.isLongClickable() && !(v instanceof ViewGroup) && fingerAt(v, 0.5f, 0.5f)) return;
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.getParent() instanceof AdapterView && !at.isClickable()) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int position = list.getPositionForView(at);
                list.performItemClick(at, position, list.getItemIdAtPosition(position));
                return;
            }
            if (at.isClickable()) {
                if (at.isEnabled()) at.performClick();
                return;
            }
        }
    }

    /** A finger comes down and lifts at that point of the view (fractions of its width and height); whether the view took it. */
    private static boolean fingerAt(View v, float x, float y) {
        long down = SystemClock.uptimeMillis();
        if (!touch(v, down, MotionEvent.ACTION_DOWN, v.getWidth() * x, v.getHeight() * y)) return false;
        touch(v, down, MotionEvent.ACTION_UP, v.getWidth() * x, v.getHeight() * y);
        return true;
    }

    /** The keyboard's action key on an edit box, as its OnEditorActionListener or OnKeyListener gets it. */
    private void pressAction(TextView edit) {
        edit.requestFocus();
        Object type = field(field(edit, "mEditor", TextView.class), "mInputContentType", null);
        if (field(type, "onEditorActionListener", null) != null) {
            int action = edit.getImeOptions() & EditorInfo.IME_MASK_ACTION;
            edit.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        } else {
            edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        }
    }

    /** A finger drags leftwards across most of the screen's width on the view's row, as a swipe menu is opened. */
    private void swipe(View v) {
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float y = at[1] + v.getHeight() / 2f;
        float x = root.getWidth() * 0.9f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 16L, action, x * (1 - 0.08f * Math.min(i, 10)), y, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /**
     * A finger presses the list row holding the view, holds past the long-press timeout, moves the
     * given number of rows down (negative: up) in small steps and lifts, as a row is dragged into another place.
     */
    private View drag(View v, int rows) {
        View row = v;
        while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        if (!(row.getParent() instanceof RecyclerView)) return null;
        View root = row.getRootView();
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f;
        float y = at[1] + row.getHeight() / 2f;
        // a row takes its neighbour's place once the finger has passed that neighbour's whole height
        float dy = row.getHeight() * (rows + Math.signum(rows) * 0.5f);
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100));
        int steps = 8 * (Math.abs(rows) + 1);
        for (int i = 1; i <= steps; i++) {
            touch(root, down, MotionEvent.ACTION_MOVE, x, y + dy * i / steps);
            layOut(); // the rows' new places (the list's frames wait: its edge scroll posts itself every frame while a row is held)
        }
        touch(root, down, MotionEvent.ACTION_UP, x, y + dy);
        return row;
    }

    /** A finger presses the view's middle, moves by X,Y fractions of its size, rests and lifts (no fling): a wheel that draws its entries turns so far. */
    private View move(View v, String by) {
        String[] xy = by.split(",");
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        float dx = v.getWidth() * Float.parseFloat(xy[0]), dy = v.getHeight() * Float.parseFloat(xy[1]);
        long down = SystemClock.uptimeMillis();
        touch(v.getRootView(), down, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            touch(v.getRootView(), down, MotionEvent.ACTION_MOVE, x + dx * i / 8, y + dy * i / 8);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        touch(v.getRootView(), down, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        touch(v.getRootView(), down, MotionEvent.ACTION_UP, x + dx, y + dy);
        return v;
    }

    /** A finger presses the view's middle, stays still for the given time and lifts there: a button held to talk. */
    private void hold(View v, long millis) {
        View root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, x, y);
        settle(millis);
        touch(root, down, MotionEvent.ACTION_UP, x, y);
    }

    private static boolean touch(View root, long down, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        boolean taken = root.dispatchTouchEvent(e);
        e.recycle();
        return taken;
    }

    /** Pulls the refresh layout that is the view or holds it down; its listener runs as after a pull. */
    private View pull(View v) {
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at instanceof SmartRefreshLayout) {
                ((SmartRefreshLayout) at).autoRefresh();
                return at;
            }
            if (at instanceof SwipeRefreshLayout) {
                at.setEnabled(true);
                ((SwipeRefreshLayout) at).setRefreshing(true);
                Object listener = field(at, "mListener", SwipeRefreshLayout.class);
                if (listener != null) ((SwipeRefreshLayout.OnRefreshListener) listener).onRefresh();
                return at;
            }
        }
        return null;
    }

    /** Scrolls the list (or the list under the view) to its end; the refresh layout around it loads more. */
    private View toEnd(View v) {
        View list = listIn(v);
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            int count = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            scrollState(rv, RecyclerView.SCROLL_STATE_DRAGGING);
            if (count > 0) rv.scrollToPosition(count - 1);
            layOut();
            rv.scrollBy(0, 1);
            scrollState(rv, RecyclerView.SCROLL_STATE_IDLE);
        } else if (list instanceof AbsListView) {
            AbsListView lv = (AbsListView) list;
            lv.setSelection(lv.getCount() - 1);
            layOut();
        } else if (list instanceof HorizontalScrollView) {
            list.scrollTo(((HorizontalScrollView) list).getChildAt(0).getWidth(), 0);
            layOut();
        } else if (list != null) {
            list.scrollBy(0, Integer.MAX_VALUE / 2);
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (View at = list != null ? list : v; at != null;
                at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at instanceof SmartRefreshLayout) {
                SmartRefreshLayout refresh = (SmartRefreshLayout) at;
                if (refresh.getState() == RefreshState.None) refresh.autoLoadMore();
                return at;
            }
        }
        return list;
    }

    private static View listIn(View v) {
        if (v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView
                || v instanceof NestedScrollView || v instanceof HorizontalScrollView) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = g.getChildAt(i).isShown() ? listIn(g.getChildAt(i)) : null;
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void scrollState(RecyclerView rv, int state) {
        try {
            Method m = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
            m.setAccessible(true);
            m.invoke(rv, state);
        } catch (ReflectiveOperationException e) {
            rv.stopScroll();
        }
    }

    /** Swipes (smooth) or sets the pager (or the pager under the view) to its page N, counted from 1. */
    private static View page(View v, int n, boolean smooth) {
        if (v instanceof ViewPager) {
            ((ViewPager) v).setCurrentItem(n - 1, smooth);
            return v;
        }
        if (v instanceof ViewPager2) {
            ((ViewPager2) v).setCurrentItem(n - 1, smooth);
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = page(g.getChildAt(i), n, smooth);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String lastSmsCode() {
        String code = "external".equals(System.getProperty("backend")) ? null : BackendServer.store().lastSmsCode();
        return code == null ? "" : code;
    }

    private static Object field(Object of, String name, Class<?> in) {
        if (of == null) return null;
        try {
            Field f = (in != null ? in : of.getClass()).getDeclaredField(name);
            f.setAccessible(true);
            return f.get(of);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Measures and lays out every window at the screen's size, as a device's frame would. */
    public void layOut() {
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        for (View root : windows()) {
            Object lp = root.getLayoutParams();
            int w = lp instanceof ViewGroup.LayoutParams ? ((ViewGroup.LayoutParams) lp).width : -1;
            int h = lp instanceof ViewGroup.LayoutParams ? ((ViewGroup.LayoutParams) lp).height : -1;
            root.measure(spec(w, dm.widthPixels), spec(h, dm.heightPixels));
            root.layout(root.getLeft(), root.getTop(), root.getLeft() + root.getMeasuredWidth(),
                    root.getTop() + root.getMeasuredHeight());
        }
    }

    private static int spec(int size, int screen) {
        if (size == ViewGroup.LayoutParams.MATCH_PARENT) return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY);
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) return View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.AT_MOST);
        return View.MeasureSpec.makeMeasureSpec(Math.min(size, screen), View.MeasureSpec.EXACTLY);
    }

    /**
     * Lets main-looper time pass (in step with real time, so that background network threads can
     * answer), starts the activities that the program asked for and drops the finished ones.
     */
    public void settle(long millis) {
        settle(millis, () -> false);
    }

    /** Lets time pass as settle(millis) does until done holds, for at most millis; whether it held. */
    public boolean settle(long millis, BooleanSupplier done) {
        long end = System.currentTimeMillis() + millis;
        boolean held;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            followActivities();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (!(held = done.getAsBoolean()) && System.currentTimeMillis() < end);
        // a person's next tap comes later than the program's guards against a double tap allow
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        followActivities();
        return held;
    }

    /**
     * Lets time pass until a view that KEY names (as in a step) shows, for at most 10 s: a test's wait for
     * the state a screen sets once its request has ended. Whether it shows.
     */
    public boolean until(String key) {
        return until(Activity.class, key);
    }

    /** Lets time pass until the screen is on top and (KEY not null) a view that KEY names shows, for at most 10 s; whether it does. */
    public boolean until(Class<? extends Activity> screen, String key) {
        return settle(10000, () -> {
            layOut();
            return screen.isInstance(top()) && (key == null || find(key) != null);
        });
    }

    /** Runs the steps (";" between them), where "until:KEY" is until(KEY); whether each found its view. */
    public boolean steps(String steps) {
        boolean all = true;
        for (String step : steps.split(";")) {
            all &= step.startsWith("until:") ? until(step.substring("until:".length())) : step(step);
        }
        return all;
    }

    private void followActivities() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            launch(next, top());
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            Activity a = c.get();
            if (a.isFinishing() && !a.isDestroyed()) {
                Activity parent = null;
                for (int j = i - 1; j >= 0 && parent == null; j--) {
                    if (!stack.get(j).get().isFinishing()) parent = stack.get(j).get();
                }
                c.pause().stop().destroy();
                if (parent != null && requests.get(i) != null && forResult(requests.get(i))) {
                    // what the program's onActivityResult throws stops it, as on a phone
                    shadowOf(parent).receiveResult(requests.get(i), shadowOf(a).getResultCode(),
                            shadowOf(a).getResultIntent());
                }
                stack.remove(i);
                requests.remove(i);
                Activity now = top();
                if (now != null && i == stack.size()) {
                    for (ActivityController<? extends Activity> p : stack) {
                        if (p.get() != now) continue;
                        turn(now.getRequestedOrientation());
                        p.restart().resume();
                    }
                }
            } else if (a.isDestroyed()) {
                stack.remove(i);
                requests.remove(i);
            }
        }
    }

    /** Whether the intent was started for a result (startActivityForResult, by an activity or its fragment): without one there is nothing to hand back. */
    private static boolean forResult(Intent intent) {
        Map<?, ?> asked = (Map<?, ?>) field(Shadow.extract(InstrumentationRegistry.getInstrumentation()), "intentRequestCodeMap",
                ShadowInstrumentation.class);
        return asked != null && asked.containsKey(new Intent.FilterComparison(intent));
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent, Activity from) {
        ComponentName cn = intent.getComponent();
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && from != null) {
            // the person allows what the program asks for
            ShadowActivity.PermissionsRequest asked = shadowOf(from).getLastRequestedPermission();
            int[] granted = new int[asked.requestedPermissions.length];
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            from.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            return;
        }
        if (cn == null) {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                out.println("-> leaves the program: " + intent);
                return;
            }
            cn = new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
            intent.setComponent(cn);
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(cn.getClassName());
        } catch (ClassNotFoundException e) {
            out.println("-> no such activity in the build: " + cn.getClassName());
            return;
        }
        Activity top = top();
        if (top != null) {
            for (ActivityController<? extends Activity> c : stack) {
                if (c.get() == top) c.pause().stop();
            }
        }
        try {
            turn(app.getPackageManager().getActivityInfo(cn, 0).screenOrientation);
        } catch (PackageManager.NameNotFoundException notInManifest) {
            turn(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, delivered(intent, cls));
        stack.add(c);
        requests.add(from != null ? intent : null);
        c.setup();
    }

    /**
     * The screen turns to lie as the screen that comes up asks for (landscape, or upright as the phone is held), as a phone's does,
     * and every window that stands takes the turned screen's size (a window kept its frame, and a touch or a view's
     * visible area stopped at its edge).
     */
    private void turn(int orientation) {
        boolean land = orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        if (land != (app.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            RuntimeEnvironment.setQualifiers(land ? "+land" : "+port");
            for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                if (root.getViewRootImpl() != null) ((ShadowViewRootImpl) Shadow.extract(root.getViewRootImpl())).callDispatchResized();
            }
        }
    }

    /**
     * The intent as a device hands it to the started screen: its extras cross to the system and back, so the
     * screen gets copies, not the starter's objects (as it is where an extra does not cross).
     */
    private static Intent delivered(Intent intent, Class<?> cls) {
        Parcel p = Parcel.obtain();
        try {
            intent.writeToParcel(p, 0);
            p.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(p);
            copy.setExtrasClassLoader(cls.getClassLoader());
            Bundle extras = copy.getExtras();
            for (String key : extras == null ? java.util.Collections.<String>emptySet() : extras.keySet()) extras.get(key);
            return copy;
        } catch (RuntimeException notParcelable) {
            return intent;
        } finally {
            p.recycle();
        }
    }

    /**
     * Finds a shown view by id name, else by its text, else (an edit box) by its hint, else by its class's
     * simple name, in the windows from
     * the topmost down; "KEY@N" takes the N-th shown match (from 1).
     */
    public View find(String key) {
        return find(key, null);
    }

    /**
     * Finds, as find does, a view that a user can see and reach: brought into view as a finger's scroll
     * would, it has an area on the screen and (shows) it or a shown view inside it shows something.
     */
    private View reach(String key, boolean shows) {
        return find(key, v -> {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            scrollAppBar(v);
            layOut();
            Rect shown = new Rect();
            return v.getGlobalVisibleRect(shown) && !aside(v) && (!shows || shows(v)) && onTop(v, shown.exactCenterX(), shown.exactCenterY());
        });
    }

    /**
     * Whether a finger at that point of the view's window comes down on the view (or a view around or inside it), not on
     * one drawn over it in the same window (a popup in the activity's own frame). The views are walked as the window
     * hands a touch on, the last drawn child under the finger first, without touching them; only where the first that
     * may take it is neither the view nor a plain clickable one (it handles touches in its own way) does the finger
     * come down and go again, and the view that took it answers.
     */
    private static boolean onTop(View v, float x, float y) {
        View root = v.getRootView();
        View hit = walk(root, x, y);
        if (hit == null || within(hit, v) || within(v, hit)) return true;
        if (!ownTouch(hit)) return false;
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, x, y);
        hit = root;
        for (Object target; hit instanceof ViewGroup && (target = field(hit, "mFirstTouchTarget", ViewGroup.class)) != null; ) {
            hit = (View) field(target, "child", null);
        }
        touch(root, down, MotionEvent.ACTION_CANCEL, x, y);
        return hit == root || within(hit, v) || within(v, hit);
    }

    /** The first view under x,y (in the view's own coordinates) that is clickable, listens to touches or handles them its own way. */
    private static View walk(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) children.add(group.getChildAt(i));
            children.sort(java.util.Comparator.comparing(View::getZ)); // stable: else the drawing order
            for (int i = children.size() - 1; i >= 0; i--) {
                View child = children.get(i);
                float[] at = {x + group.getScrollX() - child.getLeft(), y + group.getScrollY() - child.getTop()};
                if (!child.getMatrix().isIdentity()) {
                    android.graphics.Matrix inverse = new android.graphics.Matrix();
                    child.getMatrix().invert(inverse);
                    inverse.mapPoints(at);
                }
                if ((child.getVisibility() != View.VISIBLE && child.getAnimation() == null)
                        || at[0] < 0 || at[1] < 0 || at[0] >= child.getWidth() || at[1] >= child.getHeight()) continue;
                View hit = walk(child, at[0], at[1]);
                if (hit != null) return hit;
            }
        }
        boolean listens = field(field(view, "mListenerInfo", View.class), "mOnTouchListener", null) != null;
        return view.isClickable() || view.isLongClickable() || view.isContextClickable() || listens || ownTouch(view) ? view : null;
    }

    /** Whether the view's class handles a touch in its own code (a popup's frame, a list, a label): only a touch tells whether it takes it. */
    private static boolean ownTouch(View view) {
        try {
            for (String method : new String[] {"onTouchEvent", "dispatchTouchEvent", "onInterceptTouchEvent"}) {
                Class<?> in = view.getClass().getMethod(method, MotionEvent.class).getDeclaringClass();
                if (in != View.class && in != ViewGroup.class) return true;
            }
            return false;
        } catch (NoSuchMethodException e) {
            return true;
        }
    }

    private static boolean within(View inner, View outer) {
        for (View at = inner; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at == outer) return true;
        }
        return false;
    }

    /**
     * The windows that a finger reaches, the topmost first: down to the first that takes every touch (a dialog, a popup
     * that holds the focus), as a touch outside such a window doesn't reach the windows under it.
     */
    private List<View> touched() {
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            Object lp = roots.get(i).getLayoutParams();
            int flags = lp instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) lp).flags : 0;
            int passing = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            if ((flags & passing) == 0) return roots.subList(0, i + 1);
        }
        return roots;
    }

    /**
     * A view in a collapsing app bar's header (a CoordinatorLayout's AppBarLayout) that lies beyond its screen's edge
     * comes into view as a finger's scroll of the list below moves the bar: the bar's behavior takes the scroll.
     */
    private void scrollAppBar(View v) {
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (!(p instanceof com.google.android.material.appbar.AppBarLayout)
                    || !(((View) p).getParent() instanceof androidx.coordinatorlayout.widget.CoordinatorLayout)) continue;
            com.google.android.material.appbar.AppBarLayout bar = (com.google.android.material.appbar.AppBarLayout) p;
            androidx.coordinatorlayout.widget.CoordinatorLayout parent = (androidx.coordinatorlayout.widget.CoordinatorLayout) bar.getParent();
            Object behavior = ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior();
            Rect shown = new Rect();
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            if (!(behavior instanceof com.google.android.material.appbar.AppBarLayout.Behavior) || !parent.getGlobalVisibleRect(shown)) return;
            com.google.android.material.appbar.AppBarLayout.Behavior scroll = (com.google.android.material.appbar.AppBarLayout.Behavior) behavior;
            int dy = at[1] < shown.top ? at[1] - shown.top : Math.max(0, Math.min(at[1] + v.getHeight() - shown.bottom, at[1] - shown.top));
            int[] consumed = new int[2];
            if (dy > 0) scroll.onNestedPreScroll(parent, bar, bar, 0, dy, consumed, androidx.core.view.ViewCompat.TYPE_TOUCH);
            else if (dy < 0) scroll.onNestedScroll(parent, bar, bar, 0, 0, 0, dy, androidx.core.view.ViewCompat.TYPE_TOUCH, consumed);
            if (dy != 0) parent.dispatchDependentViewsChanged(bar);
            return;
        }
    }

    private View find(String key, Predicate<View> reached) {
        Matcher path = Pattern.compile("(.+?)((/\\d+)+)").matcher(key);
        if (path.matches()) {
            View v = find(path.group(1));
            for (String n : path.group(2).substring(1).split("/")) v = v == null ? null : shownChild(v, Integer.parseInt(n));
            return v == null || reached == null || reached.test(v) ? v : null;
        }
        int n = 1;
        int at = key.lastIndexOf('@');
        if (at > 0 && key.substring(at + 1).matches("\\d+")) {
            n = Integer.parseInt(key.substring(at + 1));
            key = key.substring(0, at);
        }
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        for (int how = id != 0 ? 0 : 1; how < 4; how++) {
            List<View> found = new ArrayList<>();
            for (View root : reached == null ? windows() : touched()) collect(root, key, id, how, found);
            if (reached != null) found.removeIf(reached.negate());
            if (found.size() >= n) return found.get(n - 1);
        }
        return null;
    }

    /** Shown views that match: how 0 by id, 1 by text, 2 by an edit box's hint, 3 by class name; in screen order. */
    private static void collect(View v, String key, int id, int how, List<View> found) {
        if (v.getVisibility() != View.VISIBLE || aside(v)) return;
        if (how == 3 ? v.getClass().getSimpleName().equals(key) : how == 0 ? v.getId() == id
                : v instanceof TextView && key.contentEquals(how == 1 ? ((TextView) v).getText()
                        : v instanceof EditText ? String.valueOf(((TextView) v).getHint()) : "")) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), key, id, how, found);
        }
    }

    /** Whether the view, or a shown view inside it, shows something: a text, a hint, an image, a background, or what it draws itself. */
    private static boolean shows(View v) {
        if (v.getVisibility() != View.VISIBLE || v.getWidth() == 0 || v.getHeight() == 0) return false;
        if (v.getBackground() != null) return true;
        if (v instanceof CompoundButton && (((CompoundButton) v).getButtonDrawable() != null
                || v instanceof Switch || v instanceof SwitchCompat)) return true;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            for (android.graphics.drawable.Drawable d : t.getCompoundDrawables()) if (d != null) return true;
            return t.getText().length() > 0 || t.getHint() != null && t.getHint().length() > 0;
        }
        if (v instanceof ImageView) return ((ImageView) v).getDrawable() != null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i))) return true;
            return false;
        }
        for (Class<?> c = v.getClass(); c != View.class; c = c.getSuperclass()) {
            try {
                c.getDeclaredMethod("onDraw", Canvas.class);
                return true;
            } catch (NoSuchMethodException notHere) {
                // a class further up may draw
            }
        }
        return false;
    }

    /**
     * A finger's touch puts the windows in touch mode, as on a device: a focused view that takes no
     * focus in touch mode (a tab bar) lets it go, so that the back key reaches the screen.
     */
    private void touchMode() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        for (View root : windows()) {
            if (root.getViewRootImpl() != null) root.getViewRootImpl().touchModeChanged(true);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The N-th (from 1) shown child of the view, or null. */
    private static View shownChild(View v, int n) {
        ViewGroup g = v instanceof ViewGroup ? (ViewGroup) v : null;
        for (int i = 0; g != null && i < g.getChildCount(); i++) {
            View child = g.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && !aside(child) && --n == 0) return child;
        }
        return null;
    }

    /** Whether the view lies beside the screen, as a pager's other pages do. */
    private static boolean aside(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        int width = v.getResources().getDisplayMetrics().widthPixels;
        return v.getWidth() > 0 && (at[0] >= width || at[0] + v.getWidth() <= 0);
    }

    /**
     * The root views of the windows a person sees, the topmost first: the top activity's and its dialogs
     * and popups above it; the windows of the activities below it are covered.
     */
    @SuppressWarnings("unchecked")
    public List<View> windows() {
        List<View> ordered = new ArrayList<>();
        Activity top = top();
        View topDecor = top == null ? null : top.getWindow().peekDecorView();
        Set<Object> ours = new HashSet<>();
        if (topDecor != null) {
            ours.add(top.getWindow().getAttributes().token);
            ours.add(topDecor.getWindowToken());
        }
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field f = wmg.getDeclaredField("mViews");
            f.setAccessible(true);
            for (View v : (List<View>) f.get(global)) {
                Object lp = v.getLayoutParams();
                Object token = lp instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) lp).token : null;
                if (v == topDecor || !v.isAttachedToWindow() || v.getVisibility() != View.VISIBLE
                        || (token != null && !ours.contains(token))) continue;
                ordered.add(0, v);
                ours.add(v.getWindowToken());
            }
        } catch (ReflectiveOperationException e) {
            // only the top activity's window is known
        }
        if (topDecor != null) ordered.add(topDecor);
        return ordered;
    }

    /** Prints what the screen shows now. */
    public void print(String title) {
        layOut();
        out.println("==== " + title);
        Activity top = top();
        out.println("top activity: " + (top == null ? "(none)" : top.getClass().getName()));
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            Object lp = root.getLayoutParams();
            String kind = lp instanceof WindowManager.LayoutParams
                    ? String.valueOf(((WindowManager.LayoutParams) lp).getTitle()) : "window";
            out.println("-- window: " + kind);
            tree(root, "  ");
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (int i = toastsSeen; i < toasts.size(); i++) {
            Toast toast = toasts.get(i);
            if (toast.getView() != null) {
                out.println("toast:");
                tree(toast.getView(), "  ");
            } else if (i == toasts.size() - 1) {
                out.println("toast: " + ShadowToast.getTextOfLatestToast());
            } else {
                out.println("toast: (an earlier text toast)");
            }
        }
        toastsSeen = toasts.size();
    }

    private void tree(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE || aside(v)) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID && (v.getId() & 0xff000000) != 0) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(v.getId());
            }
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) line.append(" \"").append(t.toString().replace('\n', ' ')).append('"');
            CharSequence h = ((TextView) v).getHint();
            if (v instanceof EditText && h != null && h.length() > 0) line.append(" hint=\"").append(h).append('"');
        }
        if (v.isClickable() && !(v instanceof ViewGroup && v.getId() == View.NO_ID)) line.append(" [clickable]");
        out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) tree(g.getChildAt(i), indent + "  ");
        }
    }
}
