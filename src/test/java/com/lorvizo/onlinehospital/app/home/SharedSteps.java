package com.lorvizo.onlinehospital.app.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.host.ProgramHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps the tests share: the program's login, letting requests answer, reading screens. */
public final class SharedSteps {

    private SharedSteps() {
    }

    /** Lets the main looper run while requests answer on their own threads, until done or 15 s. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        return true;
    }

    /**
     * Logs in through the program's own login with the seeded password 123456, until the login's own end
     * (its handler's first message: 0 logged in). The earlier login's key stays until then: with the key
     * blanked, a request that an earlier test's screen sent meanwhile was answered 请先登录, and the logout
     * that follows could clear the new key.
     */
    public static void login(String mobile) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        int[] end = {-1};
        LoginHelper.loginWithRawPassword(app, mobile, "123456", new Handler(Looper.getMainLooper(), message -> {
            if (end[0] < 0) end[0] = message.what;
            return true;
        }));
        assertTrue("login of " + mobile, waitFor(() -> end[0] >= 0) && end[0] == 0
                && !UserPrefs.getInstance(app).getLoginKey().isEmpty());
    }

    /** The start host, logged in from the start command's login steps, after the given steps (each must find its view; "until:KEY" waits for it). */
    public static ProgramHost host(String mobile, String... steps) {
        ProgramHost host = ProgramHost.loggedIn(mobile);
        for (String step : steps) { // "?step": a step whose view may not show (a popup shown once)
            assertTrue(step, host.steps(step.replaceFirst("^\\?", "")) || step.startsWith("?"));
        }
        return host;
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The screen as the system restores it after its process was killed: its saved state is kept,
     * the static fields of the given classes are lost.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> restoredInANewProcess(ActivityController<T> screen, Class<?>... lost)
            throws IllegalAccessException {
        Class<T> type = (Class<T>) screen.get().getClass();
        Intent intent = screen.get().getIntent();
        Bundle saved = new Bundle();
        screen.pause().saveInstanceState(saved).stop().destroy();
        for (Class<?> owner : lost) {
            for (Field field : owner.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        return Robolectric.buildActivity(type, intent).setup(saved);
    }

    public static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Whether a shown TextView under root holds text. */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The innermost list row (a RecyclerView's or AdapterView's child) that shows text, or null. */
    public static View row(View root, String text) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                View found = row(child, text);
                if (found != null) return found;
                if ((root instanceof androidx.recyclerview.widget.RecyclerView || root instanceof android.widget.AdapterView)
                        && shows(child, text)) return child;
            }
        }
        return null;
    }

    /** Waits until the activity shows text. */
    public static boolean showsSoon(Activity activity, String text) throws InterruptedException {
        return waitFor(() -> shows(activity.getWindow().getDecorView(), text));
    }

    /** Waits for the next activity the program starts; null if none starts within 15 s. */
    public static Intent startedSoon() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started()) != null);
        return next[0];
    }

    /** The next activity the program started, or null. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
