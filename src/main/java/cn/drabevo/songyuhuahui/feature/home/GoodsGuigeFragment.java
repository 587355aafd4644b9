/*
 * Shows one text block for the goods passed in the "info" argument, with its name, color, format,
 * kind and stock, one labelled field per line.
 */
package cn.drabevo.songyuhuahui.feature.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseFragment;
import cn.drabevo.songyuhuahui.beans.GoodsIdQueryBean;

/**
 * Second tab of the goods detail: the specification of the goods in the "info" argument.
 */
public class GoodsGuigeFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_frag_guige, container, false);
        // The arguments must hold a GoodsIdQueryBean under "info", or this throws. A null field
        // prints as "null" through string concatenation, so a null color gives "颜色：null".
        GoodsIdQueryBean info = (GoodsIdQueryBean) getArguments().getSerializable("info");
        ((TextView) view.findViewById(R.id.tv_content)).setText("商品名称：" + info.getName()
                + "\n颜色：" + info.getColor() + "\n规格：" + info.getFormat()
                + "\n分类：" + info.getKind() + "\n库存：" + info.getStock());
        return view;
    }
}
