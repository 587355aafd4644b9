// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ShangchengAct's five views, among them a WebView, to the activity's fields and releases
 * them in unbind.
 */
public class ShangchengAct_ViewBinding implements Unbinder {
  private ShangchengAct target;

  @UiThread
  public ShangchengAct_ViewBinding(ShangchengAct target) {
    // Uses the window's decor view as the search root, so call this only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangchengAct_ViewBinding(ShangchengAct target, View source) {
    this.target = target;

    // Every lookup is required and type-checked; a missing or differently typed view throws
    // IllegalStateException naming the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.text_shiyong = Utils.findRequiredViewAsType(source, R.id.text_shiyong, "field 'text_shiyong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangchengAct target = this.target;
    // Guards against unbinding twice: the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs later must not touch them.
    target.tvTitle = null;
    target.toolbar = null;
    target.actionBar = null;
    target.webview = null;
    target.text_shiyong = null;
  }
}
