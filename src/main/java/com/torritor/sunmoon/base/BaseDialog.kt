package com.torritor.sunmoon.base

import android.content.Context

import androidx.appcompat.app.AppCompatDialog

/**
 * An abstract base class that extends [AppCompatDialog].
 */
abstract class BaseDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) :
    AppCompatDialog(context, themeResId) {

    /**
     * On closing, check whether the cancel event is blocked.
     */
    override fun cancel() {
        // When cancellation is blocked the call is dropped, so back presses and outside touches
        // leave the dialog open and no cancel listener fires.
        if (!isCancelBlocked()) {
            super.cancel()
        }
    }

    /**
     * Returns whether cancellation is blocked.
     *
     * @return true if is blocked else false
     */
    protected open fun isCancelBlocked(): Boolean = false

}
