/*
 * Declares the Retrofit endpoints; every method takes its full address through @Url, so one
 * service instance can reach any host. Form posts send a FieldMap, executePost2 sends a raw
 * RequestBody, and the two @Streaming downloads hand back the body unbuffered, one as a Call with
 * extra headers, one as an RxJava Observable.
 */
package com.gallelix.lxkj.common.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    @GET
    Call<ResponseBody> executeGet(@Url String url);

    //    表单提交,参数通过FieldMap传递
    @POST
    @FormUrlEncoded
    Call<ResponseBody> executePost(@Url String url, @FieldMap Map<String, Object> map);

    /**
     * 下载文件
     * @param fileUrl
     * @return
     */
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String fileUrl, @HeaderMap Map<String,String> headerMap);

    //下载文件
    @Streaming
    @GET
    Observable<ResponseBody> downloadFileWithUrlSync(@Url String downloadUrl);

    //    参数通过RequestBody传递
    @POST
    Call<ResponseBody> executePost2(@Url String url, @Body RequestBody requestBody);

}
