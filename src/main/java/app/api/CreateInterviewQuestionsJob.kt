package app.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun OpenAiApi.createInterviewQuestions(job: String, callback: OpenAiApi.CompletionCallback) {
    CoroutineScope(Dispatchers.IO).launch {

        // The job is appended to the shared prompt itself, so each call extends the text left by
        // earlier calls.
        interviewPrompt += job

        try {
            val response = completionService.complete(
                prompt = interviewPrompt,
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
