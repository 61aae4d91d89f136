/*
 * Holds the context needed to open a prescription, such as who initiates it, which consult, order
 * and channel it belongs to, and whether the viewer has permission. Gson maps its JSON names, and
 * Android Parcel passes it between components. writeToParcel writes the fields in constructor
 * order, and CREATOR.createFromParcel reads them back positionally in that same order, so the two
 * must change together. Nullable Booleans are written as a presence flag followed by the value.
 */
package com.lorvizo.onlinehospital.app.mydrugs.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder

/**
 * The last two flags default from chiefDoctorId and the logged-in doctor_id. For example, "" or
 * the current doctor's own id gives isChiefDoctor true and isChiefGroupDoctor false, and any other
 * id flips both.
 */
data class RecipeInfoBean(
	@SerializedName("source") val source: String? = "im", // 可以区分来自那个页面
	@SerializedName("orderStatus") val orderStatus: Boolean? = false, // 订单的状态
	// 处方的来源
	// 0 随访记录： 如果获取不到随访记录的id，使用咨询单的ID 传【当前确诊】
	// 1 人工复诊记录 ：如果获取不到复诊记录id，使用咨询单的ID
	// 2 处方复诊记录 : 先获取处方列表，根据处方ID 获取复诊记录id，如果还是获取不到，使用咨询单的ID
	@SerializedName("recipe_source") var recipeSource: String = "0",
	@SerializedName("initiator") var initiator: String = "1",//是否是主治医生开处方，1主治医生，2副主治医生
	@SerializedName("initiator_user_id") val initiatorUserId: String? = "",//发起人userId
	@SerializedName("new_consult_id") var newConsultId: String? = "", // 咨询单的ID
	@SerializedName("new_dp_recipe_id") val newDpRecipeId: String? = "",// 电子处方
	@SerializedName("new_order_sn") var newOrderSn: String? = "",
	@SerializedName("chief_doctor_id") val chiefDoctorId: String? = "", // 主治医生ID
	@SerializedName("isTeamRecipe") var isTeamRecipe: String? = "0", // app展示用，0=普通订单，1=大病组订单
	@SerializedName("isGroupChat") var isGroupChat: Boolean? = false, // 是不是群聊
	@SerializedName("isHaveServicePermission") val isHaveServicePermission: Boolean = true, // 当前详情是不是具有权限 没权限不能进行处方操作
	@SerializedName("service_pack_id") val servicePackId: String? = "", // 服务包的ID
	@SerializedName("channel_id") val channelId: String? = "", // 会话ID
	val visitPrescribeId: String? = "", // 开方 ID
	val isCost: Boolean = true, // 扣费管理
	val isChiefDoctor: Boolean = chiefDoctorId!!.isEmpty() || chiefDoctorId == LoginInfoHolder.getLoginInfo().doctor_id, // 当前的医生是不是是主治医生
	val isChiefGroupDoctor: Boolean = chiefDoctorId!!.isNotEmpty() && chiefDoctorId != LoginInfoHolder.getLoginInfo().doctor_id // 主治医生不是当前医生
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(source)
		// A null value is written as a single 0, and a non-null value as 1 then 0 or 1, so false
		// becomes 1,0. The reader in createFromParcel reads the second int only after a non-zero
		// flag.
		if (orderStatus == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (orderStatus)
				1
			else 0)
		}
		// These two are non-null, and createFromParcel relies on that through its !! reads.
		parcel.writeString(recipeSource)
		parcel.writeString(initiator)
		parcel.writeString(initiatorUserId)
		parcel.writeString(newConsultId)
		parcel.writeString(newDpRecipeId)
		parcel.writeString(newOrderSn)
		parcel.writeString(chiefDoctorId)
		parcel.writeString(isTeamRecipe)
		if (isGroupChat == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isGroupChat!!)
				1
			else 0)
		}
		parcel.writeInt(if (isHaveServicePermission)
			1
		else 0)
		parcel.writeString(servicePackId)
		parcel.writeString(channelId)
		parcel.writeString(visitPrescribeId)
		parcel.writeInt(if (isCost)
			1
		else 0)
		// The derived flags are written as stored values, so a restored object keeps them instead
		// of recomputing them against whoever is logged in.
		parcel.writeInt(if (isChiefDoctor)
			1
		else 0)
		parcel.writeInt(if (isChiefGroupDoctor)
			1
		else 0)
	}

	/**
	 * Returns 0 because no file descriptors are written.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android looks up the CREATOR field by name to rebuild instances.
	 */
	companion object CREATOR : Parcelable.Creator<RecipeInfoBean> {
		override fun createFromParcel(parcel: Parcel): RecipeInfoBean {
			return RecipeInfoBean(
				parcel.readString(),
				parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<RecipeInfoBean?> {
			return arrayOfNulls(size)
		}
	}
}
