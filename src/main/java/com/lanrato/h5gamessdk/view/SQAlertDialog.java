/*
 * An AlertDialog whose message and button setters return the dialog itself, so calls chain, e.g.
 * new SQAlertDialog(a).setMessage(m).setPositiveButton(t, l), before the caller shows it.
 */
package com.lanrato.h5gamessdk.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class SQAlertDialog extends AlertDialog {

    public SQAlertDialog(Activity activity) {
        super(activity);
    }

    public SQAlertDialog setMessage(String message) {
        super.setMessage(message);
        return this;
    }

    public SQAlertDialog setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        setButton(BUTTON_NEGATIVE, text, listener);
        return this;
    }

    public SQAlertDialog setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        setButton(BUTTON_POSITIVE, text, listener);
        return this;
    }
}
