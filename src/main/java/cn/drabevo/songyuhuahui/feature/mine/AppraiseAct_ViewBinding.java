// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Binding for AppraiseAct that fills 19 view fields from the activity's layout and nulls them all
 * in unbind; it sets no click listeners.
 */
public class AppraiseAct_ViewBinding implements Unbinder {
  private AppraiseAct target;

  @UiThread
  public AppraiseAct_ViewBinding(AppraiseAct target) {
    // Searches the window's decor view, which is the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseAct_ViewBinding(AppraiseAct target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // rviceStart is the app's own RatingBar from its widget package, not android.widget.RatingBar;
    // a stock RatingBar at this id would fail the type check.
    target.rviceStart = Utils.findRequiredViewAsType(source, R.id.rvice_start, "field 'rviceStart'", RatingBar.class);
    // This binding attaches no listener to btn, so any click handling for it is set up in the
    // activity itself.
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    // actionBar is an AppBarLayout from the design support library, bound separately from the
    // toolbar above.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The five star images are bound one field each, so the layout must provide all of img_star1
    // to img_star5.
    target.img_star1 = Utils.findRequiredViewAsType(source, R.id.img_star1, "field 'img_star1'", ImageView.class);
    target.img_star2 = Utils.findRequiredViewAsType(source, R.id.img_star2, "field 'img_star2'", ImageView.class);
    target.img_star3 = Utils.findRequiredViewAsType(source, R.id.img_star3, "field 'img_star3'", ImageView.class);
    target.img_star4 = Utils.findRequiredViewAsType(source, R.id.img_star4, "field 'img_star4'", ImageView.class);
    target.img_star5 = Utils.findRequiredViewAsType(source, R.id.img_star5, "field 'img_star5'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The original and VIP prices are separate text views, and both are required.
    target.tvPriceOriginal = Utils.findRequiredViewAsType(source, R.id.tv_price_original, "field 'tvPriceOriginal'", TextView.class);
    target.tvPriceVip = Utils.findRequiredViewAsType(source, R.id.tv_price_vip, "field 'tvPriceVip'", TextView.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvGoodMuch = Utils.findRequiredViewAsType(source, R.id.tv_good_much, "field 'tvGoodMuch'", TextView.class);
    // A missing or mistyped id on any line throws, leaving the fields before it assigned and the
    // rest unassigned.
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseAct target = this.target;
    // A second unbind throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes any later unbind fail at the check above.
    this.target = null;

    // The same 19 fields are cleared, so the activity keeps no view references after unbind.
    target.recyclerView = null;
    target.toolbar = null;
    target.rviceStart = null;
    target.btn = null;
    target.editContent = null;
    target.actionBar = null;
    target.tvTitle = null;
    target.img_star1 = null;
    target.img_star2 = null;
    target.img_star3 = null;
    target.img_star4 = null;
    target.img_star5 = null;
    target.tvName = null;
    target.tvType = null;
    target.tvPriceOriginal = null;
    target.tvPriceVip = null;
    target.ivGood = null;
    target.tvGoodMuch = null;
    target.llPrice = null;
  }
}
