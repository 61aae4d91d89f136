/*
 * Retrofit declarations of the patient-group HTTP calls, each returning an RxJava Observable of
 * the shared HttpResponse wrapper. Every endpoint is a GET with query parameters, including those
 * that create, edit or delete, and each takes the doctor id. Nothing is sent until a caller
 * subscribes to the returned Observable.
 */
package com.lorvizo.onlinehospital.app.patient.group.api;

import com.lorvizo.onlinehospital.app.patient.entity.AddGroupResult;
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroup;
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroupResult;
import com.lorvizo.onlinehospital.app.patient.entity.Recordtime;
import com.lorvizo.onlinehospital.http.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PatientGroupApi {
    /**
     * Sends both group_ids and old_group_ids for one uid as single strings, so any list must be
     * joined before the call; the response body stays untyped as Object.
     */
    @GET("/v1/group/addgroups")
    Observable<HttpResponse<Object>> addToGroups(@Query("doctor_id") String doctorId,
                                                     @Query("uid") String uid,
                                                     @Query("group_ids") String groupIds,
                                                     @Query("old_group_ids") String oldGroupIds);


    /**
     * The returned PatientGroupResult carries the groups and a last_date whose name matches the
     * last_date parameter of this request.
     */
    @GET("/yl/patient-group/list")
        Observable<HttpResponse<PatientGroupResult>> listGroups(@Query("doctor_id") String doctorId,
                                                        @Query("last_date") String lastDate);

    /**
     * Creates a group from a name; the new group's details come back in AddGroupResult.
     */
    @GET("/yl/patient-group/add")
    Observable<HttpResponse<AddGroupResult>> createGroup(@Query("doctor_id") String doctorId,
                                                 @Query("name") String name);

    /**
     * Takes the patients for one group as a single uids string, like addPatients.
     */
    @GET("/yl/patient-group/delpatient")
    Observable<HttpResponse<Object>> removePatients(@Query("doctor_id") String doctorId,
                                                        @Query("group_id") String groupId,
                                                        @Query("uids") String uids);
                                               

    @GET("/yl/patient-group/addpatient")
    Observable<HttpResponse<Object>> addPatients(@Query("doctor_id") String doctorId,
                                                     @Query("group_id") String groupId,
                                                     @Query("uids") String uids);

    /**
     * Here name comes before group_id, unlike the other group calls, so positional arguments must
     * follow this order.
     */
    @GET("/yl/patient-group/edit")
    Observable<HttpResponse<List<Object>>> editGroup(@Query("doctor_id") String doctorId,
                                             @Query("name") String name,
                                             @Query("group_id") String groupId);

    @GET("/yl/patient-group/del")
    Observable<HttpResponse<List<Object>>> deleteGroup(@Query("doctor_id") String doctorId,
                                               @Query("group_id") String groupId);

    /**
     * Returns a plain list of PatientGroup without the last_date wrapper used by listGroups.
     */
    @GET("/yl/patient-group/list-often")
    Observable<HttpResponse<List<PatientGroup>>> listFrequentGroups(
            @Query("doctor_id") String doctorId);

    /**
     * Fetches the doctor's record time as a Recordtime holding operation_time.
     */
    @GET("/v1/patient/recordtime")
    Observable<HttpResponse<Recordtime>> getRecordTime(
            @Query("doctor_id") String doctorId);
}
