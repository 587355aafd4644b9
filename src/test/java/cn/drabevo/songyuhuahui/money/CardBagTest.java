/*
 * Checks two card bag screens against the test user's cards on the server: the flat CardBagAct
 * list and the three-tab CardBagFragmentAct reached from the mine tab's member entry. Each tab is
 * a CardBagFragment chosen by its "status" argument. cards and rows find a tab's list through the
 * fragment manager and report null or -1 while that fragment has no view, so waits can poll safely
 * before the pager builds it.
 */
package cn.drabevo.songyuhuahui.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Test;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.feature.money.CardBagAct;
import cn.drabevo.songyuhuahui.feature.money.CardBagFragmentAct;
import cn.drabevo.songyuhuahui.feature.money.MembershipCardDescriptionAct;
import cn.drabevo.songyuhuahui.feature.money.fragment.CardBagFragment;

/** J6 the flat card bag, J7 the three-tab card bag from the mine tab. */
public class CardBagTest extends MoneyTest {

    @Test
    public void cardBagListsTheUsersCards() throws IOException {
        login(USER);
        CardBagAct bag = open(CardBagAct.class, new Intent());
        RecyclerView list = bag.findViewById(R.id.recycler_view);
        // Two rows, in the order the server returns the cards.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, bag.findViewById(R.id.empty_view).getVisibility());
        assertEquals("VIP月卡会员", name(list, 0));
        assertEquals("99", ((TextView) list.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        // Only the prefix of the expiry line is checked, not the date after it.
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_time)).getText().toString().startsWith("有效期至："));
        assertEquals("VIP体验卡会员", name(list, 1));
    }

    @Test
    public void memberEntryOpensTabsByStatusAndACardLeadsToItsDescription() throws IOException {
        MainActivity main = mineTab(USER);
        assertEquals("VIP月卡", text(main, R.id.tv_member));
        tap(main.findViewById(R.id.ll_member));
        CardBagFragmentAct bag = open(CardBagFragmentAct.class, started(main, CardBagFragmentAct.class));
        TabLayout tabs = bag.findViewById(R.id.tab);
        // The tabs are added after the statuses load, so the count is waited for.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("未开通", tabs.getTabAt(0).getText().toString());
        // The status 1 and 2 lists are built without paging; status 3's list only appears after
        // the pager moves to it below.
        waitFor(() -> rows(bag, 1) == 2 && rows(bag, 2) == 1);
        RecyclerView closed = cards(bag, 1), open = cards(bag, 2);
        assertEquals("VIP体验卡会员", name(closed, 0));
        assertEquals("VIP季卡会员", name(closed, 1));
        assertEquals("VIP月卡会员", name(open, 0));
        ((ViewPager) bag.findViewById(R.id.vp)).setCurrentItem(2);
        waitFor(() -> rows(bag, 3) == 1);
        assertEquals("VIP体验卡会员", name(cards(bag, 3), 0));

        // Tapping the second card of the status 1 tab starts the description screen at position 2.
        tap(closed.getChildAt(1));
        assertEquals(2, started(bag, MembershipCardDescriptionAct.class).getIntExtra("position", 0));
    }

    /** The card list of the tab of this status, or null while the tab is not built. */
    private static RecyclerView cards(CardBagFragmentAct bag, int status) {
        // Every fragment is scanned because the pager creates them on demand; fragments of another
        // status or without a view yet are skipped.
        for (Fragment f : bag.getSupportFragmentManager().getFragments())
            if (f instanceof CardBagFragment && f.getArguments().getInt("status") == status && f.getView() != null)
                return f.getView().findViewById(R.id.recycler_view);
        return null;
    }

    private static int rows(CardBagFragmentAct bag, int status) {
        RecyclerView list = cards(bag, status);
        // -1 keeps "tab not built" apart from a built but empty list, which gives 0.
        return list == null ? -1 : list.getChildCount();
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }
}
