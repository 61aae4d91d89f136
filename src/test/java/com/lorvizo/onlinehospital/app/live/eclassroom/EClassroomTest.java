/*
 * Robolectric tests that drive the e-classroom screens against a backend server started once for
 * the class. Each test logs in through a shared step, then builds activities, or a fragment inside
 * a bare host activity, and polls with settle until the expected state appears. Activities that a
 * click starts are not launched; their intents are caught from the shadow and built by hand.
 * Checks read visible text through shows, the refresh layout's state and the records the backend
 * stored.
 */
package com.lorvizo.onlinehospital.app.live.eclassroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.live.EduCenterTabFragment;
import com.lorvizo.onlinehospital.app.live.channelmanager.ChannelActivity;
import com.lorvizo.onlinehospital.app.live.eclassroom.search.EclassroomSearchActivity;
import com.lorvizo.onlinehospital.app.live.moreplayback.MorePlaybackActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The e-classroom against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EClassroomTest {

    /**
     * Runs once before any test in the class, and the matching stop runs once after all of them,
     * so every test talks to the same server.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Never fails on timeout; it just returns, so callers assert afterwards. Each pass advances
     * the main looper 50 ms and sleeps 20 ms of real time so answers from other threads can post.
     * With done always false, a 500 ms wait makes at most about 25 passes.
     */
    private static void settle(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Returns the application so tests can build explicit intents with it.
     */
    private static Application login() throws InterruptedException {
        com.lorvizo.onlinehospital.app.home.SharedSteps.login("13800000001");
        return RuntimeEnvironment.getApplication();
    }

    /** More playbacks' add icon opens the channel manager; a channel added in edit mode is saved on leaving. */
    @Test
    public void theChannelManagerSavesAnAddedChannelOnLeaving() throws Exception {
        Application app = login();
        MorePlaybackActivity more = Robolectric.buildActivity(MorePlaybackActivity.class,
                new Intent(app, MorePlaybackActivity.class)).setup().get();
        more.findViewById(R.id.add_channel_iv).performClick();
        // The click's intent is captured here instead of starting the activity; ChannelActivity is
        // then built from it.
        ShadowActivity.IntentForResult asked = shadowOf(more).getNextStartedActivityForResult();
        assertEquals(10067, asked.requestCode);
        assertEquals(ChannelActivity.class.getName(), asked.intent.getComponent().getClassName());

        ChannelActivity channels = Robolectric.buildActivity(ChannelActivity.class, asked.intent).setup().get();
        RecyclerView view = channels.findViewById(R.id.channel_view);
        // header, my 2 (心血管, 内分泌), header, all 4
        settle(6000, () -> view.getAdapter().getItemCount() == 8 && view.getChildCount() == 8);
        // Repeated after settle because settle gives no failure on timeout.
        assertEquals(8, view.getAdapter().getItemCount());

        // Position 0 is the first header, whose edit button switches the list into edit mode.
        view.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_btn_edit).performClick();
        settle(500, () -> false);
        // Positions run header 0, own channels 1 to 2, header 3, all channels 4 to 7, so 6 is the
        // third of all channels.
        view.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.channel_name).performClick(); // 儿科
        settle(500, () -> false);
        // Leaving the screen is what triggers the save, so the test waits for finishing before
        // reading the store.
        channels.onBackPressed();
        settle(6000, channels::isFinishing);

        assertTrue(channels.isFinishing());
        assertEquals(10067, shadowOf(channels).getResultCode());
        List<JsonObject> saved = BackendServer.store().records("p13e_channel_saves");
        // Only the newest saved record is checked; it must hold the two own channels plus the
        // added one.
        assertEquals("[1,2,3]", saved.get(saved.size() - 1).get("channelIds").getAsString());
    }

    /**
     * Depth-first over the view tree. A TextView with exactly this text returns its own
     * visibility, and a parent keeps trying siblings after a hidden match, so the result is true
     * only if some matching text is on screen.
     */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.isShown();
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The e-classroom tab of EduCenterTabFragment lists the featured channel's news, a tapped channel its own, and its search finds news by title. */
    @Test
    public void theEClassroomListsTheNewsOfTheChosenChannelAndSearchesThem() throws Exception {
        login();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be looked up right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EduCenterTabFragment()).commitNow();
        settle(6000, () -> host.findViewById(R.id.eclassroom_recyclerview) != null
                && shows(host.findViewById(R.id.eclassroom_recyclerview), "冬季心脑血管疾病的预防"));
        RecyclerView list = host.findViewById(R.id.eclassroom_recyclerview);
        assertTrue(shows(list, "冬季心脑血管疾病的预防"));
        // 精选 has one article: the playback row follows it
        settle(6000, () -> shows(list, "心电图快速判读"));
        assertTrue(shows(list, "心电图快速判读"));

        RecyclerView tags = list.findViewById(R.id.toutiao_recyclerview_channel);
        // The tag strip sits inside the news list; index 2 below is the third tag.
        settle(10000, () -> tags.getChildCount() == 3); // 精选, 推荐, 心血管
        tags.getChildAt(2).performClick();
        settle(6000, () -> shows(list, "高血压患者如何规律服药"));
        assertTrue(shows(list, "高血压患者如何规律服药"));
        // After the tap, the featured channel's article must be gone, not just the new one added.
        assertFalse(shows(list, "冬季心脑血管疾病的预防"));

        // its search box opens the search; a keyword finds the news whose title holds it
        host.findViewById(R.id.top_search_lay).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        EclassroomSearchActivity search = Robolectric.buildActivity(EclassroomSearchActivity.class, next).setup().get();
        EditText keyword = search.findViewById(R.id.search_key_edt);
        keyword.setText("心脑血管");
        // Fires the keyboard's search action as if the user pressed search.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.list);
        settle(6000, () -> results.getChildCount() > 0 && shows(results, "冬季心脑血管疾病的预防"));
        assertTrue(shows(results, "冬季心脑血管疾病的预防"));
        assertFalse(shows(results, "高血压患者如何规律服药"));

        // On the news tab, a refresh after loading more shows the first page once.
        search.findViewById(R.id.tab2_lay).performClick();
        SmartRefreshLayout refresh = search.findViewById(com.selrero.perfectdoctor.R.id.refreshLayout);
        // Waiting for the idle state makes sure the first page has finished before its count is
        // taken.
        settle(6000, () -> results.getAdapter().getItemCount() > 0 && refresh.getState() == RefreshState.None);
        int shown = results.getAdapter().getItemCount();
        assertTrue(refresh.autoLoadMore());
        settle(6000, () -> refresh.getState() == RefreshState.None);
        assertTrue(refresh.autoRefresh());
        settle(6000, () -> refresh.getState() == RefreshState.None);
        // The same count after load-more then refresh means the refresh replaced the list with the
        // first page rather than adding it again.
        assertEquals(shown, results.getAdapter().getItemCount());
    }
}
