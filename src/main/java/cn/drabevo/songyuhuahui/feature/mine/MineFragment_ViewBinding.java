// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds 27 views of the MineFragment layout into the fragment's fields, gives 19 of them a click
 * listener that forwards to target.onClick, and undoes both in unbind.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Holds the ll_wait_pay view so unbind can remove its listener after the fragment's field is
   * already null; each view field below does the same for the view the constructor stores in it.
   */
  private View view2131690127;

  /**
   * Holds the tv_record view.
   */
  private View view2131690130;

  /**
   * Holds the ll_peisong view.
   */
  private View view2131690242;

  /**
   * Holds the ll_shouhuo view.
   */
  private View view2131690241;

  /**
   * Holds the ll_lipei view.
   */
  private View view2131690244;

  /**
   * Holds the ll_appraise view.
   */
  private View view2131690243;

  /**
   * Holds the tv_clean view.
   */
  private View view2131690252;

  /**
   * Holds the tv_feedback view.
   */
  private View view2131690249;

  /**
   * Holds the tv_call view.
   */
  private View view2131690248;

  /**
   * Holds the tv_about_us view.
   */
  private View view2131690251;

  /**
   * Holds the tv_clean_much view.
   */
  private View view2131690253;

  /**
   * Holds the tv_set view.
   */
  private View view2131690250;

  /**
   * Holds the ll_jifen view.
   */
  private View view2131690236;

  /**
   * Holds the ll_youhuiquan view.
   */
  private View view2131690237;

  /**
   * Holds the ll_member view.
   */
  private View view2131690238;

  /**
   * Holds the tv_order view.
   */
  private View view2131690240;

  /**
   * Holds the tv_collect view.
   */
  private View view2131690245;

  /**
   * Holds the tv_problem view.
   */
  private View view2131690247;

  /**
   * Holds the tv_share view.
   */
  private View view2131690246;

  /**
   * A fragment has no window, so there is no one-argument form; source has to contain every id
   * below, and target is final because the listeners capture it.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // This one local is reused in each block: the view is looked up once, cast into the field,
    // kept in its view field and given the listener, all as the same object.
    View view;
    // findRequiredView throws IllegalStateException with this description if ll_wait_pay is
    // absent, and castView throws likewise if the view is not a LinearLayout; bindings made before
    // such a failure stay in place.
    view = Utils.findRequiredView(source, R.id.ll_wait_pay, "field 'llWaitPay' and method 'onClick'");
    target.llWaitPay = Utils.castView(view, R.id.ll_wait_pay, "field 'llWaitPay'", LinearLayout.class);
    view2131690127 = view;
    // Butter Knife's DebouncingOnClickListener shares one flag among all its instances, so taps
    // that land before the main thread runs again are dropped, even across different views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the 19 listeners calls this same target.onClick with the tapped view, so onClick
        // must tell the views apart by p0.
        target.onClick(p0);
      }
    });
    // tv_record follows the same pattern as ll_wait_pay but is cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onClick'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    view2131690130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_peisong through ll_appraise are cast to LinearLayout, so a view of another class under
    // any of these ids makes castView throw.
    view = Utils.findRequiredView(source, R.id.ll_peisong, "field 'llPeisong' and method 'onClick'");
    target.llPeisong = Utils.castView(view, R.id.ll_peisong, "field 'llPeisong'", LinearLayout.class);
    view2131690242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouhuo, "field 'llShouhuo' and method 'onClick'");
    target.llShouhuo = Utils.castView(view, R.id.ll_shouhuo, "field 'llShouhuo'", LinearLayout.class);
    view2131690241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lipei, "field 'llLipei' and method 'onClick'");
    target.llLipei = Utils.castView(view, R.id.ll_lipei, "field 'llLipei'", LinearLayout.class);
    view2131690244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_appraise, "field 'llAppraise' and method 'onClick'");
    target.llAppraise = Utils.castView(view, R.id.ll_appraise, "field 'llAppraise'", LinearLayout.class);
    view2131690243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_clean through tv_set are cast to TextView; their descriptions name method 'onClick', and
    // that text is what the exception reports if one of them is missing.
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tvClean' and method 'onClick'");
    target.tvClean = Utils.castView(view, R.id.tv_clean, "field 'tvClean'", TextView.class);
    view2131690252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onClick'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    view2131690249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    view2131690248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'onClick'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
    view2131690251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean_much, "field 'tvCleanMuch' and method 'onClick'");
    target.tvCleanMuch = Utils.castView(view, R.id.tv_clean_much, "field 'tvCleanMuch'", TextView.class);
    view2131690253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onClick'");
    target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
    view2131690250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three get no listener and no view field, so unbind only nulls the fragment's fields
    // for them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivAvate = Utils.findRequiredViewAsType(source, R.id.iv_avate, "field 'ivAvate'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // ll_jifen, ll_youhuiquan and ll_member return to LinearLayout with click handling; the blocks
    // are independent, so their order only decides which failed lookup is reported first.
    view = Utils.findRequiredView(source, R.id.ll_jifen, "field 'llJifen' and method 'onClick'");
    target.llJifen = Utils.castView(view, R.id.ll_jifen, "field 'llJifen'", LinearLayout.class);
    view2131690236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_youhuiquan, "field 'llYouhuiquan' and method 'onClick'");
    target.llYouhuiquan = Utils.castView(view, R.id.ll_youhuiquan, "field 'llYouhuiquan'", LinearLayout.class);
    view2131690237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fragment's field is named ll_member, and the description string uses that same name.
    view = Utils.findRequiredView(source, R.id.ll_member, "field 'll_member' and method 'onClick'");
    target.ll_member = Utils.castView(view, R.id.ll_member, "field 'll_member'", LinearLayout.class);
    view2131690238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_order, tv_collect, tv_problem and tv_share are the last clickable views, all cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view2131690240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view2131690245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_problem, "field 'tvProblem' and method 'onClick'");
    target.tvProblem = Utils.castView(view, R.id.tv_problem, "field 'tvProblem'", TextView.class);
    view2131690247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view2131690246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining five text views are only looked up and get no listener.
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvYouhuiquan = Utils.findRequiredViewAsType(source, R.id.tv_youhuiquan, "field 'tvYouhuiquan'", TextView.class);
    target.tvBanben = Utils.findRequiredViewAsType(source, R.id.tv_banben, "field 'tvBanben'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // The first call clears target, so a second unbind throws here instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The 27 fields are nulled first; the view fields still hold the 19 clickable views, which is
    // why the constructor stored them separately.
    target.llWaitPay = null;
    target.tvRecord = null;
    target.llPeisong = null;
    target.llShouhuo = null;
    target.llLipei = null;
    target.llAppraise = null;
    target.tvClean = null;
    target.tvFeedback = null;
    target.tvCall = null;
    target.tvAboutUs = null;
    target.tvCleanMuch = null;
    target.tvSet = null;
    target.toolbar = null;
    target.ivAvate = null;
    target.tvName = null;
    target.llJifen = null;
    target.llYouhuiquan = null;
    target.ll_member = null;
    target.tvOrder = null;
    target.tvCollect = null;
    target.tvProblem = null;
    target.tvShare = null;
    target.tvJifen = null;
    target.tvYouhuiquan = null;
    target.tvBanben = null;
    target.tvTitle = null;
    target.tvMember = null;

    // Setting the listener to null drops the anonymous instance that captures target, so the view
    // no longer keeps the fragment reachable.
    view2131690127.setOnClickListener(null);
    view2131690127 = null;
    view2131690130.setOnClickListener(null);
    view2131690130 = null;
    view2131690242.setOnClickListener(null);
    view2131690242 = null;
    view2131690241.setOnClickListener(null);
    view2131690241 = null;
    view2131690244.setOnClickListener(null);
    view2131690244 = null;
    view2131690243.setOnClickListener(null);
    view2131690243 = null;
    view2131690252.setOnClickListener(null);
    view2131690252 = null;
    view2131690249.setOnClickListener(null);
    view2131690249 = null;
    view2131690248.setOnClickListener(null);
    view2131690248 = null;
    view2131690251.setOnClickListener(null);
    view2131690251 = null;
    view2131690253.setOnClickListener(null);
    view2131690253 = null;
    view2131690250.setOnClickListener(null);
    view2131690250 = null;
    view2131690236.setOnClickListener(null);
    view2131690236 = null;
    view2131690237.setOnClickListener(null);
    view2131690237 = null;
    view2131690238.setOnClickListener(null);
    view2131690238 = null;
    view2131690240.setOnClickListener(null);
    view2131690240 = null;
    view2131690245.setOnClickListener(null);
    view2131690245 = null;
    view2131690247.setOnClickListener(null);
    view2131690247 = null;
    view2131690246.setOnClickListener(null);
    view2131690246 = null;
  }
}
