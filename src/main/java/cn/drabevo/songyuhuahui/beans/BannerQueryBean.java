/*
 * Plain data holder for a banner query reply. It holds a size count, a list of entries typed as
 * FlowerQueryBean.Banner, and a nested Ext of four string values.
 */
package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/**
 - ext  : {
 ys   : string
 ysurl: string
 bsurl  : string
 wlurl   : string
 }

 - list  [
 {
 id : integer
 title  : string
 url : string
 }
 ...
 ]

 */
public class BannerQueryBean {

    /**
     * Set independently of list; nothing here keeps it equal to the list's length.
     */
    private int size;
    /**
     * The element type is declared in FlowerQueryBean, so changing that nested class changes what
     * this list holds.
     */
    private List<FlowerQueryBean.Banner> list;
    private Ext ext;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<FlowerQueryBean.Banner> getList() {
        return list;
    }

    public void setList(List<FlowerQueryBean.Banner> list) {
        this.list = list;
    }

    public Ext getExt() {
        return ext;
    }

    public void setExt(Ext ext) {
        this.ext = ext;
    }

    /**
     * Declared static so it can be created without an enclosing BannerQueryBean instance.
     */
    public static class Ext {
        private String ys;
        private String ysurl;
        private String bsurl;
        private String wlurl;

        public String getYs() {
            return ys;
        }

        public void setYs(String ys) {
            this.ys = ys;
        }

        public String getYsurl() {
            return ysurl;
        }

        public void setYsurl(String ysurl) {
            this.ysurl = ysurl;
        }

        public String getBsurl() {
            return bsurl;
        }

        public void setBsurl(String bsurl) {
            this.bsurl = bsurl;
        }

        public String getWlurl() {
            return wlurl;
        }

        public void setWlurl(String wlurl) {
            this.wlurl = wlurl;
        }
    }
}
