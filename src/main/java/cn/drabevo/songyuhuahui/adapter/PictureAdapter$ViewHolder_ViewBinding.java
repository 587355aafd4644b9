/*
 * Binds the siv field of a PictureAdapter.ViewHolder to the ImageView with id siv inside its row
 * view, and clears that field on unbind; the lookup throws if the view is missing or not an
 * ImageView.
 */
package cn.drabevo.songyuhuahui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.drabevo.songyuhuahui.R;

public class PictureAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PictureAdapter.ViewHolder target;

  @UiThread
  public PictureAdapter$ViewHolder_ViewBinding(PictureAdapter.ViewHolder target, View source) {
    this.target = target;

    target.siv = Utils.findRequiredViewAsType(source, R.id.siv, "field 'siv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siv = null;
  }
}
