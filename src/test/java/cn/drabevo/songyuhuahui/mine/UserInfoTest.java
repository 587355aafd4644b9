/*
 * Covers the personal info screen, UserInfoAct, built directly or from the mine tab, and the
 * screens it starts. A change is checked in up to three places: the view, the values SP keeps on
 * the device, and the profile the server returns through profile. Permission prompts, the photo
 * picker, the crop and the camera never run. The tests answer them through Robolectric's shadows,
 * feeding back result intents and writing the files the screen expects.
 */
package cn.drabevo.songyuhuahui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.feature.MainActivity;
import cn.drabevo.songyuhuahui.feature.mine.EditNickNameAct;
import cn.drabevo.songyuhuahui.feature.mine.EditPwdAct;
import cn.drabevo.songyuhuahui.feature.mine.UserInfoAct;
import cn.drabevo.songyuhuahui.utils.MD5Util;

/** Personal info: nickname, avatar, sex, password and log out. */
public class UserInfoTest extends MineTabTest {

    private JsonObject profile(int id) throws IOException {
        // ScoreCoupon answers with the fields read here: name, sex, img_url and score.
        return call("/api4/v1/user/ScoreCoupon", "user_id", "" + id).getAsJsonObject();
    }

    private UserInfoAct open() {
        return Robolectric.buildActivity(UserInfoAct.class).setup().get();
    }

