// Stand-in for the Qonversion SDK's request bodies that its JSON adapters read and write (see Qonversion.kt).
package com.qonversion.android.sdk.internal.dto.request

data class EventRequest(val userId: String, val eventName: String, val payload: Map<String, Any>)

data class PropertiesRequest(val accessToken: String, val clientUid: String?, val properties: Map<String, String>)
