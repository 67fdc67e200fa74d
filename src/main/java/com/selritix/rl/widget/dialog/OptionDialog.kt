/*
 * A titled dialog whose seek bar reports a chosen option to one listener and then closes.
 */
package com.selritix.rl.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.SeekBar
import com.selritix.rl.R

class OptionDialog(context: Context, activity: Activity) : Dialog(context) {

    interface OptionDialogListener {
        fun onOptionSelected(option: Int)
    }

    /**
     * Set only through setOnOptionSelectedListener; while it is null, moving the bar still
     * dismisses the dialog.
     */
    var listener: OptionDialogListener? = null
        private set

    init {
        setOwnerActivity(activity)
        setTitle(R.string.text_size)
        setContentView(R.layout.dialog_option)
        findViewById<SeekBar>(R.id.sb_option).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Fires on any progress change, including ones made in code, because fromUser is
            // ignored; the option is progress times 50, so progress 2 gives 100.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                listener?.onOptionSelected(progress * 50)
                dismiss()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun setOnOptionSelectedListener(listener: OptionDialogListener) {
        this.listener = listener
    }
}
