/*
 * Holds shared values for the chat module: string keys for intent extras and saved values,
 * broadcast action names, integer codes, fixed ids, and storage paths. Most members are
 * compile-time constants, which are inlined where they are read and do not start class
 * initialization. IS_ENABLED and the path strings are ordinary statics, so the first read of one
 * of them initializes the class. That runs SystemUtils.getAudioDir on ChatHelper's application
 * context, so ChatHelper must already hold a context at that point.
 */
package com.lorvizo.onlinehospital.app.newim;

import com.lorvizo.onlinehospital.app.newim.util.SystemUtils;

public class ImConstants {
    /**
     * Tabs and receivers match these keys and action names by exact string, so a changed value
     * must also change every sender and receiver that uses it.
     */
    public static final String MAIN_TAB_KEY = "main_tab";
    public static final String IM_TAB_TYPE = "im";
    public static final String SWITCH_MAIN_TAB_ACTION = "switch_main_tab";
    public static final String SWITCH_PATIENT_TAB_ACTION = "switch_patient_tab";
    public static final String SWITCH_STUDY_TAB_ACTION = "switch_study_tab";

    public static final String SWITCH_STUDY_LIVE_TAB_ACTION = "switch_study_live_tab";
    public  static final String REFRESH_STUDY_LIVE_TAB_ACTION="refresh_study_live_tab";
    public static final String CHAT_SESSION_KEY = "chat_session_key";
    /**
     * This is neither final nor a compile-time constant, so any code can change it at run time.
     * Reading it triggers class initialization, which computes the paths below.
     */
    public static boolean    IS_ENABLED = true;
    public static final String PAGE_TYPE_KEY = "page_type";
    /**
     * IM_SDK_APP_ID and IM_SDK_APP_ID_PRIMARY hold the same value. Several account type and
     * business id pairs below also repeat each other: types A and B, C and E, business ids F and
     * E, H and I, B and D. Code that compares against one of a pair therefore also matches its
     * twin.
     */
    public static final int IM_SDK_APP_ID = 1400229301;
    public static final int IM_SDK_APP_ID_PRIMARY = 1400229301;
    public static final int IM_SDK_APP_ID_OLD = 1400227418;
    public static final long IM_ACCOUNT_TYPE_A = 29524;
    public static final long IM_ACCOUNT_TYPE_B = 29524;
    public static final long IM_ACCOUNT_TYPE_C = 29515;
    private static final long IM_ACCOUNT_TYPE_D = 29213;
    private static final long IM_ACCOUNT_TYPE_E = 29515;
    public static final long IM_ACCOUNT_TYPE_F = 29478;
    public static final long IM_BIZ_ID_F = 6329;
    public static final long IM_BIZ_ID_E = 6329;
    public static final long IM_BIZ_ID_G = 6308;
    public static final long IM_BIZ_ID_H = 9059;
    public static final long IM_BIZ_ID_I = 9059;
    public static final long IM_BIZ_ID_A = 9061;
    public static final long IM_BIZ_ID_B = 23751;
    public static final long IM_BIZ_ID_C = 23749;

    public static final long IM_BIZ_ID_D = 23751;
    /**
     * These three keys carry a video call's room id, user signature and call type between screens.
     */
    public static final String VIDEO_CALL_ROOM_ID_KEY = "video_call_roomid";
    public static final String VIDEO_CALL_USER_SIG_KEY = "video_call_usersig";
    public static final String VIDEO_CALL_TYPE_KEY = "video_call_type";

    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
    public static final int MODE_5 = 5;
    public static final int MODE_6 = 6;

    public static final String IM_ROB_TIME_KEY = "im_rob_time";
    public static final String IM_QUESTION_TYPE_KEY = "im_question_type";
    public static final String IS_DIRECTIONAL_KEY = "is_directional";
    public static final String NEW_SOURCE_KEY = "new_source";
    public static final String SOURCE_KEY = "source";
    public static final String CHAT_INTERROGATION_ID_KEY = "chat_interrogation_id";
    public static final String CHAT_CONSULT_ID_KEY = "chat_consult_id";
    public static final String CHAT_PATIENT_ID_KEY = "chat_patient_id";
    public static final String CHAT_CHIEF_ID_KEY = "chat_chief_id";
    public static final String CHAT_DISEASE_DESC_KEY = "chat_disease_desc";
    public static final String PEER_KEY = "peer";
    public static final String ORDER_INFO_KEY = "orderinfo";
    public static final String ORDER_INFO_CONSULT_KEY = "orderinfo_consult";
    public static final String ORDER_INFO_VIDEO_KEY = "orderinfo_video";
    public static final String ORDER_INFO_CALL_KEY = "orderinfo_call";
    public static final String CALL_TYPE_KEY = "call_type";

