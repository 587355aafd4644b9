/*
 * Logs in, opens MainActivity and switches to the news tab. It then reads the rows that
 * NewsFragment lays out from the server's messages, checking the titles and text of the first two
 * rows and that the empty view stays hidden while rows exist.
 */
package cn.drabevo.songyuhuahui.feature;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.ShopTest;
import cn.drabevo.songyuhuahui.feature.news.NewsFragment;

/** The news tab lists the user's recent messages from the server, newest first. */
public class NewsTabTest extends ShopTest {

    @Test
    public void newsTabListsUsersMessages() throws Exception {
        login(USER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the pending main-looper work so the activity's startup tasks finish before the news
        // button is clicked.
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.rb_news).performClick();
        // The lookups for recycler_view and empty_view are made inside the NewsFragment's own
        // view, which keeps them to the news tab.
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewsFragment).findFirst().get().getView();
        RecyclerView news = tab.findViewById(R.id.recycler_view);
        waitFor(() -> news.getChildCount() == 2);
        assertEquals("欢迎来到松鱼花卉", ((TextView) news.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("新用户下单即可使用新人红包。", ((TextView) news.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("进口预售开启", ((TextView) news.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, tab.findViewById(R.id.empty_view).getVisibility());
    }
}
