// Stand-in for the Qonversion SDK's app lifecycle handler (see Qonversion.kt): it keeps whether the
// app is in the foreground.
package com.qonversion.android.sdk.internal

class AppLifecycleHandler {
    var isInForeground = false
        private set

    fun onMoveToForeground() {
        isInForeground = true
    }

    fun onMoveToBackground() {
        isInForeground = false
    }
}
