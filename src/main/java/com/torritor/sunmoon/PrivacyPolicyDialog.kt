package com.torritor.sunmoon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.torritor.sunmoon.base.BaseDialog
import com.torritor.sunmoon.main.PrivacyActivity

/**
 * Privacy consent of the channels that require it: agree or disagree, with a link to the privacy
 * screen. It cannot be cancelled; only the two buttons close it.
 */
class PrivacyPolicyDialog(context: Context) : BaseDialog(context) {
    private var onAgreeClick: (() -> Unit)? = null
    private var onDisagreeClick: (() -> Unit)? = null

    fun setOnAgreeClick(action: () -> Unit) {
        onAgreeClick = action
    }

    fun setOnDisagreeClick(action: () -> Unit) {
        onDisagreeClick = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_privacy_policy)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.text_privacy_link)?.setOnClickListener {
            context.startActivity(Intent(context, PrivacyActivity::class.java))
        }
        findViewById<View>(R.id.btn_agree)?.setOnClickListener { onAgreeClick?.invoke() }
        findViewById<View>(R.id.btn_disagree)?.setOnClickListener { onDisagreeClick?.invoke() }
    }

    override fun isCancelBlocked(): Boolean = true
}
