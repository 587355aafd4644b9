/*
 * Covers the membership card screens: the description pager and single card view with their
 * confirm dialog, the payment method screen, and paying for a card from the balance. On the card
 * screens the open button shows a dialog whose OK starts MembershipCardPayAct with the card's type
 * and price, and confirm checks the question and returns that Intent. passesPaidUp then shows that
 * a 100 result from the next screen closes the current one and passes 100 back. Money is checked
 * on the server: unfinished or failed payments leave 1000.00, and a balance payment of 259 leaves
 * 741.00.
 */
package cn.drabevo.songyuhuahui.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.feature.money.MembershipBalancePayAct;
import cn.drabevo.songyuhuahui.feature.money.MembershipCardDescriptionAct;
import cn.drabevo.songyuhuahui.feature.money.MembershipCardPayAct;
import cn.drabevo.songyuhuahui.feature.money.MembershipCardSingleAct;
import cn.drabevo.songyuhuahui.feature.money.RechargeAct;
import cn.drabevo.songyuhuahui.wxapi.WXEntryActivity;

/** J8 the card pager, J9 the single card, J12 its dialog, J10 paying for a card, J11 paying from the balance. */
public class MembershipCardTest extends MoneyTest {

    @Test
    public void descriptionShowsTheChosenCardAndOpensItsPayment() throws IOException {
        login(USER);
        // Position 2 selects the third card page; its text arrives asynchronously, hence the wait.
        MembershipCardDescriptionAct card = open(MembershipCardDescriptionAct.class, new Intent().putExtra("position", 2));
        waitFor(() -> text(card, R.id.tv_money_explain).equals("季卡会员每年获得的福利价值可达1000元"));
        assertEquals("90天内下单享受8.5折", text(card, R.id.tv_explain_1));
        assertEquals("生日当月赠送鲜花一束", text(card, R.id.tv_explain_3));
        LinearLayout dots = card.findViewById(R.id.dot_horizontal);
        // One dot per page, with the third selected for position 2.
        assertEquals(3, dots.getChildCount());
        assertTrue(dots.getChildAt(2).isSelected());
        tap(card.findViewById(R.id.tv_membership_open));
        Intent pay = confirm(card, "是否开通季卡会员？", MembershipCardPayAct.class);
        // This card goes to payment as type 3 at "259", passed as a string.
        assertEquals(3, pay.getIntExtra("type", 0));
        assertEquals("259", pay.getStringExtra("money"));

        ((ViewPager) card.findViewById(R.id.id_viewpager)).setCurrentItem(0);
        // Paging back to 0 shows the first card's text at once, with no wait, since the data is
        // already loaded.
        assertEquals("体验卡会员7天获得的福利价值可达50元", text(card, R.id.tv_money_explain));
        tap(card.findViewById(R.id.tv_membership_open));
        // The user already holds this card, so the open button answers with a toast.
        assertEquals("已经开通了体验卡", ShadowToast.getTextOfLatestToast());
        // The pay Intent started from the third card earlier is the one answered here.
        passesPaidUp(card, pay);
    }

    @Test
    public void singleCardFromCheckoutShowsTheMonthCardAndPassesTheResultUp() throws IOException {
        login(USER);
        // On the single card screen position 1 is the month card, which goes to payment as type 2.
        MembershipCardSingleAct card = open(MembershipCardSingleAct.class, new Intent().putExtra("position", 1));
        waitFor(() -> text(card, R.id.tv_money).equals("99"));
        assertEquals("VIP月卡会员", text(card, R.id.tv_name));
        assertEquals("使用时限：1个月", text(card, R.id.tv_time));
        assertEquals("30天内下单享受9折", text(card, R.id.tv_explain_1));
        assertEquals("月卡会员每月获得的福利价值可达300元", text(card, R.id.tv_money_explain));
        tap(card.findViewById(R.id.tv_membership_open));
        Intent pay = confirm(card, "是否开通月卡会员？", MembershipCardPayAct.class);
        assertEquals(2, pay.getIntExtra("type", 0));
        passesPaidUp(card, pay);
    }

