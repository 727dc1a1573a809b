/*
 * Runs the parcel-storing screen. onCreate reads the log, shop and numbering settings from the
 * intent and builds a row of tags. Each camera frame fills the waybill and mobile fields until a
 * parcel is held, and save posts the fields as a URL-encoded form on a background thread. onAnswer
 * then runs on the main thread and either advances the number and clears the fields, ends the
 * screen, or shows an error that can resend. deliveryLogId, number and lastBean change only in
 * onAnswer, so each stored parcel feeds the next request and the duplicate check.
 */
package com.ixsalia.scanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixsalia.scanner.bean.TagBean;
import com.ixsalia.scanner.bean.TaskDetailBean;
import com.ixsalia.scanner.dialog.BackDialog;
import com.ixsalia.scanner.dialog.CustomDialog;
import com.ixsalia.scanner.dialog.ErrorDialog;
import com.pelrofen.exp.sdk.key.ISBaseScanActivity;
import com.pelrofen.nativelib.ExpScanner;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Stores parcels one after another on the station's server. The waybill barcode, and with
 * EXTRA_KEY_BOOL_BAR the receiver's mobile number, are read from the camera into the fields, which
 * stay editable; recognition pauses while the waybill field holds a parcel. Ends with result 201,
 * or 202 when the server refuses the token.
 */
