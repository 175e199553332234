/*
 * Lets a host react to a dialog fragment being shown and dismissed: doOnShow and doOnDismiss each
 * keep one callback, replacing any earlier one, and the dialog's show listener and the fragment's
 * onDismiss invoke them.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * DialogFragment that tells the host when its dialog is shown and when it is dismissed.
 */
abstract class DialogFragmentBase : DialogFragment() {

    private var showAction: ((DialogInterface) -> Unit)? = null
    private var dismissAction: ((DialogInterface) -> Unit)? = null

    fun doOnShow(block: (DialogInterface) -> Unit) {
        showAction = block
    }

    fun doOnDismiss(block: (DialogInterface) -> Unit) {
        dismissAction = block
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener reads showAction only when the dialog appears, so a callback set after
        // creation but before showing still runs; with none set, nothing happens.
        dialog.setOnShowListener { showAction?.invoke(it) }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base class has finished its dismissal handling.
        dismissAction?.invoke(dialog)
    }
}
