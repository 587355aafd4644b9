/*
 * Shows the signed-in user's profile from values stored in SP (nickname, sex, avatar) and lets the
 * user change sex in place, open the nickname, password and address screens, exit, or replace the
 * avatar. The avatar path runs from a popup through a runtime permission check to either the
 * camera (takePhoto) or a one-photo album picker (openAlbum). onActivityResult then sends that
 * image to the system crop action, and the crop file is Base64-encoded and uploaded by changeIcon.
 * upPhoto binds the returned URL to the user, stores it in SP and announces it on RxBus. mFileName
 * and imagePath carry the camera and crop paths across these activity round trips and are kept in
 * the saved instance state.
 */
package cn.drabevo.songyuhuahui.feature.mine;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.beans.Event;
import cn.drabevo.songyuhuahui.beans.FileBean;
import cn.drabevo.songyuhuahui.common.DialogHelper;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.Base64Helper;
import cn.drabevo.songyuhuahui.widget.GlideCircleTransform;
import cn.drabevo.songyuhuahui.widget.RxBus;
import cn.drabevo.songyuhuahui.widget.SelectPicPopupWindow;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 个人信息
 */
public class UserInfoAct extends BaseActivity {

    /**
     * The camera file name is System.currentTimeMillis() followed by this name, such as
     * "1500000000000kangyi.jpg", so each shot gets a new file in external storage. The crop writes
     * to "cropkangyi.jpg" there.
     */
    public static final String IMAGE_FILE_NAME = "kangyi.jpg";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.action_bar)
    AppBarLayout actionBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_exit)
    Button btnExit;
    @BindView(R.id.ll_boby)
    LinearLayout llBoby;
    /**
     * Used both as the sex dialog's items and as the exact value sent to the server and stored in
     * SP, so the text shown and the text saved are the same.
     */
    String[] sexs = new String[]{"男", "女"};
    @BindView(R.id.tv_edit_pwd)
    TextView tvEditPwd;
    private RxPermissions rxPermissions;

    private SelectPicPopupWindow mMenuWindow;
    private String imagePath;

    /**
     * onActivityResult and onRequestPermissionsResult switch on these codes, so they must stay
     * distinct from each other and from PhotoPicker.REQUEST_CODE. Codes 1 and 2 mark activity
     * results and codes 3 and 4 mark permission requests.
     */
    private final int REQ_TAKEPHOTO = 0x01;
    private final int REQ_ZOOM = 0x02;
    private final int PERMISSION_TAKE = 0x03;
    private final int PERMISSION_OPEN = 0x04;
    /**
     * This is set by takePhoto and read back in onActivityResult to rebuild the same camera output
     * path. It is kept in the saved state with imagePath, since the screen may be rebuilt while the
     * camera or the crop is up.
     */
    private String mFileName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onActivityResult for a camera or crop launched before the screen was rebuilt runs after
        // this onCreate, so both paths must be restored here first.
        if (savedInstanceState != null) {
            mFileName = savedInstanceState.getString("mFileName");
            imagePath = savedInstanceState.getString("imagePath");
        }
        initPhotoError();
        setContentView(R.layout.act_user_info);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.mipmap.ic_left_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("个人信息");
        rxPermissions = new RxPermissions(this);
        initEvent();
    }

    /**
     * 设置空的 VmPolicy，允许以 file:// Uri 拍照和裁剪
     */
    private void initPhotoError() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    private void initEvent() {
        // Each value defaults to "" when absent. An empty sex is shown as 男, a nickname equal to
        // the text "null" is shown blank, and an empty photo loads the placeholder mipmap, cropped
        // to a circle like a real avatar.
        String name = (String) SP.get(this, "name", "");
        String sex = (String) SP.get(this, "sex", "");
        String photo = (String) SP.get(this, "photo", "");

        /**
         * 设置性别
         */
        tvSex.setText(TextUtils.isEmpty(sex) ? "男" : sex);

        /**
         * 设置名称
         */
        tvNickname.setText(name.equals("null") ? "" : name);

        /**
         * 设置头像
         */
        Glide.with(this).load(TextUtils.isEmpty(photo) ? R.mipmap.ic_avatar_zw : photo)
                .transform(new GlideCircleTransform(mContext)).into(ivAvatar);

        // Every object posted on the shared RxBus arrives here. Only an Event whose action is
        // NAME_REFRESH is handled, and its msg becomes the nickname, so a name changed on another
        // screen shows without rereading SP.
        addSub().add(RxBus.get().toObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof Event) {
                    if (((Event) o).action == Event.NAME_REFRESH) {
                        tvNickname.setText(((Event) o).msg);
                    }
                }
            }
        }));
    }


    /**
     * The avatar and its surrounding layout share one branch. Each click builds a new popup, which
     * mFMenuWindow then holds so its listener can dismiss it.
     */
    @OnClick({R.id.iv_avatar_layout, R.id.iv_avatar, R.id.tv_nickname, R.id.tv_sex, R.id.tv_address, R.id.btn_exit, R.id.tv_edit_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                startActivity(new Intent(this, MyAddressAct.class));
                break;
            case R.id.btn_exit:
                DialogHelper.exit(this);
                break;
            case R.id.iv_avatar_layout:
            case R.id.iv_avatar:
                // The listener dismisses the popup first, then checks the permission the chosen
                // source needs. When it is missing, it only sends the request, and
                // onRequestPermissionsResult continues with takePhoto or openAlbum once it is
                // granted.
                mMenuWindow = new SelectPicPopupWindow(UserInfoAct.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //隐藏弹出窗口
                        mMenuWindow.dismiss();
                        switch (v.getId()) {
                            case R.id.takePhotoBtn:
                                if (ContextCompat.checkSelfPermission(UserInfoAct.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(UserInfoAct.this, new String[]{Manifest.permission.CAMERA}, PERMISSION_TAKE);
                                } else {
                                    takePhoto();
                                }
                                break;
                            case R.id.pickPhotoBtn:
                                if (ContextCompat.checkSelfPermission(UserInfoAct.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(UserInfoAct.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_OPEN);
                                } else {
                                    openAlbum();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
                //显示窗口
                mMenuWindow.showAtLocation(llBoby, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //设置layout在PopupWindow中显示的位置
                break;
            case R.id.tv_nickname:
                startActivity(new Intent(this, EditNickNameAct.class));
                break;
            case R.id.tv_sex:
                // The picked position indexes sexs, so position 0 sends 男 and position 1 sends 女.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setItems(sexs, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int position) {
                        updataSex(sexs[position]);
                    }
                }).create().show();
                break;
            case R.id.tv_edit_pwd:
                startActivity(new Intent(this, EditPwdAct.class));
                break;
        }
    }

    /**
     * The label and the SP "sex" value change only in next, after the server call succeeds, so a
     * failed request leaves the old sex showing and stored.
     */
    private void updataSex(final String sex) {
        setLoading(true);
        addSub().add(ApiFactory.create().updateSex(SP.getId(this), sex)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<String>(this) {
                    @Override
                    public void next(String s) {
                        tvSex.setText(sex);
                        SP.put(UserInfoAct.this, "sex", sex);
                    }
                }));
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Kept in the field because REQ_TAKEPHOTO handling rebuilds the photo path from it rather
        // than reading a path from the result Intent.
        mFileName = System.currentTimeMillis() + IMAGE_FILE_NAME;
        // 指定调用相机拍照后照片的储存路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), mFileName)));
        // The result arrives in onActivityResult under REQ_TAKEPHOTO, and the image is taken from
        // the EXTRA_OUTPUT file given above.
        startActivityForResult(intent, REQ_TAKEPHOTO);
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        // Allows one photo, with no camera tile and no GIFs. The chosen path comes back under
        // PhotoPicker.REQUEST_CODE in the "SELECTED_PHOTOS" list.
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(false)
                .setShowGif(false)
                .start(this, PhotoPicker.REQUEST_CODE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreate.
        outState.putString("mFileName", mFileName);
        outState.putString("imagePath", imagePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result is ignored, so backing out of the camera, picker or crop
        // sends nothing to the server.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PhotoPicker.REQUEST_CODE:
                    if (data != null) {
                        // Only the first path is used, which matches the picker's limit of one
                        // photo.
                        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        startPhoneZoom(Uri.fromFile(new File(photos.get(0))));
                    }
                    break;
                case REQ_TAKEPHOTO:
                    // This is the same external-storage file takePhoto passed as EXTRA_OUTPUT,
                    // rebuilt from the directory and mFileName.
                    startPhoneZoom(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + mFileName)));
                    break;
                case REQ_ZOOM:
                    // The crop has written its square JPEG to imagePath, which changeIcon reads.
                    changeIcon();
                    break;
            }
        }
    }

    /**
     * 更换头像
     */
    private void changeIcon() {
        String imgData = null;
        try {
            // Reads the crop file at imagePath and encodes it as Base64 text for the upload body.
            // A thrown exception is only printed.
            imgData=Base64Helper.encodeBase64File(imagePath);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The avatar change takes two steps: this upload returns a URL, then upPhoto binds that
        // URL to the user.
        addSub().add(ApiFactory.create().uploadFile(imgData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<FileBean>(this) {
                    @Override
                    public void next(FileBean fileBean) {
                        // The URL the server gives the stored file is passed on as the new avatar.
                        upPhoto(fileBean.getUrl());
                    }
                }));
    }

    private void upPhoto(final String url) {
        // Only after the server accepts the URL is the avatar redrawn, the SP "photo" value
        // replaced and an UPDATA_IMG Event carrying the URL posted on RxBus for other subscribers.
        setLoading(true);
        addSub().add(ApiFactory.create().upPhoto(SP.getId(this), url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<String>(this) {
                    @Override
                    public void next(String s) {
                        showToast("头像修改成功");
                        // A null URL falls back to the placeholder mipmap, the same one initEvent
                        // uses for an empty photo.
                        Glide.with(UserInfoAct.this).load(url == null ? R.mipmap.ic_avatar_zw : url)
                                .transform(new GlideCircleTransform(mContext)).into(ivAvatar);
                        SP.put(UserInfoAct.this, "photo", url);
                        RxBus.get().send(new Event(Event.UPDATA_IMG, url));
                    }
                }));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 请求被中断时结果为空
        if (grantResults.length == 0) {
            return;
        }
        // Each request code resumes the action that asked for it. A grant runs openAlbum or
        // takePhoto directly, and a denial only shows a toast, so the user has to tap again after
        // allowing the permission in settings.
        if (requestCode == PERMISSION_OPEN) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openAlbum();
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                showToast("应用无法获取打开相册权限，请先在应用管理中允许然后再操作！");
            }
        } else if (requestCode == PERMISSION_TAKE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                showToast("应用无法获取打开相机权限，请先在应用管理中允许然后再操作！");
            }
        }
    }

    /*
     * 输入uri剪切图片
     */
    public void startPhoneZoom(Uri uri) {
        // The 1:1 aspect and the 500 by 500 output make the avatar a square 500-pixel image.
        int size=500;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");//=true可以显示可移动和缩放的截屏
        intent.putExtra("scale", true); //黑边
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);//关闭人脸识别
        // EXTRA_OUTPUT points at the app's own crop file beside the camera's, imagePath, so the
        // source image stays as it is.
        imagePath = new File(Environment.getExternalStorageDirectory(), "crop" + IMAGE_FILE_NAME).getPath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(imagePath)));
        // With return-data false, the crop gives no Bitmap in the result Intent, and changeIcon
        // reads the file at imagePath instead.
        intent.putExtra("return-data", false);
        // The result comes back as REQ_ZOOM, which leads to changeIcon.
        startActivityForResult(intent, REQ_ZOOM);
    }
}
