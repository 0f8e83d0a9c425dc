/*
 * Stand-in for GSYVideoPlayer (not served by the registry): the player's events; objects[0] is the
 * video title, objects[1] the player.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onEnterFullscreen(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
