package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.personalcenter.api.LoginHelper;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Job 3, patient education articles, as the program opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /** Lets the main looper run while requests answer on their threads, until done or timeout. */
    private static void settle(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static Application login() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        UserPrefs.getInstance(app).setLoginKey(""); // the prefs object outlives a test
        LoginHelper.loginWithRawPassword(app, "13800000001", "123456", null);
        settle(5000, () -> !UserPrefs.getInstance(app).getLoginKey().isEmpty());
        assertFalse(UserPrefs.getInstance(app).getLoginKey().isEmpty());
        return app;
    }

    /** A screen to start the others from, as the program's launchers need an activity. */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Starts the screen that the program's own launcher asked {@code from} for. */
    private static <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static int count(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** The patient home's article entry: the doctor's own articles, then the whole site's published ones. */
    @Test
    public void myScienceArticlesListMineAndTheWholeSite() throws Exception {
        login();
        Activity from = host();
        MyScienceArticlesHomeActivity.launch(from, "", "", false);
        MyScienceArticlesHomeActivity home = started(from, MyScienceArticlesHomeActivity.class);
        ListView mine = home.findViewById(R.id.article_home_lv_content);
        settle(6000, () -> mine.getAdapter() != null && mine.getAdapter().getCount() > 0);
        assertEquals(3, mine.getAdapter().getCount());

        home.findViewById(R.id.article_home_tv_to_all).performClick();
        settle(6000, () -> count(home, R.id.all_inquiry_table_rv_content) > 0);
        assertEquals(2, count(home, R.id.all_inquiry_table_rv_content));
    }

    /** Searching the doctor's articles by title lists only the matching one. */
    @Test
    public void aSearchListsOnlyTheMatchingArticles() throws Exception {
        Application app = login();
        Intent intent = new Intent(app, ArticleSearchActivity.class).putExtra(ArticleSearchActivity.INPUT_TYPE, "0");
        ArticleSearchActivity search = Robolectric.buildActivity(ArticleSearchActivity.class, intent).setup().get();
        EditText edit = search.findViewById(R.id.article_edt_search);
        edit.setText("阿司匹林");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(6000, () -> count(search, R.id.article_search_rv_content) > 0);
        assertEquals(1, count(search, R.id.article_search_rv_content));
    }

    /** The education centre's "published" entry lists the doctor's published articles. */
    @Test
    public void myArticlesListThePublishedOnes() throws Exception {
        login();
        Activity from = host();
        MyArticleActivity.start(from, 1);
        MyArticleActivity mine = started(from, MyArticleActivity.class);
        settle(6000, () -> count(mine, R.id.recycler_view) > 0);
        assertEquals(1, count(mine, R.id.recycler_view));
    }

    /** Claiming an article from the pending review list: confirmed, it is claimed and the screen closes. */
    @Test
    public void claimingAnArticleConfirmsAndCloses() throws Exception {
        login();
        Activity from = host();
        ClaimArticleActivity.start(from, "1601", "http://127.0.1.1:18080/article/1601");
        ClaimArticleActivity claim = started(from, ClaimArticleActivity.class);
        claim.findViewById(R.id.tv_claim).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
        settle(6000, claim::isFinishing);

        assertTrue(claim.isFinishing());
        assertEquals("认领成功！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The article home (no screen of the program opens it now) leads to the library of published
     * articles; the doctor's own article opens with its edit button, which opens the editor.
     */
    @Test
    public void theLibraryListsPublishedArticlesAndOpensOneToEdit() throws Exception {
        login();
        ArticleHomeActivity home = Robolectric.buildActivity(ArticleHomeActivity.class).setup().get();
        home.findViewById(R.id.article_home_tv_all).performClick();
        AllArticleLibraryActivity library = started(home, AllArticleLibraryActivity.class);
        settle(6000, () -> count(library, R.id.all_inquiry_table_rv_content) > 0);
        assertEquals(2, count(library, R.id.all_inquiry_table_rv_content));

        RecyclerView list = library.findViewById(R.id.all_inquiry_table_rv_content);
        settle(2000, () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        WebArticleActivity article = started(library, WebArticleActivity.class);
        TextView edit = article.findViewById(R.id.activity_web_article_tv_collect);
        assertEquals("编辑文章", edit.getText().toString());
        edit.performClick();
        assertEquals(YLEditorActivity.class.getName(), shadowOf(article).getNextStartedActivity().getComponent().getClassName());
    }
}
