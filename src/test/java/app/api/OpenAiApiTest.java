/*
 * Runs the OpenAI jobs against a server started before each test with port 0 and key test-key; the
 * properties are cleared afterwards, so tests share no server or settings. Result records the
 * response or error that reached the callback and whether it ran on the main looper. await idles
 * the main looper until the callback has run, since under Robolectric's paused looper tasks posted
 * there wait until idled. text adds that the response succeeded and returns its text.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.service.OpenAiStandInServer;
import com.cyvonex.aia.model.Message;
import com.cyvonex.aia.model.api.ChatCompletionResponse;
import com.cyvonex.aia.model.api.CompletionResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Response;

/** The OpenAI jobs as the screens start them, against the stand-in endpoint on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class OpenAiApiTest {

    private static final String KEY = "test-key";
    private OpenAiStandInServer server;

    @Before
    public void startServer() throws Exception {
        server = OpenAiStandInServer.start(0, KEY);
        System.setProperty("openai.base.url", server.baseUrl());
        System.setProperty("openai.api.key", KEY);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("openai.base.url");
        System.clearProperty("openai.api.key");
    }

    @Test
    public void askQuestionAnswersAndResendsTheGrowingConversation() {
        OpenAiApi api = new OpenAiApi();
        Result<CompletionResponse> first = new Result<>();
        // Each call gets the server's echo of its own turn, while the prompt sent keeps growing:
        // the last request ends with both turns, What is tea? and then And coffee?, each as
        // Human:, the text, a space, a newline and AI:.
        AskQuestionJobKt.askQuestion(api, "What is tea?", first);
        assertEquals("Echo: Human: What is tea?", text(first));
        Result<CompletionResponse> second = new Result<>();
        AskQuestionJobKt.askQuestion(api, "And coffee?", second);
        assertEquals("Echo: Human: And coffee?", text(second));
        // lastRequest is the JSON body of the second call.
        String prompt = server.lastRequest().get("prompt").getAsString();
        assertTrue(prompt, prompt.startsWith("The following is a conversation with an AI assistant."));
        assertTrue(prompt, prompt.endsWith("\n\nHuman: What is tea? \nAI:\n\nHuman: And coffee? \nAI:"));
    }

    @Test
    public void interviewQuestionsAskAboutTheLatestJobOnly() {
        OpenAiApi api = new OpenAiApi();
        Result<CompletionResponse> first = new Result<>();
        // Unlike askQuestion, the second request carries only the latest job: the fixed sentence
        // followed by the argument, whose leading space supplies the space before a cook.
        CreateInterviewQuestionsJobKt.createInterviewQuestions(api, " a pilot", first);
        text(first);
        Result<CompletionResponse> second = new Result<>();
        CreateInterviewQuestionsJobKt.createInterviewQuestions(api, " a cook", second);
        text(second);
        assertEquals("Create a list of 8 questions for my interview for a cook", server.lastRequest().get("prompt").getAsString());
    }

    @Test
    public void aRefusedConnectionReachesOnErrorOnTheMainThread() {
        // With the server stopped the connection is refused, so the job has to report through
        // onError, still on the main thread, with no response.
        server.stop();
        Result<ChatCompletionResponse> result = new Result<>();
        new OpenAiApi().createInstagramPost(conversation("Write a post about tea"), result);
        await(result);
        assertNull(result.response);
        assertNotNull(result.error);
        assertTrue(result.onMainThread);
    }

    private static ArrayList<Message> conversation(String userText) {
        return new ArrayList<>(Arrays.asList(new Message("system", "You are a helpful assistant."), new Message("user", userText)));
    }

    private static String text(Result<CompletionResponse> result) {
        await(result);
        assertTrue(result.onMainThread);
        // The recorded error becomes the assert message, so a failed call shows its cause.
        assertTrue(String.valueOf(result.error), result.response != null && result.response.isSuccessful());
        return result.response.body().getText();
    }

    private static void await(Result<?> result) {
        // Allows up to 10 s, idling the main looper every 10 ms so posted callbacks run; if the
        // callback never runs, the assert fails instead of the test hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (!result.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("callback did not run", result.done);
    }

    /** Records what reached the callback and whether it ran on the main thread. */
    private static final class Result<T> implements OpenAiApi.CompletionCallback, OpenAiApi.InstagramCallback {
        volatile boolean done;
        boolean onMainThread;
        Response<T> response;
        Exception error;

        @SuppressWarnings("unchecked")
        @Override
        public void onSuccess(Response response) {
            this.response = response;
            finish();
        }

        @Override
        public void onError(Exception e) {
            error = e;
            finish();
        }

        private void finish() {
            // Set before done, so once await sees done the thread flag is already in place.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }
    }
}
