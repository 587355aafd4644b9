// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for GoodsDetailsFragment: the constructor fills the fragment's three view
 * fields from its layout, and unbind clears them again.
 */
public class GoodsDetailsFragment_ViewBinding implements Unbinder {
  private GoodsDetailsFragment target;

  @UiThread
  public GoodsDetailsFragment_ViewBinding(GoodsDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing from
    // source or the view is not of the given class; any fields looked up before a failure stay
    // assigned.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsFragment target = this.target;
    // A second unbind call fails here, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.textView = null;
    target.scrollView = null;
  }
}
