// Stand-in for the Qonversion SDK's data types (see Qonversion.kt).
package com.qonversion.android.sdk.dto

enum class QLaunchMode { Analytics, SubscriptionManagement }

class QUser(val qonversionId: String)

class QProduct(val qonversionID: String)

class QEntitlement(val id: String, val isActive: Boolean)

/**
 * The library's error also carries a code and an additional message; this one holds only a
 * description.
 */
class QonversionError(val description: String)
