/*
 * Drives the parcel screen end to end. Each test opens it through the module's number call, with a
 * request URL pointing at a local StationServer, gets past the key check with behindKeyCheck and
 * hands it frames built by frame(). It then reads the requests the server recorded. Answers arrive
 * on a background thread and are posted back, so tests use waitFor instead of asserting straight
 * after a click. The script's answer is read only after finishScreen hands the screen's result
 * back.
 */
package com.ixsalia.scanner;

import static com.ixsalia.scanner.ScanSupport.behindKeyCheck;
import static com.ixsalia.scanner.ScanSupport.frame;
import static com.ixsalia.scanner.ScanSupport.handFrame;
import static com.ixsalia.scanner.ScanSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsalia.scanner.dialog.BackDialog;
import com.ixsalia.scanner.dialog.CustomDialog;
import com.ixsalia.scanner.dialog.ErrorDialog;
import com.ixsalia.scanner.example.EngineHost;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import station.StationServer;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityAutoSecondTest {
    private static final String WAYBILL = "YT7700000000001";
    private final EngineHost engine = new EngineHost();
    private StationServer server;
    private UZModuleContext script;
    private PreviewActivityAutoSecond screen;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port, read back with getPort. station-token is the
        // token it accepts.
        server = new StationServer(0, "station-token");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void open(String token, boolean identifyTogether) throws Exception {
        open(token, identifyTogether, 0);
    }

    private void open(String token, boolean identifyTogether, int deliveryLogId) throws Exception {
        JSONArray tags = new JSONArray()
                .put(new JSONObject().put("tag_name", "易碎").put("tag_id", "1"))
                .put(new JSONObject().put("tag_name", "到付").put("tag_id", "2"));
        // maxNumber 40 makes the first code 41, shelves 2 and rownumber 3 fill the fields, and
        // tagList gives two tag views, the second with tag_id 2.
        script = engine.call("number", new JSONObject().put("isIdentifyTogether", identifyTogether)
                .put("key", "the-app-key").put("requestUrl", "http://127.0.0.1:" + server.getPort() + "/store")
                .put("shop_id", "12").put("delivery_log_id", deliveryLogId).put("express_id", 3).put("maxNumber", 40).put("shelves", 2)
                .put("rownumber", 3).put("sms_tpl_id", 7).put("token", token).put("accept", "application/json")
                .put("tagList", tags).toString());
        screen = (PreviewActivityAutoSecond) engine.startScreen();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Opens the screen behind the key check with a waybill read and a mobile typed in.
     */
    private void openWithParcel(String token) throws Exception {
        open(token, false);
        // Comes before any frame, since a refused key finishes the screen during setup, as
        // refusedKeyAnswers401 shows.
        behindKeyCheck(screen);
        handFrame(screen, frame(WAYBILL, null));
        assertEquals(WAYBILL, text(R.id.edt_delivery_no));
        ((TextView) screen.findViewById(R.id.edt_mobile)).setText("13812345678");
    }

    private static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void refusedKeyAnswers401() throws Exception {
        open("station-token", true);
        // Without behindKeyCheck the key is refused during setup, so the screen is already
        // finishing and its 202 is expected to reach script as code 401.
        assertTrue(screen.isFinishing());
        engine.finishScreen(screen);
        assertEquals("[{\"code\":401}]", script.answers.toString());
    }

    @Test
    public void courierStoresTwoParcelsInOneLog() throws Exception {
        open("station-token", true);
        behindKeyCheck(screen);
        assertEquals("2", text(R.id.edt_shelf));
        assertEquals("3", text(R.id.edt_row));
        assertEquals("41", text(R.id.tv_no));
        LinearLayout tags = screen.findViewById(R.id.list_tag);
        assertEquals("到付", ((TextView) tags.getChildAt(1)).getText().toString());
        // Tapping the first tag and then the second leaves only the second chosen.
        tags.getChildAt(0).performClick();
        tags.getChildAt(1).performClick();
        assertTrue(!tags.getChildAt(0).isSelected() && tags.getChildAt(1).isSelected());

        handFrame(screen, frame(WAYBILL, "13812345678"));
        assertEquals(WAYBILL, text(R.id.edt_delivery_no));
        assertEquals("13812345678", text(R.id.edt_mobile));
        // A second waybill is ignored while the first is still in the field.
        handFrame(screen, frame("YT7700000000009", "13999999999"));
        assertEquals(WAYBILL, text(R.id.edt_delivery_no));
        screen.findViewById(R.id.btn_continue).performClick();
        // tv_no reaches 42 only in onAnswer after a 200, so this waits for the first store to
        // finish.
        waitFor(() -> text(R.id.tv_no).equals("42"));
        assertEquals("", text(R.id.edt_delivery_no));

        handFrame(screen, frame("YT7700000000002", "13900001111"));
        screen.findViewById(R.id.btn_continue).performClick();
        waitFor(() -> text(R.id.tv_no).equals("43"));

        List<Map<String, String>> orders = server.orders();
        // Both orders share delivery_log_id 1 and tag 2, since the chosen tag survives a store;
        // only the waybill, mobile and code change.
        assertEquals("{mail_number=YT7700000000001, collect_mobile=13812345678, shelves=2, rownumber=3, code=41, tag_id=2, delivery_log_id=1}",
                orders.get(0).toString());
        assertEquals("{mail_number=YT7700000000002, collect_mobile=13900001111, shelves=2, rownumber=3, code=42, tag_id=2, delivery_log_id=1}",
                orders.get(1).toString());
        // tv_finish sets 201, which is expected to reach script as code 200.
        screen.findViewById(R.id.tv_finish).performClick();
        engine.finishScreen(screen);
        assertEquals("[{\"code\":200}]", script.answers.toString());
    }

    @Test
    public void scriptsDeliveryLogIdContinuesThatLog() throws Exception {
        openWithParcel("station-token");
        screen.findViewById(R.id.btn_continue).performClick();
        waitFor(() -> server.orders().size() == 1);
        // A second screen opened with delivery_log_id 1 sends that id with its first parcel.
        open("station-token", false, 1);
        behindKeyCheck(screen);
        handFrame(screen, frame("YT7700000000002", null));
        ((TextView) screen.findViewById(R.id.edt_mobile)).setText("13900001111");
        screen.findViewById(R.id.btn_continue).performClick();
        waitFor(() -> server.orders().size() == 2);
        assertEquals("1", server.orders().get(1).get("delivery_log_id"));
    }

    @Test
    public void refusedTokenAnswers401() throws Exception {
        openWithParcel("another-token");
        // The server refuses another-token, so the screen ends with 202, script gets code 401 and
        // no order is stored.
        screen.findViewById(R.id.btn_continue).performClick();
        waitFor(() -> shadowOf(screen).getResultCode() == 202);
        engine.finishScreen(screen);
        assertEquals("[{\"code\":401}]", script.answers.toString());
        assertEquals(0, server.orders().size());
    }

    @Test
    public void waybillAlreadyInLogAsksToRepeat() throws Exception {
        openWithParcel("station-token");
        screen.findViewById(R.id.btn_continue).performClick();
        waitFor(() -> text(R.id.tv_no).equals("42"));
        // Reading the stored waybill again matches lastBean's orders and brings up the
        // keep-or-clear dialog.
        handFrame(screen, frame(WAYBILL, null));
        assertTrue(latestDialog() instanceof CustomDialog && latestDialog().isShowing());
        latestDialog().findViewById(R.id.tv_repeat).performClick();
        assertEquals("", text(R.id.edt_delivery_no));
    }

    @Test
    public void failedConnectionOffersToSendAgain() throws Exception {
        // With the server stopped, the connection fails and its exception text goes to an
        // ErrorDialog. tv_repeat then sends again and brings a second ErrorDialog, while the
        // waybill stays in its field.
        server.stop();
        openWithParcel("station-token");
        screen.findViewById(R.id.btn_continue).performClick();
        waitFor(() -> latestDialog() instanceof ErrorDialog);
        Dialog first = latestDialog();
        first.findViewById(R.id.tv_repeat).performClick();
        waitFor(() -> latestDialog() != first && latestDialog() instanceof ErrorDialog);
        assertEquals(WAYBILL, text(R.id.edt_delivery_no));
    }

    @Test
    public void emptyMobileSendsNothing() throws Exception {
        open("station-token", false);
        behindKeyCheck(screen);
        handFrame(screen, frame(WAYBILL, null));
        screen.findViewById(R.id.btn_continue).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Gives a request time to arrive; save refused before starting a thread, so the server
        // should still have nothing.
        Thread.sleep(200);
        assertEquals(0, server.orders().size());
    }

    @Test
    public void backExitSaveStoresThenEnds() throws Exception {
        openWithParcel("station-token");
        screen.onBackPressed();
        assertTrue(latestDialog() instanceof BackDialog && latestDialog().isShowing());
        // exitSave sends the parcel and sets exitAfterSave, so the 200 answer ends the screen with
        // 201, expected to reach script as code 200.
        latestDialog().findViewById(R.id.tv_exit_save).performClick();
        waitFor(() -> shadowOf(screen).getResultCode() == 201);
        assertEquals(1, server.orders().size());
        engine.finishScreen(screen);
        assertEquals("[{\"code\":200}]", script.answers.toString());
    }
}
