package cn.drabevo.songyuhuahui.beans;

/** An uploaded file. */
public class FileBean {

    private String url;

    public String getUrl() { return url; }
}
