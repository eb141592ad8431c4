/*
 * Runs OpenAI completion and chat requests in coroutines on the IO dispatcher and hands each
 * result back through one of two callback interfaces on the main dispatcher. createInstagramPost
 * builds a chat request from the caller's message list and sends it through chatService, recording
 * failures to Crashlytics before calling onError. getNames and sendChatMessage pass this instance
 * to separate continuation objects that run as the coroutine body. Each call creates its own
 * CoroutineScope and keeps no reference to the launched job.
 */
package app.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.service.ChatService
import app.service.CompletionService
import com.cyvonex.aia.model.Message
import com.cyvonex.aia.model.api.ChatCompletionRequest
import com.cyvonex.aia.model.api.ChatCompletionResponse
import com.cyvonex.aia.model.api.CompletionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Prompt strings are mutable shared state: askQuestion appends to conversationHistory, so one
 * instance accumulates the dialogue across calls; the other prompts are only read.
 */
class OpenAiApi {

    val completionService =
        CompletionService()

    val chatService =
        ChatService()

    var conversationHistory = "The following is a conversation with an AI assistant. The assistant is helpful, creative, clever, and very friendly."
    /**
     * createInterviewQuestions joins the job text straight onto this string, so any space between
     * them must come from the job string.
     */
    var interviewPrompt = "Create a list of 8 questions for my interview for"
    var productNamePrompt = "Product description: A home milkshake maker \n Seed words: fast, healthy, compact \n Product names: HomeShaker, Fit Shaker, QuickShake, Shake Maker \n "

    fun createInstagramPost(conversation: ArrayList<Message>, callback: InstagramCallback) {
        CoroutineScope(Dispatchers.IO).launch {

            try {

                // The caller's list goes in unchanged as the whole chat context, and maxTokens 256
                // caps the length of the reply.
                val request = ChatCompletionRequest(
                    model = "gpt-3.5-turbo",
                    temperature = 0.7,
                    topP = 1.0,
                    maxTokens = 256,
                    messages = conversation
                )

                val response = chatService.openAiChatService.send(
                    "application/json",
                    request
                )

                // The raw Retrofit Response is passed on, so a non-2xx HTTP status reaches
                // onSuccess and the callback must check it; only thrown exceptions reach onError.
                withContext(Dispatchers.Main) {
                    callback.onSuccess(response)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {

                    // Only the message text is wrapped in a new Throwable, so the report loses the
                    // original exception type and stack trace.
                    FirebaseCrashlytics.getInstance().recordException(Throwable(e.message.toString()))

                    callback.onError(e)
                }
            }
        }
    }

    /** Runs GenerateNameContinuation on the IO dispatcher; the result reaches the callback on the main thread. */
    fun getNames(prompt: String, callback: CompletionCallback) {
        CoroutineScope(Dispatchers.IO).launch(block = GenerateNameContinuation(this, prompt, callback))
    }

    /** Runs SendChatMessageContinuation on the IO dispatcher; the result reaches the callback on the main thread. */
    fun sendChatMessage(messages: ArrayList<Message>, callback: InstagramCallback) {
        CoroutineScope(Dispatchers.IO).launch(block = SendChatMessageContinuation(this, messages, callback))
    }

    interface CompletionCallback {
        fun onSuccess(response: Response<CompletionResponse>)
        fun onError(e: Exception)
    }

    interface InstagramCallback {
        fun onSuccess(response: Response<ChatCompletionResponse>)
        fun onError(e: Exception)
    }
}
