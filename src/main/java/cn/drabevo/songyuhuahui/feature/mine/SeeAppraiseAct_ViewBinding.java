// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.widget.RatingBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up each view SeeAppraiseAct needs by resource id, stores it in the activity's fields, and
 * clears those fields again in unbind; any lookup throws if its view is missing or is of another
 * class.
 */
public class SeeAppraiseAct_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null in unbind, which is how a second unbind is detected.
   */
  private SeeAppraiseAct target;

  @UiThread
  public SeeAppraiseAct_ViewBinding(SeeAppraiseAct target) {
    // Searches the whole window's decor view, so this must run after the activity has set its
    // content view, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeeAppraiseAct_ViewBinding(SeeAppraiseAct target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view that is not of the given class, throws
    // IllegalStateException, and the quoted field name appears in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // RatingBar here is the app's own widget class, so the layout must use that class at
    // R.id.rvice_start for the cast to pass.
    target.rviceStart = Utils.findRequiredViewAsType(source, R.id.rvice_start, "field 'rviceStart'", RatingBar.class);
    target.tvGoodMuch = Utils.findRequiredViewAsType(source, R.id.tv_good_much, "field 'tvGoodMuch'", TextView.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvPriceVip = Utils.findRequiredViewAsType(source, R.id.tv_price_vip, "field 'tvPriceVip'", TextView.class);
    target.tvPriceOriginal = Utils.findRequiredViewAsType(source, R.id.tv_price_original, "field 'tvPriceOriginal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeeAppraiseAct target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.tvTitle = null;
    target.toolbar = null;
    target.actionBar = null;
    target.tvName = null;
    target.tvType = null;
    target.tvTime = null;
    target.rviceStart = null;
    target.tvGoodMuch = null;
    target.ivGood = null;
    target.llPrice = null;
    target.tvPriceVip = null;
    target.tvPriceOriginal = null;
  }
}
