/*
 * Robolectric tests that drive the doctor community screens against BackendServer, which is
 * started once for the class and read back through its store's collections such as p11_posts,
 * p11_groups and p11_rewards. Each test logs in and opens a screen with open, using the intent
 * that a start function sends, caught by startedBy. It then clicks views and polls with waitUntil,
 * which alternates main-looper idling with real sleeps so that network callbacks land. Later tests
 * drive the whole program through ProgramHost steps instead of single screens. The store persists
 * across tests, so several tests tolerate or reset state that earlier ones left, and the order of
 * those steps matters.
 */
package com.lorvizo.onlinehospital.app.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.circle.boards.BoardsMainPageActivity;
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.ChoosePayTypeActivity;
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.ExceptionalFunctionActivity;
import com.lorvizo.onlinehospital.app.circle.boards.search.SearchNetPostActivity;
import com.lorvizo.onlinehospital.app.circle.discuss.ChooseEditionActivity;
import com.lorvizo.onlinehospital.app.circle.discuss.InitiateDisCussActivity;
import com.lorvizo.onlinehospital.app.circle.discuss.draftbox.CircleDraftBoxActivity;
import com.lorvizo.onlinehospital.app.circle.friend.activity.FriendsGroupManageActivity;
import com.lorvizo.onlinehospital.app.circle.friend.activity.SelectDoctorFriendForGroupActivity;
import com.lorvizo.onlinehospital.app.circle.friend.activity.WaitFriendActivity;
import com.lorvizo.onlinehospital.app.circle.home.DoctorCircleHomeActivity;
import com.lorvizo.onlinehospital.app.circle.initiate_vote.InitiateVoteActivity;
import com.lorvizo.onlinehospital.app.circle.reward.RewardToHelpActivity;
import com.lorvizo.onlinehospital.app.circle.im.activity.ChatForDoctorFriendActivity;
import com.lorvizo.onlinehospital.app.circle.im.activity.CommentMeActivity;
import com.lorvizo.onlinehospital.app.circle.im.activity.DoctorFriendRecentlyMessageActivity;
import com.lorvizo.onlinehospital.app.circle.im.activity.MyFriendAndMessageActivity;
import com.lorvizo.onlinehospital.app.circle.net_post.NetPostDetailActivity;
import com.lorvizo.onlinehospital.app.friendcircle.DoctorFriendCircleDetailActivity;
import com.lorvizo.onlinehospital.app.friendcircle.DoctorFriendCircleWriteDynamicActivity;
import com.lorvizo.onlinehospital.app.friendcircle.dialog.FriendCircleSendMsgFaceDialog;
import com.lorvizo.onlinehospital.app.newim.bean.MessageInfo;
import com.lorvizo.onlinehospital.data.bean.ServerConversationBean;
import com.lorvizo.onlinehospital.host.ProgramHost;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/** The community jobs against the backend stand-in: a doctor's circle home, a post, a board, friend requests, comment messages, a friend-circle post. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    /**
     * The server runs for the whole class and its store persists between tests, so posts, groups
     * and accepted requests made by one test stay visible to the next.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    /**
     * Stopped once after the last test of the class.
     */
    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Lets the main looper run while the requests' background threads answer. */
    private static void settle(long millis) throws InterruptedException {
        // Runs for the full wall-clock time given. Each 50 ms of virtual looper time is followed
        // by 20 ms of real sleep, which lets background request threads finish and post their
        // results before the next idle runs them.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Lets the requests answer until the condition holds, for at most 15 s. */
    private static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each 100 ms settle. On timeout the method simply
        // returns, so every caller asserts the condition again afterwards in order to fail.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            settle(100);
        }
    }

    private static Application login() throws InterruptedException {
        // The class's default account; aDraftEditedFromTheDraftBoxIsPublishedInPlace logs in with
        // a different mobile number.
        return login("13800000001");
    }

    private static Application login(String mobile) throws InterruptedException {
        // The login steps come from the home tests' SharedSteps; the application is returned for
        // callers that need a context.
        com.lorvizo.onlinehospital.app.home.SharedSteps.login(mobile);
        return RuntimeEnvironment.getApplication();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        // setup() takes the activity through create, start and resume. The two-second settle then
        // lets its first requests answer before the caller looks at views.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(2000);
        return activity;
    }

    /** The intent a screen's start function sends, as another screen would call it. */
    private static Intent startedBy(java.util.function.Consumer<Activity> start) {
        // A throwaway activity acts as the caller. getNextStartedActivity returns the intent its
        // start function sent, or null if it started none.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(caller);
        return shadowOf(caller).getNextStartedActivity();
    }

    private static boolean shows(android.view.View view, String text) {
        // Matches only exact text, depth first. EditText is a TextView, so typed text matches too.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (!(view instanceof android.view.ViewGroup)) return false;
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void theCommunityTabListsThePostsAndItsWriteButtonOpensTheEditor() throws Exception {
        login();
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Tab index 3 is expected to hold TabCircleHomeFragment, whose view is then found among
        // the attached fragments.
        main.switchTab(3);
        settle(500);
        android.view.View tab = null;
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TabCircleHomeFragment) tab = fragment.getView();
        }
        RecyclerView feed = tab.findViewById(R.id.rv_list);
        waitUntil(() -> {
            // Measuring and laying the list out at 1080×1920 on every poll makes the RecyclerView
            // create rows for items that arrived since the last poll, so that shows can search
            // them.
            feed.measure(0, 0);
            feed.layout(0, 0, 1080, 1920);
            return shows(feed, "高血压患者夜间血压如何管理");
        });
        assertTrue(shows(feed, "高血压患者夜间血压如何管理"));

        tab.findViewById(R.id.iv_circle_write).performClick();
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            // Each getNextStartedActivity call consumes one intent, so the loop passes over others
            // until one names InitiateDisCussActivity. The array keeps the match across lambda
            // calls.
            if (next != null && next.getComponent() != null && InitiateDisCussActivity.class.getName().equals(next.getComponent().getClassName())) started[0] = next;
            return started[0] != null;
        });
        assertTrue(started[0] != null);
    }

    @Test
    public void aDoctorsCircleHomeShowsTheDoctorFromTheServer() throws Exception {
        login();
        // The intent is made by the screen's own start function, so its extras are the ones that
        // real callers send.
        Intent started = startedBy(caller -> DoctorCircleHomeActivity.Companion.start(caller, "10003", "1"));
        Activity activity = open(DoctorCircleHomeActivity.class, started);
        TextView name = activity.findViewById(R.id.tv_doctor_name);
        // The doctor name comes from the server's doctor 10003, so it is polled until the request
        // answers.
        waitUntil(() -> "周静".equals(name.getText().toString()));

        assertEquals("周静", name.getText().toString());
    }

    @Test
    public void aBoardShowsItsHeaderAndItsPosts() throws Exception {
        login();
        Activity activity = open(BoardsMainPageActivity.class, startedBy(caller -> BoardsMainPageActivity.Companion.start(caller, "1")));
        RecyclerView posts = activity.findViewById(R.id.rv_boards);
        TextView header = activity.findViewById(R.id.appBarLayout).findViewById(R.id.tv_boards_title); // the header's, not a post row's
        waitUntil(() -> "心血管".equals(header.getText().toString()) && posts.getAdapter().getItemCount() > 0);

        assertEquals("心血管", header.getText().toString());
        // Board 1 is seeded with two posts.
        assertEquals(2, posts.getAdapter().getItemCount());

        // a post shared from the board to a doctor friend goes with the post's id, not the board's
        posts.measure(0, 0);
        posts.layout(0, 0, 1080, 1920);
        // The first row's post id is read from the ListAdapter's current list, to be compared with
        // what the share sends.
        String postId = ((com.lorvizo.onlinehospital.app.circle.bean.PostInfoBean) ((androidx.recyclerview.widget.ListAdapter<?, ?>) posts.getAdapter()).getCurrentList().get(0)).getId();
        posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_boards_share).performClick();
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        // Choosing the doctor-friend target in the share dialog starts the next screen, whose "id"
        // extra must carry the post id.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.my_doctor_friend).performClick();
        Intent[] shared = new Intent[1];
        // The assignment inside the condition keeps the first started intent it sees.
        waitUntil(() -> (shared[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(postId, shared[0].getStringExtra("id"));
    }

    /** A post's options on a board, recreated when the screen turns, have lost their author and callback, so they do not stay open. */
    @Test
    public void aTurnedBoardDropsThePostOptionsThatLostTheirAuthor() throws Exception {
        login();
        // The controller is kept so the activity can be recreated as a configuration change would
        // recreate it; board.get() then returns the new instance.
        org.robolectric.android.controller.ActivityController<BoardsMainPageActivity> board = Robolectric.buildActivity(BoardsMainPageActivity.class,
                startedBy(caller -> BoardsMainPageActivity.Companion.start(caller, "1"))).setup();
        RecyclerView posts = board.get().findViewById(R.id.rv_boards);
        waitUntil(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
        posts.measure(0, 0);
        posts.layout(0, 0, 1080, 1920);
        // The first row's options icon shows the fragment tagged userActionFragment.
        posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_boards_options_tag).performClick();
        waitUntil(() -> board.get().getSupportFragmentManager().findFragmentByTag("userActionFragment") != null);
        assertTrue(board.get().getSupportFragmentManager().findFragmentByTag("userActionFragment") != null);

        // After recreate the restored fragment manager can bring the tagged fragment back, and the
        // test waits until it is gone.
        board.recreate();
        waitUntil(() -> board.get().getSupportFragmentManager().findFragmentByTag("userActionFragment") == null);
        assertEquals(null, board.get().getSupportFragmentManager().findFragmentByTag("userActionFragment"));
    }

    /** 陈晓's seeded request is refused (the list reloads without it), then, from the seeds again, accepted. */
    @Test
    public void refusingOrAcceptingAFriendRequestTakesItOffTheList() throws Exception {
        BackendServer.stop(); // the seeded request, whichever of this class's tests ran before
        BackendServer.start();
        login();
        WaitFriendActivity refusing = open(WaitFriendActivity.class, new Intent(RuntimeEnvironment.getApplication(), WaitFriendActivity.class));
        RecyclerView requests = refusing.findViewById(R.id.rv_list);
        TextView title = refusing.findViewById(R.id.tv_title);
        // The fresh seeds hold exactly one pending request.
        waitUntil(() -> requests.getAdapter().getItemCount() == 1);
        requests.measure(0, 0);
        requests.layout(0, 0, 1080, 1920);
        // The first row's cancel icon refuses the request.
        requests.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_cancel).performClick();
        waitUntil(() -> "待处理请求(0)".equals(title.getText().toString()) && requests.getAdapter().getItemCount() == 0); // the list differ answers after the title
        assertEquals("待处理请求(0)", title.getText().toString());
        assertEquals(0, requests.getAdapter().getItemCount());
        // Request 9101 is gone from the server's store, not just from the list.
        assertTrue(record("p11_wait_friends", "9101") == null);
        BackendServer.stop(); // the seeds again, for accepting and for the class's other tests
        BackendServer.start();

        login();
        WaitFriendActivity activity = open(WaitFriendActivity.class, new Intent(RuntimeEnvironment.getApplication(), WaitFriendActivity.class));
        RecyclerView list = activity.findViewById(R.id.rv_list);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The title carries the pending count in its parentheses.
        assertEquals("待处理请求(1)", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The ok icon accepts the request; the record leaves p11_wait_friends once the server has
        // handled it.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_ok).performClick();
        waitUntil(() -> record("p11_wait_friends", "9101") == null);

        assertTrue(record("p11_wait_friends", "9101") == null);
    }

    @Test
    public void addingAFriendGroupListsItAndSavesIt() throws Exception {
        login();
        // A method reference matching Consumer<Activity> serves as the start call.
        Activity activity = open(FriendsGroupManageActivity.class, startedBy(FriendsGroupManageActivity.Companion::start));
        RecyclerView groups = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> groups.getAdapter().getItemCount() > 0);
        int before = groups.getAdapter().getItemCount();

        activity.findViewById(R.id.layoutAddGroup).performClick();
        // The dialog shows at once on click, so the latest dialog is taken without waiting.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etInput)).setText("同学");
        dialog.findViewById(R.id.tvSure).performClick();
        // before is captured first, so the wait and the assertion allow for groups that other
        // tests already added.
        waitUntil(() -> groups.getAdapter().getItemCount() == before + 1);

        assertEquals(before + 1, groups.getAdapter().getItemCount());
        boolean added = false;
        // The group must be stored under doctor_id 10001 as well as with the typed name.
        for (JsonObject group : BackendServer.store().records("p11_groups")) {
            added |= "同学".equals(group.get("name").getAsString()) && "10001".equals(group.get("doctor_id").getAsString());
        }
        assertTrue(added);
    }

    /** Has the tip paid, as the payment service would: the test alone does so, as the stand-in leaves every order unpaid. */
    @SuppressWarnings("unchecked")
    private static void paid(String rewardId) throws Exception {
        // Store.collection is private, so reflection reaches the list behind the store. Setting
        // pay_status to "1" under the store's monitor is what lets the pay screen's polling see
        // the order as paid.
        java.lang.reflect.Method collection = backend.Store.class.getDeclaredMethod("collection", String.class);
        collection.setAccessible(true);
        synchronized (BackendServer.store()) {
            for (JsonObject reward : (java.util.List<JsonObject>) collection.invoke(BackendServer.store(), "p11_rewards")) {
                if (rewardId.equals(reward.get("id").getAsString())) reward.addProperty("pay_status", "1");
            }
        }
    }

    private static JsonObject record(String collection, String id) {
        // Returns the first record whose id matches, or null; the tests use null as proof of
        // deletion.
        for (JsonObject record : BackendServer.store().records(collection)) {
            if (id.equals(record.get("id").getAsString())) {
                return record;
            }
        }
        return null;
    }

    @Test
    public void aPostShowsItsCommentsAndIsLikedAndCollected() throws Exception {
        login();
        Activity activity = open(NetPostDetailActivity.class, startedBy(caller -> NetPostDetailActivity.Companion.start(caller, "5001")));
        TextView comments = activity.findViewById(R.id.tv_comments_count_title);
        // Post 5001 is seeded with one comment, and the count text is polled until the detail
        // request answers.
        waitUntil(() -> "全部评论（1）".equals(comments.getText().toString()));
        assertEquals("全部评论（1）", comments.getText().toString());

        // Like and collect are clicked back to back. The wait covers both server updates: the like
        // count reaching 4 and is_collect becoming 1.
        activity.findViewById(R.id.ll_post_like).performClick();
        activity.findViewById(R.id.ll_post_collect).performClick();
        TextView likes = activity.findViewById(R.id.tv_page_like_count);
        waitUntil(() -> "4".equals(likes.getText().toString()) && "1".equals(record("p11_posts", "5001").get("is_collect").getAsString()));

        assertEquals("1", record("p11_posts", "5001").get("is_like").getAsString());
        assertEquals("1", record("p11_posts", "5001").get("is_collect").getAsString());
        assertEquals("4", ((TextView) activity.findViewById(R.id.tv_page_like_count)).getText().toString());
    }

    @Test
    public void aWrittenPostInAChosenBoardReachesTheServer() throws Exception {
        login();
        Activity activity = open(InitiateDisCussActivity.class, startedBy(InitiateDisCussActivity::start));
        activity.findViewById(R.id.iv_show_boards).performClick();
        // The board chooser is started for a result and is opened here as its own activity from
        // that intent.
        Intent chooseEdition = shadowOf(activity).getNextStartedActivity();
        Activity chooser = open(ChooseEditionActivity.class, chooseEdition);
        RecyclerView boards = chooser.findViewById(R.id.rv_more_edition);
        // Two boards are listed. Position 1 is chosen, which the store later shows as edition_id
        // 2.
        waitUntil(() -> boards.getAdapter().getItemCount() == 2);
        boards.measure(0, 0);
        boards.layout(0, 0, 1080, 1920);
        boards.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Robolectric passes no results between separately built activities, so the chooser's
        // result code and intent are handed to the editor by hand.
        shadowOf(activity).receiveResult(chooseEdition, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        // Releasing asks the editor page for its data through evaluateJavascript, and answerEditor
        // supplies the page's answer.
        activity.findViewById(R.id.btn_release).performClick();
        answerEditor(activity, "胰岛素泵的使用体会");

        assertTrue(activity.isFinishing());
        boolean published = false;
        for (JsonObject post : BackendServer.store().records("p11_posts")) {
            // A published post has is_draft "2"; savedDraft looks for "1".
            published |= "胰岛素泵的使用体会".equals(post.get("title").getAsString()) && "2".equals(post.get("edition_id").getAsString())
                    && "2".equals(post.get("is_draft").getAsString()) && "10001".equals(post.get("doctor_id").getAsString());
        }
        assertTrue(published);
    }

    /** The editor page's answer to getPostData(), as the WebView hands it over (a JSON string); then waits for the screen to close. */
    private static void answerEditor(Activity activity, String title) throws InterruptedException {
        // evaluateJavascript hands a string result back JSON-encoded, so Gson's toJson wraps the
        // post's JSON text in quotes and escapes its inner quotes, as the page's answer would
        // arrive. The title goes in unescaped, so it must hold no quote or backslash.
        android.webkit.WebView editor = activity.findViewById(R.id.wv_discuss);
        shadowOf(editor).getLastEvaluatedJavascriptCallback().onReceiveValue(
                new com.google.gson.Gson().toJson("{\"title\":\"" + title + "\",\"content\":\"<p>分享三例</p>\"}"));
        // Saving or publishing ends with the screen finishing, which is what the wait looks for.
        waitUntil(activity::isFinishing);
    }

    /** Opens the option screen that a click on the post screen starts, lets the test fill it, and hands its result back. */
    private static void chooseOption(Activity post, int button, Class<? extends Activity> type, java.util.function.Consumer<Activity> fill)
            throws InterruptedException {
        post.findViewById(button).performClick();
        // The click must start an activity; otherwise started is null and open cannot build the
        // screen.
        Intent started = shadowOf(post).getNextStartedActivity();
        Activity option = open(type, started);
        fill.accept(option);
        // The option screen finishes with its result once it is filled, and that result is then
        // passed back to the post screen by hand.
        waitUntil(option::isFinishing);
        shadowOf(post).receiveResult(started, shadowOf(option).getResultCode(), shadowOf(option).getResultIntent());
    }

    private static JsonObject savedDraft(Activity post, String title) throws InterruptedException {
        // Cancelling the post asks whether to keep it. The dialog's positive button saves it as a
        // draft, which again needs the editor's answer.
        post.findViewById(R.id.iv_cancel).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
        answerEditor(post, title);
        for (JsonObject draft : BackendServer.store().records("p11_posts")) {
            // The draft is found by title with is_draft "1"; null means no draft was saved.
            if (title.equals(draft.get("title").getAsString()) && "1".equals(draft.get("is_draft").getAsString())) return draft;
        }
        return null;
    }

    @Test
    public void aVoteGoesWithThePostSavedToTheDraftBox() throws Exception {
        login();
        Activity post = open(InitiateDisCussActivity.class, startedBy(InitiateDisCussActivity::start));
        chooseOption(post, R.id.tv_initiate_vote, InitiateVoteActivity.class, vote -> {
            ((EditText) vote.findViewById(R.id.ed_leave_msg)).setText("首选降压药物");
            android.view.ViewGroup options = vote.findViewById(R.id.ll_circle_options);
            ((EditText) options.getChildAt(0).findViewById(R.id.ed_input_options)).setText("ACEI");
            ((EditText) options.getChildAt(1).findViewById(R.id.ed_input_options)).setText("CCB");
            vote.findViewById(R.id.tv_initiate_vote).performClick();
        });
        JsonObject draft = savedDraft(post, "高血压用药投票");

        // vote_data is stored as JSON text, so it is parsed before its title and option array are
        // compared.
        assertEquals("1", draft.get("is_vote").getAsString());
        JsonObject vote = com.google.gson.JsonParser.parseString(draft.get("vote_data").getAsString()).getAsJsonObject();
        assertEquals("首选降压药物", vote.get("title").getAsString());
        assertEquals("[\"ACEI\",\"CCB\"]", vote.get("option").toString());
    }

    @Test
    public void aRewardInBeansIsCreatedAndGoesWithThePost() throws Exception {
        login();
        Activity post = open(InitiateDisCussActivity.class, startedBy(InitiateDisCussActivity::start));
        chooseOption(post, R.id.tv_give_money_to_help, RewardToHelpActivity.class, reward -> {
            TextView balance = reward.findViewById(R.id.tv_real_dou);
            try {
                // The Consumer cannot throw InterruptedException, so it is rethrown as an
                // AssertionError. The wait lets the bean balance load before an amount is entered.
                waitUntil(() -> "120".equals(balance.getText().toString()));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ((EditText) reward.findViewById(R.id.ed_input_dou)).setText("30");
            reward.findViewById(R.id.tv_true_reward).performClick();
        });
        JsonObject draft = savedDraft(post, "求助：难治性高血压");

        assertEquals("1", draft.get("is_reward").getAsString());
        // reward_type "1" goes with this bean reward; aReopenedRedEnvelopeRewardKeepsItsAmount
        // uses "2".
        assertEquals("1", draft.get("reward_type").getAsString());
        // The post carries only reward_id, so the amount is read from the reward record it points
        // at.
        assertEquals("30", record("p11_rewards", draft.get("reward_id").getAsString()).get("reward_amount").getAsString());
    }

    /** A red-envelope reward of 12.5 yuan, opened again (its amount in fen, as it went back to the post), is ordered at 12.5 yuan, not a hundred times that. */
    @Test
    public void aReopenedRedEnvelopeRewardKeepsItsAmount() throws Exception {
        login();
        Activity reward = open(RewardToHelpActivity.class, new Intent(RuntimeEnvironment.getApplication(), RewardToHelpActivity.class)
                .putExtra(RewardToHelpActivity.rewardJsonKey, "{\"reward_type\":\"2\",\"reward_amount\":\"1250\",\"reward_id\":\"\"}"));
        TextView balance = reward.findViewById(R.id.tv_real_dou);
        // A non-empty balance shows that the screen's own request has answered before the reward
        // is confirmed.
        waitUntil(() -> balance.length() > 0);
        reward.findViewById(R.id.tv_true_reward).performClick();
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(reward).getNextStartedActivity()) != null);

        // Worked: 1250 fen divided by 100 gives 12.5 yuan on the pay screen's extra, while the
        // stored reward keeps 1250.
        assertEquals("12.5", started[0].getStringExtra(ChoosePayTypeActivity.REWARD_AMOUNT_EXTRA));
        JsonObject ordered = record("p11_rewards", started[0].getStringExtra(ChoosePayTypeActivity.REWARD_ID_EXTRA));
        assertEquals(1250, Double.parseDouble(ordered.get("reward_amount").getAsString()), 0.001);
    }

    @Test
    public void aDraftEditedFromTheDraftBoxIsPublishedInPlace() throws Exception {
        // A second account, whose draft box holds exactly one draft, the one later checked as
        // 5005.
        login("13800000003");
        Activity box = open(CircleDraftBoxActivity.class, startedBy(CircleDraftBoxActivity.Companion::start));
        RecyclerView drafts = box.findViewById(R.id.rv_draft_box);
        waitUntil(() -> drafts.getAdapter().getItemCount() == 1);
        drafts.measure(0, 0);
        drafts.layout(0, 0, 1080, 1920);
        drafts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_box_commit).performClick();
        Activity post = open(InitiateDisCussActivity.class, shadowOf(box).getNextStartedActivity());
        android.webkit.WebView editor = post.findViewById(R.id.wv_discuss);
        // Robolectric's WebView loads no page, so onPageFinished is called by hand to tell the
        // screen that the editor is ready; the screen then pushes the draft through setPostData.
        shadowOf(editor).getWebViewClient().onPageFinished(editor, shadowOf(editor).getLastLoadedUrl()); // the editor page is ready
        // Only the start of the script is compared: the call and the draft's title as its first
        // argument.
        waitUntil(() -> String.valueOf(shadowOf(editor).getLastEvaluatedJavascript()).startsWith("javascript:setPostData(\"草稿：心房颤动抗凝病例\""));
        assertTrue(shadowOf(editor).getLastEvaluatedJavascript().startsWith("javascript:setPostData(\"草稿：心房颤动抗凝病例\""));

        chooseOption(post, R.id.iv_show_boards, ChooseEditionActivity.class, chooser -> {
            RecyclerView boards = chooser.findViewById(R.id.rv_more_edition);
            boards.measure(0, 0);
            boards.layout(0, 0, 1080, 1920);
            boards.findViewHolderForAdapterPosition(1).itemView.performClick();
        });
        post.findViewById(R.id.btn_release).performClick();
        answerEditor(post, "心房颤动抗凝病例");

        // Publishing updates the same record, 5005, rather than adding a post: its title, is_draft
        // "2" and the newly chosen edition 2.
        JsonObject published = record("p11_posts", "5005");
        assertEquals("心房颤动抗凝病例", published.get("title").getAsString());
        assertEquals("2", published.get("is_draft").getAsString());
        assertEquals("2", published.get("edition_id").getAsString());
    }

    /**
     * A tip for a post's author is ordered and waits while the payment stand-in leaves it unpaid; once the test has it
     * paid, the pay screen closes and the post's 他们打赏了 counts it, and on the doctor's own post 他们点赞了's heads open the likers' list.
     */
    @Test
    public void aTipForAPostsAuthorIsPaidAndShownOnThePost() throws Exception {
        login();
        Activity tip = open(ExceptionalFunctionActivity.class, startedBy(caller ->
                ExceptionalFunctionActivity.start(caller, "5001", "", "周静", "主治医师", "市第一人民医院", "内科", "10003")));
        RecyclerView amounts = tip.findViewById(R.id.rv_money);
        amounts.measure(0, 0);
        amounts.layout(0, 0, 1080, 1920);
        // Amount row 1 is chosen before paying.
        amounts.findViewHolderForAdapterPosition(1).itemView.performClick();
        tip.findViewById(R.id.mtv_true_pay).performClick();
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(tip).getNextStartedActivity()) != null);
        String rewardId = started[0].getStringExtra(ChoosePayTypeActivity.REWARD_ID_EXTRA);
        assertEquals("0.99", record("p11_rewards", rewardId).get("reward_amount").getAsString()); // sent as fen, 99.0
        assertEquals("10003", record("p11_rewards", rewardId).get("be_reward_id").getAsString());

        // The pay screen is built through a controller so it can be destroyed later, which stops
        // its polling.
        org.robolectric.android.controller.ActivityController<ChoosePayTypeActivity> payScreen = Robolectric.buildActivity(ChoosePayTypeActivity.class, started[0]).setup();
        Activity pay = payScreen.get();
        assertEquals("¥0.99", ((TextView) pay.findViewById(R.id.tv_exce_doctor_money)).getText().toString());
        // The pay button shows only once the screen's setup request has answered.
        waitUntil(() -> pay.findViewById(R.id.tv_right_now_pay).getVisibility() == android.view.View.VISIBLE);
        pay.findViewById(R.id.tv_right_now_pay).performClick();
        settle(3000); // the pay status is asked once a second: the payment stand-in leaves the order unpaid
        assertTrue(!pay.isFinishing() && !tip.isFinishing());
        assertEquals("0", record("p11_rewards", rewardId).get("pay_status").getAsString());
        // Only this reflection write marks the order paid; the pay screen's next poll then sees
        // pay_status 1 and finishes.
        paid(rewardId);
        waitUntil(pay::isFinishing);
        payScreen.pause().stop().destroy(); // stops asking for the pay status
        // The tip screen finishes in turn after the pay screen.
        waitUntil(tip::isFinishing);
        assertEquals("1", record("p11_rewards", rewardId).get("pay_status").getAsString());

        Activity post = open(NetPostDetailActivity.class, startedBy(caller -> NetPostDetailActivity.Companion.start(caller, "5001")));
        TextView tips = post.findViewById(R.id.tv_exception_count);
        waitUntil(() -> tips.getText().length() > 0);
        assertEquals("他们打赏了（2）", tips.getText().toString()); // the seeded tip and this one

        Activity own = open(NetPostDetailActivity.class, startedBy(caller -> NetPostDetailActivity.Companion.start(caller, "5002")));
        RecyclerView likers = own.findViewById(R.id.rv_like_ta);
        waitUntil(() -> likers.getAdapter() != null && likers.getAdapter().getItemCount() > 0);
        likers.measure(0, 0);
        // 200 px of height is enough to create the first row of liker heads.
        likers.layout(0, 0, 1080, 200);
        likers.getChildAt(0).performClick();
        Intent list = shadowOf(own).getNextStartedActivity();
        assertEquals(com.lorvizo.onlinehospital.app.circle.net_post.PostExceptionListActivity.class.getName(), list.getComponent().getClassName());
        // The list screen opens with list_type "2".
        assertEquals("2", list.getStringExtra("list_type"));
    }

    @Test
    public void searchingPostsListsOnlyTheMatchingOnes() throws Exception {
        login();
        // The screen starts with an empty keyword; the search runs only on the IME search action.
        Activity activity = open(SearchNetPostActivity.class, startedBy(caller -> SearchNetPostActivity.Companion.start(caller, "")));
        EditText input = activity.findViewById(R.id.et_search);
        input.setText("糖尿病");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.rv_search_result);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);

        // Exactly one seeded post matches the keyword.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aDeletedDraftLeavesTheDraftBoxAndTheServer() throws Exception {
        login();
        Activity activity = open(CircleDraftBoxActivity.class, startedBy(CircleDraftBoxActivity.Companion::start));
        RecyclerView drafts = activity.findViewById(R.id.rv_draft_box);
        waitUntil(() -> drafts.getAdapter().getItemCount() == 1);

        drafts.measure(0, 0);
        drafts.layout(0, 0, 1080, 1920);
        // Delete asks for confirmation, and the positive button then removes draft 5004 from both
        // the list and the server.
        drafts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_box_delete).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
        waitUntil(() -> drafts.getAdapter().getItemCount() == 0);

        assertEquals(0, drafts.getAdapter().getItemCount());
        assertTrue(record("p11_posts", "5004") == null);
    }

    /** Whether a report type's icon shows the blue (selected) picture, read from its middle pixel. */
    private static boolean showsSelected(android.widget.ImageView icon) {
        // The icon must hold a BitmapDrawable. Example: a middle pixel with red 30 and blue 200
        // counts as selected, since 200 > 30 + 64.
        android.graphics.Bitmap picture = ((android.graphics.drawable.BitmapDrawable) icon.getDrawable()).getBitmap();
        int pixel = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
        return android.graphics.Color.blue(pixel) > android.graphics.Color.red(pixel) + 64;
    }

    /** A selected report type shows the selected icon, an unselected one the plain icon, and a tap turns it selected. */
    @Test
    public void aReportTypeShowsWhetherItIsSelected() throws Exception {
        // The adapter is tested alone in a bare activity, with no login or server.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        com.lorvizo.onlinehospital.app.circle.friend.adapter.ReportTypeAdapter adapter =
                new com.lorvizo.onlinehospital.app.circle.friend.adapter.ReportTypeAdapter((view, id, position) -> kotlin.Unit.INSTANCE);
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.submitList(java.util.Arrays.asList(
                new com.lorvizo.onlinehospital.app.circle.bean.ReportTypeBean("1", "广告", true),
                new com.lorvizo.onlinehospital.app.circle.bean.ReportTypeBean("2", "其他", false)));
        // submitList diffs asynchronously, so the list is laid out on each poll until the second
        // row's holder exists.
        waitUntil(() -> { list.measure(0, 0); list.layout(0, 0, 1080, 1920); return list.findViewHolderForAdapterPosition(1) != null; });
        android.widget.ImageView chosen = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select);
        android.widget.ImageView other = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_select);

        assertTrue(showsSelected(chosen));
        assertTrue(!showsSelected(other));
        // The same ImageView is checked after the click, so the selected state must show on the
        // view that was tapped.
        other.performClick();
        assertTrue(showsSelected(other));
    }

    @Test
    public void aPostTheServerDoesNotHaveClosesItsPage() throws Exception {
        login();
        // Post 5999 is not in the store; the detail screen finishes itself when the lookup fails.
        Activity activity = open(NetPostDetailActivity.class, startedBy(caller -> NetPostDetailActivity.Companion.start(caller, "5999")));
        waitUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFriendsConversationOpensTheChatAndTwoSentTextsShowTheirRows() throws Exception {
        login();
        Activity messages = open(MyFriendAndMessageActivity.class, startedBy(caller -> MyFriendAndMessageActivity.Companion.start(caller, 0)));
        RecyclerView conversations = messages.findViewById(R.id.recyclerView);
        // The one-element array lets the lambda record the row index it finds.
        int[] friend = {-1};
        waitUntil(() -> {
            java.util.List<?> now = ((androidx.recyclerview.widget.ListAdapter<?, ?>) conversations.getAdapter()).getCurrentList();
            for (int i = 0; i < now.size(); i++) {
                // The conversation is found by conv_id 10003_1 rather than by position.
                if ("10003_1".equals(((ServerConversationBean) now.get(i)).getConv_id())) friend[0] = i;
            }
            return friend[0] >= 0;
        });
        conversations.measure(0, 0);
        conversations.layout(0, 0, 1080, 1920);
        conversations.findViewHolderForAdapterPosition(friend[0]).itemView.performClick();
        Activity chat = open(ChatForDoctorFriendActivity.class, shadowOf(messages).getNextStartedActivity());

        EditText input = chat.findViewById(R.id.etInput);
        input.setText("明天下午会诊");
        // The IME send action sends the text; the message row arrives asynchronously.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        MessageInfo sent = (MessageInfo) ((androidx.recyclerview.widget.ListAdapter<?, ?>) list.getAdapter()).getCurrentList().get(0);
        assertEquals("明天下午会诊", sent.getContent());
        assertEquals("10003_1", sent.getPeer());
        assertTrue(sent.isSelf());
        // The input is cleared after a send.
        assertEquals("", input.getText().toString());

        // a second text: both rows show in the list as the screen lays it out (it stayed 0 high)
        input.setText("请带上检查报告");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // shows walks the laid-out rows, so both texts must be in views that the list actually
        // created.
        waitUntil(() -> shows(list, "明天下午会诊") && shows(list, "请带上检查报告"));
        assertTrue(shows(list, "明天下午会诊") && shows(list, "请带上检查报告"));
    }

    @Test
    public void aCommentMessageOpensItsPostAndIsMarkedRead() throws Exception {
        login();
        Activity activity = open(CommentMeActivity.class, startedBy(CommentMeActivity::start));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // One comment message is seeded for this account.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking the message marks item 9202 read, which is is_read "2" in the store, and starts
        // the post detail.
        waitUntil(() -> "2".equals(record("p11_message_items", "9202").get("is_read").getAsString()));

        assertEquals(NetPostDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", record("p11_message_items", "9202").get("is_read").getAsString());
    }

    /** 45 comment messages come in three pages: each load-more adds the next page, the second one too. */
    @Test
    @SuppressWarnings("unchecked")
    public void commentMessagesLoadPageAfterPage() throws Exception {
        login();
        java.lang.reflect.Method collection = backend.Store.class.getDeclaredMethod("collection", String.class);
        collection.setAccessible(true);
        // The private list is reached by reflection so that 44 more items, with ids 9300 to 9343,
        // can join 9202, for 45 in all.
        java.util.List<JsonObject> items = (java.util.List<JsonObject>) collection.invoke(BackendServer.store(), "p11_message_items");
        java.util.List<JsonObject> added = new java.util.ArrayList<>();
        for (int i = 0; i < 44; i++) {
            JsonObject copy = record("p11_message_items", "9202");
            copy.addProperty("id", String.valueOf(9300 + i));
            added.add(copy);
        }
        synchronized (BackendServer.store()) {
            // The items are added here and removed in finally under the store's monitor, so the
            // class's other tests see the single seeded item again.
            items.addAll(added);
        }
        try {
            Activity activity = open(CommentMeActivity.class, startedBy(CommentMeActivity::start));
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            com.scwang.smartrefresh.layout.SmartRefreshLayout more = activity.findViewById(R.id.smart_refresh_layout);
            // Pages hold 20 items: the list shows 20, then 40 after the first load-more, then 45
            // after the remaining 5.
            waitUntil(() -> list.getAdapter().getItemCount() == 20);
            more.autoLoadMore();
            waitUntil(() -> list.getAdapter().getItemCount() == 40);
            more.autoLoadMore();
            waitUntil(() -> list.getAdapter().getItemCount() == 45);

            assertEquals(45, list.getAdapter().getItemCount());
        } finally {
            synchronized (BackendServer.store()) {
                items.removeAll(added);
            }
        }
    }

    @Test
    public void aFriendCirclePostShowsItsTextAndComments() throws Exception {
        login();
        Activity activity = open(DoctorFriendCircleDetailActivity.class,
                startedBy(caller -> DoctorFriendCircleDetailActivity.Companion.start(caller, "8001", 0)));
        RecyclerView comments = activity.findViewById(R.id.rv_comment);
        TextView title = activity.findViewById(R.id.tv_friend_circle_title); // its own request, beside the comments'
        // Waits for both the comments and the post text, since each comes from its own request.
        waitUntil(() -> comments.getAdapter().getItemCount() == 1 && title.length() > 0);

        assertEquals("今天门诊遇到一例年轻高血压患者，提醒大家注意继发性高血压筛查。", title.getText().toString());
        assertEquals(1, comments.getAdapter().getItemCount());
    }

    /** The emoji box closed by the back key leaves its post's screen, and its caller hears of it. */
    @Test
    public void theEmojiBoxClosedByTheBackKeyLeavesThePostsScreen() throws Exception {
        login();
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) open(DoctorFriendCircleDetailActivity.class,
                startedBy(caller -> DoctorFriendCircleDetailActivity.Companion.start(caller, "8001", 0)))).getSupportFragmentManager();
        boolean[] heard = {false};
        // The first callback records that the caller heard of the close; the other callbacks do
        // nothing here.
        FriendCircleSendMsgFaceDialog.show(fragments, () -> { heard[0] = true; return kotlin.Unit.INSTANCE; },
                () -> kotlin.Unit.INSTANCE, emoji -> kotlin.Unit.INSTANCE, shown -> kotlin.Unit.INSTANCE);
        settle(300);
        ((androidx.fragment.app.DialogFragment) fragments.findFragmentByTag("FriendCircleSendMsgFaceDialog")).getDialog().onBackPressed();
        settle(300);
        assertTrue(heard[0]);
        // The dialog fragment must be gone from the manager under its tag.
        assertEquals(null, fragments.findFragmentByTag("FriendCircleSendMsgFaceDialog"));
    }

    @Test
    public void aWrittenFriendCirclePostIsPublished() throws Exception {
        login();
        // The start call passes "1" and a null extra.
        Activity activity = open(DoctorFriendCircleWriteDynamicActivity.class,
                startedBy(caller -> DoctorFriendCircleWriteDynamicActivity.Companion.start(caller, "1", null)));
        ((EditText) activity.findViewById(R.id.edit_friend_circle_content)).setText("今日查房小结");
        // Confirming posts the moment, and the screen finishes once the server answers.
        activity.findViewById(R.id.tv_friend_circle_confirm).performClick();
        waitUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        boolean published = false;
        for (JsonObject moment : BackendServer.store().records("p11_moments")) {
            published |= "今日查房小结".equals(moment.get("content").getAsString()) && "10001".equals(moment.get("doctor_id").getAsString());
        }
        assertTrue(published);
    }

    /**
     * From the circle tab: a post row opens the post; a new comment shows the doctor's name, hospital and department;
     * its 邀请讨论 lists the doctor's friends, 陈晓 once her request is accepted.
     */
    @Test
    public void aCommentOnAPostFromTheCircleTabShowsTheDoctorsHospital() throws Exception {
        // ProgramHost starts the whole program logged in. Its steps are strings made of an action
        // and a view's text or id, such as click:, type:, back and page:.
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:圈子");
        if (host.find("rrl_ok") != null) { // unless this class's other test accepted it first
            host.step("click:rrl_ok");
            waitUntil(() -> host.top() instanceof ChatForDoctorFriendActivity);
            host.step("back");
        }
        // posts that earlier tests published come first, and the feed creates only the rows that fit
        waitUntil(() -> { host.layOut(); return host.find("tv_boards_title") != null; });
        RecyclerView feed = (RecyclerView) host.find("rv_list");
        // Up to ten half-screen scrolls, each followed by a layout, bring the wanted row into
        // being; the loop stops as soon as the row is found.
        for (int i = 0; i < 10 && host.find("糖尿病足的早期筛查") == null; i++) {
            feed.scrollBy(0, feed.getHeight() / 2);
            host.layOut();
        }
        host.step("click:糖尿病足的早期筛查");
        assertTrue(String.valueOf(host.top()), host.top() instanceof NetPostDetailActivity);
        // The post is seeded with one comment, and the new comment makes two.
        assertEquals("全部评论（1）", ((TextView) host.find("tv_comments_count_title")).getText().toString());

        host.step("click:tv_comments");
        host.step("type:edit_friend_circle_content=同意，单丝检查很实用");
        host.step("click:tv_friend_circle_confirm");
        host.settle(2000);

        assertEquals("全部评论（2）", ((TextView) host.find("tv_comments_count_title")).getText().toString());
        // The new comment's row shows hospital and department together in one TextView, searched
        // for over the whole window.
        assertTrue(shows(host.top().getWindow().getDecorView(), "示例市第一人民医院 心血管内科"));
        host.step("click:llInviteDiscuss");
        // The invite list loads asynchronously; the accepted friend's name in it shows that the
        // accepted request counts.
        waitUntil(() -> { host.layOut(); return host.find("陈晓") != null; });
        assertTrue(host.find("周静") != null && host.find("陈晓") != null);
        host.step("back");

        // one back leaves the detail; the feed sheet's 关注周静 toasts the program's success
        host.step("back");
        assertTrue(String.valueOf(host.top()), host.top() instanceof MainActivity);
        // optionsOf finds which row's options icon belongs to this post, because rows shift with
        // other tests' posts.
        host.step("click:" + optionsOf(host, "糖尿病足的早期筛查"));
        host.step("click:关注周静");
        waitUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // The follow is stored on the second record of p11_doctors, read by position.
        assertEquals("1", BackendServer.store().records("p11_doctors").get(1).get("is_focus").getAsString());
    }

    /** The key of the options icon of the feed row that shows the title (rows of other tests' posts come and go). */
    private static String optionsOf(ProgramHost host, String title) {
        // Row keys count up from @1 until no view is found, and the icon's direct parent must show
        // the title. If no row matches, @0 is returned.
        for (int i = 1; host.find("iv_boards_options_tag@" + i) != null; i++) {
            if (shows((android.view.View) host.find("iv_boards_options_tag@" + i).getParent(), title)) return "iv_boards_options_tag@" + i;
        }
        return "iv_boards_options_tag@0";
    }

    /**
     * From the home tab's friend-circle row: liking the post sends a like (not a cancel); a comment is stored under the doctor's name,
     * which its row reads before the text.
     */
    @Test
    public void aFriendCirclePostIsLikedAndCommentedFromItsPage() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:门诊复诊患者血压控制良好，继续随访。");
        assertTrue(String.valueOf(host.top()), host.top() instanceof DoctorFriendCircleDetailActivity);
        // steps runs a ';'-joined chain and reports whether it succeeded; until: waits for a view
        // before the next click.
        assertTrue(host.steps("click:iv_friend_more;until:ll_friend_circle_like;click:ll_friend_circle_like"));
        assertTrue(host.settle(10000, () -> "点赞成功".equals(ShadowToast.getTextOfLatestToast())));
        // is_praise "1" on moment 8003 confirms that a like was sent.
        assertEquals("1", record("p11_moments", "8003").get("is_praise").getAsString());

        host.steps("click:iv_friend_more;until:ll_friend_circle_comment;click:ll_friend_circle_comment;"
                + "type:edit_friend_circle_content=门诊筛查确实重要;click:tv_friend_circle_confirm");
        JsonObject[] added = {null};
        host.settle(10000, () -> {
            for (JsonObject comment : BackendServer.store().records("p11_moment_comments")) {
                if ("门诊筛查确实重要".equals(comment.get("content").getAsString())) added[0] = comment;
            }
            return added[0] != null;
        });
        // The comment is stored with the commenter's name and the moment's id 8003.
        assertEquals("林志远", added[0].get("name").getAsString());
        assertEquals("8003", added[0].get("moments_id").getAsString());
        assertTrue(host.until("林志远：门诊筛查确实重要")); // the row reads the commenter's name before the text
    }

    /** My posts from the 我的 tab: 发布 lists the doctor's own post, 收藏 only the collected one. */
    @Test
    public void myPostsListTheOwnPostsAndTheCollectedOnes() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:我的");
        host.step("click:tvMyCase");
        host.settle(1500);
        assertTrue(host.find("一例难治性心衰的诊治体会") != null);

        // page: switches the view pager. On page 2 the collected post shows and the doctor's own
        // post does not.
        host.step("page:viewPager2=2");
        host.settle(1500);
        assertTrue(host.find("糖尿病足的早期筛查") != null);
        assertTrue(host.find("一例难治性心衰的诊治体会") == null);

        host.step("page:viewPager2=3");
        // Page 3 lists comments with their post's title.
        waitUntil(() -> { host.layOut(); return host.find("评论内容:建议结合动态血压监测调整。") != null; });
        assertTrue(host.find("高血压患者夜间血压如何管理") != null);
    }

    /** From the circle tab: a friend goes into a new, empty group and out of it again, on the server too; a groups update while the friends are listed keeps their rows. */
    @Test
    @SuppressWarnings("unchecked")
    public void aFriendIsAddedToANewGroupAndRemovedAgain() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        // Each chain is split on ';' and run step by step.
        for (String step : "click:圈子;click:rl_friend;click:layoutGroupManage".split(";")) host.step(step);
        waitUntil(() -> { host.layOut(); return host.find("同事") != null; });
        for (String step : "click:layoutAddGroup;type:etInput=同学;click:tvSure".split(";")) host.step(step);
        waitUntil(() -> { host.layOut(); return host.find("同学") != null; });
        host.step("click:同学");
        host.step("click:layoutAddMember");
        waitUntil(() -> { host.layOut(); return host.top() instanceof SelectDoctorFriendForGroupActivity && host.find("周静") != null; });
        RecyclerView list = host.top().findViewById(R.id.recyclerView);
        int shown = list.getAdapter().getItemCount();
        // The activity's view model sits behind a lazy property; reflection reads that field and
        // takes its value, so the groups can be sent again.
        java.lang.reflect.Field shared = SelectDoctorFriendForGroupActivity.class.getDeclaredField("viewModel$delegate");
        shared.setAccessible(true);
        com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorFriendsViewModel model =
                (com.lorvizo.onlinehospital.app.circle.friend.vm.DoctorFriendsViewModel) ((kotlin.Lazy<?>) shared.get(host.top())).getValue();
        int fewest = shown;
        // Five times over, the current groups are set again, and the row count is then sampled
        // without pause for 200 ms. fewest keeps the lowest count seen, so a list that briefly
        // empties during the update fails the test.
        for (int round = 0; round < 5; round++) {
            model.setGroups(((com.lorvizo.onlinehospital.data.Result.Success<java.util.List<com.lorvizo.onlinehospital.app.circle.bean.DoctorFriendsListByGroupBean>>)
                    model.getGroupsLiveData().getValue()).getData());
            long end = System.currentTimeMillis() + 200;
            while (System.currentTimeMillis() < end) fewest = Math.min(fewest, list.getAdapter().getItemCount());
            settle(300);
        }
        assertEquals(shown, fewest);
        assertEquals(shown, list.getAdapter().getItemCount());
        host.step("click:周静");
        host.step("click:layoutSure");
        // The member count text updates after saving, and the store's group list then holds only
        // 10003.
        waitUntil(() -> host.find("已有组员: 1") != null);
        assertEquals("[\"10003\"]", members("同学"));

        host.step("click:layoutRemoveMember");
        waitUntil(() -> { host.layOut(); return host.top() instanceof SelectDoctorFriendForGroupActivity && host.find("周静") != null; });
        host.step("click:周静");
        host.step("click:layoutSure");
        waitUntil(() -> host.find("已有组员: 0") != null);
        // Removing the only member leaves the group's JSON list empty.
        assertEquals("[]", members("同学"));
    }

    /** The friend groups' sort: the first group dragged one row down is saved in that place, and the groups come back so ordered. */
    @Test
    public void aDraggedGroupIsSavedInItsNewPlace() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        for (String step : "click:圈子;click:rl_friend;click:layoutGroupManage".split(";")) host.step(step);
        // A second group is added first, so there are rows to reorder; then the sort screen opens.
        for (String step : "click:layoutAddGroup;type:etInput=校友;click:tvSure;back;click:layoutGroupManage;click:tvSortGroup".split(";")) host.step(step);
        waitUntil(() -> { host.layOut(); return host.find("tvGroupName@1") != null && "同事".equals(((TextView) host.find("tvGroupName@1")).getText().toString()); });
        // drag: moves the named group one row down.
        host.step("drag:同事=1");
        host.step("click:tvSure");
        waitUntil(() -> "排序成功".equals(ShadowToast.getTextOfLatestToast()));
        // Group 8001 moves to sort "2" in the store.
        assertEquals("2", record("p11_groups", "8001").get("sort").getAsString());
        for (String step : "back;click:layoutGroupManage".split(";")) host.step(step);
        waitUntil(() -> { host.layOut(); return host.find("tvGroupName@2") != null; });
        // Reopened, the groups come back in the saved order, with the dragged group at row 2.
        assertEquals("同事", ((TextView) host.find("tvGroupName@2")).getText().toString());
    }

    /** From the circle tab: a like counts once, the text reads as text, share opens the friend list, a followed board is listed under 我的关注. */
    @Test
    public void aFeedPostIsLikedAndSharedAndABoardIsFollowed() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:圈子");
        // The row's content shows as plain text.
        assertEquals("基层如何做好糖尿病足筛查？", ((TextView) host.find("tv_boards_content@1")).getText().toString());
        host.step("click:ll_boards_like@1");
        waitUntil(() -> "1".equals(record("p11_posts", "5003").get("is_like").getAsString()));
        // Worked: the row's like count reads 4 after one like, and the search row below must count
        // the same 4.
        assertEquals("4", ((TextView) host.find("tv_boards_like@1")).getText().toString());
        // the like counts in the post's search row (like_num counted from p11_likes)
        for (String step : "click:rl_search_post;type:et_search=糖尿病足;enter:et_search".split(";")) host.step(step);
        waitUntil(() -> { host.layOut(); return host.find("tv_boards_like@1") != null; });
        assertEquals("4", ((TextView) host.find("tv_boards_like@1")).getText().toString());
        host.step("back");

        host.step("click:ll_boards_share@1");
        host.step("click:my_doctor_friend");
        assertTrue(String.valueOf(host.top()), host.top() instanceof DoctorFriendRecentlyMessageActivity);
        // a friend found by name gets the share, which is saved
        for (String step : "click:iv_search_doctor;type:et_search=周静;enter:et_search;click:tvDoctorName".split(";")) host.step(step);
        assertTrue(host.find("把消息分享给周静") != null); // the dialog names the friend, with no stray " + "
        host.step("click:positive_btn_layout");
        waitUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first stored share must carry post 5003 and friend 10003.
        JsonObject share = BackendServer.store().records("p11_shares").get(0);
        assertEquals("5003", share.get("post_id").getAsString());
        assertEquals("10003", share.get("share_user_id").getAsString());
        host.step("back");

        host.step("click:所有版区");
        host.step("click:内分泌");
        // Waits for the followed boards list to lay out before the board name is checked under
        // rv_area/2.
        waitUntil(() -> { host.layOut(); return host.find("rv_area/2") != null; });
        assertTrue(shows(host.find("rv_area/2"), "内分泌"));
        // The follow is stored on the second record of p11_editions, read by position.
        assertEquals("1", BackendServer.store().records("p11_editions").get(1).get("is_focused").getAsString());
    }

    /** From the study tab: 病例讨论 lists the circle's posts; 医生圈 switches to the circle tab. */
    @Test
    public void theStudyTabOpensTheCaseDiscussionAndTheCircleTab() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:学习");
        host.step("click:病例讨论");
        // The case-discussion entry opens CircleHomeActivity, which lists the circle's posts.
        assertTrue(String.valueOf(host.top()), host.top() instanceof CircleHomeActivity);
        waitUntil(() -> { host.layOut(); return host.find("糖尿病足的早期筛查") != null; });
        assertTrue(host.find("糖尿病足的早期筛查") != null);

        host.step("back");
        host.step("click:医生圈");
        // Finding the all-boards entry shows that the circle tab is now showing.
        assertTrue(host.find("所有版区") != null);
    }

    /** From the circle tab: 陈晓's accepted request lists her among the friends, no longer a possible friend; another possible friend is invited. */
    @Test
    public void anAcceptedFriendIsListedAndAPossibleFriendInvited() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:圈子");
        if (host.find("rrl_ok") != null) { // unless this class's other test accepted it first
            host.step("click:rrl_ok");
            waitUntil(() -> host.top() instanceof ChatForDoctorFriendActivity);
            host.step("back"); // the accepted friend's chat closes; with no chat open, back would close the home
        }
        // Friend 10004's status "1" shows the request was accepted, whichever test accepted it.
        waitUntil(() -> "1".equals(record("p11_friends", "10004").get("status").getAsString()));
        for (String step : "click:rl_friend;click:好友".split(";")) host.step(step);
        waitUntil(() -> { host.layOut(); return host.find("陈晓") != null; });
        assertTrue(host.find("陈晓") != null);

        for (String step : "click:好友;click:layoutPeopleYouMayKnow".split(";")) host.step(step);
        waitUntil(() -> { host.layOut(); return host.find("郑宇") != null; });
        // The possible-friends list no longer offers the accepted friend.
        assertTrue(host.find("陈晓") == null);
        for (String step : "click:dtv_add;click:tvSubmit".split(";")) host.step(step);
        waitUntil(() -> "已发送邀请，等待对方确认！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已发送邀请，等待对方确认！", ShadowToast.getTextOfLatestToast());
        boolean invited = false;
        for (JsonObject row : BackendServer.store().records("p11_wait_friends")) {
            // The invite is stored as a pending request from 10001 to 10006.
            invited |= "10001".equals(row.get("active_id").getAsString()) && "10006".equals(row.get("passive_id").getAsString());
        }
        assertTrue(invited);
    }

    /**
     * From the home tab: the friend-circle list holds the doctor's own posts only (each row
     * offers 删除), not 10003's; the own newest post is deleted and leaves the list.
     */
    @Test
    public void anOwnFriendCirclePostIsDeletedFromTheHomeList() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        waitUntil(() -> { host.layOut(); return host.find("本周科室开展了房颤抗凝宣教，欢迎同行交流。") != null; });
        // The other doctor's moment stays out of the doctor's own list.
        assertTrue(host.find("今天门诊遇到一例年轻高血压患者，提醒大家注意继发性高血压筛查。") == null);
        assertTrue(((TextView) host.find("tv_friend_circle_time@1")).length() > 0); // epoch seconds, as the rows read them
        int before = BackendServer.store().records("p11_moments").size();
        // Row 1 holds the newest own post; delete asks for confirmation.
        host.step("click:tv_friend_circle_del@1");
        host.step("click:positive_btn_layout");
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Exactly one moment leaves the store, and it is 8002.
        assertEquals(before - 1, BackendServer.store().records("p11_moments").size());
        host.layOut();
        assertTrue(host.find("本周科室开展了房颤抗凝宣教，欢迎同行交流。") == null);
        assertTrue(record("p11_moments", "8002") == null);
    }

    /**
     * From the circle tab: 求助 lists the help post, 关注 the followed doctor's post; a vote is counted;
     * a comment on the doctor's help post is adopted; 不看TA leaves that doctor's post out of the lists.
     */
    @Test
    public void theCircleTabsListTheirPostsAVoteAndAnAdoptionAreSaved() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:圈子");
        host.step("click:求助");
        waitUntil(() -> { host.layOut(); return host.find("二甲双胍不耐受时的替代方案") != null; });
        // The help tab leaves out the vote post, and the follow tab leaves out the help post.
        assertTrue(host.find("高血压患者首选降压药调查") == null);
        host.step("click:关注");
        waitUntil(() -> { host.layOut(); return host.find("高血压患者首选降压药调查") != null; });
        assertTrue(host.find("二甲双胍不耐受时的替代方案") == null);

        for (String step : "click:高血压患者首选降压药调查;click:ACEI/ARB;click:tv_vote".split(";")) host.step(step);
        // Worked: 2 votes at 66.7% means three votes in all once this one counts.
        waitUntil(() -> { host.layOut(); return host.find("2票（66.7%)") != null; });
        assertTrue(host.find("2票（66.7%)") != null);
        host.step("back");

        // Adopting comment 7004 on help post 5006 marks the comment is_best and the post
        // is_already_reward.
        for (String step : "click:求助;click:二甲双胍不耐受时的替代方案;click:iv_circle_more_options;click:悬赏采纳TA;click:positive_btn_layout".split(";")) host.step(step);
        waitUntil(() -> "1".equals(comment("7004").get("is_best").getAsString()));
        assertEquals("1", comment("7004").get("is_best").getAsString());
        assertEquals("1", record("p11_posts", "5006").get("is_already_reward").getAsString());
        host.step("back");

        host.step("click:关注");
        waitUntil(() -> { host.layOut(); return host.find("高血压患者首选降压药调查") != null; });
        // The hide option on the followed doctor's post sets dont_look on 5007, which removes the
        // post from the list.
        host.step("click:" + optionsOf(host, "高血压患者首选降压药调查"));
        host.step("click:不看TA");
        waitUntil(() -> { host.layOut(); return host.find("高血压患者首选降压药调查") == null; });
        assertTrue(host.find("高血压患者首选降压药调查") == null);
        assertEquals("1", record("p11_posts", "5007").get("dont_look").getAsString());
    }

    private static JsonObject comment(String id) {
        // Comments are keyed by comment_id, not id, so record cannot find them.
        for (JsonObject c : BackendServer.store().records("p11_comments")) if (id.equals(c.get("comment_id").getAsString())) return c;
        return null;
    }

    private static String members(String group) {
        // Returns the member list of the first group with that name as JSON text, such as
        // ["10003"], or null when no group has that name.
        for (JsonObject g : BackendServer.store().records("p11_groups")) if (group.equals(g.get("name").getAsString())) return g.get("list").toString();
        return null;
    }
}
