/*
 * Shows a team doctor's patients in a list that starts grouped by creation date and switches to
 * groups by initial the first time the side letter bar is touched. The doctor id and two
 * permission flags come from the fragment arguments, and a tap on a patient opens a chat only if
 * either flag is "1". On setup the fragment fetches patients changed since a stored time, then
 * saves the returned time and list. It also observes the stored patients for the doctor and
 * rebuilds the rows, the side bar letters and the date header positions on each change. A scroll
 * listener keeps the sticky header and the side bar selection in step with the first visible row.
 */
package com.lorvizo.onlinehospital.app.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.newim.ChatHelper
import com.lorvizo.onlinehospital.app.patient.entity.SideBarBean
import com.lorvizo.onlinehospital.app.patientmanage.adapter.PatientManageChildAdapter
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientBean
import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientListInfoBean
import com.lorvizo.onlinehospital.app.patientmanage.viewmodel.PatientManageViewModel
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.app.team.model.TeamCount
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.databinding.FragmentTeamPatientSoreTimeBinding
import com.lorvizo.onlinehospital.ui.BaseFragment
import com.lorvizo.onlinehospital.utils.DateTimeUtils
import com.lorvizo.onlinehospital.utils.DialogUtils2
import com.lorvizo.onlinehospital.utils.SharedPrefs
import com.lorvizo.onlinehospital.utils.request.dispatchResult
import com.selrero.imui.widget.IMSideBarView
import debug.log.Logger
import de.greenrobot.event.EventBus
import java.util.Comparator

