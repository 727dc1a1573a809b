/*
 * Gives a web-view script host its scanning entry points. jsmethod_number reads scan settings from
 * the call's JSON, packs them into intent extras and starts PreviewActivityAutoSecond;
 * jsmethod_scanner passes only the key to ScannerActivity. Both store the caller's module context
 * in one field and launch with request code 200, so onActivityResult maps the activity's result
 * code to a JSON reply for the most recent call. jsmethod_showAlert shows one dialog at a time and
 * replies when its button is pressed.
 */
package com.ixsalia.scanner;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.ixsalia.scanner.bean.TagBean;
import com.ixsalia.scanner.utils.CrashUtils;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APIModuleNumber extends UZModule{
    /**
     * Stays non-null while a showAlert dialog is on screen, and so works as the guard that drops
     * further showAlert calls until the button clears it.
     */
    private AlertDialog.Builder mAlert;
    /**
     * Reply target for onActivityResult. A scan method must run before any result arrives, and a
     * newer scan call replaces the older call's target.
     */
    private UZModuleContext moduleContext;
    public APIModuleNumber(UZWebView webView) {
        super(webView);

    }

    /**
     * 识别运单条形码并识别手机号
     */
    public void jsmethod_number(final UZModuleContext moduleContext) {
        initCrash();
        this.moduleContext = moduleContext;
        JSONObject jsonObject = moduleContext.get();
        boolean isIdentifyTogether = false;
        String key = "";
        String requestUrl = "";
        String shopId = "";
        int deliveryLogId = 0;
        int expressId = 0;
        int maxNumber = 0;
        int shelves = 2;
        int rownumber = 2;
        int smsTplId = 0;
        String token = "";
        String accept = "";
        ArrayList<TagBean> tagList = new ArrayList<>();
        // All reads share one try block. The first missing or mistyped key stops parsing, and
        // every later value keeps its default (shelves and rownumber 2, the rest 0 or empty). Tags
        // read before the error stay in the list, and the activity still starts. A missing
        // delivery_log_id alone stops nothing: it stays 0, which opens a new delivery log.
        try {
            isIdentifyTogether = jsonObject.getBoolean("isIdentifyTogether");//识别全部都开关
            key = jsonObject.getString("key");//识别key
            requestUrl = jsonObject.getString("requestUrl");
            shopId = jsonObject.getString("shop_id");
            deliveryLogId = jsonObject.optInt("delivery_log_id");
            expressId = jsonObject.getInt("express_id");
            maxNumber = jsonObject.getInt("maxNumber");
            shelves = jsonObject.getInt("shelves");
            rownumber = jsonObject.getInt("rownumber");
            smsTplId = jsonObject.getInt("sms_tpl_id");
            token = jsonObject.getString("token");
            accept = jsonObject.getString("accept");
            JSONArray jsonArray = jsonObject.getJSONArray("tagList");
            Log.i("扫描模块",""+jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++){
                JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                // tag_name and tag_id are read once for the log and again for the bean. A tag
                // missing either key throws at the log line, so that tag and every later tag are
                // dropped.
                Log.i("扫描模块",jsonObject2.toString()+"---"+i + "---" + jsonObject2.getString("tag_name")+ "---" + jsonObject2.getString("tag_id"));
                tagList.add(new TagBean(jsonObject2.getString("tag_name"), jsonObject2.getString("tag_id")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Some extra names differ from the JSON keys: requestUrl becomes request_url, rownumber
        // becomes row_number, and key becomes EXTRA_KEY_APP_KEY. Any reader of these extras must
        // use these names.
        Intent intent = new Intent(context(), PreviewActivityAutoSecond.class);
        intent.putExtra("EXTRA_KEY_BOOL_BAR", isIdentifyTogether);
        intent.putExtra("EXTRA_KEY_APP_KEY", key);
        intent.putExtra("request_url", requestUrl);
        intent.putExtra("shop_id", shopId);
        intent.putExtra("delivery_log_id", deliveryLogId);
        intent.putExtra("express_id", expressId);
        intent.putExtra("maxNumber", maxNumber);
        intent.putExtra("shelves", shelves);
        intent.putExtra("row_number", rownumber);
        intent.putExtra("sms_tpl_id", smsTplId);
        intent.putExtra("token", token);
        intent.putExtra("accept", accept);
        intent.putParcelableArrayListExtra("tag_list", tagList);
        // The key and token are logged as *** so that their values stay out of the log.
        Log.i("扫描模块", "isIdentifyTogether：" + isIdentifyTogether
                + "\nkey：" + "***"
                + "\nrequestUrl：" + requestUrl
                + "\ndelivery_log_id：" + deliveryLogId
                + "\nshelves：" + shelves
                + "\nrownumber：" + rownumber
                + "\nsms_tpl_id：" + smsTplId
                + "\ntoken：" + "***"
                +"\naccept："+accept
        );
        // 200 is the only request code onActivityResult answers. A different code would leave the
        // script without a reply.
        startActivityForResult(intent, 200);
    }

    /**
     * 只识别运单条形码
     */
    public void jsmethod_scanner(final UZModuleContext moduleContext) {
        initCrash();
        this.moduleContext = moduleContext;
        JSONObject jsonObject = moduleContext.get();
        String key = "";
        try {
            key = jsonObject.getString("key");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(context(), ScannerActivity.class);
        intent.putExtra("EXTRA_KEY_APP_KEY", key);
        Log.i("扫描模块", "key：" + "***");
        startActivityForResult(intent, 200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            JSONObject ret = new JSONObject();
            // Result 201 replies code 200, 202 replies 401, and 801 replies 801 with the scanned
            // text. Any other result code, such as a cancel, sends no reply at all.
            if (resultCode == 201) {
                try {
                    ret.put("code", 200);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                moduleContext.success(ret, true);
            } else if(resultCode == 202) {
                try {
                    ret.put("code", 401);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                moduleContext.success(ret, true);
            } else if (resultCode == 801) {
                try {
                    ret.put("code", 801);
                    // The text comes from the returned intent's result extra. If that extra is
                    // absent, org.json's put with null leaves no barcode key in the reply.
                    ret.put("barcode", data.getStringExtra("result"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                moduleContext.success(ret, true);
            }
        }
    }

    public void jsmethod_showAlert(final UZModuleContext moduleContext) {
        // While a dialog is showing, further calls return without showing anything or replying.
        if (mAlert == null) {
            String showMsg = moduleContext.optString("msg");
            mAlert = new AlertDialog.Builder(context());
            mAlert.setTitle("这是标题");
            mAlert.setMessage(showMsg);
            // Not cancelable, so the button is the only way out, and it both sends the reply and
            // resets mAlert for the next call.
            mAlert.setCancelable(false);
            mAlert.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    mAlert = null;
                    JSONObject ret = new JSONObject();
                    try {
                        ret.put("buttonIndex", 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    moduleContext.success(ret, true);
                }
            });
            mAlert.show();

        }
    }

    @SuppressLint("MissingPermission")
    private static void initCrash() {
        try {
            File file = Environment.getExternalStorageDirectory();
            CrashUtils.init(file.getPath()+"/scanmodule/crash/");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
