// Stand-in for the maker's base library.
package com.utils.library.util

import android.content.Context
import androidx.core.content.ContextCompat

object ColorUtils {
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