class MyTeamPatientManageSoreTimeFragment : BaseFragment() {
    companion object {
        const val CHIEF_DOCTOR_ID_KEY = "chief_doctor_id"
        const val PATIENT_MANAGE_AUTH_KEY = "patient_manage_auth"
        const val RECEIVE_SAFEGUARD_AUTH_KEY = "receive_safeguard_auth"
        /**
         * Packs the three values under the key constants so initViews can read them back, where
         * each flag is compared against "1".
         */
        fun newInstance(doctorId: String, patientManageAuth: String,receiveSafeguardAuth: String): MyTeamPatientManageSoreTimeFragment {
            val fragment = MyTeamPatientManageSoreTimeFragment()
            val args = Bundle()
            args.putString(CHIEF_DOCTOR_ID_KEY, doctorId)
            args.putString(PATIENT_MANAGE_AUTH_KEY, patientManageAuth)
            args.putString(RECEIVE_SAFEGUARD_AUTH_KEY, receiveSafeguardAuth)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentTeamPatientSoreTimeBinding
    private val viewModel: PatientManageViewModel by viewModels()
    private lateinit var adapter: PatientManageChildAdapter
    /**
     * Holds the rows in their current order. It is replaced on each query update and then sorted
     * in place by date or by initial, so adapter positions and sticky header lookups index into
     * it.
     */
    private var patientList = mutableListOf<PatientBean>()
    private var sideBarList = mutableListOf<SideBarBean>()
    /**
     * Holds the distinct initials in list order and is filled only by the side bar touch handler.
     * The scroll listener selects side bar entries by their index here, so before the first touch
     * no selection is made.
     */
    private var initials: MutableList<String> = mutableListOf()
    /**
     * Time sent with the fetch, kept in shared preferences under a key that joins the logged-in
     * doctor id and this team doctor id.
     */
    private var lastTime: Long = 0
    private var doctorId = ""
    private var patientManageAuth = "0"
    private var receiveSafeguardAuth = "0"
    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentTeamPatientSoreTimeBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(view: View) {
        arguments?.let {
            // Missing arguments fall back to an empty doctor id and flags of "0", which block chat
            // access.
            doctorId = it.getString(CHIEF_DOCTOR_ID_KEY) ?: ""
            patientManageAuth = it.getString(PATIENT_MANAGE_AUTH_KEY) ?: "0"
            receiveSafeguardAuth = it.getString(RECEIVE_SAFEGUARD_AUTH_KEY) ?: "0"
        }
        // If neither flag equals "1", the click shows a message dialog and stops. Otherwise it
        // opens a chat with the patient uid after every "_2" substring is removed.
        adapter = PatientManageChildAdapter({ patientBean ->
            if (patientManageAuth != "1" && receiveSafeguardAuth != "1") {
                DialogUtils2.showMessageDialog(requireActivity(), "暂无接诊患者权限，可联系首席医生开通！", "我知道了", "", false, null)
                return@PatientManageChildAdapter
            }
            ChatHelper.startChatWithUi(activity, doctorId, patientBean.uid.replace("_2",""),this)
        })
        adapter.setShowSourceTag(true)
        binding.rvTeamPatient.adapter = adapter
        binding.iMSideBarView.setOnTouchCharacterListener(object :
            IMSideBarView.OnCharacterTouchListener {
            // The first touch in date mode (titleType 1) re-sorts patientList by initial and
            // records the first row of each initial. For example, initials B, A, B, C sort to A,
            // B, B, C and give positions 0, 1 and 3. Later touches only scroll.
            override fun onTouchCharacter(character: String) {
                // mode 1 lists patients by time, mode 2 by initial
                if (adapter.titleType == 1) {
                    Logger.d("--------touchCharacterListener---first---")
                    var letterSortPositionArray = mutableListOf<Int>()
                    initials = mutableListOf()
                    sideBarList.clear()
                    if (patientList.size > 1) {
                        // Sorting is in place, so the adapter is told to redraw once the positions
                        // are rebuilt.
                        patientList.sortWith(PatientInitialComparator)
                    }

                    for ((index, item) in patientList.withIndex()) {
                        val sideBarTem = SideBarBean()
                        if (!initials.contains(item.initial)) {
                            sideBarTem.initial = item.initial
                            sideBarTem.position = index
                            sideBarList.add(sideBarTem)
                            letterSortPositionArray.add(index)
                            initials.add(item.initial)
                        }
                    }
                    // Setting mode 2 keeps this block from running again until the observer resets
                    // titleType to 1 on new data.
                    adapter.titleType = 2
                    adapter.letterSortPositions = letterSortPositionArray
                    adapter.notifyDataSetChanged()
                }

                if (sideBarList.size > 0) {
                    if (adapter.titleType == 2) {
                        // Scrolls so the first row of the touched initial sits at the top and
                        // shows that initial in the sticky header. A letter that no patient has
                        // changes nothing.
                        for (item in sideBarList) {
                            if (item.initial == character) {
                                Logger.d("--------smoothScrollToPosition---first---$character")
                                (binding.rvTeamPatient.layoutManager as LinearLayoutManager)
                                    .scrollToPositionWithOffset(item.position, 0)
                                Logger.d("-----binding.tvStickyHead.text----" + binding.tvStickyHead.text)
                                binding.tvStickyHead.text = character
                            }
                        }
                    }
                }
            }
        })

        binding.rvTeamPatient.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstPosition = layoutManager.findFirstVisibleItemPosition()
                // findFirstVisibleItemPosition returns -1 when no row is laid out, and that case
                // is skipped.
                if (firstPosition != -1 && patientList.size > 0) {
                    val initial = patientList[firstPosition].initial
                    if (initials.isNotEmpty()) {
                        for ((index, itemInitial) in initials.withIndex()) {
                            if (itemInitial == initial)
                                binding.iMSideBarView.setSelectIndex(index)
                        }
                    }
                    if (adapter.titleType == 1) {
                        val time = patientList[firstPosition].created_at
                        val date = DateTimeUtils.formatDateSlash(time.toLongOrNull() ?: 0)
                        // Only a row that starts a date group changes the header, so between
                        // groups it keeps the last date shown. A date equal to today's
                        // start-of-day date is shown as the word for today.
                        if (adapter.timeTypePositions.contains(firstPosition)) {
                            if (date == DateTimeUtils.formatDateSlash(DateTimeUtils.startOfTodaySeconds().toLong())) {
                                binding.tvStickyHead.text = "今天"
                            } else {
                                binding.tvStickyHead.text = date
                            }
                        }
                    } else {
                        // In letter mode the header changes only at the first row of each initial.
                        if (adapter.letterSortPositions.contains(firstPosition)) {
                            binding.tvStickyHead.text = patientList[firstPosition].initial
                        }
                    }
                }
            }
        })

