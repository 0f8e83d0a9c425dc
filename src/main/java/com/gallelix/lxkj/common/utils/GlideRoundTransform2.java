/*
 * Center-crops the bitmap to the target size, then paints it through a shader as a rounded
 * rectangle, so corners outside the curve stay transparent. Glide shares cached results by equals,
 * hashCode and the disk-cache key, and all three depend only on radius.
 */
package com.gallelix.lxkj.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Glide 圆角：先居中裁剪，再把四角裁成 dp 圆角
 */
public class GlideRoundTransform2 extends BitmapTransformation {

    private static final String ID = "com.gallelix.lxkj.common.utils.GlideRoundTransform2";
    private final float radius;

    public GlideRoundTransform2(Context context, int dp) {
        // dp becomes pixels once, e.g. dp 4 at density 3 gives radius 12.
        radius = context.getResources().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // pool.get returns a bitmap of transparent pixels, which leaves the cut corners clear.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform2 && ((GlideRoundTransform2) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Truncation gives 12.0 and 12.5 the same hash; equal radii still hash equally, which is
        // all equals needs.
        return ID.hashCode() + (int) radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // CHARSET comes from Glide's Key; including radius gives different radii separate disk
        // entries.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
