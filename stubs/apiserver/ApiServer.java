/*
 * Stand-in for the app's HTTP API server, which cannot be had here. It runs on the JDK's
 * com.sun.net.httpserver on a loopback port, keeps its state in memory and answers in the
 * envelope the app reads: {"code":200,"msg":"...","data":...,"page":{...}}. Each area of the
 * app's API registers its endpoints from its own class (UserApi, LoanApi, MineApi, RepayApi,
 * CommonApi), which keeps what the app submits and answers from it.
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {

    public static final int SUCCESS = 200;
    public static final int BAD_REQUEST = 400;
    public static final int LOGIN_CONFLICT = 410;
    public static final int TOKEN_EXPIRED = 411;
    public static final int LOGIN_REQUIRED = 412;

    /** Answers one endpoint: returns the envelope's data or throws {@link ApiError}. */
    public interface Handler {
        Object handle(Request request);
    }

    /** A refusal in the app's error codes. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer whose envelope carries its own message in place of "成功". */
    public static class Answer {
        final String msg;
        final Object data;

        public Answer(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    /** A list answer with its page: the envelope gets {"data":{"list":[...]},"page":{...}}. */
    public static class Paged {
        final List<?> list;
        final Map<String, Object> page;

        public Paged(List<?> all, Request request) {
            int current = request.intParam("current", 1);
            int pageSize = request.intParam("pageSize", 10);
            int from = Math.min(all.size(), (current - 1) * pageSize);
            int to = Math.min(all.size(), from + pageSize);
            list = new ArrayList<>(all.subList(from, to));
            page = new LinkedHashMap<>();
            page.put("current", current);
            page.put("pageSize", pageSize);
            page.put("total", all.size());
            page.put("pages", (all.size() + pageSize - 1) / pageSize);
        }
    }

    /** One request: the query and form parameters, the headers, and the logged-in user. */
    public class Request {
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> headers;

        Request(String path, Map<String, String> params, Map<String, String> headers) {
            this.path = path;
            this.params = params;
            this.headers = headers;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String require(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(BAD_REQUEST, name + " 不能为空");
            }
            return value;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return def;
            }
        }

        public String token() {
            String token = params.get("token");
            if (token == null || token.isEmpty()) {
                token = headers.get("token");
            }
            return token;
        }

        /** The user whose token came with the request; else the dead token's code, or 412 (login required). */
        public User user() {
            String token = String.valueOf(token());
            Integer dead = deadTokens.get(token);
            User user = usersByToken.get(token);
            if (dead != null || user == null) {
                throw new ApiError(dead != null ? dead : LOGIN_REQUIRED, "请先登录");
            }
            return user;
        }
    }

    /** A registered user; each area keeps what it needs of the user in {@link #data}. */
    public static class User {
        public final String userId;
        public final String phone;
        public String password;
        public String token;
        public String refreshToken;
        public final Map<String, Object> data = new ConcurrentHashMap<>();

        public User(String userId, String phone) {
            this.userId = userId;
            this.phone = phone;
        }
    }

    public final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    public final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    /** Tokens that no longer serve, with their code: 410 replaced by a later login, 411 expired. */
    private final Map<String, Integer> deadTokens = new ConcurrentHashMap<>();
    /** The last SMS code made for each phone number; codes are not sent. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** What each area keeps apart from its users, by name. */
    public final Map<String, Object> store = new ConcurrentHashMap<>();

    private final Map<String, Handler> handlers = new HashMap<>();
    private final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer server;

    /** Starts a server with every area's endpoints on a free loopback port. */
    public static ApiServer start() throws IOException {
        ApiServer api = new ApiServer();
        api.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        api.server.createContext("/api/", api::serve);
        Areas.registerAll(api);
        api.server.start();
        return api;
    }

    /** Serves the path with the handler and returns the one it served with before, if any. */
    public Handler on(String path, Handler handler) {
        return handlers.put(path, handler);
    }

    /** The "host:port" the app's SharedInfo key input_url takes. */
    public String address() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The parameters of each request received on a path, oldest first. */
    public List<Map<String, String>> received(String path) {
        List<Map<String, String>> result = new ArrayList<>();
        synchronized (received) {
            for (Map<String, String> params : received) {
                if (path.equals(params.get("_path"))) {
                    result.add(params);
                }
            }
        }
        return result;
    }

    /** Makes, keeps and returns a new SMS code for the phone. */
    public String makeSmsCode(String phone) {
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        smsCodes.put(phone, code);
        return code;
    }

    public User newUser(String phone) {
        User user = new User(String.valueOf(10000 + usersByPhone.size() + 1), phone);
        usersByPhone.put(phone, user);
        return user;
    }

    /** Ages the user's token past its life, as time would: requests with it then answer 411. */
    public void expireToken(User user) {
        deadTokens.put(user.token, TOKEN_EXPIRED);
    }

    /** Gives the user a fresh token pair and returns it in the app's token shape. */
    public Map<String, Object> login(User user) {
        if (user.token != null) {
            usersByToken.remove(user.token);
            deadTokens.putIfAbsent(user.token, LOGIN_CONFLICT);
        }
        user.token = java.util.UUID.randomUUID().toString().replace("-", "");
        user.refreshToken = java.util.UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(user.token, user);
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("token", user.token);
        token.put("refreshToken", user.refreshToken);
        token.put("userId", user.userId);
        token.put("username", user.phone);
        return token;
    }

    /** An amount as the app shows it, with two decimals. */
    public static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /** A map of the given keys and values, in that order. */
    @SuppressWarnings("unchecked")
    public static <V> Map<String, V> map(Object... keyValue) {
        Map<String, V> map = new LinkedHashMap<>();
        for (int i = 0; i < keyValue.length; i += 2) {
            map.put((String) keyValue[i], (V) keyValue[i + 1]);
        }
        return map;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = readBody(exchange.getRequestBody());
        if (contentType != null && contentType.contains("json") && body.trim().startsWith("{")) {
            Map<?, ?> json = gson.fromJson(body, Map.class);
            for (Map.Entry<?, ?> entry : json.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
                    value = String.valueOf(((Double) value).longValue());
                }
                params.put(String.valueOf(entry.getKey()), value == null ? null : String.valueOf(value));
            }
        } else {
            parseForm(body, params);
        }
        Map<String, String> headers = new HashMap<>();
        for (String name : new String[]{"token", "signMsg"}) {
            String value = exchange.getRequestHeaders().getFirst(name);
            if (value != null) {
                headers.put(name, value);
            }
        }
        Map<String, String> logged = new LinkedHashMap<>(params);
        logged.put("_path", path);
        received.add(logged);

        Map<String, Object> envelope = new LinkedHashMap<>();
        Handler handler = handlers.get(path);
        int status = HttpURLConnection.HTTP_OK;
        if (handler == null) {
            status = HttpURLConnection.HTTP_NOT_FOUND;
            envelope.put("code", 404);
            envelope.put("msg", "no such endpoint: " + path);
        } else {
            try {
                Object data = handler.handle(new Request(path, params, headers));
                envelope.put("code", SUCCESS);
                String msg = "成功";
                if (data instanceof Answer) {
                    msg = ((Answer) data).msg;
                    data = ((Answer) data).data;
                }
                envelope.put("msg", msg);
                if (data instanceof Paged) {
                    Map<String, Object> listData = new LinkedHashMap<>();
                    listData.put("list", ((Paged) data).list);
                    envelope.put("data", listData);
                    envelope.put("page", ((Paged) data).page);
                } else {
                    envelope.put("data", data);
                }
            } catch (ApiError e) {
                envelope.put("code", e.code);
                envelope.put("msg", e.getMessage());
            }
        }
        Object data = envelope.get("data");
        // An image is answered as its bytes, not in the envelope.
        byte[] bytes = data instanceof byte[] ? (byte[]) data : gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", data instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }
}
