// Stand-in for FancyDialog (com.geniusforapp.fancydialog): a builder for a titled confirm dialog
// with a positive and a negative button whose callbacks are Kotlin functions taking the pressed
// button and the dialog. It hands on to androidx.appcompat's AlertDialog. As in the library, a
// button does not close the dialog by itself: its callback dismisses it (a button with no
// callback just dismisses).
package com.geniusforapp.fancydialog.builders;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class FancyDialogBuilder {

    private final Context context;
    private final int themeResId;
    private CharSequence title;
    private CharSequence subTitle;
    private CharSequence positiveText;
    private CharSequence negativeText;
    private Function2<? super View, ? super Dialog, Unit> onPositive;
    private Function2<? super View, ? super Dialog, Unit> onNegative;

    public FancyDialogBuilder(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }

    public FancyDialogBuilder withTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public FancyDialogBuilder withSubTitle(CharSequence subTitle) {
        this.subTitle = subTitle;
        return this;
    }

    public FancyDialogBuilder withPositive(CharSequence text,
            Function2<? super View, ? super Dialog, Unit> onPositive) {
        this.positiveText = text;
        this.onPositive = onPositive;
        return this;
    }

    public FancyDialogBuilder withNegative(CharSequence text,
            Function2<? super View, ? super Dialog, Unit> onNegative) {
        this.negativeText = text;
        this.onNegative = onNegative;
        return this;
    }

    /**
     * Builds and shows the dialog. Button clicks are wired after show(), when the buttons exist,
     * so that AlertDialog's own dismiss-on-click is bypassed and the callback decides.
     */
    public AlertDialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, themeResId)
                .setTitle(title)
                .setMessage(subTitle);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, null);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, null);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        wire(dialog, DialogInterface.BUTTON_POSITIVE, onPositive);
        wire(dialog, DialogInterface.BUTTON_NEGATIVE, onNegative);
        return dialog;
    }

    private static void wire(final AlertDialog dialog, int which,
            final Function2<? super View, ? super Dialog, Unit> callback) {
        Button button = dialog.getButton(which);
        if (button == null) {
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.invoke(view, dialog);
                } else {
                    dialog.dismiss();
                }
            }
        });
    }
}
