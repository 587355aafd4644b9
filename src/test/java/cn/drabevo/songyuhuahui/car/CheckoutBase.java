package cn.drabevo.songyuhuahui.car;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.ShopTest;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.car.GoodCarCleanAct;
import cn.drabevo.songyuhuahui.feature.home.GoodDetailAct;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** Checkout as a logged-in USER of city 上海 (client "b"); screens follow one another by the intents they start. */
public abstract class CheckoutBase extends ShopTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected int uid;

    @Before
    public void setUp() throws IOException {
        // Requests run where they are made; replies still come through the main looper.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        SP.put(app, "client", "b");
        SP.put(app, "city_id", "1");
        uid = login(USER).getId();
    }

    @After
    public void resetHooks() {
        RxJavaHooks.reset();
    }


    /** The text of the screen's own view with this id (list rows may reuse the id). */
    protected String text(Activity a, int id) {
        return ((TextView) find(a.getWindow().getDecorView(), id)).getText().toString();
    }

    private static View find(View v, int id) {
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup && !(v instanceof RecyclerView))
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                View found = find(((ViewGroup) v).getChildAt(k), id);
                if (found != null) return found;
            }
        return null;
    }

    /** The next screen started (waiting for it), checked to be of class c. */
    protected Intent next(Class<? extends Activity> c) {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    protected <T extends Activity> T open(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Goods detail's 立即购买 with count pieces: the confirm screen GoodDetailAct opens. */
    protected GoodCarCleanAct buyNow(int goods, int count) {
        GoodDetailAct detail = open(GoodDetailAct.class, new Intent(app, GoodDetailAct.class).putExtra("id", goods));
        waitFor(() -> detail.findViewById(R.id.rl_bottom).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.btn_now_buy));
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        for (int k = 1; k < count; k++) tap(pop.findViewById(R.id.iv_add));
        tap(pop.findViewById(R.id.btn_now_buy));
        return open(GoodCarCleanAct.class, next(GoodCarCleanAct.class));
    }
}
