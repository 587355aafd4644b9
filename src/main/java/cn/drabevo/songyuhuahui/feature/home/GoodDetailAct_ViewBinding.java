// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns GoodDetailAct's 28 view fields and sends clicks from six of them (btn_collect,
 * tv_appraise, btn_chart, btn_shop_cart, btn_add_cart and btn_now_buy) to its single onClick,
 * which tells them apart only by the view passed in. unbind nulls every field and detaches those
 * six listeners.
 */
public class GoodDetailAct_ViewBinding implements Unbinder {
  private GoodDetailAct target;

  /**
   * These six fields keep the clickable views in binding order, so unbind can clear their
   * listeners after target's fields are gone.
   */
  private View view2131690103;

  private View view2131690098;

  private View view2131690104;

  private View view2131690105;

  private View view2131690106;

  private View view2131690107;

  @UiThread
  public GoodDetailAct_ViewBinding(GoodDetailAct target) {
    // Starts the search at the window's decor view, so the activity must have set its content view
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDetailAct_ViewBinding(final GoodDetailAct target, View source) {
    this.target = target;

    View view;
    // btn_collect is bound first; if it is missing, the exception stops binding before any other
    // view is assigned.
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onClick'");
    // castView checks that the found view is a Button; another class raises an
    // IllegalStateException naming btnCollect.
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", Button.class);
    view2131690103 = view;
    // The debouncing listener shares one flag with every debounced listener, these six included.
    // After a tap, any tap on any of them is ignored until the re-enable posted to the main thread
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    // cb is a ConvenientBanner from the convenientbanner library; it is only located here, and
    // nothing in this class configures it.
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", ConvenientBanner.class);
    target.card_position_text = Utils.findRequiredViewAsType(source, R.id.card_position_text, "field 'card_position_text'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvKucun = Utils.findRequiredViewAsType(source, R.id.tv_kucun, "field 'tvKucun'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvMuch = Utils.findRequiredViewAsType(source, R.id.tv_much, "field 'tvMuch'", TextView.class);
    target.tvYanse2 = Utils.findRequiredViewAsType(source, R.id.tv_yanse2, "field 'tvYanse2'", TextView.class);
    target.tvGuige2 = Utils.findRequiredViewAsType(source, R.id.tv_guige2, "field 'tvGuige2'", TextView.class);
    target.tvFenlei2 = Utils.findRequiredViewAsType(source, R.id.tv_fenlei2, "field 'tvFenlei2'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_appraise, "field 'tvAppraise' and method 'onClick'");
    target.tvAppraise = Utils.castView(view, R.id.tv_appraise, "field 'tvAppraise'", TextView.class);
    view2131690098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tab and vp are bound independently; nothing here connects the TabLayout to the ViewPager.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // The view with id nsv must be a CoordinatorLayout or a subclass, or castView throws.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", CoordinatorLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // Each clickable view goes through the same steps: find, cast, keep and listen. A new one
    // needs all four steps plus its two clearing lines in unbind.
    view = Utils.findRequiredView(source, R.id.btn_chart, "field 'btnChart' and method 'onClick'");
    target.btnChart = Utils.castView(view, R.id.btn_chart, "field 'btnChart'", Button.class);
    view2131690104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop_cart, "field 'btnShopCart' and method 'onClick'");
    target.btnShopCart = Utils.castView(view, R.id.btn_shop_cart, "field 'btnShopCart'", Button.class);
    view2131690105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_cart, "field 'btnAddCart' and method 'onClick'");
    target.btnAddCart = Utils.castView(view, R.id.btn_add_cart, "field 'btnAddCart'", Button.class);
    view2131690106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_now_buy, "field 'btnNowBuy' and method 'onClick'");
    target.btnNowBuy = Utils.castView(view, R.id.btn_now_buy, "field 'btnNowBuy'", Button.class);
    view2131690107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // backImgBtn gets no listener here, so any back action on it is wired by the activity.
    target.backImgBtn = Utils.findRequiredViewAsType(source, R.id.back_img_btn, "field 'backImgBtn'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // No offset or scroll listener is added to appbar here.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is set to null right after this check.
    GoodDetailAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 28 fields are cleared, so the activity holds no bound views after unbind.
    target.btnCollect = null;
    target.llStatus = null;
    target.cb = null;
    target.card_position_text = null;
    target.tvName = null;
    target.tvDescription = null;
    target.tvKucun = null;
    target.tvNowPrice = null;
    target.tvMuch = null;
    target.tvYanse2 = null;
    target.tvGuige2 = null;
    target.tvFenlei2 = null;
    target.tvYunfei = null;
    target.tvAppraise = null;
    target.toolbar = null;
    target.tab = null;
    target.vp = null;
    target.nsv = null;
    target.rlBottom = null;
    target.btnChart = null;
    target.btnShopCart = null;
    target.btnAddCart = null;
    target.btnNowBuy = null;
    target.rlBody = null;
    target.tvStatus = null;
    target.backImgBtn = null;
    target.tvTitle = null;
    target.appbar = null;

    // Detaching each listener drops the anonymous class holding target, so the views no longer
    // keep the activity reachable. The six kept references are then nulled.
    view2131690103.setOnClickListener(null);
    view2131690103 = null;
    view2131690098.setOnClickListener(null);
    view2131690098 = null;
    view2131690104.setOnClickListener(null);
    view2131690104 = null;
    view2131690105.setOnClickListener(null);
    view2131690105 = null;
    view2131690106.setOnClickListener(null);
    view2131690106 = null;
    view2131690107.setOnClickListener(null);
    view2131690107 = null;
  }
}
