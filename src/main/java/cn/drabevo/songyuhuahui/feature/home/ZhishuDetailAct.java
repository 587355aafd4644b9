package cn.drabevo.songyuhuahui.feature.home;

import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.FlowerQuery;
import cn.drabevo.songyuhuahui.beans.FlowerQueryBean;
import cn.drabevo.songyuhuahui.beans.Flowercount;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import rx.android.schedulers.AndroidSchedulers;

/**
 * One entry of the flower index (extra "info"): its stem count and meaning, then the flowers to
 * order from flowerQuery; a flower row opens the goods detail.
 */
public class ZhishuDetailAct extends HomeListAct {

    @Override
    protected void load() {
        tvTitle.setText("支数花语");
        Flowercount.ListBean info = (Flowercount.ListBean) getIntent().getSerializableExtra("info");
        addText(info.getTitle(), info.getContent());
        addSub().add(ApiFactory.create().flowerQuery(20, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<FlowerQuery>(this) {
                    @Override
                    public void next(FlowerQuery bean) {
                        for (FlowerQueryBean.ListBean row : bean.getList()) {
                            addGoods(row);
                        }
                    }
                }));
    }
}
