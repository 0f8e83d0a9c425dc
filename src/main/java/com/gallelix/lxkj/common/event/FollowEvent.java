/*
 * Event carrying postion, isCollect and authorId, set once in the constructor; the fields are
 * public and non-final, so besides the getters they can be read or reassigned directly.
 */
package com.gallelix.lxkj.common.event;

/**
 * <p>Title: FollowEvent</p>
 */
@SuppressWarnings("unused")
public class FollowEvent {

    public int postion;
    public String isCollect;
    public String authorId;

    public FollowEvent(int postion, String isCollect,String authorId) {
        this.postion = postion;
        this.isCollect = isCollect;
        this.authorId = authorId;
    }

    public int getPostion() {
        return postion;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getAuthorId() {
        return authorId;
    }
}
