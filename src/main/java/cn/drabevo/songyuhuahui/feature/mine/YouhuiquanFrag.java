/*
 * Shows one list of the user's coupons: it inflates its layout and binds views, then asks the API
 * for coupons matching the user id read through SP and the "status" fragment argument, and adds
 * one row per coupon to llCoupon on the main thread. The empty view is shown only when the
 * returned list has no entries. onDestroyView releases the bound views.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseFragment;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.CouponQuery;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import rx.android.schedulers.AndroidSchedulers;

/**
 * One coupon tab: the user's coupons with the "status" argument (1 未使用, 2 已使用, 3 已过期).
 */
public class YouhuiquanFrag extends BaseFragment {
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Kept from onCreateView so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's returned view is added to container by the
        // framework, not here.
        View view = inflater.inflate(R.layout.frag_youhuiquan, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs arguments carrying an int "status"; getInt yields 0 if that key is absent. Results
        // are observed on the main thread because the handler changes views.
        addSub().add(ApiFactory.create().couponQuery2(SP.getId(getContext()), getArguments().getInt("status"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<CouponQuery>(this) {
                    @Override
                    public void next(CouponQuery couponQuery) {
                        // For each coupon, e.g. off 10 and full 100, the row shows "¥10" and
                        // "满100元可用", plus the end time after "有效期至 ".
                        for (CouponQuery.ListBean coupon : couponQuery.getList()) {
                            // Inflated with llCoupon as parent so the row gets matching layout
                            // params, but not attached until addView below.
                            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_youhuiquan, llCoupon, false);
                            ((TextView) row.findViewById(R.id.tv_much)).setText("¥" + coupon.getOff());
                            ((TextView) row.findViewById(R.id.tv_condition)).setText("满" + coupon.getFull() + "元可用");
                            ((TextView) row.findViewById(R.id.tv_time)).setText("有效期至 " + coupon.getEnd_time());
                            llCoupon.addView(row);
                        }
                        // Checked after the loop: an empty list adds no rows and shows the empty
                        // view; otherwise the empty view is hidden.
                        emptyView.setVisibility(couponQuery.getList().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls llCoupon and emptyView.
        unbinder.unbind();
    }
}
