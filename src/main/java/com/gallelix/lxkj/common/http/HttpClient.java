/*
 * Each built client sends one POST. execute resolves the address with requestUrl, takes a Retrofit
 * ApiService cached per scheme, host and port, and enqueues the body. Callbacks run through the
 * main-thread Handler, so the loader is dismissed and the listener called on the main thread. A
 * non-2xx status goes to onError. An unreadable or unparsable body and a transport failure go to
 * onFailure, and a parsed body goes to onSuccess.
 */
package com.gallelix.lxkj.common.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 网络请求：new HttpClient.Builder().baseUrl(..).url(..).bodyType(DataType.JSON_OBJECT, X.class).paramsJson(json).build().postJson(listener)
 */
public class HttpClient<T> {

    /**
     * 系统属性，例如 http://127.0.0.1:8080；设置后所有接口地址的协议、主机和端口都换成它
     */
    public static final String HOST_PROPERTY = "lxkj.host";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client for every request and service, so the connection pool and the 15 s connect and 30
     * s read limits are shared.
     */
    private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Keyed by origin root; read and filled only inside the synchronized apiService.
     */
    private static final Map<String, ApiService> SERVICES = new HashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Builder<T> builder;

    private HttpClient(Builder<T> builder) {
        this.builder = builder;
    }

    /**
     * 以 JSON 请求体提交 paramsJson
     */
    public void postJson(OnResultListener<T> listener) {
        // An unset paramsJson sends the empty object {} rather than no body.
        execute(RequestBody.create(JSON, builder.json == null ? "{}" : builder.json), listener);
    }

    /**
     * 提交 paramsFile 的表单（上传文件）
     */
    public void post2(OnResultListener<T> listener) {
        execute(builder.file, listener);
    }

    private void execute(RequestBody body, final OnResultListener<T> listener) {
        // Shown before enqueue and dismissed in both callbacks, so every outcome closes it.
        final ProgressDialog loader = showLoader();
        HttpUrl url = requestUrl(builder.baseUrl, builder.url);
        apiService(url).executePost2(url.toString(), body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dismiss(loader);
                if (!response.isSuccessful()) {
                    listener.onError(response.code(), response.message());
                    return;
                }
                T result;
                try {
                    // string() reads and closes the whole body; an empty body makes Gson return
                    // null, which still reaches onSuccess.
                    result = new Gson().fromJson(response.body().string(), builder.clazz);
                } catch (IOException | JsonParseException e) {
                    listener.onFailure("数据解析失败");
                    return;
                }
                listener.onSuccess(result);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismiss(loader);
                listener.onFailure("网络连接失败，请稍后重试");
            }
        });
    }

    /**
     * url 相对 baseUrl 解析；设置了 HOST_PROPERTY 时换成它的主机
     */
    public static HttpUrl requestUrl(String baseUrl, String url) {
        // Standard relative resolution: a base path ending in /app/ with url user/login gives
        // /app/user/login. A url starting with / replaces the whole path.
        HttpUrl resolved = HttpUrl.get(baseUrl).resolve(url == null ? "" : url);
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            return resolved;
        }
        HttpUrl target = HttpUrl.get(host);
        // Only scheme, host and port change; path and query stay, so the same endpoint is hit on
        // the configured server.
        return resolved.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    private static synchronized ApiService apiService(HttpUrl url) {
        // Cutting to the root path gives one Retrofit per origin; the call gets the full URL
        // string, so the base only has to end in / as Retrofit requires.
        String root = url.newBuilder("/").build().toString();
        ApiService service = SERVICES.get(root);
        if (service == null) {
            service = new Retrofit.Builder().baseUrl(root).client(OK_HTTP_CLIENT)
                    .callbackExecutor(MAIN::post).build().create(ApiService.class);
            SERVICES.put(root, service);
        }
        return service;
    }

    private ProgressDialog showLoader() {
        Context context = builder.context;
        // No context, or an activity already finishing, means no dialog, and dismiss accepts the
        // null.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        // Not cancelable, so the user cannot close it while the request is pending.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    private static void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public static class Builder<T> {
        private Context context;
        private String baseUrl;
        private String url;
        /**
         * Set only through bodyType; execute parses every successful body into it.
         */
        private Class<T> clazz;
        private String json;
        private RequestBody file;

        /**
         * 请求期间显示加载框
         */
        public Builder<T> loader(Context context) {
            this.context = context;
            return this;
        }

        public Builder<T> baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder<T> url(String url) {
            this.url = url;
            return this;
        }

        /**
         * @param type  返回格式，见 DataType；接口都返回 JSON 对象
         * @param clazz 解析成的类
         */
        public Builder<T> bodyType(int type, Class<T> clazz) {
            this.clazz = clazz;
            return this;
        }

        public Builder<T> paramsJson(String json) {
            this.json = json;
            return this;
        }

        public Builder<T> paramsFile(RequestBody file) {
            this.file = file;
            return this;
        }

        public HttpClient<T> build() {
            return new HttpClient<>(this);
        }
    }
}
