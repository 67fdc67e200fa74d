/*
 * Declares a notification listener service that overrides no callbacks.
 */
package com.selritix.rl.service

import android.service.notification.NotificationListenerService

class NotificationCleanListener : NotificationListenerService()
