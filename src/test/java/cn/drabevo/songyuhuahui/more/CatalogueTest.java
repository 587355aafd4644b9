/*
 * Tests MainActivity's more tab against the catalogue the server returns. Views are found by their
 * visible text, and tapText climbs to the nearest parent with a click listener, so tapping a label
 * reaches the row's listener. The single test walks through the categories and the end of paging.
 * It then narrows the grid with the flower and colour filters, taps goods before and after logging
 * in, and finally sends a city change event that empties the tab until it is shown again.
 */
package cn.drabevo.songyuhuahui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.ShopTest;
import cn.drabevo.songyuhuahui.beans.Event;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.feature.home.GoodDetailAct;
import cn.drabevo.songyuhuahui.widget.RxBus;

/** MainActivity's more tab: categories, the goods grid with its filters and paging, goods taps, a city change. */
public class CatalogueTest extends ShopTest {

    private static ArrayList<View> showing(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given text, ignoring case,
        // so a longer label matches too.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    public static boolean shows(View root, String text) {
        return !showing(root, text).isEmpty();
    }

    /** Taps the first view showing text under root, or the nearest parent that takes taps. */
    public static void tapText(View root, String text) {
        // get(0) throws IndexOutOfBoundsException when no view shows the text.
        View v = showing(root, text).get(0);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    @Test
    public void moreTabFiltersPagesOpensGoodsAndFollowsTheCity() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // The client value is stored before MainActivity is built, so the activity finds it when
        // it starts.
        SP.put(app, "client", "b");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_more).performClick();
        RecyclerView kinds = main.findViewById(R.id.recycler_view1), grid = main.findViewById(R.id.recycler_view2);
        TextView flower = main.findViewById(R.id.huapin_select_text), colour = main.findViewById(R.id.yanse_select_text);
        // Four categories and seven goods, and the grid must have laid out rows before it can be
        // scrolled.
        waitFor(() -> kinds.getChildCount() == 4 && grid.getAdapter().getItemCount() == 7 && grid.getChildCount() > 0);
        // Scrolling far past the end asks for another page; the toast shows there is none.
        grid.smoothScrollBy(0, 10000);
        waitFor(() -> "暂无更多数据".equals(ShadowToast.getTextOfLatestToast()));
        tapText(kinds, "园艺");
        waitFor(() -> grid.getAdapter().getItemCount() == 2 && shows(grid, "营养土"));
        // The 园艺 category offers no flower options, so the flower filter answers with a toast.
        main.findViewById(R.id.huapin_layout).performClick();
        assertEquals("暂无花品", ShadowToast.getTextOfLatestToast());
        tapText(kinds, "鲜切花");
        waitFor(() -> grid.getAdapter().getItemCount() == 7);

        main.findViewById(R.id.huapin_layout).performClick();
        tapText(main.findViewById(R.id.huapin_fenlei_layout), "玫瑰");
        // Each filter narrows the grid further: 7 goods, then 3 with the flower filter, then 1
        // with the colour filter too.
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        main.findViewById(R.id.yanse_layout).performClick();
        tapText(main.findViewById(R.id.yanse_fenlei_layout), "粉色系");
        waitFor(() -> grid.getAdapter().getItemCount() == 1 && shows(grid, "粉玫瑰戴安娜"));
        // Each filter label shows its choice in brackets.
        assertEquals("(玫瑰)(粉色系)", flower.getText() + "" + colour.getText());
        tapText(grid, "粉玫瑰戴安娜");
        // Before login a goods tap only shows an AlertDialog; after login the same tap opens the
        // detail screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        login(USER);
        tapText(grid, "粉玫瑰戴安娜");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodDetailAct.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the goods' id, 102, as an int extra.
        assertEquals(102, detail.getIntExtra("id", 0));

        main.findViewById(R.id.rb_home).performClick();
        // Idling the main looper lets the tab switch settle before the city event arrives.
        shadowOf(getMainLooper()).idle();
        SP.put(app, "city_id", "2");
        // The event carries the same city id just stored, 2.
        RxBus.get().send(new Event(7, "2"));
        assertEquals("", flower.getText() + "" + colour.getText());
        // The event clears both filter labels and both lists at once, with no wait.
        assertEquals(0, kinds.getAdapter().getItemCount() + grid.getAdapter().getItemCount());
        main.findViewById(R.id.rb_more).performClick();
        // Showing the more tab again reloads it for the new city, which has 6 goods.
        waitFor(() -> kinds.getAdapter().getItemCount() == 4 && grid.getAdapter().getItemCount() == 6);
    }
}
