package cashserver;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the cash server's REST API, answering each GET from a JSON data file.
 * Paths: /LIST, /LIST/root (items with no parent), /PARENTS/KEY/LIST (items whose parent is KEY).
 */
public class CashServerStub {

    public static HttpServer start(int port, String dataFile) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        JsonNode data = mapper.readTree(new File(dataFile));
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String[] path = exchange.getRequestURI().getPath().substring(1).split("/");
            boolean root = path.length == 2 && path[1].equals("root");
            String list = path.length == 3 ? path[2] : path[0];
            if (data.has(list) && (path.length == 1 || root || path.length == 3 && data.has(path[0]))) {
                ArrayNode answer = mapper.createArrayNode();
                for (JsonNode item : data.get(list)) {
                    String parent = item.at(list.equals("labels") ? "/shopGroupLabel/name" : "/parentGroup").asText();
                    if (path.length == 1 || parent.equals(root ? "" : path[1])) {
                        answer.add(item);
                    }
                }
                byte[] body = mapper.writeValueAsBytes(answer);
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
    }
}
