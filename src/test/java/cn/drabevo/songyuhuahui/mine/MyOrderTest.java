/*
 * Drives the order list screen through Robolectric against the server that call reaches: each test
 * logs in, may create orders with OrderCreate, builds MyOrderAct, and finds rows by the text they
 * show before tapping their action views. Results are read back from the next started intent, the
 * latest toast, or the order status that OrderDetail returns. page takes a tab's fragment view
 * from the ViewPager's adapter, and rows takes that view's recyclerview. row searches only the
 * children that are laid out, and the h2000dp qualifier gives a tall screen so several rows are
 * attached at once.
 */
package cn.drabevo.songyuhuahui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.feature.mine.AppraiseAct;
import cn.drabevo.songyuhuahui.feature.mine.LogisticsAct;
import cn.drabevo.songyuhuahui.feature.mine.MyOrderAct;
import cn.drabevo.songyuhuahui.feature.mine.OrderDetailAct;
import cn.drabevo.songyuhuahui.wxapi.WXEntryActivity;

/** My orders (MyOrderAct, OrderFragment, OrderAdapter): tabs by status, search, and each row's actions. */
@Config(qualifiers = "h2000dp")
public class MyOrderTest extends MineTabTest {

    /** The mine tab's 待收货 entry opens that tab; a row opens its detail; 待付款 is empty. */
    @Test
    public void mineTabOpensOrdersByStatus() throws IOException {
        // openFromMine logs in USER and taps ll_peisong; rows(act, 3) then reads the fourth pager
        // page, the one this entry is expected to show.
        MyOrderAct act = openFromMine(R.id.ll_peisong, MyOrderAct.class);
        assertEquals("我的订单", text(act.findViewById(R.id.tv_title)));
        RecyclerView rows = rows(act, 3);
        // The list fills after the screen is set up, so the test waits; the one row is the seeded
        // order 1, which is in 待收货.
        waitFor(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("待收货", text(row.findViewById(R.id.tv_OrderStatus)));
        row.findViewById(R.id.ll_boby).performClick();
        // getIntExtra defaults to 0 here, so a missing id or city extra fails the asserts below
        // instead of matching by chance.
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(OrderDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
        assertEquals("SF1000000001", detail.getStringExtra("num"));
        assertEquals(1, detail.getIntExtra("city", 0));
        ((TabLayout) act.findViewById(R.id.tab)).getTabAt(1).select();
        // Index 1 is the tab just selected; its page is read from the pager adapter, not from the
        // tab strip.
        View unpaid = page(act, 1);
        // An empty 待付款 tab for USER shows empty_view, whose tip is checked next.
        waitFor(() -> unpaid.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", text(unpaid.findViewById(R.id.empty_view_tip_text)));
    }

    /** Search: the hint first, then by goods name, then by month (the seeded 缤纷 order is 35 days old). */
    @Test
    public void searchByNameThenMonth() throws IOException {
        // The list screen is built without going through the mine tab, so USER has to be logged in
        // first.
        login(USER);
        MyOrderAct list = Robolectric.buildActivity(MyOrderAct.class).setup().get();
        list.findViewById(R.id.edit_text_layout).performClick();
        // Tapping the search field on the list starts another MyOrderAct, and building that intent
        // is what puts the second screen in search mode, titled 搜索订单.
        MyOrderAct search = Robolectric.buildActivity(MyOrderAct.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("搜索订单", text(search.findViewById(R.id.tv_title)));
        View page = page(search, 0);
        // Until a name or a month is given, the page shows this hint instead of results.
        assertEquals("请选择或输入搜索条件", text(page.findViewById(R.id.empty_view_tip_text)));
        ((EditText) page.findViewById(R.id.et_search)).setText("缤纷");
        // No search button is tapped; the text set on et_search is all that the following wait
        // relies on to start the query.
        RecyclerView rows = page.findViewById(R.id.recyclerview);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("已完成", text(rows.getChildAt(0).findViewById(R.id.tv_OrderStatus)));
        // order_time_text opens a picker dialog, and withText walks its view tree for the view
        // reading 确定.
        page.findViewById(R.id.order_time_text).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        withText(picker.getWindow().getDecorView(), "确定").performClick();
        // Confirming without changing the picker should give the current month, so the expected
        // text is today's date formatted as yyyy-MM.
        assertEquals(new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date()), text(page.findViewById(R.id.order_time_text)));
        // The name filter stays on and the month is now this month, while the 缤纷 order is 35 days
        // old, so nothing matches.
        waitFor(() -> page.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", text(page.findViewById(R.id.empty_view_tip_text)));
        // The adapter count checks the data itself, not only the empty view.
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /** Unpaid rows: Alipay answers unpaid, WeChat is not installed, cancel closes the order; the closed row keeps no panel. */
    @Test
    public void unpaidRowsPayAndCancel() throws IOException {
        // login returns the user, whose id the orders below are created for.
        int me = login(USER).getId();
        // Two unpaid orders: goods 302 with payment 1 (Alipay) and goods 301 with payment 2
        // (WeChat).
        JsonObject ali = order(me, "1", 302), wx = order(me, "2", 301);
        MyOrderAct act = Robolectric.buildActivity(MyOrderAct.class).setup().get();
        RecyclerView rows = rows(act, 0);
        // Five rows in the 全部 tab: three seeded orders plus the two just created.
        waitFor(() -> rows.getChildCount() == 5);
        // Both new orders read 待付款, so rows are told apart by the tv_order text, "订单编号: " followed
        // by ordersNum.
        row(rows, R.id.tv_order, "订单编号: " + wx.get("ordersNum").getAsString()).findViewById(R.id.tv_Pay).performClick();
        Intent pay = shadowOf(act).getNextStartedActivity();
        // The pay intent carries the server's ordersInfo under "to_empty"; building
        // WXEntryActivity with that intent is what produces the not-installed toast checked next.
        assertEquals(wx.get("ordersInfo").getAsString(), pay.getStringExtra("to_empty"));
        Robolectric.buildActivity(WXEntryActivity.class, pay).setup();
        assertEquals("微信支付需安装应用，您可以选择其他方式", ShadowToast.getTextOfLatestToast());
        View aliRow = row(rows, R.id.tv_order, "订单编号: " + ali.get("ordersNum").getAsString());
        aliRow.findViewById(R.id.tv_Pay).performClick();
        // The Alipay outcome arrives later than the click, hence the wait.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // tv_delete_pay opens an AlertDialog; confirm checks its message and then presses the
        // positive button.
        aliRow.findViewById(R.id.tv_delete_pay).performClick();
        confirm("确定要取消订单？");
        waitFor(() -> "订单取消成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The server now holds status -1 for the cancelled order, which the list shows as 已关闭.
        assertEquals(-1, status(ali));
        // The row text changes only after the list reloads, so the test waits and then looks the
        // row up again rather than reusing aliRow.
        waitFor(() -> row(rows, R.id.tv_OrderStatus, "已关闭") != null);
        View closed = row(rows, R.id.tv_OrderStatus, "已关闭");
        // None of the five action panels stays visible, so a closed order offers no buttons.
        for (int panel : new int[]{R.id.ll_wait_pay, R.id.ll_wait_put, R.id.ll_wait_affrim, R.id.ll_deal_appraise, R.id.ll_deal_close})
            assertEquals(View.GONE, closed.findViewById(panel).getVisibility());
    }

    /** Each row shows its own goods; remind, tracking, review, delete a finished order, confirm receipt. */
    @Test
    public void paidRowsShowOwnGoodsAndAct() throws IOException {
        // A balance-paid order of goods 301 added to the three seeded orders gives four rows, one
        // for each status checked below.
        order(login(USER).getId(), "3", 301);
        MyOrderAct act = Robolectric.buildActivity(MyOrderAct.class).setup().get();
        RecyclerView rows = rows(act, 0);
        waitFor(() -> rows.getChildCount() == 4);
        // Each entry holds a status followed by the goods titles expected in that row; the 待收货
        // order holds two goods.
        String[][] goods = {{"待发货", "园艺剪刀"}, {"待收货", "红玫瑰A级", "白百合西伯利亚"}, {"待评价", "绿萝"}, {"已完成", "花城套餐·缤纷"}};
        for (String[] g : goods) {
            RecyclerView items = (RecyclerView) row(rows, R.id.tv_OrderStatus, g[0]).findViewById(R.id.recyclerview);
            // The status is the failure message, so a wrong count names its row; the expected
            // count is g.length - 1, for example 2 for 待收货.
            assertEquals(g[0], g.length - 1, items.getAdapter().getItemCount());
            // Each title is read from a laid-out child of the nested list, so every goods row must
            // be attached.
            for (int k = 1; k < g.length; k++) assertEquals(g[k], text(items.getChildAt(k - 1).findViewById(R.id.tv_title)));
        }
        row(rows, R.id.tv_OrderStatus, "待发货").findViewById(R.id.tv_remind_put).performClick();
        // No wait here: the remind toast is expected as soon as the click returns.
        assertEquals("提醒成功", ShadowToast.getTextOfLatestToast());
        row(rows, R.id.tv_OrderStatus, "待收货").findViewById(R.id.tv_see_logistics).performClick();
        // assertStarted takes the next started intent off the queue, so each check must directly
        // follow its own click.
        assertEquals("SF1000000001", assertStarted(act, LogisticsAct.class).getStringExtra("num"));
        row(rows, R.id.tv_OrderStatus, "待评价").findViewById(R.id.tv_appraise).performClick();
        // Order 2 is the seeded 待评价 order.
        assertEquals(2, assertStarted(act, AppraiseAct.class).getIntExtra("orderid", 0));
        row(rows, R.id.tv_OrderStatus, "已完成").findViewById(R.id.tv_deal_close).performClick();
        confirm("确定要删除订单吗？");
        // Deleting the 已完成 order takes the list from four rows to three.
        waitFor(() -> "订单删除成功！".equals(ShadowToast.getTextOfLatestToast()) && rows.getChildCount() == 3);
        // Confirm receipt is a single tap with no dialog; the order then leaves 待收货.
        row(rows, R.id.tv_OrderStatus, "待收货").findViewById(R.id.tv_affrim_get).performClick();
        waitFor(() -> "欢迎再次购买！".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> row(rows, R.id.tv_OrderStatus, "待收货") == null);
        // Order 1 reads status 3 on the server afterwards.
        assertEquals(3, status(call("/api4/v1/order/OrderDetail", "id", "1").getAsJsonObject()));
    }

    /** 全部 comes ten a page: the end of the list loads the next, then 暂无更多数据; a pull reloads page 1 with a new order. */
    @Test
    public void ordersPageByTenAndPullRefreshes() throws IOException, ReflectiveOperationException {
        // Eight new orders plus the three seeded ones make 11, one more than a page of ten.
        int me = login(USER).getId();
        for (int k = 0; k < 8; k++) order(me, "1", 301);
        MyOrderAct act = Robolectric.buildActivity(MyOrderAct.class).setup().get();
        RecyclerView rows = rows(act, 0);
        // The first page loads ten.
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // A scroll far past the end reaches the bottom, which loads page 2 holding the 11th order.
        rows.smoothScrollBy(0, 100000);
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        // Scrolling to the end again finds no further page and shows the 暂无更多数据 toast.
        rows.smoothScrollBy(0, 100000);
        waitFor(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        // This twelfth order is created after the list loaded, so only a reload can show it.
        String newest = "订单编号: " + order(me, "2", 302).get("ordersNum").getAsString();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) page(act, 0).findViewById(R.id.refresh);
        // The listener is read by reflection from SwipeRefreshLayout's private mListener field and
        // called directly, in place of a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Scrolling back to the top makes the first rows laid-out children that row can find.
        rows.scrollToPosition(0);
        // A count back at 10 shows page 1 replaced the list instead of being appended, and the new
        // order must appear among those rows.
        waitFor(() -> rows.getAdapter().getItemCount() == 10 && row(rows, R.id.tv_order, newest) != null);
    }

    /** An order of one goods made on the server as the confirm screen does (payment 1 Alipay, 2 WeChat, 3 balance). */
    private JsonObject order(int user, String payment, int goods) throws IOException {
        // The call fixes address 1, city 1, no score and no coupon, and sends order_item as a JSON
        // array of one goods with count 1; the tests use the id, ordersNum and ordersInfo of the
        // order it returns.
        return call("/api4/v1/order/OrderCreate", "user_id", "" + user, "address_id", "1", "is_use_score", "false",
                "use_coupon_id", "0", "order_item", "[{\"goods_id\":" + goods + ",\"count\":1}]", "client", "b",
                "message", "", "payment", payment, "city_id", "1", "cardId", "", "date", "").getAsJsonObject();
    }

    private int status(JsonObject order) throws IOException {
        // Reads the order's current ordersStatus back from the server by its id.
        return call("/api4/v1/order/OrderDetail", "id", order.get("id").getAsString()).getAsJsonObject().get("ordersStatus").getAsInt();
    }

    /**
     * The view belongs to the fragment the pager adapter answers for that position.
     */
    private static View page(MyOrderAct act, int index) {
        return ((FragmentPagerAdapter) ((ViewPager) act.findViewById(R.id.vp)).getAdapter()).getItem(index).getView();
    }

    private static RecyclerView rows(MyOrderAct act, int index) {
        return (RecyclerView) page(act, index).findViewById(R.id.recyclerview);
    }

    /** The shown row whose view `id` reads `value`, or null. */
    private static View row(RecyclerView rows, int id, String value) {
        // Only attached children are searched, so a row scrolled out of view gives null just like
        // a missing one.
        for (int k = 0; k < rows.getChildCount(); k++)
            if (value.equals(text(rows.getChildAt(k).findViewById(id)))) return rows.getChildAt(k);
        return null;
    }

    private static Intent assertStarted(MyOrderAct act, Class<?> screen) {
        // Consumes the started intent, and fails if it names a screen other than the one given.
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void confirm(String message) {
        // Takes the latest dialog, so it must directly follow the click that opened it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, text(dialog.findViewById(android.R.id.message)));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static String text(View view) {
        // A view id missing from the layout fails here with a clear assertion instead of a
        // NullPointerException on the cast.
        assertNotNull(view);
        return ((TextView) view).getText().toString();
    }
}
