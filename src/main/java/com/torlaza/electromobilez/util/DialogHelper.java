/*
 * Builds title-less dialogs and fills them: getCustomDialog makes a Dialog whose back-key and
 * outside-touch cancelling both follow one flag, and setContentView then inflates a layout into
 * it, places its window by gravity and shows it.
 */
package com.torlaza.electromobilez.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public class DialogHelper {

    public static Dialog getCustomDialog(Context context, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        // The no-title feature has to be requested before any content is set, which is why it
        // happens here and not in setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    /**
     * Shows the dialog with the given layout at the given gravity and returns the layout's view.
     */
    public static View setContentView(Dialog dialog, int layoutId, int gravity) {
        View view = View.inflate(dialog.getContext(), layoutId, null);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(gravity);
        dialog.show();
        return view;
    }
}
