package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun OpenAiApi.askQuestion(question: String, callback: OpenAiApi.CompletionCallback) {
    // This is appended on the caller's thread before the request and kept if the request fails.
    // The stop sequences end the reply at the next turn marker.
    conversationHistory += "\n\nHuman: $question \nAI:"
    val prompt = conversationHistory
    CoroutineScope(Dispatchers.IO).launch {

        try {
            val response = completionService.complete(
                prompt = prompt,
                temperature = 0.9,
                maxTokens = 128,
                frequencyPenalty = 0.6,
                stop = listOf(" Human:", " AI:")
            )

            // The callback always runs on the main thread.
            withContext(Dispatchers.Main) {
                callback.onSuccess(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                callback.onError(e)
            }
        }
    }
}
