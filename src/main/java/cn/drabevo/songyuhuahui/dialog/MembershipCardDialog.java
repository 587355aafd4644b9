/*
 * Shows a non-cancelable-by-outside-touch renewal reminder with a title, a content line and two
 * text buttons. The constructor inflates the layout into a transparent-background Dialog sized to
 * 70% of screen width and makes the OK button dismiss by default. Callers then fill in title and
 * content, optionally swap the button listeners, and call show. The cancel button does nothing
 * until setCancel is called.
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
 * 功能:自定义弹出框(续卡提醒)
 */
public class MembershipCardDialog {

    Context context;
    Dialog dialog;

    TextView btn_cancel;//取消/然后购买
    TextView btnContent;
    TextView btn_ok;//确定/去购买
    TextView tv_title;
    LinearLayout buttonLayout;


    public MembershipCardDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.dialogNoBg)
                .create();

        // Inflated with no parent, so the layout root's own size attributes are ignored; the
        // window width set below decides the size.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_membership_card,
                null);
        btn_ok = view.findViewById(R.id.btn_ok);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btnContent = view.findViewById(R.id.btn_content);
        tv_title = view.findViewById(R.id.tv_title);
        dialog = new Dialog(context, R.style.dialogNoBg);
        dialog.setContentView(view);
        // Transparent window background lets only the layout's own drawn shape show around the
        // content.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int displayWidth = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        // For example, a 1080 px wide screen gives a 756 px wide dialog.
        p.width = (int) (displayWidth * 0.7);
        // Outside taps no longer close it; the system back key still can, since the dialog stays
        // cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(p);

        // Default behaviour only: either setOk overload replaces this listener.
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * A null content is ignored, so earlier text stays visible.
     */
    public void setContent(String content){
        if (content != null && btnContent != null){
            btnContent.setText(content);
        }
    }
    /**
     * Takes a CharSequence so styled text keeps its spans; unlike setContent it does not check
     * btnContent for null.
     */
    public void setText(CharSequence string){
        if (string != null){
            btnContent.setText(string);
        }
    }

    public void setTitle(String title){
        if (tv_title != null){
            tv_title.setText(title);
        }
    }

    public void show() {
        dialog.show();
    }

    /**
     * 确定
     * @param listener
     */
    public void setOk(View.OnClickListener listener){
        // Replaces the default dismiss listener, so the given listener must call dismiss itself if
        // the dialog should close.
        btn_ok.setOnClickListener(listener);
    }

    public void setOk(String text,View.OnClickListener listener){
        btn_ok.setText(text);
        btn_ok.setOnClickListener(listener);
    }

    /**
     * @description 设置取消按钮点击后关闭对话框
     */
    public void setCancel() {
        // Without this call or setCancel(listener), tapping cancel has no effect.
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }

        });
    }
    public void setCancel(View.OnClickListener listener) {
        if (btn_cancel != null)
            btn_cancel.setOnClickListener(listener);
    }

    /**
     * Expects a packed ARGB color value, not a color resource id.
     */
    public void setColorOk(int color) {
        btn_ok.setTextColor(color);
    }

    public void dismiss() {
        // The isShowing check makes repeated dismiss calls harmless no-ops.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
