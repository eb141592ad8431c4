// Stand-in for the OpenAI HTTP endpoint (POST v1/completions and v1/chat/completions), which cannot be
// reached here. A language model is not rebuilt: a completion echoes the prompt's last line and a chat
// completion echoes the last user message, in the API's JSON shapes. It listens on 127.0.0.1 only.
package app.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class OpenAiStandInServer {

    private final HttpServer server;
    private final String apiKey;
    private volatile JsonObject lastRequest;

    private OpenAiStandInServer(HttpServer server, String apiKey) {
        this.server = server;
        this.apiKey = apiKey;
    }

    /** Starts a server on 127.0.0.1 (port 0 picks a free one) that accepts only "Authorization: Bearer apiKey". */
    public static OpenAiStandInServer start(int port, String apiKey) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        OpenAiStandInServer standIn = new OpenAiStandInServer(http, apiKey);
        http.createContext("/v1/completions", exchange -> standIn.handle(exchange, false));
        http.createContext("/v1/chat/completions", exchange -> standIn.handle(exchange, true));
        http.start();
        return standIn;
    }

    /** The base URL to set as openai.base.url, e.g. "http://127.0.0.1:41234/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The body of the last request that passed the key check, or null. */
    public JsonObject lastRequest() {
        return lastRequest;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange, boolean chat) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, error("Only POST is served"));
                return;
            }
            if (!("Bearer " + apiKey).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                reply(exchange, 401, error("Incorrect or missing API key"));
                return;
            }
            JsonObject request;
            String text;
            try {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                request = JsonParser.parseString(body).getAsJsonObject();
                text = chat ? lastUserMessage(request.getAsJsonArray("messages")) : lastLine(request.get("prompt").getAsString());
            } catch (RuntimeException e) {
                reply(exchange, 400, error("Unreadable request body: " + e));
                return;
            }
            lastRequest = request;
            reply(exchange, 200, answer(request, chat, "Echo: " + text));
        } finally {
            exchange.close();
        }
    }

    // The prompt's last line with text, without the "AI:" cue that ends a conversation prompt.
    private static String lastLine(String prompt) {
        String rest = prompt.strip();
        if (rest.endsWith("AI:")) {
            rest = rest.substring(0, rest.length() - 3).strip();
        }
        return rest.substring(rest.lastIndexOf('\n') + 1).strip();
    }

    private static String lastUserMessage(JsonArray messages) {
        String content = null;
        for (JsonElement message : messages) {
            JsonObject object = message.getAsJsonObject();
            if ("user".equals(object.get("role").getAsString())) {
                content = object.get("content").getAsString();
            }
        }
        if (content == null) {
            throw new IllegalArgumentException("no user message");
        }
        return content;
    }

    /**
     * The OpenAI API's completion responses also carry id, created and usage fields; this answer
     * holds only object, model and choices, with model copied from the request.
     */
    private static JsonObject answer(JsonObject request, boolean chat, String text) {
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        if (chat) {
            JsonObject message = new JsonObject();
            message.addProperty("role", "assistant");
            message.addProperty("content", text);
            choice.add("message", message);
        } else {
            choice.addProperty("text", text);
        }
        choice.addProperty("finish_reason", "stop");
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject answer = new JsonObject();
        answer.addProperty("object", chat ? "chat.completion" : "text_completion");
        answer.add("model", request.get("model"));
        answer.add("choices", choices);
        return answer;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", "invalid_request_error");
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }

    private static void reply(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
