/*
 * Starts the app the way a launcher does, from the package's launch intent, and follows LoadingAct
 * into MainActivity. The first test waits for App's category lists 1 and 2 to fill and for
 * LoadingAct to start the next screen and finish. It then builds MainActivity from the recorded
 * intent, waits for the home images and draws the window into target/start-screen.png. Native
 * graphics mode and a fixed 411x891 dp screen give a real drawing at a set size. The second test
 * checks that destroying LoadingAct early means nothing is started.
 */
package cn.drabevo.songyuhuahui.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.ShopTest;
import cn.drabevo.songyuhuahui.common.App;
import cn.drabevo.songyuhuahui.common.SP;

/** The start: the manifest's launcher, then MainActivity's home tab with the stand-in's data. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartTest extends ShopTest {

    /** Launches as the host does, waits for the home tab's data and saves a picture of the screen. */
    @Test
    public void launchOpensHomeWithServerData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the launcher intent from the package manager, so the manifest's launcher entry is
        // what gets exercised rather than a hand-built intent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LoadingAct loading = Robolectric.buildActivity(LoadingAct.class, launch).setup().get();
        assertEquals("b", SP.get(app, "client", ""));
        waitFor(() -> !App.getInstance().getCategoryList(1).isEmpty() && !App.getInstance().getCategoryList(2).isEmpty());
        // Robolectric records started activities instead of launching them, so the intent
        // LoadingAct starts is taken from the shadow and used to build MainActivity by hand.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        waitFor(loading::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ListView sections = main.findViewById(R.id.lv_main);
        // The home rows appear only after the data arrives, so the test waits for the list's
        // adapter and first child before it looks for the images.
        waitFor(() -> sections.getAdapter() != null && sections.getChildCount() > 0);
        for (int id : new int[]{R.id.img_banner, R.id.zen_img1, R.id.zen_img2, R.id.zen_img3, R.id.zen_img4}) {
            // Images load asynchronously. The banner and each of the four tiles must have a
            // drawable before the screen is drawn, or the saved picture would lack them.
            waitFor(() -> main.findViewById(id) != null && ((ImageView) main.findViewById(id)).getDrawable() != null);
        }
        View root = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the qualifiers fix at 411x891 dp.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png").getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Start screen: " + png);
        assertFalse(main.isFinishing());
    }

    /** Left within the two-second delay, the start screen opens nothing. */
    @Test
    public void leftStartOpensNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(LoadingAct.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .create().destroy();
        // Sleeps past the two-second delay, so any start that was still pending would already have
        // happened; none may have.
        Thread.sleep(2500);
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
