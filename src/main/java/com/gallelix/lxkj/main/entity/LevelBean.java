/*
 * Holds twenty-two String fields behind plain getters and setters. Apart from result and
 * resultNote, the fields form five groups with the prefixes xse, lxk, lxdr, ts and hj, and each
 * group has one field for each suffix 1, 7, 15 and 30, giving twenty fields. All fields start
 * null, nothing is computed or checked, and the values stay as text for the caller to parse.
 */
package com.gallelix.lxkj.main.entity;

public class LevelBean {

    private String result;
    private String resultNote;
    /**
     * Within a group the fields are declared with their suffixes out of order, as xse30 here
     * before xse1, while the accessors run 1, 7, 15, 30. Declaration order has no effect on what
     * the getters and setters do, so either order can be kept.
     */
    private String xse30;
    private String xse1;
    private String xse7;
    private String xse15;
    private String lxk15;
    private String lxk1;
    private String lxk7;
    private String lxk30;
    private String lxdr7;
    private String lxdr15;
    private String lxdr1;
    private String lxdr30;
    private String ts7;
    private String ts15;
    private String ts1;
    private String ts30;
    private String hj1;
    private String hj7;
    private String hj15;
    private String hj30;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultNote() {
        return resultNote;
    }

    public void setResultNote(String resultNote) {
        this.resultNote = resultNote;
    }

    /**
     * Accessors are grouped by prefix and ordered by suffix 1, 7, 15, 30. Adding another suffix
     * would need a new field plus a getter and setter in each of the five groups to keep them
     * parallel.
     */
    public String getXse1() {
        return xse1;
    }

    public void setXse1(String xse1) {
        this.xse1 = xse1;
    }

    public String getXse7() {
        return xse7;
    }

    public void setXse7(String xse7) {
        this.xse7 = xse7;
    }

    public String getXse15() {
        return xse15;
    }

    public void setXse15(String xse15) {
        this.xse15 = xse15;
    }

    public String getXse30() {
        return xse30;
    }

    public void setXse30(String xse30) {
        this.xse30 = xse30;
    }

    public String getLxk1() {
        return lxk1;
    }

    public void setLxk1(String lxk1) {
        this.lxk1 = lxk1;
    }

    public String getLxk7() {
        return lxk7;
    }

    public void setLxk7(String lxk7) {
        this.lxk7 = lxk7;
    }

    public String getLxk15() {
        return lxk15;
    }

    public void setLxk15(String lxk15) {
        this.lxk15 = lxk15;
    }

    public String getLxk30() {
        return lxk30;
    }

    public void setLxk30(String lxk30) {
        this.lxk30 = lxk30;
    }

    public String getLxdr1() {
        return lxdr1;
    }

    public void setLxdr1(String lxdr1) {
        this.lxdr1 = lxdr1;
    }

    public String getLxdr7() {
        return lxdr7;
    }

    public void setLxdr7(String lxdr7) {
        this.lxdr7 = lxdr7;
    }

    public String getLxdr15() {
        return lxdr15;
    }

    public void setLxdr15(String lxdr15) {
        this.lxdr15 = lxdr15;
    }

    public String getLxdr30() {
        return lxdr30;
    }

    public void setLxdr30(String lxdr30) {
        this.lxdr30 = lxdr30;
    }

    public String getTs1() {
        return ts1;
    }

    public void setTs1(String ts1) {
        this.ts1 = ts1;
    }

    public String getTs7() {
        return ts7;
    }

    public void setTs7(String ts7) {
        this.ts7 = ts7;
    }

    public String getTs15() {
        return ts15;
    }

    public void setTs15(String ts15) {
        this.ts15 = ts15;
    }

    public String getTs30() {
        return ts30;
    }

    public void setTs30(String ts30) {
        this.ts30 = ts30;
    }

    public String getHj1() {
        return hj1;
    }

    public void setHj1(String hj1) {
        this.hj1 = hj1;
    }

    public String getHj7() {
        return hj7;
    }

    public void setHj7(String hj7) {
        this.hj7 = hj7;
    }

    public String getHj15() {
        return hj15;
    }

    public void setHj15(String hj15) {
        this.hj15 = hj15;
    }

    public String getHj30() {
        return hj30;
    }

    /**
     * Each setter, this one included, stores the reference as passed. A null argument therefore
     * makes the matching getter return null again.
     */
    public void setHj30(String hj30) {
        this.hj30 = hj30;
    }
}
