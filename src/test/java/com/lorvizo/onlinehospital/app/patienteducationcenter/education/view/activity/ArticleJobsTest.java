package com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.host.ProgramHost;
import com.lorvizo.onlinehospital.navigation.FeatureRouter;
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean;

import org.junit.After;
import org.junit.Before;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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

/** Patient education articles, as the program opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start(); // anew for each test, so that the records are the seeded ones
    }

    @After
    public void stopBackend() {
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
        com.lorvizo.onlinehospital.app.home.SharedSteps.login("13800000001");
        return RuntimeEnvironment.getApplication();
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
        // the list's end asks for page 2 of its limit, which holds none of them again
        SmartRefreshLayout more = home.findViewById(R.id.smart_refresh_layout);
        assertTrue(more.autoLoadMore());
        settle(6000, () -> more.getState() != com.scwang.smartrefresh.layout.constant.RefreshState.Loading);
        assertEquals(3, mine.getAdapter().getCount());

        home.findViewById(R.id.article_home_tv_to_all).performClick();
        settle(6000, () -> count(home, R.id.all_inquiry_table_rv_content) > 0);
        assertEquals(4, count(home, R.id.all_inquiry_table_rv_content));
        // the whole site's list ends its load-more, so the next one can start
        SmartRefreshLayout allMore = (SmartRefreshLayout) home.findViewById(R.id.all_inquiry_table_rv_content).getParent();
        assertTrue(allMore.autoLoadMore());
        settle(6000, () -> allMore.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        assertEquals(com.scwang.smartrefresh.layout.constant.RefreshState.None, allMore.getState());
    }

    /** The whole site's articles: another doctor's article is added to the doctor's own ones from its page. */
    @Test
    public void anotherDoctorsArticleIsAddedToMine() throws Exception {
        login();
        Activity from = host();
        MyScienceArticlesHomeActivity.launch(from, "", "", false);
        MyScienceArticlesHomeActivity home = started(from, MyScienceArticlesHomeActivity.class);
        home.findViewById(R.id.article_home_tv_to_all).performClick();
        settle(6000, () -> count(home, R.id.all_inquiry_table_rv_content) == 4);
        RecyclerView all = home.findViewById(R.id.all_inquiry_table_rv_content);
        all.scrollToPosition(2); // the page ends at the screen's bottom, so the third row may need scrolling to
        settle(2000, () -> all.findViewHolderForAdapterPosition(2) != null);
        all.findViewHolderForAdapterPosition(2).itemView.performClick(); // the oldest, 许宁's
        WebArticleActivity article = started(home, WebArticleActivity.class);
        TextView collect = article.findViewById(R.id.activity_web_article_tv_collect);
        settle(6000, collect::isShown);
        assertEquals("添加进我的科普文章", collect.getText().toString());
        // An alert link with its title first shows that title and content.
        WebView web = article.findViewById(R.id.activity_web_article_webView);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "doc://alert?title=%E6%8F%90%E7%A4%BA&content=%E5%86%85%E5%AE%B9");
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("提示", ((TextView) alert.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("内容", ((TextView) alert.findViewById(R.id.dialog_message)).getText().toString());
        alert.dismiss();

        collect.performClick();
        settle(6000, () -> "从我的文章移除".contentEquals(collect.getText()));
        assertEquals("已添加进我的科普文章", ShadowToast.getTextOfLatestToast());
        com.google.gson.JsonObject mine = BackendServer.store().records("p12_collections").get(0);
        assertEquals("1305", mine.get("origin_id").getAsString());
        assertEquals("0", mine.get("is_collection").getAsString());
        // the added article is one of the doctor's own list's (get-my-article-list)
        assertTrue(BackendServer.store().records("p12_articles").stream().anyMatch(r -> "10001".equals(r.get("doctor_id").getAsString())
                && "冠心病患者的饮食宜忌".equals(r.get("title").getAsString())));
    }

    /** The create button's link entry: an article added by its link opens for review. */
    @Test
    public void anArticleAddedByItsLinkOpensForReview() throws Exception {
        login();
        Activity from = host();
        MyScienceArticlesHomeActivity.launch(from, "", "", false);
        MyScienceArticlesHomeActivity home = started(from, MyScienceArticlesHomeActivity.class);
        home.findViewById(R.id.tv_create_article).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_add_article_tv_url_write).performClick();
        UrlAddArticleActivity add = started(home, UrlAddArticleActivity.class);
        ((EditText) add.findViewById(R.id.activity_url_add_article_edt_url)).setText("http://127.0.1.1:18080/article/new");
        ((EditText) add.findViewById(R.id.activity_url_add_article_edt_title)).setText("房颤的早期发现");
        add.findViewById(R.id.activity_url_add_article_tv_submit).performClick();
        settle(6000, add::isFinishing);

        Intent review = shadowOf(add).getNextStartedActivity();
        assertEquals(WebArticleActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("房颤的早期发现", ((ArticleListBean) review.getSerializableExtra(WebArticleActivity.articleListBeanExtra)).getTitle());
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

    /** The education centre's "published" entry lists the published articles; the failed tab lists the failed one. */
    @Test
    public void myArticlesListThePublishedOnesAndTheFailedOnes() throws Exception {
        login();
        Activity from = host();
        MyArticleActivity.start(from, 1);
        MyArticleActivity mine = started(from, MyArticleActivity.class);
        RecyclerView list = mine.findViewById(R.id.recycler_view);
        settle(6000, () -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("高血压患者的日常饮食建议", title(list));
        // the tab's refresh of a list of fewer than ten ends
        SmartRefreshLayout pull = (SmartRefreshLayout) list.getParent();
        settle(6000, () -> pull.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        assertEquals(com.scwang.smartrefresh.layout.constant.RefreshState.None, pull.getState());

        ((TabLayout) mine.findViewById(R.id.tl_article_state)).getTabAt(1).select();
        settle(6000, () -> "房颤患者的抗凝治疗".equals(title(list)));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("房颤患者的抗凝治疗", title(list));

        // 待审核 (the first tab) lists its article; each tab counts its rows
        MyArticleActivity.start(from, 2);
        MyArticleActivity pending = started(from, MyArticleActivity.class);
        RecyclerView rows = pending.findViewById(R.id.recycler_view);
        settle(6000, () -> "心衰患者的体重管理".equals(title(rows)));
        assertEquals("心衰患者的体重管理", title(rows));
        TabLayout tabs = pending.findViewById(R.id.tl_article_state);
        StringBuilder counts = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) counts.append(((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.dtv_count)).getText());
        assertEquals("1110", counts.toString());

        // a deleted article leaves the list and its tab's count at once
        rows.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        settle(6000, () -> rows.getAdapter().getItemCount() == 0);
        assertEquals("0", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.dtv_count)).getText().toString());
    }

    private static String title(RecyclerView list) {
        return list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0).findViewById(R.id.tv_data_title)).getText().toString();
    }

    /** The articles waiting to be claimed: one is seen, claimed after the confirmation, and the screen closes. */
    @Test
    public void aPendingArticleIsSeenAndClaimed() throws Exception {
        login();
        Activity from = host();
        EduPendReviewListActivity.start(from);
        EduPendReviewListActivity pending = started(from, EduPendReviewListActivity.class);
        RecyclerView list = pending.findViewById(R.id.recycler_view);
        settle(6000, () -> list.getChildCount() > 0);
        assertEquals("待领取：2条  当前加载2条", ((TextView) pending.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("冠心病患者的运动康复", ((TextView) list.getChildAt(0).findViewById(R.id.tv_data_title)).getText().toString());

        list.getChildAt(0).findViewById(R.id.tv_see).performClick();
        ClaimArticleActivity claim = started(pending, ClaimArticleActivity.class);
        claim.findViewById(R.id.tv_claim).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
        settle(6000, claim::isFinishing);

        assertTrue(claim.isFinishing());
        assertEquals("认领成功！", ShadowToast.getTextOfLatestToast());

        // 内容认领 (status 4) lists the claimed article
        MyArticleActivity.start(from, 4);
        RecyclerView claimed = started(from, MyArticleActivity.class).findViewById(R.id.recycler_view);
        settle(6000, () -> "冠心病患者的运动康复".equals(title(claimed)));
        assertEquals("冠心病患者的运动康复", title(claimed));

        // a pull whose load fails (the backend gone) ends the loading and the pull
        BackendServer.stop();
        SmartRefreshLayout pull = pending.findViewById(R.id.smartRefreshLayout);
        pull.autoRefresh();
        settle(6000, () -> !pending.isLoading() && pull.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        assertTrue(!pending.isLoading());
        assertEquals(com.scwang.smartrefresh.layout.constant.RefreshState.None, pull.getState());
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
        assertEquals(4, count(library, R.id.all_inquiry_table_rv_content));

        RecyclerView list = library.findViewById(R.id.all_inquiry_table_rv_content);
        settle(2000, () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        WebArticleActivity article = started(library, WebArticleActivity.class);
        TextView edit = article.findViewById(R.id.activity_web_article_tv_collect);
        assertEquals("编辑文章", edit.getText().toString());
        edit.performClick();
        assertEquals(YLEditorActivity.class.getName(), shadowOf(article).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Recommended titles, as the education centre's article entry opens them (the doctor's classes
     * as extras): the titles to choose from, and one added to those waiting for publishing.
     */
    @Test
    public void aRecommendedTitleIsAddedToThoseWaiting() throws Exception {
        Application app = login();
        Intent intent = new Intent(app, RecommendArticleActivity.class)
                .putExtra(RecommendArticleActivity.FIRST_CLASS_ID_EXTRA, "31")
                .putExtra(RecommendArticleActivity.FIRST_CLASS_NAME_EXTRA, "内科");
        RecommendArticleActivity topics = Robolectric.buildActivity(RecommendArticleActivity.class, intent).setup().get();
        ListView choices = topics.findViewById(R.id.lv_select_topic);
        settle(6000, () -> choices.getAdapter() != null && choices.getAdapter().getCount() > 0 && choices.getChildCount() > 0);
        assertEquals("共找到1条标题", ((TextView) topics.findViewById(R.id.tv_select_topic_num)).getText().toString());
        assertEquals("心慌胸闷一定是心脏病吗？", ((TextView) choices.getChildAt(0).findViewById(R.id.adapter_recommend_article_tv_title)).getText().toString());

        // the power and face checks end in the informed-consent dialog; the first tap, which fetches
        // the face status, adds nothing (the program's own two-step); the second one adds the title
        BooleanSupplier added = () -> "待发布标题添加成功".equals(ShadowToast.getTextOfLatestToast());
        BooleanSupplier asking = () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        for (int tap = 0; tap < 2 && !added.getAsBoolean(); tap++) {
            choices.getChildAt(0).findViewById(R.id.adapter_recommend_article_tv_left).performClick();
            settle(6000, () -> asking.getAsBoolean() || added.getAsBoolean());
            if (asking.getAsBoolean()) ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
            settle(3000, added);
        }
        assertEquals("待发布标题添加成功", ShadowToast.getTextOfLatestToast());
    }

    /** An appeal against a failed reply, as its detail screen opens it: too short a reason is refused, then one is sent. */
    @Test
    public void anAppealNeedsFifteenCharactersAndIsSent() throws Exception {
        Application app = login();
        Intent intent = new Intent(app, AppealActivity.class).putExtra(AppealActivity.REPLY_ID_EXTRA, "1702")
                .putExtra(AppealActivity.POST_ID_EXTRA, "1702").putExtra(AppealActivity.REPLY_TYPE_EXTRA, "4");
        AppealActivity appeal = Robolectric.buildActivity(AppealActivity.class, intent).setup().get();
        EditText reason = appeal.findViewById(R.id.activity_appeal_et);
        reason.setText("审核有误");
        appeal.findViewById(R.id.activity_appeal_submitTv).performClick();
        assertEquals("最少输入15个字符", ShadowToast.getTextOfLatestToast());

        reason.setText("回答内容参考了最新版的高血压防治指南，请重新审核");
        appeal.findViewById(R.id.activity_appeal_submitTv).performClick();
        settle(6000, appeal::isFinishing);
        assertEquals("申诉成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, BackendServer.store().records("p12_appeals").stream()
                .filter(r -> "1702".equals(r.get("reply_id").getAsString())).count());
    }

    /** The answers' claim tab: a claimed answer opens its review detail with the reply's analysis and advice. */
    @Test
    public void aClaimedAnswerOpensItsReviewDetail() throws Exception {
        login();
        MyAskAnswerActivity answers = Robolectric.buildActivity(MyAskAnswerActivity.class).setup().get();
        ((TabLayout) answers.findViewById(R.id.tabLayout)).getTabAt(3).select();
        java.util.function.Supplier<RecyclerView> claimed = () -> {
            androidx.fragment.app.Fragment page = answers.getSupportFragmentManager().findFragmentByTag("f3");
            return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.myask_answer_list);
        };
        settle(6000, () -> claimed.get() != null && claimed.get().getChildCount() > 0);
        claimed.get().getChildAt(0).performClick();
        CheckPendingDetailActivity detail = started(answers, CheckPendingDetailActivity.class);
        TextView analysis = detail.findViewById(R.id.activity_check_pending_analyzeTv);
        settle(6000, () -> analysis.getText().length() > 0);
        assertEquals("糖尿病患者能吃水果吗？", ((TextView) detail.findViewById(R.id.activity_check_pending_titleTv)).getText().toString());
        assertEquals("血糖平稳时可适量吃低糖水果……", analysis.getText().toString());
        assertEquals("两餐之间食用", ((TextView) detail.findViewById(R.id.activity_check_pending_adviceTv)).getText().toString());
    }

    /** The editor's draft box shows the doctor's draft; deleting it after the confirmation empties the box. */
    @Test
    public void aDraftIsDeletedFromTheDraftBox() throws Exception {
        login();
        Activity from = host();
        DraftBoxActivity.start(from, "10001");
        DraftBoxActivity box = started(from, DraftBoxActivity.class);
        RecyclerView drafts = box.findViewById(R.id.rv_draft_box);
        settle(6000, () -> drafts.getChildCount() > 0);
        assertEquals(1, drafts.getAdapter().getItemCount());
        assertEquals("居家环境的改造要点……", ((TextView) drafts.getChildAt(0).findViewById(R.id.tv_box_content)).getText().toString());

        drafts.getChildAt(0).findViewById(R.id.tv_box_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn).performClick();
        settle(6000, () -> drafts.getAdapter().getItemCount() == 0);
        assertEquals(0, drafts.getAdapter().getItemCount());
        assertEquals(android.view.View.VISIBLE, box.findViewById(R.id.mEmptyView).getVisibility());
    }

    /**
     * The article editor (the article popup's "write" entry) publishes what its page hands over
     * through the page's bridge; too short a text is refused first.
     */
    @Test
    public void theEditorPublishesAnArticleFromItsPage() throws Exception {
        login();
        Activity from = host();
        EditorArticleActivity.start(from, "", "");
        EditorArticleActivity editor = started(from, EditorArticleActivity.class);
        JsCallbackBridge page = (JsCallbackBridge) shadowOf((android.webkit.WebView) editor.findViewById(R.id.edit_webview))
                .getJavascriptInterface("AndroidDelegate");
        page.callback("pd://article?title=%E6%88%92%E7%83%9F&content=%3Cp%3E%E6%88%92%E7%83%9F%3C%2Fp%3E&text=%E6%88%92%E7%83%9F");
        settle(1000, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("文章内容不能少于10字", ShadowToast.getTextOfLatestToast());

        String text = "%E6%88%92%E7%83%9F%E8%83%BD%E9%99%8D%E4%BD%8E%E5%BF%83%E8%A1%80%E7%AE%A1%E7%97%85%E7%9A%84%E9%A3%8E%E9%99%A9";
        page.callback("pd://article?title=%E6%88%92%E7%83%9F&content=%3Cp%3E" + text + "%3C%2Fp%3E&text=" + text);
        settle(6000, editor::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, BackendServer.store().records("p12_articles").stream()
                .filter(r -> "戒烟".equals(r.get("title").getAsString())).count());
    }

    /** Choosing an article to send from a chat: the doctor's articles, one opens ready to be chosen. */
    @Test
    public void anArticleIsChosenToSendFromTheDoctorsOwn() throws Exception {
        login();
        Activity from = host();
        FeatureRouter.openMyScienceArticle(from, 1, "", "", "");
        MyScienceArticleActivity choose = started(from, MyScienceArticleActivity.class);
        ListView mine = choose.findViewById(R.id.article_home_lv_content);
        settle(6000, () -> mine.getAdapter() != null && mine.getAdapter().getCount() > 0 && mine.getChildCount() > 0);
        assertEquals(3, mine.getAdapter().getCount());

        mine.performItemClick(mine.getChildAt(0), 0, 0);
        WebArticleActivity article = started(choose, WebArticleActivity.class);
        assertEquals("确认选择", ((TextView) article.findViewById(R.id.activity_web_article_tv_send)).getText().toString());
    }

    /** A team's chief's articles, as the team's patient circle opens them: his own, with no create button. */
    @Test
    public void aTeamChiefsArticlesShowHisOwnWithoutCreating() throws Exception {
        login();
        Activity from = host();
        MyScienceArticlesHomeActivity.launch(from, "10005", "许宁", false);
        MyScienceArticlesHomeActivity home = started(from, MyScienceArticlesHomeActivity.class);
        ListView his = home.findViewById(R.id.article_home_lv_content);
        settle(6000, () -> his.getAdapter() != null && his.getAdapter().getCount() > 0 && his.getChildCount() > 0);

        assertEquals(1, his.getAdapter().getCount());
        assertEquals("冠心病患者的饮食宜忌", ((TextView) his.getChildAt(0).findViewById(R.id.article_list_item_tv_title)).getText().toString());
        assertEquals(android.view.View.GONE, home.findViewById(R.id.tv_create_article).getVisibility());
    }

    /** An article page is left by back and by its back arrow, without a stop. */
    @Test
    public void anArticlePageIsLeftByBackAndByItsArrow() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        for (String step : ("click:患者;click:患教科普;click:tv_create_article;click:dialog_add_article_tv_url_write;"
                + "type:activity_url_add_article_edt_url=http://127.0.1.1:18080/article/new;enter:activity_url_add_article_edt_url;"
                + "type:activity_url_add_article_edt_title=房颤的早期发现;click:activity_url_add_article_tv_submit").split(";")) host.step(step);
        assertTrue(String.valueOf(host.top()), host.top() instanceof WebArticleActivity);
        host.step("back");
        assertTrue(String.valueOf(host.top()), host.top() instanceof MyScienceArticlesHomeActivity);

        host.step("click:房颤的早期发现");
        assertTrue(String.valueOf(host.top()), host.top() instanceof WebArticleActivity);
        host.step("click:activity_web_article_iv_back");
        assertTrue(String.valueOf(host.top()), host.top() instanceof MyScienceArticlesHomeActivity);
    }
}
