/*
 * Hosts a Flutter screen in an Android activity and answers calls from the Dart side over a single
 * MethodChannel. Launch extras (route, a call payload, chief doctor ID and name) are read in
 * onCreate and getInitialRoute, and the route is handed to the engine. The handler registered in
 * onCreate maps each method name to an inline reply, a native screen, or an asynchronous
 * repository load. Every incoming call stores its Result in pendingResult, which onNewIntent,
 * onActivityResult and the group-selection callback later complete, so replies from native pickers
 * go to whichever call arrived last.
 */
package com.lorvizo.onlinehospital.flutter.enginecache

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.lorvizo.onlinehospital.MainActivity
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.inquirytable.activity.WebTableDetailActivity
import com.lorvizo.onlinehospital.app.inquirytable.utils.SelectClassDialogHelper
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.patient.entity.PatientInnerGroup
import com.lorvizo.onlinehospital.app.patient.group.api.PatientGroupRepository
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.activity.WebArticleActivity
import com.lorvizo.onlinehospital.app.patienteducationcenter.education.view.bean.ArticleListBean
import com.lorvizo.onlinehospital.app.patientmanage.PatientGroupSelectActivity
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.app.team.MyTeamDoctorConsultingRoomActivity
import com.lorvizo.onlinehospital.flutter.FlutterBean
import com.lorvizo.onlinehospital.navigation.FeatureRouter
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import debug.log.Logger
import de.greenrobot.event.EventBus
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.JvmStatic

class YXFlutterActivity : FlutterActivity() {
    private var routerPath : String = "/"
    private var methodChannel: MethodChannel? = null
    /**
     * Overwritten at the start of every channel call, so a reply sent later from onNewIntent,
     * onActivityResult or replyGroupResult completes the most recent call, not necessarily the one
     * that opened the picker.
     */
    private var pendingResult: MethodChannel.Result? = null
    private lateinit var gson: Gson
    /**
     * Holds the logged-in doctor ID at construction; onCreate replaces it with chiefID when a
     * chief ID was passed, and both repository queries use it.
     */
    private var doctorID = LoginInfoHolder.getLoginInfo().getDoctor_id()
    /**
     * Lazy so the intent is read on first use rather than at construction; the first value is
     * cached, so a later setIntent in onNewIntent does not change chiefID or chiefName.
     */
    private val chiefIdProvider =
        lazy { intent?.getStringExtra(CHIEF_ID_EXTRA) ?: "" }
    private val chiefNameProvider =
        lazy { intent?.getStringExtra(CHIEF_NAME_EXTRA) ?: "" }

