package com.jalnoren.plugin.webview;

import java.util.List;

/**
 * The apps that the box page showed, as the page reports them: {"data":[{"ea1": ...}, ...]}.
 */
public class AppExposureBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String ea1;

        public String getEa1() {
            return ea1;
        }
    }
}