    @Test
    public void cancellingTheCardDialogStartsNothing() throws IOException {
        login(USER);
        MembershipCardSingleAct card = open(MembershipCardSingleAct.class, new Intent().putExtra("position", 2));
        waitFor(() -> text(card, R.id.tv_money_explain).equals("季卡会员每季获得的福利价值可达1000元"));
        tap(card.findViewById(R.id.tv_membership_open));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否开通季卡会员？", ((TextView) dialog.findViewById(R.id.btn_content)).getText().toString());
        // Cancel closes the dialog, and the assertion after it shows no screen was started.
        tap(dialog.findViewById(R.id.btn_cancel));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(card).getNextStartedActivity());
    }

    @Test
    public void cardPaymentNeedsAMethodAndSendsTheBalanceChoiceOn() throws IOException {
        login(USER);
        MembershipCardPayAct pay = open(MembershipCardPayAct.class, new Intent().putExtra("type", 3).putExtra("money", "259"));
        // The price extra is shown with a currency sign and unit around it.
        assertEquals("¥259元", text(pay, R.id.tv_much));
        View go = pay.findViewById(R.id.tv_pay);
        tap(go);
        // Pressing pay with no method chosen only gives a toast.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        tap(pay.findViewById(R.id.rbt_alipay));
        tap(go);
        // The Alipay choice ends in the failure toast after its request.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        tap(pay.findViewById(R.id.rbt_wxpay));
        tap(go);
        // The WeChat choice starts WXEntryActivity only once its request returns, so the test
        // waits for the start.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertTrue(started(pay, WXEntryActivity.class).hasExtra("to_empty"));
        // Neither channel completed, so the server balance is untouched.
        assertEquals("1000.00", serverBalance());

        tap(pay.findViewById(R.id.rbt_balance));
        tap(go);
        // The balance choice starts MembershipBalancePayAct straight away, with payment 3 and the
        // type and price passed on.
        Intent balance = started(pay, MembershipBalancePayAct.class);
        assertEquals(3, balance.getIntExtra("payment", 0));
        assertEquals(3, balance.getIntExtra("type", 0));
        assertEquals("259", balance.getStringExtra("money"));
        passesPaidUp(pay, balance);
    }

    @Test
    public void balancePayOpensTheCardAndTakesThePrice() throws IOException {
        login(USER);
        // Built with the same extras the payment screen sends for the balance choice, so this
        // screen can be opened on its own.
        MembershipBalancePayAct pay = open(MembershipBalancePayAct.class, balancePay("259", 3));
        assertEquals("确定交易", text(pay, R.id.tv_title));
        assertEquals("¥259", text(pay, R.id.tv_money));
        tap(pay.findViewById(R.id.tv_pay));
        waitFor(pay::isFinishing);
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        // Success returns 100, takes 1000 − 259 = 741.00 from the balance and sets the user's type
        // to 3.
        assertEquals(100, shadowOf(pay).getResultCode());
        assertEquals("741.00", serverBalance());
        assertEquals(3, call("/api4/v1/user/Info", "user_id", uid()).getAsJsonObject().get("type").getAsInt());
    }

    @Test
    public void balancePayShortOfMoneyLeadsToRecharge() throws IOException {
        // POOR's server balance is 0.00, as the last assertion shows, which is less than the price
        // of 99.
        login(POOR);
        MembershipBalancePayAct pay = open(MembershipBalancePayAct.class, balancePay("99", 2));
        tap(pay.findViewById(R.id.tv_pay));
        // Short of money, the screen starts the recharge screen instead of finishing.
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());
        started(pay, RechargeAct.class);
        assertFalse(pay.isFinishing());
        assertEquals("0.00", serverBalance());
    }

    /** The extras MembershipCardPayAct gives for the balance. */
    private static Intent balancePay(String money, int type) {
        // Payment 3 is the value the payment screen was shown to send for the balance choice.
        return new Intent().putExtra("money", money).putExtra("payment", 3).putExtra("type", type);
    }

    /** Checks the open dialog's question, taps OK and answers the payment screen it started. */
    private Intent confirm(Activity card, String question, Class<?> next) {
        // The latest dialog is the one the open tap just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.btn_content)).getText().toString());
        tap(dialog.findViewById(R.id.btn_ok));
        assertFalse(dialog.isShowing());
        return started(card, next);
    }
}
