/*
 * Drives the balance and withdraw screens through Robolectric and checks what they show against
 * what the API records through call and serverBalance. The first test enters the balance screen
 * from the mine tab. It then changes the balance on the server behind the screen's back and checks
 * that a result of 100 from the recharge screen makes it reload both amount and records. The other
 * two tests cover the withdraw form: its checks in order, a withdrawal that returns 101 and closes
 * the balance screen, and amounts over the balance refused both on the screen and by the server.
 */
package cn.drabevo.songyuhuahui.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.feature.money.BalanceActivity;
import cn.drabevo.songyuhuahui.feature.money.RechargeAct;
import cn.drabevo.songyuhuahui.feature.money.WithdrawActivity;

/** J1 the balance screen from the mine tab, J5 withdraw and its refusal over the balance. */
public class BalanceTest extends MoneyTest {

    @Test
    public void balanceFromMineTabShowsAmountRecordsAndRefreshesOnResult() throws IOException {
        // mineTab waits until the mine tab's balance label holds a ".", so the tap below lands on
        // a loaded screen.
        MainActivity main = mineTab(USER);
        tap(main.findViewById(R.id.ll_youhuiquan));
        // The screen is built from the very Intent the tap launched, so it gets whatever extras
        // the mine tab put on it.
        BalanceActivity balance = open(BalanceActivity.class, started(main, BalanceActivity.class));
        assertEquals("我的余额", text(balance, R.id.tv_title));
        assertEquals("¥1000.00", text(balance, R.id.tv_money));
        View empty = balance.findViewById(R.id.empty_view);
        // The user starts with no records; the empty view only turns visible after the
        // asynchronous load, hence the wait.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        // the balance changes on the server meanwhile; the recharge screen's result 100 refreshes it
        call("/api4/v1/user/Refund", "user_id", uid(), "account", "alipay@example.com", "value", "300", "source", "1");
        tap(balance.findViewById(R.id.tv_recharge));
        Intent recharge = started(balance, RechargeAct.class);
        // The recharge screen is handed the figure still shown, 1000.00, not the server's 700.00,
        // so nothing has reloaded yet.
        assertEquals("1000.00", recharge.getStringExtra("balance"));
        // Result code 100 is what triggers the reload: the wait needs both the new amount, 1000 −
        // 300 = 700.00, and the single withdrawal row.
        shadowOf(balance).receiveResult(recharge, 100, null);
        RecyclerView list = balance.findViewById(R.id.recycler_view);
        waitFor(() -> text(balance, R.id.tv_money).equals("¥700.00") && list.getChildCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());
        View row = list.getChildAt(0);
        assertEquals("提现到alipay@example.com", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // A withdrawal lists as a negative amount with two decimals: value 300 becomes "-300.00".
        assertEquals("-300.00", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void withdrawChecksInOrderTakesTheAmountAndClosesTheBalance() throws IOException {
        login(USER);
        // Opened directly with the balance extra, skipping the mine tab; the withdraw screen is
        // handed the same figure.
        BalanceActivity balance = open(BalanceActivity.class, new Intent().putExtra("balance", "1000.00"));
        tap(balance.findViewById(R.id.tv_withdraw));
        // This Intent is kept and fed back at the end to deliver the withdraw screen's result.
        Intent intent = started(balance, WithdrawActivity.class);
        WithdrawActivity withdraw = open(WithdrawActivity.class, intent);
        assertEquals("余额1000.00元", text(withdraw, R.id.tv_balance));
        View sure = withdraw.findViewById(R.id.tv_sure);
        // With both fields empty only the account toast appears, so the account is checked before
        // the amount.
        tap(sure);
        assertEquals("请输入提现账号", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.et_account)).setText("alipay@example.com");
        tap(sure);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.et_cash_balance)).setText("200");
        tap(sure);
        // The withdrawal goes through the API, so the screen only finishes after the answer
        // arrives.
        waitFor(withdraw::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // The withdraw screen reports success with 101, and the server now holds 1000 − 200 =
        // 800.00.
        assertEquals(101, shadowOf(withdraw).getResultCode());
        assertEquals("800.00", serverBalance());
        shadowOf(balance).receiveResult(intent, 101, null);
        // Receiving 101 makes the balance screen close itself as well.
        assertTrue(balance.isFinishing());
    }

    @Test
    public void withdrawOverTheBalanceIsRefused() throws IOException {
        login(USER);
        // The balance extra, 1000.00, is the limit the screen checks amounts against.
        WithdrawActivity withdraw = open(WithdrawActivity.class, new Intent().putExtra("balance", "1000.00"));
        ((EditText) withdraw.findViewById(R.id.et_account)).setText("alipay@example.com");
        // The all button copies the balance extra into the amount field unchanged.
        tap(withdraw.findViewById(R.id.tv_all_withdraw));
        EditText amount = withdraw.findViewById(R.id.et_cash_balance);
        assertEquals("1000.00", amount.getText().toString());
        // One cent over the limit is refused at once: the toast is read without waiting, so no
        // request answer is needed.
        amount.setText("1000.01");
        tap(withdraw.findViewById(R.id.tv_sure));
        assertEquals("提现金额不能大于当前余额", ShadowToast.getTextOfLatestToast());
        // A lone "." is not empty, so it passes the amount-required check and fails the number
        // check with its own toast.
        amount.setText(".");
        tap(withdraw.findViewById(R.id.tv_sure));
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());
        assertEquals("1000.00", serverBalance());

        // without the balance extra the server refuses
        WithdrawActivity bare = open(WithdrawActivity.class, new Intent());
        ((EditText) bare.findViewById(R.id.et_account)).setText("alipay@example.com");
        ((EditText) bare.findViewById(R.id.et_cash_balance)).setText("1000.01");
        tap(bare.findViewById(R.id.tv_sure));
        // Same text as the local refusal, but it comes back from the request, so the test has to
        // wait for it.
        waitFor(() -> "提现金额不能大于当前余额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bare.isFinishing());
    }
}
