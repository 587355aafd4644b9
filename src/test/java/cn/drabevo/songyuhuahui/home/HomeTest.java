/*
 * Runs MainActivity's home tab against the server: the banner, the goods sections, the tiles and
 * entries, pull to refresh, the city and edition drop-downs, the date dialog and the tips overlay.
 * openHome builds the activity, keeps the HomeFragment's root view in home and waits for the
 * section list, so the helpers that look up views in home work only after it has run. Started
 * activities are taken from Robolectric's shadow and checked by class and extras; the list screens
 * are also built from their intents and read once their rows arrive. City and edition switches are
 * also watched on RxBus, where listen collects Event objects into events.
 */
package cn.drabevo.songyuhuahui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bigkoo.convenientbanner.ConvenientBanner;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.ShopTest;
import cn.drabevo.songyuhuahui.beans.Event;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.dialog.CustomTimeDialog;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.feature.home.EveryNewAct;
import cn.drabevo.songyuhuahui.feature.home.FlowerCityAct;
import cn.drabevo.songyuhuahui.feature.home.GoodDetailAct;
import cn.drabevo.songyuhuahui.feature.home.HomeFragment;
import cn.drabevo.songyuhuahui.feature.home.NewEntryAct;
import cn.drabevo.songyuhuahui.feature.news.ProblemAct;
import cn.drabevo.songyuhuahui.feature.zen.NewGoodsKindAct;
import cn.drabevo.songyuhuahui.more.CatalogueTest;
import cn.drabevo.songyuhuahui.widget.RxBus;
import rx.Subscription;

