// Stand-in for the Qonversion billing SDK (com.qonversion.android.sdk), which no registry serves.
// Billing is not rebuilt: the stand-in keeps a user id made at initialize, lists the weekly and
// monthly subscription products, refuses every purchase and reports no active entitlement. Only a
// test's own call to grantEntitlementForTests gives one. Callbacks arrive on the main looper.
package com.qonversion.android.sdk

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.qonversion.android.sdk.dto.QEntitlement
import com.qonversion.android.sdk.dto.QLaunchMode
import com.qonversion.android.sdk.dto.QProduct
import com.qonversion.android.sdk.dto.QUser
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.listeners.QonversionEntitlementsCallback
import com.qonversion.android.sdk.listeners.QonversionProductsCallback
import com.qonversion.android.sdk.listeners.QonversionUserCallback
import java.util.UUID

class Qonversion private constructor(val config: QonversionConfig) {

    /**
     * Each instance draws a new random id and the project key is never used, while the library
     * authenticates with that key and keeps its user id stored across launches.
     */
    private val user = QUser("QON_" + UUID.randomUUID().toString().replace("-", ""))
    private val granted = LinkedHashMap<String, QEntitlement>()
    private val main = Handler(Looper.getMainLooper())

    fun userInfo(callback: QonversionUserCallback) {
        main.post { callback.onSuccess(user) }
    }

    fun products(callback: QonversionProductsCallback) {
        val products = listOf("weekly_subscription", "monthly_subscription").associateWith { QProduct(it) }
        main.post { callback.onSuccess(products) }
    }

    fun purchase(context: Activity, product: QProduct, callback: QonversionEntitlementsCallback) {
        main.post { callback.onError(QonversionError("Purchase of ${product.qonversionID} refused: billing is not available")) }
    }

    fun checkEntitlements(callback: QonversionEntitlementsCallback) {
        val entitlements = LinkedHashMap(granted)
        main.post { callback.onSuccess(entitlements) }
    }

    /** For tests only: makes checkEntitlements report an active entitlement with this id. */
    fun grantEntitlementForTests(id: String) {
        granted[id] = QEntitlement(id, true)
    }

    companion object {
        private var instance: Qonversion? = null

        @JvmStatic
        fun initialize(config: QonversionConfig): Qonversion = Qonversion(config).also { instance = it }

        @JvmStatic
        val sharedInstance: Qonversion
            get() = instance ?: throw IllegalStateException("Qonversion has not been initialized")
    }
}

class QonversionConfig(val context: Context, val projectKey: String, val launchMode: QLaunchMode) {
    class Builder(private val context: Context, private val projectKey: String, private val launchMode: QLaunchMode) {
        fun build() = QonversionConfig(context.applicationContext, projectKey, launchMode)
    }
}
