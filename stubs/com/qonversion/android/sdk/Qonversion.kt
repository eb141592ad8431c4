// Stand-in for the Qonversion billing SDK (com.qonversion.android.sdk), which no registry serves.
// Billing is not rebuilt: this keeps a user id made at initialize and answers unpaid.
package com.qonversion.android.sdk

import android.content.Context
import com.qonversion.android.sdk.dto.QLaunchMode
import java.util.UUID

class Qonversion private constructor(val config: QonversionConfig) {

    /** The anonymous user id made when the SDK is initialized. */
    val userId: String = "QON_" + UUID.randomUUID().toString().replace("-", "")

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
