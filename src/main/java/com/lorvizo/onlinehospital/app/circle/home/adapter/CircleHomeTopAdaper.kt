/*
 * Binds the header row of the circle home list: a top image banner, a swipeable carousel of
 * pending friend requests, a badge for new messages, and entries to the friend, message and
 * wait-friend screens. The list items are Strings that only mark the row. The real content arrives
 * through setBannerData, bindWaitFriends and setBadgeCount, which write to views that bind stores
 * in fields. Those setters change nothing until bind has run, because the fields start out null.
 * Each bind also requests banner data through BannerAdManager and passes the result to
 * setBannerData, and startBanners and stopBanners drive playback of both carousels.
 */
package com.lorvizo.onlinehospital.app.circle.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eldarex.ads.BannerAdManager
import com.eldarex.http.data.BannerDataBean
import com.lorvizo.onlinehospital.app.circle.bean.WaitFriendBean
import com.lorvizo.onlinehospital.app.circle.bean.WaitFriendsListBean
import com.lorvizo.onlinehospital.app.circle.friend.activity.WaitFriendActivity
import com.lorvizo.onlinehospital.app.circle.friend.adapter.BannerLayoutAdapter
import com.lorvizo.onlinehospital.app.circle.im.activity.MyFriendAndMessageActivity
import com.lorvizo.onlinehospital.app.home.view.BannerImgAdapter
import com.lorvizo.onlinehospital.app.home.view.MyBanner
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder
import com.lorvizo.onlinehospital.databinding.AdaperCircleHomeTopBinding
import com.lorvizo.onlinehospital.utils.CommonUtils
import com.lorvizo.onlinehospital.utils.ToastUtils
import com.lorvizo.onlinehospital.utils.setNoFastClickListener
import com.lorvizo.onlinehospital.widget.CircleStrokeIndicator
import com.plv.thirdpart.blankj.utilcode.util.SizeUtils
import com.youth.banner.listener.OnPageChangeListener

