// Stands in for the app's backend: POST /m/api/queryConfigByKey answers configs/<key>.json, GET /m/article/<file> serves article/.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class BackendServer {
    static final String NOT_FOUND = "{\"code\":404,\"msg\":\"未找到配置\",\"closeAd\":0,\"vacation\":0}";

    /** java stubs/server/backend/BackendServer.java PORT [DATA_DIR, default stubs/server] */
    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/server"));
        System.out.println("backend on http://127.0.0.1:" + server.getAddress().getPort() + "/m/");
    }

    /** Starts on port (0: any free port, see getAddress().getPort()) with data from dir. */
    public static HttpServer start(int port, Path dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/m/api/queryConfigByKey", ex -> {
            String key = "";
            for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (pair.startsWith("key=")) key = URLDecoder.decode(pair.substring(4), "UTF-8");
            }
            Path file = dir.resolve("configs").resolve(key + ".json");
            boolean found = key.matches("[\\w.-]+") && Files.isRegularFile(file);
            send(ex, 200, "application/json; charset=utf-8", found ? Files.readAllBytes(file) : NOT_FOUND.getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/m/article/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/m/article/".length());
            Path file = dir.resolve("article").resolve(name);
            if (name.matches("[\\w-]+\\.(html|png)") && Files.isRegularFile(file)) {
                send(ex, 200, name.endsWith(".png") ? "image/png" : "text/html; charset=utf-8", Files.readAllBytes(file));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
