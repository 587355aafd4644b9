/*
 * Application subclass that stores itself and a district database in static fields, starts the
 * push, download and crash-handling libraries at launch, and keeps two in-memory category lists
 * for other screens to share. onCreate fills the static fields, so getInstance and getDistrictDB
 * return null until the application has been created. The category lists last only as long as the
 * process, and the two setters replace them by reference.
 */
package cn.drabevo.songyuhuahui.common;

import android.content.Context;
import android.support.multidex.MultiDex;

import cn.bocweb.db_districts.DistrictDB;
import cn.jpush.android.api.JPushInterface;
import cn.drabevo.songyuhuahui.beans.KindQueryList;
import cn.drabevo.songyuhuahui.utils.CrashHandler;

import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePalApplication;

public class App extends LitePalApplication {

    private static App app;

    private static DistrictDB db;

    /*标签1*/
    private List<KindQueryList.ListBean> categoryList1 = new ArrayList<>();
    /*标签2*/
    private List<KindQueryList.ListBean> categoryList2 = new ArrayList<>();

    public static App getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any library init below, so code those calls reach can already use
        // getInstance.
        app = this;
        db = new DistrictDB(this);
        db.init();

        //激光推送
        JPushInterface.init(this);
        // The push alias is set only when SP.getId(this) is nonzero; the "phone" entry of
        // SP.getAll is cast to String.
        if (SP.getId(this) != 0)
            JPushInterface.setAlias(this, SP.getId(this), (String) SP.getAll(this).get("phone"));
        FileDownloader.setup(this);
        CrashHandler.getInstance(true).init(this, "syhh");

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // during startup.
        MultiDex.install(this);
    }

    public static DistrictDB getDistrictDB() {
        return db;
    }


    /*获取品类*/
    public List<KindQueryList.ListBean> getCategoryList(int i) {
        // Only 1 and 2 return a stored list; any other value gets a new empty list, so adding to
        // it changes nothing stored.
        if (i == 1) {
            return categoryList1;
        } else if (i == 2) {
            return categoryList2;
        }
        return new ArrayList<>();
    }

    /*存品类*/
    public void setKind1List(List<KindQueryList.ListBean> listBeans) {
        categoryList1 = listBeans;
    }

    public void setKind2List(List<KindQueryList.ListBean> listBeans) {
        categoryList2 = listBeans;
    }

}
