/*
 * Shows a single text page whose size can be changed after it is created.
 */
package com.selritix.rl.ui.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.selritix.rl.R

open class MainFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).apply { setText(R.string.main_text) }

    /**
     * Works only while the fragment's view exists and is a TextView, and does nothing otherwise;
     * the size is in sp, so 26 gives 26sp.
     */
    fun updateTextSize(size: Int) {
        (view as? TextView)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }
}
