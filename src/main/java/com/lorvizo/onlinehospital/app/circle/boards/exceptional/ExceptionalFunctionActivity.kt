/*
 * Shows a tipping page for one post's doctor, built from intent extras, and lets the user pick one
 * of six preset amounts or type a custom one. A preset tap goes from the adapter callback into
 * selectedMoney and then selectMoney. The pay button sends that amount, times 100, to
 * PayViewModel.rewardPost. The custom dialog sends its amount straight away instead. On success,
 * observePostReward opens ChoosePayTypeActivity. The page also closes itself when a RewardOption
 * event arrives on the default EventBus.
 */
package com.lorvizo.onlinehospital.app.circle.boards.exceptional

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.circle.boards.adapter.ExceptionalMoneyAdapter
import com.lorvizo.onlinehospital.app.circle.boards.data.ExceptionalMoneyBean
import com.lorvizo.onlinehospital.app.circle.boards.dialog.OtherExceptionalMoneyDialog
import com.lorvizo.onlinehospital.app.circle.boards.exceptional.viewmodel.PayViewModel
import com.lorvizo.onlinehospital.app.circle.reward.bean.RewardOption
import com.lorvizo.onlinehospital.databinding.ActivityExceptionalLayoutBinding
import com.lorvizo.onlinehospital.ui.BaseActivity
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.request.showActivityResult
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.selrero.yx_imageloader.ImageLoaderDispatcher
import com.selrero.yx_imageloader.ImageOptionPresets
import de.greenrobot.event.EventBus

/***
 *  打赏模块自己类
 */
class ExceptionalFunctionActivity : BaseActivity() {

