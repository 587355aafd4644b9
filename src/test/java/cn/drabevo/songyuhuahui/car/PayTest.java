/*
 * Follows an order from SendOrderAct through payment to the order screens, using the seeded user's
 * balance of 1000 and checking each step against the shop server's own records. Each screen is
 * opened by hand from the intent the previous one started. A result travels back only when the
 * test passes it with receiveResult, so the chain of result code 100, from the pay screen up to
 * the cart, is replayed one screen at a time.
 */
package cn.drabevo.songyuhuahui.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.feature.car.BalancePayActivity;
import cn.drabevo.songyuhuahui.feature.car.GoodCarCleanAct;
import cn.drabevo.songyuhuahui.feature.car.SendOrderAct;
import cn.drabevo.songyuhuahui.feature.completepayoperation.MyOrderActPayActivity;
import cn.drabevo.songyuhuahui.feature.completepayoperation.OrderDetailPayAct;
import cn.drabevo.songyuhuahui.feature.money.MembershipCardSingleAct;
import cn.drabevo.songyuhuahui.feature.money.RechargeAct;
import cn.drabevo.songyuhuahui.feature.zen.ShopCarMainFragment;
import cn.drabevo.songyuhuahui.feature.zen.ShopCarXhFragment;
import cn.drabevo.songyuhuahui.wxapi.WXEntryActivity;

/** Paying: SendOrderAct's three ways, BalancePayActivity, then OrderDetailPayAct and MyOrderActPayActivity. */
public class PayTest extends CheckoutBase {

    /**
     * Reads the server's copy of an order, so checks see the stored status rather than what a
     * screen shows.
     */
    private JsonObject order(int id) throws IOException {
        return call("/api4/v1/order/OrderDetail", "id", "" + id).getAsJsonObject();
    }

    /** An order the server takes as the app's checkout sends it: 101 ×1, payment 1 Alipay, 2 WeChat or 3 balance. */
    private JsonObject placeOrder(int payment) throws IOException {
        // The fields mirror what checkout posts for a one-piece order at address 1, without
        // points, coupon or card.
        return call("/api4/v1/order/OrderCreate", "user_id", "" + uid, "address_id", "1", "is_use_score", "false", "use_coupon_id", "0",
                "order_item", "[{\"goods_id\":101,\"count\":1}]", "client", "b", "message", "", "payment", "" + payment,
                "city_id", "1", "cardId", "", "date", "").getAsJsonObject();
    }

    @Test
    public void alipayAndWechatLeaveTheOrderWaitingForPayment() throws IOException {
        tap(buyNow(101, 1).findViewById(R.id.tv_send_order));
        SendOrderAct send = open(SendOrderAct.class, next(SendOrderAct.class));
        // 49.50 is the card-discounted price the confirm screen computed.
        assertEquals("¥49.50", text(send, R.id.tv_much));
        // Alipay is preselected; here its payment does not succeed, so only the failure toast
        // follows and the screen stays open.
        tap(send.findViewById(R.id.tv_pay));
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(send.isFinishing());
        tap(send.findViewById(R.id.rbt_wxpay));
        tap(send.findViewById(R.id.tv_pay));
        // WeChat pay hands the server's order JSON to WXEntryActivity as to_empty; with no WeChat
        // app installed, that screen only shows a toast.
        Intent wx = next(WXEntryActivity.class);
        assertTrue(wx.getStringExtra("to_empty").contains("\"prepayid\""));
        open(WXEntryActivity.class, wx);
        assertEquals("微信支付需安装应用，您可以选择其他方式", ShadowToast.getTextOfLatestToast());

        // Status 0 lists unpaid orders: both attempts were created on the server and wait at the
        // discounted 49.50.
        JsonElement waiting = call("/api4/v1/order/OrderQuery", "user_id", "" + uid, "status", "0", "limit", "10", "page", "1",
                "searchTime", "", "goodsName", "");
        assertEquals(2, waiting.getAsJsonObject().getAsJsonArray("list").size());
        for (JsonElement o : waiting.getAsJsonObject().getAsJsonArray("list"))
            assertEquals(49.5, o.getAsJsonObject().get("actualTotal").getAsDouble(), 0.001);
    }

