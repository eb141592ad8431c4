// Stand-in for the Qonversion SDK's launch mode (see Qonversion.kt).
package com.qonversion.android.sdk.dto

enum class QLaunchMode { Analytics, SubscriptionManagement }
