/*
 * Collects a feedback text and submits it through the feedback call, with the user id from SP.
 * Empty or whitespace-only text is refused with a toast; after a successful response the screen
 * shows a confirmation and closes.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 意见反馈: sends the user's text.
 */
public class FeedBackAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_content)
    EditText editContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_feedback);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("意见反馈");
    }

    @OnClick(R.id.btn)
    public void onClick(View view) {
        // Trimmed, so text of spaces alone counts as empty and is not sent.
        String msg = editContent.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            showToast("请输入反馈内容");
            return;
        }
        // Set only after validation; the request's subscription is handed to addSub().
        setLoading(true);
        addSub().add(ApiFactory.create().feedback(SP.getId(this), msg)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<String>(this) {
                    // Runs on the main thread via observeOn; the response body is not used, only
                    // the fact that it arrived.
                    @Override
                    public void next(String s) {
                        showToast("提交成功");
                        finish();
                    }
                }));
    }
}
