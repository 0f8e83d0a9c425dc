/*
 * The request runs on an IO thread and saveFile writes the body on that same thread. The File or
 * any error then reaches the observer on the main thread.
 */
package com.gallelix.lxkj.common.netsubscribe;

import android.os.Handler;
import android.os.Looper;

import com.gallelix.lxkj.common.download.FileDownloadObserver;
import com.gallelix.lxkj.common.http.ApiService;
import com.gallelix.lxkj.common.http.HttpClient;

import java.io.File;

import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 下载文件
 */
public class DownloadSubscribe {

    public static void downloadFile(String url, final String destDir, final String fileName, final FileDownloadObserver<File> observer) {
        // Resolving "" keeps url while still applying HttpClient's lxkj.host override.
        HttpUrl fileUrl = HttpClient.requestUrl(url, "");
        Handler main = new Handler(Looper.getMainLooper());
        // A fresh Retrofit with its default client is built per call, so HttpClient's shared
        // timeouts do not apply here.
        new Retrofit.Builder()
                .baseUrl(fileUrl.newBuilder("/").build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class)
                .downloadFileWithUrlSync(fileUrl.toString())
                .subscribeOn(Schedulers.io())
                .map(body -> observer.saveFile(body, destDir, fileName))
                .observeOn(Schedulers.from(main::post))
                .subscribe(observer);
    }
}
