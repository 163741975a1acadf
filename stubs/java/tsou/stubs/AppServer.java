package tsou.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the app's server, which is not part of this project. It serves, from
 * stubs/data.json and stubs/upload/, on a free port of 127.0.0.1:
 * <ul>
 * <li>List_Json?chid&type&words&page&size: the channels under chid when it has any, else its items
 * (every channel's items of the type when chid is empty) whose titles hold words, one page;</li>
 * <li>User_Json?id: the user, or [] for an unknown id;</li>
 * <li>upload/NAME: the file.</li>
 * </ul>
 */
public class AppServer {
	private final File dir;
	private final JsonObject data;
	private final HttpServer server;

	public AppServer(File dir) throws IOException {
		this.dir = dir;
		try (Reader in = Files.newBufferedReader(new File(dir, "data.json").toPath())) {
			data = new Gson().fromJson(in, JsonObject.class);
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** The address to give the app's tsou.server setting. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		byte[] body;
		if (path.equals("/List_Json")) {
			body = list(query).toString().getBytes(StandardCharsets.UTF_8);
		} else if (path.equals("/User_Json")) {
			body = user(query.get("id")).getBytes(StandardCharsets.UTF_8);
		} else if (path.startsWith("/upload/") && new File(dir, path).isFile()) {
			body = Files.readAllBytes(new File(dir, path).toPath());
		} else {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private JsonArray list(Map<String, String> query) {
		String chid = query.getOrDefault("chid", ""), words = query.getOrDefault("words", "");
		JsonArray found = new JsonArray();
		for (JsonElement channel : data.getAsJsonArray("channels")) {
			if (channel.getAsJsonObject().get("parent").getAsString().equals(chid)) {
				found.add(channel);
			}
		}
		if (found.isEmpty()) {
			for (JsonElement channel : data.getAsJsonArray("channels")) {
				JsonObject c = channel.getAsJsonObject();
				String id = c.get("chid").getAsString();
				boolean wanted = chid.isEmpty() ? c.get("type").getAsString().equals(query.get("type"))
						: id.equals(chid);
				JsonArray items = data.getAsJsonObject("items").getAsJsonArray(id);
				for (int i = 0; wanted && items != null && i < items.size(); i++) {
					JsonObject item = items.get(i).getAsJsonObject();
					if (item.get("title").getAsString().contains(words)) {
						item.addProperty("chid", id);
						found.add(item);
					}
				}
			}
		}
		int size = Integer.parseInt(query.getOrDefault("size", "12"));
		int from = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * size;
		JsonArray page = new JsonArray();
		for (int i = from; i < Math.min(from + size, found.size()); i++) {
			page.add(found.get(i));
		}
		return page;
	}

	private String user(String id) {
		for (JsonElement user : data.getAsJsonArray("users")) {
			if (user.getAsJsonObject().get("id").getAsString().equals(id)) {
				return user.toString();
			}
		}
		return "[]";
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> query = new HashMap<String, String>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return query;
	}
}
