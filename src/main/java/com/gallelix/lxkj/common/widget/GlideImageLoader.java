/*
 * Loads banner images with Glide and shows ic_placeholder0 both while loading and on error.
 */
package com.gallelix.lxkj.common.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallelix.lxkj.common.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图用 Glide 加载图片
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // path arrives as an Object, so anything Glide's load accepts, such as a URL string, a
        // File or a resource id, works.
        Glide.with(context).load(path).apply(new RequestOptions()
                .placeholder(R.mipmap.ic_placeholder0).error(R.mipmap.ic_placeholder0)).into(imageView);
    }
}
