package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun OpenAiApi.createInterviewQuestions(job: String, callback: OpenAiApi.CompletionCallback) {
    CoroutineScope(Dispatchers.IO).launch {

        // The job is added to a copy of the shared prompt, so each call asks about its own job
        // only.
        val prompt = interviewPrompt + job

        try {
            val response = completionService.complete(
                prompt = prompt,
                temperature = 0.5,
                maxTokens = 128,
                frequencyPenalty = 0.0,
                stop = listOf(" Human:", " AI:")
            )

            // Both outcomes are delivered on the main thread.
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
