/*
 * Builds three preconfigured pickers from the pickerview library: a linked three-level district
 * picker, a year-month-day date picker and a single-column string picker. Each builder gets
 * Chinese confirm and cancel labels, fixed text sizes, colours from app resources and the caller's
 * selection listener. The methods only build and load data; the returned view is not shown, so the
 * caller must display it and read the chosen indices or date in its listener.
 */
package cn.drabevo.songyuhuahui.utils;

import android.content.Context;
import android.graphics.Color;

import cn.bocweb.db_districts.District;
import cn.drabevo.songyuhuahui.R;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;

import java.util.List;

public class ChooseUtil {
    /**
     * The lists are parallel by index. options2Items.get(i) holds the children of
     * options1Items.get(i), and options3Items.get(i).get(j) holds the children of that child. With
     * linkage on, moving the first wheel repopulates the lower wheels from these lists. The
     * listener receives three indices into them.
     */
    public static OptionsPickerView initCityPickView(Context mContext,
                                                     List<District> options1Items,
                                                     List<List<District>>  options2Items,
                                                     List<List<List< District>>> options3Items,
                                                     OptionsPickerView.OnOptionsSelectListener optionsSelectListener) {
        // 选择城市的 选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(mContext, optionsSelectListener)
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("城市选择")//标题
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(mContext.getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.black_hint))//取消按钮文字颜色
                .setContentTextSize(14)//滚轮文字大小
                .setLinkage(true)
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .build();

        // Data is attached after build. Each wheel starts on index 0 of its level.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器

        return pvOptions;
    }

    /**
     * The setType flags switch on year, month and day and switch off hour, minute and second, so
     * only a date is picked. Unlike the option pickers, this one uses the caller's title and does
     * not dismiss on an outside tap. Its cancel colour comes from colorbg.
     */
    public static TimePickerView initTimePickView(Context mContext,
                                                  TimePickerView.OnTimeSelectListener onTimeSelectListener,
                                                  String title){
        // 时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(mContext, onTimeSelectListener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText(title)//标题
                .setContentSize(14)//滚轮文字大小
                .setTitleSize(16)//标题文字大小
                .setSubCalSize(14)//确定和取消文字大小
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isCyclic(true)//循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(mContext.getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.colorbg))//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        return pvTime;
    }

    /**
     * Uses the same builder settings as the city picker, with the caller's title. The three-wheel
     * settings then apply only to the single wheel that is filled.
     */
    public static OptionsPickerView initPickview(Context mContext,
                                          String title,
                                          List<String> list,
                                          OptionsPickerView.OnOptionsSelectListener optionsSelectListener) {
        // 单列选择器
        OptionsPickerView pickerview = new OptionsPickerView.Builder(mContext, optionsSelectListener)
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText(title)//标题
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(mContext.getResources().getColor(R.color.colorAccent))//确定按钮文字颜色
                .setCancelColor(mContext.getResources().getColor(R.color.black_hint))//取消按钮文字颜色
                .setContentTextSize(14)//滚轮文字大小
                .setLinkage(true)
                .isCenterLabel(false)
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .build();
        // Null second and third levels leave one wheel, so only the first index passed to the
        // listener is meaningful.
        pickerview.setPicker(list, null, null);// 单级选择器
        return pickerview;
    }
}
