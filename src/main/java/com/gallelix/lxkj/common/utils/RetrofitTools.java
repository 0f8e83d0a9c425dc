/*
 * Builds a multipart form body: each map entry becomes a text part, then each file becomes a
 * binary part named by the key at the same index.
 */
package com.gallelix.lxkj.common.utils;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传文件的表单：文本参数和文件，files[i] 以 keys[i] 为字段名
 */
public class RetrofitTools {

    public static MultipartBody.Builder builder(Map<String, String> params, String[] keys, File[] files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.addFormDataPart(param.getKey(), param.getValue());
        }
        // keys is read at the same index as files, so it needs at least files.length entries; an
        // empty files array adds only the text parts.
        for (int i = 0; i < files.length; i++) {
            // Each file is sent as application/octet-stream, with its own name as the filename.
            builder.addFormDataPart(keys[i], files[i].getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), files[i]));
        }
        return builder;
    }
}
