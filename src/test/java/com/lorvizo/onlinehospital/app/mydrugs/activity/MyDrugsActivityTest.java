package com.lorvizo.onlinehospital.app.mydrugs.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** My drugs (P07 job 5), prescription records (job 2) and prescription photos (job 4). */
@RunWith(RobolectricTestRunner.class)
public class MyDrugsActivityTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    private static int rows(android.app.Activity screen, int listId) throws InterruptedException {
        ChatHelperTest.settleUntil(() -> screen.findViewById(listId) != null
                && ((ListView) screen.findViewById(listId)).getCount() > 0, 5000);
        ListView list = screen.findViewById(listId);
        return list.getCount() - list.getFooterViewsCount();
    }

    @Test
    public void myDrugsListTheDoctorsOwnMedicineChest() throws Exception {
        ChatHelperTest.login();
        MyDrugsActivity screen = Robolectric.buildActivity(MyDrugsActivity.class).setup().get();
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
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_btn_layout).performClick();
        ChatHelperTest.settleUntil(() -> list.getCount() - list.getFooterViewsCount() == 0, 5000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fragment_my_drugs_ll_empty).getVisibility());
        for (JsonObject drug : BackendServer.store().records("p07_drugs")) {
            assertEquals("0", drug.get("mine_medicine").getAsString());
        }
    }

    @Test
    public void drugRecordsListTheDoctorsPrescriptions() throws Exception {
        ChatHelperTest.login();
        AllDrugsRecordActivity screen = Robolectric.buildActivity(AllDrugsRecordActivity.class).setup().get();
        assertEquals(2, rows(screen, R.id.fragment_prescribe_lv_content));
    }

    @Test
    public void aPhotoPrescriptionNeedsAPhotoAndSentOnesAreListed() throws Exception {
        ChatHelperTest.login();
        UploadRecipePhotoActivity upload = Robolectric.buildActivity(UploadRecipePhotoActivity.class).setup().get();
        upload.findViewById(R.id.activity_upload_recipe_submit_btn).performClick();
        assertEquals("请先上传图片", ShadowToast.getTextOfLatestToast());

        AllDrugsRecordActivity records = Robolectric.buildActivity(AllDrugsRecordActivity.class).setup().get();
        ((RadioButton) records.findViewById(R.id.activity_all_drugs_record_rb_camera)).setChecked(true);
        assertEquals(1, rows(records, R.id.fragment_camera_lv_content));
    }
}
