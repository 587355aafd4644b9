/*
 * Shows the tracking history for the waybill number in the "num" extra. It queries the express API
 * from ApiFactory2 for carrier "shunfeng" and lists each returned entry as a time line over a
 * description line. The loading indicator stays on from the request until completion or error.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.beans.ExpInfo;
import cn.drabevo.songyuhuahui.net.ApiFactory2;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The courier's entries (time and place), as the express service lists them, for the tracking
 * number in "num".
 */
public class LogisticsAct extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_logistics);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.tv_title)).setText("物流信息");
        // A missing "num" extra gives null, which the waybill label shows as the text "null" and
        // which is passed to the query unchanged.
        String num = getIntent().getStringExtra("num");
        ((TextView) findViewById(R.id.tv_num)).setText("运单号：" + num);
        final ListView listView = findViewById(R.id.list_view);
        // AdapterView shows this empty view while there is no adapter or the adapter is empty, so
        // it stays visible after an error and for an empty trace.
        listView.setEmptyView(findViewById(R.id.empty_view));
        setLoading(true);
        // observeOn moves the callbacks to the main thread, where setAdapter and setLoading have
        // to run.
        addSub().add(ApiFactory2.create().expinfo("APPCODE " + "YOUR_APPCODE", "shunfeng", num)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ExpInfo>() {
                    @Override
                    public void onCompleted() {
                        setLoading(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setLoading(false);
                    }

                    @Override
                    public void onNext(ExpInfo expInfo) {
                        List<String> rows = new ArrayList<>();
                        // An entry with time t and text c becomes the row "t\nc", which
                        // simple_list_item_1 shows as two lines; each onNext replaces the whole
                        // adapter.
                        for (ExpInfo.DataBean data : expInfo.getShowapi_res_body().getData()) {
                            rows.add(data.getTime() + "\n" + data.getContext());
                        }
                        listView.setAdapter(new ArrayAdapter<>(LogisticsAct.this, android.R.layout.simple_list_item_1, rows));
                    }
                }));
    }
}
