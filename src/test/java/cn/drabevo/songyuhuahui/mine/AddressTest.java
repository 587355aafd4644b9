/*
 * Tests the address book against the test server. Server calls seed and read the stored addresses,
 * so each screen action is checked against what is actually stored. The list screen is opened two
 * ways: as personal info opens it, or with "from"="order", where tapping a row returns the address
 * instead of editing it. AddAddrAct is covered for adding with the region picker, for editing a
 * prefilled address and for refusing incomplete input. After each save, the stored entries are
 * compared by their six address fields.
 */
package cn.drabevo.songyuhuahui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.drabevo.songyuhuahui.R;
import cn.drabevo.songyuhuahui.beans.AddressList;
import cn.drabevo.songyuhuahui.feature.mine.AddAddrAct;
import cn.drabevo.songyuhuahui.feature.mine.MyAddressAct;
import cn.drabevo.songyuhuahui.feature.mine.UserInfoAct;

/** The addresses (MyAddressAct, reached through personal info) and adding / editing one (AddAddrAct). */
public class AddressTest extends MineTabTest {

    /**
     * Fetches user 1's addresses as the "list" array of the query's JSON object. Tests index it by
     * position: the seeded address is at 0 and added ones follow it.
     */
    private JsonArray addresses() throws IOException {
        return call("/api4/v1/user/AddressQuery", "user_id", "1").getAsJsonObject().getAsJsonArray("list");
    }

    /** The address's six fields as a JSON array. */
    private static String fields(JsonElement a) {
        JsonArray r = new JsonArray();
        // The keys go in a fixed order so the result can be compared with a literal JSON array
        // string. A missing key adds a JSON null rather than shifting the later fields.
        for (String k : new String[]{"addr_name", "addr_phone", "addr_province", "addr_city", "addr_area", "addr_detail"})
            r.add(a.getAsJsonObject().get(k));
        return r.toString();
    }

    /** Logs in and opens the list as personal info does (no extras), once it shows this many rows. */
    private MyAddressAct list(int rows) throws IOException {
        login(USER);
        MyAddressAct act = Robolectric.buildActivity(MyAddressAct.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.recycler_view);
        // Waiting for an exact row count keeps the tests from looking at the RecyclerView before
        // its load has filled it. The seeded user alone gives one row.
        waitFor(() -> rv.getChildCount() == rows);
        return act;
    }

    /** Presses the picker's 确定 on its first entries. */
    private void pickRegion(AddAddrAct add) {
        tap(add.findViewById(R.id.tv_address));
        // The picker is the latest shown dialog, and its button is found by text. Confirming the
        // initial selection yields 北京市,北京市,东城区, as the add test asserts.
        tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    @Test
    public void listSetsDefaultAndDeletes() throws IOException {
        // Seeding a second address on the server first makes the list show two rows: the seeded
        // 浦东新区 address at position 0 and this one at 1.
        call("/api4/v1/user/AddressAdd", "user_id", "1", "addr_name", "花小松", "addr_phone", "13800138001",
                "addr_province", "上海市", "addr_city", "上海市", "addr_area", "徐汇区", "addr_detail", "漕溪北路1号");
        UserInfoAct info = openFromMine(R.id.tv_set, UserInfoAct.class);
        tap(info.findViewById(R.id.tv_address));
        MyAddressAct act = next(info, MyAddressAct.class);
        RecyclerView rv = act.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals("上海市上海市徐汇区漕溪北路1号", text(row(act, 1), R.id.tv_address));

        // Checking row 1 makes it the default. The server then reports main 1 for it and 0 for the
        // former default, so only one address is marked.
        tap(row(act, 1).findViewById(R.id.checkbox));
        toast("设为默认成功!");
        assertEquals(1, addresses().get(1).getAsJsonObject().get("main").getAsInt());
        assertEquals(0, addresses().get(0).getAsJsonObject().get("main").getAsInt());

        tap(row(act, 0).findViewById(R.id.tv_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "地址删除成功".equals(ShadowToast.getTextOfLatestToast()) && rv.getChildCount() == 1);
        assertEquals(1, addresses().size());
        assertEquals("徐汇区", addresses().get(0).getAsJsonObject().get("addr_area").getAsString());
    }

    @Test
    public void pickerHandsBackTheTappedAddress() throws IOException {
        login(USER);
        MyAddressAct act = Robolectric.buildActivity(MyAddressAct.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAddressAct.class).putExtra("from", "order")).setup().get();
        RecyclerView rv = act.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getChildCount() == 1);
        tap(row(act, 0));
        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        AddressList.ListBean picked = (AddressList.ListBean) shadowOf(act).getResultIntent().getSerializableExtra("info");
        assertEquals("世纪大道100号", picked.getAddr_detail());
    }

