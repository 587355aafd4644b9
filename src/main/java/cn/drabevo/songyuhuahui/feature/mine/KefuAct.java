/*
 * Shows the customer-service contacts. On create it requests getkefulist and, when the list
 * arrives, inflates one row per contact into llKefu with its name and phone. Tapping a row opens
 * the dialer prefilled with that contact's number. Rows are only added, once per successful
 * response; an empty list leaves the container empty.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.KefuList;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 联系客服: the service contacts; a tap opens the dialer with the contact's number.
 */
public class KefuAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_kefu);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("联系客服");
        // The contact request starts as soon as the views are bound. next runs on the main thread
        // thanks to observeOn, so rows can be added there.
        setLoading(true);
        addSub().add(ApiFactory.create().getkefulist()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<KefuList>(this) {
                    @Override
                    public void next(KefuList kefuList) {
                        // The loop variable is final so each row's listener keeps its own contact.
                        for (final KefuList.ListBean kefu : kefuList.getList()) {
                            // Inflated with llKefu as parent for its layout parameters but not
                            // attached; addView attaches it below.
                            View row = LayoutInflater.from(KefuAct.this).inflate(R.layout.item_kefu, llKefu, false);
                            ((TextView) row.findViewById(R.id.tv_name)).setText(kefu.getName());
                            ((TextView) row.findViewById(R.id.tv_phone)).setText(kefu.getPhone());
                            row.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // ACTION_DIAL only fills in the number, e.g. "tel:12345"; the
                                    // user still places the call, so no call permission is needed.
                                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + kefu.getPhone())));
                                }
                            });
                            llKefu.addView(row);
                        }
                    }
                }));
    }
}
