/*
 * Shows an error message in a fixed-width, title-less dialog built from dialog_error, with two
 * buttons whose presses go to a listener passed to the constructor. The message is stored at
 * construction and written into tvContent only once onCreate has loaded the layout. Taps outside
 * the dialog do not close it.
 */
package com.ixsalia.scanner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixsalia.scanner.R;
import com.ixsalia.scanner.utils.ScreenUtil;

public class ErrorDialog extends Dialog implements View.OnClickListener {
    private TextView tvContent;
    private String error = "";
    private CustomOnClickListener customOnClickListener;

    public ErrorDialog(@NonNull Context context, String error, CustomOnClickListener customOnClickListener) {
        super(context);
        this.error = error;
        this.customOnClickListener = customOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested first because a window feature cannot be added after setContentView has put
        // content in the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_error);
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.tv_repeat).setOnClickListener(this);
        findViewById(R.id.tv_continue).setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().getDecorView().setBackgroundResource(R.drawable.shape_white_10);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = ScreenUtil.dp2px(getContext(), 249.0F);
            getWindow().setAttributes(lp);
        }
        tvContent.setText(error);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // tv_continue leads to exit() and tv_repeat leads to again(). Both then dismiss the
        // dialog, but only when a listener is present.
        if (id == R.id.tv_continue) {
            if (customOnClickListener != null) {
                customOnClickListener.exit();
                dismiss();
            }
        } else if (id == R.id.tv_repeat) {
            if (customOnClickListener != null) {
                customOnClickListener.again();
                dismiss();
            }
        }
    }

    public interface CustomOnClickListener {
        void exit();

        void again();
    }
}
