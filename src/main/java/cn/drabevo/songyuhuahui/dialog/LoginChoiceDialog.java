/*
 * Role chooser dialog with five checkboxes made to act like one choice: checking a box calls
 * CheckBoxUtil.setAllCheckFalse on the other four. The confirm button either shows a toast when
 * CheckBoxUtil.isExistChecked reports no box checked, or dismisses the dialog and passes the
 * checked box's integer role code to the ISelectRole callback. The back key and outside touches do
 * not close it.
 */
package cn.drabevo.songyuhuahui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.utils.CheckBoxUtil;

/**
 * 角色选择
 */

public class LoginChoiceDialog implements View.OnClickListener {
    private Context mContext;
    private Dialog mDialog;

    private CheckBox cb_hd, cb_zbhd, cb_xhpfs, cb_hyjx, cb_gryh;
    private TextView sure;

    public LoginChoiceDialog(Context context) {
        mContext = context;
        mDialog = new AlertDialog.Builder(context, R.style.dialogNoBg).create();
        initView();
    }


    private void initView() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_login_choice, null);
        // The plain Dialog built here is the one show and dismiss act on.
        mDialog = new Dialog(mContext, R.style.dialogNoBg);
        mDialog.setContentView(v);
        // A transparent window background lets the layout's own shape show; width is 80% of the
        // screen, so 1080 px gives 864.
        mDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        WindowManager.LayoutParams p = mDialog.getWindow().getAttributes();
        p.width = (int) (width * 0.8);
        // With both flags off, an outside touch or the back key leaves the dialog open.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setAttributes(p);
        mDialog.setCancelable(false);

        cb_hd = v.findViewById(R.id.cb_hd);
        cb_zbhd = v.findViewById(R.id.cb_zbhd);
        cb_xhpfs = v.findViewById(R.id.cb_xhpfs);
        cb_hyjx = v.findViewById(R.id.cb_hyjx);
        cb_gryh = v.findViewById(R.id.cb_gryh);
        sure = v.findViewById(R.id.sure);
        sure.setOnClickListener(this);

        // Each listener acts only when its box becomes checked; unchecking a box changes no other
        // box.
        cb_hd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    CheckBoxUtil.setAllCheckFalse(cb_zbhd, cb_xhpfs, cb_hyjx, cb_gryh);
                }
            }
        });
        cb_zbhd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    CheckBoxUtil.setAllCheckFalse(cb_hd, cb_xhpfs, cb_hyjx, cb_gryh);
                }
            }
        });
        cb_xhpfs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    CheckBoxUtil.setAllCheckFalse(cb_hd, cb_zbhd, cb_hyjx, cb_gryh);
                }
            }
        });
        cb_hyjx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    CheckBoxUtil.setAllCheckFalse(cb_hd, cb_zbhd, cb_xhpfs, cb_gryh);
                }
            }
        });
        cb_gryh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    CheckBoxUtil.setAllCheckFalse(cb_hd, cb_zbhd, cb_xhpfs, cb_hyjx);
                }
            }
        });
    }

    public void show() {
        // Null check guards show against a missing dialog.
        if (mDialog != null)
            mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.sure://确认

                // Confirm with no box checked keeps the dialog open and only shows a toast.
                if (!CheckBoxUtil.isExistChecked(cb_hd, cb_zbhd, cb_xhpfs, cb_hyjx, cb_gryh)) {
                    Toast.makeText(mContext, "请选择角色", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog closes before the callback runs, even when no callback is set.
                    dismiss();
                    // Role codes: cb_hd 2, cb_zbhd 5, cb_xhpfs 4, cb_hyjx 3, cb_gryh 1; the first
                    // checked box in this order wins.
                    if (cb_hd.isChecked()) {
                        if (iSelectRole != null)
                            iSelectRole.getRoleName(2);
                    } else if (cb_zbhd.isChecked()) {
                        if (iSelectRole != null)
                            iSelectRole.getRoleName(5);
                    } else if (cb_xhpfs.isChecked()) {
                        if (iSelectRole != null)
                            iSelectRole.getRoleName(4);
                    } else if (cb_hyjx.isChecked()) {
                        if (iSelectRole != null)
                            iSelectRole.getRoleName(3);
                    } else if (cb_gryh.isChecked()) {
                        if (iSelectRole != null)
                            iSelectRole.getRoleName(1);
                    }
                }

                break;
            default:
                break;
        }
    }


    /**
     * Optional; when null, confirm still closes the dialog but reports no role.
     */
    private ISelectRole iSelectRole;

    /**
     * Receives the integer role code of the confirmed box.
     */
    public interface ISelectRole {
        void getRoleName(int type);
    }

    public void setISelectRole(ISelectRole iSelectRole) {
        this.iSelectRole = iSelectRole;
    }

}
