/*
 * Stand-in for SuspensionIndexBar (mcxtzhang, not served by the registry): an item that IndexBar
 * indexes by the text getTarget() gives. Its index tag is the one set with setBaseIndexTag, or
 * else the first character of the target, upper-cased when it is a latin letter, and "#" for any
 * other character (no pinyin conversion here). The tag is also its group header
 * (getSuspensionTag).
 */
package com.mcxtzhang.indexlib.IndexBar.bean;

import com.mcxtzhang.indexlib.suspension.ISuspensionInterface;

import java.util.Locale;

public abstract class BaseIndexPinyinBean implements ISuspensionInterface {

    private String baseIndexTag;

    public abstract String getTarget();

    public String getBaseIndexTag() {
        if (baseIndexTag != null) {
            return baseIndexTag;
        }
        String target = getTarget();
        if (target != null && !target.isEmpty()) {
            char first = target.charAt(0);
            if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
                return String.valueOf(first).toUpperCase(Locale.ROOT);
            }
        }
        return "#";
    }

    public BaseIndexPinyinBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        return getBaseIndexTag();
    }
}