class CircleHomeTopAdaper(val bannerClick: (View, BannerDataBean, Int) -> Unit,
                          val waitFriendClick: (View, WaitFriendBean, Int) -> Unit) :
    ListAdapter<String, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * These views are taken from a bound holder and kept across binds so the public setters can
     * reach them without a holder. The two banners and their companions are captured only on the
     * first bind, while badgeView is replaced on every bind.
     */
    private var topBanner : MyBanner? = null
    private var waitFriendBanner: MyBanner? = null
    private var waitFriendLayout: RelativeLayout? = null
    private var waitFriendTitle: TextView? = null
    private var badgeView: TextView? = null
    private var currentHolder: ViewHolder? = null
    /**
     * Created on first use, one per adapter. It is shared by the page listener and the banner
     * request made in bind.
     */
    private val bannerHelper: BannerAdManager by lazy { BannerAdManager() }


    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(
                oldItem: String,
                newItem: String
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ) = oldItem == newItem
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        createHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bind(holder as ViewHolder, position)
    }


    fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    /**
     * 刷新轮播图
     * @param banners List<BannerDataBean>
     */
    fun setBannerData(banners: List<BannerDataBean>?) {
        // A null or empty list hides the top banner so old images do not stay on screen. Before
        // the first bind both branches do nothing.
        if(banners.isNullOrEmpty()) {
            topBanner?.visibility = View.GONE
        } else {
            topBanner?.visibility = View.VISIBLE
            topBanner?.setDatas(banners)
        }
    }


    fun bindWaitFriends(it: WaitFriendsListBean) {
        // A count of zero or less hides the whole pending-request area. The title text is still
        // updated, so it is correct if the area shows again later.
        if(it.totalcount > 0) {
            waitFriendLayout?.visibility = View.VISIBLE
        } else {
            waitFriendLayout?.visibility = View.GONE
        }
        waitFriendTitle?.text =  "全部${it.totalcount}个请求"
        // The carousel height depends on the count: more than one request gives 191dp, and exactly
        // one gives 178dp.
        if(it.totalcount > 1) {
            waitFriendBanner?.layoutParams?.height = SizeUtils.dp2px(191f)
        } else {
            waitFriendBanner?.layoutParams?.height = SizeUtils.dp2px(178f)
        }
        waitFriendBanner?.setDatas(it.list)
    }

    fun setBadgeCount(count: Int?) {
        // A null count is treated as 0, so null and non-positive counts both hide the badge. For
        // example, 3 shows the text "3".
        if((count ?: 0) > 0) {
            badgeView?.text = (count ?: 0).toString()
            badgeView?.visibility = View.VISIBLE
        } else {
            badgeView?.visibility = View.GONE
        }
    }


    /**
     * 绑定数据
     * @param holder ViewHolder
     * @param position Int
     */
    fun bind(holder: ViewHolder, position: Int) {
        currentHolder = holder
        val binding = holder.binding
        // The top banner is configured only once per adapter. If a later bind uses a different
        // holder, topBanner still points to the first holder's banner view.
        if(topBanner == null) {
            // 格式化图片展示区域的高度
            val width = CommonUtils.getScreenWidth(binding.bannerHome.context)
            val contentViewLayout = binding.bannerHome.layoutParams
            // The height is the screen width minus 24dp, divided by 4.38. Example: a 1080px screen
            // at 3x density gives (1080 - 72) / 4.38 = 230px.
            contentViewLayout.height =
                ((width - CommonUtils.dpToPx(binding.bannerHome.context, 24f)) / 4.38).toInt()
            binding.bannerHome.layoutParams = contentViewLayout
            // The adapter starts empty and setBannerData fills it later. The click handler reads
            // the BannerDataBean from the view's tag and always reports position 0.
            val bannerAdapter = BannerImgAdapter(mutableListOf()) { view ->
                val banner: BannerDataBean = view.tag as BannerDataBean
                bannerClick(view, banner, 0)
            }
            val indicator = CircleStrokeIndicator(binding.bannerHome.context)
            binding.bannerHome
                .setAdapter(bannerAdapter)
                .setIntercept(false)
                .setIndicator(indicator)
                .setIndicatorSelectedColor(Color.WHITE)
                .setIndicatorSelectedWidth(CommonUtils.dpToPx(binding.bannerHome.context,5f) )
                .setIndicatorNormalColor(Color.parseColor("#e5e5e5"))
                .setIndicatorNormalWidth(CommonUtils.dpToPx(binding.bannerHome.context,5f))
                .setBannerRound(CommonUtils.dpToPx(binding.bannerHome.context,8f).toFloat())
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        // 只有当轮播区域激活时才处理
                        if(binding.bannerHome.isActivated) {
                            ToastUtils.showToastMessage("CircleHome")
                            bannerHelper.onBannerClick(position)
                        }
                    }

                    override fun onPageSelected(position: Int) {

                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })
            // Storing the view marks setup as done and gives setBannerData, startBanners and
            // stopBanners something to act on.
            topBanner = binding.bannerHome
        }
        badgeView = binding.rtvFriendNewsNum
        // These click listeners are attached again on every bind, so they always belong to the
        // holder currently shown.
        binding.tvWaitFriend.setNoFastClickListener {
            // 等待好友页面
            WaitFriendActivity.start(it.context)
        }
        // 好友列表
        binding.rlFriend.setNoFastClickListener {
            // This opens the same activity as the message entry. The two are told apart only by
            // the second argument: 1 here and 0 for messages.
            MyFriendAndMessageActivity.start(it.context, 1)

        }
        // 消息列表
        binding.rlFriendNews.setNoFastClickListener {
            MyFriendAndMessageActivity.start(it.context, 0)

        }

        // The wait-friend carousel is set up once with auto-loop turned off, so the user changes
        // pages by swiping. Its data comes from bindWaitFriends.
        if(waitFriendBanner == null) {
            val indicator = CircleStrokeIndicator(binding.bannerLayout.context, false)
            val bannerLayoutAdapter  = BannerLayoutAdapter(mutableListOf()){ view, waitFriendBean, int ->
                waitFriendClick(view, waitFriendBean, int)
            }
            binding.bannerLayout.isAutoLoop(false)
            binding.bannerLayout.setAdapter(bannerLayoutAdapter)
                .setIntercept(false)
                .setIndicator(indicator)
                .setIndicatorSelectedWidth(CommonUtils.dpToPx(binding.bannerLayout.context,5f))
                .setIndicatorSelectedColor(Color.parseColor("#1e6fff"))
                .setIndicatorNormalColor(Color.parseColor("#e5e5e5"))
                .setIndicatorNormalWidth(CommonUtils.dpToPx(binding.bannerLayout.context,5f))
                .setBannerRound(CommonUtils.dpToPx(binding.bannerLayout.context,8f).toFloat())

            // These three are stored together because bindWaitFriends updates all of them.
            waitFriendBanner = binding.bannerLayout
            waitFriendLayout = binding.rrlItem
            waitFriendTitle = binding.tvWaitFriend

        }
        // 加载轮播图数据
        val skid = LoginInfoHolder.getLoginInfo().skid

        // The request runs on every bind, so each rebind of the header fetches banners again. The
        // session skid from the current login info is sent with the request.
        bannerHelper.loadBanners("3", skid, "10") { banners ->
            setBannerData(banners)
        }

    }

    /**
     * 轮播图开始播放
     */
    fun startBanners() {
        // These calls only affect banners that have been captured. Before the first bind both
        // fields are null and nothing happens.
        topBanner?.start()
        waitFriendBanner?.start()
    }

    /**
     * 轮播图停止播放
     */
    fun stopBanners() {
        topBanner?.stop()
        waitFriendBanner?.stop()
    }

    class ViewHolder private constructor(val binding: AdaperCircleHomeTopBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)

                // The view is inflated without attaching it to the parent, because RecyclerView
                // adds the header view itself.
                val binding = AdaperCircleHomeTopBinding.inflate(layoutInflater, parent, false)

                return ViewHolder(binding)
            }
        }
    }

}
