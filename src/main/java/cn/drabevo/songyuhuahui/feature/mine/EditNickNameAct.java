/*
 * Lets the user change their nickname. The field starts with the name kept in SP, and a save sends
 * the trimmed text to the server through setName with the user's id. Only when that call succeeds
 * is the new name written back to SP, broadcast on RxBus as a NAME_REFRESH event, and the screen
 * closed.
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
import cn.drabevo.songyuhuahui.beans.Event;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.widget.RxBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 修改昵称. On success the name is stored and sent as Event(3) to the screens that show it.
 */
public class EditNickNameAct extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_name)
    EditText editName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_edit_nickname);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("修改昵称");
        // Falls back to an empty string when no name has been stored.
        String name = (String) SP.get(this, "name", "");
        // A stored literal "null" text is shown as an empty field rather than as the word.
        editName.setText(name.equals("null") ? "" : name);
    }

    @OnClick(R.id.tv_save)
    public void onClick(View view) {
        // Final so the observer below can use it; trimming makes whitespace-only input count as
        // empty.
        final String name = editName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入昵称");
            return;
        }
        setLoading(true);
        // next runs on the main thread because of observeOn, so it can toast, write SP and finish.
        // SP and RxBus are updated only there, so a failed call changes neither.
        addSub().add(ApiFactory.create().setName(SP.getId(this), name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<String>(this) {
                    @Override
                    public void next(String s) {
                        showToast("修改成功");
                        SP.put(EditNickNameAct.this, "name", name);
                        RxBus.get().send(new Event(Event.NAME_REFRESH, name));
                        finish();
                    }
                }));
    }
}
