package cn.drabevo.songyuhuahui.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.ShopTest;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.MainActivity;

/** The money tests' common steps: the mine tab, the screen a tap started, the server's balance. */
abstract class MoneyTest extends ShopTest {

    /** Logs in, opens MainActivity on the mine tab and waits for its balance and member label. */
    MainActivity mineTab(String phone) throws IOException {
        login(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_mine));
        waitFor(() -> text(main, R.id.tv_youhuiquan).contains("."));
        return main;
    }


    /** The Intent that from last started, checked to aim at cls. */
    Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The payment that screen started comes back paid (100): the screen finishes and passes 100 up. */
    static void passesPaidUp(Activity screen, Intent payment) {
        shadowOf(screen).receiveResult(payment, 100, null);
        assertTrue(screen.isFinishing());
        assertEquals(100, shadowOf(screen).getResultCode());
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String uid() {
        return "" + SP.getId(RuntimeEnvironment.getApplication());
    }

    String serverBalance() throws IOException {
        return call("/api4/v1/user/Info", "user_id", uid()).getAsJsonObject().get("balance").getAsString();
    }
}
