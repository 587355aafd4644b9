// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the news list and its empty text view into NewsFragment. Only a source-view constructor
 * exists, so binding starts at the fragment's inflated layout.
 */
public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the inflated view lacks this id or holds another class under
    // it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After unbind both fields are null, and NewsFragment's recyclerView null check treats that
    // the same as views not yet created.
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
