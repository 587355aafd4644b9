/*
 * Checks the mine tab inside MainActivity for two seeded users. USER has a name, points, a balance
 * and a member card; POOR has a zero balance and no membership. Each test logs in, builds
 * MainActivity and reaches the tab with mineTab. It then waits for the server data before tapping
 * entries and reading the intents they start. The cache test writes a file into the cache folder
 * beforehand, so the size shown is not zero and the file's removal can be checked.
 */
package cn.drabevo.songyuhuahui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.feature.mine.MyOrderAct;
import cn.drabevo.songyuhuahui.feature.mine.UserInfoAct;
import cn.drabevo.songyuhuahui.feature.money.CardBagFragmentAct;

/** The mine tab: the user's data, its entries and 清除缓存. */
public class MineFragmentTest extends MineTabTest {

    /** The seeded user's name, points, balance, member label and the version. */
    @Test
    public void showsTheUsersData() throws IOException {
        login(USER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mineTab(main);
        waitFor(() -> text(mine, R.id.tv_name).equals("花小松") && text(mine, R.id.tv_youhuiquan).equals("1000.00"));
        assertEquals("520", text(mine, R.id.tv_jifen));
        assertEquals("VIP月卡", text(mine, R.id.tv_member));
        // The version label must be V followed by a digit, so no particular version is pinned.
        assertTrue(text(mine, R.id.tv_banben).matches("V\\d.*"));
        // Loading the profile also stores the user's sex in SP.
        assertEquals("女", SP.get(main, "sex", ""));
    }

    /** The entries open their screens: orders on a status page, personal info, the balance shown, the member card offer. */
    @Test
    public void entriesOpenTheirScreens() throws IOException {
        login(POOR);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mineTab(main);
        waitFor(() -> text(mine, R.id.tv_member).equals("开通会员") && text(mine, R.id.tv_youhuiquan).equals("0.00"));
        tap(mine.findViewById(R.id.ll_shouhuo));
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(MyOrderAct.class.getName(), orders.getComponent().getClassName());
        // ll_shouhuo opens the order list at index 2.
        assertEquals(2, orders.getIntExtra("index", 0));
        tap(mine.findViewById(R.id.tv_set));
        assertEquals(UserInfoAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(mine.findViewById(R.id.ll_youhuiquan));
        // The balance entry passes the shown balance on as a string extra.
        assertEquals("0.00", shadowOf(main).getNextStartedActivity().getStringExtra("balance"));
        tap(mine.findViewById(R.id.ll_member));
        ShadowActivity.IntentForResult card = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CardBagFragmentAct.class.getName(), card.intent.getComponent().getClassName());
        // Only the low 16 bits are compared. A request started from a support fragment has the
        // fragment's index packed into the upper bits, which leaves 100 below.
        assertEquals(100, card.requestCode & 0xffff);
    }

    /** 清除缓存 asks first, then empties the cache folders and says so. */
    @Test
    public void clearsTheCache() throws IOException {
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // A 4096-byte file guarantees the shown cache size is above 0B before clearing.
            out.write(new byte[4096]);
        }
        login(USER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mineTab(main);
        assertNotEquals("0B", text(mine, R.id.tv_clean_much));
        tap(mine.findViewById(R.id.tv_clean));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确定清除缓存?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        toast("清除成功");
        // The file is gone, so clearing deleted the cache contents and did not only reset the
        // label.
        assertFalse(junk.exists());
        assertFalse(ask.isShowing());
    }
}
