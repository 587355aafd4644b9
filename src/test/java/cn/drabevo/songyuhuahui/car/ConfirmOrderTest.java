/*
 * Drives the order confirmation screen as goods detail's buy-now popup opens it for the seeded
 * user. The tests check what the screen shows, how card, points and coupon choices change the
 * total, and which extras it hands to SendOrderAct. Results are read from views, started intents,
 * toasts and dialogs. A picker screen answers only when the test passes its result back with
 * receiveResult, because Robolectric never runs the started activity by itself.
 */
package cn.drabevo.songyuhuahui.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.feature.car.BalancePayActivity;
import cn.drabevo.songyuhuahui.feature.car.CouponListAct;
import cn.drabevo.songyuhuahui.feature.car.GoodCarCleanAct;
import cn.drabevo.songyuhuahui.feature.car.SendOrderAct;
import cn.drabevo.songyuhuahui.feature.mine.MyAddressAct;
import cn.drabevo.songyuhuahui.feature.money.MembershipCardSingleAct;

/** GoodCarCleanAct (确认订单) as goods detail's buy now opens it, and CouponListAct it opens. */
public class ConfirmOrderTest extends CheckoutBase {

    @Test
    public void showsAddressGoodsTotalsPointsAndOwnedCardThenSubmits() {
        GoodCarCleanAct clean = buyNow(101, 1);
        assertEquals("花小松 13800138000", text(clean, R.id.tv_name_phone));
        assertEquals("上海市上海市浦东新区 世纪大道100号", text(clean, R.id.tv_addr));
        assertEquals(1, ((RecyclerView) clean.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("共计1件商品 总计:", text(clean, R.id.tv_many));
        assertEquals("¥55.00", text(clean, R.id.tv_much));
        assertEquals("10.0元", text(clean, R.id.tv_baozhuangfei));
        assertTrue(((CheckBox) clean.findViewById(R.id.cb_yue)).isChecked());
        assertEquals("月卡优惠", text(clean, R.id.tv_service_card_name));
        // The owned month card is checked by default, and the figures fit 55.00 × 0.9 = 49.50.
        assertEquals("49.50", text(clean, R.id.tv_much_all));
        assertEquals(View.VISIBLE, clean.findViewById(R.id.rl_jifen).getVisibility());
        // Turning points on takes 5.20 off after the card discount: 49.50 − 5.20 = 44.30.
        tap(clean.findViewById(R.id.switchs));
        assertEquals("44.30", text(clean, R.id.tv_much_all));
        tap(clean.findViewById(R.id.ll_tiyan));
        assertEquals("体验卡已失效,不能开通!", ShadowToast.getTextOfLatestToast());
        tap(clean.findViewById(R.id.ll_nian));
        // The year-card row opens the card shop at position 2.
        assertEquals(2, next(MembershipCardSingleAct.class).getIntExtra("position", 0));

        ((EditText) clean.findViewById(R.id.edit_remark)).setText("请上午送达");
        // Submitting passes the total after card and points, 44.30, not the goods sum.
        tap(clean.findViewById(R.id.tv_send_order));
        Intent send = next(SendOrderAct.class);
        assertEquals(1, send.getIntExtra("address_id", 0));
        assertEquals("1", send.getStringExtra("cardId"));
        assertTrue(send.getBooleanExtra("is_use_score", false));
        assertEquals(44.30, send.getDoubleExtra("price", 0), 0.001);
        assertEquals("请上午送达", send.getStringExtra("message"));
        assertEquals("[{\"goods_id\":101,\"count\":1}]", send.getStringExtra("json"));
    }

    @Test
    public void uncheckedCardRemindsAndABoughtCardRePreparesTheOrder() throws IOException {
        GoodCarCleanAct clean = buyNow(101, 1);
        // Unchecking the card drops the discount, so the total goes back to the full 55.00.
        tap(clean.findViewById(R.id.cb_yue));
        assertEquals("55.00", text(clean, R.id.tv_much_all));
        tap(clean.findViewById(R.id.tv_send_order));
        // With no card chosen, submitting first raises a reminder dialog and starts nothing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app).peekNextStartedActivity());
        // Confirming the dialog re-checks the card and still does not submit.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertTrue(((CheckBox) clean.findViewById(R.id.cb_yue)).isChecked());
        assertNull(shadowOf(app).peekNextStartedActivity());
        tap(clean.findViewById(R.id.cb_yue));
        tap(clean.findViewById(R.id.tv_send_order));
        // Cancelling submits without a card, so cardId is empty.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        assertEquals("", next(SendOrderAct.class).getStringExtra("cardId"));

        // A card bought on the server while the screen is open shows there only after the card
        // shop answers with result 100.
        call("/api4/v1/order/OpenCard", "user_id", "" + uid, "type", "3", "payment", "3");
        tap(clean.findViewById(R.id.ll_nian));
        shadowOf(clean).receiveResult(next(MembershipCardSingleAct.class), 100, null);
        waitFor(() -> ((CheckBox) clean.findViewById(R.id.cb_nian)).isChecked());
        assertEquals(View.VISIBLE, clean.findViewById(R.id.cb_nian).getVisibility());
        assertFalse(((CheckBox) clean.findViewById(R.id.cb_yue)).isChecked());
        assertEquals("季卡优惠", text(clean, R.id.tv_service_card_name));
        // The new card's figures fit 55.00 × 0.85 = 46.75.
        assertEquals("46.75", text(clean, R.id.tv_much_all));
    }

    @Test
    public void withoutAddressOneIsPickedThroughMyAddress() throws IOException {
        // Logging in as POOR replaces the stored user, so the order below is built for a user
        // without an address.
        int poor = login(POOR).getId();
        GoodCarCleanAct clean = buyNow(101, 1);
        assertEquals(View.VISIBLE, clean.findViewById(R.id.tv_add_addr).getVisibility());
        assertEquals(View.GONE, clean.findViewById(R.id.ll_addr).getVisibility());
        // The address is added after the screen opened, so the screen learns of it only through
        // the picker's result.
        call("/api4/v1/user/AddressAdd", "user_id", "" + poor, "addr_name", "李小花", "addr_phone", POOR, "addr_province", "上海市",
                "addr_city", "上海市", "addr_area", "徐汇区", "addr_detail", "漕溪北路1号");
        tap(clean.findViewById(R.id.frame_content));
        Intent pick = next(MyAddressAct.class);
        // from=order makes the address list answer a row tap with RESULT_OK and the chosen
        // address.
        assertEquals("order", pick.getStringExtra("from"));
        MyAddressAct addresses = open(MyAddressAct.class, pick);
        RecyclerView rows = addresses.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() == 1);
        tap(rows.getChildAt(0));
        assertEquals(Activity.RESULT_OK, shadowOf(addresses).getResultCode());
        shadowOf(clean).receiveResult(pick, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertEquals(View.VISIBLE, clean.findViewById(R.id.ll_addr).getVisibility());
        assertEquals("李小花 " + POOR, text(clean, R.id.tv_name_phone));
        assertEquals("上海市上海市徐汇区 漕溪北路1号", text(clean, R.id.tv_addr));
        tap(clean.findViewById(R.id.tv_send_order));
        // Any id above 1 shows that the new address was used and not the seeded one.
        assertTrue(next(SendOrderAct.class).getIntExtra("address_id", 0) > 1);
    }

    @Test
    public void aPickedCouponComesOffTheTotalAfterPointsAndNoneGivesAToast() throws IOException {
        GoodCarCleanAct clean = buyNow(101, 3);
        // In these figures three pieces come to 135.00 before discounts: the card takes that to
        // 121.50, and points take it to 116.30.
        assertEquals("121.50", text(clean, R.id.tv_much_all));
        tap(clean.findViewById(R.id.switchs));
        assertEquals("116.30", text(clean, R.id.tv_much_all));
        tap(clean.findViewById(R.id.rl_youhuiquan));
        Intent pick = next(CouponListAct.class);
        CouponListAct coupons = open(CouponListAct.class, pick);
        RecyclerView rows = coupons.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() == 1);
        tap(rows.getChildAt(0));
        shadowOf(clean).receiveResult(pick, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        assertEquals("-10.0", text(clean, R.id.tv_youhuiquan));
        assertEquals("已使用优惠券，节省10.0元", text(clean, R.id.tv_youhuijuan));
        // The asserted figures fit the coupon coming off before the card rate and points coming
        // off after it: (135 − 10) × 0.9 − 5.20 = 107.30.
        assertEquals("107.30", text(clean, R.id.tv_much_all));
        tap(clean.findViewById(R.id.cb_yue));
        // Without the card the same parts give 135 − 10 − 5.20 = 119.80; checking the card again
        // restores 107.30.
        assertEquals("119.80", text(clean, R.id.tv_much_all));
        tap(clean.findViewById(R.id.cb_yue));
        assertEquals("107.30", text(clean, R.id.tv_much_all));
        tap(clean.findViewById(R.id.tv_send_order));
        SendOrderAct send = open(SendOrderAct.class, next(SendOrderAct.class));
        tap(send.findViewById(R.id.rbt_balance));
        tap(send.findViewById(R.id.tv_pay));
        // Balance payment shows and charges that same total: 1000 − 107.30 = 892.70.
        BalancePayActivity pay = open(BalancePayActivity.class, next(BalancePayActivity.class));
        assertEquals("¥107.30", text(pay, R.id.tv_money));
        tap(pay.findViewById(R.id.tv_pay));
        waitFor(pay::isFinishing);
        assertEquals("892.70", call("/api4/v1/user/Info", "user_id", "" + uid).getAsJsonObject().get("balance").getAsString());

        // The paid order used up the coupon, so a second buy-now finds none.
        tap(buyNow(101, 1).findViewById(R.id.rl_youhuiquan));
        assertEquals("暂无优惠券", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutOrderDataTheScreenStillOpens() {
        // With no extras at all, the screen must still build its title and answer a coupon tap.
        GoodCarCleanAct clean = open(GoodCarCleanAct.class, new Intent(app, GoodCarCleanAct.class));
        assertEquals("确认订单", text(clean, R.id.tv_title));
        tap(clean.findViewById(R.id.rl_youhuiquan));
        assertEquals("暂无优惠券", ShadowToast.getTextOfLatestToast());
    }
}
