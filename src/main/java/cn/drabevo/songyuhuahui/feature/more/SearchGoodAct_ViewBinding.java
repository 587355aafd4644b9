// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.widget.AutoLineLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the search screen's views into SearchGoodAct: the search field, the cancel and back
 * buttons, a refreshable result list with its empty layout, and the history and popular-search
 * areas with their tip headers and a delete-history button.
 */
public class SearchGoodAct_ViewBinding implements Unbinder {
  /**
   * Unbind sets this to null to mark the bindings as cleared.
   */
  private SearchGoodAct target;

  @UiThread
  public SearchGoodAct_ViewBinding(SearchGoodAct target) {
    // The lookup root is the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodAct_ViewBinding(SearchGoodAct target, View source) {
    // No click listeners are registered here, so taps on cancel, back or delete history need
    // handlers that the activity attaches itself.
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The refresh layout and the list are bound as separate fields; any refresh callback is set by
    // the activity.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rlEmptyGood = Utils.findRequiredViewAsType(source, R.id.rl_empty_good, "field 'rlEmptyGood'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // The lookup also fails if the view with this id is not an AutoLineLayout.
    target.auto_layout_history = Utils.findRequiredViewAsType(source, R.id.auto_layout_history, "field 'auto_layout_history'", AutoLineLayout.class);
    target.auto_layout_remen = Utils.findRequiredViewAsType(source, R.id.auto_layout_remen, "field 'auto_layout_remen'", AutoLineLayout.class);
    target.search_history_tip_layout = Utils.findRequiredViewAsType(source, R.id.search_history_tip_layout, "field 'search_history_tip_layout'", LinearLayout.class);
    target.search_remen_tip_layout = Utils.findRequiredViewAsType(source, R.id.search_remen_tip_layout, "field 'search_remen_tip_layout'", LinearLayout.class);
    target.search_tip_layout = Utils.findRequiredViewAsType(source, R.id.search_tip_layout, "field 'search_tip_layout'", LinearLayout.class);
    target.delete_history = Utils.findRequiredViewAsType(source, R.id.delete_history, "field 'delete_history'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodAct target = this.target;
    // Throws if unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the activity's view references; any later access to these
    // fields from the activity finds null.
    target.etSearch = null;
    target.tvCancel = null;
    target.ivBack = null;
    target.recyclerView = null;
    target.refresh = null;
    target.rlEmptyGood = null;
    target.tv = null;
    target.auto_layout_history = null;
    target.auto_layout_remen = null;
    target.search_history_tip_layout = null;
    target.search_remen_tip_layout = null;
    target.search_tip_layout = null;
    target.delete_history = null;
  }
}
