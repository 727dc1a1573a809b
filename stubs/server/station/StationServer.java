/*
 * Stand-in for the station's server, which can't be had: a small HTTP server on this machine that
 * stores parcels in delivery logs held in memory and answers as the module expects. It takes the
 * one token it was started with and answers retCode 401 to any other, and prints a line for each
 * parcel it stores. Start: StationServer <port> <token> (port 0 takes a free one).
 */
package station;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StationServer {
    private final HttpServer server;
    private final String token;
    private final Map<String, Map<String, Object>> logs = new HashMap<>();
    private final List<Map<String, String>> orders = new ArrayList<>();

    public StationServer(int port, String token) throws IOException {
        this.token = token;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws Exception {
        StationServer station = new StationServer(Integer.parseInt(args[0]), args[1]);
        System.out.println("station server on http://127.0.0.1:" + station.getPort() + "/");
        Thread.currentThread().join();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Every parcel stored so far, in order.
     */
    public synchronized List<Map<String, String>> orders() {
        return new ArrayList<>(orders);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] nameValue = pair.split("=", 2);
            form.put(nameValue[0], nameValue.length > 1 ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : "");
        }
        String logId = form.getOrDefault("delivery_log_id", "0");
        if (!token.equals(exchange.getRequestHeaders().getFirst("token"))) {
            answer.put("retCode", 401);
            answer.put("retDesc", "token refused");
        } else if (form.getOrDefault("mail_number", "").isEmpty()) {
            answer.put("retCode", 400);
            answer.put("retDesc", "mail_number missing");
        } else if (!logId.equals("0") && !logs.containsKey(logId)) {
            answer.put("retCode", 404);
            answer.put("retDesc", "no delivery log " + logId);
        } else {
            if (logId.equals("0")) {
                logId = String.valueOf(logs.size() + 1);
                Map<String, Object> log = new LinkedHashMap<>();
                log.put("delivery_log_id", logId);
                log.put("shop_id", form.get("shop_id"));
                log.put("express_id", form.get("express_id"));
                log.put("order_data", new ArrayList<Map<String, String>>());
                logs.put(logId, log);
            }
            Map<String, Object> log = logs.get(logId);
            Map<String, String> order = new LinkedHashMap<>();
            for (String name : new String[]{"mail_number", "collect_mobile", "shelves", "rownumber", "code", "tag_id"}) {
                order.put(name, form.get(name));
            }
            order.put("delivery_log_id", logId);
            @SuppressWarnings("unchecked")
            List<Map<String, String>> orderData = (List<Map<String, String>>) log.get("order_data");
            orderData.add(order);
            orders.add(order);
            System.out.println("stored parcel " + order);
            answer.put("retCode", 200);
            answer.put("retDesc", "ok");
            answer.put("retValue", log);
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
