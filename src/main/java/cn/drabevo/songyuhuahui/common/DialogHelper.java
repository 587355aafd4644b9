/*
 * Builds the two dialogs around the stored login. login offers SMS-code or password login and
 * opens the matching screen with the extra theme set to "login", optionally for a result. exit
 * clears the saved user through SP and then restarts MainActivity in a fresh task.
 */
package cn.drabevo.songyuhuahui.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.feature.mine.PwdLoginAct;
import cn.drabevo.songyuhuahui.feature.mine.YzmLoginAct;

public class DialogHelper {
    /** Asks a logged-out user to log in, by SMS code or by password; the login screen then returns here. */
    public static void login(Context context) {
        // -1 means no result is wanted, so the chosen screen is opened with startActivity.
        login(context, -1);
    }

    public static void login(final Context context, final int requestCode) {
        new AlertDialog.Builder(context)
                .setTitle("您还未登录，请先登录")
                .setItems(new String[]{"验证码登录", "密码登录"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Item 0 is SMS-code login; any other index, here only 1, picks password
                        // login.
                        Intent intent = new Intent(context, which == 0 ? YzmLoginAct.class : PwdLoginAct.class).putExtra("theme", "login");
                        // A result can only come back to an Activity. With a plain Context or a
                        // negative code, the screen starts without a result, so onActivityResult
                        // never fires for it.
                        if (requestCode >= 0 && context instanceof Activity) {
                            ((Activity) context).startActivityForResult(intent, requestCode);
                        } else {
                            context.startActivity(intent);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** Confirms logging out, forgets the stored user and starts the app afresh at its logged-out home. */
    public static void exit(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出登录吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The user is cleared before the restart, so the new MainActivity already
                        // sees SP.getLogin return false.
                        SP.clearUser(activity);
                        // NEW_TASK with CLEAR_TASK removes every screen of the old task, so Back
                        // cannot return to pages opened while logged in.
                        activity.startActivity(new Intent(activity, MainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
