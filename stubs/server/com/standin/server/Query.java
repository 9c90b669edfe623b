/*
 * Stand-in for the app's JSON server: the generic query engine. It turns the app's JSON query
 * language (QueryJsonFormatter: select with field lists and aliases, where with eq/ne/gt/ge/lt/le/
 * like/notlike/in/null/key and and/or groups, leftjoin and #leftjoin, orderby, limit; insert with
 * bigdata fields; update with addvalue and updatebyids; the two-table cascade and writes) into SQL
 * whose values are parameters. Table and column names are checked against the schema, never
 * spliced from the request as given.
 */
package com.standin.server;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Query {

	static final class Fail extends RuntimeException {
		Fail(String msg) {
			super(msg);
		}
	}

	private static final String NAME = "[A-Za-z_][A-Za-z0-9_]*";

	final Connection connection;
	final Path files;

	Query(Connection connection, Path files) {
		this.connection = connection;
		this.files = files;
	}

	/** A stored value as the app's text: amounts without trailing zeros, NULL as "". */
	static String text(Object v) {
		return v == null ? "" : v instanceof BigDecimal ? Json.write(v) : v.toString();
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	// ---------------------------------------------------------------- plain SQL helpers

	List<Map<String, Object>> rows(String sql, Object... params) throws SQLException {
		try (PreparedStatement p = connection.prepareStatement(sql)) {
			for (int k = 0; k < params.length; k++) p.setObject(k + 1, params[k]);
			try (ResultSet rs = p.executeQuery()) {
				List<Map<String, Object>> out = new ArrayList<>();
				ResultSetMetaData md = rs.getMetaData();
				while (rs.next()) {
					Map<String, Object> row = new LinkedHashMap<>();
					for (int k = 1; k <= md.getColumnCount(); k++) row.put(md.getColumnLabel(k), rs.getObject(k));
					out.add(row);
				}
				return out;
			}
		}
	}

	Map<String, Object> row(String sql, Object... params) throws SQLException {
		List<Map<String, Object>> r = rows(sql, params);
		return r.isEmpty() ? null : r.get(0);
	}

	int exec(String sql, Object... params) throws SQLException {
		try (PreparedStatement p = connection.prepareStatement(sql)) {
			for (int k = 0; k < params.length; k++) p.setObject(k + 1, params[k]);
			return p.executeUpdate();
		}
	}

	/** Inserts into a physical table; fills create_time and update_time; answers the new ids. */
	String insert(String table, Map<String, Object> values) throws SQLException {
		Map<String, Object> v = new LinkedHashMap<>(values);
		String now = now();
		v.putIfAbsent("create_time", now);
		v.putIfAbsent("update_time", now);
		StringBuilder cols = new StringBuilder(), qs = new StringBuilder();
		List<Object> params = new ArrayList<>();
		for (Map.Entry<String, Object> e : v.entrySet()) {
			String col = column(table, e.getKey());
			if (cols.length() > 0) { cols.append(','); qs.append(','); }
			cols.append('"').append(col).append('"');
			qs.append('?');
			params.add(value(table, col, e.getValue()));
		}
		try (PreparedStatement p = connection.prepareStatement("INSERT INTO \"" + table + "\" (" + cols + ") VALUES (" + qs + ")", new String[] {"ids"})) {
			for (int k = 0; k < params.size(); k++) p.setObject(k + 1, params.get(k));
			p.executeUpdate();
			String id;
			try (ResultSet g = p.getGeneratedKeys()) {
				g.next();
				id = g.getString(1);
			}
			if (Schema.has(table, "orderno") && v.get("orderno") == null)
				exec("UPDATE \"" + table + "\" SET \"orderno\" = ? WHERE ids = ?", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id, id);
			return id;
		}
	}

	private static String column(String table, String key) {
		String col = key.substring(key.lastIndexOf('.') + 1).replace("#", "").trim().toLowerCase(Locale.ROOT);
		if (!col.matches(NAME) || !Schema.has(table, col)) throw new Fail("unknown column " + key + " in " + table);
		return col;
	}

	/** An empty text for a numeric column is stored as NULL. */
	private static Object value(String table, String col, Object v) {
		if (v != null && v.toString().isEmpty() && Schema.NUMERIC.contains(table + "." + col)) return null;
		return v == null || v instanceof Number ? v : v.toString();
	}

	// ---------------------------------------------------------------- the query language

	/** One table of FROM: its physical name and the name it is referred to by. */
	private record Src(String table, String alias) {}

	private static Src src(String spec) {
		String[] p = spec.trim().split("(?i)\\s+as\\s+");
		String t = Schema.table(p[0]);
		if (t == null) throw new Fail("unknown table " + p[0]);
		String alias = p.length > 1 ? p[1].trim() : t;
		if (!alias.matches(NAME)) throw new Fail("bad alias " + alias);
		return new Src(t, alias);
	}

	private static final class From {
		final List<Src> srcs = new ArrayList<>();

		Src byName(String q) {
			String ql = q.toLowerCase(Locale.ROOT);
			String phys = Schema.table(q);
			for (Src s : srcs) if (s.alias.equalsIgnoreCase(ql) || s.table.equals(phys) && s.alias.equals(s.table)) return s;
			return null;
		}

		/** SQL for a column reference, or null where FROM has no table with it. */
		String ref(String name, Src skip) {
			String n = name.replace("#", "").trim();
			int dot = n.lastIndexOf('.');
			String col = n.substring(dot + 1).toLowerCase(Locale.ROOT);
			if (!col.matches(NAME)) throw new Fail("bad column " + name);
			if (dot >= 0) {
				Src s = byName(n.substring(0, dot));
				return s != null && Schema.has(s.table, col) ? quoted(s, col) : null;
			}
			for (Src s : srcs) if (s != skip && Schema.has(s.table, col)) return quoted(s, col);
			return null;
		}

		String must(String name, Src skip) {
			String r = ref(name, skip);
			if (r == null) throw new Fail("unknown column " + name);
			return r;
		}

		private static String quoted(Src s, String col) {
			return "\"" + s.alias + "\".\"" + col + "\"";
		}
	}

	private static Json.Obj obj(Object v) {
		if (v instanceof Json.Obj) return (Json.Obj) v;
		if (v instanceof String && ((String) v).trim().startsWith("{")) return Json.parseObj((String) v);
		return null;
	}

	private static String sub(Object v, Map<String, String> subst) {
		if (v == null) return null;
		String s = v.toString();
		if (s.startsWith("@@") && subst.containsKey(s.substring(2))) return subst.get(s.substring(2));
		return s;
	}

	private From from(Json.Obj q, String sqlStart, StringBuilder sql) {
		From f = new From();
		Src main = src(q.str("table"));
		f.srcs.add(main);
		sql.append(sqlStart).append(" FROM \"").append(main.table).append("\" \"").append(main.alias).append('"');
		for (Map.Entry<String, Object> e : q) {
			if (!e.getKey().replace("#", "").equals("leftjoin")) continue;
			Json.Obj j = obj(e.getValue());
			if (j == null) throw new Fail("bad leftjoin");
			Src s = src(j.str("table"));
			f.srcs.add(s);
			sql.append(" LEFT JOIN \"").append(s.table).append("\" \"").append(s.alias).append("\" ON ");
			Json.Obj on = obj(j.get("on"));
			List<String> conds = new ArrayList<>();
			for (Map.Entry<String, Object> o : on) {
				String a = o.getKey(), b = obj(o.getValue()).str("key");
				Src sa = a.contains(".") ? f.byName(a.substring(0, a.lastIndexOf('.'))) : null;
				Src sb = b.contains(".") ? f.byName(b.substring(0, b.lastIndexOf('.'))) : null;
				conds.add("CAST(" + f.must(a, sb) + " AS VARCHAR) = CAST(" + f.must(b, sa) + " AS VARCHAR)");
			}
			sql.append(String.join(" AND ", conds));
		}
		return f;
	}

	private String where(Object w, From f, Map<String, String> subst, List<Object> params) {
		Json.Obj o = obj(w);
		if (o == null) return "1=1";
		String s = group(o, " AND ", f, subst, params);
		return s.isEmpty() ? "1=1" : s;
	}

	private String group(Json.Obj o, String joiner, From f, Map<String, String> subst, List<Object> params) {
		List<String> parts = new ArrayList<>();
		for (Map.Entry<String, Object> e : o) {
			String key = e.getKey().replace("#", "").trim();
			Json.Obj v = obj(e.getValue());
			if (v == null) throw new Fail("bad condition " + key);
			if (key.equalsIgnoreCase("and") || key.equalsIgnoreCase("or")) {
				String g = group(v, key.equalsIgnoreCase("and") ? " AND " : " OR ", f, subst, params);
				if (!g.isEmpty()) parts.add("(" + g + ")");
				continue;
			}
			String col;
			if (key.matches("\\d+")) {
				col = "?";
				params.add(key);
			} else {
				col = f.must(key, null);
			}
			for (Map.Entry<String, Object> k : v) parts.add(cond(col, k.getKey(), sub(k.getValue(), subst), f, params));
		}
		return String.join(joiner, parts);
	}

	private static String cond(String col, String kw, String val, From f, List<Object> params) {
		switch (kw.toLowerCase(Locale.ROOT)) {
			case "null": return col + ("false".equalsIgnoreCase(val) ? " IS NOT NULL" : " IS NULL");
			case "key": return "CAST(" + col + " AS VARCHAR) = CAST(" + f.must(val, null) + " AS VARCHAR)";
			case "in": {
				List<String> qs = new ArrayList<>();
				for (String p : (val == null ? "" : val).split(",")) if (!p.isBlank()) { qs.add("?"); params.add(p.trim()); }
				return qs.isEmpty() ? "1=0" : col + " IN (" + String.join(",", qs) + ")";
			}
			default:
		}
		String op = switch (kw.toLowerCase(Locale.ROOT)) {
			case "eq" -> " = ";
			case "ne" -> " <> ";
			case "gt" -> " > ";
			case "ge" -> " >= ";
			case "lt" -> " < ";
			case "le" -> " <= ";
			case "like" -> " LIKE ";
			case "notlike" -> " NOT LIKE ";
			default -> throw new Fail("unknown keyword " + kw);
		};
		params.add(val);
		return col + op + "?";
	}

	/** Runs a select; '@@x' values in the where take subst's x (the cascade's parent row). */
	List<Map<String, Object>> select(Json.Obj q, Map<String, String> subst) throws SQLException {
		StringBuilder sql = new StringBuilder();
		List<String> names = new ArrayList<>();
		StringBuilder cols = new StringBuilder();
		From f = from(q, "", new StringBuilder());
		String field = q.str("field");
		for (String item : (field == null || field.isBlank() ? "*" : field).split(",")) {
			item = item.trim();
			if (item.isEmpty()) continue;
			String[] p = item.split("(?i)\\s+as\\s+");
			String expr = p[0].trim();
			if (expr.equals("*") || expr.endsWith(".*")) {
				Src s = expr.equals("*") ? f.srcs.get(0) : f.byName(expr.substring(0, expr.length() - 2));
				if (s == null) throw new Fail("unknown table in " + expr);
				for (String col : Schema.COLUMNS.get(s.table)) { names.add(col); append(cols, From.quoted(s, col) + " AS \"c" + names.size() + "\""); }
				continue;
			}
			String r = f.ref(expr, null);
			names.add(p.length > 1 ? p[1].trim() : expr.substring(expr.lastIndexOf('.') + 1));
			append(cols, (r == null ? "NULL" : r) + " AS \"c" + names.size() + "\"");
		}
		f = from(q, "SELECT " + cols, sql);
		List<Object> params = new ArrayList<>();
		sql.append(" WHERE ").append(where(q.get("where"), f, subst, params));
		Json.Obj order = obj(q.get("orderby"));
		if (order != null && !order.isEmpty()) {
			List<String> os = new ArrayList<>();
			for (Map.Entry<String, Object> e : order)
				os.add(f.must(e.getKey(), null) + ("desc".equalsIgnoreCase(String.valueOf(e.getValue()).trim()) ? " DESC" : " ASC"));
			sql.append(" ORDER BY ").append(String.join(",", os));
		}
		limit(q.str("limit"), sql, params);
		List<Map<String, Object>> out = new ArrayList<>();
		for (Map<String, Object> raw : rows(sql.toString(), params.toArray())) {
			Map<String, Object> row = new LinkedHashMap<>();
			int k = 0;
			for (Object v : raw.values()) row.put(names.get(k++), v);
			out.add(row);
		}
		return out;
	}

	private static void append(StringBuilder b, String s) {
		if (b.length() > 0) b.append(',');
		b.append(s);
	}

	/** 'offset,count'; a count of 0 or less means no limit (callers that swap the two send 0). */
	static void limit(String limit, StringBuilder sql, List<Object> params) {
		if (limit == null || limit.isBlank()) return;
		String[] p = limit.split(",");
		int off = Math.max(0, Integer.parseInt(p[0].trim()));
		int cnt = p.length > 1 ? Integer.parseInt(p[1].trim()) : 0;
		if (cnt > 0) {
			sql.append(" LIMIT ? OFFSET ?");
			params.add(cnt);
			params.add(off);
		} else if (off > 0) {
			sql.append(" OFFSET ? ROWS");
			params.add(off);
		}
	}

	/** Runs an insert: set values ('@@x' from subst), bigdata fields; answers the new ids. */
	String insert(Json.Obj q, Map<String, String> subst, Json.Obj resolved) throws SQLException, IOException {
		String table = src(q.str("table")).table;
		Map<String, Object> v = new LinkedHashMap<>();
		Json.Obj set = obj(q.get("set"));
		for (Map.Entry<String, Object> e : set) {
			String val = sub(e.getValue(), subst);
			v.put(column(table, e.getKey()), val);
			if (resolved != null) resolved.put(e.getKey(), val);
		}
		String id = insert(table, v);
		String bigdata = q.str("bigdata");
		if (bigdata != null) {
			for (String fld : bigdata.split(",")) {
				fld = fld.trim();
				if (fld.isEmpty() || !Schema.has(table, fld)) continue;
				String text = v.get(fld.toLowerCase(Locale.ROOT)) == null ? "" : v.get(fld.toLowerCase(Locale.ROOT)).toString();
				exec("UPDATE \"" + table + "\" SET \"" + fld.toLowerCase(Locale.ROOT) + "\" = ? WHERE ids = ?", page(table + "_" + id + "_" + fld, text, id, fld), id);
			}
		}
		return id;
	}

	/** Keeps a big text in yf_text and as a static page; answers the page's path. */
	String page(String name, String text, String fromId, String field) throws SQLException, IOException {
		Map<String, Object> t = new HashMap<>();
		t.put("from_id", fromId);
		t.put("fromfield", field);
		t.put("content_char", text);
		insert("yf_text", t);
		String path = "/files/html/" + name.replaceAll("[^A-Za-z0-9_]", "_") + ".html";
		Path file = files.resolve(path.substring("/files/".length()));
		Files.createDirectories(file.getParent());
		Files.write(file, ("<html><head><meta charset=\"utf-8\"></head><body>" + text + "</body></html>").getBytes(StandardCharsets.UTF_8));
		return path;
	}

	/** Runs an update by where or by 'updatebyids'; addvalue adds to the stored number. */
	int update(Json.Obj q, Map<String, String> subst, Json.Obj resolved) throws SQLException {
		StringBuilder sql = new StringBuilder();
		From f = new From();
		Src main = src(q.str("table"));
		f.srcs.add(main);
		sql.append("UPDATE \"").append(main.table).append("\" \"").append(main.alias).append("\" SET ");
		List<String> sets = new ArrayList<>();
		List<Object> params = new ArrayList<>();
		boolean time = false;
		for (Map.Entry<String, Object> e : obj(q.get("set"))) {
			String col = column(main.table, e.getKey());
			time |= col.equals("update_time");
			Json.Obj add = obj(e.getValue());
			if (add != null) {
				sets.add("\"" + col + "\" = COALESCE(\"" + col + "\",0) + ?");
				params.add(new BigDecimal(sub(add.get("addvalue"), subst).trim()));
			} else {
				sets.add("\"" + col + "\" = ?");
				params.add(value(main.table, col, sub(e.getValue(), subst)));
			}
			if (resolved != null) resolved.put(e.getKey(), add != null ? add : sub(e.getValue(), subst));
		}
		if (!time && Schema.has(main.table, "update_time")) {
			sets.add("\"update_time\" = ?");
			params.add(now());
		}
		sql.append(String.join(",", sets)).append(" WHERE ");
		String byIds = q.str("updatebyids");
		if (byIds != null) {
			sql.append(cond("\"" + main.alias + "\".\"ids\"", "in", sub(byIds, subst), f, params));
		} else if (q.get("where") != null) {
			sql.append(where(q.get("where"), f, subst, params));
		} else {
			throw new Fail("update without where");
		}
		return exec(sql.toString(), params.toArray());
	}

	// ---------------------------------------------------------------- two-table forms

	/** eos_twotable: json2 runs once per json1 row, its rows under json2's physical table name. */
	List<Map<String, Object>> cascade(Json.Obj q) throws SQLException {
		Json.Obj j1 = obj(q.get("json1")), j2 = obj(q.get("json2"));
		String key = src(j2.str("table")).table;
		List<Map<String, Object>> rows = select(j1, Map.of());
		for (Map<String, Object> row : rows) {
			Map<String, String> subst = new HashMap<>();
			row.forEach((k, v) -> subst.put(k, text(v)));
			row.put(key, select(j2, subst));
		}
		return rows;
	}

	/** eos_twotable_insert: json1 then json2 in one transaction; '@@ids' is json1's ids. */
	Json.Obj twoTable(Json.Obj q) throws SQLException, IOException {
		Json.Obj j1 = obj(q.get("json1")), j2 = obj(q.get("json2"));
		boolean auto = connection.getAutoCommit();
		connection.setAutoCommit(false);
		try {
			Json.Obj r1 = new Json.Obj(), r2 = new Json.Obj();
			Map<String, String> subst = new HashMap<>();
			String id1 = "";
			if ("insert".equals(j1.str("operate"))) {
				id1 = insert(j1, Map.of(), r1);
			} else {
				update(j1, Map.of(), r1);
				Json.Obj w = obj(j1.get("where"));
				Json.Obj idc = w == null ? null : obj(w.get("ids"));
				if (idc != null && idc.str("eq") != null) id1 = idc.str("eq");
			}
			for (Map.Entry<String, Object> e : r1) subst.put(e.getKey().substring(e.getKey().lastIndexOf('.') + 1), String.valueOf(e.getValue()));
			subst.put("ids", id1);
			if ("insert".equals(j2.str("operate"))) {
				r2.put("ids", insert(j2, subst, r2));
			} else {
				update(j2, subst, r2);
			}
			connection.commit();
			Json.Obj out = new Json.Obj().put("code", "000").put("last_insert_id", id1);
			out.put("response", new Json.Obj().put("json1", new Json.Obj().put("ids", id1)).put("json2", r2));
			return out;
		} catch (SQLException | IOException | RuntimeException e) {
			connection.rollback();
			throw e;
		} finally {
			connection.setAutoCommit(auto);
		}
	}
}
