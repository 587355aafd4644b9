/*
 * Tests the two import catalogue screens with Robolectric against the test backend. The first test
 * opens NewGoodsKindAct with type 2 for a logged-in user in city 2 and waits for the date grid,
 * category list and goods grid. It checks the closing time that end derives from a date chip,
 * opens a goods detail and the search screen, and finally picks a date without categories. The
 * second opens GoodsKindAct for city 1 without a login and checks its categories, the dialog a
 * goods tap shows and the search intent it builds. Both use CatalogueTest's shows and tapText
 * helpers.
 */
package cn.drabevo.songyuhuahui.zen;

import static cn.drabevo.songyuhuahui.more.CatalogueTest.shows;
import static cn.drabevo.songyuhuahui.more.CatalogueTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.ShopTest;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.home.GoodDetailAct;
import cn.drabevo.songyuhuahui.feature.more.SearchGoodAct;
import cn.drabevo.songyuhuahui.feature.zen.GoodsKindAct;
import cn.drabevo.songyuhuahui.feature.zen.NewGoodsKindAct;

/** The import catalogues: NewGoodsKindAct by pre-sale date (as the home tile opens it) and the older GoodsKindAct. */
public class PreSaleCatalogueTest extends ShopTest {

    private Application app = RuntimeEnvironment.getApplication();

    /** The end time shown for a pre-sale date: 18:00 the day before. */
    private static String end(TextView chip) {
        // Parses the chip text as an ISO date, steps back one day and formats month and day, so
        // the expected end is the previous calendar day at 18:00; text in any other form makes
        // parse throw.
        return LocalDate.parse(chip.getText()).minusDays(1).format(DateTimeFormatter.ofPattern("MM月dd日")) + " 18:00";
    }

    @Test
    public void preSaleDatesCategoriesGoodsSearchAndADateWithoutCategories() throws IOException {
        login(USER);
        SP.put(app, "client", "b");
        SP.put(app, "city_id", "2");
        NewGoodsKindAct act = Robolectric.buildActivity(NewGoodsKindAct.class,
                new Intent(app, NewGoodsKindAct.class).putExtra("type", 2).putExtra("id", 0)).setup().get();
        GridView dates = act.findViewById(R.id.gv_time);
        RecyclerView kinds = act.findViewById(R.id.recycler_view1), grid = act.findViewById(R.id.recycler_view2);
        TextView closing = act.findViewById(R.id.tv_time);
        // Three date cells, three categories and one goods card must all be laid out; the test
        // later reads children 1 and 2 of the date grid as the first and second dates.
        waitFor(() -> dates.getChildCount() == 3 && kinds.getChildCount() == 3 && grid.getChildCount() == 1);
        // It loads the categories twice (the intent's date, then the first pre-sale date): let both settle.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        TextView first = dates.getChildAt(1).findViewById(R.id.tv), second = dates.getChildAt(2).findViewById(R.id.tv);
        // The closing time follows the selected date, which is first the first one.
        assertEquals(end(first), closing.getText().toString());
        assertTrue(shows(grid, "荷兰郁金香"));
        tapText(kinds, "厄瓜多尔");
        // Tapping a category reloads the goods grid with that category's single goods.
        waitFor(() -> grid.getAdapter().getItemCount() == 1 && shows(grid, "厄瓜多尔红玫瑰"));
        tapText(grid, "厄瓜多尔红玫瑰");
        Intent detail = shadowOf(act).getNextStartedActivity();
        assertEquals(GoodDetailAct.class.getName(), detail.getComponent().getClassName());
        // Concatenating id and date checks both extras in one assertion: 501 followed by the first
        // date's text.
        assertEquals(501 + "" + first.getText(), detail.getIntExtra("id", 0) + detail.getStringExtra("date"));

        tapText(act.getWindow().getDecorView(), "搜索");
        // The search button's intent is built into a real SearchGoodAct so a query can run inside
        // it.
        SearchGoodAct search = Robolectric.buildActivity(SearchGoodAct.class, shadowOf(act).getNextStartedActivity()).setup().get();
        ((TextView) search.findViewById(R.id.et_search)).setText("玫瑰");
        search.findViewById(R.id.tv_cancel).performClick();
        RecyclerView found = search.findViewById(R.id.recycler_view);
        waitFor(() -> found.getAdapter().getItemCount() == 2);

        // Clicking position 2 (id 2) selects the second date, which has no categories: a toast,
        // the empty view, an empty category adapter and a closing time moved to that date.
        dates.performItemClick(dates.getChildAt(2), 2, 2);
        waitFor(() -> "暂无分类".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, act.findViewById(R.id.empty_view).getVisibility());
        assertEquals(0, kinds.getAdapter().getItemCount());
        assertEquals(end(second), closing.getText().toString());
    }

    @Test
    public void olderImportCatalogueListsCategoriesWithoutDates() {
        SP.put(app, "client", "b");
        SP.put(app, "city_id", "1");
        // GoodsKindAct is built with no extras; with city 1 it lists three categories and two
        // goods.
        GoodsKindAct act = Robolectric.buildActivity(GoodsKindAct.class).setup().get();
        RecyclerView kinds = act.findViewById(R.id.recycler_view1), grid = act.findViewById(R.id.recycler_view2);
        waitFor(() -> kinds.getChildCount() == 3 && grid.getAdapter().getItemCount() == 2);
        tapText(kinds, "肯尼亚");
        waitFor(() -> grid.getAdapter().getItemCount() == 1 && shows(grid, "肯尼亚白玫瑰"));
        tapText(grid, "肯尼亚白玫瑰");
        // Here a goods tap shows an AlertDialog instead of starting an activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        tapText(act.getWindow().getDecorView(), "搜索");
        Intent search = shadowOf(act).getNextStartedActivity();
        assertEquals(SearchGoodAct.class.getName(), search.getComponent().getClassName());
        assertEquals(2, search.getIntExtra("type", 0));
        // Search from this screen sends type 2 and no date extra, unlike the dated catalogue.
        assertNull(search.getStringExtra("date"));
    }
}
