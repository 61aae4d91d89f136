/*
 * Opens shared screens the way the program does and checks what a user sees. That means a WebView
 * page carrying the login key, the photo browser's page counter and delete, and a search keyword
 * kept for the next visit. It also covers refresh and load-more on a SmartRefreshLayout list, the
 * three-level address picker, a material application, and images in a RecyclerView. Screens come
 * either from the intent a start method records, through started, or from ProgramHost steps. Tests
 * that need data start the backend through ChatHelperTest and stop it in finally.
 */
package com.lorvizo.onlinehospital.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorvizo.onlinehospital.MainActivity;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.myoptimization.NyOptimizationSearchActivity;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;
import com.lorvizo.onlinehospital.addresspicker.bean.AddressBean;
import com.lorvizo.onlinehospital.app.mydata.activity.AddAddressActivity;
import com.lorvizo.onlinehospital.app.mydata.activity.ApplicationRecordActivity;
import com.lorvizo.onlinehospital.app.mydata.activity.NewestActActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs;
import com.lorvizo.onlinehospital.host.ProgramHost;
import com.lorvizo.onlinehospital.http.ApiUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The shared screens as the program opens them: a web page, the photo browser, a DbUtils record,
 * a refresh and a load-more on a SmartRefreshLayout list, the address picker, and a material application.
 */
@RunWith(RobolectricTestRunner.class)
public class UiKitJobsTest {

