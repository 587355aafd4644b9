/*
 * Drives the flower index end to end. It builds ZhishuAct directly and waits for its three rows,
 * then taps the first one. It captures the intent that tap starts and builds ZhishuDetailAct from
 * that same intent, so the detail screen gets exactly the extras the index sent. In the detail,
 * the first child of the list holds the description text. Goods rows arrive after it, and tapping
 * one starts a screen with the goods id.
 */
package cn.drabevo.songyuhuahui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.ShopTest;
import cn.drabevo.songyuhuahui.feature.home.ZhishuAct;
import cn.drabevo.songyuhuahui.feature.home.ZhishuDetailAct;

/** The flower index (nothing in the app starts it, so it is built directly) and the detail it opens. */
public class ZhishuTest extends ShopTest {

    /**
     * Waits until the given activity has started another one and returns that intent. The one-slot
     * array lets the lambda keep the intent it polled, because a lambda cannot assign a local
     * variable.
     */
    private Intent started(Activity a) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void flowerIndexOpensItsDetail() {
        ZhishuAct index = Robolectric.buildActivity(ZhishuAct.class,
                new Intent(RuntimeEnvironment.getApplication(), ZhishuAct.class)).setup().get();
        RecyclerView rows = index.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() == 3);
        // Once rows are present, the empty view stays hidden.
        assertEquals(View.GONE, index.findViewById(R.id.empty_view).getVisibility());
        assertEquals("玫瑰", text(rows.getChildAt(0), R.id.tv_title));
        rows.getChildAt(0).performClick();
        Intent intent = started(index);
        assertEquals(ZhishuDetailAct.class.getName(), intent.getComponent().getClassName());

        ZhishuDetailAct detail = Robolectric.buildActivity(ZhishuDetailAct.class, intent).setup().get();
        LinearLayout list = detail.findViewById(R.id.ll_list);
        // The description is in place as soon as the screen is set up, before any goods rows load.
        assertEquals("1枝：你是我的唯一；11枝：一心一意；99枝：天长地久。", text(list.getChildAt(0), R.id.tv_content));
        waitFor(() -> list.getChildCount() > 1);
        assertEquals("红玫瑰A级", text(list.getChildAt(1), R.id.hua_title));
        list.getChildAt(1).performClick();
        // The tapped goods row must pass 101 as its "id" extra; 0 is only the default returned
        // when the extra is absent.
        assertEquals(101, started(detail).getIntExtra("id", 0));
    }
}
