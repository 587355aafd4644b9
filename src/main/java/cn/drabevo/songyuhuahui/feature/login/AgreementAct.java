/*
 * Shows the user agreement in the shared web screen by supplying its title and URL.
 */
package cn.drabevo.songyuhuahui.feature.login;

import android.os.Bundle;

import cn.drabevo.songyuhuahui.constant.GlobalConstants;
import cn.drabevo.songyuhuahui.feature.webview.CommonWebActivity;

/** The user agreement page. */
public class AgreementAct extends CommonWebActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These are written before super.onCreate so the intent already carries them when the
        // parent sets up.
        getIntent().putExtra("title", "用户协议").putExtra("url", GlobalConstants.UserAragreementUrl);
        super.onCreate(savedInstanceState);
    }
}
