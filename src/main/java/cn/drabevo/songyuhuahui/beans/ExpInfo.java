/*
 * Mirrors the nested tracking reply: the root holds showapi_res_body, which holds data, a list of
 * entries that each give a context line and a time.
 */
package cn.drabevo.songyuhuahui.beans;

import java.util.List;

/** Courier tracking reply (not wrapped in BaseResponse). */
public class ExpInfo {

    private ShowapiResBodyBean showapi_res_body;

    public ShowapiResBodyBean getShowapi_res_body() { return showapi_res_body; }

    public static class ShowapiResBodyBean {
        private List<DataBean> data;

        public List<DataBean> getData() { return data; }
    }

    /**
     * DataBean is declared beside ShowapiResBodyBean rather than inside it, but it is the element
     * type of that body's data list.
     */
    public static class DataBean {
        private String context;
        private String time;

        public String getContext() { return context; }
        public String getTime() { return time; }
    }
}