        // A missing stored time reads as 0, which is passed to the fetch as "0".
        lastTime = SharedPrefs.getInstance(MSApplication.mContext)
            .getLongData(LoginInfoHolder.getLoginInfo().doctor_id + "_" + doctorId + "_last_time_team_v2", 0L)
        viewModel.fetchPatientListInfo(doctorId, lastTime.toString(), "")

        observeData()
    }

    private fun observeData() {
        // On success the returned lastTime is stored for the next fetch, and a non-empty list is
        // saved through the view model. An empty list leaves the stored patients unchanged.
        viewModel.patientListInfoResult.observe(this) {
            dispatchResult(it, onLoading = {
                showLoading()
            }, onFinally = {
                dismissLoading()
            }, success = { data:PatientListInfoBean ->
                SharedPrefs.getInstance(MSApplication.mContext).setLongData(LoginInfoHolder.getLoginInfo().doctor_id + "_" + doctorId +"_last_time_team_v2",data.lastTime)
                if (data.patientList.isNotEmpty()){
                    viewModel.savePatientList(data.patientList)
                }
            })
        }
       // Each emission of stored patients rebuilds the view in date mode, even if the user had
       // switched to letter mode.
       viewModel.queryPatients(doctorId).observe(this){
           if ((it.isNotEmpty())){
               binding.tvStickyHead.visibility = View.VISIBLE
               binding.emptyLayout.visibility = View.GONE
               binding.iMSideBarView.visibility = View.VISIBLE
               patientList = it as MutableList<PatientBean>
               // Broadcasts the patient count on EventBus.
               EventBus.getDefault().post(TeamCount(patientList.size))
               adapter.submitList(it)

               // This local list shadows the field and only supplies the side bar letters, sorted
               // alphabetically.
               val initials = mutableListOf<String>()
               for (patient in it) {
                   if (!initials.contains(patient.initial)) {
                       initials.add(patient.initial)
                   }
               }
               if (initials.size > 1) {
                   initials.sort()
               }
               binding.iMSideBarView.setCharacters(initials)
               val positionArray = mutableListOf<Int>()
               val timeArray = mutableListOf<String>()

               if (patientList.size > 1) {
                   // Orders newest first by comparing created_at values directly. They are text,
                   // since they are parsed with toLongOrNull, so they compare character by
                   // character.
                   patientList.sortWith(Comparator { o1, o2 ->
                       compareValues(o2.created_at, o1.created_at)
                   })
               }
               // Records the first index of each formatted date, so dates X, X, Y give positions 0
               // and 2. A time that cannot be parsed is formatted as time 0.
               for ((index, item) in patientList.withIndex()) {
                   val time = item.created_at
                   val date = DateTimeUtils.formatDateSlash(time.toLongOrNull() ?: 0)
                   if (!timeArray.contains(date)) {
                       positionArray.add(index)
                       timeArray.add(date)
                   }
               }
               adapter.timeTypePositions = positionArray
               // Mode 1 makes the adapter draw date headers and makes the next side bar touch
               // switch to letter mode.
               adapter.titleType = 1
               adapter.submitList(patientList)
               adapter.notifyDataSetChanged()
           }else{
               // With no patients the header and side bar are hidden and the empty layout shows a
               // no-patients message.
               binding.tvStickyHead.visibility = View.GONE
               binding.iMSideBarView.visibility = View.GONE
               binding.emptyLayout.visibility = View.VISIBLE
               binding.emptyLayout.setEmptyMsg("暂无患者")
           }
       }
    }

    private object PatientInitialComparator:Comparator<PatientBean>{
        override fun compare(o1: PatientBean?, o2: PatientBean?): Int {
            // Both arguments must be non-null, or the !! throws. Initials compare as strings.
            return compareValues(o1!!.initial, o2!!.initial)
        }
    }

    fun onVisibleHook() {
    }

}
