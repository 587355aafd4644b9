/*
 * Tests SearchGoodAct opened with type 1 against the test backend. open builds the activity with
 * that extra, and chip reads the word shown by one child of a chip container. The first test seeds
 * ten saved history words through LitePal, then checks the hot words, that a new search goes to
 * the front while the history stays at ten, paging until the no-more toast, the empty-results view
 * and clearing history through the confirmation dialog. The second checks that a blank query is
 * refused before any results view appears.
 */
package cn.drabevo.songyuhuahui.more;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.ShopTest;
import cn.drabevo.songyuhuahui.beans.HistoryLitePal;
import cn.drabevo.songyuhuahui.feature.more.SearchGoodAct;

/** SearchGoodAct as the more tab opens it (type 1): history, hot words, results with paging, the empty query. */
public class SearchTest extends ShopTest {

    private SearchGoodAct open() {
        return Robolectric.buildActivity(SearchGoodAct.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchGoodAct.class).putExtra("type", 1)).setup().get();
    }

    private static String chip(ViewGroup chips, int k) {
        // Each chip is an inflated item whose text_item holds the word; k is the child index in
        // layout order.
        return ((TextView) chips.getChildAt(k).findViewById(R.id.text_item)).getText().toString();
    }

    @Test
    public void searchKeepsTenHistoryWordsShowsHotWordsAndPages() {
        for (int k = 0; k < 10; k++) {
            HistoryLitePal old = new HistoryLitePal();
            old.setKeyword("旧词" + k);
            old.setType(1);
            // The time strings differ only in their last digit, so k orders the seeds from
            // earliest (k=0) to latest (k=9).
            old.setTime("2020-01-01 00:00:0" + k);
            old.saveOrUpdate();
        }
        SearchGoodAct search = open();
        ViewGroup history = search.findViewById(R.id.auto_layout_history), hot = search.findViewById(R.id.auto_layout_remen);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        // Five hot chips plus all ten seeded history chips must be laid out before tapping.
        waitFor(() -> hot.getChildCount() == 5 && history.getChildCount() == 10);
        hot.getChildAt(0).performClick();
        // Tapping the first hot word searches it: three results, and that word becomes chip 0.
        waitFor(() -> results.getAdapter().getItemCount() == 3 && chip(history, 0).equals("玫瑰"));
        assertEquals(10, history.getChildCount());
        // The count stays 10, and chip 9 is 旧词1, so 旧词0 has dropped off the end to make room.
        assertEquals("旧词1", chip(history, 9));

        EditText text = search.findViewById(R.id.et_search);
        text.setText("花");
        // IME_ACTION_SEARCH triggers the same search as the keyboard's search key.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Nine results must be loaded and at least one laid out, so the scroll has rows to move.
        waitFor(() -> results.getAdapter().getItemCount() == 9 && results.getChildCount() > 0);
        // Scrolling far past the end requests the next page; the reply has no more, hence the
        // toast.
        results.smoothScrollBy(0, 10000);
        waitFor(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        text.setText("牡丹");
        // tv_cancel runs the search with the typed text; a word with no matches shows the empty
        // view, empties the adapter and is still added to history.
        search.findViewById(R.id.tv_cancel).performClick();
        View none = search.findViewById(R.id.rl_empty_good);
        waitFor(() -> none.getVisibility() == View.VISIBLE && results.getAdapter().getItemCount() == 0 && CatalogueTest.shows(history, "牡丹"));
        assertEquals("抱歉没有找到符合条件的商品", ((TextView) search.findViewById(R.id.tv)).getText().toString());

        search.findViewById(R.id.delete_history).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> search.findViewById(R.id.search_history_tip_layout).getVisibility() == View.GONE);
    }

    @Test
    public void emptyQueryAsksForInput() {
        SearchGoodAct search = open();
        ((EditText) search.findViewById(R.id.et_search)).setText("   ");
        // Three spaces count as empty, so the search is refused with a toast and the refresh
        // layout stays hidden.
        search.findViewById(R.id.tv_cancel).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, search.findViewById(R.id.refresh).getVisibility());
    }
}
