// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binding for AddAddrAct. It fills ten view fields and routes clicks on the save and address views
 * to the activity's onClick; unbind clears the fields and removes both listeners.
 */
public class AddAddrAct_ViewBinding implements Unbinder {
  private AddAddrAct target;

  /**
   * Holds the save view so that unbind can detach its listener.
   */
  private View view2131690013;

  /**
   * Holds the address view for the same reason.
   */
  private View view2131690016;

  @UiThread
  public AddAddrAct_ViewBinding(AddAddrAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddrAct_ViewBinding(final AddAddrAct target, View source) {
    this.target = target;

    View view;
    // The view is looked up as a plain View first because it also receives a listener. The message
    // names both the field and the method, for the exception thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131690013 = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap on save does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick with the tapped view, so the activity tells save
        // and address apart by the view it is passed.
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131690016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editDetailAdd = Utils.findRequiredViewAsType(source, R.id.edit_detail_add, "field 'editDetailAdd'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.switchDefault = Utils.findRequiredViewAsType(source, R.id.switch_default, "field 'switchDefault'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddrAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSave = null;
    target.toolbar = null;
    target.rlAdd = null;
    target.editName = null;
    target.editPhone = null;
    target.tvAddress = null;
    target.editDetailAdd = null;
    target.tvTitle = null;
    target.tvAdd = null;
    target.switchDefault = null;

    // The listeners are removed because they hold the activity, which would otherwise stay
    // reachable through these views.
    view2131690013.setOnClickListener(null);
    view2131690013 = null;
    view2131690016.setOnClickListener(null);
    view2131690016 = null;
  }
}
