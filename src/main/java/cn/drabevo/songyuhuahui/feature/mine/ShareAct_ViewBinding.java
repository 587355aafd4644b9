// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ShareAct's scroll container and code text to its fields and clears them in unbind.
 */
public class ShareAct_ViewBinding implements Unbinder {
  private ShareAct target;

  @UiThread
  public ShareAct_ViewBinding(ShareAct target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareAct_ViewBinding(ShareAct target, View source) {
    this.target = target;

    // The lookup casts to ScrollView, so R.id.ll_boby must be a ScrollView in the layout, or this
    // throws IllegalStateException.
    target.llBoby = Utils.findRequiredViewAsType(source, R.id.ll_boby, "field 'llBoby'", ScrollView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareAct target = this.target;
    // Throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBoby = null;
    target.tvCode = null;
  }
}
