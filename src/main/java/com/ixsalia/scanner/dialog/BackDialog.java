/*
 * Shows a fixed-width, title-less confirmation dialog with a text line and two buttons, and hands
 * each button press to a caller-supplied listener. The constructor only stores the text and
 * listener; the views exist only after onCreate runs. onCreate sets the layout, wires both buttons
 * to onClick and fills the text. onClick routes tv_exit to exit() and tv_exit_save to exitSave(),
 * then cancels the dialog.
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

public class BackDialog extends Dialog implements View.OnClickListener {
    private TextView tvContent;
    private String tip = "";
    private CustomOnClickListener customOnClickListener;

    public BackDialog(@NonNull Context context, String content, CustomOnClickListener customOnClickListener) {
        super(context);
        this.tip = content;
        this.customOnClickListener = customOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView, because Android throws if a window
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        tvContent = findViewById(R.id.tv_content);
        findViewById(R.id.tv_exit).setOnClickListener(this);
        findViewById(R.id.tv_exit_save).setOnClickListener(this);
        // Taps outside do not close the dialog, but the back key is not blocked here.
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().getDecorView().setBackgroundResource(R.drawable.shape_white_10);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = ScreenUtil.dp2px(getContext(), 249.0F);
            getWindow().setAttributes(lp);
        }
        tvContent.setText(tip);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_exit) {
            // With a null listener the press does nothing and the dialog stays open, since
            // cancel() is inside this check. The callback runs before cancel, while the dialog is
            // still showing.
            if (customOnClickListener != null) {
                customOnClickListener.exit();
                cancel();
            }
        } else if (id == R.id.tv_exit_save) {
            if (customOnClickListener != null) {
                customOnClickListener.exitSave();
                cancel();
            }
        }
    }

    public interface CustomOnClickListener {
        void exit();

        void exitSave();
    }
}
