/*
 * Wires each view of one order row into the matching field of an OrderAdapter.ViewHolder, and
 * later releases those references. The constructor looks up twenty-six views by resource id in the
 * row's root view and stores them on the holder. unbind() sets the same fields back to null. The
 * instance keeps the holder in target between the two calls, so unbind() must come after
 * construction and may run only once.
 */
package cn.drabevo.songyuhuahui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.drabevo.songyuhuahui.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ViewHolder target;

  /**
   * Runs once per holder, from ButterKnife.bind in the holder's constructor; source is the
   * inflated item_order row, so every id looked up below must exist in that layout.
   */
  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException if the id is absent from source or the view is
    // not of the stated class, and the quoted text names the field in that error. A missing view
    // therefore fails here at bind time rather than as a null later in onBindViewHolder.
    target.fahuodi_text = Utils.findRequiredViewAsType(source, R.id.fahuodi_text, "field 'fahuodi_text'", TextView.class);
    target.fahuodi_text2 = Utils.findRequiredViewAsType(source, R.id.fahuodi_text2, "field 'fahuodi_text2'", TextView.class);
    target.fahuodi_text3 = Utils.findRequiredViewAsType(source, R.id.fahuodi_text3, "field 'fahuodi_text3'", TextView.class);
    target.fahuodi_text4 = Utils.findRequiredViewAsType(source, R.id.fahuodi_text4, "field 'fahuodi_text4'", TextView.class);
    target.fahuodi_text5 = Utils.findRequiredViewAsType(source, R.id.fahuodi_text5, "field 'fahuodi_text5'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_OrderStatus, "field 'tvOrderStatus'", TextView.class);
    // The nested list that shows the order's goods is bound like any other field; the adapter sets
    // its layout manager and adapter later, on every bind.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvMany = Utils.findRequiredViewAsType(source, R.id.tv_many, "field 'tvMany'", TextView.class);
    target.tvMuch = Utils.findRequiredViewAsType(source, R.id.tv_much, "field 'tvMuch'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvDeletePay = Utils.findRequiredViewAsType(source, R.id.tv_delete_pay, "field 'tvDeletePay'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_Pay, "field 'tvPay'", TextView.class);
    target.llWaitPay = Utils.findRequiredViewAsType(source, R.id.ll_wait_pay, "field 'llWaitPay'", LinearLayout.class);
    target.tvRemindPut = Utils.findRequiredViewAsType(source, R.id.tv_remind_put, "field 'tvRemindPut'", TextView.class);
    target.llWaitPut = Utils.findRequiredViewAsType(source, R.id.ll_wait_put, "field 'llWaitPut'", LinearLayout.class);
    target.tvSeeLogistics = Utils.findRequiredViewAsType(source, R.id.tv_see_logistics, "field 'tvSeeLogistics'", TextView.class);
    target.tvAffrimGet = Utils.findRequiredViewAsType(source, R.id.tv_affrim_get, "field 'tvAffrimGet'", TextView.class);
    target.llWaitAffrim = Utils.findRequiredViewAsType(source, R.id.ll_wait_affrim, "field 'llWaitAffrim'", LinearLayout.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvAppraise = Utils.findRequiredViewAsType(source, R.id.tv_appraise, "field 'tvAppraise'", TextView.class);
    target.llDealAppraise = Utils.findRequiredViewAsType(source, R.id.ll_deal_appraise, "field 'llDealAppraise'", LinearLayout.class);
    target.tvDealClose = Utils.findRequiredViewAsType(source, R.id.tv_deal_close, "field 'tvDealClose'", TextView.class);
    target.tv_deal_close_pingjia = Utils.findRequiredViewAsType(source, R.id.tv_deal_close_pingjia, "field 'tv_deal_close_pingjia'", TextView.class);
    target.llDealClose = Utils.findRequiredViewAsType(source, R.id.ll_deal_close, "field 'llDealClose'", LinearLayout.class);
    // ll_boby is the row container whose click the adapter forwards to its item listener.
    target.llBoby = Utils.findRequiredViewAsType(source, R.id.ll_boby, "field 'llBoby'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field before nulling the views, so a second call
    // sees null and fails instead of touching a released holder.
    OrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a view field added to one method
    // must also be added to the other.
    target.fahuodi_text = null;
    target.fahuodi_text2 = null;
    target.fahuodi_text3 = null;
    target.fahuodi_text4 = null;
    target.fahuodi_text5 = null;
    target.tvOrder = null;
    target.tvOrderStatus = null;
    target.recyclerview = null;
    target.tvMany = null;
    target.tvMuch = null;
    target.tvJifen = null;
    target.tvDeletePay = null;
    target.tvPay = null;
    target.llWaitPay = null;
    target.tvRemindPut = null;
    target.llWaitPut = null;
    target.tvSeeLogistics = null;
    target.tvAffrimGet = null;
    target.llWaitAffrim = null;
    target.tvLogistics = null;
    target.tvAppraise = null;
    target.llDealAppraise = null;
    target.tvDealClose = null;
    target.tv_deal_close_pingjia = null;
    target.llDealClose = null;
    target.llBoby = null;
  }
}
