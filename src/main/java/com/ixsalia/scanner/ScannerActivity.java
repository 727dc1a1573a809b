/*
 * Shows the camera preview through the base class and ends at the first frame in which a waybill
 * is found.
 */
package com.ixsalia.scanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.pelrofen.exp.sdk.key.ISBaseScanActivity;
import com.pelrofen.nativelib.ExpScanner;

/**
 * Reads one waybill barcode: the first one read ends the screen with result 801 and the barcode in
 * the extra result. Back and iv_back cancel.
 */
public class ScannerActivity extends ISBaseScanActivity {
    /**
     * Frames can keep arriving after finish is called; the flag stops a later barcode from
     * replacing the result or finishing again.
     */
    private boolean scanned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_scanner);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initScan((ImageView) findViewById(R.id.iv_flash));
    }

    @Override
    protected void onPreviewFrame(byte[] data, int width, int height) {
        if (!scanned && ExpScanner.FindExpressBill(data, width, height, false, null, false, false)) {
            scanned = true;
            Intent intent = new Intent();
            intent.putExtra("result", ExpScanner.getBarCode());
            setResult(801, intent);
            finish();
        }
    }
}
