/*
 * Checks the two goods lists reached from the mine tab, each opened through openFromMine with USER
 * logged in. A row tap must start a goods screen with the right int id. The toolbar's clear must
 * empty both the shown list and the list the server returns, as counted by count.
 */
package cn.drabevo.songyuhuahui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.feature.home.GoodDetailAct;
import cn.drabevo.songyuhuahui.feature.mine.CollectAct;
import cn.drabevo.songyuhuahui.feature.mine.RecordAct;

/** The goods lists of the mine tab: browse history (RecordAct) and favourites (CollectAct). */
public class RecordTest extends MineTabTest {

    private int count(String path) throws IOException {
        // Counts the list array of the server's answer for user_id 1 and client "b".
        return call(path, "user_id", "1", "client", "b").getAsJsonObject().getAsJsonArray("list").size();
    }

    /** A row's tap opens its goods by the int id GoodDetailAct reads. */
    private void opensGoods(Activity act, int row, int goodsId) {
        tap(row(act, row));
        // getIntExtra defaults to 0, so a missing id, or one sent as another type, fails the
        // check.
        assertEquals(goodsId, shadowOf(act).getNextStartedActivity().getIntExtra("id", 0));
    }

    /** The toolbar's 清空, confirmed; then the list is empty and the empty view shows. */
    private void clearAll(Activity act) {
        tap(act.findViewById(R.id.tv_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView rv = act.findViewById(R.id.recycler_view);
        // The test waits for both conditions, since rows can be gone before the empty view is
        // shown.
        waitFor(() -> rv.getChildCount() == 0 && act.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void historyOpensGoodsAndClearsAll() throws IOException {
        RecordAct act = openFromMine(R.id.tv_record, RecordAct.class);
        RecyclerView rv = act.findViewById(R.id.recycler_view);
        // Two seeded entries each, for history here and for favourites below.
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals("浏览记录", text(act, R.id.tv_title));
        // Row 0 of the history opens goods 201.
        opensGoods(act, 0, 201);
        clearAll(act);
        assertEquals(0, count("/api4/v1/user/BrowseQuery"));
    }

    @Test
    public void favouritesOpenRemoveOneAndEmpty() throws IOException {
        CollectAct act = openFromMine(R.id.tv_collect, CollectAct.class);
        RecyclerView rv = act.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getChildCount() == 2);
        // Row 1 of the favourites opens goods 101; row 0 is then removed by its own tv_delete with
        // no dialog.
        opensGoods(act, 1, 101);
        tap(row(act, 0).findViewById(R.id.tv_delete));
        waitFor(() -> rv.getChildCount() == 1);
        // One favourite is left on the server before the list is cleared.
        assertEquals(1, count("/api4/v1/user/CollectionQuery"));
        clearAll(act);
        assertEquals(0, count("/api4/v1/user/CollectionQuery"));
    }
}
