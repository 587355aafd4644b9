/*
 * Requests the flower packages through huachengtaocan. On the main thread it adds a goods row for
 * each returned item, then passes the whole list to showEmpty.
 */
package cn.drabevo.songyuhuahui.feature.home;

import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.TaocanQueryList;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 花城套餐: the flower packages of the city and edition (first page); a row opens the goods
 * detail.
 */
public class FlowerCityAct extends HomeListAct {

    @Override
    protected void load() {
        tvTitle.setText("花城套餐");
        // Only one request is made, with the fixed arguments 100 and 1, so nothing beyond what it
        // returns is loaded.
        addSub().add(ApiFactory.create().huachengtaocan(String.valueOf(SP.get(this, "client", "")), String.valueOf(SP.get(this, "city_id", "1")), 100, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<TaocanQueryList>(this) {
                    @Override
                    public void next(TaocanQueryList bean) {
                        for (TaocanQueryList.ListBean row : bean.getList()) {
                            addGoods(row);
                        }
                        showEmpty(bean.getList());
                    }
                }));
    }
}
