/*
 * Robolectric tests drive the doctor's drug screens against a local backend, checking list row
 * counts, toasts, dialogs and the records the backend stores. The backend is started before and
 * stopped after each test. Most tests log in with ChatHelperTest.login, build one activity, and
 * poll with settleUntil until asynchronous loads land. The last tests drive the whole app from its
 * start through ProgramHost step scripts. Static state carries from test to test: the ClickGuard
 * click time, the picked pharmacy, the draft store and the cart singleton. So setup resets the
 * click guard, and the pharmacy test clears its pharmacy in a finally block.
 */
package com.lorvizo.onlinehospital.app.mydrugs.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.api.DrugApi;
import com.lorvizo.onlinehospital.app.mydrugs.fragment.PrescribeFragment;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;
import com.lorvizo.onlinehospital.app.patientmanage.PatientManageAllMedicineSuggestedActivity;
import com.lorvizo.onlinehospital.host.ProgramHost;
import com.lorvizo.onlinehospital.http.RetrofitHolder;
import com.lorvizo.picture.lib.basic.PictureSelectorTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.BackendServer;

/** My drugs, prescription records and prescription photos. */
@RunWith(RobolectricTestRunner.class)
public class MyDrugsActivityTest {

    @Before
    public void startBackend() throws Exception {
        // Restarting per test matters to the paging test, which logs in and adds its prescriptions
        // again after a restart.
        BackendServer.start();
        // the click guard keeps the last click of the test before, whose clock ran far ahead of this one's: it starts afresh
        java.lang.reflect.Field last = com.lorvizo.onlinehospital.utils.ClickGuard.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The null receiver works only because lastClickTime is static; if the field is renamed,
        // every test here fails in setup with NoSuchFieldException.
        last.setLong(null, 0L);
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Waits up to 10 s for the list to exist and lay out at least one child, then counts adapter
     * rows without footers. For example, 20 prescriptions under a load-more footer give 20, not
     * 21.
     */
    private static int rows(android.app.Activity screen, int listId) throws InterruptedException {
        ChatHelperTest.settleUntil(() -> screen.findViewById(listId) != null
                && ((ListView) screen.findViewById(listId)).getChildCount() > 0, 10000); // laid out
        ListView list = screen.findViewById(listId);
        return list.getCount() - list.getFooterViewsCount();
    }

    @Test
    public void myDrugsListTheDoctorsOwnMedicineChest() throws Exception {
        ChatHelperTest.login();
        MyDrugsActivity screen = Robolectric.buildActivity(MyDrugsActivity.class).setup().get();
        // The seeded chest holds exactly one drug for the logged-in doctor.
        assertEquals(1, rows(screen, R.id.fragment_my_drugs_lv_content));
    }

    /** Removing a drug from the chest asks first (through the row's swipe menu), then drops the row. */
    @Test
    public void aDrugLeavesTheChestAfterConfirming() throws Exception {
        ChatHelperTest.login();
        MyDrugsActivity screen = Robolectric.buildActivity(MyDrugsActivity.class).setup().get();
        assertEquals(1, rows(screen, R.id.fragment_my_drugs_lv_content));
        ListView list = screen.findViewById(R.id.fragment_my_drugs_lv_content);
        ((ViewGroup) list.getChildAt(0)).getChildAt(1).performClick();
        // Only the dialog's positive button sends the removal; the list is left unchanged until
        // then.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
        // The removal is asynchronous, so this polls until the row count drops to zero.
        ChatHelperTest.settleUntil(() -> list.getCount() - list.getFooterViewsCount() == 0, 10000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fragment_my_drugs_ll_empty).getVisibility());
        // After removal, every stored drug record must read "0" in mine_medicine.
        for (JsonObject drug : BackendServer.store().records("p07_drugs")) {
            assertEquals("0", drug.get("mine_medicine").getAsString());
        }
    }

    @Test
    public void drugRecordsListTheDoctorsPrescriptions() throws Exception {
        ChatHelperTest.login();
        AllDrugsRecordActivity screen = Robolectric.buildActivity(AllDrugsRecordActivity.class).setup().get();
        assertEquals(3, rows(screen, R.id.fragment_prescribe_lv_content)); // 8801 of the pack awaiting confirmation too
    }

    @Test
    public void aPhotoPrescriptionNeedsAPhotoAndSentOnesAreListed() throws Exception {
        ChatHelperTest.login();
        UploadRecipePhotoActivity upload = Robolectric.buildActivity(UploadRecipePhotoActivity.class).setup().get();
        // Submitting before any photo is added must stop at the toast and send nothing.
        upload.findViewById(R.id.activity_upload_recipe_submit_btn).performClick();
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast());

