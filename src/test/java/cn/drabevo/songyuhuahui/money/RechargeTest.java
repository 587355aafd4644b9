/*
 * Tests the recharge flow: choosing an amount in RechargeAct, the payment method screen
 * ChoosePaymentMethAct where neither channel completes, and RechargeRecordAct listing only paid
 * charges. On the amount screen the preset boxes and the typed field exclude each other, and
 * whichever holds a value is sent on as the "money" string. Every test leaves the server balance
 * at 1000.00, since no payment here completes.
 */
package cn.drabevo.songyuhuahui.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.feature.money.ChoosePaymentMethAct;
import cn.drabevo.songyuhuahui.feature.money.RechargeAct;
import cn.drabevo.songyuhuahui.feature.money.RechargeRecordAct;
import cn.drabevo.songyuhuahui.wxapi.WXEntryActivity;

/** J2 picking a recharge amount, J3 paying it (unpaid here), J4 the recharge records. */
public class RechargeTest extends MoneyTest {

    @Test
    public void rechargeTakesOnePresetOrATypedAmount() throws IOException {
        login(USER);
        RechargeAct recharge = open(RechargeAct.class, new Intent().putExtra("balance", "1000.00"));
        assertEquals("¥1000.00", text(recharge, R.id.tv_money));
        View go = recharge.findViewById(R.id.tv_recharge);
        tap(go);
        // With no box checked and nothing typed, the toast appears and nothing starts.
        assertEquals("请选择或输入需要充值的金额", ShadowToast.getTextOfLatestToast());
        CheckBox cb500 = recharge.findViewById(R.id.cb_500), cb2000 = recharge.findViewById(R.id.cb_2000);
        EditText typed = recharge.findViewById(R.id.et_money);
        typed.setText("88");
        // Checking a preset clears the typed text.
        tap(cb2000);
        assertEquals("", typed.getText().toString());
        tap(cb500);
        // The presets exclude each other: checking 500 unchecks 2000.
        assertFalse(cb2000.isChecked());
        tap(go);
        Intent pay = started(recharge, ChoosePaymentMethAct.class);
        assertEquals("500", pay.getStringExtra("money"));
        // Typing unchecks the preset, and the typed value goes on exactly as typed, decimals
        // included.
        typed.setText("88.5");
        assertFalse(cb500.isChecked());
        tap(go);
        assertEquals("88.5", started(recharge, ChoosePaymentMethAct.class).getStringExtra("money"));
        // The Intent from the 500 preset is the one answered here.
        passesPaidUp(recharge, pay);
    }

    @Test
    public void rechargePaymentNeedsAMethodAndNeitherChannelPaysHere() throws IOException {
        login(USER);
        ChoosePaymentMethAct pay = open(ChoosePaymentMethAct.class, new Intent().putExtra("money", "500"));
        assertEquals("500元", text(pay, R.id.tv_much));
        // The balance option is hidden when the payment is a recharge.
        assertEquals(View.GONE, pay.findViewById(R.id.rbt_balance).getVisibility());
        View go = pay.findViewById(R.id.tv_pay);
        tap(go);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        tap(pay.findViewById(R.id.rbt_alipay));
        tap(go);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        tap(pay.findViewById(R.id.rbt_wxpay));
        tap(go);
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // Building the WeChat screen from the started Intent gives the not-installed toast.
        open(WXEntryActivity.class, started(pay, WXEntryActivity.class));
        assertEquals("微信支付需安装应用，您可以选择其他方式", ShadowToast.getTextOfLatestToast());
        assertEquals("1000.00", serverBalance());
    }

    @Test
    public void rechargeRecordsListOnlyThePaidCharges() throws IOException {
        login(USER);
        // Creates a charge of 500 that is never paid; it must not show in the records.
        call("/api4/v1/order/Charge", "user_id", uid(), "payment", "2", "value", "500");
        RechargeAct recharge = open(RechargeAct.class, new Intent().putExtra("balance", "1000.00"));
        tap(recharge.findViewById(R.id.tv_record));
        RechargeRecordAct records = open(RechargeRecordAct.class, started(recharge, RechargeRecordAct.class));
        assertEquals("充值记录", text(records, R.id.tv_title));
        RecyclerView list = records.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        // Exactly one row, for 1000.00 rather than the 500 just created, so only paid charges are
        // listed.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, records.findViewById(R.id.empty_view).getVisibility());
        assertEquals("支付宝充值", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("+1000.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
    }
}
