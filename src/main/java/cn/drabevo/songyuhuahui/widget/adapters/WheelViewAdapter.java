package cn.drabevo.songyuhuahui.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies item views to a wheel. getItem indexes run from 0 to getItemsCount() minus 1.
 * Registered observers are how the wheel learns that items changed.
 */
public interface WheelViewAdapter {
    /**
     * 获取wheel中的单元项数
     * @return 单元项的数量
     */
    public int getItemsCount();

    /**
     * 从Wheel中获取View
     * @param index 想得到的View的Index
     * @param convertView 可以复用的View，如果没有则为null
     * @param parent 在其中显示View的背景View的值。该值不能返回null
     * @return wheel中index对应的View
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 获取用来显示在wheelview上空View的View，默认底部/顶部虚影
     * @param convertView 复用已经存在的View
     * @param parent background view 该值不能为空
     * @return view shown before/after wheel items or null
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册一个DataSetObserver来监听adapter中的改变
     * @param observer the {@link DataSetObserver}
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * 从wheelview adapter中取消注册DataSetObserver
     * @param observer the {@link DataSetObserver}
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
