/*
 * A dialog styled with LoadingDialogStyle whose content is the loading layout, set in onCreate so
 * the view is built when the dialog is first created.
 */
package com.torritor.sunmoon.widget;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.torritor.sunmoon.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialog extends AppCompatDialog {

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogStyle);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.loading);
    }
}
