// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.zen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the cart fragment's pager, tab bar, manage button and city label, and forwards taps on the
 * manage button, with the tapped view, to onViewClicked.
 */
public class ShopCarMainFragment_ViewBinding implements Unbinder {
  private ShopCarMainFragment target;

  /**
   * The manage button is stored so unbind can remove its listener.
   */
  private View view2131689935;

  @UiThread
  public ShopCarMainFragment_ViewBinding(final ShopCarMainFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_guanli, "field 'tvGuanli' and method 'onViewClicked'");
    target.tvGuanli = Utils.castView(view, R.id.tv_guanli, "field 'tvGuanli'", TextView.class);
    view2131689935 = view;
    // Debounced: repeated taps inside the debounce window reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dangqian_city = Utils.findRequiredViewAsType(source, R.id.dangqian_city, "field 'dangqian_city'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarMainFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.tvGuanli = null;
    target.dangqian_city = null;

    // Removing the listener releases the fragment that the anonymous listener captures.
    view2131689935.setOnClickListener(null);
    view2131689935 = null;
  }
}
