package com.cyvonex.aia.model.api

import com.cyvonex.aia.model.Message
import com.google.gson.annotations.SerializedName

/**
 * The body of POST v1/chat/completions.
 */
data class ChatCompletionRequest(
    @SerializedName("model") val model: String,
    @SerializedName("temperature") val temperature: Double,
    @SerializedName("top_p") val topP: Double = 1.0,
    @SerializedName("max_tokens") val maxTokens: Int,
    @SerializedName("messages") val messages: List<Message>
)