    public static final String CHAT_TAB_KEY = "chat_tab";
    public static final String CHAT_PATIENT_MOBILE_KEY = "chat_patient_mobile";
    public static final String PARAMS_CHAT_PATIENT_MOBILE_DOCTOR_KEY = "params_chat_patient_mobile_doctor";

    public static final String ORDER_TYPE_KEY = "order_type";
    public static final String ORDER_STATE_KEY = "order_state";
    public static final String YILIAN_ORDER_KEY = "yilian_order";

    public static final String CHAT_CUSTOM_KEY = "chat_custom";

    public static final String SOURCE_YYJY_KEY = "source_yyjy";

    public static final String CHAT_ITEM_NO_CLICK_KEY = "chat_item_no_click";

    public static final String FAKE_NOTIFICATION_ACTION = "FakeNotification";


    public static final String PATIENT_EDU_TYPE_KEY = "patient_edu_type";
    public static final String PATIENT_EDU_MSG_CONTENT_KEY = "patient_edu_msg_content";
    public static final String PATIENT_EDU_SHARE_URL_KEY = "patient_edu_share_url";
    public static final String PATIENT_EDU_URL_KEY = "patient_edu_url";
    public static final String PATIENT_EDU_TYPE_ID_KEY = "patient_edu_type_id";


    /**
     * Unlike the short action strings above, this action name is fully qualified, so an intent
     * filter must spell it exactly as written here.
     */
    public static final String ACTION_QUESTION_DETAIL =
            "com.selrero.perfectdoctor.ACTION_QUESTION_DETAIL";
    public static final String EXTRA_PARAMS_KEY = "extra_params";

    public static final String EXTRA_PARAMS_2_KEY = "extra_params_2";

    /**
     * The STATE_ codes are not contiguous: 4 and 6 through 18 are absent.
     */
    public static final int STATE_1 = 1;
    public static final int STATE_2 = 2;
    public static final int STATE_3 = 3;
    public static final int STATE_5 = 5;

    public static final int STATE_19 = 19;

    public static final String REFRESH_MY_ASK_ACTION = "refresh_myask";
    public static final String REFRESH_SYS_ASK_ACTION = "refresh_sysask";

    public static final String ACTION_ADD_PHRASE_NAME = "ACTION_ADD_PHRASE";

    /**
     * Mp3Recorder uses MSG_RECORD_TIME as the Message.what for elapsed-time updates. It stops its
     * loop at MAX_RECORD_SECONDS, but only when a UI handler is set.
     */
    public static final int MSG_RECORD_TIME = 6;
    public static final float MAX_RECORD_SECONDS = 60f;
    /**
     * The paths are built by concatenation once, during class initialization. For example, a root
     * of "/x/audio" gives "/x/audio/record/" and "/x/audio/image/download/". They are mutable, but
     * reassigning IM_ROOT_PATH later does not rebuild the others. VoiceManager's recordPathPrefix
     * likewise copies RECORD_DIR_PATH only once.
     */
    public static String IM_ROOT_PATH = SystemUtils.getAudioDir(ChatHelper.INSTANCE.getAppContext());
    public static String RECORD_DIR_PATH = IM_ROOT_PATH + "/record/";
    public static String RECORD_DOWNLOAD_DIR_PATH = IM_ROOT_PATH + "/record/download/";
    public static String IMAGE_DIR_PATH = IM_ROOT_PATH + "/image/";
    public static String IMAGE_DOWNLOAD_DIR_PATH = IMAGE_DIR_PATH + "download/";
    public static final int SIZE_16 = 16;
    public static final int SIZE_10 = 10;
    public static final int SIZE_100 = 100;
    public static final String IMAGE_DATA_KEY = "image_data";
    public static final String SELF_MESSAGE_KEY = "self_message";

    /**
     * This has the same value as MODE_5 and STATE_5, so code that switches on a raw int cannot
     * tell these apart.
     */
    public static final int ALBUM_BACK_DATA =5;
}
