/*
 * Stand-in for SuspensionIndexBar (mcxtzhang, not served by the registry): an item of a list
 * grouped under tags; SuspensionDecoration draws the tags.
 */
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {

    boolean isShowSuspension();

    String getSuspensionTag();
}