/** MainActivity's home tab and the screens it opens, against the stand-in. */
public class HomeTest extends ShopTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the Events seen while a listen subscription is live, in arrival order; the tests read
     * the first switch at index 0.
     */
    private final List<Event> events = new ArrayList<>();
    private MainActivity main;
    /**
     * Root view of the HomeFragment that openHome found; view and text search only inside it.
     */
    private View home;

    /** Builds MainActivity as LoadingAct starts it and waits for the home sections. */
    private void openHome() {
        // The plain intent has no extras, so nothing such as jpush moves the pager off home.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof HomeFragment) home = f.getView();
        ListView sections = view(R.id.lv_main);
        // Sections arrive from the server after setup, so a test starts only once the first row is
        // laid out.
        waitFor(() -> sections.getChildCount() > 0);
    }

    private <T extends View> T view(int id) {
        return home.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private Intent started(Activity a) {
        Intent[] next = new Intent[1];
        // Robolectric records started activities instead of running them. The one-element array
        // carries the polled intent out of the lambda, which can only use effectively final
        // locals.
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps the city or edition label and answers the list in the drop-down it shows. */
    private ListView openMenu(int id) {
        view(id).performClick();
        // The drop-down is the latest popup window; its list is found by popwin_supplier_list_lv
        // inside the popup's content view.
        return shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.popwin_supplier_list_lv);
    }

    private Subscription listen() {
        // Keeps every bus object that is an Event. Each caller unsubscribes the returned
        // subscription before its test ends.
        return RxBus.get().toObservable().subscribe(o -> {
            if (o instanceof Event) events.add((Event) o);
        });
    }

    private int goodsInFirstSection() {
        ListView sections = view(R.id.lv_main);
        View first = sections.getChildAt(0);
        // Counts the goods laid out in the first section, or returns -1 while the list has no
        // rows, so the count can be polled safely across a reload.
        return first == null ? -1 : ((LinearLayout) first.findViewById(R.id.index_layout)).getChildCount();
    }

    @Test
    public void homeShowsBannerAndSectionsAndRefreshes() throws Exception {
        openHome();
        ConvenientBanner banner = view(R.id.banner);
        // The default city shows three banner pages, with iv_banner_layout hidden while it has
        // them.
        waitFor(() -> banner.getViewPager().getChildCount() == 3);
        assertEquals(View.GONE, view(R.id.iv_banner_layout).getVisibility());
        banner.getViewPager().getChildAt(0).findViewById(R.id.img_banner).performClick();
        Intent detail = started(main);
        assertEquals(GoodDetailAct.class.getName(), detail.getComponent().getClassName());
        // The first banner image opens GoodDetailAct for goods id 101.
        assertEquals(101, detail.getIntExtra("id", 0));

        ListView sections = view(R.id.lv_main);
        assertEquals(3, sections.getAdapter().getCount());
        // Three sections are expected, the first with five goods whose first title is 红玫瑰A级;
        // tapping the second goods item opens id 102.
        assertEquals(5, goodsInFirstSection());
        LinearLayout goods = sections.getChildAt(0).findViewById(R.id.index_layout);
        assertEquals("红玫瑰A级", ((TextView) goods.getChildAt(0).findViewById(R.id.hua_title)).getText().toString());
        goods.getChildAt(1).performClick();
        assertEquals(102, started(main).getIntExtra("id", 0));

        SwipeRefreshLayout refresh = view(R.id.refresh);
        // SwipeRefreshLayout keeps its listener in the private mListener field. Reflection fetches
        // it so that onRefresh runs as a pull would, after setRefreshing(true).
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ListAdapter before = sections.getAdapter();
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The refresh counts as done when the spinner stops and the list holds a new adapter,
        // which shows the reload replaced the sections.
        waitFor(() -> !refresh.isRefreshing() && sections.getAdapter() != before);

        waitFor(() -> sections.getChildCount() > 0);
        // The first section's imageView switches the pager to page 1.
        sections.getChildAt(0).findViewById(R.id.imageView).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void tilesOpenPresaleNewGoodsCategoryAndGuide() {
        openHome();
        view(R.id.zen_img1).performClick();
        Intent presale = started(main);
        assertEquals(NewGoodsKindAct.class.getName(), presale.getComponent().getClassName());
        // zen_img1 opens NewGoodsKindAct with type 2, and zen_img2 and zen_img4 open EveryNewAct
        // and NewEntryAct.
        assertEquals(2, presale.getIntExtra("type", 0));
        view(R.id.zen_img2).performClick();
        assertEquals(EveryNewAct.class.getName(), started(main).getComponent().getClassName());
        view(R.id.zen_img4).performClick();
        assertEquals(NewEntryAct.class.getName(), started(main).getComponent().getClassName());
        RecyclerView grid = main.findViewById(R.id.recycler_view2);
        // The category grid on page 1 must hold its 7 items before zen_img3 is tapped. The tap
        // then moves to page 1, and the test waits until CatalogueTest.shows finds 园艺剪刀 in the
        // grid.
        waitFor(() -> grid.getAdapter().getItemCount() == 7);
        view(R.id.zen_img3).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        waitFor(() -> CatalogueTest.shows(grid, "园艺剪刀"));
    }

    @Test
    public void presaleTileWithoutDateShowsToast() {
        // City 3, shown as 广州, has no presale date, so zen_img1 only shows a toast and starts
        // nothing.
        SP.put(app, "city_id", "3");
        openHome();
        assertEquals("广州", text(R.id.tv_ads));
        view(R.id.zen_img1).performClick();
        waitFor(() -> "暂无预售日期".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void citySwitchStoresCityAndReloads() {
        openHome();
        Subscription bus = listen();
        ListView cities = openMenu(R.id.tv_ads);
        // Three cities are listed. Position 1 stores id "2" (昆明) and position 2 stores id "3", so
        // each id is the position plus one.
        waitFor(() -> cities.getAdapter().getCount() == 3);
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        // Picking a city closes the menu, stores its id in SP, relabels tv_ads and posts
        // Event.CITY with the id, then shows a welcome popup naming the city.
        cities.performItemClick(null, 1, 1);
        assertFalse(menu.isShowing());
        assertEquals("2", SP.get(app, "city_id", ""));
        assertEquals("昆明", text(R.id.tv_ads));
        assertEquals(Event.CITY, events.get(0).action);
        assertEquals("2", events.get(0).msg);
        PopupWindow welcome = shadowOf(app).getLatestPopupWindow();
        assertTrue(welcome.isShowing());
        assertEquals("昆明", ((TextView) welcome.getContentView().findViewById(R.id.tv_welcome)).getText().toString());
        // City 2 has less data: four goods in the first section and a single banner page.
        waitFor(() -> goodsInFirstSection() == 4);
        ConvenientBanner banner = view(R.id.banner);
        waitFor(() -> banner.getViewPager().getAdapter().getCount() == 1);
        assertEquals(View.GONE, view(R.id.iv_banner_layout).getVisibility());

        openMenu(R.id.tv_ads).performItemClick(null, 2, 2);
        assertEquals("3", SP.get(app, "city_id", ""));
        // Switching to city 3 relabels rb_more as 分类, and iv_banner_layout becomes visible.
        assertEquals("分类", ((TextView) main.findViewById(R.id.rb_more)).getText().toString());
        waitFor(() -> view(R.id.iv_banner_layout).getVisibility() == View.VISIBLE);

        ListView again = openMenu(R.id.tv_ads);
        menu = shadowOf(app).getLatestPopupWindow();
        again.performItemClick(null, 2, 2);
        // Picking the city already chosen posts no event and opens no welcome popup: the latest
        // popup is still the menu, and only the two earlier switches are in events.
        assertSame(menu, shadowOf(app).getLatestPopupWindow());
        assertEquals(2, events.size());
        bus.unsubscribe();
    }

    @Test
    public void editionSwitchStoresClientAndReloadsBanner() {
        openHome();
        assertEquals("花店", text(R.id.tv_store));
        // The default edition is 花店, with client "b".
        assertEquals("b", SP.get(app, "client", ""));
        ConvenientBanner banner = view(R.id.banner);
        // Loading may end with banner pages or with iv_banner_layout shown, so the wait accepts
        // either; the default edition must then have three pages.
        waitFor(() -> banner.getViewPager().getAdapter().getCount() > 0 || view(R.id.iv_banner_layout).getVisibility() == View.VISIBLE);
        assertEquals(3, banner.getViewPager().getAdapter().getCount());
        Subscription bus = listen();
        // Row 1 is 个人. Picking it starts a refresh at once, stores client "c", relabels tv_store
        // and posts Event.CLIENT with "c". Once the refresh ends the banner has two pages.
        openMenu(R.id.tv_store).performItemClick(null, 1, 1);
        SwipeRefreshLayout refresh = view(R.id.refresh);
        assertTrue(refresh.isRefreshing());
        assertEquals("c", SP.get(app, "client", ""));
        assertEquals("个人", text(R.id.tv_store));
        assertEquals(Event.CLIENT, events.get(0).action);
        assertEquals("c", events.get(0).msg);
        PopupWindow welcome = shadowOf(app).getLatestPopupWindow();
        assertEquals("欢迎来到个人版", ((TextView) welcome.getContentView().findViewById(R.id.tv_welcome)).getText().toString());
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(2, banner.getViewPager().getAdapter().getCount());
        bus.unsubscribe();
    }

    @Test
    public void dateDialogConfirmsTheDateItShows() {
        openHome();
        // As on a phone that has been touched: the lists then take the rows they are set to before they show.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        CustomTimeDialog.Builder builder = new CustomTimeDialog.Builder(main);
        List<String> confirmed = new ArrayList<>();
        // The positive button records builder.getStr() at each confirm, so confirmed holds one
        // date string per press.
        Dialog dialog = builder.setPositiveButton((d, which) -> confirmed.add(builder.getStr())).create();
        dialog.show();
        ListView months = dialog.findViewById(R.id.lv2), days = dialog.findViewById(R.id.lv3);
        // Three visible day rows show the lists are laid out. The first confirm takes the initial
        // selection, which must be today's date.
        waitFor(() -> days.getChildCount() == 3);
        dialog.findViewById(R.id.sure).performClick();
        // Selecting month row 3 and day row 30 must confirm as April 30 of the current year. The
        // wait on the first visible day lets the selection settle before the second confirm.
        months.setSelection(3);
        days.setSelection(30);
        waitFor(() -> days.getFirstVisiblePosition() == 30);
        dialog.findViewById(R.id.sure).performClick();
        assertEquals(Arrays.asList(LocalDate.now().toString(), LocalDate.now().getYear() + "-04-30"), confirmed);
    }

    @Test
    public void tipsOverlayHidesForGood() {
        openHome();
        // The overlay shows on first open and a tap hides it. The second openHome builds a new
        // MainActivity and still finds it hidden, so the dismissal outlives the activity.
        assertEquals(View.VISIBLE, view(R.id.tips).getVisibility());
        view(R.id.tips).performClick();
        assertEquals(View.GONE, view(R.id.tips).getVisibility());
        openHome();
        assertEquals(View.GONE, view(R.id.tips).getVisibility());
    }

    /** Taps a home entry, builds the screen it starts and waits for its rows. */
    private Activity openFrom(int id, Class<? extends Activity> cls) {
        view(id).performClick();
        Intent intent = started(main);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The recorded intent is replayed into a new activity, because Robolectric only recorded
        // the start; the screen's ll_list rows come from the server.
        Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
        LinearLayout rows = screen.findViewById(R.id.ll_list);
        waitFor(() -> rows.getChildCount() > 0);
        return screen;
    }

    /**
     * Answers row k of the screen's ll_list, or null when the list has k or fewer rows.
     */
    private static View row(Activity screen, int k) {
        return ((LinearLayout) screen.findViewById(R.id.ll_list)).getChildAt(k);
    }

    private static String text(Activity screen, int k, int id) {
        return ((TextView) row(screen, k).findViewById(id)).getText().toString();
    }

    @Test
    public void homeEntriesOpenNewGoodsPackagesGuideAndQuestions() {
        openHome();
        // New goods, packages, the guide and the questions each open their own screen, and the
        // first new-goods row leads to goods id 402.
        Activity fresh = openFrom(R.id.ll_new, EveryNewAct.class);
        assertEquals("花城套餐·纯白", text(fresh, 0, R.id.hua_title));
        row(fresh, 0).performClick();
        assertEquals(402, started(fresh).getIntExtra("id", 0));
        Activity packages = openFrom(R.id.ll_huacheng, FlowerCityAct.class);
        assertEquals("花城套餐·缤纷", text(packages, 0, R.id.hua_title));
        Activity guide = openFrom(R.id.ll_rumen, NewEntryAct.class);
        assertEquals("如何下单", text(guide, 0, R.id.tv_title));
        Activity help = openFrom(R.id.kefu_main, ProblemAct.class);
        assertEquals("预售商品什么时候发货？", text(help, 0, R.id.tv_title));
    }
}
