/*
 * Retrofit interface. Each method returns a cold Observable that sends one request per
 * subscription. Gson parses the reply into a JsonObject, and callers read the status codes out of
 * it themselves. The account calls post form-encoded fields under the apiv1 paths.
 */
package com.norvotec.eazyloan91.net;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The calls whose replies are read as raw JSON: the account calls and the location.
 */
public interface ApiService {

    /**
     * 手机号登录: "200" for a registered phone, "201" otherwise.
     */
    @FormUrlEncoded
    @POST("apiv1/login.html")
    Observable<JsonObject> login(@Field(value = "phone") String phone, @Field(value = "platform") String platform);

    /**
     * Posts the phone and platform; the reply comes back unparsed, as a JsonObject.
     */
    @FormUrlEncoded
    @POST("apiv1/sendCode.html")
    Observable<JsonObject> sendCode(@Field(value = "phone") String phone, @Field(value = "platform") String platform);

    /**
     * Takes the same four form fields as codeLogin but posts them to a different path.
     */
    @FormUrlEncoded
    @POST("apiv1/register.html")
    Observable<JsonObject> register(@Field(value = "phone") String phone, @Field(value = "code") String code,
                                    @Field(value = "platform") String platform, @Field(value = "name") String name);

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("apiv1/codeLogin.html")
    Observable<JsonObject> codeLogin(@Field(value = "phone") String phone, @Field(value = "code") String code,
                                     @Field(value = "platform") String platform, @Field(value = "name") String name);

    /**
     * Plain GET with no parameters.
     */
    @GET("apiv1/location.html")
    Observable<JsonObject> getLocation();
}
