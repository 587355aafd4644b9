/*
 * Requests the reviews for the intent's goods id and adds one text row per review. Reviewer and
 * stars form the first argument of addText, and the content forms the second.
 */
package cn.drabevo.songyuhuahui.feature.home;

import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.CommentsQuery;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The reviews of the goods given by the int extra "id": reviewer, stars and text per row.
 */
public class GoodAppraiseAct extends HomeListAct {

    @Override
    protected void load() {
        tvTitle.setText("商品评价");
        // A missing "id" extra becomes 0 and is sent as "0". A review with name A and level 4 gets
        // "A  4星", with two spaces.
        addSub().add(ApiFactory.create().commentsQuery(getIntent().getIntExtra("id", 0) + "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<CommentsQuery>(this) {
                    @Override
                    public void next(CommentsQuery bean) {
                        for (CommentsQuery.ListBean row : bean.getList()) {
                            addText(row.getName() + "  " + row.getLevel() + "星", row.getContent());
                        }
                        showEmpty(bean.getList());
                    }
                }));
    }
}
