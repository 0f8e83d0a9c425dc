/*
 * Uploads a list of local image files as one multipart POST and hands the stored paths from the
 * server back through a callback. Each path becomes a file part under the same part name "file",
 * with an empty map of text fields. A reply whose result code is not "0", and any failure or
 * error, is shown as a toast instead of reaching the callback. The two overloads differ only in
 * that the first passes a Context to the client builder's loader.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.content.Context;

import com.gallelix.lxkj.common.bean.UploadFilesBean;
import com.gallelix.lxkj.common.http.DataType;
import com.gallelix.lxkj.common.http.HttpClient;
import com.gallelix.lxkj.common.http.OnResultListener;
import com.gallelix.lxkj.common.utils.RetrofitTools;
import com.gallelix.lxkj.common.utils.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class UploadImageUtils {


    /**
     * Receives the path list from a successful upload; ondataRe is never called when the upload
     * fails.
     */
    public interface onReinterface {
        void ondataRe(List<String> strings);
    }

    /**
     * Image holds local file paths; strKey and files are parallel arrays, so index i of one
     * matches index i of the other.
     */
    public static void updateImg(List<String> Image, final onReinterface inf, Context mcontext) {
        String[] strKey = new String[Image.size()];
        File[] files = new File[Image.size()];
        // Example: two paths give the keys {"file","file"} and two File objects, so both go out
        // under one repeated part name.
        for (int i = 0; i < Image.size(); i++) {
            strKey[i] = "file";
            files[i] = new File(Image.get(i));
        }

        // No extra text fields are sent; the request carries only the files.
        HashMap<String, String> params = new HashMap<>();
        new HttpClient.Builder()
                .loader(mcontext)
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/imageUploads")
                .bodyType(DataType.JSON_OBJECT, UploadFilesBean.class)
                .paramsFile(RetrofitTools.builder(params, strKey, files).build())
                .build()
                .post2(new OnResultListener<UploadFilesBean>() {
                    @Override
                    public void onSuccess(UploadFilesBean data) {
                        // The comparison is written as "0".equals, so a null result code counts as
                        // a failure and shows the note.
                        if (!"0".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                            return;
                        }
                        inf.ondataRe(data.getPath());
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShortToast(message);
                    }
                });

    }

    /**
     * Same request without a loader Context, for callers that have no Context to pass.
     */
    public static void updateImg(List<String> Image, final onReinterface inf) {
        String[] strKey = new String[Image.size()];
        File[] files = new File[Image.size()];
        for (int i = 0; i < Image.size(); i++) {
            strKey[i] = "file";
            files[i] = new File(Image.get(i));
        }

        HashMap<String, String> params = new HashMap<>();
        new HttpClient.Builder()
                .baseUrl("https://203.0.113.10/jeeplus-vue")
                .url("jeeplus-vue/api/imageUploads")
                .bodyType(DataType.JSON_OBJECT, UploadFilesBean.class)
                .paramsFile(RetrofitTools.builder(params, strKey, files).build())
                .build()
                .post2(new OnResultListener<UploadFilesBean>() {
                    @Override
                    public void onSuccess(UploadFilesBean data) {
                        // Only a result code of "0" counts as success; any other code shows the
                        // server's note and returns.
                        if (!"0".equals(data.getResult())) {
                            ToastUtils.showShortToast(data.getResultNote());
                            return;
                        }
                        inf.ondataRe(data.getPath());
                    }

                    @Override
                    public void onFailure(String error) {
                        ToastUtils.showShortToast(error);
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.showShortToast(message);
                    }
                });

    }
}
