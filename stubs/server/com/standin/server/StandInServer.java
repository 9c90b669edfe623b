/*
 * Stand-in for the app's JSON server (every http://www.*.example address the app names; the
 * hosts file stubs/hosts maps them to 127.0.0.1). It listens on 127.0.0.1:80, keeps its rows in a
 * fresh in-memory H2 database, answers the generic /jf/platform/api/eos_* endpoints, the upload and
 * the /jf/app/... endpoints (AppApi), serves stored files under /files/, and starts the SMS gateway
 * stand-in (SmsGateway). Host names are ignored: every name gets the same routes. start() is the
 * entry for the tests and the app start; main() runs it alone.
 */
package com.standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StandInServer {

	/** One request: its parsed body, query parameters, the session's user ids (or null), host. */
	static final class Req {
		Json.Obj body;
		final Map<String, String> query = new HashMap<>();
		String user;
		String host;
		String raw;

		String arg(String key) {
			return body.trimmed(key);
		}
	}

	static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();
	private static Query db;
	private static Path files;

	private StandInServer() {}

	/**
	 * Where start() leaves {Connection, Path files, List sms, List mails}: in the system properties, as the
	 * JVM's one store that every class loader sees (Robolectric loads this class anew per sandbox).
	 */
	private static final String HELD = "standin.server";

	/** The address to listen on: the one the hosts file gives the app's host names (127.0.0.1). */
	static final String HOST = System.getProperty("standin.host", "127.0.0.1");

	/** Starts the server once per JVM, on a fresh in-memory database; the map's cloud search reads it (CloudTable). */
	public static void start() {
		com.amap.api.services.cloud.CloudSearch.setSource(new CloudTable());
		synchronized (System.getProperties()) {
			if (System.getProperties().get(HELD) != null) return;
			try {
				// the driver itself, not DriverManager, which refuses drivers of another class loader
				Connection c = new org.h2.Driver().connect("jdbc:h2:mem:standin;MODE=MySQL;DATABASE_TO_LOWER=TRUE;DB_CLOSE_DELAY=-1", new java.util.Properties());
				Schema.create(c);
				files = Files.createTempDirectory("standin-files");
				db = new Query(c, files);
				HttpServer http = HttpServer.create(new InetSocketAddress(HOST, 80), 50);
				http.createContext("/", StandInServer::handle);
				http.setExecutor(Executors.newCachedThreadPool(r -> {
					Thread t = new Thread(r, "standin-http");
					t.setDaemon(true);
					return t;
				}));
				http.start();
				startFileServer();
				SmsGateway.start();
				System.getProperties().put(HELD, new Object[] {c, files, SmsGateway.SENT, AppApi.MAILS});
			} catch (Exception e) {
				throw new IllegalStateException("server stand-in failed to start", e);
			}
		}
	}

	private static Object held(int i) {
		start();
		return ((Object[]) System.getProperties().get(HELD))[i];
	}

	/** The database, for tests that check what the server stored. */
	public static Connection connection() {
		return (Connection) held(0);
	}

	/** The folder that holds uploads and pages, served under /files/. */
	public static Path files() {
		return (Path) held(1);
	}

	/** The messages the SMS gateway accepted, each {to, templateId, datas joined by ","}. */
	@SuppressWarnings("unchecked")
	public static List<String[]> sms() {
		return (List<String[]>) held(2);
	}

	/** The mails article/sendemail was asked to send, each {address, article ids}. */
	@SuppressWarnings("unchecked")
	public static List<String[]> mails() {
		return (List<String[]>) held(3);
	}

	public static void main(String[] args) {
		start();
		System.out.println("server stand-in on http://127.0.0.1:80 and https://127.0.0.1:" + SmsGateway.PORT + ", files in " + files());
	}

	// ---------------------------------------------------------------- HTTP

	private static void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			byte[] in = readAll(ex.getRequestBody());
			if (path.startsWith("/files/")) {
				serveFile(ex, path);
				return;
			}
			Req r = new Req();
			r.host = ex.getRequestHeaders().getFirst("Host");
			String q = ex.getRequestURI().getRawQuery();
			if (q != null) {
				for (String kv : q.split("&")) {
					int eq = kv.indexOf('=');
					if (eq > 0) r.query.put(kv.substring(0, eq), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
			String sid = r.query.get("session");
			r.user = sid == null ? null : SESSIONS.get(sid);
			Object out;
			synchronized (db.connection) { // the connection: one lock for every sandbox's class (tests take it too)
				if (path.endsWith("/apiupload/eos_upload")) {
					out = Multipart.store(ex.getRequestHeaders().getFirst("Content-Type"), in, files);
				} else {
					String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
					String body = new String(in, StandardCharsets.UTF_8);
					if (ct.contains("x-www-form-urlencoded") && body.startsWith("json=")) body = URLDecoder.decode(body.substring(5), StandardCharsets.UTF_8);
					if (ct.contains("multipart/")) {
						String field = Multipart.field(ex.getRequestHeaders().getFirst("Content-Type"), in, "json");
						body = field == null ? "" : field;
					}
					r.raw = body;
					try {
						r.body = Json.parseObj(body);
					} catch (RuntimeException e) {
						out = fail("bad json: " + e.getMessage());
						send(ex, 200, Json.write(out), "application/json;charset=utf-8");
						return;
					}
					out = route(path, r);
				}
			}
			if (out == null) {
				send(ex, 404, "not found", "text/plain");
			} else {
				send(ex, 200, out instanceof String ? (String) out : Json.write(out), "application/json;charset=utf-8");
			}
		} catch (Exception e) {
			send(ex, 200, Json.write(fail(String.valueOf(e.getMessage()))), "application/json;charset=utf-8");
		} finally {
			ex.close();
		}
	}

	static Json.Obj ok() {
		return new Json.Obj().put("code", "000").put("msg", "success");
	}

	static Json.Obj fail(String msg) {
		return new Json.Obj().put("code", "001").put("msg", msg);
	}

	private static Object route(String path, Req r) throws Exception {
		String api = "/jf/platform/api/", app = "/jf/app/";
		try {
			if (path.startsWith(api)) return platform(path.substring(api.length()), r);
			if (path.startsWith(app)) return AppApi.handle(path.substring(app.length()), r, db);
			return null;
		} catch (Query.Fail e) {
			if (!db.connection.getAutoCommit()) db.connection.rollback();
			return fail(e.getMessage());
		}
	}

	/** The generic endpoints under /jf/platform/api/. */
	private static Object platform(String name, Req r) throws Exception {
		Json.Obj q = r.body;
		switch (name) {
			case "eos_json":
			case "eos_publicjson": {
				String op = q.trimmed("operate");
				if (op.equals("select")) return ok().put("system_time", Query.now()).put("response", db.select(q, Map.of()));
				if (name.equals("eos_publicjson")) return fail("select only");
				if (op.equals("insert")) return ok().put("last_insert_id", db.insert(q, Map.of(), null));
				if (op.equals("update")) return ok().put("count", db.update(q, Map.of(), null));
				return fail("unknown operate " + op);
			}
			case "eos_twotable":
				return ok().put("system_time", Query.now()).put("response", db.cascade(q));
			case "eos_twotable_insert":
				return db.twoTable(q);
			case "eos_code_json":
				return AppApi.code(q, db);
			case "eos_login": {
				Map<String, Object> u = db.row("SELECT * FROM yf_user WHERE username = ? AND passwd = ? AND isvalid = '1'", q.trimmed("username"), q.trimmed("passwd"));
				return u == null ? fail("wrong user name or password") : login(u);
			}
			case "eos_createuser": {
				if (q.trimmed("username").isEmpty() || q.trimmed("passwd").isEmpty()) return fail("user name and password needed").put("sessionid", "");
				if (db.row("SELECT ids FROM yf_user WHERE username = ?", q.trimmed("username")) != null) return fail("user name taken").put("sessionid", "");
				Map<String, Object> v = new HashMap<>();
				for (String k : new String[] {"username", "passwd", "alias", "phone", "usertype_id", "hy_id", "zw_id"}) v.put(k, q.trimmed(k));
				String id = db.insert("yf_user", v);
				db.exec("UPDATE yf_user SET imtoken = ? WHERE ids = ?", imToken(id), id);
				return login(db.row("SELECT * FROM yf_user WHERE ids = ?", id));
			}
			case "eos_changepasswd": {
				int n = db.exec("UPDATE yf_user SET passwd = ?, update_time = ? WHERE username = ? AND phone = ? AND isvalid = '1'", q.trimmed("passwd"), Query.now(), q.trimmed("username"), q.trimmed("phone"));
				return n == 0 ? fail("no such user with that phone") : ok();
			}
			case "eos_loginbysns": {
				if (q.trimmed("openid").isEmpty()) return fail("openid needed").put("sessionid", "");
				Map<String, Object> u = db.row("SELECT * FROM yf_user WHERE sns_type = ? AND openid = ? AND isvalid = '1'", q.trimmed("type"), q.trimmed("openid"));
				if (u == null) {
					Map<String, Object> v = new HashMap<>();
					v.put("sns_type", q.trimmed("type"));
					v.put("openid", q.trimmed("openid"));
					v.put("qqopenid", q.trimmed("openid"));
					v.put("alias", q.trimmed("alias"));
					v.put("icon", q.trimmed("image"));
					for (String k : new String[] {"usertype_id", "hy_id", "zw_id"}) if (!q.trimmed(k).isEmpty()) v.put(k, q.trimmed(k));
					String id = db.insert("yf_user", v);
					db.exec("UPDATE yf_user SET imtoken = ? WHERE ids = ?", imToken(id), id);
					u = db.row("SELECT * FROM yf_user WHERE ids = ?", id);
				}
				return login(u);
			}
			case "eos_token": {
				String id = q.trimmed("userid");
				Map<String, Object> u = db.row("SELECT imtoken FROM yf_user WHERE ids = ?", id);
				if (u == null) return fail("no such user");
				String t = (String) u.get("imtoken");
				if (t == null || t.isEmpty()) db.exec("UPDATE yf_user SET imtoken = ? WHERE ids = ?", t = imToken(id), id);
				return ok().put("response", t);
			}
			case "eos_share":
				return AppApi.share(q, r.host, db);
			case "eos_initparam": {
				String kind = q.trimmed("kind_id");
				List<Map<String, Object>> top = db.rows("SELECT ids, code, pid, name, orderid, kind_id, remarks FROM yf_dict WHERE isvalid = '1' AND (pid IS NULL OR pid = '') AND (? = '' OR kind_id = ?) ORDER BY kind_id, orderid", kind, kind);
				for (Map<String, Object> d : top)
					d.put("child", db.rows("SELECT ids, code, pid, name, orderid, kind_id, remarks FROM yf_dict WHERE isvalid = '1' AND kind_id = ? AND pid = ? ORDER BY orderid", d.get("kind_id"), d.get("code")));
				return ok().put("response", top);
			}
			case "eos_banner":
				return ok().put("response", db.rows("SELECT ids, pic, kind_id, table_ids, orderid FROM yf_banner WHERE isvalid = '1' AND (? = '' OR kind_id = ?) ORDER BY orderid", q.trimmed("kind_id"), q.trimmed("kind_id")));
			default:
				return null;
		}
	}

	private static Json.Obj login(Map<String, Object> u) {
		String sid = UUID.randomUUID().toString().replace("-", "");
		SESSIONS.put(sid, String.valueOf(u.get("ids")));
		u.put("user_id", u.get("ids"));
		return ok().put("sessionid", sid).put("response", u);
	}

	/** The IM token of a user: it names the user, so the IM stand-in can tell who connects. */
	static String imToken(String userId) {
		return "im-" + userId + "-" + UUID.randomUUID().toString().substring(0, 8);
	}

	// ---------------------------------------------------------------- files

	private static void serveFile(HttpExchange ex, String path) throws IOException {
		Path f = files.resolve(URLDecoder.decode(path.substring("/files/".length()), StandardCharsets.UTF_8)).normalize();
		if (!f.startsWith(files) || !Files.isRegularFile(f)) {
			send(ex, 404, "not found", "text/plain");
			return;
		}
		String type = Files.probeContentType(f);
		byte[] b = Files.readAllBytes(f);
		ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
		ex.sendResponseHeaders(200, b.length);
		try (OutputStream o = ex.getResponseBody()) {
			o.write(b);
		}
	}

	/** The port where startFileServer serves the stored files once more. */
	public static final int FILES_PORT = 8080;

	/**
	 * The stored files again, on FILES_PORT, answered by hand: com.sun.net.httpserver spells its
	 * length header "Content-length", and the app's downloads (AppUpdater, ApkDownloader) look for
	 * "Content-Length" as web servers send it. GET and HEAD, with "Range: bytes=n-" for a resume.
	 */
	private static void startFileServer() throws IOException {
		java.net.ServerSocket server = new java.net.ServerSocket(FILES_PORT, 50, java.net.InetAddress.getByName(HOST));
		java.util.concurrent.ExecutorService pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "standin-files");
			t.setDaemon(true);
			return t;
		});
		pool.execute(() -> {
			while (true) {
				try {
					java.net.Socket s = server.accept();
					pool.execute(() -> serveRaw(s));
				} catch (IOException e) {
					return;
				}
			}
		});
	}

	private static void serveRaw(java.net.Socket s) {
		try (s) {
			java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
			String[] line = String.valueOf(in.readLine()).split(" ");
			int from = 0;
			for (String h; (h = in.readLine()) != null && !h.isEmpty(); )
				if (h.toLowerCase(Locale.ROOT).matches("range: *bytes=\\d+-")) from = Integer.parseInt(h.replaceAll("\\D", ""));
			Path f = line.length < 2 || !line[1].startsWith("/files/") ? null
					: files.resolve(URLDecoder.decode(line[1].substring("/files/".length()), StandardCharsets.UTF_8)).normalize();
			byte[] b = f != null && f.startsWith(files) && Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
			from = b == null ? 0 : Math.min(from, b.length);
			String head = (b == null ? "HTTP/1.1 404 Not Found" : from > 0 ? "HTTP/1.1 206 Partial Content" : "HTTP/1.1 200 OK")
					+ "\r\nContent-Type: application/octet-stream\r\nContent-Length: " + (b == null ? 0 : b.length - from) + "\r\nConnection: close\r\n\r\n";
			OutputStream out = s.getOutputStream();
			out.write(head.getBytes(StandardCharsets.ISO_8859_1));
			if (b != null && !line[0].equals("HEAD")) out.write(b, from, b.length - from);
		} catch (IOException e) {
			// the client went away
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		in.transferTo(b);
		return b.toByteArray();
	}

	static void send(HttpExchange ex, int status, String text, String type) throws IOException {
		byte[] b = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
		if (b.length > 0) try (OutputStream o = ex.getResponseBody()) {
			o.write(b);
		}
	}

	/** Multipart bodies: the upload of apiupload/eos_upload, and a "json" field in place of a body. */
	static final class Multipart {
		/** Each part as {headers, content}. */
		static List<Object[]> parts(String contentType, byte[] body) {
			List<Object[]> out = new ArrayList<>();
			int bi = contentType == null ? -1 : contentType.indexOf("boundary=");
			if (bi < 0) return out;
			byte[] delim = ("--" + contentType.substring(bi + 9).split(";")[0].replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
			List<Integer> at = new ArrayList<>();
			for (int k = 0; k <= body.length - delim.length; k++) if (match(body, k, delim)) at.add(k);
			for (int n = 0; n + 1 < at.size(); n++) {
				int start = at.get(n) + delim.length + 2, end = at.get(n + 1) - 2;
				for (int k = start; k + 3 < end; k++) {
					if (body[k] == '\r' && body[k + 1] == '\n' && body[k + 2] == '\r' && body[k + 3] == '\n') {
						out.add(new Object[] {new String(body, start, k - start, StandardCharsets.UTF_8), java.util.Arrays.copyOfRange(body, k + 4, end)});
						break;
					}
				}
			}
			return out;
		}

		/** Stores the file part; answers its path under /files/. */
		static Json.Obj store(String contentType, byte[] body, Path root) throws IOException {
			for (Object[] p : parts(contentType, body)) {
				String headers = (String) p[0];
				int fn = headers.indexOf("filename=\"");
				if (fn < 0) continue;
				String name = headers.substring(fn + 10, headers.indexOf('"', fn + 10));
				String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')).toLowerCase(Locale.ROOT).replaceAll("[^.a-z0-9]", "") : "";
				String rel = "upload/" + UUID.randomUUID().toString().replace("-", "") + ext;
				Files.createDirectories(root.resolve("upload"));
				Files.write(root.resolve(rel), (byte[]) p[1]);
				return ok().put("response", "/files/" + rel);
			}
			return fail("no file part");
		}

		/** The text of the field named name, or null. */
		static String field(String contentType, byte[] body, String name) {
			for (Object[] p : parts(contentType, body))
				if (((String) p[0]).contains("name=\"" + name + "\"")) return new String((byte[]) p[1], StandardCharsets.UTF_8);
			return null;
		}

		private static boolean match(byte[] b, int at, byte[] d) {
			for (int k = 0; k < d.length; k++) if (b[at + k] != d[k]) return false;
			return true;
		}
	}
}
