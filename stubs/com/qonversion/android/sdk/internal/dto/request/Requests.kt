// Stand-in for the Qonversion SDK's request bodies that its JSON adapters read and write (see Qonversion.kt).
// The mark lets Moshi find the generated adapter beside each class.
package com.qonversion.android.sdk.internal.dto.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventRequest(val userId: String, val eventName: String, val payload: Map<String, Any>)

@JsonClass(generateAdapter = true)
data class PropertiesRequest(val accessToken: String, val clientUid: String?, val properties: Map<String, String>)
