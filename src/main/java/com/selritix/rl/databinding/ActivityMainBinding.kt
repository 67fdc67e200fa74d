// What Android's view-binding generator makes of activity_main.xml; no generator runs in this build.
package com.selritix.rl.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.*
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.selritix.rl.R

/**
 * Wraps an inflated layout whose root must be a DrawerLayout; the private constructor leaves
 * inflate as the only way to build one.
 */
class ActivityMainBinding private constructor(private val rootView: DrawerLayout) : ViewBinding {
    /**
     * The content and nav_drawer sub-bindings look up their views once, here at construction, so
     * every id they use must already exist in the inflated tree.
     */
    val content = LayoutMainContentBinding(rootView.findViewById(R.id.content))
    /**
     * Same object as the root, exposed under its own name.
     */
    val drawerLayout = rootView
    val navDrawer = LayoutNavDrawerBinding(rootView.findViewById(R.id.nav_drawer))

    override fun getRoot() = rootView

    companion object {
        /**
         * Inflates with no parent, so the root's own layout parameters from the XML are not
         * applied; a root of any other type fails the cast.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActivityMainBinding(inflater.inflate(R.layout.activity_main, null) as DrawerLayout)
    }
}

/**
 * Binds the main content area found under the content id; getRoot returns that subview, not the
 * DrawerLayout.
 */
class LayoutMainContentBinding(private val rootView: View) : ViewBinding {
    val adContainer: FrameLayout = rootView.findViewById(R.id.ad_container)
    val ivAdClose: ImageView = rootView.findViewById(R.id.iv_ad_close)
    val ivSetting: ImageView = rootView.findViewById(R.id.iv_setting)
    val tabLayout: TabLayout = rootView.findViewById(R.id.tab_layout)
    val tvShowType: TextView = rootView.findViewById(R.id.tv_show_type)
    val viewPager: ViewPager = rootView.findViewById(R.id.view_pager)

    override fun getRoot() = rootView
}

/**
 * Binds the drawer panel's five clickable rows, looked up under the nav_drawer view.
 */
class LayoutNavDrawerBinding(private val rootView: View) : ViewBinding {
    val llAbout: LinearLayout = rootView.findViewById(R.id.ll_about)
    val llCheckUpdate: LinearLayout = rootView.findViewById(R.id.ll_check_update)
    val llFeedback: LinearLayout = rootView.findViewById(R.id.ll_feedback)
    val llPrivacyQuestion: LinearLayout = rootView.findViewById(R.id.ll_privacy_question)
    val llPrivacySetting: LinearLayout = rootView.findViewById(R.id.ll_privacy_setting)

    override fun getRoot() = rootView
}