    /** The mine tab masks the phone of a user without a name; a nickname saved in EditNickNameAct reaches the server, personal info and the tab. */
    @Test
    public void nicknameChange() throws IOException {
        int id = login(POOR).getId();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mineTab(main);
        // POOR has no name, so the tab shows the phone with its middle digits replaced by ****.
        waitFor(() -> text(mine, R.id.tv_name).equals("139****9000"));
        tap(mine.findViewById(R.id.tv_set));
        UserInfoAct info = Robolectric.buildActivity(UserInfoAct.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("", text(info, R.id.tv_nickname));
        assertEquals("男", text(info, R.id.tv_sex));
        tap(info, R.id.tv_nickname);
        EditNickNameAct edit = Robolectric.buildActivity(EditNickNameAct.class, shadowOf(info).getNextStartedActivity()).setup().get();
        // Saving with an empty name is refused with a toast and the screen stays open.
        tap(edit, R.id.tv_save);
        toast("请输入昵称");
        type(edit, R.id.edit_name, "小白");
        tap(edit, R.id.tv_save);
        waitFor(edit::isFinishing);
        assertEquals("小白", profile(id).get("name").getAsString());
        // Both the info screen and the mine tab show the new name without being rebuilt.
        assertEquals("小白", text(info, R.id.tv_nickname));
        assertEquals("小白", text(mine, R.id.tv_name));
    }

    /** A picture from the album, refused once without the permission, is cropped into the app's own file, which is uploaded and set as the avatar; the picture stays. */
    @Test
    public void avatarFromAlbum() throws IOException {
        int id = login(USER).getId();
        UserInfoAct info = open();
        // The avatar tap opens a PopupWindow; choosing the album closes it and asks for
        // WRITE_EXTERNAL_STORAGE.
        tap(info, R.id.iv_avatar);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.pickPhotoBtn).performClick();
        assertFalse(menu.isShowing());
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertEquals(asked[0], shadowOf(info).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is fed back through onRequestPermissionsResult with the request code the
        // screen used.
        info.onRequestPermissionsResult(shadowOf(info).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        toast("应用无法获取打开相册权限，请先在应用管理中允许然后再操作！");

        // With the permission granted, the second try goes straight to the picker, started with
        // request code 233.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        tap(info, R.id.iv_avatar);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pickPhotoBtn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(233, pick.requestCode);
        // The picked photo is an 8-byte file written in the cache dir.
        File photo = new File(info.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        // The picker's result lists the one path under SELECTED_PHOTOS.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // The crop is started with the picked file's Uri as its data.
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(Uri.fromFile(photo), crop.intent.getData());
        // The test writes 4 bytes to the Uri in EXTRA_OUTPUT, in place of the crop's output; this
        // file is what gets uploaded.
        try (FileOutputStream out = new FileOutputStream(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, null);
        toast("头像修改成功");
        // The picked file still holds 8 bytes, so the crop output went to another file.
        assertEquals(8, photo.length());
        String url = (String) SP.get(info, "photo", "");
        assertTrue(url, url.matches("http://127\\.0\\.0\\.1:\\d+/upload/\\d+\\.jpg"));
        assertEquals(url, profile(id).get("img_url").getAsString());
    }

    /** A camera shot taken while the screen is rebuilt is the one cropped. */
    @Test
    public void avatarFromCameraAfterRebuild() {
        // The camera permission is granted first, so the take-photo choice starts the camera
        // straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<UserInfoAct> started = Robolectric.buildActivity(UserInfoAct.class).setup();
        tap(started.get(), R.id.iv_avatar);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.takePhotoBtn).performClick();
        // The shot intent is taken from the first instance, before recreate replaces it.
        ShadowActivity.IntentForResult shot = shadowOf(started.get()).getNextStartedActivityForResult();
        UserInfoAct info = started.recreate().get();
        // The result reaches the rebuilt instance, whose crop must use the same EXTRA_OUTPUT Uri,
        // so the file path has to outlive the rebuild.
        shadowOf(info).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertEquals(shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), shadowOf(info).getNextStartedActivityForResult().intent.getData());
    }

    /** 性别: the picked item is sent, shown and stored. */
    @Test
    public void sexChange() throws IOException {
        int id = login(POOR).getId();
        UserInfoAct info = open();
        tap(info, R.id.tv_sex);
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 is the dialog's second item, which the following checks expect to read 女.
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        waitFor(() -> text(info, R.id.tv_sex).equals("女"));
        // The sex is both stored in SP and saved on the server.
        assertEquals("女", SP.get(info, "sex", ""));
        assertEquals("女", profile(id).get("sex").getAsString());
    }

    /** 修改密码: two different entries are refused; the new password then logs in. */
    @Test
    public void passwordChange() throws IOException {
        login(POOR);
        UserInfoAct info = open();
        tap(info, R.id.tv_edit_pwd);
        EditPwdAct edit = Robolectric.buildActivity(EditPwdAct.class, shadowOf(info).getNextStartedActivity()).setup().get();
        type(edit, R.id.edit_pwd, "newpass");
        // newpas differs from newpass, so the mismatch toast is expected.
        type(edit, R.id.edit_pwd_again, "newpas");
        tap(edit, R.id.btn_sure);
        toast("请检查两次密码是否一致");
        type(edit, R.id.edit_pwd_again, "newpass");
        tap(edit, R.id.btn_sure);
        toast("密码修改成功");
        assertTrue(edit.isFinishing());
        // Logging in with newpass checks the change on the server.
        call("/api4/v1/user/Login", "username", POOR, "password", MD5Util.encrypt("newpass"));
    }

    /** 退出登录 asks first; confirming forgets the stored user and starts a fresh MainActivity that asks for login. */
    @Test
    public void logOut() throws IOException {
        login(USER);
        UserInfoAct info = open();
        assertEquals("花小松", text(info, R.id.tv_nickname));
        tap(info, R.id.btn_exit);
        // The negative button leaves the login in place.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(SP.getLogin(info));
        tap(info, R.id.btn_exit);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(SP.getLogin(info));
        assertEquals("", SP.get(info, "name", ""));
        assertTrue(info.isFinishing());
        Intent fresh = shadowOf(info).peekNextStartedActivity();
        // The flags must equal exactly NEW_TASK and CLEAR_TASK; peek leaves the intent queued for
        // next.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, fresh.getFlags());
        MainActivity main = next(info, MainActivity.class);
        // The fresh MainActivity opens on page 0.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        tap(main, R.id.rb_mine);
        // Tapping the mine tab while logged out shows a dialog whose first item is 验证码登录, and the
        // pager stays on page 0.
        assertEquals("验证码登录", ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getItem(0));
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