    private val chiefID: String by chiefIdProvider
    private val chiefName: String by chiefNameProvider
    /**
     * Raw string from the launch intent, returned unchanged to Flutter by getPlanRecordId,
     * getCurrentPatient and getPlanId.
     */
    private var callData: String? = null
    private val patientGroupRepository = PatientGroupRepository()

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBar(R.color.transparent, true)
        routerPath = intent.getStringExtra(ROUTER_PATH_EXTRA) ?: "/"
        callData = intent.getStringExtra(CALL_EXTRA)
        // Example: launched by startWithChief with chiefID "88" gives doctorID "88"; launched by
        // startWithRouter, chiefID is "" and the logged-in doctor ID is kept.
        doctorID = if (chiefID.isEmpty()) LoginInfoHolder.getLoginInfo().getDoctor_id() else chiefID
        // Created after super.onCreate so flutterEngine is available; the channel name must match
        // the one the Dart code opens.
        methodChannel = MethodChannel(flutterEngine?.dartExecutor?.binaryMessenger, "com.selrero.doctor/onlinehosptial")
        // Department values are captured once here; the getClass branch below may overwrite these
        // locals, and later getClass calls see the overwritten values.
        var keshi_id = LoginInfoHolder.getLoginInfo().kid;
        var skeshi_id = LoginInfoHolder.getLoginInfo().skid;
        var keshi_name: String
        // The name prefers the sub-department text, then the department text, then a fixed label;
        // for example, a blank skeshi_text with keshi_text "A" gives "A".
        if ((LoginInfoHolder.getLoginInfo().skeshi_text.isNullOrBlank())) {
            if ((LoginInfoHolder.getLoginInfo().keshi_text.isNullOrBlank())) {
                keshi_name = "全部科室"
            } else {
                keshi_name = LoginInfoHolder.getLoginInfo().keshi_text
            }
        } else {
            keshi_name = LoginInfoHolder.getLoginInfo().skeshi_text;
        }
        methodChannel?.setMethodCallHandler { call, result ->
            pendingResult = result
            when (call.method) {
                "getClass" -> {
                    // In chief-doctor mode the reply carries empty IDs and the fixed label
                    // whatever the login department is.
                    if (chiefID.isNotBlank()) {
                        keshi_id = ""
                        skeshi_id = ""
                        keshi_name = "全部科室"
                    }
                    // The reply is a JSON string built by concatenation, so values are inserted as
                    // they are.
                    result.success("{\"keshi_id\":\"" + keshi_id + "\", \"skeshi_id\":\"" + skeshi_id + "\",\"name\":\"" + keshi_name + "\"}")
                } "selectClass" -> {
                    // The reply is sent only when the dialog callback fires with a choice; when
                    // child is null, the concatenation writes the text null as skeshi_id and the
                    // group name is used.
                    SelectClassDialogHelper.showDialog(this, true) { group, child ->
                        var keshiName = group.keshi_name;
                        if (child != null) {
                            keshiName = child.skeshi_name;
                        }
                        result.success("{\"keshi_id\":\"" + group.keshi_id + "\", \"skeshi_id\":\"" + child?.skeshi_id + "\",\"name\":\"" + keshiName + "\"}");
                    }

                } "getProperties" -> {
                    val versionName = CommonUtils.getVersionName(packageName, this)
                    // Dots are stripped from the version, so "2.3.1" becomes "231".
                    val verionName = versionName.replace(".","") ;
                    val appLoginKey = UserPrefs.getInstance(this.getContext()).getLoginKey();
                    var doctor_name: String? ="";
                    // Role "4" reports the broker name; every other role reports the real name.
                    if (UserPrefs.getInstance(this.getContext()).getRole() == "4"){
                        doctor_name = LoginInfoHolder.getLoginInfo().getBroker_name();
                    }else{
                        doctor_name = LoginInfoHolder.getLoginInfo().getRealname();
                    }
                    Logger.d("I/flutter YXFlutterActivity chiefID->"+chiefID+" , chiefName -> "+chiefName);
                    // currentEnv is always sent as "release"; the chief fields are "" when the
                    // activity was not started with a chief.
                    result.success("{\"appVersion\":\"" + verionName + "\",\"appLoginKey\":\"" + appLoginKey + "\" ,\"appDoctorName\":\"" + doctor_name + "\",\"currentRole\":\"" + UserPrefs.getInstance(this.getContext()).getRole() + "\",\"currentEnv\":\"release\",\"appChiefDoctorId\":\"" + chiefID + "\",\"appChiefDoctorName\":\"" + chiefName + "\"}") }
                // 科普文章搜索
                "pushSelectScienceArticle" -> {
                    // No reply is sent here; pendingResult stays open for onNewIntent or
                    // onActivityResult to complete once the opened screen returns.
                    FeatureRouter.openMyScienceArticle(this, 3, "", chiefID, chiefName)
                } // 问诊表搜索
                "pushSelectAskTable" -> {
                    FeatureRouter.openMyInquiryTable(this, 3, "", chiefID, chiefName)
                } "getPatientsArray" -> { // 获取团队管理的患者列表
                    // The load is asynchronous; the Result is passed in directly, so the reply
                    // still reaches this call even if another call replaces pendingResult
                    // meanwhile.
                    fetchPatients(result)
                }
                "getPlanRecordId" -> {// 获取随访方案执行记录id
                    Logger.d("vTag getPlanRecordId = ${callData}");
                    result.success(callData);
                }
                "getCurrentPatient" -> {
                    Logger.d("vTag getCurrentPatient = ${callData}");
                    result.success(callData);
                } "getPlanId" -> { //获取方案ID
                    Logger.d("vTag getPlanId = ${callData}");
                    result.success(callData);
                }
                "send_patient" -> {
                    // The toast appears before the argument list is checked, and this branch never
                    // calls result.
                    ToastUtils.showToastMessage("已发送");
                     val bean = call.arguments as? Map<*, *>;
                    val patients = bean?.get("patientIds") as? ArrayList<*>;
                    val pats = patients?.map { it.toString() } ?: emptyList();
                    // Exactly one ID opens a chat with that patient; zero or several IDs fall
                    // through to navigation based on chief mode and role, and the activity
                    // finishes in every case.
                    if (pats.size == 1){
                        ChatHelper.startChatWithParams(this, doctorID ?: "", pats[0], null);
                    }else{
                        if (chiefID.isBlank()){
                            val intent = Intent(this, MainActivity::class.java).putExtra("page_type", "switch_patient_tab")
                            startActivity(intent)
                        }else{
                            if (UserPrefs.getInstance(this.getContext()).getRole() == "4"){
                                val intent = Intent(this, MainActivity::class.java)
                                startActivity(intent)
                            }else{
                                MyTeamDoctorConsultingRoomActivity.start(context);
                            }
                        }
                    }
                    finish();
                }
                "pushPlan" -> {
                    // arguments is converted with toString before parsing, so this expects the
                    // Dart side to send a JSON string; the parsed bean is broadcast on the default
                    // EventBus and no reply is sent.
                    val obj: FlutterBean = gson.fromJson(call.arguments.toString(), FlutterBean::class.java);
                    EventBus.getDefault().post(obj);
                }
                "pop_flutter" -> {
                    finish();
                }
                "pushPatients" -> {
                    val bean = call.arguments as? Map<*, *>;
                    val patients = bean?.get("patientIds") as? ArrayList<*>;
                    // Entries are stringified and copied into an ArrayList; a missing patientIds
                    // gives an empty list, and a missing chief_doctor_id gives "".
                    val pats = ArrayList(patients?.map { it.toString() } ?: emptyList());
                    val doctorId = bean?.get("chief_doctor_id")?.toString() ?: "";
                    PatientGroupSelectActivity.start(this, doctorId, uids = pats, sourceType = 5);
                }

                "pushScienceArticleDetail" -> {
                    val bean = call.arguments as? Map<*, *>;
                    val intent = Intent(this, WebArticleActivity::class.java);
                    intent.putExtra(WebArticleActivity.showTypeExtra, "0");
                    val articleBean = ArticleListBean();
                    // Missing title or url arguments become empty strings rather than null.
                    articleBean.title = bean?.get("title")?.toString() ?: "";
                    articleBean.url = bean?.get("url")?.toString() ?: "";
                    intent.putExtra(WebArticleActivity.articleListBeanExtra, articleBean);
                    startActivity(intent);
                }
                // 跳转问诊表详情
                "pushAskTableDetail" -> {
                    // Returns from the handler without replying when the arguments are not a map
                    // or have no questionnaireID; chief_doctor_id may be null.
                    val bean = call.arguments as? Map<*, *> ?: return@setMethodCallHandler
                    val questionnaireID = bean["questionnaireID"]?.toString() ?: return@setMethodCallHandler
                    val chiefDoctorId = bean["chief_doctor_id"]?.toString()
                    WebTableDetailActivity.launch(
                        this,
                        questionnaireID,
                        chiefDoctorId,
                        false,
                        false
                    )
                }
            }
        };

    }

    override fun onPostResume() {
        super.onPostResume()
        // Applied again on each resume as well as in onCreate.
        applyStatusBar(R.color.transparent, true)
    }


    // 从 Intent 读取初始路由
    override fun getInitialRoute(): String {
        // FlutterActivity asks for this when starting the Dart entrypoint; it reads the same extra
        // as onCreate and falls back to "/".
        val route = intent.getStringExtra(ROUTER_PATH_EXTRA) ?: "/"
        routerPath = route
        return route
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent for later reads; the cached chief values
        // keep their first value.
        setIntent(intent)

        // Elvis binds tighter than ==, so a missing type is compared as ""; only "wenzhang" is
        // handled and other intents only update the stored intent.
        if (intent.getStringExtra("type") ?: "" == "wenzhang") {
            var obj : ArticleListBean? = null;
            // With article data the reply carries title, id and url; without it an empty string is
            // sent.
            if (intent.getSerializableExtra("data") != null) {
                obj = intent.getSerializableExtra("data") as ArticleListBean;
                 pendingResult?.let {
                     it.success("{\"title\":\"" + obj?.title + "\", \"articleId\":\"" + obj?.id + "\", \"urlString\":\"" + obj?.url + "\"}");
                }
            }else{
                pendingResult?.success("");
            }
        }
    }

    // 处理问卷、文章及患者选择页面返回的结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked, so a cancelled screen that returns no data yields the
        // empty-string or "[]" replies below.
        if (requestCode == REQUEST_QUESTIONNAIRE) {
            // 获取返回的 title 和 questionnaireID
            val title = data?.getStringExtra("title");
            val id = data?.getStringExtra("questionnaireID");
            // Both title and questionnaireID must be present; if either is blank Flutter receives
            // "".
            if (title.isNullOrBlank() || id.isNullOrBlank()){
                pendingResult?.success("");
            }else{
                pendingResult?.success("{\"title\":\"" + title + "\", \"questionnaireID\":\"" + id + "\"}");
            }
        }else if(requestCode == REQUEST_ARTICLE) {
            var obj : ArticleListBean? = null;
            if (data?.getSerializableExtra("data") != null) {
                obj = data.getSerializableExtra("data") as ArticleListBean;
                pendingResult?.let {
                    it.success("{\"title\":\"" + obj?.title + "\", \"articleId\":\"" + obj?.id + "\", \"urlString\":\"" + obj?.url + "\"}");
                }
            }else{
                pendingResult?.success("");
            }
        }else if (requestCode == REQUEST_PATIENT_SELECT) {
            val selected = data?.getStringArrayListExtra("select_patients")
            // A non-empty selection is answered later by replyGroupResult; null or empty gets "[]"
            // at once.
            if (!selected.isNullOrEmpty()) {
                sendPatientsToGroup(selected)
            } else {
                pendingResult?.success("[]")
            }
        }
        // Called after the replies, so pendingResult is completed before the base class dispatches
        // the result to attached plugins.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun applyStatusBar(colorRes: Int, useDarkIcons: Boolean) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and getColor require API 23, so older devices keep the
        // default bar.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        window.statusBarColor = getColor(colorRes)
        val decor: View = window.decorView
        var flags: Int = decor.systemUiVisibility
        // OR sets the light-status-bar bit for dark icons; AND with the inverted bit clears it and
        // leaves the other flags as they were.
        flags = if (useDarkIcons) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        decor.systemUiVisibility = flags
    }

    companion object {
        @JvmStatic
        fun startWithRouter(context: Context, routerPath: String) {
            val intent = Intent(context, YXFlutterActivity::class.java)
                .putExtra(ROUTER_PATH_EXTRA, routerPath)
            context.startActivity(intent)
        }


        @JvmStatic
        fun startWithChief(
            context: Context,
            routerPath: String,
            call: String,
            chiefID: String,
            chiefName: String
        ) {
            // Supplies all four extras that onCreate and the lazy chief fields read.
            val intent = Intent(context, YXFlutterActivity::class.java)
                .putExtra(ROUTER_PATH_EXTRA, routerPath)
                .putExtra(CALL_EXTRA, call)
                .putExtra(CHIEF_ID_EXTRA, chiefID)
                .putExtra(CHIEF_NAME_EXTRA, chiefName);
            Logger.d("vTag start chiefID-> $chiefID , chiefName -> $chiefName");
            context.startActivity(intent)
        }

        /**
         * Extra keys shared by the starters and the readers; changing one breaks the other side.
         */
        private const val CHIEF_ID_EXTRA = "params_chief_id"
        private const val CHIEF_NAME_EXTRA = "params_chief_name"
        private const val ROUTER_PATH_EXTRA = "params_router_path"
        private const val CALL_EXTRA: String = "params_call"
        /**
         * Public so other code can launch pickers with these codes and have onActivityResult route
         * their replies.
         */
        const val REQUEST_PATIENT_SELECT : Int = 1001;
        const val REQUEST_QUESTIONNAIRE = 2
        const val REQUEST_ARTICLE = 3
    }

    fun onRouteReady() {}

    private fun fetchPatients(result: MethodChannel.Result) {
        // Loads patients for doctorID; on error, onFetchError runs and this method sends nothing.
        patientGroupRepository.loadChiefPatientBeans(
            chief_doctor = doctorID,
            onNext = { patients ->
                replyPatientList(result, this, patients)
            },
            onError = { error ->
                onFetchError(error)
            }
        )
    }

    /**
     * The activity is passed in to reach its gson; a null or empty list replies "[]" before any
     * mapping.
     */
    private fun replyPatientList(
        result: MethodChannel.Result,
        activity: YXFlutterActivity,
        patients: List<PatientBean>?
    ) {
        val list: MutableList<PatientInnerGroup> = ArrayList()
        if (patients.isNullOrEmpty()) {
            result.success("[]")
            return
        }
        patients.forEach {
            // Each PatientBean is copied field by field with gid set to "", so the serialized list
            // carries no group ID.
            val patient = PatientInnerGroup().apply {
                age = it.age
                avatar = it.avatar
                gender = it.gender
                gid = ""
                mobile = it.mobile
                name = it.name
                remarkName = it.remark_name
                uid = it.uid
            }
            list.add(patient)
        }
        // Serialized with the shared Gson into a JSON array string.
        result.success(activity.gson.toJson(list))
    }

    private fun sendPatientsToGroup(selected: List<String>) {
        // Loads beans for the selected uids under doctorID and replies through pendingResult, not
        // a captured Result.
        patientGroupRepository.loadPatientBeans(
            chief_doctor = doctorID,
            uids = selected,
            onNext = { targets ->
                replyGroupResult(this, targets)
            },
            onError = { error ->
                onSendError(error)
            }
        )
    }

    private fun replyGroupResult(activity: YXFlutterActivity, targets: List<*>?) {
        // Null or empty targets reply "[]"; otherwise the list is serialized as it is.
        if (targets.isNullOrEmpty()) {
            activity.pendingResult?.success("[]")
            return
        }
        activity.pendingResult?.success(activity.gson.toJson(targets))
    }

    // 加载失败时忽略
    private fun onFetchError(error: Throwable) {
    }

    // 发送失败时忽略
    private fun onSendError(error: Throwable) {
    }

    /**
     * Runs during construction, before onCreate registers the handler, so the lateinit gson is set
     * before pushPlan or any reply uses it.
     */
    init {
        gson = Gson();
    }
}
