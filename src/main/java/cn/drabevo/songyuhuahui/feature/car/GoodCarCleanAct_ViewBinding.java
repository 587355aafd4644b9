/*
 * Connects a GoodCarCleanAct to the views of its layout and later releases them. The constructor
 * looks up each required view by resource id under a root view and stores it in the activity's
 * matching field. For seven of those views it also installs a debounced click listener that
 * forwards to the activity's onClick, and keeps the view in a field of its own. unbind may run
 * only once after construction. It clears every activity field, then detaches the seven listeners,
 * so neither the views nor this object keep the activity reachable.
 */
package cn.drabevo.songyuhuahui.feature.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.drabevo.songyuhuahui.R;

public class GoodCarCleanAct_ViewBinding implements Unbinder {
  /**
   * The bound activity is set in the constructor and nulled by unbind, which treats null as a sign
   * it has already run.
   */
  private GoodCarCleanAct target;

  /**
   * These seven hold the clickable views apart from the activity's fields. unbind nulls those
   * fields first and still needs the views to remove their listeners.
   */
  private View viewTvSendOrder;
  private View viewFrameContent;
  private View viewSwitchs;
  private View viewRlYouhuiquan;
  private View viewLlTiyan;
  private View viewLlYue;
  private View viewLlNian;

  @UiThread
  public GoodCarCleanAct_ViewBinding(GoodCarCleanAct target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodCarCleanAct_ViewBinding(final GoodCarCleanAct target, View source) {
    this.target = target;

    // Reused for each clickable view, so the listener, the saved reference and the cast field all
    // point at the same object.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", AppBarLayout.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.llAddr = Utils.findRequiredViewAsType(source, R.id.ll_addr, "field 'llAddr'", LinearLayout.class);
    target.tvAddAddr = Utils.findRequiredViewAsType(source, R.id.tv_add_addr, "field 'tvAddAddr'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvMuch = Utils.findRequiredViewAsType(source, R.id.tv_much, "field 'tvMuch'", TextView.class);
    target.tvYoufei = Utils.findRequiredViewAsType(source, R.id.tv_youfei, "field 'tvYoufei'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.tvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tvHeji'", TextView.class);
    target.tvMuchAll = Utils.findRequiredViewAsType(source, R.id.tv_much_all, "field 'tvMuchAll'", TextView.class);
    // Clickable views take two steps: findRequiredView returns the plain View used for the
    // listener, then castView checks its type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.tv_send_order, "field 'tvSendOrder' and method 'onClick'");
    target.tvSendOrder = Utils.castView(view, R.id.tv_send_order, "field 'tvSendOrder'", TextView.class);
    viewTvSendOrder = view;
    // DebouncingOnClickListener suppresses clicks that come right after an accepted one, so a fast
    // double tap yields a single onClick. The tapped view is passed on, so the activity's one
    // onClick receives which of the seven views was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.frame_content, "field 'frameContent' and method 'onClick'");
    target.frameContent = Utils.castView(view, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    viewFrameContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.tvMany = Utils.findRequiredViewAsType(source, R.id.tv_many, "field 'tvMany'", TextView.class);
    target.tvYouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhuiquan'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    // The switch is bound for clicks, not for checked-change events. onClick sees each tap, but a
    // state change made in code does not reach it.
    view = Utils.findRequiredView(source, R.id.switchs, "field 'switchs' and method 'onClick'");
    target.switchs = Utils.castView(view, R.id.switchs, "field 'switchs'", Switch.class);
    viewSwitchs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.rlJifen = Utils.findRequiredViewAsType(source, R.id.rl_jifen, "field 'rlJifen'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_youhuiquan, "field 'rlYouhuiquan' and method 'onClick'");
    target.rlYouhuiquan = Utils.castView(view, R.id.rl_youhuiquan, "field 'rlYouhuiquan'", RelativeLayout.class);
    viewRlYouhuiquan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.tvBaozhuangfei = Utils.findRequiredViewAsType(source, R.id.tv_baozhuangfei, "field 'tvBaozhuangfei'", TextView.class);
    // Each of the three groups that follow (tiyan, yue, nian) binds a text, an image and a
    // checkbox. Only the enclosing LinearLayout gets a listener from this binding, so the
    // container's tap is what reaches onClick.
    target.tvTiyan = Utils.findRequiredViewAsType(source, R.id.tv_tiyan, "field 'tvTiyan'", TextView.class);
    target.ivTiyan = Utils.findRequiredViewAsType(source, R.id.iv_tiyan, "field 'ivTiyan'", ImageView.class);
    target.cbTiyan = Utils.findRequiredViewAsType(source, R.id.cb_tiyan, "field 'cbTiyan'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_tiyan, "field 'llTiyan' and method 'onClick'");
    target.llTiyan = Utils.castView(view, R.id.ll_tiyan, "field 'llTiyan'", LinearLayout.class);
    viewLlTiyan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.ivYue = Utils.findRequiredViewAsType(source, R.id.iv_yue, "field 'ivYue'", ImageView.class);
    target.cbYue = Utils.findRequiredViewAsType(source, R.id.cb_yue, "field 'cbYue'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_yue, "field 'llYue' and method 'onClick'");
    target.llYue = Utils.castView(view, R.id.ll_yue, "field 'llYue'", LinearLayout.class);
    viewLlYue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.tvNian = Utils.findRequiredViewAsType(source, R.id.tv_nian, "field 'tvNian'", TextView.class);
    target.ivNian = Utils.findRequiredViewAsType(source, R.id.iv_nian, "field 'ivNian'", ImageView.class);
    target.cbNian = Utils.findRequiredViewAsType(source, R.id.cb_nian, "field 'cbNian'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_nian, "field 'llNian' and method 'onClick'");
    target.llNian = Utils.castView(view, R.id.ll_nian, "field 'llNian'", LinearLayout.class);
    viewLlNian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The remaining views are display-only and get no listener.
    target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_discount_amount, "field 'tvDiscountAmount'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvPackService = Utils.findRequiredViewAsType(source, R.id.tv_pack_service, "field 'tvPackService'", TextView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.tvServiceCardName = Utils.findRequiredViewAsType(source, R.id.tv_service_card_name, "field 'tvServiceCardName'", TextView.class);
    target.tvServiceCardValue = Utils.findRequiredViewAsType(source, R.id.tv_service_card_value, "field 'tvServiceCardValue'", TextView.class);
    target.tvYouhuijuan = Utils.findRequiredViewAsType(source, R.id.tv_youhuijuan, "field 'tvYouhuijuan'", TextView.class);
  }

  /**
   * Subclasses that override this must call this version.
   */
  @CallSuper
  @Override
  public void unbind() {
    GoodCarCleanAct target = this.target;
    // A second call fails fast here instead of running into fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding no longer references the activity.
    this.target = null;

    // Every field the constructor set is nulled, so any activity code that runs after unbind and
    // touches these views will find null.
    target.tvTitle = null;
    target.toolbar = null;
    target.actionBar = null;
    target.tvNamePhone = null;
    target.tvAddr = null;
    target.llAddr = null;
    target.tvAddAddr = null;
    target.recyclerView = null;
    target.tvMuch = null;
    target.tvYoufei = null;
    target.tvUnitPrice = null;
    target.editRemark = null;
    target.tvHeji = null;
    target.tvMuchAll = null;
    target.tvSendOrder = null;
    target.frameContent = null;
    target.tvMany = null;
    target.tvYouhuiquan = null;
    target.tvJifen = null;
    target.switchs = null;
    target.rlJifen = null;
    target.tv = null;
    target.rlYouhuiquan = null;
    target.tvBaozhuangfei = null;
    target.tvTiyan = null;
    target.ivTiyan = null;
    target.cbTiyan = null;
    target.llTiyan = null;
    target.tvYue = null;
    target.ivYue = null;
    target.cbYue = null;
    target.llYue = null;
    target.tvNian = null;
    target.ivNian = null;
    target.cbNian = null;
    target.llNian = null;
    target.tvDiscountAmount = null;
    target.tvAllMoney = null;
    target.tvPackService = null;
    target.llCard = null;
    target.tvServiceCardName = null;
    target.tvServiceCardValue = null;
    target.tvYouhuijuan = null;

    // Listeners are removed through the saved views because the matching activity fields were
    // nulled above. Each listener holds the activity, so leaving one attached would keep the
    // activity reachable from its view.
    viewTvSendOrder.setOnClickListener(null);
    viewTvSendOrder = null;
    viewFrameContent.setOnClickListener(null);
    viewFrameContent = null;
    viewSwitchs.setOnClickListener(null);
    viewSwitchs = null;
    viewRlYouhuiquan.setOnClickListener(null);
    viewRlYouhuiquan = null;
    viewLlTiyan.setOnClickListener(null);
    viewLlTiyan = null;
    viewLlYue.setOnClickListener(null);
    viewLlYue = null;
    viewLlNian.setOnClickListener(null);
    viewLlNian = null;
  }
}
