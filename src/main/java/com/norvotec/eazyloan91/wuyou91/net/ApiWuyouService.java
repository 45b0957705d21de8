/*
 * Retrofit interface for the job, home, detail, favourite, participation and switch endpoints.
 * Each method maps to a path relative to the base URL of the Retrofit instance that builds it. GET
 * methods send their arguments as query parameters, and the FormUrlEncoded POST methods send them
 * as form fields. All eight take a sign value and return an RxJava Observable that emits the
 * parsed response bean.
 */
package com.norvotec.eazyloan91.wuyou91.net;

import com.norvotec.eazyloan91.wuyou91.bean.ActionBean;
import com.norvotec.eazyloan91.wuyou91.bean.HomeWuyouBean;
import com.norvotec.eazyloan91.wuyou91.bean.JobCollectStatusBean;
import com.norvotec.eazyloan91.wuyou91.bean.JobDetailBean;
import com.norvotec.eazyloan91.wuyou91.bean.JobMoresBean;
import com.norvotec.eazyloan91.wuyou91.bean.SelectBean;
import com.norvotec.eazyloan91.wuyou91.bean.SwithBean;
import com.norvotec.eazyloan91.wuyou91.bean.TypeBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiWuyouService {
    @GET("material/jobLists.html")
    Observable<SelectBean> jobLists(@Query(value = "sign") String sign);

    /**
     * Returns JobMoresBean, the type FragServiceWuyou.showJobMores takes apart into its two link
     * lists.
     */
    @GET("material/jobMores.html")
    Observable<JobMoresBean> jobMores(@Query(value = "sign") String sign);
    /**
     * A form POST, so sign and zid travel in the request body rather than the URL.
     */
    @FormUrlEncoded
    @POST("material/jobTypeLists.html")
    Observable<TypeBean> getJobTypeLists(@Field(value = "sign") String sign, @Field(value = "zid") String zid);

    /**
     * 首页
     */
    @GET("material/jobHinfos.html")
    Observable<HomeWuyouBean> getJobHinfos(@Query(value="sign") String sign, @Query(value="phone") String phone);

    /**
     * 工作详情
     */
    @FormUrlEncoded
    @POST("material/jobDetails.html")
    Observable<JobDetailBean> getJobDetails(@Field(value="sign") String sign, @Field(value="phone") String phone, @Field(value="id") String jobid);

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("material/jobSetStatus.html")
    Observable<JobCollectStatusBean> getJobSetStatus(@Field(value="sign") String sign, @Field(value="phone") String phone, @Field(value="id") String jobid);

    /**
     * Returns ActionBean, whose enroll, enter and collection lists feed the three views of
     * ActActionWy.
     */
    @FormUrlEncoded
    @POST("material/jobPartake.html")
    Observable<ActionBean> getJobPartake(@Field(value="sign") String sign, @Field(value="phone") String phone);

    /**
     * This one is under apiv1 rather than material and sends only the sign field.
     */
    @FormUrlEncoded
    @POST("apiv1/switchs.html")
    Observable<SwithBean> getSwitchs(@Field(value="sign") String sign);
}
