/*
 * Stand-in for GSYVideoPlayer (not served by the registry): the player manager; nothing plays here,
 * so it only keeps the mute setting.
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    /** Nothing is playing, so there is nothing to release. */
    public static void releaseAllVideos() {
    }
}