    /**
     * Robolectric only records startActivity, so this reads the recorded intent and requires it to
     * target the given class. It then builds that activity from the intent through create, start
     * and resume.
     */
    private static Activity started(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void aWebPageLoadsWithTheLoginKey() {
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).setLoginKey("key1");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.startWithUrl(from, ApiUrls.PRIVACY_POLICY_URL);
        Activity page = started(from, WebViewActivity.class);

        WebView web = page.findViewById(R.id.webView);
        // The stored key is appended as the loginkey query parameter, so key1 gives the policy URL
        // followed by ?loginkey=key1.
        assertEquals(ApiUrls.PRIVACY_POLICY_URL + "?loginkey=key1", shadowOf(web).getLastLoadedUrl());
        // An alert link with its title first shows that title and content.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "doc://alert?title=%E6%8F%90%E7%A4%BA&content=%E5%86%85%E5%AE%B9");
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("提示", ((TextView) alert.findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("内容", ((TextView) alert.findViewById(R.id.dialog_message)).getText().toString());
        alert.dismiss();
        // With the alert dismissed, back must finish the page.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void thePhotoBrowserOpensAtTheTappedImageAndCountsThePages() {
        // EXTRA_INDEX is 0-based while the counter is 1-based: index 1 of three images reads 2/3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoBrowserActivity.class)
                .putExtra(PhotoBrowserActivity.EXTRA_IMAGES, new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg", "/c.jpg")))
                .putExtra(PhotoBrowserActivity.EXTRA_INDEX, 1).putExtra(PhotoBrowserActivity.EXTRA_SHOW_DELETE, true);
        Activity browser = Robolectric.buildActivity(PhotoBrowserActivity.class, intent).setup().get();
        TextView index = browser.findViewById(R.id.tvIndexTips);
        assertEquals("2/3", index.getText().toString());

        ((ViewPager) browser.findViewById(R.id.activity_photo_browser_view_pager)).setCurrentItem(2);
        assertEquals("3/3", index.getText().toString());

        // deleting the first image keeps the page where it is and counts what is left
        ((ViewPager) browser.findViewById(R.id.activity_photo_browser_view_pager)).setCurrentItem(0);
        // The title's right text is the delete action, and the dialog's OK button confirms it for
        // the current image.
        browser.findViewById(com.selrero.perfectdoctor.R.id.title_right_tv).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_pic_ok_btn).performClick();
        // From page 0 of three images, deleting leaves two and stays on page 0, which reads 1/2.
        assertEquals("1/2", index.getText().toString());
    }

    @Test
    public void aSearchKeywordIsSavedThroughDbUtilsAndListedNextTime() {
        Activity search = Robolectric.buildActivity(NyOptimizationSearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.input_edt);
        // Seventeen characters are typed, and the saved title expected below holds only the first
        // fifteen.
        input.setText("一二三四五六七八九十甲乙丙丁戊己庚");
        // IME_ACTION_SEARCH is the keyboard's search key; 500 ms of looper time lets the save
        // complete.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // A fresh instance must list the saved keyword, so the save outlived the first screen.
        Activity again = Robolectric.buildActivity(NyOptimizationSearchActivity.class).setup().get();
        TextView saved = again.findViewById(R.id.view_search_tv_title);
        assertEquals("一二三四五六七八九十甲乙丙丁戊", saved.getText().toString());
    }

    @Test
    public void aRefreshReplacesTheFirstPageAndALoadMorePastTheLastAddsNothing() throws Exception {
        ChatHelperTest.startBackend();
        try {
            ChatHelperTest.login();
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            NewestActActivity.start(from);
            Activity list = started(from, NewestActActivity.class);
            RecyclerView rows = list.findViewById(R.id.rv_letter);
            SmartRefreshLayout refresh = list.findViewById(R.id.smartRefreshLayout);
            // Waits until rows are laid out; every adapter item then has a child view, so the
            // whole first page is shown.
            ChatHelperTest.settleUntil(() -> rows.getChildCount() > 0, 10000); // laid out
            int shown = rows.getAdapter().getItemCount();
            assertEquals(shown, rows.getChildCount());

            // autoLoadMore must start. Once the state is back to None the count must be unchanged,
            // so loading past the last page adds nothing.
            assertTrue(refresh.autoLoadMore());
            ChatHelperTest.settleUntil(() -> refresh.getState() == RefreshState.None, 10000);
            assertEquals(shown, rows.getAdapter().getItemCount());

            // A refresh loads the first page again and must replace it, not append to it, so the
            // count stays as shown.
            assertTrue(refresh.autoRefresh());
            ChatHelperTest.settleUntil(() -> refresh.getState() == RefreshState.None, 10000);
            assertEquals(shown, rows.getAdapter().getItemCount());
        } finally {
            ChatHelperTest.stopBackend();
        }
    }

    @Test
    public void theAddressPickerTakesAMunicipalityAsItsOwnCity() throws Exception {
        ChatHelperTest.startBackend();
        try {
            ChatHelperTest.login();
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            AddAddressActivity.start(from);
            Activity form = started(from, AddAddressActivity.class);
            TextView region = form.findViewById(R.id.department_text);
            region.performClick();
            ListView levels = form.getWindow().getDecorView().findViewById(R.id.city_listview);
            // Province, city and district are picked in turn; 北京 is picked twice because the
            // municipality is listed again as its own city.
            for (String name : new String[] {"北京", "北京", "朝阳"}) {
                // Each level loads in the background, so the list is polled until the name appears
                // before its row is clicked.
                ChatHelperTest.settleUntil(() -> position(levels, name) >= 0, 10000);
                int at = position(levels, name);
                // performItemClick needs a row view, so the adapter builds one for the position,
                // and the position doubles as the id.
                levels.performItemClick(levels.getAdapter().getView(at, null, levels), at, at);
            }
            ChatHelperTest.settleUntil(() -> region.length() > 0, 10000);
            // The region shows the three picked names with their suffixes, joined by spaces.
            assertEquals("北京市 北京市 朝阳区", region.getText().toString());
        } finally {
            ChatHelperTest.stopBackend();
        }
    }

    @Test
    public void aMaterialApplicationWithThePickedAddressIsListed() throws Exception {
        ChatHelperTest.startBackend();
        try {
            ProgramHost host = ProgramHost.loggedIn();
            ((MainActivity) host.top()).switchTab(4);
            // An earlier application was signed for, so 申请物料 opens the records, whose 再次申请 applies again.
            host.steps("click:rl_func_wdwl;until:title_right_tv;click:title_right_tv;until:再次申请");
            assertEquals("申请记录", ((TextView) host.find("title_content_tv")).getText().toString());
            host.steps("click:再次申请;until:application_material;click:application_material;"
                    + "until:name_text;type:name_text=林志远;type:phone_text=13800000001;click:application_material");
            // Submitting without a region stops at the toast asking for one.
            assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
            host.steps("click:department_text;until:浙江省;click:浙江省;until:杭州市;click:杭州市;until:西湖区;click:西湖区;"
                    + "type:detailed_address=文三路 1 号;click:application_material");
            // The new application must be listed as 申请中 alongside the earlier one shown as 已签收.
            assertTrue(String.valueOf(host.top()), host.until(ApplicationRecordActivity.class, "申请中") && host.until("已签收"));
            assertTrue(host.step("click:申请中"));
        } finally {
            ChatHelperTest.stopBackend();
        }
    }

    /**
     * 最新活动's rows show until when they run; a pool order's pictures sit side by side.
     * They draw what their addresses answer (native graphics decode it, as a device does) and a tap opens the photo browser.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theLatestActivitiesShowTheirDatesAndAnOrdersPicturesSitSideBySide() throws Exception {
        ChatHelperTest.startBackend();
        try {
            ProgramHost host = ProgramHost.loggedIn();
            host.step("click:iv_close");
            host.step("click:layout_new_activity");
            // The date fills in after the list's answer arrives, so the poll waits for a non-empty
            // tv_date.
            ChatHelperTest.settleUntil(() -> host.find("tv_date") != null && ((TextView) host.find("tv_date")).length() > 0, 10000);
            assertTrue(((TextView) host.find("tv_date")).getText().toString().startsWith("有效期至：2026/0"));

            host.steps("back;click:layout_order_pool;until:我知道了;click:tv_sure;click:抢单池;until:tv_illness_description@2;"
                    + "click:tv_illness_description@2;until:rv_illness_image");
            RecyclerView images = (RecyclerView) host.find("rv_illness_image");
            // A layout pass gives the children positions before they are compared.
            host.layOut();
            assertEquals(2, images.getChildCount());
            // Side by side means the second image starts at or after the first one's right edge,
            // not below it.
            assertTrue(images.getChildAt(1).getLeft() >= images.getChildAt(0).getRight());
            // A tap addressed into the picture list must open the photo browser.
            assertTrue(host.step("click:rv_illness_image/2"));
            assertTrue(String.valueOf(host.top()), host.until(PhotoBrowserActivity.class, null));
        } finally {
            ChatHelperTest.stopBackend();
        }
    }

    /**
     * Returns the index of the first AddressBean whose name equals the given one, or -1 when
     * nothing matches or the adapter is not set yet. The polls above rely on this to wait for a
     * level to load.
     */
    private static int position(ListView list, String name) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (name.equals(((AddressBean) list.getAdapter().getItem(i)).getName())) {
                return i;
            }
        }
        return -1;
    }
}
