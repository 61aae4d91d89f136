package com.lorvizo.onlinehospital.app.mydrugs.activity;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.RadioButton;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.newim.ChatHelperTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** My drugs (P07 job 5), prescription records (job 2) and prescription photos (job 4). */
@RunWith(RobolectricTestRunner.class)
public class MyDrugsActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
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
