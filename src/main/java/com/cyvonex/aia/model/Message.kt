/*
 * Chat message whose role and content map to the JSON keys "role" and "content" through Gson.
 */
package com.cyvonex.aia.model

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("role") var role: String? = null,
    @SerializedName("content") var content: String? = null
) {
    // Compares role and content only
    override fun equals(other: Any?): Boolean {
        // Any object that is not a Message, null included, is unequal.
        if (other !is Message) return false
        if (role != other.role) return false
        if (content != other.content) return false
        return true
    }
}
