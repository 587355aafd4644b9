package cn.drabevo.songyuhuahui.basic;

/**
 * Screen callbacks MyObserver uses to end loading and show messages.
 */
public interface BaseView {
    /**
     * 是否加载
     *
     * @param isLoading
     */
    void setLoading(boolean isLoading);

    /**
     * 提示信息
     *
     * @param msg
     */
    void showToast(String msg);
}
