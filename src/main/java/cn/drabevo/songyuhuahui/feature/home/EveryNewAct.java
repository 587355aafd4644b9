/*
 * Requests the fresh goods for the stored client and city. On the main thread it adds one goods
 * row per returned item, then passes the whole list to showEmpty.
 */
package cn.drabevo.songyuhuahui.feature.home;

import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.GoodsFreshQueryList;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 每日上新: the new goods of the city and edition; a row opens the goods detail.
 */
public class EveryNewAct extends HomeListAct {

    @Override
    protected void load() {
        tvTitle.setText("每日上新");
        // SP supplies the defaults given here when nothing is stored. The subscription goes into
        // the set returned by addSub.
        addSub().add(ApiFactory.create().goodsFreshQuery(String.valueOf(SP.get(this, "client", "")), String.valueOf(SP.get(this, "city_id", "1")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<GoodsFreshQueryList>(this) {
                    @Override
                    public void next(GoodsFreshQueryList bean) {
                        for (GoodsFreshQueryList.ListBean row : bean.getList()) {
                            addGoods(row);
                        }
                        showEmpty(bean.getList());
                    }
                }));
    }
}
