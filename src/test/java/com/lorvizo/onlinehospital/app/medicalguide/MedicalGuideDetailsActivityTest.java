package com.lorvizo.onlinehospital.app.medicalguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.medicalguide.download.activity.DownloadActivity;
import com.lorvizo.onlinehospital.app.medicalguide.search.activity.MedicalGuideSearchActivity;
import com.lorvizo.onlinehospital.host.ProgramHost;
import com.lorvizo.onlinehospital.app.medicalguide.index.activity.MedicalGuideDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Medical guides: a guide opened by its id shows what the server holds for it. */
@RunWith(RobolectricTestRunner.class)
public class MedicalGuideDetailsActivityTest {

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

    @Test
    public void aGuideOpenedByItsIdShowsItsTitleAuthorsAndRelatedGuides() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.lorvizo.onlinehospital.app.home.SharedSteps.login("13800000001");

        Intent intent = new Intent(app, MedicalGuideDetailsActivity.class).putExtra("guide_id", "601");
        MedicalGuideDetailsActivity activity =
                Robolectric.buildActivity(MedicalGuideDetailsActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.activity_medical_guide_details_titleTv);
        settle(10000, () -> title.getText().length() > 0);

        assertEquals("中国高血压防治指南", title.getText().toString());
        assertEquals("中国高血压联盟  ",
                ((TextView) activity.findViewById(R.id.activity_medical_guide_details_authorTitleTv)).getText().toString());
        assertEquals(0, activity.findViewById(R.id.activity_medical_guide_details_relatedGuideLl).getVisibility());

        // A related guide (602) downloaded in a later screen leaves this one still to download.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(MedicalGuideDetailsActivity.downloadFinishAction)
                .putExtra("pdf_file_path", "/guides/602.pdf").putExtra("medical_guide_id", "602"));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.activity_medical_guide_details_downloadTv).performClick();
        assertEquals(DownloadActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Lets the started program run until done, within a ceiling (a busy machine answers later). */
    private static void until(ProgramHost host, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) host.settle(50);
    }

    private static ProgramHost guides() {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:学习");
        host.step("click:临床指南");
        until(host, () -> host.find("中国高血压防治指南") != null && host.find("社区获得性肺炎诊断和治疗指南") != null);
        return host;
    }

    /** From the start: the study tab's guides, the search page's hot words, a hit word's guide and its detail. */
    @Test
    public void theGuideSearchOffersHotWordsWhoseGuidesOpen() {
        ProgramHost host = guides();
        assertNotNull(host.find("中国高血压防治指南"));
        host.step("click:llMedicalGuideSearch");
        until(host, () -> host.top() instanceof MedicalGuideSearchActivity && host.find("肺炎") != null);
        assertTrue(String.valueOf(host.top()), host.top() instanceof MedicalGuideSearchActivity);

        assertTrue(host.step("click:肺炎")); // a hot word searches
        until(host, () -> host.find("社区获得性肺炎诊断和治疗指南") != null);
        assertTrue(host.step("click:社区获得性肺炎诊断和治疗指南"));
        until(host, () -> host.find("activity_medical_guide_details_titleTv") != null
                && ((TextView) host.find("activity_medical_guide_details_titleTv")).getText().length() > 0);
        assertEquals("社区获得性肺炎诊断和治疗指南",
                ((TextView) host.find("activity_medical_guide_details_titleTv")).getText().toString());
    }

    /**
     * A guide collected on its PDF page reads 已收藏 and is listed in 我的收藏's 临床指南; collected off
     * again from there, it reads 收藏 and leaves the list.
     */
    @Test
    public void aGuideCollectedOnItsPdfPageIsListedWhileCollected() {
        ProgramHost host = guides();
        assertEquals("2024.05.10", ((TextView) host.find("medical_guide_item_time@1")).getText().toString()); // the detail's date
        host.steps("click:中国高血压防治指南;until:activity_medical_guide_details_downloadTv;click:activity_medical_guide_details_downloadTv");
        assertTrue(String.valueOf(host.top()), host.until(com.lorvizo.onlinehospital.app.medicalguide.pdf.PDFActivity.class, "pdf_foot_collect_layout"));
        host.step("click:pdf_foot_collect_layout");
        assertTrue(host.until("已收藏"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        host.steps("back;back;back;click:我的;click:tvCollect;until:临床指南;click:临床指南;until:中国高血压防治指南");
        assertNotNull(host.find("社区获得性肺炎诊断和治疗指南")); // the seeded one collected before
        host.steps("click:中国高血压防治指南;until:activity_medical_guide_details_downloadTv;click:activity_medical_guide_details_downloadTv;"
                + "until:已收藏;click:pdf_foot_collect_layout;until:pdf_foot_collect_tv");
        assertTrue(host.settle(10000, () -> "收藏".equals(((TextView) host.find("pdf_foot_collect_tv")).getText().toString())));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        host.steps("back;back;until:社区获得性肺炎诊断和治疗指南");
        assertTrue(host.settle(10000, () -> host.find("中国高血压防治指南") == null)); // the list read again
    }

    /**
     * The guide list's organization filter lists the makers and then only the chosen maker's guides.
     * Its 科室 filter (呼吸内科 picked) lists only that department's guide, 重置 all again. The
     * 科室 popup opens on 全部, which 确定 without a change keeps: the maker's 重置 lists every department's guides.
     */
    @Test
    public void theDepartmentAndOrganizationFiltersListTheirGuides() {
        ProgramHost host = guides();
        assertTrue(host.steps("click:tvFilterDepartment;until:全部;click:tvConfirm"));
        host.step("click:tvFilterOrganization");
        until(host, () -> host.find("tvConfirm") != null && host.find("中国高血压联盟") != null);
        assertTrue(host.step("click:中国高血压联盟")); // the dialog's row, topmost
        host.step("click:tvConfirm");
        until(host, () -> host.find("社区获得性肺炎诊断和治疗指南") == null);

        assertNotNull(host.find("中国高血压防治指南"));
        assertEquals(null, host.find("社区获得性肺炎诊断和治疗指南"));
        assertTrue(host.steps("click:tvFilterOrganization;click:tvReset;back"));
        until(host, () -> host.find("社区获得性肺炎诊断和治疗指南") != null);
        assertNotNull(host.find("中国高血压防治指南"));

        assertTrue(host.steps("click:tvFilterDepartment;until:内科;click:内科;click:呼吸内科;click:tvConfirm"));
        until(host, () -> host.find("中国高血压防治指南") == null);
        assertEquals(null, host.find("中国高血压防治指南"));
        assertNotNull(host.find("社区获得性肺炎诊断和治疗指南"));
        assertTrue(host.steps("click:tvFilterDepartment;click:tvReset;back"));
        until(host, () -> host.find("中国高血压防治指南") != null);
        assertNotNull(host.find("社区获得性肺炎诊断和治疗指南"));
    }
}
