/*
 * Collects feedback text and hands it to a system share chooser, then closes.
 */
package com.selritix.rl.ui.activity.setting

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.selritix.rl.R

class FeedbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        findViewById<View>(R.id.btn_send).setOnClickListener {
            // The text is trimmed first, so input of only whitespace counts as empty and shows the
            // toast instead.
            val text = findViewById<EditText>(R.id.et_feedback).text.toString().trim()
            if (text.isEmpty()) {
                Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show()
            } else {
                // The chooser wraps the plain-text send intent, and the activity finishes at once,
                // whether or not the user completes the share.
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
                finish()
            }
        }
    }
}