    /**
     * Keys for the extras written by start and read back by the lazy properties below.
     */
    companion object {
        const val POST_ID = "post_id"
        const val PIC_HEAD = "pic_head"
        const val DOCTOR_NAME = "doctor_name"
        const val DOCTOR_TITLE = "doctor_title"
        const val DOCTOR_HOSP = "doctor_hosp"
        const val DOCTOR_CLASS = "doctor_class"
        const val DOCTOR_ID = "doctor_id"

        /**
         * Any argument may be null. Its extra then reads back as an empty string.
         */
        @JvmStatic
        fun start(context: Activity,postId:String?,picHead:String?,doctorName:String?,
        doctorTitle:String?,doctorHosp:String?,doctorClass:String?,doctorId:String?) {
            val intent = Intent(context, ExceptionalFunctionActivity::class.java)
            intent.putExtra(POST_ID, postId)
            intent.putExtra(PIC_HEAD, picHead)
            intent.putExtra(DOCTOR_NAME, doctorName)
            intent.putExtra(DOCTOR_TITLE, doctorTitle)
            intent.putExtra(DOCTOR_HOSP, doctorHosp)
            intent.putExtra(DOCTOR_CLASS, doctorClass)
            intent.putExtra(DOCTOR_ID, doctorId)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityExceptionalLayoutBinding

    private lateinit var mMoneyAdapter: ExceptionalMoneyAdapter
    private val payViewModel by viewModels<PayViewModel>()
    //文章id
    private val mPostId by lazy { intent.getStringExtra(POST_ID) ?: "" }
    /**
     * Each extra is read from the intent on first access, with null replaced by "".
     */
    private val picHead by lazy { intent.getStringExtra(PIC_HEAD) ?: "" }
    private val doctorName by lazy { intent.getStringExtra(DOCTOR_NAME) ?: "" }
    private val doctorTitle by lazy { intent.getStringExtra(DOCTOR_TITLE) ?: "" }
    private val doctorHosp by lazy { intent.getStringExtra(DOCTOR_HOSP) ?: "" }
    private val doctorClass by lazy { intent.getStringExtra(DOCTOR_CLASS) ?: "" }
    private val mDoctorId by lazy { intent.getStringExtra(DOCTOR_ID) ?: "" }
    /**
     * The same list object goes to the adapter. Selection is changed by flipping isSelected on
     * these beans in place.
     */
    private val moneyItems: ArrayList<ExceptionalMoneyBean> = ArrayList()
    //选择的金额
    private var selectedMoney = ""
    /**
     * Holds the current text of the leave-message box, kept up to date by afterTextChanged. It is
     * sent as the last argument of rewardPost from the pay button.
     */
    private var rewardType = ""

    /**
     * A light background means no amount is chosen and a darker one means one is.
     */
    private fun updatePayButton() {
        if (TextUtils.isEmpty(selectedMoney)) {
            binding.mtvTruePay.setBackgroundResource(R.drawable.bg_a5c5ff_8)
        } else {
            binding.mtvTruePay.setBackgroundResource(R.drawable.bg_1e6fff_8)
        }
    }


    /**
     * 点击某一个item的处理
     */
    private fun selectMoney(targetIndex: Int) {
        // Only the bean at targetIndex ends up selected, so at most one amount is marked. The
        // adapter callback sets selectedMoney before calling this, so updatePayButton already sees
        // the new value.
        moneyItems.forEachIndexed { index, exceptionalMoneyBean ->
            //判断count
            updatePayButton()
            exceptionalMoneyBean.isSelected = targetIndex == index
        }
        // The whole list is refreshed because the old and new selection can be any two items.
        mMoneyAdapter.notifyDataSetChanged()
    }


    /**
     * Must run after mMoneyAdapter is assigned in onCreate, because the lateinit field is used
     * here.
     */
    private fun initMoneyItems() {
        moneyItems.add(ExceptionalMoneyBean("0.49"))
        moneyItems.add(ExceptionalMoneyBean("0.99"))
        moneyItems.add(ExceptionalMoneyBean("1.99"))
        moneyItems.add(ExceptionalMoneyBean("4.99"))
        moneyItems.add(ExceptionalMoneyBean("9.99"))
        moneyItems.add(ExceptionalMoneyBean("19.99"))
        mMoneyAdapter.submitList(moneyItems)
    }

    private fun initListener() {
        binding.tvHandInputMoney.setNoFastClickListener {
            // The dialog callback stores the typed amount so the success handler forwards it. It
            // then orders at once, passing the dialog's remark rather than rewardType.
            OtherExceptionalMoneyDialog.show(
                supportFragmentManager,rewardType
            ) { count, remark ->

                selectedMoney = count
                // The amount is scaled by 100 and sent as a Double string, so "1" becomes "100.0".
                payViewModel.rewardPost(mPostId, "", (count.toDouble()*100).toString(), mDoctorId, remark)
            }
        }
        binding.mtvTruePay.setNoFastClickListener {
            if (TextUtils.isEmpty(selectedMoney)) {
                ToastUtils.showToast("请选择打赏金额！")
                return@setNoFastClickListener
            }

            // Same scaling as the custom amount: "1" would be sent as "100.0".
            val number = (selectedMoney.toDouble()*100).toString()
            payViewModel.rewardPost(mPostId, "", number, mDoctorId, rewardType)
        }
        binding.ivExceptionalBack.setNoFastClickListener {
            finish()
        }
    }

    /***
     * 监听打赏下单结果，成功后进入支付方式选择
     */
    private fun observePostReward() {
        // The success callback passes whatever selectedMoney holds when the result arrives, along
        // with the server's pay_no and reward_id.
        payViewModel.postRewardLiveData.observe(this) { vs ->
            showActivityResult(vs, success = {
                ChoosePayTypeActivity.start(this, it.pay_no, it.reward_id, selectedMoney)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExceptionalLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //title
        binding.tvExceptionalTitle.text = "打赏"+doctorName
        //注册监听
        EventBus.getDefault().register(this)
        //医生名字 title
        binding.mbtDoctorNameTitle.text = "$doctorName $doctorTitle"
        //医院class
        binding.tvHospitalAndClass.text = "$doctorHosp $doctorClass"
        //头像
        ImageLoaderDispatcher.load(
            this, ImageOptionPresets.doctorHeadOptions()
                .withUrl(picHead).withRound(true).withImageView(binding.civDoctorHead).build()
        )
        //监听打赏留言
        binding.edLeaveMsg.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                rewardType = s.toString()
            }

        })
        mMoneyAdapter = ExceptionalMoneyAdapter { _, bean, position ->
            selectedMoney = bean.moneyStr!!
            selectMoney(position)
        }
        val layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.rvMoney.layoutManager = layoutManager
        binding.rvMoney.adapter = mMoneyAdapter
        // Skips adding the decoration if one is already attached, so spacing does not stack.
        if (binding.rvMoney.itemDecorationCount == 0) {
            binding.rvMoney.addItemDecoration(PatientCasePictureItemDecoration())
        }
        initMoneyItems()
        initListener()
        observePostReward()
    }

    /***
     *  收到事件后关闭页面
     */
    fun onEventMainThread(event: RewardOption) {
        // Any RewardOption posted on the default bus closes this page, whatever its contents.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity from the bus, since it was registered in onCreate.
        EventBus.getDefault().unregister(this)
    }

}
