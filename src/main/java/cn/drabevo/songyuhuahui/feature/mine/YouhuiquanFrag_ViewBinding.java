// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds YouhuiquanFrag's coupon container and empty view and clears them in unbind.
 */
public class YouhuiquanFrag_ViewBinding implements Unbinder {
  private YouhuiquanFrag target;

  /**
   * There is only a (target, source) constructor: a fragment has no window, so the source is the
   * view the fragment inflated and passed to ButterKnife.bind.
   */
  @UiThread
  public YouhuiquanFrag_ViewBinding(YouhuiquanFrag target, View source) {
    this.target = target;

    // Both ids must exist in that view as LinearLayouts, or this throws IllegalStateException.
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YouhuiquanFrag target = this.target;
    // Throws if unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCoupon = null;
    target.emptyView = null;
  }
}
