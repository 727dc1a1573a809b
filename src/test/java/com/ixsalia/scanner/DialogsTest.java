/*
 * Checks that each of the three dialogs shows its text in tv_content, closes on either button and
 * calls the matching listener method. One list records the calls across all dialogs, so the final
 * string also checks their order.
 */
package com.ixsalia.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.ixsalia.scanner.dialog.BackDialog;
import com.ixsalia.scanner.dialog.CustomDialog;
import com.ixsalia.scanner.dialog.ErrorDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private final List<String> calls = new ArrayList<>();

    private void click(Dialog dialog, int button) {
        // Shown again before each click because the previous click dismissed it; each dialog
        // object is reused for both its buttons.
        dialog.show();
        assertEquals("text", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // The same ids mean different things: tv_continue and tv_repeat reach next and repeat on
        // the tip dialog but exit and again on the error dialog.
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachButtonReachesItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CustomDialog tip = new CustomDialog(activity, "text", new CustomDialog.CustomOnClickListener() {
            @Override
            public void next() {
                calls.add("next");
            }

            @Override
            public void repeat() {
                calls.add("repeat");
            }
        });
        ErrorDialog error = new ErrorDialog(activity, "text", new ErrorDialog.CustomOnClickListener() {
            @Override
            public void exit() {
                calls.add("exit");
            }

            @Override
            public void again() {
                calls.add("again");
            }
        });
        BackDialog back = new BackDialog(activity, "text", new BackDialog.CustomOnClickListener() {
            @Override
            public void exit() {
                calls.add("exit");
            }

            @Override
            public void exitSave() {
                calls.add("exitSave");
            }
        });
        click(tip, R.id.tv_continue);
        click(tip, R.id.tv_repeat);
        click(error, R.id.tv_continue);
        click(error, R.id.tv_repeat);
        click(back, R.id.tv_exit);
        click(back, R.id.tv_exit_save);
        // Six clicks give six calls in order, so each button reached exactly one listener method.
        assertEquals("[next, repeat, exit, again, exit, exitSave]", calls.toString());
    }
}
