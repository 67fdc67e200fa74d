// Stand-in for the ad SDK: no splash ad, the splash hands over at once.
package com.shouhuclean.shohu.adstate

import android.app.Activity
import android.content.Intent
import com.shouhuclean.adsstatecommonshop.listener.AdSplashTarget

object GlobalAdsControl {
    fun onSplashCreated(splash: Activity) {
        splash.startActivity(Intent(splash, (splash as AdSplashTarget).getMainActivityClass()))
        splash.finish()
    }

    fun onMainCreated(activity: Activity) {}

    fun isBannerEnabled() = true
}
