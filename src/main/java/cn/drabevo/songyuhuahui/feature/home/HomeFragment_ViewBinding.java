// Generated code from Butter Knife. Do not modify!
package cn.drabevo.songyuhuahui.feature.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.drabevo.songyuhuahui.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import java.lang.IllegalStateException;
import java.lang.Override;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null so that a second unbind can be detected.
   */
  private HomeFragment target;

  /**
   * Unlike the activity bindings, this one has no single-argument constructor; the caller passes
   * the root view to search.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // ConvenientBanner comes from the com.bigkoo.convenientbanner library, so the view at
    // R.id.banner must be that class or a subclass, or the type check throws.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.iv_banner_layout = Utils.findRequiredViewAsType(source, R.id.iv_banner_layout, "field 'iv_banner_layout'", LinearLayout.class);
    target.kefu_main = Utils.findRequiredViewAsType(source, R.id.kefu_main, "field 'kefu_main'", ImageButton.class);
    target.tvAds = Utils.findRequiredViewAsType(source, R.id.tv_ads, "field 'tvAds'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // Every lookup searches the whole source tree by id, so moving a view to another parent in the
    // layout does not change these lines.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llRumen = Utils.findRequiredViewAsType(source, R.id.ll_rumen, "field 'llRumen'", LinearLayout.class);
    target.llHuacheng = Utils.findRequiredViewAsType(source, R.id.ll_huacheng, "field 'llHuacheng'", LinearLayout.class);
    target.llJinkou = Utils.findRequiredViewAsType(source, R.id.ll_jinkou, "field 'llJinkou'", LinearLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.down_img = Utils.findRequiredViewAsType(source, R.id.down_img, "field 'down_img'", ImageView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // lvMain is a ListView bound alongside the RecyclerView above; both are required, so the
    // layout needs both ids.
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", ListView.class);
    // Each of the four zen images is required on its own; removing one from the layout makes
    // construction throw at its line.
    target.zenImg1 = Utils.findRequiredViewAsType(source, R.id.zen_img1, "field 'zenImg1'", ImageView.class);
    target.zenImg2 = Utils.findRequiredViewAsType(source, R.id.zen_img2, "field 'zenImg2'", ImageView.class);
    target.zenImg3 = Utils.findRequiredViewAsType(source, R.id.zen_img3, "field 'zenImg3'", ImageView.class);
    target.zenImg4 = Utils.findRequiredViewAsType(source, R.id.zen_img4, "field 'zenImg4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the fragment holds no views after
    // unbind.
    target.banner = null;
    target.ivBanner = null;
    target.iv_banner_layout = null;
    target.kefu_main = null;
    target.tvAds = null;
    target.tvStore = null;
    target.tvSearch = null;
    target.refresh = null;
    target.recyclerView = null;
    target.llRumen = null;
    target.llHuacheng = null;
    target.llJinkou = null;
    target.llNew = null;
    target.llToolbar = null;
    target.down_img = null;
    target.tips = null;
    target.textView = null;
    target.imageView2 = null;
    target.imageView = null;
    target.lvMain = null;
    target.zenImg1 = null;
    target.zenImg2 = null;
    target.zenImg3 = null;
    target.zenImg4 = null;
  }
}
