/*
 * Card-style dialog with a content text and ok and cancel buttons; callers set text and click
 * handlers, then call show. The window is transparent and 70% of the screen wide. An outside touch
 * does not close it, but cancelable is left at its default, so the back key still can.
 */
package cn.drabevo.songyuhuahui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.drabevo.songyuhuahui.R;

/**
 * 会员卡
 */
public class MemberCardDialog {

    Dialog dialog;
    Context context;
    TextView btn_ok, btn_cancel, btnContent;
    LinearLayout buttonLayout;

    public MemberCardDialog(Context mContext) {
        this.context = mContext;
        dialog = new AlertDialog.Builder(mContext, R.style.dialogNoBg).create();

        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_member_card, null);

        btn_ok = v.findViewById(R.id.btn_ok);
        btn_cancel = v.findViewById(R.id.btn_cancel);
        btnContent = v.findViewById(R.id.btn_content);

        // This Dialog replaces the one made above and is the one shown and dismissed.
        dialog = new Dialog(mContext, R.style.dialogNoBg);
        dialog.setContentView(v);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // 70% of the screen width: 1080 px gives 756.
        p.width = (int) (width * 0.7);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(p);
    }

    /**
     * A null string is ignored and the previous text stays.
     */
    public void setContent(String s) {
        if (s != null) {
            if (btnContent != null)
                btnContent.setText(s);
        }
    }

    public void show() {
        dialog.show();
    }

    /**
     * The ok listener is not wrapped, so the dialog stays open unless the listener calls dismiss.
     */
    public void setOk(View.OnClickListener onClickListener) {
        btn_ok.setOnClickListener(onClickListener);
    }

    public void setOk(String s, View.OnClickListener onClickListener) {
        btn_ok.setText(s);
        btn_ok.setOnClickListener(onClickListener);
    }

    /**
     * Makes cancel just close the dialog; setCancel with a listener replaces this, because the
     * last listener set wins.
     */
    public void setCancel() {
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setCancel(View.OnClickListener onClickListener) {

        if (btn_cancel != null)
            btn_cancel.setOnClickListener(onClickListener);
    }

    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }

    /**
     * Calling this while the dialog is hidden does nothing.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
