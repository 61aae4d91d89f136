/*
 * Room access to patients_group rows for a user and doctor, where the doctor is held in the follow
 * column. Lists are observed as LiveData. Insert replaces on conflict, while entity update and
 * delete match by primary key. The query-based writes identify a group by its group_id.
 */
package com.lorvizo.onlinehospital.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.lorvizo.onlinehospital.app.patientmanage.bean.PatientGroupBean

@Dao
interface PatientGroupDao {

    /**
     * Groups with the highest sort value come first.
     */
    @Query("SELECT * FROM patients_group where user_id = :userId AND follow = :doctorId order by sort desc")
    fun queryGroupList(userId: String, doctorId: String): LiveData<List<PatientGroupBean>>

    @Query("SELECT * FROM patients_group where user_id = :userId AND follow = :doctorId  AND group_name = :name")
    fun queryGroupByName(
        userId: String,
        doctorId: String,
        name: String
    ): LiveData<PatientGroupBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg groups: PatientGroupBean)

    @Update
    fun updateGroups(vararg groups: PatientGroupBean)

    @Delete
    fun deleteGroups(vararg groups: PatientGroupBean)

    /**
     * There is no follow filter, so the group id is removed for every doctor under the user.
     */
    @Query("Delete from patients_group where user_id = :userId AND group_id = :groupId")
    fun deleteGroup(userId: String, groupId: String)

    @Query(
        """
        UPDATE patients_group 
        SET group_name = :name, group_members = :patientIds 
        WHERE user_id = :userId AND follow = :doctorId AND group_id = :groupId 
    """
    )
    /**
     * Both columns are rewritten together, so a caller changing only the members must pass the
     * current name.
     */
    fun updateGroupMembers(
        userId: String,
        doctorId: String,
        groupId: String,
        name: String,
        patientIds: List<String>
    )


}