public class PreviewActivityAutoSecond extends ISBaseScanActivity implements View.OnClickListener {
    private final Gson gson = new Gson();
    /**
     * Receives the barcode, a newline and the mobile number, ended by a 0 byte.
     */
    private final byte[] result = new byte[256];
    /**
     * Picks the decoder in onPreviewFrame: true reads barcode and mobile together into result,
     * false reads the barcode alone.
     */
    private boolean isIdentifyTogether;
    private String requestUrl;
    private String shopId;
    /**
     * Kept as text. It starts from the intent and is replaced by the log id in each successful
     * answer, so later parcels join that log.
     */
    private String deliveryLogId;
    private int expressId;
    private int smsTplId;
    private String token;
    private String accept;
    /**
     * The code sent with the next parcel and shown in tv_no. It starts at maxNumber plus one and
     * rises by one per stored parcel, so maxNumber 40 gives 41, then 42.
     */
    private int number;
    private TagBean selectedTag;
    /**
     * The last successful answer; its order_data tells which waybills the log already holds.
     */
    private TaskDetailBean lastBean;
    /**
     * Set from the back dialog's save; when true, the next 200 answer also ends the screen.
     */
    private boolean exitAfterSave;
    private TextView tvNo;
    private EditText edtDeliveryNo;
    private EditText edtMobile;
    private EditText edtShelf;
    private EditText edtRow;
    private LinearLayout listTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mine_design);
        Intent intent = getIntent();
        isIdentifyTogether = intent.getBooleanExtra("EXTRA_KEY_BOOL_BAR", false);
        requestUrl = intent.getStringExtra("request_url");
        shopId = intent.getStringExtra("shop_id");
        // getIntExtra gives 0 when the extra is missing, so the first request then sends
        // delivery_log_id=0.
        deliveryLogId = String.valueOf(intent.getIntExtra("delivery_log_id", 0));
        expressId = intent.getIntExtra("express_id", 0);
        number = intent.getIntExtra("maxNumber", 0) + 1;
        smsTplId = intent.getIntExtra("sms_tpl_id", 0);
        token = intent.getStringExtra("token");
        accept = intent.getStringExtra("accept");
        tvNo = findViewById(R.id.tv_no);
        edtDeliveryNo = findViewById(R.id.edt_delivery_no);
        edtMobile = findViewById(R.id.edt_mobile);
        edtShelf = findViewById(R.id.edt_shelf);
        edtRow = findViewById(R.id.edt_row);
        listTag = findViewById(R.id.list_tag);
        tvNo.setText(String.valueOf(number));
        // Shelf and row fall back to 2 when the intent carries neither. The fields stay editable
        // and are read again on every save.
        edtShelf.setText(String.valueOf(intent.getIntExtra("shelves", 2)));
        edtRow.setText(String.valueOf(intent.getIntExtra("row_number", 2)));
        ArrayList<TagBean> tagList = intent.getParcelableArrayListExtra("tag_list");
        if (tagList != null) {
            for (TagBean tag : tagList) {
                // Each tag becomes a tappable TextView holding its TagBean as the view tag, which
                // chooseTag reads back.
                TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_tag, listTag, false);
                item.setText(tag.getTag_name());
                item.setTag(tag);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chooseTag(v);
                    }
                });
                listTag.addView(item);
            }
        }
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);
        findViewById(R.id.tv_finish).setOnClickListener(this);
        findViewById(R.id.btn_continue).setOnClickListener(this);
        // Comes last because initScan adds the preview behind the views set above and may end the
        // screen with 202 when the key is refused.
        initScan((ImageView) findViewById(R.id.iv_flash));
    }

    /**
     * At most one tag is chosen; tapping the chosen one lets it go.
     */
    private void chooseTag(View view) {
        // Read before every child is cleared, or the tapped view would always look unselected.
        // Tapping the chosen tag gives false and clears selectedTag.
        boolean choose = !view.isSelected();
        for (int i = 0; i < listTag.getChildCount(); i++) {
            listTag.getChildAt(i).setSelected(false);
        }
        view.setSelected(choose);
        selectedTag = choose ? (TagBean) view.getTag() : null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back || id == R.id.tv_back) {
            showBackDialog();
        } else if (id == R.id.tv_finish) {
            // 201 is the ordinary end, whether or not any parcel was stored.
            setResult(201);
            finish();
        } else if (id == R.id.btn_continue) {
            save();
        }
    }

    @Override
    public void onBackPressed() {
        showBackDialog();
    }

    private void showBackDialog() {
        new BackDialog(this, "确定退出入库吗？", new BackDialog.CustomOnClickListener() {
            @Override
            public void exit() {
                setResult(201);
                finish();
            }

            @Override
            public void exitSave() {
                // True only when a request went out. An empty field refuses the save and leaves
                // the screen open, and the screen ends only once onAnswer sees a 200.
                exitAfterSave = save();
            }
        }).show();
    }

    @Override
    protected void onPreviewFrame(byte[] data, int width, int height) {
        // A held waybill stops recognition, so a later frame cannot overwrite a parcel being
        // edited or sent; clearParcel opens it again.
        if (edtDeliveryNo.length() > 0) {
            return;
        }
        String barCode = null;
        // Stays empty in barcode-only mode, so a mobile typed by hand is kept.
        String mobile = "";
        if (isIdentifyTogether) {
            if (ExpScanner.DetectExpressBillBarCodeAndNumber(data, width, height, result)) {
                int end = 0;
                // The text ends at the first 0 byte; without one, the search stops at the buffer
                // end, so at most 256 bytes are decoded.
                while (end < result.length && result[end] != 0) {
                    end++;
                }
                // Limit -1 keeps a trailing empty part: "A\n" gives ["A", ""], so mobile is empty
                // and the mobile field is left as it was.
                String[] text = new String(result, 0, end, StandardCharsets.US_ASCII).split("\n", -1);
                barCode = text[0];
                mobile = text.length > 1 ? text[1] : "";
            }
        } else if (ExpScanner.FindExpressBill(data, width, height, false, null, false, false)) {
            barCode = ExpScanner.getBarCode();
        }
        if (barCode == null || barCode.isEmpty()) {
            return;
        }
        // Filled before the duplicate check, so the field blocks further frames while the dialog
        // is up.
        edtDeliveryNo.setText(barCode);
        if (!mobile.isEmpty()) {
            edtMobile.setText(mobile);
        }
        // A waybill found in the last answer's orders asks whether to keep it; repeat clears the
        // fields so scanning resumes.
        if (isStored(barCode)) {
            new CustomDialog(this, "运单" + barCode + "已入库", new CustomDialog.CustomOnClickListener() {
                @Override
                public void next() {
                }

                @Override
                public void repeat() {
                    clearParcel();
                }
            }).show();
        }
    }

    /**
     * Checks only the orders of the latest successful answer, so it answers false before the first
     * store.
     */
    private boolean isStored(String barCode) {
        if (lastBean == null || lastBean.getRetValue() == null || lastBean.getRetValue().getOrder_data() == null) {
            return false;
        }
        for (TaskDetailBean.RetValueBean.OrderDataBean order : lastBean.getRetValue().getOrder_data()) {
            if (barCode.equals(order.getMail_number())) {
                return true;
            }
        }
        return false;
    }

    private void clearParcel() {
        edtDeliveryNo.setText("");
        edtMobile.setText("");
    }

    /**
     * Sends the parcel in the fields to the server off the main thread. An empty waybill or mobile
     * is refused here and nothing is sent; the answer says whether a request went out.
     */
    private boolean save() {
        String mailNumber = edtDeliveryNo.getText().toString().trim();
        String mobile = edtMobile.getText().toString().trim();
        if (mailNumber.isEmpty()) {
            Toast.makeText(this, "请输入运单号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (mobile.isEmpty()) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Built on the main thread from the fields as they are now; later edits do not reach a
        // request already sent.
        final StringBuilder form = new StringBuilder();
        try {
            field(form, "shop_id", shopId);
            field(form, "express_id", expressId);
            field(form, "delivery_log_id", deliveryLogId);
            field(form, "sms_tpl_id", smsTplId);
            field(form, "mail_number", mailNumber);
            field(form, "collect_mobile", mobile);
            field(form, "shelves", edtShelf.getText().toString().trim());
            field(form, "rownumber", edtRow.getText().toString().trim());
            field(form, "code", tvNo.getText().toString());
            // With no tag chosen, tag_id is sent empty.
            field(form, "tag_id", selectedTag == null ? "" : selectedTag.getTag_id());
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
        // Android refuses network calls on the main thread, so the request runs on a new thread
        // and its outcome is posted back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                TaskDetailBean bean = null;
                // Kept when post returns null, as Gson does for an empty body; an exception
                // replaces it with the exception's text.
                String failure = "服务器无应答";
                try {
                    bean = post(form.toString());
                } catch (Exception e) {
                    failure = e.toString();
                }
                // Copied into finals so the inner Runnable can capture them.
                final TaskDetailBean answer = bean;
                final String error = failure;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onAnswer(answer, error);
                    }
                });
            }
        }).start();
        return true;
    }

    /**
     * Joins name=value pairs with '&' and encodes each value as UTF-8. A null value becomes the
     * text null, and a space becomes '+'.
     */
    private static void field(StringBuilder form, String name, Object value) throws UnsupportedEncodingException {
        if (form.length() > 0) {
            form.append('&');
        }
        form.append(name).append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
    }

    private TaskDetailBean post(String form) throws Exception {
        // Each save opens its own connection; token and accept come from the intent and go out as
        // headers.
        HttpURLConnection connection = (HttpURLConnection) new URL(requestUrl).openConnection();
        try {
            // Ten seconds each for connecting and reading. A timeout throws, and save's thread
            // turns that into an error dialog.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("token", token);
            connection.setRequestProperty("Accept", accept);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws when the HTTP status is 400 or above, so onAnswer sees only
            // retCode values from a successful response's body.
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return gson.fromJson(reader, TaskDetailBean.class);
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Runs on the main thread with the server's answer, or null and the failure's message.
     */
    private void onAnswer(TaskDetailBean bean, String failure) {
        // Null means nothing was parsed: the connection failed or the body was empty.
        if (bean == null) {
            showError(failure);
        } else if (bean.getRetCode() == 200) {
            // Kept for isStored, and the log id it carries is used by the next request.
            lastBean = bean;
            if (bean.getRetValue() != null) {
                deliveryLogId = bean.getRetValue().getDelivery_log_id();
            }
            // Counts only parcels the server accepted, so a failed send keeps the same code for
            // the retry.
            number++;
            tvNo.setText(String.valueOf(number));
            clearParcel();
            if (exitAfterSave) {
                setResult(201);
                finish();
            }
        } else if (bean.getRetCode() == 401) {
            // A 401 from the server ends the screen with 202, the same result as a refused app
            // key.
            setResult(202);
            finish();
        } else {
            showError(bean.getRetDesc());
        }
    }

    private void showError(String error) {
        new ErrorDialog(this, error, new ErrorDialog.CustomOnClickListener() {
            @Override
            public void exit() {
                setResult(201);
                finish();
            }

            @Override
            public void again() {
                // Resends whatever the fields hold now; save refuses it if they were emptied
                // meanwhile.
                save();
            }
        }).show();
    }
}
