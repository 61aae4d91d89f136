package com.lorvizo.onlinehospital.host;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the program as a person would, under Robolectric: the Application comes from the manifest,
 * the manifest's launcher activity starts, and each activity that the program starts is started in
 * turn. Steps (see README): "click:ID_OR_TEXT", "type:ID=TEXT", "back", "wait:MS". After the start
 * and after each step it prints the top activity, every window's view tree (id, class, text) and
 * new toasts. Only the program's own classes run; nothing here stands in for them.
 */
public class ProgramHost {

    private final PrintStream out;
    private final Application app;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> requests = new ArrayList<>();
    private int toastsSeen;

    public ProgramHost(PrintStream out) {
        this.out = out;
        this.app = RuntimeEnvironment.getApplication();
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
        boolean done = true;
        if (step.equals("back")) {
            Activity top = top();
            if (top != null) top.onBackPressed();
        } else if (step.startsWith("click:")) {
            View v = find(step.substring(6));
            if (v == null) done = false;
            else if (!v.performClick()) v.callOnClick();
        } else if (step.startsWith("type:")) {
            String rest = step.substring(5);
            int eq = rest.indexOf('=');
            View v = eq < 0 ? null : find(rest.substring(0, eq));
            if (v instanceof TextView) ((TextView) v).setText(rest.substring(eq + 1));
            else done = false;
        } else if (step.startsWith("wait:")) {
            settle(Long.parseLong(step.substring(5)));
            return true;
        } else {
            out.println("!! unknown step: " + step);
            return false;
        }
        if (!done) out.println("!! no view on the screen for: " + step);
        settle(1500);
        return done;
    }

    /**
     * Lets main-looper time pass (in step with real time, so that background network threads can
     * answer), starts the activities that the program asked for and drops the finished ones.
     */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            followActivities();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
        followActivities();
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
                if (parent != null && requests.get(i) != null) {
                    try {
                        shadowOf(parent).receiveResult(requests.get(i), shadowOf(a).getResultCode(),
                                shadowOf(a).getResultIntent());
                    } catch (RuntimeException notForResult) {
                        // started without startActivityForResult: nothing to hand back
                    }
                }
                stack.remove(i);
                requests.remove(i);
                Activity now = top();
                if (now != null && i == stack.size()) {
                    for (ActivityController<? extends Activity> p : stack) {
                        if (p.get() == now) p.restart().resume();
                    }
                }
            } else if (a.isDestroyed()) {
                stack.remove(i);
                requests.remove(i);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent, Activity from) {
        ComponentName cn = intent.getComponent();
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
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(c);
        requests.add(from != null ? intent : null);
        c.setup();
    }

    /** Finds a view by id name or by its text, in every window (activity, dialogs, popups). */
    public View find(String key) {
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        for (View root : windows()) {
            View v = id != 0 ? root.findViewById(id) : null;
            if (v == null) v = byText(root, key);
            if (v != null) return v;
        }
        return null;
    }

    private View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View f = byText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The root views of all windows, the topmost last. */
    @SuppressWarnings("unchecked")
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field f = wmg.getDeclaredField("mViews");
            f.setAccessible(true);
            for (View v : (List<View>) f.get(global)) {
                if (v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE) roots.add(v);
            }
        } catch (ReflectiveOperationException e) {
            Activity top = top();
            if (top != null) roots.add(top.getWindow().getDecorView());
        }
        List<View> ordered = new ArrayList<>();
        for (int i = roots.size() - 1; i >= 0; i--) ordered.add(roots.get(i));
        return ordered;
    }

    /** Prints what the screen shows now. */
    public void print(String title) {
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
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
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
