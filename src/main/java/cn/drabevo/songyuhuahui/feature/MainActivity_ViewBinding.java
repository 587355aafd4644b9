// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.widget.NoSlideViewPager;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns MainActivity's view fields from views found under one root, and undoes this in unbind.
 * Five radio buttons, rb_home to rb_mine, each get a click listener that forwards to
 * target.onClick. The activity tells the tabs apart only by the view passed in.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * view2131690164 to view2131690168 keep the five clickable views, so unbind can remove their
   * listeners after the target's fields are cleared.
   */
  private View view2131690164;

  private View view2131690165;

  private View view2131690166;

  private View view2131690167;

  private View view2131690168;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent or
    // the view has another class. Fields assigned before the failure stay set.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoSlideViewPager.class);
    target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_home, "field 'rbHome' and method 'onClick'");
    target.rbHome = Utils.castView(view, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    view2131690164 = view;
    // DebouncingOnClickListener shares one flag among every debounced listener. A tap that comes
    // before the re-enable posted by the previous tap has run never reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_more, "field 'rbMore' and method 'onClick'");
    target.rbMore = Utils.castView(view, R.id.rb_more, "field 'rbMore'", RadioButton.class);
    view2131690165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_car, "field 'rbCar' and method 'onClick'");
    target.rbCar = Utils.castView(view, R.id.rb_car, "field 'rbCar'", RadioButton.class);
    view2131690166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_news, "field 'rbNews' and method 'onClick'");
    target.rbNews = Utils.castView(view, R.id.rb_news, "field 'rbNews'", RadioButton.class);
    view2131690167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rbMine' and method 'onClick'");
    target.rbMine = Utils.castView(view, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    view2131690168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rbGroup = Utils.findRequiredViewAsType(source, R.id.rb_group, "field 'rbGroup'", RadioGroup.class);
    target.num_car_text = Utils.findRequiredViewAsType(source, R.id.num_car_text, "field 'num_car_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.frameContent = null;
    target.rbHome = null;
    target.rbMore = null;
    target.rbCar = null;
    target.rbNews = null;
    target.rbMine = null;
    target.rbGroup = null;
    target.num_car_text = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    view2131690164.setOnClickListener(null);
    view2131690164 = null;
    view2131690165.setOnClickListener(null);
    view2131690165 = null;
    view2131690166.setOnClickListener(null);
    view2131690166 = null;
    view2131690167.setOnClickListener(null);
    view2131690167 = null;
    view2131690168.setOnClickListener(null);
    view2131690168 = null;
  }
}
