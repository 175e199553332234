/*
 * Shows one web page in a full-screen dialog with a close button. setUrl may be called before or
 * after onCreate. Before, the URL is only stored in url and loaded once the WebView exists. After,
 * it loads at once, because webView is then set.
 */
package com.torritor.sunmoon

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torritor.sunmoon.base.BaseDialog

/**
 * Full-screen dialog showing one web page.
 */
class WebViewDialog(context: Context) : BaseDialog(context) {
    private var url: String? = null
    private var webView: WebView? = null

    fun setUrl(url: String) {
        this.url = url
        webView?.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_web_view)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        findViewById<View>(R.id.btn_close)?.setOnClickListener { dismiss() }
        val page = url
        webView = findViewById<WebView>(R.id.web_view)?.apply {
            // Links open inside the dialog, not in a browser.
            webViewClient = WebViewClient()
            // Nothing loads if setUrl was never called.
            page?.let { loadUrl(it) }
        }
    }
}
