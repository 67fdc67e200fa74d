// Stand-in for the ad SDK.
package com.shouhuclean.adsstateshop.state

object AdStateHolder {
    fun getDefaultState() = "default"

    fun getShownState() = "shown"

    fun shouldShow(state: String?) = state != getShownState()
}
