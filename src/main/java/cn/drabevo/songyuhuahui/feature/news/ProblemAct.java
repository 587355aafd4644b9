/*
 * Lists frequently asked questions: load sets the screen title, fetches the help entries, adds one
 * title and content row per entry through HomeListAct's addText in response order, then passes the
 * list to showEmpty.
 */
package cn.drabevo.songyuhuahui.feature.news;

import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.HelpBean;
import cn.drabevo.songyuhuahui.feature.home.HomeListAct;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Questions and answers (客服 from home and goods detail), one question per row.
 */
public class ProblemAct extends HomeListAct {

    @Override
    protected void load() {
        tvTitle.setText("常见问题");
        addSub().add(ApiFactory.create().help()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<HelpBean>(this) {
                    @Override
                    public void next(HelpBean bean) {
                        for (HelpBean.ListBean row : bean.getList()) {
                            addText(row.getTitle(), row.getContent());
                        }
                        showEmpty(bean.getList());
                    }
                }));
    }
}
