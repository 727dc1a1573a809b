/*
 * Shows a fixed-width, title-less dialog with a message and two buttons that report the user's
 * choice to a listener given at construction. onCreate loads dialog_tip, binds the content view,
 * attaches this class as the click handler for both buttons and then writes the stored text.
 * Because tvContent is only found in onCreate, the text cannot be shown before the dialog is
 * created. tv_continue maps to next() and tv_repeat to repeat(), each followed by dismiss().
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

public class CustomDialog extends Dialog implements View.OnClickListener {

    private TextView tvContent;
    private String tip = "";
    private CustomOnClickListener customOnClickListener;

    public CustomDialog(@NonNull Context context, String tip, CustomOnClickListener customOnClickListener) {
        super(context);
        this.tip = tip;
        this.customOnClickListener = customOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.tv_repeat).setOnClickListener(this);
        findViewById(R.id.tv_continue).setOnClickListener(this);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().getDecorView().setBackgroundResource(R.drawable.shape_white_10);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // The width is the value 249 run through ScreenUtil.dp2px with this dialog's context;
            // the height is left as the window attributes already have it.
            lp.width = ScreenUtil.dp2px(getContext(), 249.0F);
            getWindow().setAttributes(lp);
        }
        tvContent.setText(tip);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_continue) {
            // Dismissal sits inside the null check, so with no listener both buttons leave the
            // dialog on screen.
            if (customOnClickListener != null) {
                customOnClickListener.next();
                dismiss();
            }
        } else if (id == R.id.tv_repeat) {
            if (customOnClickListener != null) {
                customOnClickListener.repeat();
                dismiss();
            }
        }
    }

    public interface CustomOnClickListener {
        void next();

        void repeat();
    }
}
