/*
 * Sets the server's version to 2.0, opens MainActivity and drives the forced update dialog through
 * to the install intent. FileDownloader's service is declared in a separate :filedownloader
 * process. Robolectric connects a bindService call only to a binder registered for that component,
 * so the test registers the service's own binder before the activity starts the download. The
 * install intent's URI names a file in external storage, which the test opens as a zip to prove
 * the download is the 2.0 build.
 */
package cn.drabevo.songyuhuahui.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.liulishuo.filedownloader.services.FileDownloadService;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.ShopTest;

/** The update check: a newer release on the server forces the update, which downloads and installs the APK. */
public class UpdateCheckTest extends ShopTest {

    /**
     * Answers the first AlertDialog still on screen, or null while the update check has not raised
     * one yet.
     */
    private AlertDialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog && d.isShowing()) return (AlertDialog) d;
        return null;
    }

    @Test
    public void newerVersionForcesDownloadAndInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server.setVersion("2.0");
        // The storage permission is granted up front, so no permission request comes between the
        // dialog and the download.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Class<FileDownloadService.SeparateProcessService> cls = FileDownloadService.SeparateProcessService.class;
        // The separate-process service must be declared under the :filedownloader process name.
        // The next line only checks that the shared-main-process service is declared too, because
        // getServiceInfo throws when a component is not declared.
        assertEquals(app.getPackageName() + ":filedownloader", app.getPackageManager().getServiceInfo(new ComponentName(app, cls), 0).processName);
        app.getPackageManager().getServiceInfo(new ComponentName(app, FileDownloadService.SharedMainProcessService.class), 0);
        // Creates the real service and registers its onBind result, so the downloader's bind to
        // this component connects inside the test process.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, cls),
                Robolectric.buildService(cls).create().get().onBind(new Intent(app, cls)));
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> updateDialog() != null);
        AlertDialog update = updateDialog();
        assertEquals("发现新版本，更新过程中出现访问权限的弹框，请点击允许。",
                ((TextView) update.findViewById(android.R.id.message)).getText().toString());
        // The dialog cannot be cancelled and its negative button is hidden, so the positive button
        // is the only way on.
        assertFalse(shadowOf(update).isCancelable());
        assertEquals(View.GONE, update.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !update.isShowing());
        // The install activity is recorded, not launched; its appearance comes with the 下载完成 toast
        // that follows the finished download.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data is a URI whose authority is the app's package name, and the intent grants read
        // permission on it to the receiving installer.
        assertEquals("cn.drabevo.songyuhuahui", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The file name is the URI's last segment, resolved against external storage. The file is
        // read as a zip, and its assets/version.txt must hold 2.0, the version the server was set
        // to.
        File apk = new File(Environment.getExternalStorageDirectory(), install.getData().getLastPathSegment());
        try (ZipFile zip = new ZipFile(apk); InputStream in = zip.getInputStream(zip.getEntry("assets/version.txt"))) {
            assertEquals("2.0", new Scanner(in, StandardCharsets.UTF_8.name()).next());
        }
    }
}
