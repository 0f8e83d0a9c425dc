/*
 * Holds seven String values, each with its own getter and setter and no other logic. An instance
 * comes from the implicit no-argument constructor, and every field stays null until its setter is
 * called.
 */
package com.gallelix.lxkj.main.entity;

public class ActivityTipBean {

    /**
     * result and resultNote are kept apart from the other five fields, which follow as two prefix
     * groups, ms and qc, in the same order as their accessors.
     */
    private String result;
    private String resultNote;
    private String mszddj;
    private String msjg;
    private String mssl;
    private String qczddj;
    private String qcjg;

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

    public String getMszddj() {
        return mszddj;
    }

    public void setMszddj(String mszddj) {
        this.mszddj = mszddj;
    }

    public String getMsjg() {
        return msjg;
    }

    public void setMsjg(String msjg) {
        this.msjg = msjg;
    }

    public String getMssl() {
        return mssl;
    }

    public void setMssl(String mssl) {
        this.mssl = mssl;
    }

    public String getQczddj() {
        return qczddj;
    }

    public void setQczddj(String qczddj) {
        this.qczddj = qczddj;
    }

    public String getQcjg() {
        return qcjg;
    }

    /**
     * Each setter stores its argument as given, null included, with no trimming or format check,
     * so a later getter returns exactly what was last set.
     */
    public void setQcjg(String qcjg) {
        this.qcjg = qcjg;
    }
}
