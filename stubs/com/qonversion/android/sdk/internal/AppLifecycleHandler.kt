// Stand-in for the Qonversion SDK's app lifecycle handler (see Qonversion.kt): it keeps whether the
// app is in the foreground. androidx.lifecycle drives it through AppLifecycleHandler_LifecycleAdapter.
package com.qonversion.android.sdk.internal

import androidx.lifecycle.LifecycleObserver

class AppLifecycleHandler : LifecycleObserver {
    var isInForeground = false
        private set

    fun onMoveToForeground() {
        isInForeground = true
    }

    fun onMoveToBackground() {
        isInForeground = false
    }
}
