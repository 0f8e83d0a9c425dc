/*
 * Adapts RxJava's observer to download callbacks: onNext reports success, onError reports failure,
 * and onComplete does nothing. DownloadSubscribe calls saveFile inside the stream on the IO
 * thread. saveFile writes the body to disk in 8 KB chunks and posts each progress value through a
 * main-looper Handler, so onProgress runs on the main thread.
 */
package com.gallelix.lxkj.common.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import io.reactivex.observers.DefaultObserver;
import okhttp3.ResponseBody;

/**
 * 文件下载的观察者：saveFile 在下载线程写文件并报告进度，结果在主线程回调
 */
public abstract class FileDownloadObserver<T> extends DefaultObserver<T> {

    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void onNext(T t) {
        onDownLoadSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onDownLoadFail(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onDownLoadSuccess(T t);

    public abstract void onDownLoadFail(Throwable e);

    public abstract void onProgress(int progress, long total);

    /**
     * 把响应写到 destDir/fileName
     */
    public File saveFile(ResponseBody body, String destDir, String fileName) throws IOException {
        File dir = new File(destDir);
        // A failed mkdirs surfaces as an IOException, which inside the download stream reaches
        // onDownLoadFail.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("无法创建目录 " + destDir);
        }
        File file = new File(dir, fileName);
        // contentLength is -1 when the size is unknown, so progress then stays 0.
        final long total = body.contentLength();
        long sum = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                // Example: total 20000 and sum 8192 give 819200 / 20000 = 40, with integer
                // division dropping .96. sum*100 is long, so large files do not overflow.
                final int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                // progress is a fresh final per chunk, so each posted runnable reports its own
                // value.
                main.post(() -> onProgress(progress, total));
            }
        }
        return file;
    }
}
