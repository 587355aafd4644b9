/*
 * Hosts the app's five-tab main screen, where a non-swiping view pager holds the home, goods,
 * cart, news and profile fragments and a bottom radio group drives it through switchFragment,
 * which also styles the status bar for each tab. On each resume with a stored user id, it asks the
 * server for post-login coupons and, if there are any, shows a two-step dialog. At creation it
 * reads the installed version name and asks a second API for the latest version. If they differ,
 * it shows a forced upgrade dialog that downloads an APK to external storage, first requesting
 * write permission on Android 6+, and then launches the installer. onCreate and onNewIntent route
 * intent extras to specific tabs.
 */
package cn.drabevo.songyuhuahui.feature;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.adapter.FragmentAdapter;
import cn.drabevo.songyuhuahui.adapter.HongbaoAdapter;
import cn.drabevo.songyuhuahui.basic.BaseActivity;
import cn.drabevo.songyuhuahui.basic.BaseFragment;
import cn.drabevo.songyuhuahui.basic.MyObserver;
import cn.drabevo.songyuhuahui.basic.OnItemClickListener;
import cn.drabevo.songyuhuahui.beans.AfterLogin;
import cn.drabevo.songyuhuahui.beans.VersionNewBean;
import cn.drabevo.songyuhuahui.common.DialogHelper;
import cn.drabevo.songyuhuahui.common.SP;
import cn.drabevo.songyuhuahui.constant.GlobalConstants;
import cn.drabevo.songyuhuahui.feature.home.HomeFragment;
import cn.drabevo.songyuhuahui.feature.mine.MineFragment;
import cn.drabevo.songyuhuahui.feature.more.GoodMoreFragment;
import cn.drabevo.songyuhuahui.feature.news.NewsFragment;
import cn.drabevo.songyuhuahui.feature.zen.ShopCarMainFragment;
import cn.drabevo.songyuhuahui.net.ApiFactory;
import cn.drabevo.songyuhuahui.utils.MD5Util;
import cn.drabevo.songyuhuahui.widget.NoSlideViewPager;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    NoSlideViewPager viewpager;
    @BindView(R.id.frame_content)
    FrameLayout frameContent;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_more)
    RadioButton rbMore;
    @BindView(R.id.rb_car)
    RadioButton rbCar;
    @BindView(R.id.rb_news)
    RadioButton rbNews;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;
    @BindView(R.id.rb_group)
    RadioGroup rbGroup;
    @BindView(R.id.num_car_text)
    TextView num_car_text;
    /**
     * Time in millis of the last back press that showed the exit hint; starting at 0 means the
     * first press always shows the hint.
     */
    private long exitTime = 0;


    /**
     * Jumps to the goods tab at index 1, the same tab that the rbMore button selects.
     */
    public void xianhuo(View v) {
        switchFragment(1);
    }

    public void yushou(View v) {
    }

    /**
     * Pulses the tapped button to 1.2x and back on both axes over 300 ms, with both animators
     * running together at a linear rate so the pop is symmetric.
     */
    private void initAnimator(RadioButton radioButton) {
        ObjectAnimator animationX = ObjectAnimator.ofFloat(radioButton, "scaleX", 1.0f, 1.2f, 1.0f);
        animationX.setInterpolator(new LinearInterpolator());
        ObjectAnimator animationY = ObjectAnimator.ofFloat(radioButton, "scaleY", 1.0f, 1.2f, 1.0f);
        animationY.setInterpolator(new LinearInterpolator());
        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playTogether(animationX, animationY);
        animationSet.setDuration(300);
        animationSet.start();
    }

    /**
     * True between onResume and onPause; being static, it is shared by every instance and can be
     * read from other classes without a reference to the activity.
     */
    public static boolean isForeground = false;

    @Override
    protected void onResume() {
        isForeground = true;
        super.onResume();

        // A nonzero stored id is treated as logged in, so the coupon check runs on every resume of
        // a logged-in user, not just once.
        if (SP.getId(MainActivity.this) != 0) {
            Log.e("111111", "111111111");
            getYouhuiquan();
        }
        // Reading the stored city on each resume means a changed city_id is picked up when
        // returning to this screen.
        setBotBtn();
    }

    /**
     * The label of the second tab depends on the stored city id, which defaults to "1" when unset:
     * city "3" gets the category label and every other value gets the in-stock label.
     */
    public void setBotBtn() {
        String city_id = (String) SP.get(mContext, "city_id", "1");
        if ("3".equals(city_id)) {
            rbMore.setText("分类");
        } else {
            rbMore.setText("现货");
        }
    }

    /**
     * Counts from 1 to 99 are shown as they are and 100 or more as "99+", for example 7 shows "7"
     * and 150 shows "99+"; zero or negative hides the badge with INVISIBLE, which keeps its layout
     * space, and clears the text.
     */
    public void setNumCar(int num) {
        if (num > 0) {
            num_car_text.setVisibility(View.VISIBLE);
            if (num >= 100) {
                num_car_text.setText("99+");
            } else {
                num_car_text.setText(num + "");
            }
        } else {
            num_car_text.setVisibility(View.INVISIBLE);
            num_car_text.setText("");
        }

    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the @BindView fields find their views,
        // and initView relies on those fields, so this order is required.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Must be assigned before initView, which passes it to the FragmentAdapter.
        fragmentManager = getSupportFragmentManager();
        initView();
        initEvent();
        // An intent with the "jpush" extra opens the news tab (index 3) right after initView has
        // selected home.
        if (getIntent().hasExtra("jpush")) {
            switchFragment(3);
        }

    }

    /**
     * Handles intents delivered to this existing instance. "theme" takes precedence over "jpush":
     * "ShopCart" selects tab 2, "mine" selects tab 4, and any other theme value does nothing.
     * Unlike the tab buttons, no login check is made here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("theme")) {
            if (intent.getStringExtra("theme").equals("ShopCart")) {
                switchFragment(2);
            } else if (intent.getStringExtra("theme").equals("mine")) {
                switchFragment(4);
            }
        } else if (intent.hasExtra("jpush")) {
            switchFragment(3);
        }

    }

    /**
     * The version name read here is compared inside getSoftRelease's callback; because that
     * response is delivered on the main thread after this method returns, version is already
     * assigned when it is compared.
     */
    private void initEvent() {
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            version = packInfo.versionName;
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        getSoftRelease();
    }

    /**
     * Coupon entries from the latest afterLogin response, overwritten on each check and handed to
     * the HongbaoAdapter when the coupon list dialog opens.
     */
    private List<AfterLogin.ListBean> list;

    /**
     * Sends the stored user id and the stored "client" value (an empty string if missing),
     * registers the subscription through addSub() from the base class, and handles the result on
     * the main thread because the callback opens dialogs.
     */
    private void getYouhuiquan() {
        addSub().add(ApiFactory.create().afterLogin(SP.getId(MainActivity.this), (String) SP.get(MainActivity.this, "client", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver<AfterLogin>(MainActivity.this) {

                    @Override
                    public void next(AfterLogin afterLogin) {
                        // The list is saved even when there is no coupon, so it always reflects
                        // the latest response.
                        list = afterLogin.getList();
                        if (afterLogin.isHaveCoupon()) {
                            showOpenDialog();
                        }
                    }
                })
        );
    }

    /**
     * First dialog step: it is non-cancelable, so back cannot dismiss it, and tapping the iv_cai
     * image is the only way out, which leads straight into the coupon list dialog.
     */
    private void showOpenDialog() {
        View view = View.inflate(MainActivity.this, R.layout.dialog_open_youhuiquan, null);
        final Dialog dialog = new Dialog(MainActivity.this, R.style.MyDialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        ImageView ivCai = view.findViewById(R.id.iv_cai);
        ivCai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showHongbaodialog();
            }
        });
        dialog.show();
    }

    private HongbaoAdapter adapter;

    /**
     * Second step lists the coupons with a 20 px gap below each row; tapping the rl area or any
     * row closes the dialog, and nothing else is done with the tapped item here.
     */
    private void showHongbaodialog() {
        View view = View.inflate(MainActivity.this, R.layout.dialog_hongbao, null);
        final Dialog dialog = new Dialog(MainActivity.this, R.style.MyDialog);
        dialog.setContentView(view);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        RelativeLayout rl = view.findViewById(R.id.rl);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, 20);
            }
        });
        // The adapter is kept in the field as it is created because the item click listener below
        // is attached to it.
        recyclerView.setAdapter(adapter = new HongbaoAdapter(list));
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int point) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private String version;
    private int versionCode;

    /**
     * Queries the second API factory with argument "0" on the io scheduler; errors and completion
     * are ignored, so a failed check simply shows nothing.
     */
    private void getSoftRelease() {

        addSub().add(ApiFactory.create2().getNewVersion("0")

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VersionNewBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(VersionNewBean versionBean) {
                        if (versionBean != null) {
                            if (versionBean.data != null) {
                                System.out.println("检测版本返回的数据----" + versionBean.data.version);
                                // Any string difference between the installed and returned version
                                // triggers the update, and passing true makes it forced, so the
                                // dialog gets no cancel button.
                                if (!version.equals(versionBean.data.version)) {
                                    showDialog(GlobalConstants.upDateApkUrl, "发现新版本，更新过程中出现访问权限的弹框，请点击允许。", true);
                                }
                            }
                        }
                    }
                })
        );
    }

    /**
     * 弹出升级对话框
     */
    private void showDialog(final String downUrl, final String content, boolean isForceupdating) {
        // The current time in millis becomes the file key: download hashes it with MD5Util to name
        // the APK, so each dialog yields a distinct file name, and the same key is carried through
        // the permission path.
        final String apk = String.valueOf(System.currentTimeMillis());
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(content);
        dialog.setCancelable(false);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // On Android 6 and later, write access to external storage is a runtime grant; if
                // it is missing, it is requested with code 1, and the url and key are parked in
                // the pending fields so onRequestPermissionsResult can start the download.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int retcode = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (retcode != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        pendingApk = apk;
                        pendingDownUrl = downUrl;
                    } else {
                        download(downUrl, apk);
                    }
                } else {
                    download(downUrl, apk);
                }

                // The dialog closes right away in every branch; after that, progress is reported
                // only through toasts.
                dialog.dismiss();
            }
        });
        // With the forced flag no negative button is added, and setCancelable(false) blocks back,
        // so confirming is the user's only choice.
        if (!isForceupdating) {
            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();

                }
            });
        }
        dialog.create().show();
    }

    /**
     * Hold the download arguments across the permission prompt; they are read only when request
     * code 1 comes back granted.
     */
    private String pendingApk = null;
    private String pendingDownUrl = null;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1, the storage request from showDialog, is handled; a denial does nothing, so
        // the upgrade just doesn't start.
        if (1 == requestCode) {
            if (grantResults.length > 0 && PackageManager.PERMISSION_GRANTED == grantResults[0]) {
                download(pendingDownUrl, pendingApk);
            }
        }
    }

    /**
     * 下载升级apk
     */
    private void download(String downUrl, final String apk) {

        // Saves to the root of external storage as the MD5 of the key plus ".apk", where false
        // tells setPath this is a file path rather than a directory. Each listener callback hops
        // to the UI thread before touching toasts or downLog.
        FileDownloader.getImpl().create(downUrl)
                .setPath(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + MD5Util.encrypt(apk) + ".apk", false)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, final int soFarBytes,
                                           final int totalBytes) {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("等待下载");
                                downLog.append("等待下载...\n");
                            }
                        });


                    }

                    @Override
                    protected void started(BaseDownloadTask task) {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("开始下载");
                                downLog.append("开始下载...\n");
                            }
                        });

                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue,
                                             final int soFarBytes, final int totalBytes) {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("正在下载...");
                            }
                        });
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, final int soFarBytes,
                                            final int totalBytes) {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The percentage is soFar divided by total as a float, times 100,
                                // truncated to int, so 512 of 2048 bytes shows 25%.
                                showToast("正在下载..." + (int) ((float) soFarBytes / totalBytes * 100f) + "%");
                                // Appends a running byte count to the trace that downLog keeps of
                                // the whole download and install.
                                downLog.append("正在下载...").append(soFarBytes).append("/").append(totalBytes).append("\n");
                            }
                        });
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showToast("下载完成");
                                downLog.append("下载完成...\n");

                                try {
                                    // Rebuilds the path with the same expression given to setPath;
                                    // the two must stay identical or the installer is pointed at a
                                    // file that isn't there.
                                    String apkPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + MD5Util.encrypt(apk) + ".apk";
                                    Log.i("TAG", "开始执行安装: " + apkPath);
                                    downLog.append("开始执行安装: ").append(apkPath).append("\n");
                                    File file = new File(apkPath);
                                    downLog.append("开始读取文件: ").append(apkPath).append("\n");
                                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                                    // setFlags replaces all existing flags, so NEW_TASK is set
                                    // first and the read grant below is added with addFlags to
                                    // keep it.
                                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    downLog.append("开始打开安装包: ").append(apkPath).append("\n");
                                    // 判断版本是大于等于7.0
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        downLog.append("版本号高于7， 使用Provider ");
                                        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        Uri apkUri = FileProvider.getUriForFile(MainActivity.this, "cn.drabevo.songyuhuahui", file);
                                        // 添加这一句表示对目标应用临时授权该Uri所代表的文件
                                        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                                    } else {
                                        // 正常进行安装
                                        Log.w("TAG", "正常进行安装");
                                        downLog.append("版本号低于7， 使用普通安装");
                                        installIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");

                                    }
                                    startActivity(installIntent);
                                } catch (Exception e) {
                                    downLog.append("=========发生错误！！！=========\n");
                                    downLog.append(getErrorInfoFromException(e));
                                    showToast("下载失败");


                                }
                            }
                        });
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    // A download error copies the full stack trace text to the clipboard so the
                    // user can paste it, then shows a toast saying so.
                    @Override
                    protected void error(BaseDownloadTask task, final Throwable e) {

                        MainActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                                ClipData mClipData = ClipData.newPlainText("Label", getErrorInfoFromException(e));
                                cm.setPrimaryClip(mClipData);


                                showToast("下载失败，错误信息已经复制到剪切板，请粘贴给李明");
                            }
                        });
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                }).start();
    }

    /**
     * Prints the throwable's stack trace into an in-memory writer and wraps it in CRLF on both
     * sides; if that fails, the fixed text "ErrorInfoFromException" is returned instead.
     */
    public String getErrorInfoFromException(Throwable e) {
        String exceptionStr = "ErrorInfoFromException";
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            sw.close();
            pw.close();
            exceptionStr = "\r\n" + sw.toString() + "\r\n";
        } catch (Exception e2) {
        }
        return exceptionStr;
    }

    /**
     * Seeded with a starting line, then only ever appended to by the download callbacks;
     * StringBuffer's methods are synchronized.
     */
    private StringBuffer downLog = new StringBuffer("开始检查错误...\n");

    private FragmentManager fragmentManager;
    private FragmentAdapter mAdapter;

    private FragmentTransaction ft;
    /**
     * Maps a tab index to its radio button id; the order must match the fragment indices in
     * initView, since switchFragment uses one index for both.
     */
    private int[] resId = new int[]{R.id.rb_home, R.id.rb_more, R.id.rb_car, R.id.rb_news, R.id.rb_mine};

    /**
     * Fragments are placed at fixed indices 0 to 4, and an offscreen limit of 5 keeps every page
     * alive once created, so switching tabs doesn't rebuild them.
     */
    private void initView() {
        HomeFragment homeFragment = new HomeFragment();
        fragments.add(0, homeFragment);
        fragments.add(1, new GoodMoreFragment());
        ShopCarMainFragment shopCarFragment = new ShopCarMainFragment();
        fragments.add(2, shopCarFragment);
        NewsFragment newsFragment = new NewsFragment();
        fragments.add(3, newsFragment);
        MineFragment mineFragment = new MineFragment();
        fragments.add(4, mineFragment);

        viewpager.setOffscreenPageLimit(5);
        mAdapter = new FragmentAdapter(fragmentManager, fragments);
        viewpager.setAdapter(mAdapter);

        // position is still 0 at this point, so the home button is checked before
        // switchFragment(0) also applies the status bar style.
        rbGroup.check(resId[position]);
        switchFragment(0);
    }

    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private Fragment CURRENT_FRAGMENT;
    /**
     * Index of the selected tab, which a refused login-gated tab click falls back to.
     */
    private int position = 0;

    //跳转到更多界面
    public void goGoodMore(int idExtra) {
        // The cast relies on index 1 always holding the GoodMoreFragment added in initView; the id
        // is set before switching so the fragment already has it when shown.
        GoodMoreFragment goodMoreFragment = (GoodMoreFragment) fragments.get(1);
        goodMoreFragment.setIdExtra(idExtra);
        switchFragment(1);
    }

    public void setViewPagerCurr(int current){
        switchFragment(current);
    }

    /**
     * Home and goods switch freely, while cart, news and profile require SP.getLogin; otherwise
     * the tapped button is unchecked, the group returns to the current tab's button and a login
     * dialog opens.
     */
    @OnClick({R.id.rb_home, R.id.rb_more, R.id.rb_car, R.id.rb_news, R.id.rb_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_home:
                initAnimator(rbHome);
                switchFragment(0);
                break;
            case R.id.rb_more:
                initAnimator(rbMore);
                switchFragment(1);
                break;
            case R.id.rb_car:
                if (SP.getLogin(MainActivity.this)) {
                    initAnimator(rbCar);
                    switchFragment(2);
                } else {
                    // Both steps are needed because the RadioGroup has already checked the tapped
                    // button by the time the click handler runs.
                    rbCar.setChecked(false);
                    rbGroup.check(resId[position]);
                    DialogHelper.login(MainActivity.this, 1);
                }
                break;
            case R.id.rb_news:
                if (SP.getLogin(MainActivity.this)) {
                    initAnimator(rbNews);
                    switchFragment(3);
                } else {
                    rbNews.setChecked(false);
                    rbGroup.check(resId[position]);
                    DialogHelper.login(MainActivity.this, 1);
                }
                break;
            case R.id.rb_mine:
                if (SP.getLogin(MainActivity.this)) {
                    initAnimator(rbMine);
                    switchFragment(4);
                } else {
                    rbMine.setChecked(false);
                    rbGroup.check(resId[position]);
                    DialogHelper.login(MainActivity.this, 1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * pos must be from 0 to 4, the bounds of resId, and setCurrentItem with false jumps without
     * the slide animation. Tabs 0 to 3 get a white status bar with dark icons, and tab 4 gets a
     * dark color with light icons.
     */
    public void switchFragment(int pos) {
        position = pos;
        rbGroup.check(resId[position]);
        viewpager.setCurrentItem(position, false);
        switch (position) {
            case 0:
                immersionBar.statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
                break;
            case 1:
                immersionBar.statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
                break;
            case 2:
                immersionBar.statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
                break;

            case 3:
                immersionBar.statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
                break;
            case 4:
                immersionBar.statusBarDarkFont(false).statusBarColor(R.color.color_3F372C).init();
                break;

            default:
                break;
        }
    }


    /**
     * Double back to exit: a press more than 2000 ms after the last hint shows the hint and
     * restarts the window, while a press within it runs the default back handling. For example,
     * presses at 0 and 1500 ms exit, but at 0 and 2500 ms the second only shows the hint again.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            showToast("再按一次退出应用");
            exitTime = System.currentTimeMillis();
        } else {

            super.onBackPressed();
        }
    }

    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
}
