// Stand-in for the ad SDK: placeholder page addresses.
package com.shouhuclean.adsstatecommonshop.util

import android.content.Context

object SocialLinks {
    fun getAboutUrl(context: Context) = "https://example.com/about"

    fun getPrivacyQuestionUrl(context: Context) = "https://example.com/privacy"

    fun getCheckUpdateUrl(context: Context) = "https://example.com/update"
}