    @Test
    public void addWithDistrictPickerReloadsList() throws IOException {
        MyAddressAct act = list(1);
        tap(act.findViewById(R.id.tv_add_addr));
        AddAddrAct add = next(act, AddAddrAct.class);
        pickRegion(add);
        assertEquals("北京市,北京市,东城区", text(add, R.id.tv_address));
        type(add, R.id.edit_name, "松小花");
        type(add, R.id.edit_phone, "13700137000");
        type(add, R.id.edit_detail_add, "东长安街1号");
        tap(add.findViewById(R.id.tv_save));
        RecyclerView rv = act.findViewById(R.id.recycler_view);
        // Both the editor finishing and the list reaching two rows must happen, which shows the
        // list reloads after the add returns.
        waitFor(() -> add.isFinishing() && rv.getChildCount() == 2);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The new address is second on the server and holds the picked region split into province,
        // city and area.
        assertEquals("[\"松小花\",\"13700137000\",\"北京市\",\"北京市\",\"东城区\",\"东长安街1号\"]", fields(addresses().get(1)));
    }

    @Test
    public void editUpdatesTheAddress() throws IOException {
        MyAddressAct act = list(1);
        tap(row(act, 0).findViewById(R.id.tv_edit));
        AddAddrAct edit = next(act, AddAddrAct.class);
        // The editor is prefilled from the tapped row, with the region joined by commas.
        assertEquals("上海市,上海市,浦东新区", text(edit, R.id.tv_address));
        assertEquals("花小松", ((EditText) edit.findViewById(R.id.edit_name)).getText().toString());
        type(edit, R.id.edit_name, "花大松");
        tap(edit.findViewById(R.id.tv_save));
        waitFor(() -> edit.isFinishing() && "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // There is still one address, so saving an edit changes the stored one rather than adding
        // a copy.
        assertEquals(1, addresses().size());
        assertEquals("[\"花大松\",\"13800138000\",\"上海市\",\"上海市\",\"浦东新区\",\"世纪大道100号\"]", fields(addresses().get(0)));
        // The list row also refreshes to show the new name.
        waitFor(() -> "花大松".equals(text(row(act, 0), R.id.tv_name)));
    }

    /** The checks in order, each with only its own field missing; nothing reaches the server. */
    @Test
    public void saveRefusesMissingFields() throws IOException {
        login(USER);
        AddAddrAct add = Robolectric.buildActivity(AddAddrAct.class).setup().get();
        type(add, R.id.edit_phone, "13700137000");
        type(add, R.id.edit_detail_add, "东长安街1号");
        pickRegion(add);
        tap(add.findViewById(R.id.tv_save));
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_name, "松小花");
        type(add, R.id.edit_phone, "");
        tap(add.findViewById(R.id.tv_save));
        assertEquals("请输入收货人手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_phone, "13700137000");
        // A detail of a single space is refused like an empty one.
        type(add, R.id.edit_detail_add, " ");
        tap(add.findViewById(R.id.tv_save));
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());

        // A fresh editor is needed because the first one already has a region picked. This one has
        // every text field filled but no region.
        AddAddrAct fresh = Robolectric.buildActivity(AddAddrAct.class).setup().get();
        type(fresh, R.id.edit_name, "松小花");
        type(fresh, R.id.edit_phone, "13700137000");
        type(fresh, R.id.edit_detail_add, "东长安街1号");
        tap(fresh.findViewById(R.id.tv_save));
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        assertEquals(1, addresses().size());
    }
}
