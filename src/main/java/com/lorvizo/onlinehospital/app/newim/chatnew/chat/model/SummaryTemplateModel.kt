/*
 * Backs the summary template group management screen. Each public method builds a request map that
 * starts with the logged-in user's token, then calls SummaryRepository inside launchWithSaveData.
 * It passes that method's own MutableLiveData, and the screen observes the matching read-only
 * view. The companion Factory lets several LifecycleOwners get one shared instance through a named
 * VMStore.
 */
package com.lorvizo.onlinehospital.app.newim.chatnew.chat.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import com.lorvizo.onlinehospital.MSApplication
import com.lorvizo.onlinehospital.app.newim.bean.GroupDataBean
import com.lorvizo.onlinehospital.app.personalcenter.bean.IdentityBean
import com.lorvizo.onlinehospital.app.personalcenter.user.UserPrefs
import com.lorvizo.onlinehospital.data.Result
import com.lorvizo.onlinehospital.utils.FactorySupplier
import com.lorvizo.onlinehospital.utils.StoreSupplier
import com.lorvizo.onlinehospital.utils.VMStore
import com.lorvizo.onlinehospital.utils.request.launchWithSaveData
import com.lorvizo.onlinehospital.utils.vMStores

/**
 * 小结模板管理页面viewmodel
 */
class SummaryTemplateModel : ViewModel() {
    /**
     * 用于持有所请求的身份列表
     */
    private val identityListLiveData = MutableLiveData<Result<List<IdentityBean>>>()
    /**
     * Exposing each mutable holder through a LiveData-typed cast means observers cannot call
     * setValue unless they explicitly downcast.
     */
    val identityList = identityListLiveData as LiveData<Result<List<IdentityBean>>>

    private val groupDataLiveData = MutableLiveData<Result<GroupDataBean>>()
    val groupData = groupDataLiveData as LiveData<Result<GroupDataBean>>

    private val deleteLiveData = MutableLiveData<Result<Any>>()
    val deleteResult = deleteLiveData as LiveData<Result<Any>>

    private val addLiveData = MutableLiveData<Result<Any>>()
    val addResult = addLiveData as LiveData<Result<Any>>

    private val editLiveData = MutableLiveData<Result<Any>>()
    val editResult = editLiveData as LiveData<Result<Any>>

    private val sortLiveData = MutableLiveData<Result<Any>>()
    val sortResult = sortLiveData as LiveData<Result<Any>>

    private val repository by lazy {
        SummaryRepository()
    }

    /**
     * 获取小结分组列表
     */
    fun loadGroups(inputType: String) {
        // Only the first page is requested, with a fixed page size of 20, so this call never
        // fetches groups beyond the twentieth.
        launchWithSaveData(groupDataLiveData) {
            val paramsMap = HashMap<String, String>()
            // The token is read when the launched block runs, not when the view model is created,
            // so a login change between calls is picked up.
            val userKey = UserPrefs.getInstance(MSApplication.mContext).loginKey
            paramsMap.put("user_access_token", userKey)
            paramsMap.put("group_type", inputType)
            paramsMap.put("page", "1")
            paramsMap.put("pagesize", "20")
            repository.fetchGroupList(paramsMap)
        }
    }

    /**
     * 删除分组
     */
    fun deleteGroup(groupId: String, delType: String) {
        launchWithSaveData(deleteLiveData) {
            val paramsMap = HashMap<String, String>()
            val userKey = UserPrefs.getInstance(MSApplication.mContext).loginKey
            paramsMap.put("user_access_token", userKey)
            paramsMap.put("advise_group_id", groupId)
            // delType is sent as del_data exactly as given, with no checks here.
            paramsMap.put("del_data", delType)
            repository.deleteGroup(paramsMap)
        }
    }

    /**
     * 新增分组
     */
    fun addGroup(groupType: String, groupName: String) {
        launchWithSaveData(addLiveData) {
            val paramsMap = HashMap<String, String>()
            val userKey = UserPrefs.getInstance(MSApplication.mContext).loginKey
            paramsMap.put("user_access_token", userKey)
            paramsMap.put("group_type", groupType)
            paramsMap.put("group_name", groupName)
            repository.addGroup(paramsMap)
        }
    }

    /**
     * 编辑分组名称
     */
    fun editGroup(groupName: String, groupId: String) {
        launchWithSaveData(editLiveData) {
            val paramsMap = HashMap<String, String>()
            val userKey = UserPrefs.getInstance(MSApplication.mContext).loginKey
            paramsMap.put("user_access_token", userKey)
            paramsMap.put("group_name", groupName)
            paramsMap.put("advise_group_id", groupId)
            repository.editGroup(paramsMap)
        }
    }

    /**
     * 更新排序
     */
    fun updateSort(ids: String, selectType: String) {
        launchWithSaveData(sortLiveData) {
            val paramsMap = HashMap<String, String>()
            val userKey = UserPrefs.getInstance(MSApplication.mContext).loginKey
            paramsMap.put("user_access_token", userKey)
            // ids is sent as a single string, so the caller must already have joined the reordered
            // group ids into the form the endpoint expects.
            paramsMap.put("ids", ids)
            paramsMap.put("type", selectType)
            repository.updateSort(paramsMap)
        }
    }

    companion object {

        /**
         * This is the key into the global vMStores map. Every Factory call uses this same key, so
         * there is only one store for this model.
         */
        private const val SCOPE_NAME: String = "SameSummaryTemplateModel"

        /**
         * Returns the SummaryTemplateModel held in the VMStore registered under SCOPE_NAME, and
         * creates that store on the first call. ViewModelLazy returns the instance already in the
         * store if there is one. As a result, every owner that comes through here shares the same
         * model and its LiveData. Each call also registers the given owner with the store.
         */
        fun Factory(lifecycleOwner: LifecycleOwner): SummaryTemplateModel {
            //获取对应作用域的ViewModelStore
            val vmStore: VMStore =
                if (vMStores.keys.contains(SCOPE_NAME)) {
                    vMStores[SCOPE_NAME]!!
                } else {
                    //每个作用域创建一份store
                    val store = VMStore()
                    vMStores[SCOPE_NAME] = store
                    store
                }
            //把LifecycleOwner注册到该作用域的VMStore
            vmStore.register(lifecycleOwner)
            //通过这个方法获取同一作用域的ViewModel
            return ViewModelLazy(
                SummaryTemplateModel::class,
                StoreSupplier(vmStore),
                FactorySupplier(null)
            ).value
        }
    }
}
