package cn.drabevo.songyuhuahui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.drabevo.songyuhuahui.beans.LoginBean;
import cn.drabevo.songyuhuahui.common.SP;
import shopserver.ShopServer;

/** Base of the job tests: a fresh shop stand-in per test, which the app reaches through shop.server. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    /** Seeded users: USER has balance 1000, points, an address, a month card and orders; POOR has nothing. */
    protected static final String USER = "13800138000", POOR = "13900139000";
    /** Every test reuses the first port: GlobalConstants reads shop.server only once. */
    private static int port;
    protected ShopServer server;

    @Before
    public void startServer() throws IOException {
        server = new ShopServer(port).start();
        port = server.getPort();
        System.setProperty("shop.server", "http://127.0.0.1:" + port);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** ButterKnife takes a tap only once the main looper has run since the last; a looper reset between tests can leave taps shut. */
    @Before
    public void openTaps() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Taps v, then runs the main looper, which lets ButterKnife take the next tap. */
    protected static void tap(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until cond holds; fails after 30 s. */
    protected void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 30000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Logs in by SMS code on the server and stores the user as the login screens do. */
    protected LoginBean login(String phone) throws IOException {
        call("/api4/v1/user/Yzm", "username", phone);
        LoginBean bean = new Gson().fromJson(call("/api4/v1/user/ChangePwd", "username", phone,
                "yzm", server.lastCode(phone), "type", "2", "password", ""), LoginBean.class);
        SP.saveData(RuntimeEnvironment.getApplication(), bean);
        return bean;
    }

    /** Posts a form to the server (path such as "/api4/v1/user/Info") and answers biz_result; a refusal fails. */
    protected JsonElement call(String path, String... fields) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int k = 0; k < fields.length; k += 2)
            body.append(k == 0 ? "" : "&").append(fields[k]).append('=').append(URLEncoder.encode(fields[k + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject r = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(r.toString(), 0, r.get("biz_code").getAsInt());
        return r.get("biz_result");
    }
}
