// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies three views of the RegisterSucAct screen into the activity and clears them in unbind.
 */
public class RegisterSucAct_ViewBinding implements Unbinder {
  private RegisterSucAct target;

  @UiThread
  public RegisterSucAct_ViewBinding(RegisterSucAct target) {
    // Searching the decor view requires setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSucAct_ViewBinding(RegisterSucAct target, View source) {
    this.target = target;

    // A missing id or a wrong class throws IllegalStateException naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This binding gives btn_register no listener.
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterSucAct target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.btnRegister = null;
  }
}
