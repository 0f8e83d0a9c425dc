/*
 * Reads the named asset fully into memory in 4 KB chunks and decodes it as UTF-8. On IOException,
 * such as a missing asset, it prints the trace and returns "", so callers parsing the result must
 * handle empty text.
 */
package com.gallelix.lxkj.common.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets 下的 json 文件
 */
public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
