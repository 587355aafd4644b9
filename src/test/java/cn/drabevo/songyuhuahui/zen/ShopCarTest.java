/*
 * Tests the cart tab of MainActivity and the one-list GoodCarFragment against the backend that
 * CheckoutBase provides. Rows are put on the server with add before a screen opens, and serverCart
 * and presaleDates read the server back. openCart builds MainActivity, taps the cart button and
 * waits until the three child fragments' lists hold the expected counts. host, tab, view, list,
 * row and text then reach ShopCarMainFragment, one of its child fragments and views inside it. The
 * tests cover manage mode, prices and packing fees, checks and totals, count changes, deletes,
 * checkout intents, pre-sale date tabs, empty states and the one-list cart.
 */
package cn.drabevo.songyuhuahui.zen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.car.CheckoutBase;
import cn.drabevo.songyuhuahui.beans.OrderPrepare;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.feature.car.GoodCarCleanAct;
import cn.drabevo.songyuhuahui.feature.car.GoodCarFragment;
import cn.drabevo.songyuhuahui.feature.home.EveryNewAct;
import cn.drabevo.songyuhuahui.feature.zen.NewGoodsKindAct;
import cn.drabevo.songyuhuahui.feature.zen.ShopCarGrFragment;
import cn.drabevo.songyuhuahui.feature.zen.ShopCarMainFragment;
import cn.drabevo.songyuhuahui.feature.zen.ShopCarXhFragment;
import cn.drabevo.songyuhuahui.feature.zen.ShopCarYsFragment;

/** The cart tab of MainActivity (logged in): 现货, 花城套餐 and 预售 with the rows the stand-in holds; the one-list cart GoodCarFragment. */
public class ShopCarTest extends CheckoutBase {
    /**
     * Set by openCart; every lookup helper reads from it, so openCart must run first.
     */
    private MainActivity main;

    private void add(int goods, int count, String date) throws IOException {
        // Adds for the inherited uid with client b; pre-sale rows carry their date, the others
        // pass an empty string.
        call("/api4/v1/user/ShopcarAdd", "user_id", "" + uid, "goods_id", "" + goods, "count", "" + count, "client", "b", "date", date);
    }

    private List<JsonElement> serverCart() throws IOException {
        List<JsonElement> rows = new ArrayList<>();
        // Copies ShopcarQueryNew's list (client b, city 1) into a Java list so tests can index and
        // size it.
        call("/api4/v1/user/ShopcarQueryNew", "user_id", "" + uid, "client", "b", "city_id", "1").getAsJsonObject().getAsJsonArray("list").forEach(rows::add);
        return rows;
    }

    private List<String> presaleDates() throws IOException {
        List<String> dates = new ArrayList<>();
        // Dates from PreSaleDateQuery for city 1 in reply order; tests use index 0 and 1.
        call("/api4/v1/goods/PreSaleDateQuery", "city_id", "1").getAsJsonObject().getAsJsonArray("list")
                .forEach(d -> dates.add(d.getAsJsonObject().get("date").getAsString()));
        return dates;
    }

