// Stand-in for the ad SDK: no ad network, a banner is a plain placeholder.
package com.shouhuclean.adsstateshop.temp

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView

interface AdLoadCallback {
    fun onFailed(errorCode: String)
}

class AdLoader {
    private var container: ViewGroup? = null

    fun loadBanner(activity: Activity, scene: String, adId: String, container: ViewGroup, callback: AdLoadCallback, extra: Any?) {
        if (adId.isBlank()) return callback.onFailed("no ad id")
        this.container = container
        container.addView(TextView(activity).apply { text = "AD"; setBackgroundColor(Color.LTGRAY) })
    }

    fun destroy() = container?.removeAllViews()
}

object AdIdProvider { fun getBannerId() = "banner" }

object AdConfigProvider { fun getConfig() = true }

object AdConsentChecker { fun isAllowed(config: Boolean) = config }

object AdBackHandler { fun onBackPressed(activity: Activity) = activity.finish() }

object AdInitializer { fun init(activity: Activity) {} }
