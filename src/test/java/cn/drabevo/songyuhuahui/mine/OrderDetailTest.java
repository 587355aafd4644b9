/*
 * Opens OrderDetailAct directly with the id, num and city extras that an order row sends, for
 * seeded orders 1 to 3 and for one unpaid order created in the test, and checks what it shows and
 * what its bottom button does. LogisticsAct is built with a tracking number alone. Outcomes are
 * checked in three places: the started intent, the latest toast, and the order read back from the
 * server with call. A screen that finishes without changing the server therefore still fails.
 */
package cn.drabevo.songyuhuahui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.ShopTest;
import cn.drabevo.songyuhuahui.feature.mine.AppraiseAct;
import cn.drabevo.songyuhuahui.feature.mine.LogisticsAct;
import cn.drabevo.songyuhuahui.feature.mine.OrderDetailAct;

/** An order's detail (OrderDetailAct, opened from a row with id, num, city) and its tracking (LogisticsAct with num). */
public class OrderDetailTest extends ShopTest {

    /** A 待收货 order: its details, its latest tracking entry, the tracking screen, then confirm receipt. */
    @Test
    public void detailShowsOrderAndConfirmsReceipt() throws IOException {
        login(USER);
        // The order is read before the screen opens, so its ordersNum is the expected tv_orderid.
        JsonObject order = call("/api4/v1/order/OrderDetail", "id", "1").getAsJsonObject();
        OrderDetailAct act = open(1, "SF1000000001");
        TextView type = act.findViewById(R.id.tv_type), addr = act.findViewById(R.id.tv_addr);
        // Both fields fill after loading; tv_addr holds the newest tracking entry, so the test
        // waits for it as well.
        waitFor(() -> "待收货".equals(type.getText().toString()) && addr.getText().length() > 0);
        assertEquals("发货地：上海", text(act, R.id.tv_title_right));
        assertEquals(order.get("ordersNum").getAsString(), text(act, R.id.tv_orderid));
        assertEquals("花小松  13800138000", text(act, R.id.tv_name_phone));
        assertEquals("【上海】快件已到达浦东营业部", addr.getText().toString());
        // Order 1 holds two goods, one list row each.
        assertEquals(2, ((RecyclerView) act.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        act.findViewById(R.id.ll_wuliu).performClick();
        Intent track = shadowOf(act).getNextStartedActivity();
        assertEquals(LogisticsAct.class.getName(), track.getComponent().getClassName());
        assertEquals("SF1000000001", track.getStringExtra("num"));
        // The button label follows the status: 确认收货 here, 立即评价 and 删除订单 in the next test.
        assertEquals("确认收货", text(act, R.id.btn));
        act.findViewById(R.id.btn).performClick();
        // Confirming receipt closes the screen, and the server then reads status 3.
        waitFor(act::isFinishing);
        assertEquals("欢迎再次购买！", ShadowToast.getTextOfLatestToast());
        assertEquals(3, call("/api4/v1/order/OrderDetail", "id", "1").getAsJsonObject().get("ordersStatus").getAsInt());
    }

    /** An unpaid order: the pay bar; Alipay answers unpaid; cancel closes it. */
    @Test
    public void unpaidDetailPaysAndCancels() throws IOException {
        int me = login(USER).getId();
        // Same request as MyOrderTest's order helper: goods 302, payment 1, so the order starts
        // unpaid.
        JsonObject order = call("/api4/v1/order/OrderCreate", "user_id", "" + me, "address_id", "1", "is_use_score", "false",
                "use_coupon_id", "0", "order_item", "[{\"goods_id\":302,\"count\":1}]", "client", "b", "message", "",
                "payment", "1", "city_id", "1", "cardId", "", "date", "").getAsJsonObject();
        // An unpaid order is opened with an empty tracking number.
        OrderDetailAct act = open(order.get("id").getAsInt(), "");
        View payBar = act.findViewById(R.id.ll_wait_pay);
        waitFor(() -> payBar.getVisibility() == View.VISIBLE);
        assertEquals("待付款", text(act, R.id.tv_type));
        // tv_pay takes the Alipay path, whose unpaid answer comes back as the 支付失败 toast.
        act.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        act.findViewById(R.id.tv_cancel).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Cancelling, once the dialog is confirmed, finishes the screen and leaves status -1 on
        // the server.
        waitFor(act::isFinishing);
        assertEquals(-1, call("/api4/v1/order/OrderDetail", "id", order.get("id").getAsString()).getAsJsonObject().get("ordersStatus").getAsInt());
    }

    /** A 待评价 order's button opens its review; a finished order's deletes it after the confirm. */
    @Test
    public void detailOpensReviewAndDeletesFinishedOrder() throws IOException {
        int me = login(USER).getId();
        // Order 2 is the seeded 待评价 order.
        OrderDetailAct review = open(2, "SF1000000002");
        waitFor(() -> "立即评价".equals(text(review, R.id.btn)));
        review.findViewById(R.id.btn).performClick();
        Intent appraise = shadowOf(review).getNextStartedActivity();
        assertEquals(AppraiseAct.class.getName(), appraise.getComponent().getClassName());
        // AppraiseAct receives the order id under "orderid", not "id".
        assertEquals(2, appraise.getIntExtra("orderid", 0));
        // Order 3 is the seeded 已完成 order.
        OrderDetailAct done = open(3, "SF1000000003");
        waitFor(() -> "已完成".equals(text(done, R.id.tv_type)));
        assertEquals("删除订单", text(done, R.id.btn));
        done.findViewById(R.id.btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(done::isFinishing);
        assertEquals("订单删除成功！", ShadowToast.getTextOfLatestToast());
        // After the delete, the user's 全部 query for page 1, with no time or name filter, lists two
        // orders, so order 3 is gone.
        assertEquals(2, call("/api4/v1/order/OrderQuery", "user_id", "" + me, "status", "all", "limit", "10", "page", "1",
                "searchTime", "", "goodsName", "").getAsJsonObject().getAsJsonArray("list").size());
    }

    /** Tracking: the courier's entries for the number, newest first; a number the courier doesn't know shows the empty view. */
    @Test
    public void trackingListsCourierEntries() {
        // No login happens here; LogisticsAct is given only the number.
        LogisticsAct act = Robolectric.buildActivity(LogisticsAct.class, new Intent().putExtra("num", "SF1000000002")).setup().get();
        ListView list = act.findViewById(R.id.list_view);
        // The adapter is set once the courier's answer arrives, whether or not it holds entries.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // Entry 0 is the newest, the signed entry for this number.
        assertTrue(list.getAdapter().getItem(0).toString().endsWith("【上海】已签收，感谢使用顺丰"));
        assertEquals("运单号：SF1000000002", text(act, R.id.tv_num));
        // "SF0" is a number with no entries, so the list still gets an adapter but the empty view
        // shows.
        LogisticsAct none = Robolectric.buildActivity(LogisticsAct.class, new Intent().putExtra("num", "SF0")).setup().get();
        ListView empty = none.findViewById(R.id.list_view);
        waitFor(() -> empty.getAdapter() != null);
        assertEquals(View.VISIBLE, none.findViewById(R.id.empty_view).getVisibility());
    }

    /** As OrderFragment opens it for a row of city 1. */
    private OrderDetailAct open(int id, String num) {
        // Both extras are ints, matching the getIntExtra reads made elsewhere in these tests.
        return Robolectric.buildActivity(OrderDetailAct.class, new Intent().putExtra("id", id).putExtra("num", num).putExtra("city", 1)).setup().get();
    }

    private static String text(android.app.Activity act, int id) {
        // A layout without this id fails here instead of on the cast.
        assertNotNull(act.findViewById(id));
        return ((TextView) act.findViewById(id)).getText().toString();
    }
}
