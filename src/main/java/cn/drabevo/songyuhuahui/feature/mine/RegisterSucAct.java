/*
 * Shows the registration success screen. Its single button opens YzmLoginAct and closes this
 * screen.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.utils.BarHelp;

public class RegisterSucAct extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_register)
    Button btnRegister;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_register_suc);
        ButterKnife.bind(this);
        initEvent();
    }

    private void initEvent() {
        // Makes the status bar transparent. Above SDK LOLLIPOP, on devices whose manufacturer is
        // not huawei (case-insensitive), the toolbar is padded down by the status bar height so
        // its content sits below the bar.
        BarHelp.setStatusColor(getWindow(), Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && !Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
            toolbar.setPadding(0, BarHelp.getStatusBarHeight(this), 0, 0);
        }
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegisterSucAct.this, YzmLoginAct.class));
                // Finishing here keeps the back key from returning to the success screen.
                finish();
            }
        });
    }
}
