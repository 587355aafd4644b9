/*
 * Runs a real phone-check request from a live screen under four server conditions, and checks
 * whether MyObserver hands the reply to next() or shows a toast, and which toast.
 */
package cn.drabevo.songyuhuahui.basic;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.ShopTest;
import cn.drabevo.songyuhuahui.feature.mine.PwdLoginAct;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import rx.android.schedulers.AndroidSchedulers;

/** MyObserver as the screens meet it: a reply goes to next(), a refusal or a failed request becomes a toast. */
public class MyObserverTest extends ShopTest {

    /** Checks a phone from a screen, as RegisterAct does; answers "next" or the toast shown. */
    private String checkPhone(String phone) {
        BaseActivity screen = Robolectric.buildActivity(PwdLoginAct.class).setup().get();
        String[] got = new String[1];
        // Clearing old toasts keeps a toast left from an earlier call from ending the wait below.
        ShadowToast.reset();
        screen.addSub().add(ApiFactory.create().checkPhone(phone).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<String>(screen) {
                    @Override
                    public void next(String data) {
                        got[0] = "next";
                    }
                }));
        // Either outcome ends the wait, so a wrong branch fails on the returned value rather than
        // by timing out.
        waitFor(() -> got[0] != null || ShadowToast.getTextOfLatestToast() != null);
        return got[0] != null ? got[0] : ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void repliesRefusalsAndFailures() throws IOException {
        assertEquals("next", checkPhone("13700000001"));
        assertEquals("该手机号已注册", checkPhone(USER));
        String server = System.getProperty("shop.server");
        System.setProperty("shop.server", server + "/none");
        assertEquals("网络错误！", checkPhone(USER));
        // Binding port 0 takes a free port, and closing it leaves nothing listening there, so the
        // connection is refused and gives the second error toast.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("shop.server", "http://127.0.0.1:" + free.getLocalPort());
        }
        assertEquals("网络连接出错！", checkPhone(USER));
        System.setProperty("shop.server", server);
    }
}
