/*
 * Gson fills choices from the reply; content walks it null-safely, so a missing or empty choices
 * list, or a first choice without a message, yields null rather than throwing.
 */
package com.cyvonex.aia.model.api

import com.cyvonex.aia.model.Message
import com.google.gson.annotations.SerializedName

/**
 * The reply of POST v1/chat/completions; content is the first choice's message content.
 */
class ChatCompletionResponse(
    @SerializedName("choices") private val choices: List<Choice>? = null
) {
    val content: String?
        get() = choices?.firstOrNull()?.message?.content

    class Choice(@SerializedName("message") val message: Message? = null)
}
