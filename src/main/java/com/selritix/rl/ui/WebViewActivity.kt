package com.selritix.rl.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.selritix.rl.R
import com.selritix.rl.StringResolver

class WebViewActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val EXTRA_URL = StringResolver.resolve("")

        private var title = ""

        fun start(context: Context, url: String, title: String) {
            WebViewActivity.title = title
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url))
        }

        private fun onCloseClicked(activity: WebViewActivity, view: View) {
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        val webView = findViewById<WebView>(R.id.wv_content)
        val url = intent.getStringExtra(EXTRA_URL)
        webView.webViewClient = WebViewClient()
        if (url != null) {
            webView.loadUrl(url)
        }
        val titleTextView = findViewById<TextView>(R.id.tv_title)
        titleTextView.text = WebViewActivity.title
        findViewById<AppCompatImageView>(R.id.iv_setting).setOnClickListener { v ->
            onCloseClicked(this, v)
        }

    }
}
