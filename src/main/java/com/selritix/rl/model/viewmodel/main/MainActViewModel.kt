/*
 * Shows a guide toast until a first_init flag is stored in the activity's private preferences.
 * initGuideComponent must run first, because it loads those preferences; until then firstInit,
 * which writes the flag, does nothing.
 */
package com.selritix.rl.model.viewmodel.main

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import com.selritix.rl.R
import com.utils.library.viewmodel.BaseViewModel

class MainActViewModel : BaseViewModel() {

    private var prefs: SharedPreferences? = null

    fun initGuideComponent(activity: Activity) {
        prefs = activity.getPreferences(Context.MODE_PRIVATE)
        // A missing flag reads as false, so the toast shows on every start until firstInit has
        // run.
        if (!prefs!!.getBoolean("first_init", false)) {
            Toast.makeText(activity, R.string.guide_setting, Toast.LENGTH_LONG).show()
        }
    }

    fun firstInit() {
        prefs?.edit()?.putBoolean("first_init", true)?.apply()
    }
}
