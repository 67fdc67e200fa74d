// Stand-in for the ad SDK.
package com.shouhuclean.adsstatecommonshop.listener

import android.app.Activity

interface AdsLifecycleListener {
    fun onAdsLoaded()

    fun onAdsClosed()
}

interface AdSplashTarget {
    fun getMainActivityClass(): Class<out Activity>
}
