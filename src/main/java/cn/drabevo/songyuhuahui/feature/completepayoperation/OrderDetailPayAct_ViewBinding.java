// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.completepayoperation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills OrderDetailPayAct's twenty-two view fields from its layout and nulls them in unbind. No
 * click listener is set here, so tv_cancel, tv_pay and btn react only to listeners the activity
 * attaches itself.
 */
public class OrderDetailPayAct_ViewBinding implements Unbinder {
  private OrderDetailPayAct target;

  @UiThread
  public OrderDetailPayAct_ViewBinding(OrderDetailPayAct target) {
    // Uses the window's decor view as root, so calling this before the layout is set makes the
    // first lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each target field is assigned directly, so the activity must declare them all with at least
   * package access.
   */
  @UiThread
  public OrderDetailPayAct_ViewBinding(OrderDetailPayAct target, View source) {
    this.target = target;

    // The first missing id, or view of the wrong class, throws an IllegalStateException naming the
    // field. Fields assigned before it stay set, and later ones stay null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMuch = Utils.findRequiredViewAsType(source, R.id.tv_much, "field 'tvMuch'", TextView.class);
    target.tvYouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhuiquan'", TextView.class);
    target.tvFjifen = Utils.findRequiredViewAsType(source, R.id.tv_fjifen, "field 'tvFjifen'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvTimeWuliu = Utils.findRequiredViewAsType(source, R.id.tv_time_wuliu, "field 'tvTimeWuliu'", TextView.class);
    // ll_wuliu and ll_wait_pay are bound as plain LinearLayouts; nothing here shows or hides them.
    target.llWuliu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'llWuliu'", LinearLayout.class);
    target.llWaitPay = Utils.findRequiredViewAsType(source, R.id.ll_wait_pay, "field 'llWaitPay'", LinearLayout.class);
    // If tv_title_right is renamed, this line and its clear in unbind must change together.
    target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailPayAct target = this.target;
    // Throws on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here in the same order, so a field added there
    // needs a matching line here.
    target.tvTitle = null;
    target.toolbar = null;
    target.actionBar = null;
    target.recyclerView = null;
    target.tvCancel = null;
    target.tvPay = null;
    target.tvNamePhone = null;
    target.tvAddress = null;
    target.tvMuch = null;
    target.tvYouhuiquan = null;
    target.tvFjifen = null;
    target.tvPrice = null;
    target.tvJifen = null;
    target.tvOrderTime = null;
    target.tvOrderid = null;
    target.tvType = null;
    target.btn = null;
    target.tvAddr = null;
    target.tvTimeWuliu = null;
    target.llWuliu = null;
    target.llWaitPay = null;
    target.tv_title_right = null;
  }
}
