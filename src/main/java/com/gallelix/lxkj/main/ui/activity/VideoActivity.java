/*
 * Plays a single video whose URL comes from the "videoUrl" intent extra, in a
 * StandardGSYVideoPlayer. initView builds the player options, including a cover image loaded from
 * the same URL, and then hides the player's own title and back button. The fullscreen button is
 * rewired to go straight into window fullscreen. Sound is unmuted on prepare and on each
 * fullscreen change, and every GSY video is released when the activity is destroyed.
 */
package com.gallelix.lxkj.main.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gallelix.lxkj.common.base.BaseActivity;
import com.gallelix.lxkj.common.base.ViewManager;
import com.gallelix.lxkj.main.R;
import com.gallelix.lxkj.main.R2;
import com.gallelix.lxkj.main.adapter.Relation2Adapter;
import com.gallelix.lxkj.main.entity.ShowDetailsBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity {
    @BindView(R2.id.title_text)
    TextView titleText;
    @BindView(R2.id.detail_player)
    StandardGSYVideoPlayer gsyVideoPlayer;
    private String videoUrl = "";
    private List<ShowDetailsBean.DataListBean> goodsList = new ArrayList<>();
    private Relation2Adapter relationAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {

        // The same URL is used for both the cover image and the stream.
        videoUrl = getIntent().getStringExtra("videoUrl");
        titleText.setText("");

        // The cover view is built in code and handed to the player, with Glide loading it from the
        // video URL and cropping it to fill.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(videoUrl).into(imageView);

        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // Thumb play lets a tap on the cover start playback. Touch gestures and caching are off,
        // automatic rotation is disabled, and the auto-full-with-size and need-lock-full options
        // are turned on.
        gsyVideoOptionBuilder.setThumbPlay(true)
                .setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setUrl(videoUrl)
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setPlayTag("")
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setPlayPosition(1)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // In inline mode the shared manager is unmuted once the stream is ready;
                        // in fullscreen the enter-fullscreen callback does this instead.
                        if (!gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(false);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // Casts the first extra argument to String for the fullscreen player's
                        // title, so it depends on that argument being a String.
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(gsyVideoPlayer);


        // The built-in title and back button are hidden, but the back button still gets a listener
        // that closes the page.
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewManager.getInstance().finishActivity();
            }
        });
        // Replaces the player's default fullscreen handling with resolveFullBtn.
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接全屏
                resolveFullBtn(gsyVideoPlayer);
            }
        });
    }

    private void resolveFullBtn(final StandardGSYVideoPlayer gsyVideoPlayer) {
        //直接全屏
        gsyVideoPlayer.startWindowFullscreen(this, true, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // GSYVideoManager is a shared instance, so every video is released here to stop playback
        // once the page is gone.
        GSYVideoManager.releaseAllVideos();
    }

    @OnClick({R2.id.ll_back})
    public void onViewClicked(View view) {
        // Only ll_back is bound, but the id check keeps other views from closing the page if more
        // are added to @OnClick.
        if (view.getId() == R.id.ll_back) {
            ViewManager.getInstance().finishActivity();
        }
    }

}
