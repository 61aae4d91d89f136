/*
 * Holds a count summary made of seven nested name-and-count entries plus an overall total_count.
 * The class has no logic beyond getters and setters over these fields.
 */
package com.lorvizo.onlinehospital.data.bean;

/**
 * 首页待处理提示内容
 */

public class HomePendingObtainBean {

    private BdBean bd;
    private DhBean dh;
    private LyBean ly;
    private MzBean mz;
    /**
     * A primitive int, so it reads 0 rather than null when never set; nothing in this class checks
     * it against the sum of the nested counts.
     */
    private int total_count;
    private TgBean tg;
    private TwBean tw;
    private XxBean xx;

    public DhBean getDh() {
        return dh;
    }

    public void setDh(DhBean dh) {
        this.dh = dh;
    }

    public MzBean getMz() {
        return mz;
    }

    public void setMz(MzBean mz) {
        this.mz = mz;
    }

    public LyBean getLy() {
        return ly;
    }

    public void setLy(LyBean ly) {
        this.ly = ly;
    }

    public BdBean getBd() {
        return bd;
    }

    public void setBd(BdBean bd) {
        this.bd = bd;
    }

    public TwBean getTw() {
        return tw;
    }

    public void setTw(TwBean tw) {
        this.tw = tw;
    }

    public TgBean getTg() {
        return tg;
    }

    public void setTg(TgBean tg) {
        this.tg = tg;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public XxBean getXx() {
        return xx;
    }

    public void setXx(XxBean xx) {
        this.xx = xx;
    }

    /**
     * TwBean through BdBean are inner classes, so each instance is tied to an enclosing
     * HomePendingObtainBean and cannot be created without one.
     */
    public class TwBean {

        public String name;
        public int count;
    }

    public class TgBean {

        public String name;
        public int count;
    }

    public class DhBean {

        public String name;
        public int count;
    }
    public class MzBean {

        public String name;
        public int count;
    }

    public class LyBean {

        public String name;
        public int count;
    }

    public class BdBean {

        public String name;
        public int count;
    }

    /**
     * Unlike the six classes above, XxBean is static and can be instantiated on its own.
     */
    public static class XxBean {
        public String name;
        public int count;
    }
}
