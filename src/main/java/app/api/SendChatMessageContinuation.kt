/*
 * Runs a chat completion request in the caller's context, then passes either the Retrofit response
 * or the caught exception to an InstagramCallback through one of two nested blocks run with
 * withContext on Dispatchers.Main. The nested blocks hold only the callback and the result.
 */
package app.api

import com.cyvonex.aia.model.Message
import com.cyvonex.aia.model.api.ChatCompletionRequest
import com.cyvonex.aia.model.api.ChatCompletionResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

// Coroutine block that sends the chat messages and reports the result on the main thread
class SendChatMessageContinuation(
    private val api: OpenAiApi,
    private val messages: ArrayList<Message>,
    private val callback: OpenAiApi.InstagramCallback,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A non-successful HTTP status returns a Response rather than throwing, so it still
            // reaches onSuccess; only exceptions from the call itself take the failure path.
            val response = api.chatService.openAiChatService.send(
                "application/json",
                ChatCompletionRequest("gpt-3.5-turbo", 0.7, maxTokens = 384, messages = messages)
            )
            withContext(Dispatchers.Main, SendChatMessageSuccess(callback, response))
        } catch (e: Exception) {
            withContext(Dispatchers.Main, SendChatMessageFailure(e, callback))
        }
    }

    class SendChatMessageSuccess(
        private val callback: OpenAiApi.InstagramCallback,
        private val response: Response<ChatCompletionResponse>,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            callback.onSuccess(response)
        }
    }

    class SendChatMessageFailure(
        private val exception: Exception,
        private val callback: OpenAiApi.InstagramCallback,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Record the failure before notifying the callback
            FirebaseCrashlytics.getInstance().recordException(Throwable(exception.message.toString()))
            callback.onError(exception)
        }
    }
}
