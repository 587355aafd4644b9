/*
 * Fills the list screen with the user guide: one title-and-content row for each entry that
 * yonghuzhinan returns, then the empty view if there were none.
 */
package cn.drabevo.songyuhuahui.feature.home;

import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.YonghuZhinanList;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 新手入门: the user guide, one titled entry per row.
 */
public class NewEntryAct extends HomeListAct {

    @Override
    protected void load() {
        tvTitle.setText("新手入门");
        // Results are observed on the main thread because addText and showEmpty change views.
        addSub().add(ApiFactory.create().yonghuzhinan()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<YonghuZhinanList>(this) {
                    @Override
                    public void next(YonghuZhinanList bean) {
                        for (YonghuZhinanList.ListBean row : bean.getList()) {
                            addText(row.getTitle(), row.getContent());
                        }
                        // This runs after the loop, so the empty view reflects the same list that
                        // was just rendered.
                        showEmpty(bean.getList());
                    }
                }));
    }
}