    /** MainActivity with its cart tab tapped, once every tab has its rows. */
    private void openCart(int xh, int gr, int ys) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_car));
        // All three lists are polled because each child fragment loads its rows separately.
        waitFor(() -> list(ShopCarXhFragment.class, R.id.lv_xh).getCount() == xh && list(ShopCarGrFragment.class, R.id.lv_gr).getCount() == gr
                && list(ShopCarYsFragment.class, R.id.lv_ys).getCount() == ys);
    }

    private Fragment host() {
        // Searches the activity's top-level fragments, so the cart tab must have been shown first.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ShopCarMainFragment) return f;
        throw new AssertionError("no cart tab");
    }

    private Fragment tab(Class<? extends Fragment> c) {
        // Returns the first child fragment of the host that is an instance of c.
        for (Fragment f : host().getChildFragmentManager().getFragments()) if (c.isInstance(f)) return f;
        throw new AssertionError("no " + c);
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V view(Class<? extends Fragment> c, int id) {
        // The cast is unchecked: the caller's target type decides V, so a wrong id or type fails
        // with ClassCastException where the result is used.
        return (V) tab(c).getView().findViewById(id);
    }

    private android.widget.ListAdapter list(Class<? extends Fragment> c, int id) {
        return ((ListView) view(c, id)).getAdapter();
    }

    /** A row as the list builds it (the adapter's listeners act on its position). */
    private View row(Class<? extends Fragment> c, int listId, int i) {
        ListView lv = view(c, listId);
        // A null convertView makes the adapter build a new row instead of reusing an on-screen
        // one.
        return lv.getAdapter().getView(i, null, lv);
    }


    private String text(Class<? extends Fragment> c, int id) {
        return ((TextView) view(c, id)).getText().toString();
    }

    @Test
    public void hostShowsCityTabsManageModeAndReloadsWhenShown() throws IOException {
        add(101, 1, "");
        openCart(1, 0, 0);
        View root = host().getView();
        assertEquals("当前城市：上海", ((TextView) root.findViewById(R.id.dangqian_city)).getText().toString());
        TabLayout tabs = root.findViewById(R.id.tab);
        assertEquals("现货 花城套餐 预售", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        TextView manage = root.findViewById(R.id.tv_guanli);
        // Manage mode turns the tab's action into delete; the label follows the shown tab, so tab
        // 2 shows 管理 and going back to tab 0 shows 完成 again.
        tap(manage);
        assertEquals("完成", manage.getText().toString());
        assertEquals("删除选中", text(ShopCarXhFragment.class, R.id.tv_action));
        tabs.getTabAt(2).select();
        assertEquals(2, ((ViewPager) root.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("管理", manage.getText().toString());
        tabs.getTabAt(0).select();
        assertEquals("完成", manage.getText().toString());
        tap(manage);
        assertEquals("立即结算", text(ShopCarXhFragment.class, R.id.tv_action));

        add(102, 1, "");
        tap(main.findViewById(R.id.rb_home));
        tap(main.findViewById(R.id.rb_car));
        // Adding on the server and showing the cart tab again reloads it: the list grows to 2
        // without rebuilding the activity.
        waitFor(() -> list(ShopCarXhFragment.class, R.id.lv_xh).getCount() == 2);
    }

    @Test
    public void eachTabListsItsRowsWithPackingFeeAndBadge() throws IOException {
        add(101, 1, "");
        add(401, 1, "");
        add(501, 1, presaleDates().get(0));
        openCart(1, 1, 1);
        assertEquals("红玫瑰A级", ((TextView) row(ShopCarXhFragment.class, R.id.lv_xh, 0).findViewById(R.id.tv_title)).getText().toString());
        // One of goods 101 is priced ¥45.0.
        assertEquals("¥45.0", ((TextView) row(ShopCarXhFragment.class, R.id.lv_xh, 0).findViewById(R.id.tv_much)).getText().toString());
        assertEquals("花城套餐·缤纷", ((TextView) row(ShopCarGrFragment.class, R.id.lv_gr, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("厄瓜多尔红玫瑰", ((TextView) row(ShopCarYsFragment.class, R.id.lv_ys, 0).findViewById(R.id.tv_title)).getText().toString());
        // Packing fee and the amount that waives it: stock 10 below 100元, pre-sale 20 below 200元;
        // the hint layout stays visible while below the threshold.
        assertEquals(" 10 ", text(ShopCarXhFragment.class, R.id.baozhuangfei_text));
        assertEquals(" 100元 ", text(ShopCarXhFragment.class, R.id.baozhuangfei_money_tip));
        assertEquals(View.VISIBLE, view(ShopCarXhFragment.class, R.id.qucoudan_text_layout).getVisibility());
        assertEquals(" 20 ", text(ShopCarYsFragment.class, R.id.baozhuangfei_text));
        assertEquals(" 200元 ", text(ShopCarYsFragment.class, R.id.baozhuangfei_money_tip));
        // The badge counts rows across all tabs: 1 + 1 + 1 = 3.
        assertEquals("3", ((TextView) main.findViewById(R.id.num_car_text)).getText().toString());
    }

    @Test
    public void decimalFreePackingThresholdsHold() throws IOException {
        server.setPackingFreeFrom("xh", "99.5");
        server.setPackingFreeFrom("ys", "199.5");
        // Three of goods 101 at 45 each is 135, above the 99.5 stock threshold set above.
        add(101, 3, "");
        add(401, 1, "");
        add(501, 2, presaleDates().get(0));
        openCart(1, 1, 1);
        assertEquals(" 99.5元 ", text(ShopCarXhFragment.class, R.id.baozhuangfei_money_tip));
        for (Class<? extends Fragment> c : new Class[]{ShopCarXhFragment.class, ShopCarGrFragment.class, ShopCarYsFragment.class}) {
            tap(view(c, R.id.cb_xh_layout));
            // Once a tab's whole group is checked, that tab must show a fee of 0.
            assertEquals(" 0 ", text(c, R.id.baozhuangfei_text));
        }
    }

    @Test
    public void rowGroupAndAllChecksSetTheTotal() throws IOException {
        add(101, 2, "");
        add(102, 1, "");
        openCart(2, 0, 0);
        tap(row(ShopCarXhFragment.class, R.id.lv_xh, 0).findViewById(R.id.checkbox_layout));
        // Row 0 alone is goods 101 at 45 × 2 = 90, still under 100, so the fee stays 10.
        assertEquals("¥90.0", text(ShopCarXhFragment.class, R.id.tv_money));
        assertEquals(" 10 ", text(ShopCarXhFragment.class, R.id.baozhuangfei_text));
        tap(view(ShopCarXhFragment.class, R.id.cb_xh_layout));
        // Checking the group adds goods 102 at 50: 90 + 50 = 140, the all box is checked, the fee
        // drops to 0 and the hint hides.
        assertEquals("¥140.0", text(ShopCarXhFragment.class, R.id.tv_money));
        assertTrue(((CheckBox) view(ShopCarXhFragment.class, R.id.cb_all)).isChecked());
        assertEquals(" 0 ", text(ShopCarXhFragment.class, R.id.baozhuangfei_text));
        assertEquals(View.GONE, view(ShopCarXhFragment.class, R.id.qucoudan_text_layout).getVisibility());
        // view_temp clears every check, so the total returns to ¥0.0.
        tap(view(ShopCarXhFragment.class, R.id.view_temp));
        assertEquals("¥0.0", text(ShopCarXhFragment.class, R.id.tv_money));
        assertFalse(((CheckBox) view(ShopCarXhFragment.class, R.id.cb_xh)).isChecked());
    }

    @Test
    public void plusAndMinusChangeTheCountOnTheServerDownToOne() throws IOException {
        add(101, 1, "");
        openCart(1, 0, 0);
        tap(row(ShopCarXhFragment.class, R.id.lv_xh, 0).findViewById(R.id.checkbox_layout));
        tap(row(ShopCarXhFragment.class, R.id.lv_xh, 0).findViewById(R.id.iv_add));
        // Plus raises the count to 2 on the server too; with the row checked the total is 45 × 2 =
        // 90.
        assertEquals("¥90.0", text(ShopCarXhFragment.class, R.id.tv_money));
        assertEquals(2, serverCart().get(0).getAsJsonObject().get("count").getAsInt());
        tap(row(ShopCarXhFragment.class, R.id.lv_xh, 0).findViewById(R.id.iv_reduce));
        // The second minus is refused at 1, so the count, the server row and the total (45) all
        // stay at one item.
        tap(row(ShopCarXhFragment.class, R.id.lv_xh, 0).findViewById(R.id.iv_reduce));
        assertEquals("1", ((TextView) row(ShopCarXhFragment.class, R.id.lv_xh, 0).findViewById(R.id.tv_many)).getText().toString());
        assertEquals(1, serverCart().get(0).getAsJsonObject().get("count").getAsInt());
        assertEquals("¥45.0", text(ShopCarXhFragment.class, R.id.tv_money));
    }

    @Test
    public void deleteRemovesOnlyTheCheckedRows() throws IOException {
        add(101, 1, "");
        add(102, 1, "");
        add(103, 1, "");
        openCart(3, 0, 0);
        tap(row(ShopCarXhFragment.class, R.id.lv_xh, 0).findViewById(R.id.checkbox_layout));
        tap(row(ShopCarXhFragment.class, R.id.lv_xh, 2).findViewById(R.id.checkbox_layout));
        tap(host().getView().findViewById(R.id.tv_guanli));
        // Rows 0 and 2 are checked, manage mode is entered and the action deletes them; only goods
        // 102 remains and manage mode ends.
        tap(view(ShopCarXhFragment.class, R.id.tv_action));
        waitFor(() -> list(ShopCarXhFragment.class, R.id.lv_xh).getCount() == 1);
        assertEquals("粉玫瑰戴安娜", ((TextView) row(ShopCarXhFragment.class, R.id.lv_xh, 0).findViewById(R.id.tv_title)).getText().toString());
        List<JsonElement> left = serverCart();
        assertEquals(1, left.size());
        assertEquals(102, left.get(0).getAsJsonObject().get("goods_id").getAsInt());
        assertEquals("立即结算", text(ShopCarXhFragment.class, R.id.tv_action));
    }

    @Test
    public void checkoutWithNothingCheckedToastsElsePreparesTheOrder() throws IOException {
        add(101, 2, "");
        add(102, 1, "");
        openCart(2, 0, 0);
        tap(view(ShopCarXhFragment.class, R.id.tv_action));
        // With nothing checked, checkout stops at a toast and starts nothing.
        assertEquals("您还未选择商品哦!", ShadowToast.getTextOfLatestToast());
        tap(row(ShopCarXhFragment.class, R.id.lv_xh, 0).findViewById(R.id.checkbox_layout));
        tap(view(ShopCarXhFragment.class, R.id.tv_action));
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(GoodCarCleanAct.class.getName(), next.getComponent().getClassName());
        OrderPrepare order = (OrderPrepare) next.getSerializableExtra("info");
        assertEquals(1, order.getGoodsList().size());
        // Row 0 (goods 101 × 2 = 90) is checked, so the total is 100.0: 90 plus the 10 packing
        // fee.
        assertEquals(100.0, order.getTotalAmount(), 0.001);
        assertEquals("[{\"goods_id\":101,\"count\":2}]", next.getStringExtra("json"));
    }

    @Test
    public void presaleDateTabsFilterRowsAndCheckoutSendsTheDate() throws IOException {
        List<String> dates = presaleDates();
        add(501, 1, dates.get(0));
        add(504, 1, dates.get(1));
        openCart(0, 0, 1);
        TabLayout dateTabs = view(ShopCarYsFragment.class, R.id.tab);
        // Two rows on two dates give two date tabs, and the first tab lists only its own date's
        // row.
        assertEquals(2, dateTabs.getTabCount());
        assertEquals("厄瓜多尔红玫瑰", ((TextView) row(ShopCarYsFragment.class, R.id.lv_ys, 0).findViewById(R.id.tv_title)).getText().toString());
        dateTabs.getTabAt(1).select();
        assertEquals(1, list(ShopCarYsFragment.class, R.id.lv_ys).getCount());
        assertEquals("荷兰黄百合", ((TextView) row(ShopCarYsFragment.class, R.id.lv_ys, 0).findViewById(R.id.tv_title)).getText().toString());
        tap(view(ShopCarYsFragment.class, R.id.cb_xh_layout));
        tap(view(ShopCarYsFragment.class, R.id.tv_action));
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(main).getNextStartedActivityForResult().intent;
        // Checkout from tab 1 sends that tab's date, dates.get(1), as the date extra.
        assertEquals(dates.get(1), next.getStringExtra("date"));
        assertEquals("荷兰黄百合", ((OrderPrepare) next.getSerializableExtra("info")).getGoodsList().get(0).getName());
    }

    @Test
    public void emptyTabsAndAddMoreLeadToTheCatalogues() {
        openCart(0, 0, 0);
        tap(view(ShopCarXhFragment.class, R.id.ll_empty_view));
        // The empty stock view switches MainActivity's pager to page 1.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        tap(view(ShopCarGrFragment.class, R.id.ll_empty_view));
        assertEquals(EveryNewAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(view(ShopCarYsFragment.class, R.id.qucoudan_text));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The pre-sale add-more link starts NewGoodsKindAct for city 1 once its date lookup
        // returns.
        assertEquals(NewGoodsKindAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        SP.put(app, "city_id", "3");
        tap(view(ShopCarYsFragment.class, R.id.qucoudan_text));
        // With city 3 the same link shows a toast instead of starting the catalogue.
        waitFor(() -> "暂无预售日期".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void oneListCartKeepsTotalAndChecksInStepWithItsLines() throws IOException {
        add(101, 2, "");
        add(102, 1, "");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        GoodCarFragment car = new GoodCarFragment();
        // The fragment is attached into the content frame with commitNow, so its view exists as
        // soon as this returns.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, car).commitNow();
        View v = car.getView();
        CheckBox all = v.findViewById(R.id.cbt);
        TextView money = v.findViewById(R.id.tv_money);
        RecyclerView rv = v.findViewById(R.id.recycler_view);
        tap(all);
        waitFor(() -> rv.getChildCount() == 2);
        // The first tap on the all box comes before or while the two lines load and ends
        // unchecked, with a zero total.
        assertFalse(all.isChecked());
        assertEquals("¥0.00", money.getText().toString());
        tap(all);
        // Checking all gives 45 × 2 + 50 = 140.
        assertEquals("¥140.00", money.getText().toString());
        tap(rv.getChildAt(0).findViewById(R.id.tv_delete));
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals("¥50.00", money.getText().toString());

        RecyclerView.Adapter before = rv.getAdapter();
        c.pause().resume();
        // pause then resume installs a new adapter, which resets the checks and the total.
        waitFor(() -> rv.getAdapter() != before);
        assertFalse(all.isChecked());
        assertEquals("¥0.00", money.getText().toString());
        tap(all);
        tap(v.findViewById(R.id.tv_clear));
        waitFor(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("¥0.00", money.getText().toString());
        assertEquals(View.VISIBLE, v.findViewById(R.id.rl_empty_car).getVisibility());
        tap(v.findViewById(R.id.tv_action));
        assertEquals("您还未选择商品哦!", ShadowToast.getTextOfLatestToast());
        // Check all, then clear: a toast, a zero total, the empty view, checkout refused and an
        // empty server cart.
        assertTrue(serverCart().isEmpty());
    }
}
