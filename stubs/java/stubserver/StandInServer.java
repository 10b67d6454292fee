/*
 * Stand-in for the app's server (AppConstants.BASE_URL), which cannot be reached from here. It
 * serves the calls of app.api.ApiService on this machine: request and response bodies are JSON
 * encrypted with AES and sent as Base64 text, as app.di2.NetworkModule's interceptors do; every
 * answer is the envelope {code, msg, data} with the result codes the app handles (0 success,
 * 1000-1003 for what it cannot serve); roles and tools come from stubserver/data.json; chat and tool
 * answers are computed from each request. The role and tool icons are drawn here as plain PNGs.
 * The app is pointed at it with -Dapp.server.url=http://localhost:<port>.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class StandInServer {

    /** The same transformation, key and IV as app.di2.NetworkModule. */
    static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    static final byte[] AES_KEY = "p7Rk2vX9qL4mZ8sT".getBytes(StandardCharsets.UTF_8);
    static final byte[] AES_IV = "3fH6bN1wJ5cY0dQe".getBytes(StandardCharsets.UTF_8);

    /** AppConstants.RESULT_CODE_SUCCESS and RESULT_CODE_1000 to RESULT_CODE_1003. */
    static final int SUCCESS = 0;
    static final int BAD_REQUEST = 1000;
    static final int UNKNOWN_ITEM = 1001;
    static final int CONVERSATION_TOO_LONG = 1002;
    static final int QUESTION_REJECTED = 1003;

    /** A conversation of more messages than this is not continued (the app starts a new session). */
    static final int MAX_MESSAGES = 20;
    static final int MAX_QUESTION_LENGTH = 500;

    static final int DEFAULT_PORT = 8989;

    private StandInServer() {
    }

    /** Starts the server on localhost; port 0 takes a free port. Returns the bound port. */
    public static int start(int port) throws IOException {
        JsonObject data;
        try (InputStream in = StandInServer.class.getResourceAsStream("/stubserver/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        JsonArray roles = data.getAsJsonArray("roles");
        JsonArray tools = data.getAsJsonArray("tools");

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/chat/roles", exchange -> respond(exchange,
                ok(listing(exchange, "chat_consultant_sys_data", roles))));
        server.createContext("/chat/completions", exchange -> respond(exchange, chat(readBody(exchange), roles)));
        server.createContext("/creative/tools", exchange -> respond(exchange,
                ok(listing(exchange, "creative_data", tools))));
        server.createContext("/creative/answer", exchange -> respond(exchange, toolAnswer(readBody(exchange), tools)));
        server.createContext("/icons/", StandInServer::icon);
        server.start();
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Stand-in server on http://localhost:" + port
                + " (start the app with -Dapp.server.url=http://localhost:" + port + ")");
    }

    /** ChatResult / CreativeResult: the icons' base address and the items. */
    static JsonObject listing(HttpExchange exchange, String name, JsonArray items) {
        JsonObject result = new JsonObject();
        result.addProperty("pic_url", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/icons/");
        result.add(name, items);
        return result;
    }

    /**
     * ChatRequest {id, messages}: the answer to the last message (the user's question), built from
     * the role, the question and the conversation so far.
     */
    static JsonObject chat(JsonObject request, JsonArray roles) {
        if (request == null || !request.has("messages")) {
            return error(BAD_REQUEST, "The question could not be read.");
        }
        JsonObject role = find(roles, request.get("id"));
        if (role == null) {
            return error(UNKNOWN_ITEM, "This role is not available.");
        }
        JsonArray messages = request.getAsJsonArray("messages");
        if (messages.size() > MAX_MESSAGES) {
            return error(CONVERSATION_TOO_LONG, "This conversation is long enough. Your next question starts a new one.");
        }
        String question = null;
        String previous = null;
        int questions = 0;
        for (JsonElement element : messages) {
            JsonObject message = element.getAsJsonObject();
            if ("user".equals(string(message, "role"))) {
                questions++;
                previous = question;
                question = string(message, "content");
            }
        }
        if (question == null || question.trim().isEmpty()) {
            return error(BAD_REQUEST, "There is no question to answer.");
        }
        if (question.length() > MAX_QUESTION_LENGTH) {
            return error(QUESTION_REJECTED, "The question has " + question.length()
                    + " characters; at most " + MAX_QUESTION_LENGTH + " can be answered.");
        }
        StringBuilder answer = new StringBuilder(string(role, "name")).append(" here. You asked \"")
                .append(question.trim()).append("\" (").append(question.trim().split("\\s+").length)
                .append(" words, ").append(question.length()).append(" characters).");
        if (previous != null) {
            answer.append(" Before that you asked \"").append(previous.trim()).append("\".");
        }
        answer.append(" This is question ").append(questions).append(" of our conversation, which has ")
                .append(messages.size()).append(" messages so far.");
        return ok(completion(answer.toString()));
    }

    /**
     * {id, completions_len, prompt}: the tool's text on the prompt, cut to completions_len
     * characters.
     */
    static JsonObject toolAnswer(JsonObject request, JsonArray tools) {
        if (request == null) {
            return error(BAD_REQUEST, "The request could not be read.");
        }
        JsonObject tool = find(tools, request.get("id"));
        if (tool == null) {
            return error(UNKNOWN_ITEM, "This tool is not available.");
        }
        String prompt = string(request, "prompt");
        int limit = request.has("completions_len") ? request.get("completions_len").getAsInt() : 0;
        if (prompt == null || prompt.trim().isEmpty()) {
            return error(BAD_REQUEST, "The description is empty.");
        }
        if (limit < 1 || limit > tool.get("completions_len").getAsInt()) {
            return error(BAD_REQUEST, "The character limit must be between 1 and "
                    + tool.get("completions_len").getAsInt() + ".");
        }
        // A title line, then one line per turn of the prompt's words (line i starts at word i).
        String[] words = prompt.trim().split("\\s+");
        StringBuilder text = new StringBuilder(string(tool, "name")).append(" on \"").append(prompt.trim()).append('"');
        for (int i = 0; text.length() < limit; i++) {
            text.append('\n');
            for (int j = 0; j < words.length; j++) {
                text.append(j == 0 ? "" : " ").append(words[(i + j) % words.length]);
            }
            text.append('.');
        }
        return ok(completion(text.substring(0, limit)));
    }

    /** ChatCompletion with one assistant message. */
    static JsonObject completion(String content) {
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", content);
        JsonArray choices = new JsonArray();
        choices.add(message);
        JsonObject completion = new JsonObject();
        completion.add("chat_completion_choices", choices);
        return completion;
    }

    static JsonObject find(JsonArray items, JsonElement id) {
        if (id == null || id.isJsonNull()) {
            return null;
        }
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    static JsonObject ok(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", SUCCESS);
        envelope.addProperty("msg", "ok");
        envelope.add("data", data);
        return envelope;
    }

    static JsonObject error(int code, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", message);
        return envelope;
    }

    /** The decrypted JSON body, or null when it is missing or cannot be decrypted and read. */
    static JsonObject readBody(HttpExchange exchange) throws IOException {
        String encoded = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        try {
            Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"), new IvParameterSpec(AES_IV));
            String json = new String(cipher.doFinal(Base64.getDecoder().decode(encoded)), StandardCharsets.UTF_8);
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    static void respond(HttpExchange exchange, JsonObject envelope) throws IOException {
        byte[] body;
        try {
            Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"), new IvParameterSpec(AES_IV));
            body = Base64.getEncoder().encode(cipher.doFinal(envelope.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        send(exchange, body);
    }

    /** /icons/NAME.png: a disc in a colour taken from the name. */
    static void icon(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/icons/".length());
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        graphics.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.55f, 0.9f));
        graphics.fillOval(4, 4, 88, 88);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        send(exchange, png.toByteArray());
    }

    static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
