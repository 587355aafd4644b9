/*
 * Drives GoodDetailAct through Robolectric against the backend reached by ShopTest's call, login
 * and waitFor helpers, and checks what the screen shows, what it starts and what it writes on the
 * server. open stores the client setting, builds the activity with an int id extra and blocks
 * until the name view holds the expected goods name. first reads the head row of a list endpoint,
 * so a test can confirm a browse or collect reached the server. Most steps finish asynchronously,
 * so waitFor polls a condition where a plain assert would run too early.
 */
package cn.drabevo.songyuhuahui.more;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.ShopTest;
import cn.drabevo.songyuhuahui.beans.Event;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.feature.car.GoodCarCleanAct;
import cn.drabevo.songyuhuahui.feature.home.GoodAppraiseAct;
import cn.drabevo.songyuhuahui.feature.home.GoodDetailAct;
import cn.drabevo.songyuhuahui.feature.news.ProblemAct;
import cn.drabevo.songyuhuahui.widget.RxBus;
import rx.Subscription;

/** GoodDetailAct as the catalogue opens it (int extra "id"), for a logged-in user. */
public class GoodDetailTest extends ShopTest {

    private GoodDetailAct open(int id, String name) {
        // The client value is stored before the activity is built, so it is already in place when
        // setup runs the activity's creation.
        SP.put(RuntimeEnvironment.getApplication(), "client", "b");
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // layout exists and loading has begun.
        GoodDetailAct act = Robolectric.buildActivity(GoodDetailAct.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodDetailAct.class).putExtra("id", id)).setup().get();
        TextView title = act.findViewById(R.id.tv_name);
        // The title match is the signal that the detail reply has been rendered, so views read by
        // callers afterwards hold server data.
        waitFor(() -> name.equals(title.getText().toString()));
        return act;
    }

    /** The first row of a list reply such as BrowseQuery's. */
    private JsonObject first(String path, int uid) throws IOException {
        // Walks root object, then list array, then element 0; an empty list makes get(0) throw, so
        // callers read this only after the screen has recorded something.
        return call(path, "user_id", uid + "").getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
    }

    @Test
    public void detailShowsPicturesPageSpecAndItsLinks() throws IOException {
        // The returned user id keys the later BrowseQuery and CollectionQuery reads.
        int uid = login(POOR).getId();
        GoodDetailAct act = open(101, "红玫瑰A级");
        TextView counter = act.findViewById(R.id.card_position_text), page = act.findViewById(R.id.textView);
        // Both conditions must hold: the banner counter reads 2/2 and the textView text is Spanned
        // with exactly two ImageSpans, meaning the picture page has both images in place.
        waitFor(() -> "2/2".equals(counter.getText().toString()) && page.getText() instanceof Spanned
                && ((Spanned) page.getText()).getSpans(0, page.length(), ImageSpan.class).length == 2);
        // Just opening the page recorded a browse, so the first BrowseQuery row is goods 101.
        assertEquals(101, first("/api4/v1/user/BrowseQuery", uid).get("goods_id").getAsInt());
        // A second detail screen for goods 103 opens on top with its own counter at 1/1; the first
        // screen's counter is then checked again, showing each screen keeps its own count.
        TextView nested = open(103, "白百合西伯利亚").findViewById(R.id.card_position_text);
        waitFor(() -> "1/1".equals(nested.getText().toString()));
        ((ConvenientBanner<?>) act.findViewById(R.id.cb)).getViewPager().setCurrentItem(0);
        // Moving the first banner to page 0 updates its counter to 1/2 at once, with no wait.
        assertEquals("1/2", counter.getText().toString());
        ((TabLayout) act.findViewById(R.id.tab)).getTabAt(1).select();
        // tv_content exists only after the tab-1 page is built, hence the wait before the spec
        // text is read.
        waitFor(() -> act.findViewById(R.id.tv_content) != null);
        assertTrue(((TextView) act.findViewById(R.id.tv_content)).getText().toString().contains("规格：20枝/扎"));

        Button star = act.findViewById(R.id.btn_collect);
        star.performClick();
        // The toast is awaited first because the collect call completes asynchronously; the icon
        // is only set after it.
        waitFor(() -> "\u6536\u85cf\u6210\u529f".equals(ShadowToast.getTextOfLatestToast()));
        // Index 1 of getCompoundDrawables() is the top drawable; the shadow reports the resource
        // it was created from, here the checked star.
        assertEquals(R.mipmap.ic_car_star_check, shadowOf(star.getCompoundDrawables()[1]).getCreatedFromResId());
        assertEquals(101, first("/api4/v1/user/CollectionQuery", uid).get("goods_id").getAsInt());

        act.findViewById(R.id.tv_appraise).performClick();
        // The click only records an intent; the test builds GoodAppraiseAct from that intent
        // itself to inspect its review list.
        GoodAppraiseAct reviews = Robolectric.buildActivity(GoodAppraiseAct.class, shadowOf(act).getNextStartedActivity()).setup().get();
        LinearLayout rows = reviews.findViewById(R.id.ll_list);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("花很新鲜，包装很好。", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        act.findViewById(R.id.btn_chart).performClick();
        assertEquals(ProblemAct.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        // Drains the main looper so work posted by the earlier clicks runs before the cart button
        // is pressed.
        shadowOf(getMainLooper()).idle();
        act.findViewById(R.id.btn_shop_cart).performClick();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The cart button's intent is handed to a fresh MainActivity through newIntent, which must
        // switch its pager to page 2.
        main.newIntent(shadowOf(act).getNextStartedActivity());
        assertEquals(2, ((ViewPager) main.get().findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void screenRecreatedAndLeftWhileTheDetailPageDownloads() {
        // Built directly, without open's client setting or a login.
        ActivityController<GoodDetailAct> c = Robolectric.buildActivity(GoodDetailAct.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodDetailAct.class).putExtra("id", 101)).setup();
        waitFor(() -> c.get().findViewById(R.id.textView) != null);
        // The stand-in answers nothing while the test holds it, so the restored page's download stays open.
        synchronized (server) {
            // recreate() tears the screen down and rebuilds it while the first download is still
            // pending; the new instance must still have its page view.
            c.recreate();
            assertNotNull(c.get().findViewById(R.id.textView));
            // The rebuilt screen is then taken through pause, stop and destroy with its download
            // still open.
            c.pause().stop().destroy();
        }
        long settled = System.currentTimeMillis() + 1000;
        // Once the monitor is released, this fixed one-second wait gives the held replies time to
        // reach the destroyed screens before the test ends.
        waitFor(() -> System.currentTimeMillis() > settled);
    }

    /** Taps button (add to cart or buy now) and answers the quantity pop-up it opens. */
    private View popUp(GoodDetailAct act, int button) {
        // Idling first lets earlier posted work finish, so the pop-up opened by the click is the
        // latest one the application shadow records.
        shadowOf(getMainLooper()).idle();
        act.findViewById(button).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void addToCartAndBuyNowSendOnlyThisChoice() throws IOException {
        int uid = login(USER).getId();
        GoodDetailAct act = open(102, "粉玫瑰戴安娜");
        List<Object> events = new ArrayList<>();
        // Every object posted on RxBus while subscribed is collected; unsubscribing right after
        // the toast keeps only what the add-to-cart action posted.
        Subscription bus = RxBus.get().toObservable().subscribe(events::add);
        View pop = popUp(act, R.id.btn_add_cart);
        pop.findViewById(R.id.iv_reduce).performClick();
        // The count starts at 1 (one add later gives 2, none gives 1), so reduce is refused with
        // this toast and the count stays 1.
        assertEquals("\u4eb2\uff0c\u4e0d\u80fd\u518d\u5c11\u4e86\u54e6", ShadowToast.getTextOfLatestToast());
        pop.findViewById(R.id.iv_add).performClick();
        // The pop-up's confirm button carries the btn_now_buy id in both add-to-cart and buy-now
        // mode.
        pop.findViewById(R.id.btn_now_buy).performClick();
        waitFor(() -> "\u6210\u529f\u52a0\u5165\u8d2d\u7269\u8f66!".equals(ShadowToast.getTextOfLatestToast()));
        bus.unsubscribe();
        // The first event posted on the bus carries action 2.
        assertEquals(2, ((Event) events.get(0)).action);
        JsonObject row = call("/api4/v1/user/ShopcarQueryNew", "user_id", uid + "", "client", "b", "city_id", "1")
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(102, row.get("goods_id").getAsInt());
        // The server cart row matches the pop-up choice: goods 102, count 2.
        assertEquals(2, row.get("count").getAsInt());

        pop = popUp(act, R.id.btn_now_buy);
        pop.findViewById(R.id.iv_add).performClick();
        pop.findViewById(R.id.btn_now_buy).performClick();
        // The start is awaited because the buy-now path finishes asynchronously.
        waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        Intent clean = shadowOf(act).getNextStartedActivity();
        assertEquals(GoodCarCleanAct.class.getName(), clean.getComponent().getClassName());
        assertNotNull(clean.getSerializableExtra("info"));
        // The json extra lists only this goods and count, not the cart row added above, as the
        // test name states.
        assertEquals("[{\"goods_id\":102,\"count\":2}]", clean.getStringExtra("json"));
        // A fresh pop-up starts again at count 1, so confirming with no taps sends count 1.
        popUp(act, R.id.btn_now_buy).findViewById(R.id.btn_now_buy).performClick();
        waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        assertEquals("[{\"goods_id\":102,\"count\":1}]", shadowOf(act).getNextStartedActivity().getStringExtra("json"));
    }
}
