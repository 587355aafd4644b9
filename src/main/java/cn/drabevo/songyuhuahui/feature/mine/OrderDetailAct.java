package cn.drabevo.songyuhuahui.feature.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.feature.completepayoperation.OrderDetailPayAct;

/**
 * An order's details and its status's actions, opened from the order list with "id", "num" and
 * "city". Unlike the detail after a balance payment, back returns to the list it came from.
 */
public class OrderDetailAct extends OrderDetailPayAct {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> finish());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
