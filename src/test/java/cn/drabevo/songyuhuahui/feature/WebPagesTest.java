/*
 * Builds each web page activity from the intent its callers would send, then checks the title bar
 * text and the last URL loaded into its WebView. Every URL points at the local server on its port,
 * so GlobalConstants.UserYinSiUrl must resolve to /api4/privacy.html there.
 */
package cn.drabevo.songyuhuahui.feature;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.ShopTest;
import cn.drabevo.songyuhuahui.constant.GlobalConstants;
import cn.drabevo.songyuhuahui.feature.home.NewsAct;
import cn.drabevo.songyuhuahui.feature.login.AgreementAct;
import cn.drabevo.songyuhuahui.feature.webview.CommonWebActivity;

/** The web pages show the title and load the url their callers hand them, from the stand-in. */
public class WebPagesTest extends ShopTest {

    /**
     * setClass points the given intent at the activity under test. The last loaded URL is read
     * from the WebView's Robolectric shadow, which records loads without fetching them.
     */
    private void assertPage(Class<? extends Activity> cls, Intent intent, String title, String url) {
        Activity page = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void pagesLoadTheirUrl() {
        String privacy = "http://127.0.0.1:" + server.getPort() + "/api4/privacy.html";
        assertPage(CommonWebActivity.class, new Intent().putExtra("title", "隐私协议").putExtra("url", GlobalConstants.UserYinSiUrl),
                "隐私协议", privacy);
        String activity = "http://127.0.0.1:" + server.getPort() + "/api4/activity.html";
        assertPage(NewsAct.class, new Intent().putExtra("url", activity).putExtra("title", "活动详情"), "活动详情", activity);
        // AgreementAct gets an empty intent, so both its 用户协议 title and its user.html URL come
        // from the activity itself.
        assertPage(AgreementAct.class, new Intent(), "用户协议", "http://127.0.0.1:" + server.getPort() + "/api4/user.html");
    }
}
