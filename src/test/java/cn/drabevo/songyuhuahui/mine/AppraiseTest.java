/*
 * Drives the review screen for seeded order 2 and checks the outcome on the server: the saved
 * comment on goods 201, its star level, its image list and the order's status. Photos are first
 * downloaded from the server's /img/ path into the app cache. They are handed to the screen as a
 * photo picker result and uploaded. The uploaded URL is then read back and compared byte for byte
 * with the kept file. The order's status goes from 3 to 4 after a review and stays 3 when the
 * review is refused.
 */
package cn.drabevo.songyuhuahui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.ShopTest;
import cn.drabevo.songyuhuahui.feature.mine.AppraiseAct;
import cn.drabevo.songyuhuahui.feature.mine.SeeAppraiseAct;
import me.iwf.photopicker.PhotoPicker;

/** Reviewing an order (AppraiseAct, opened from a 待评价 row with "orderid") and seeing a review (SeeAppraiseAct). */
public class AppraiseTest extends ShopTest {

    /** Stars, two photos picked and uploaded, the first removed, the text: only the kept photo is sent; the order is done. */
    @Test
    public void reviewSendsStarsTextAndKeptPhoto() throws IOException {
        login(USER);
        // Storage and camera permissions are granted up front, because pick expects the add tile
        // to start the picker for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppraiseAct act = open();
        assertEquals("评价", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView grid = act.findViewById(R.id.recycler_view);
        // The add tile sits after the photos already in the grid: it is at position 0 for the
        // first pick and at 1 for the second.
        pick(act, grid, 0, photo("first.png"));
        File kept = photo("kept.png");
        pick(act, grid, 1, kept);
        // Deleting position 0 drops first.png, leaving kept.png as the only photo to send.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        // Tapping the fourth star gives the level 4 asserted on the saved review.
        act.findViewById(R.id.img_star4).performClick();
        ((EditText) act.findViewById(R.id.edit_content)).setText("花很新鲜");
        act.findViewById(R.id.btn).performClick();
        waitFor(act::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        JsonObject review = call("/api4/v1/goods/CommentsQuery", "goods_id", "201").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("花很新鲜", review.get("content").getAsString());
        assertEquals(4, review.get("level").getAsInt());
        // img holds the sent photo URLs joined by commas. A single entry shows the deleted photo
        // was not sent.
        String[] sent = review.get("img").getAsString().split(",");
        assertEquals(1, sent.length);
        // Reading the URL back proves the stored upload is the kept photo, because each name gives
        // a different picture.
        try (InputStream in = new URL(sent[0]).openStream()) {
            assertArrayEquals(Files.readAllBytes(kept.toPath()), readAll(in));
        }
        assertEquals(4, call("/api4/v1/order/OrderDetail", "id", "2").getAsJsonObject().get("ordersStatus").getAsInt());
    }

    /** No text (blanks only): 请输入评论内容！ and nothing is sent. */
    @Test
    public void emptyReviewIsRefused() throws IOException {
        login(USER);
        AppraiseAct act = open();
        ((EditText) act.findViewById(R.id.edit_content)).setText("   ");
        act.findViewById(R.id.btn).performClick();
        assertEquals("请输入评论内容！", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        // Status 3 means the refused review did not complete the order.
        assertEquals(3, call("/api4/v1/order/OrderDetail", "id", "2").getAsJsonObject().get("ordersStatus").getAsInt());
    }

    /** Nothing in the app starts it; opened, it shows its title and the stars. */
    @Test
    public void seeReviewOpens() {
        SeeAppraiseAct act = Robolectric.buildActivity(SeeAppraiseAct.class).setup().get();
        assertEquals("查看评价", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(android.view.View.VISIBLE, act.findViewById(R.id.rvice_start).getVisibility());
    }

    /** As OrderAdapter opens it for the seeded 待评价 order (id 2, 绿萝). */
    private AppraiseAct open() {
        return Robolectric.buildActivity(AppraiseAct.class, new Intent().putExtra("orderid", 2)).setup().get();
    }

    /** Taps the add tile, answers the picker with the photo, and waits for its upload. */
    private void pick(AppraiseAct act, RecyclerView grid, int addTile, File photo) {
        // The tile may not be bound yet right after the previous upload, so the test waits for its
        // view holder before clicking.
        waitFor(() -> grid.findViewHolderForAdapterPosition(addTile) != null);
        grid.findViewHolderForAdapterPosition(addTile).itemView.findViewById(R.id.iv).performClick();
        // The picker never runs. Its result is delivered by hand with the photo path in the list
        // extra that PhotoPicker defines.
        ShadowActivity.IntentForResult asked = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(PhotoPicker.REQUEST_CODE, asked.requestCode);
        shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Collections.singletonList(photo.getPath()))));
        // The latest dialog right after the result is taken to be the upload's loading dialog. Its
        // closing marks the upload as finished.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
    }

    /** A picture file from the stand-in's picture service (each name gives its own colour). */
    private File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Fetched from the port the server listens on, and copied over any earlier cache file of
        // the same name.
        try (InputStream in = new URL("http://127.0.0.1:" + server.getPort() + "/img/" + name).openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Copies in chunks of 4096 bytes until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
