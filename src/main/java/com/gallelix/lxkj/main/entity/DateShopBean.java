/*
 * Holds nineteen String fields, each read and written only through its own getter and setter, with
 * nothing computed, validated or linked between fields. All fields start null and stay so until
 * set. Every value is kept as text, so a caller that needs a number must parse it and handle null
 * or unparsable input itself.
 */
package com.gallelix.lxkj.main.entity;

public class DateShopBean {

    /**
     * result and resultNote are declared first, as in the other two holders. The remaining
     * seventeen fields follow in the same order as their getter and setter pairs below, which
     * keeps each field easy to match to its accessors.
     */
    private String result;
    private String resultNote;
    private String shopcore;
    private String dlzpm;
    private String dxpm;
    private String fks;
    private String lookNum;
    private String cjje;
    private String cjjs;
    private String cjrs;
    private String rjcje;
    private String cjl;
    private String ecgml;
    private String xzjgs;
    private String xzfss;
    private String qmyls;
    private String qmtxe;
    private String dxbfl;
    private String dxxms;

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

    public String getShopcore() {
        return shopcore;
    }

    public void setShopcore(String shopcore) {
        this.shopcore = shopcore;
    }

    public String getDlzpm() {
        return dlzpm;
    }

    public void setDlzpm(String dlzpm) {
        this.dlzpm = dlzpm;
    }

    public String getDxpm() {
        return dxpm;
    }

    public void setDxpm(String dxpm) {
        this.dxpm = dxpm;
    }

    public String getFks() {
        return fks;
    }

    public void setFks(String fks) {
        this.fks = fks;
    }

    /**
     * Accessor names come from the field name with its first letter capitalised, as here with
     * lookNum and getLookNum. Renaming a field therefore means renaming its getter and setter as
     * well, or the pair will no longer match it.
     */
    public String getLookNum() {
        return lookNum;
    }

    public void setLookNum(String lookNum) {
        this.lookNum = lookNum;
    }

    public String getCjje() {
        return cjje;
    }

    public void setCjje(String cjje) {
        this.cjje = cjje;
    }

    public String getCjjs() {
        return cjjs;
    }

    public void setCjjs(String cjjs) {
        this.cjjs = cjjs;
    }

    public String getCjrs() {
        return cjrs;
    }

    public void setCjrs(String cjrs) {
        this.cjrs = cjrs;
    }

    public String getRjcje() {
        return rjcje;
    }

    public void setRjcje(String rjcje) {
        this.rjcje = rjcje;
    }

    public String getCjl() {
        return cjl;
    }

    public void setCjl(String cjl) {
        this.cjl = cjl;
    }

    public String getEcgml() {
        return ecgml;
    }

    public void setEcgml(String ecgml) {
        this.ecgml = ecgml;
    }

    public String getXzjgs() {
        return xzjgs;
    }

    public void setXzjgs(String xzjgs) {
        this.xzjgs = xzjgs;
    }

    public String getXzfss() {
        return xzfss;
    }

    public void setXzfss(String xzfss) {
        this.xzfss = xzfss;
    }

    public String getQmyls() {
        return qmyls;
    }

    public void setQmyls(String qmyls) {
        this.qmyls = qmyls;
    }

    public String getQmtxe() {
        return qmtxe;
    }

    public void setQmtxe(String qmtxe) {
        this.qmtxe = qmtxe;
    }

    public String getDxbfl() {
        return dxbfl;
    }

    public void setDxbfl(String dxbfl) {
        this.dxbfl = dxbfl;
    }

    public String getDxxms() {
        return dxxms;
    }

    /**
     * Like every setter here, this overwrites without any check. Passing null clears the value,
     * and repeated calls keep only the last value passed.
     */
    public void setDxxms(String dxxms) {
        this.dxxms = dxxms;
    }
}
