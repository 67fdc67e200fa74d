/*
 * Checks and requests notification-listener access for this app.
 */
package com.selritix.rl.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {

    /**
     * True when this package is among the packages currently granted listener access.
     */
    fun isListenerEnabled(context: Context) =
        NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

    /**
     * Turns the given component on without killing the app's process.
     */
    fun enableListener(context: Context, cls: Class<*>) = context.packageManager.setComponentEnabledSetting(
        ComponentName(context, cls), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

    /**
     * Opens the system listener-access settings only when access is missing; it neither waits for
     * nor checks the user's choice.
     */
    fun checkListenerState(context: Context) {
        if (!isListenerEnabled(context)) context.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
    }
}