        AllDrugsRecordActivity records = Robolectric.buildActivity(AllDrugsRecordActivity.class).setup().get();
        ((RadioButton) records.findViewById(R.id.activity_all_drugs_record_rb_camera)).setChecked(true);
        assertEquals(1, rows(records, R.id.fragment_camera_lv_content));
    }

    /** 开处方's old-patient link opens the patient picker, as 用药建议 does. */
    @Test
    public void theOldPatientLinkOpensThePatientPicker() throws Exception {
        ChatHelperTest.login();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PrescribeActivity.class)
                .putExtra(PrescribeActivity.HOSPITAL_AUTH_KEY, "pass");
        PrescribeActivity screen = Robolectric.buildActivity(PrescribeActivity.class, start).setup().get();
        screen.findViewById(R.id.activity_prescribe_oldUserTv).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The null check turns a missing start into a failed comparison instead of a
        // NullPointerException.
        assertEquals(PatientManageAllMedicineSuggestedActivity.class.getName(),
                next == null ? null : next.getComponent().getClassName());
    }

    /** Gives the doctor 19 more common prescriptions, 21 in all: one more than a page of the list. */
    private static void addCommonPrescriptions() throws Exception {
        // Each call stores one more template with this diagnosis and an empty medicine list; the
        // same map is reused for all 19.
        java.util.Map<String, String> template = new java.util.HashMap<>();
        template.put("initial_diagnosis", "原发性高血压");
        template.put("medicines", "[]");
        for (int i = 0; i < 19; i++) {
            // execute() runs each request synchronously on the test thread, so all 19 exist before
            // the screen loads; the responses are not checked.
            RetrofitHolder.getApiRetrofit().create(DrugApi.class).addCommonPrescribe(template).execute();
        }
    }

    /** Scrolls the list to its last row and lets the scroll come to rest, as a finger's fling does. */
    private static void scrollToEnd(MyDrugsActivity screen, ListView list) throws InterruptedException {
        // setSelection jumps to the last row; the wait then makes sure that row is really laid out
        // before the end-of-list check runs.
        list.setSelection(list.getCount() - 1);
        ChatHelperTest.settleUntil(() -> list.getLastVisiblePosition() == list.getCount() - 1, 5000);
        ((AbsListView.OnScrollListener) screen.getSupportFragmentManager().findFragmentById(R.id.frame_layout_prescribe))
                .onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Returns only once the page request the scroll started has finished, whether it succeeded
        // or failed.
        ChatHelperTest.settleUntil(() -> !screen.isLoading(), 10000);
    }

    /** The common prescriptions load page 2 at the end after a failed try, and again once refreshed after it. */
    @Test
    public void commonPrescriptionsLoadPageTwoAfterAFailureAndAgainAfterARefresh() throws Exception {
        ChatHelperTest.login();
        addCommonPrescriptions();
        MyDrugsActivity screen = Robolectric.buildActivity(MyDrugsActivity.class).setup().get();
        ((RadioGroup) screen.findViewById(R.id.activity_my_drugs_rg)).getChildAt(2).performClick(); // 处方
        // A page holds 20 rows, so the 21 templates fill page one and leave one for page two.
        assertEquals(20, rows(screen, R.id.fragment_common_prescribe_lv_content));
        ListView list = screen.findViewById(R.id.fragment_common_prescribe_lv_content);
        // With the backend down, the page-two request fails; the test then checks that the list
        // asks for the page again at the next end.
        BackendServer.stop(); // page 2 fails, and is asked for again at the next end
        try {
            scrollToEnd(screen, list);
        } finally {
            // The restart sits in finally so the later steps and stopBackend always find a running
            // backend, even if the scroll throws.
            BackendServer.start();
        }
        // The restarted backend has lost the login and the added templates, so both are set up
        // again before retrying.
        ChatHelperTest.login();
        addCommonPrescriptions();
        // Retrying after the failure must load page two: 20 + 1 = 21 rows.
        scrollToEnd(screen, list);
        assertEquals(21, rows(screen, R.id.fragment_common_prescribe_lv_content));

        // The refresh broadcast reloads from page one, so the list drops back to 20 rows.
        LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent(PrescribeFragment.REFRESH_ACTION));
        ChatHelperTest.settleUntil(() -> !screen.isLoading() && list.getCount() - list.getFooterViewsCount() == 20, 10000);
        // Paging must work again after the refresh: reaching the end loads page two, giving 21
        // rows.
        scrollToEnd(screen, list);
        assertEquals(21, rows(screen, R.id.fragment_common_prescribe_lv_content));
    }

    /** A record without an age, shown in a row that showed another patient's, shows no age. */
    @Test
    public void aRecordWithoutAnAgeShowsNoneInARecycledRow() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean aged = new com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean();
        aged.setAge("35");
        // Two records: the first has age "35", the second has none.
        com.lorvizo.onlinehospital.app.mydrugs.adapter.DrugRecordAdapter records = new com.lorvizo.onlinehospital.app.mydrugs.adapter.DrugRecordAdapter(
                context, java.util.Arrays.asList(aged, new com.lorvizo.onlinehospital.app.mydrugs.bean.ContinuationBean()));
        ViewGroup list = new android.widget.FrameLayout(context);
        // Row 0 is built fresh and shows "35". It is then passed back as convertView for position
        // 1, the way a ListView recycles rows.
        View row = records.getView(1, records.getView(0, null, list), list);
        // The recycled row must clear the age; a leftover "35" would fail here.
        assertEquals("", ((android.widget.TextView) row.findViewById(R.id.adapter_drugs_record_tv_age)).getText().toString());
    }

    /** A drug whose stock comes as the text "null" is shown as off the shelf. */
    @Test
    public void aDrugWithoutStockIsShownOffTheShelf() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean drug = new com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean();
        drug.setNumber("1");
        // The stock is the four-letter text "null", not a Java null, so the row must treat that
        // text as out of stock.
        drug.setQuantity("null");
        View row = new com.lorvizo.onlinehospital.app.mydrugs.adapter.DrugCartEditAdapter(context, "1",
                java.util.Collections.singletonList(drug), null).getView(0, null, new android.widget.FrameLayout(context));
        assertEquals("很抱歉，该商品已下架", ((android.widget.TextView) row.findViewById(R.id.shardow_tv)).getText().toString());
    }

    /** A cart emptied at one pharmacy is still empty after switching to another and back. */
    @Test
    public void anEmptiedCartStaysEmptyAfterSwitchingPharmacyAndBack() throws Exception {
        ChatHelperTest.login();
        // A bare FragmentActivity only supplies the fragment manager that the pharmacy dialog
        // needs.
        androidx.fragment.app.FragmentActivity screen = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean drug = new com.lorvizo.onlinehospital.app.mydrugs.bean.MedicinesBean();
        drug.setMedicine_id("30001");
        // the drug was drafted when the doctor last left pharmacy A; back at A, the cart was emptied
        com.lorvizo.onlinehospital.app.mydrugs.utils.DraftStore.INSTANCE.saveMedicineList("A", java.util.Collections.singletonList(drug));
        com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager.getInstance().clearMedicines();
        // A is the current pharmacy, so the first switch leaves A and the second returns to it.
        com.lorvizo.onlinehospital.navigation.StoreSettings.INSTANCE.setPharmacyId("A");
        try {
            switchPharmacy(screen, "A", "B");
            switchPharmacy(screen, "B", "A");
            // Returning to A must not bring back the stale draft; the cart stays at zero drugs.
            assertEquals(0, com.lorvizo.onlinehospital.app.mydrugs.utils.DrugCartManager.getInstance().getMedicines().size());
        } finally {
            com.lorvizo.onlinehospital.navigation.StoreSettings.INSTANCE.clearStoreInfo(); // the next tests start with no pharmacy picked
        }
    }

    /**
     * Shows the pharmacy switch dialog listing from and to, with from as the current one, and
     * clicks the switch action on the to row.
     */
    private static void switchPharmacy(androidx.fragment.app.FragmentActivity screen, String from, String to) {
        // The two pharmacies differ only in their id, the name made from "药房" plus the id, and
        // "erp" plus the id.
        java.util.List<com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean> pharmacies = new java.util.ArrayList<>();
        for (String id : new String[]{from, to}) {
            pharmacies.add(new com.lorvizo.onlinehospital.app.mydrugs.bean.DoctorBindPharmacyBean(
                    id, "", "0", "药房" + id, "", "", "", "", "erp" + id, "0", "0", "0", false));
        }
        com.lorvizo.onlinehospital.app.mydrugs.dialog.ChoosePharmacySwitchNewDialog.create(
                screen.getSupportFragmentManager(), pharmacies, null, "", from, false, false, null);
        // Running the main looper lets the dialog fragment attach and inflate before its views are
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_bind_pharmacy_view);
        // The RecyclerView has no parent layout pass in this test, so it is measured at 1080 px
        // wide and unbounded height to lay out every row. Without this,
        // findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        // Adapter position 1 is the to pharmacy, second in the list built above.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rtv_change).performClick();
        // Lets the switch's posted work, including any cart restore, finish before the caller
        // checks the cart.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The gallery holds one photo, a file that the upload can read. */
    public static class Photo extends PictureSelectorTest.Media {
        /**
         * Static because Robolectric creates the provider instance itself; the test must set the
         * path before installing the provider.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only the external images URI gets a row; other queries get an empty cursor with the
            // same columns. The seven values follow the column order of the projection the picker
            // asks for.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) cursor.addRow(new Object[]{1L, path, "image/jpeg", 3L, 1, 1, 10L});
            return cursor;
        }
    }

    /** A photo picked from the gallery is uploaded, shown, and sent with the screen's other fields as a photo prescription. */
    @Test
    public void aPickedPhotoIsUploadedAndSent() throws Exception {
        File photo = File.createTempFile("recipe", ".jpg");
        photo.deleteOnExit();
        // The file only needs to exist and be readable for the upload; its three bytes are not an
        // image.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Photo.path = photo.getPath();
        Robolectric.setupContentProvider(Photo.class, MediaStore.AUTHORITY);
        // Without these grants the picker would not query the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ChatHelperTest.login();
        UploadRecipePhotoActivity upload = Robolectric.buildActivity(UploadRecipePhotoActivity.class).setup().get();
        upload.findViewById(R.id.activity_upload_recipe_img_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_get_pic_btn_select).performClick();
        Dialog gallery = ShadowDialog.getLatestDialog();
        // The picker's layout is found by position: child 1 of its content root is the photo grid,
        // and child 2 of child 0 is the confirm button.
        ViewGroup root = (ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
        ((GridView) root.getChildAt(1)).performItemClick(null, 0, 0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
        View shown = upload.findViewById(R.id.activity_upload_recipe_img_01);
        // The thumbnail becomes visible once the photo is picked; waiting until loading also stops
        // makes sure the upload has finished before submitting.
        ChatHelperTest.settleUntil(() -> shown.getVisibility() == View.VISIBLE && !upload.isLoading(), 10000);

        // Counting first lets the new order be read at index before, past any existing orders.
        int before = BackendServer.store().records("p07_proxy_orders").size();
        upload.findViewById(R.id.activity_upload_recipe_submit_btn).performClick();
        ChatHelperTest.settleUntil(() -> BackendServer.store().records("p07_proxy_orders").size() > before, 10000);
        JsonObject sent = BackendServer.store().records("p07_proxy_orders").get(before);
        // The order carries the URL the backend returned for the upload, not the local temp file
        // path.
        assertEquals("/uploads/recipe-photo.png", sent.get("image_urls").getAsString());
        assertEquals("1", sent.get("source").getAsString());
    }

    /** My pharmacy from the home's 我的药房 row: the doctor's drugs, and its search finds a drug on the action key. */
    @Test
    public void myPharmacyListsTheDoctorsDrugsAndItsSearchFindsOne() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        host.step("click:我的药房");
        // The pharmacy list must show the doctor's one seeded drug.
        assertEquals(1, ((RecyclerView) host.top().findViewById(R.id.drug_recycler_view)).getAdapter().getItemCount());
        host.step("click:search_tv");
        host.step("type:activity_drugs_list_edt_term=二甲双胍");
        // The enter step presses the field's action key, which runs the search with no search
        // button.
        host.step("enter:activity_drugs_list_edt_term");
        RecyclerView found = host.top().findViewById(R.id.activity_drugs_list_lv_content);
        assertEquals(1, found.getAdapter().getItemCount());
        // the row offers one of 设为常用 / 取消常用, and 加入我的优选 adds the drug
        org.junit.Assert.assertTrue((host.find("设为常用") == null) != (host.find("取消常用") == null)
                && (host.find("设为常用@2") == null) && (host.find("取消常用@2") == null));
        // step returns false when its target is not found, so this also checks that the add button
        // exists.
        org.junit.Assert.assertTrue(host.step("click:adapter_drugs_item_tv_add_del"));
        org.junit.Assert.assertTrue(host.settle(5000, () -> "添加优选商品成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** From the start: a template made with a drug picked in 我的药房, then edited, is saved and listed. */
    @Test
    public void aTemplateWithADrugFromMyPharmacyIsSavedEditedAndListed() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        // The script's steps are separated by semicolons: click or type by id or text, "until"
        // waits for a view, "end" scrolls to the end of a list, "=" gives the typed text and "@n"
        // picks one of several matches. It closes the start dialogs, builds a template with a drug
        // and a diagnosis, then edits its name.
        host.steps("click:iv_close;click:close_btn;end:rv_doctor_office;click:复诊待开方;click:item_selected_tv;click:template_add_tv;"
                + "click:bottom_cl;type:add_comm_rx_title_edt=降压常用;click:add_drug;until:adapter_drugs_item_tv_name;click:adapter_drugs_item_tv_name@1;click:drugs_submit_tv;"
                + "click:diagnosis_add_tv;until:原发性高血压;click:原发性高血压;click:confirm_tv;click:item_edit_tv@1;type:add_comm_rx_title_edt=降压常用二;"
                + "click:confirm_tv");
        // The list must show the edited name, not the first one.
        assertEquals(true, host.until("降压常用二")); // listed
        JsonObject saved = BackendServer.store().records("p07_templates").stream()
                .filter(t -> "降压常用二".equals(t.get("template_name").getAsString())).findFirst().get();
        // Drug 30001, picked from the pharmacy list, must be in the saved template's medicines.
        assertEquals(true, saved.get("medicines").toString().contains("30001"));
        host.close();
    }

    /** Editing a template diagnosed 2型糖尿病肾病: 2型糖尿病 picked from the common diagnoses is added beside it. */
    @Test
    public void aDiagnosisWithinAnotherOnesNameIsAddedToTheTemplate() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        // Only the start dialogs are closed; the edit screen is opened directly below rather than
        // through the menus.
        host.steps("click:iv_close;click:close_btn");
        com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean template = new com.lorvizo.onlinehospital.app.mydrugs.bean.CommonPrescribeBean();
        template.setTemplate_name("糖肾常用");
        // The diagnosis is a JSON array with one name, the format the edit screen parses.
        template.setDiagnosis_json("[\"2型糖尿病肾病\"]");
        host.top().startActivity(new Intent(host.top(), com.lorvizo.onlinehospital.app.mydrugs.prescription.commonrx.AddCommRXActivity.class)
                .putExtra("bean", template));
        // The picked diagnosis's name is the start of the one already present, so a
        // name-containment check would wrongly treat it as a duplicate.
        host.steps("until:diagnosis_add_tv;click:diagnosis_add_tv;until:2型糖尿病;click:2型糖尿病");
        ViewGroup picked = host.top().findViewById(R.id.diagnoses_layout);
        // Two chips show that the new diagnosis was added beside the existing one rather than
        // taken as already present.
        assertEquals(2, picked.getChildCount());
        host.close();
    }

    /**
     * From the start: 诊断设置 opens and saves a removal, two diagnoses picked in two
     * searches are added and listed when it opens again, and a drug's details open from its usage dialog.
     */
    @Test
    public void diagnosisSettingsSaveARemovalAndTheUsageDialogOpensTheDetail() throws Exception {
        ProgramHost host = ProgramHost.loggedIn();
        // The first edit_tv enters edit mode, clicking a diagnosis marks it for removal, and the
        // second edit_tv saves.
        host.steps("click:iv_close;click:close_btn;click:我的药房;click:template_bind_tv;until:急性上呼吸道感染;click:edit_tv;click:急性上呼吸道感染;click:edit_tv");
        assertEquals(true, host.settle(10000, () -> BackendServer.store().records("p07_used_diseases").size() == 2));
        // The search field is retyped between the two picks, and both picks must survive the
        // second search before confirm.
        host.steps("click:添加常用诊断;type:diagnosis_et=胃炎;until:慢性胃炎;click:慢性胃炎;type:diagnosis_et=高脂;until:高脂血症;click:高脂血症;click:confirm_tv");
        assertEquals(true, host.settle(10000, () -> BackendServer.store().records("p07_used_diseases").size() == 4));
        host.steps("back;click:template_bind_tv");
        // Reopening the settings screen must list both added diagnoses, and its heading must show
        // the count of 4.
        assertEquals(true, host.until("高脂血症") && host.until("慢性胃炎") && host.until("医生常用诊断（4）"));
        // From the test patient's advice page, the record list's second add-drug row opens the
        // usage dialog, whose detail link opens the drug page.
        host.steps("back;back;click:用药建议;click:张伟;click:add_medicine_advice;click:medicine_record_tv;until:ll_add_drug_layout;click:ll_add_drug_layout@2;until:detailTv;click:detailTv");
        assertEquals(true, host.until("格华止 二甲双胍缓释片"));
        assertEquals(DrugDetailActivity.class, host.top().getClass());
        host.close(); // the prescribing screen ends, and its cart with it
    }
}
