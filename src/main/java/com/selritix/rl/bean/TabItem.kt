/*
 * Bundles a tab's title and two icon resource ids with one fragment; createFragment returns that
 * same fragment on every call.
 */
package com.selritix.rl.bean

import androidx.fragment.app.Fragment

class TabItem(private val title: Int, private val selectedIcon: Int, private val normalIcon: Int, private val fragment: Fragment) {
    fun getTitle() = title

    fun getSelectedIcon() = selectedIcon

    fun getNormalIcon() = normalIcon

    fun createFragment() = fragment
}
