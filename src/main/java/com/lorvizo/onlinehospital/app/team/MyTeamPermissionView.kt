/*
 * Wraps a list whose MyTeamPermissionAdapter receives the permission items and a snapshot of four
 * status flags. Permission changes from the adapter are forwarded to a PermissionListener. The
 * intended order is setPermissionStatus, then setMyTeamPermissionListener, then setPermissionData.
 * Flags set after the adapter is built do not reach it, and the listener must exist before the
 * adapter first reports a change.
 */
package com.lorvizo.onlinehospital.app.team

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lorvizo.onlinehospital.R
import com.lorvizo.onlinehospital.app.team.adapter.MyTeamPermissionAdapter
import com.lorvizo.onlinehospital.app.team.bean.MyTeamInviteTipsBean
import com.lorvizo.onlinehospital.databinding.ViewTeamPermissionBinding

class MyTeamPermissionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    
    private lateinit var binding : ViewTeamPermissionBinding
    /**
     * Created anew on every setPermissionData call, which replaces the list's adapter.
     */
    private lateinit var mTeamPermissionAdapter : MyTeamPermissionAdapter
    /**
     * Passed into the adapter by value at construction; later changes here are not seen by an
     * existing adapter.
     */
    private var serviceAuth : String = "0"
    private var receiveSafeguard : String = "0"
    private var patientManage : String = "0"
    private var businessNData : String = "0"
    
    /**
     * Read only inside the adapter callback; if the callback fires before this is set, the
     * lateinit access throws.
     */
    private lateinit var mMyTeamPermissionListener : PermissionListener
    
    init{
        initView(context)
    }
    
    fun initView(context: Context){
        val root = LayoutInflater.from(context).inflate(R.layout.view_team_permission, this, false)
        addView(root)
        binding = ViewTeamPermissionBinding.bind(root)
    }
    
    fun setPermissionData(permissionItems: List<MyTeamInviteTipsBean>){
        mTeamPermissionAdapter = MyTeamPermissionAdapter(permissionItems, serviceAuth, receiveSafeguard, patientManage, businessNData , { item: MyTeamInviteTipsBean, isChanged: Boolean ->
            mMyTeamPermissionListener.onPermissionChanged(item, isChanged)
        })
        binding.permissionList.adapter = mTeamPermissionAdapter
    }
    
    /**
     * Only stores the flags; call setPermissionData afterwards to rebuild the adapter with them.
     */
    fun setPermissionStatus(serviceAuth: String, receiveSafeguard: String, patientManage: String, businessNData: String){
        this.serviceAuth = serviceAuth
        this.receiveSafeguard = receiveSafeguard
        this.patientManage = patientManage
        this.businessNData = businessNData
    }
    
    fun setMyTeamPermissionListener(myTeamPermissionListener: PermissionListener){
        mMyTeamPermissionListener = myTeamPermissionListener
    }
    
    interface PermissionListener{
        fun onPermissionChanged(permissionBean: MyTeamInviteTipsBean, isChanged: Boolean)
    }
    
}
