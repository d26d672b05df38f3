/*
 * Stand-in for the lottery draw feed at f.apiplus.net, which can't be reached here. It answers
 * GET /<code>-<n>.json with the newest n draws it holds for that code, as
 * {"rows":k,"code":"<code>","data":[{"expect","opencode","opentime"}, ...]}, newest first.
 * The draws come from a file read at start: one draw a line, tab separated:
 * code, issue number, numbers (comma separated), open time (yyyy-MM-dd HH:mm:ss).
 * Run: FeedServer <draws file> [port, default 80]; stubs/hosts points f.apiplus.net at 127.0.0.1.
 */
package feed;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedServer {
    private static final Pattern PATH = Pattern.compile("/([^/]+)-(\\d{1,9})\\.json");

    public static HttpServer start(Path drawsFile, int port) throws IOException {
        Map<String, List<Map<String, String>>> draws = new HashMap<>();
        for (String line : Files.readAllLines(drawsFile, StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (f.length < 4) {
                continue;
            }
            Map<String, String> draw = new LinkedHashMap<>();
            draw.put("expect", f[1]);
            draw.put("opencode", f[2]);
            draw.put("opentime", f[3]);
            draws.computeIfAbsent(f[0], k -> new ArrayList<>()).add(draw);
        }
        Comparator<Map<String, String>> byTime = Comparator.comparing(d -> d.get("opentime"));
        draws.values().forEach(list -> list.sort(byTime.reversed()));

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Matcher m = PATH.matcher(exchange.getRequestURI().getPath());
            int status = 404;
            byte[] body = new byte[0];
            if (m.matches()) {
                List<Map<String, String>> all = draws.getOrDefault(m.group(1), Collections.emptyList());
                List<Map<String, String>> newest = all.subList(0, Math.min(Integer.parseInt(m.group(2)), all.size()));
                Map<String, Object> out = new LinkedHashMap<>();
                out.put("rows", newest.size());
                out.put("code", m.group(1));
                out.put("data", newest);
                status = 200;
                body = new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 80;
        start(Paths.get(args[0]), port);
        System.out.println("feed on 127.0.0.1:" + port + ", draws from " + args[0]);
    }
}
