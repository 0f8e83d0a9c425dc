/*
 * Stand-in for the Umeng share/sign-in SDK (not served by the registry): the platforms the app names.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