    @Test
    public void balancePaymentFromTheCartChargesTheBalanceAndEmptiesTheCart() throws IOException {
        // The cart is filled on the server before MainActivity opens, so the cart tab loads three
        // pieces of 101 as one row.
        call("/api4/v1/user/ShopcarAdd", "user_id", "" + uid, "goods_id", "101", "count", "3", "client", "b", "date", "");
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.rb_car));
        // The cart tab's fragment keeps the goods list in a child fragment, reached here through
        // both fragment managers.
        Fragment xh = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ShopCarMainFragment) xh = f.getChildFragmentManager().getFragments().get(0);
        assertTrue(xh instanceof ShopCarXhFragment);
        View cart = xh.getView();
        waitFor(() -> ((ListView) cart.findViewById(R.id.lv_xh)).getCount() == 1);
        // Checking the row selects it for checkout before the action button is tapped.
        tap(cart.findViewById(R.id.cb_xh_layout));
        tap(cart.findViewById(R.id.tv_action));
        Intent toClean = next(GoodCarCleanAct.class);
        GoodCarCleanAct clean = open(GoodCarCleanAct.class, toClean);
        tap(clean.findViewById(R.id.tv_send_order));
        Intent toSend = next(SendOrderAct.class);
        SendOrderAct send = open(SendOrderAct.class, toSend);
        tap(send.findViewById(R.id.rbt_balance));
        tap(send.findViewById(R.id.tv_pay));
        Intent toPay = next(BalancePayActivity.class);
        BalancePayActivity pay = open(BalancePayActivity.class, toPay);
        // Three pieces with the month card cost 121.50, and 1000 − 121.50 leaves 878.50.
        assertEquals("¥121.50", text(pay, R.id.tv_money));
        tap(pay.findViewById(R.id.tv_pay));
        waitFor(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // Result 100 is the success code the other screens pass along to close the chain.
        assertEquals(100, shadowOf(pay).getResultCode());
        Intent detail = next(OrderDetailPayAct.class);
        assertEquals(1, order(detail.getIntExtra("id", 0)).get("ordersStatus").getAsInt());
        assertEquals("878.50", call("/api4/v1/user/Info", "user_id", "" + uid).getAsJsonObject().get("balance").getAsString());

        // Each screen that gets result 100 finishes itself, and the confirm screen also passes 100
        // on to its own caller.
        shadowOf(send).receiveResult(toPay, 100, null);
        assertTrue(send.isFinishing());
        shadowOf(clean).receiveResult(toSend, 100, null);
        assertTrue(clean.isFinishing());
        assertEquals(100, shadowOf(clean).getResultCode());
        // When MainActivity receives 100 it reloads the cart, which the order has emptied on the
        // server.
        shadowOf(main).receiveResult(toClean, 100, null);
        waitFor(() -> ((ListView) cart.findViewById(R.id.lv_xh)).getCount() == 0);
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_empty_view).getVisibility());
    }

    @Test
    public void shortOfMoneyShowsTheServerMessageAndOpensRecharge() throws IOException {
        // POOR has no balance; an address is added only so that checkout can reach payment.
        int poor = login(POOR).getId();
        call("/api4/v1/user/AddressAdd", "user_id", "" + poor, "addr_name", "李小花", "addr_phone", POOR, "addr_province", "上海市",
                "addr_city", "上海市", "addr_area", "徐汇区", "addr_detail", "漕溪北路1号");
        tap(buyNow(101, 1).findViewById(R.id.tv_send_order));
        SendOrderAct send = open(SendOrderAct.class, next(SendOrderAct.class));
        tap(send.findViewById(R.id.rbt_balance));
        tap(send.findViewById(R.id.tv_pay));
        BalancePayActivity pay = open(BalancePayActivity.class, next(BalancePayActivity.class));
        tap(pay.findViewById(R.id.tv_pay));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The refusal text comes from the server, and the pay screen also starts RechargeAct and
        // stays open behind it.
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        next(RechargeAct.class);
        assertFalse(pay.isFinishing());
    }

    @Test
    public void orderDetailShowsThePaidOrderAndItsButtonFollowsTheStatus() throws IOException {
        // Payment 3 (balance) gives an order that is already paid, which the detail screen shows
        // as awaiting shipment.
        JsonObject paid = placeOrder(3);
        OrderDetailPayAct detail = open(OrderDetailPayAct.class, new Intent(app, OrderDetailPayAct.class)
                .putExtra("id", paid.get("id").getAsInt()).putExtra("num", paid.get("ordersNum").getAsString()).putExtra("city", 1));
        // The screen loads the order asynchronously, so the test waits for its status text before
        // reading the other views.
        waitFor(() -> "待发货".equals(text(detail, R.id.tv_type)));
        assertEquals("发货地：上海", text(detail, R.id.tv_title_right));
        assertEquals("花小松  13800138000", text(detail, R.id.tv_name_phone));
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("¥55.0", text(detail, R.id.tv_price));
        assertEquals("订单已付款，等待商家发货", text(detail, R.id.tv_addr));
        assertEquals("提醒发货", text(detail, R.id.btn));
        tap(detail.findViewById(R.id.btn));
        assertEquals("提醒成功", ShadowToast.getTextOfLatestToast());

        // Seeded order 1 is in the state whose button reads 确认收货; confirming closes the screen and
        // stores status 3.
        JsonObject sent = order(1);
        OrderDetailPayAct received = open(OrderDetailPayAct.class, new Intent(app, OrderDetailPayAct.class)
                .putExtra("id", 1).putExtra("num", sent.get("ordersNum").getAsString()).putExtra("city", 1));
        waitFor(() -> "确认收货".equals(text(received, R.id.btn)));
        tap(received.findViewById(R.id.btn));
        waitFor(received::isFinishing);
        assertEquals(3, order(1).get("ordersStatus").getAsInt());
    }

    @Test
    public void orderListShowsTheUnpaidOrderAndBackLeadsToMine() throws IOException {
        // An Alipay order the server leaves unpaid fills the 待付款 tab.
        placeOrder(1);
        MyOrderActPayActivity orders = open(MyOrderActPayActivity.class, new Intent(app, MyOrderActPayActivity.class));
        TabLayout tabs = orders.findViewById(R.id.tab);
        assertEquals(5, tabs.getTabCount());
        assertEquals("待付款", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        Fragment unpaid = orders.getSupportFragmentManager().getFragments().get(1);
        // The second tab's fragment asks for status 0, the same value OrderQuery uses above for
        // unpaid orders.
        assertEquals("0", unpaid.getArguments().getString("index"));
        waitFor(() -> ((RecyclerView) unpaid.getView().findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 1);
        // Back is consumed: it opens MainActivity on the mine tab, and this screen does not
        // finish.
        assertTrue(orders.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("mine", next(MainActivity.class).getStringExtra("theme"));
        assertFalse(orders.isFinishing());
    }

    /** PayModeDialog as the payment popups open it: the label preselects, a tap reports the method and closes it; recharge offers no 余额. */
    @Test
    public void payModeDialogSetsTheChosenMethod() {
        // Calling getChildView on a freshly inflated payment layout wires its method label just as
        // it is wired when a payment popup opens.
        MembershipCardSingleAct card = open(MembershipCardSingleAct.class, new Intent(app, MembershipCardSingleAct.class).putExtra("position", 1));
        View popup = View.inflate(card, R.layout.layout_membership_card_pay, null);
        card.getChildView(null, popup, R.layout.layout_membership_card_pay);
        TextView method = popup.findViewById(R.id.tv_chioce_pay);
        tap(method);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rb_balance).getVisibility());
        // Picking WeChat writes its label and closes the dialog, and reopening the dialog
        // preselects the option matching that label.
        tap(dialog.findViewById(R.id.rb_weixin));
        assertEquals("微信", method.getText().toString());
        assertFalse(dialog.isShowing());
        tap(method);
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.rb_weixin)).isChecked());

        // In RechargeAct's popup the same dialog hides the 余额 option.
        RechargeAct recharge = open(RechargeAct.class, new Intent(app, RechargeAct.class).putExtra("balance", "1000.00"));
        View rechargePopup = View.inflate(recharge, R.layout.layout_membership_card_pay, null);
        recharge.getChildView(null, rechargePopup, R.layout.layout_membership_card_pay);
        tap(rechargePopup.findViewById(R.id.tv_chioce_pay));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.rb_balance).getVisibility());
    }
}
