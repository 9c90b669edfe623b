/*
 * Stand-in for the app's JSON server: the /jf/app/... endpoints the app calls (search, activity
 * sign-up and sign-in, identity and investor applications, project declarations, experts, policy
 * search by label, recommended talents, my questions, reviews, red points, map table id, web
 * publish by QR code, and the order family with its effects on orders and what they buy), the
 * named queries of eos_code_json and the share pages of eos_share. Answers are computed from the
 * stored rows, in the shapes the app's managers parse.
 */
package com.standin.server;

import com.standin.server.StandInServer.Req;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

final class AppApi {

	/** Mails article/sendemail was asked to send (the stand-in sends none), and QR codes of websend. */
	static final List<String[]> MAILS = new ArrayList<>();
	static final Map<String, String> WEB_LOGINS = new ConcurrentHashMap<>();

	private AppApi() {}

	static Object handle(String path, Req r, Query db) throws Exception {
		switch (path) {
			case "search/search": return search(r, db);
			case "search/click": {
				String s = r.arg("search_ids");
				db.exec("UPDATE yf_search_hotword SET click_num = click_num + 1 WHERE " + (s.matches("\\d+") ? "ids = ?" : "name = ?"), s);
				return StandInServer.ok();
			}
			case "bm/save": return bmSave(r, db);
			case "bm/afterpay": {
				Map<String, Object> bm = db.row("SELECT * FROM yf_act_bm WHERE activity_id = ? AND user_id = ? AND isvalid = '1'", r.arg("activity_id"), r.arg("user_id"));
				if (bm == null) return StandInServer.fail("no sign-up");
				db.exec("UPDATE yf_act_bm SET paid = ?, update_time = ? WHERE ids = ?", r.arg("paid"), Query.now(), bm.get("ids"));
				if ("1".equals(r.arg("paid")) && !r.arg("orderid").isEmpty()) pay(db, r.arg("orderid"), null);
				return StandInServer.ok();
			}
			case "bm/info": return bmInfo(r, db);
			case "activity/sign": return sign(r, db);
			case "yfuser/auth/save": return authSave(r, db);
			case "yfauthinvestor/save": {
				String u = need(r);
				String id = upsert(db, "yf_auth_investor", u, r.body, "name", "pic1", "pic2", "pic3", "pic4", "fund_begin", "fund_end", "stage", "phone");
				approval(db, id, "23", alias(db, u));
				db.exec("UPDATE yf_user SET isinvestor = '2' WHERE ids = ?", u);
				return StandInServer.ok().put("isinvestor", "2");
			}
			case "article/projectdeclare": {
				List<Object> ps = new ArrayList<>();
				String where = declareWhere(r, ps);
				StringBuilder cols = new StringBuilder();
				for (String f : r.arg("fields").split(",")) if (Schema.has("yf_article", f.trim())) cols.append("a.\"").append(f.trim().toLowerCase()).append("\",");
				StringBuilder sql = new StringBuilder("SELECT " + (cols.length() == 0 ? "a.*," : cols) + text("a", "content") + " FROM yf_article a WHERE " + where + " ORDER BY a.create_time DESC, a.ids DESC");
				Query.limit(r.arg("limit"), sql, ps);
				return StandInServer.ok().put("system_time", Query.now()).put("response", db.rows(sql.toString(), ps.toArray()));
			}
			case "article/projectdeclarecount": {
				List<Object> ps = new ArrayList<>();
				return StandInServer.ok().put("num", db.row("SELECT COUNT(*) AS n FROM yf_article a WHERE " + declareWhere(r, ps), ps.toArray()).get("n"));
			}
			case "article/mailaddress": return StandInServer.ok().put("address", param(db, "mail_address"));
			case "article/sendemail": {
				if (!r.arg("email").contains("@")) return StandInServer.fail("bad mail address");
				for (String id : r.arg("article_ids").split(","))
					if (!id.isBlank() && db.row("SELECT ids FROM yf_article WHERE CAST(ids AS VARCHAR) = ?", id.trim()) == null) return StandInServer.fail("no article " + id);
				MAILS.add(new String[] {r.arg("email"), r.arg("article_ids")});
				return StandInServer.ok();
			}
			case "yfuserorder/all":
				return StandInServer.ok().put("response", experts(db, "", "", "", "", true));
			case "yfuserorder/experts":
				return StandInServer.ok().put("response", experts(db, r.arg("zjly_id"), r.arg("area_id"), r.arg("orderby"), r.arg("limit"), false));
			case "policy/label/search": return policy(r, db);
			case "yfrectalents/appsave": return talents(r, db);
			case "question/getqulist": {
				String u = need(r);
				List<Object> ps = new ArrayList<>(List.of(u));
				StringBuilder sql = new StringBuilder("SELECT q.*, " + text("q", "content")
						+ ", (SELECT s.spjg_id FROM yf_sp s WHERE s.from_id = CAST(q.ids AS VARCHAR) AND s.isvalid = '1' ORDER BY s.ids DESC LIMIT 1) AS spjg_id"
						+ ", (SELECT s.spzt_id FROM yf_sp s WHERE s.from_id = CAST(q.ids AS VARCHAR) AND s.isvalid = '1' ORDER BY s.ids DESC LIMIT 1) AS spzt_id"
						+ " FROM yf_question q WHERE q.isvalid = '1' AND q.user_id = ? ORDER BY " + orderBy(r.arg("order"), "q", "yf_question", "q.create_time DESC"));
				Query.limit(r.arg("limit"), sql, ps);
				return StandInServer.ok().put("response", db.rows(sql.toString(), ps.toArray()));
			}
			case "pj":
				return StandInServer.ok().put("response", db.rows("SELECT p.*, u.alias, u.icon, COALESCE(d.title, f.title) AS title, f.jcfw_valid FROM yf_pj p"
						+ " LEFT JOIN yf_user u ON CAST(u.ids AS VARCHAR) = p.user_id LEFT JOIN yf_order_detail d ON CAST(d.ids AS VARCHAR) = p.order_detail_id"
						+ " LEFT JOIN yf_xq_fw f ON CAST(f.ids AS VARCHAR) = COALESCE(d.from_id, p.from_id)"
						+ " WHERE p.isvalid = '1' AND p.fw_user_id = ? ORDER BY p.create_time DESC, p.ids DESC", r.arg("user_id")));
			case "initmsg": {
				String u = need(r);
				return StandInServer.ok().put("imMessage", 0)
						.put("message", count(db, "SELECT COUNT(*) AS n FROM yf_message WHERE user_id = ? AND isvalid = '1' AND issend <> '1'", u))
						.put("platform", count(db, "SELECT COUNT(*) AS n FROM yf_official_qu_reply r JOIN yf_official_question q ON CAST(q.ids AS VARCHAR) = r.question_id WHERE q.user_id = ? AND r.isvalid = '1' AND r.isread <> '1'", u))
						.put("question", count(db, "SELECT COUNT(*) AS n FROM yf_qu_reply r JOIN yf_question q ON CAST(q.ids AS VARCHAR) = r.question_id WHERE q.user_id = ? AND r.isvalid = '1' AND r.isread <> '1'", u));
			}
			case "fw/gettableid": return StandInServer.ok().put("tableid", param(db, "amap_tableid"));
			case "websend": {
				String u = need(r), qr = r.arg("qrcode").isEmpty() ? r.arg("qr") : r.arg("qrcode");
				if (qr.isEmpty()) return StandInServer.fail("qrcode needed");
				WEB_LOGINS.put(qr, u);
				return StandInServer.ok();
			}
			default:
				return path.startsWith("order/") ? Orders.handle(path.substring(6), r, db) : null;
		}
	}

	static String need(Req r) {
		if (r.user == null) throw new Query.Fail("not logged in");
		return r.user;
	}

	private static long count(Query db, String sql, Object... ps) throws SQLException {
		return ((Number) db.row(sql, ps).get("n")).longValue();
	}

	private static Object param(Query db, String name) throws SQLException {
		Map<String, Object> p = db.row("SELECT \"value\" FROM yf_param WHERE name = ?", name);
		return p == null ? "" : p.get("value");
	}

	static String alias(Query db, String userId) throws SQLException {
		Map<String, Object> u = db.row("SELECT alias FROM yf_user WHERE CAST(ids AS VARCHAR) = ?", userId);
		return u == null ? "" : Query.text(u.get("alias"));
	}

	/** The plain text kept for a big field, as content_char. */
	private static String text(String alias, String field) {
		return "(SELECT MAX(t.content_char) FROM yf_text t WHERE t.from_id = CAST(" + alias + ".ids AS VARCHAR) AND t.fromfield = '" + field + "') AS content_char";
	}

	/** A request's "col dir, col dir" (or "order by ...") when every column is the table's, else dflt. */
	static String orderBy(String s, String alias, String table, String dflt) {
		s = s.trim().replaceFirst("(?i)^order\\s+by\\s+", "");
		if (s.isEmpty()) return dflt;
		List<String> out = new ArrayList<>();
		for (String part : s.split(",")) {
			String[] p = part.trim().split("\\s+");
			String col = p[0].substring(p[0].lastIndexOf('.') + 1).toLowerCase();
			if (p.length > 2 || !col.matches("[a-z_][a-z0-9_]*") || !Schema.has(table, col)) return dflt;
			out.add(alias + ".\"" + col + "\"" + (p.length > 1 && p[1].equalsIgnoreCase("desc") ? " DESC" : " ASC"));
		}
		return String.join(", ", out);
	}

	/** Inserts the user's row of an application table, or updates it; it goes back to review. */
	private static String upsert(Query db, String table, String user, Json.Obj body, String... fields) throws SQLException {
		Map<String, Object> v = new LinkedHashMap<>();
		for (String f : fields) if (body.get(f) != null) v.put(f, body.trimmed(f));
		Map<String, Object> old = db.row("SELECT ids FROM " + table + " WHERE user_id = ? AND isvalid = '1'", user);
		if (old == null) {
			v.put("user_id", user);
			return db.insert(table, v);
		}
		for (Map.Entry<String, Object> e : v.entrySet())
			db.exec("UPDATE " + table + " SET \"" + e.getKey() + "\" = ? WHERE ids = ?", e.getValue().toString().isEmpty() && Schema.NUMERIC.contains(table + "." + e.getKey()) ? null : e.getValue(), old.get("ids"));
		db.exec("UPDATE " + table + " SET spjg_id = '', update_time = ? WHERE ids = ?", Query.now(), old.get("ids"));
		return old.get("ids").toString();
	}

	/** The approval row (yf_sp) a submission waits on. */
	static void approval(Query db, String fromId, String kind, String title) throws SQLException {
		Map<String, Object> v = new HashMap<>();
		v.put("from_id", fromId);
		v.put("from_kind", kind);
		v.put("title", title);
		db.insert("yf_sp", v);
	}

	private static Object authSave(Req r, Query db) throws SQLException {
		String u = need(r), identity = r.arg("identity"), id;
		if (identity.equals("01")) {
			id = upsert(db, "yf_auth_pro", u, r.body, "resume", "dept", "zw", "zjly_id", "address", "tel", "mail", "xscg", "zjly_name");
			approval(db, id, "17", alias(db, u));
		} else if (identity.equals("02") || identity.equals("03")) {
			id = upsert(db, "yf_auth_com", u, r.body, "company_name", "zzhm", "zztp", "jghm", "jgtp", "www", "service", "address", "tel", "mail", "summary");
			approval(db, id, "16", alias(db, u));
		} else {
			return StandInServer.fail("unknown identity " + identity);
		}
		db.exec("UPDATE yf_user SET isauth = '2', update_time = ? WHERE ids = ?", Query.now(), u);
		return StandInServer.ok().put("isauth", "2");
	}

	// ---------------------------------------------------------------- search

	private static final String[] MIXED = {"xq_fw", "article", "project", "lab", "office", "team", "rec_talents"};

	private static Object search(Req r, Query db) throws SQLException {
		String kind = r.arg("kind"), content = r.arg("content"), like = "%" + content + "%";
		Map<String, Object> s = db.row("SELECT ids FROM yf_search WHERE kind = ? AND isvalid = '1'", kind);
		String hot = "";
		if (s != null && !content.isEmpty()) {
			Map<String, Object> h = db.row("SELECT ids FROM yf_search_hotword WHERE search_id = ? AND name = ? AND isvalid = '1'", s.get("ids").toString(), content);
			if (h == null) {
				Map<String, Object> v = new HashMap<>();
				v.put("search_id", s.get("ids").toString());
				v.put("name", content);
				v.put("seq", count(db, "SELECT COUNT(*) AS n FROM yf_search_hotword WHERE search_id = ?", s.get("ids").toString()) + 1);
				hot = db.insert("yf_search_hotword", v);
			} else {
				hot = h.get("ids").toString();
			}
		}
		String inText = " OR EXISTS (SELECT 1 FROM yf_text t WHERE t.from_id = CAST(x.ids AS VARCHAR) AND t.content_char LIKE ?)";
		List<Map<String, Object>> rows = new ArrayList<>();
		switch (kind) {
			case "B" -> rows = db.rows("SELECT x.*, u.alias, u.score, COALESCE(d.name, '') AS usertype FROM yf_xq_fw x LEFT JOIN yf_user u ON CAST(u.ids AS VARCHAR) = x.user_id"
					+ " LEFT JOIN yf_dict d ON d.kind_id = '01' AND d.code = u.usertype_id WHERE x.isvalid = '1' AND (x.title LIKE ?" + inText + ") ORDER BY x.ids DESC", like, like);
			case "C" -> rows = db.rows("SELECT x.*, " + hdState("x") + ", CONCAT('已报名', x.join_num, '人') AS join_result FROM yf_activity x WHERE x.isvalid = '1' AND (x.title LIKE ?" + inText + ") ORDER BY x.start_time DESC", Query.now(), like, like);
			case "D" -> rows = db.rows("SELECT x.*, " + text("x", "content") + ", CASE WHEN COALESCE(x.start_time, '') > ? THEN '未开始' WHEN COALESCE(x.end_time, '') <> '' AND x.end_time < ? THEN '已结束' ELSE '进行中' END AS state,"
					+ " CONCAT(COALESCE(x.start_time, ''), ' - ', COALESCE(x.end_time, '')) AS time FROM yf_article x WHERE x.isvalid = '1' AND x.kind_id LIKE '0601%' AND (x.title LIKE ?" + inText + ") ORDER BY x.ids DESC", Query.now(), Query.now(), like, like);
			case "E" -> rows = db.rows("SELECT x.*, u.icon, u.alias, u.company, u.dept, u.score, u.zw_id, u.usertype_id, u.pj_num, u.fw_num, CONCAT(x.start_time, ' - ', x.end_time) AS time"
					+ " FROM yf_zjzc x LEFT JOIN yf_user u ON CAST(u.ids AS VARCHAR) = x.user_id WHERE x.isvalid = '1' AND (x.name LIKE ? OR x.title LIKE ? OR x.contents LIKE ?) ORDER BY x.start_time DESC", like, like, like);
			case "F" -> rows = db.rows("SELECT " + userCols("x") + ", CASE WHEN x.isauth = '1' THEN '已认证' ELSE '未认证' END AS isauth, d.name AS usertype FROM yf_user x"
					+ " LEFT JOIN yf_dict d ON d.kind_id = '01' AND d.code = x.usertype_id WHERE x.isvalid = '1' AND x.usertype_id = '01' AND (x.alias LIKE ? OR x.company LIKE ? OR x.zjly_name LIKE ?) ORDER BY x.score DESC, x.ids DESC", like, like, like);
			default -> {
				for (String t : MIXED) {
					String match = Schema.has("yf_" + t, "title") ? "x.title LIKE ?" : "x.name LIKE ?";
					if (Schema.has("yf_" + t, "title") && Schema.has("yf_" + t, "name")) match += " OR x.name LIKE ?";
					List<Object> ps = new ArrayList<>(List.of(like, like));
					if (match.contains(" OR ")) ps.add(like);
					for (Map<String, Object> row : db.rows("SELECT x.*, u.alias, '" + t + "' AS \"table\" FROM yf_" + t + " x LEFT JOIN yf_user u ON CAST(u.ids AS VARCHAR) = x.user_id WHERE x.isvalid = '1' AND (" + match + inText + ") ORDER BY x.ids DESC", ps.toArray())) {
						if (row.get("title") == null) row.put("title", row.get("name"));
						rows.add(row);
					}
				}
			}
		}
		int total = rows.size();
		String[] pg = r.arg("paging").split(",");
		int off = pg.length == 2 ? Math.min(total, Math.max(0, Integer.parseInt(pg[0].trim()))) : 0;
		int cnt = pg.length == 2 ? Integer.parseInt(pg[1].trim()) : total;
		return StandInServer.ok().put("response", rows.subList(off, cnt > 0 ? Math.min(total, off + cnt) : total)).put("total", total).put("search_ids", hot);
	}

	/** Every user column but the password. */
	static String userCols(String alias) {
		StringBuilder b = new StringBuilder();
		for (String c : Schema.COLUMNS.get("yf_user")) if (!c.equals("passwd")) b.append(b.length() > 0 ? ", " : "").append(alias).append(".\"").append(c).append('"');
		return b.toString();
	}

	/** "0" while the activity runs, "1" once its end time has passed (one parameter: now). */
	private static String hdState(String a) {
		return "CASE WHEN COALESCE(" + a + ".end_time, '') <> '' AND " + a + ".end_time < ? THEN '1' ELSE '0' END AS hd_state";
	}

	// ---------------------------------------------------------------- activities

	private static Object bmSave(Req r, Query db) throws SQLException {
		String aid = r.arg("activity_id"), uid = r.arg("user_id").isEmpty() ? need(r) : r.arg("user_id");
		Map<String, Object> a = db.row("SELECT * FROM yf_activity WHERE CAST(ids AS VARCHAR) = ? AND isvalid = '1'", aid);
		if (a == null) return StandInServer.fail("no such activity");
		Json.Obj resp = new Json.Obj().put("activity_id", aid).put("user_id", uid);
		if (db.row("SELECT ids FROM yf_act_bm WHERE activity_id = ? AND user_id = ? AND isvalid = '1'", aid, uid) != null)
			return bmAnswer("002", "已报名", resp.put("orderid", "").put("paid", 0).put("charge", 0));
		int places = ((Number) a.get("places")).intValue(), joined = ((Number) a.get("join_num")).intValue();
		if (places > 0 && joined >= places) return bmAnswer("003", "名额已满", resp.put("orderid", "").put("paid", 0).put("charge", 0));
		BigDecimal price = (BigDecimal) a.get("price");
		String orderId = "";
		if (price.signum() > 0)
			orderId = newOrder(db, uid, List.of(detail(aid, "hd", a.get("title"), price, a.get("user_id"), "")));
		Map<String, Object> v = new HashMap<>();
		for (String k : new String[] {"name", "tel", "mail", "company", "zw"}) v.put(k, r.arg(k));
		v.put("activity_id", aid);
		v.put("user_id", uid);
		v.put("paid", price.signum() > 0 ? "0" : "1");
		v.put("orderid", orderId);
		v.put("charge", price);
		db.insert("yf_act_bm", v);
		db.exec("UPDATE yf_activity SET join_num = join_num + 1 WHERE ids = ?", a.get("ids"));
		if (a.get("imgroup_id") != null && !a.get("imgroup_id").toString().isEmpty()) {
			Map<String, Object> e = new HashMap<>();
			e.put("group_id", a.get("imgroup_id"));
			e.put("user_id", uid);
			db.insert("yf_imgroup_emp", e);
		}
		return bmAnswer("000", "报名成功", resp.put("orderid", orderId).put("paid", price.signum() > 0 ? 0 : 1).put("charge", price.intValue()));
	}

	private static Json.Obj bmAnswer(String code, String msg, Json.Obj resp) {
		return new Json.Obj().put("code", code).put("msg", msg).put("response", new Json.Obj().put("code", code).put("msg", msg).putAll(resp));
	}

	private static Object bmInfo(Req r, Query db) throws SQLException {
		Map<String, Object> a = db.row("SELECT a.*, " + text("a", "content") + ", " + hdState("a") + ", CONCAT('已报名', a.join_num, '人') AS join_result FROM yf_activity a WHERE CAST(a.ids AS VARCHAR) = ? AND a.isvalid = '1'", Query.now(), r.arg("activity_id"));
		if (a == null) return StandInServer.fail("no such activity");
		Map<String, Object> bm = db.row("SELECT * FROM yf_act_bm WHERE activity_id = ? AND user_id = ? AND isvalid = '1'", r.arg("activity_id"), r.arg("user_id"));
		a.put("bmstatus", bm == null ? "0" : "1");
		a.put("orderid", bm == null ? "" : bm.get("orderid"));
		a.put("paid", bm == null ? "0" : bm.get("paid"));
		return StandInServer.ok().put("system_time", Query.now()).put("response", a);
	}

	/** Sign-in at the venue by QR code: "1" signed now, "2" signed before; a walk-in is signed up. */
	private static Object sign(Req r, Query db) throws SQLException {
		String aid = r.arg("ids"), u = r.user, phone = r.arg("phone");
		Map<String, Object> a = db.row("SELECT ids FROM yf_activity WHERE CAST(ids AS VARCHAR) = ? AND isvalid = '1'", aid);
		if (a == null) return StandInServer.fail("no such activity");
		if (phone.isEmpty() && u != null) phone = Query.text(db.row("SELECT phone FROM yf_user WHERE ids = ?", u).get("phone"));
		Map<String, Object> bm = db.row("SELECT * FROM yf_act_bm WHERE activity_id = ? AND isvalid = '1' AND (user_id = ? OR (tel = ? AND tel <> '')) ORDER BY ids LIMIT 1", aid, u == null ? "" : u, phone);
		String status = "1";
		if (bm == null) {
			Map<String, Object> v = new HashMap<>();
			v.put("activity_id", aid);
			v.put("user_id", u);
			v.put("tel", phone);
			v.put("name", u == null ? "" : alias(db, u));
			v.put("signed", "1");
			db.insert("yf_act_bm", v);
			db.exec("UPDATE yf_activity SET join_num = join_num + 1 WHERE ids = ?", a.get("ids"));
		} else if ("1".equals(bm.get("signed"))) {
			status = "2";
		} else {
			db.exec("UPDATE yf_act_bm SET signed = '1', update_time = ? WHERE ids = ?", Query.now(), bm.get("ids"));
		}
		return StandInServer.ok().put("status", status).put("phone", phone);
	}

	// ---------------------------------------------------------------- articles, experts, talents

	private static String declareWhere(Req r, List<Object> ps) {
		StringBuilder w = new StringBuilder("a.isvalid = '1'");
		if (!r.arg("area_id").isEmpty()) { w.append(" AND a.area_id LIKE ?"); ps.add(r.arg("area_id") + "%"); }
		if (!r.arg("kind_id").isEmpty()) { w.append(" AND a.kind_id LIKE ?"); ps.add(r.arg("kind_id") + "%"); }
		for (String f : new String[] {"appl_condition", "industry_category"}) {
			List<String> any = new ArrayList<>();
			for (String code : r.arg(f).split(",")) if (!code.isBlank()) { any.add("a." + f + " LIKE ?"); ps.add("%" + code.trim() + "%"); }
			if (!any.isEmpty()) w.append(" AND (").append(String.join(" OR ", any)).append(')');
		}
		String from = month(r.arg("start_time")), to = month(r.arg("end_time"));
		if (!from.isEmpty()) { w.append(" AND (a.end_time IS NULL OR LEFT(a.end_time, ?) >= ?)"); ps.add(from.length()); ps.add(from); }
		if (!to.isEmpty()) { w.append(" AND (a.start_time IS NULL OR LEFT(a.start_time, ?) <= ?)"); ps.add(to.length()); ps.add(to); }
		return w.toString();
	}

	/** "2016-5" as "2016-05"; other dates as given. */
	private static String month(String d) {
		return d.matches("\\d{4}-\\d") ? d.substring(0, 5) + "0" + d.substring(5) : d;
	}

	private static List<Map<String, Object>> experts(Query db, String field, String area, String order, String limit, boolean recommended) throws SQLException {
		List<Object> ps = new ArrayList<>();
		StringBuilder sql = new StringBuilder("SELECT " + userCols("u") + ", p.resume, p.xscg, p.address, p.tel, p.mail, COALESCE(u.zjly_id, p.zjly_id) AS zjly_id, COALESCE(u.zjly_name, p.zjly_name) AS zjly_name"
				+ ", CAST(u.ids AS VARCHAR) AS user_id, (SELECT CAST(MAX(f.jcfw_valid) AS VARCHAR) FROM yf_xq_fw f WHERE f.user_id = CAST(u.ids AS VARCHAR) AND f.isvalid = '1' AND f.kind_id IS NULL) AS jcfw_valid"
				+ " FROM yf_user u LEFT JOIN yf_auth_pro p ON p.user_id = CAST(u.ids AS VARCHAR) AND p.isvalid = '1'"
				+ (recommended ? " LEFT JOIN yf_user_order o ON o.user_id = CAST(u.ids AS VARCHAR) AND o.isvalid = '1'" : "")
				+ " WHERE u.isvalid = '1' AND u.usertype_id = '01' AND u.isauth = '1'");
		if (!field.isEmpty()) { sql.append(" AND (COALESCE(p.zjly_id, '') LIKE ? OR COALESCE(u.zjly_id, '') LIKE ?)"); ps.add("%" + field + "%"); ps.add("%" + field + "%"); }
		if (!area.isEmpty() && !area.equals("null")) { sql.append(" AND u.area_id LIKE ?"); ps.add(area + "%"); }
		sql.append(" ORDER BY ").append(recommended ? "o.orderid IS NULL, o.orderid, u.score DESC, u.ids" : orderBy(order, "u", "yf_user", "u.score DESC, u.ids"));
		Query.limit(limit, sql, ps);
		return db.rows(sql.toString(), ps.toArray());
	}

	private static Object policy(Req r, Query db) throws SQLException {
		String type = r.arg("type");
		List<Object> ps = new ArrayList<>(List.of(type.contains("%") ? type : type + "%"));
		StringBuilder where = new StringBuilder("a.isvalid = '1' AND a.kind_id LIKE ?");
		List<String> labels = new ArrayList<>();
		for (String l : r.arg("labels").split(",")) if (!l.isBlank()) { labels.add("?"); ps.add(l.trim()); }
		if (!labels.isEmpty()) where.append(" AND EXISTS (SELECT 1 FROM yf_label_relate l WHERE l.relate_id = CAST(a.ids AS VARCHAR) AND l.isvalid = '1' AND l.code IN (").append(String.join(",", labels)).append("))");
		if (!r.arg("area").isEmpty()) { where.append(" AND a.area_id LIKE ?"); ps.add(r.arg("area") + "%"); }
		long total = count(db, "SELECT COUNT(*) AS n FROM yf_article a WHERE " + where, ps.toArray());
		StringBuilder sql = new StringBuilder("SELECT a.*, " + text("a", "content") + " FROM yf_article a WHERE " + where + " ORDER BY " + orderBy(r.arg("order"), "a", "yf_article", "a.create_time DESC"));
		Query.limit(r.arg("limit"), sql, ps);
		List<Map<String, Object>> rows = db.rows(sql.toString(), ps.toArray());
		for (Map<String, Object> a : rows) {
			a.put("label", db.rows("SELECT l.code, COALESCE(l.\"value\", g.\"value\") AS \"value\" FROM yf_label_relate l LEFT JOIN yf_syzd_tag g ON g.code = l.code AND g.isvalid = '1' WHERE l.relate_id = ? AND l.isvalid = '1' ORDER BY l.ids", a.get("ids").toString()));
			a.put("total", total);
		}
		return rows;
	}

	/** Recommended talents: the row, its resume entries as a page and text, and its approval. */
	private static Object talents(Req r, Query db) throws Exception {
		Map<String, Object> v = new LinkedHashMap<>();
		for (Map.Entry<String, Object> e : r.body)
			if (!e.getKey().equals("resume") && Schema.has("yf_rec_talents", e.getKey()) && !(e.getValue() instanceof List)) v.put(e.getKey().toLowerCase(), e.getValue());
		if (r.user != null) v.putIfAbsent("user_id", r.user);
		String id = db.insert("yf_rec_talents", v);
		StringBuilder html = new StringBuilder("<ul>"), plain = new StringBuilder();
		if (r.body.get("resume") instanceof List<?> items) {
			for (Object o : items) {
				if (!(o instanceof Json.Obj it)) continue;
				html.append("<li>").append(it.trimmed("duration")).append(' ').append(it.trimmed("title")).append(": ").append(it.trimmed("resume")).append("</li>");
				plain.append(it.trimmed("duration")).append(' ').append(it.trimmed("title")).append(": ").append(it.trimmed("resume")).append('\n');
			}
		}
		String path = db.page("yf_rec_talents_" + id + "_resume", html.append("</ul>").toString(), id, "resume");
		db.exec("UPDATE yf_text SET content_char = ? WHERE from_id = ? AND fromfield = 'resume'", plain.toString().trim(), id);
		db.exec("UPDATE yf_rec_talents SET resume = ? WHERE ids = ?", path, id);
		approval(db, id, "21", Query.text(v.get("name")));
		return StandInServer.ok().put("last_insert_id", id);
	}

	// ---------------------------------------------------------------- orders

	static Map<String, Object> detail(Object fromId, String kind, Object title, BigDecimal price, Object seller, String items) {
		Map<String, Object> d = new HashMap<>();
		d.put("from_id", Query.text(fromId));
		d.put("from_kind", kind);
		d.put("title", Query.text(title));
		d.put("price", price);
		d.put("fw_user_id", Query.text(seller));
		d.put("items", items);
		return d;
	}

	/** A new unpaid order of the buyer with its details; answers its ids. */
	static String newOrder(Query db, String buyer, List<Map<String, Object>> details) throws SQLException {
		BigDecimal sum = BigDecimal.ZERO;
		for (Map<String, Object> d : details) sum = sum.add((BigDecimal) d.get("price"));
		Map<String, Object> o = new HashMap<>();
		o.put("user_id", buyer);
		o.put("price", sum);
		o.put("spzt_id", "0");
		String id = db.insert("yf_order", o);
		for (Map<String, Object> d : details) {
			Map<String, Object> v = new HashMap<>(d);
			v.put("order_id", id);
			db.insert("yf_order_detail", v);
		}
		return id;
	}

	/**
	 * Marks an unpaid order paid and credits each seller; answers its details when it was unpaid
	 * (so the caller applies its effects once), an empty list when it was paid already.
	 */
	static List<Map<String, Object>> pay(Query db, String orderId, String buyer) throws SQLException {
		Map<String, Object> o = db.row("SELECT * FROM yf_order WHERE CAST(ids AS VARCHAR) = ? AND isvalid = '1'", orderId);
		if (o == null) throw new Query.Fail("no such order");
		if (buyer != null && !buyer.equals(o.get("user_id"))) throw new Query.Fail("not the buyer's order");
		if (db.exec("UPDATE yf_order SET spzt_id = '1', pay_time = ?, update_time = ? WHERE ids = ? AND spzt_id = '0'", Query.now(), Query.now(), o.get("ids")) == 0) return List.of();
		List<Map<String, Object>> details = db.rows("SELECT * FROM yf_order_detail WHERE order_id = ? AND isvalid = '1'", o.get("ids").toString());
		for (Map<String, Object> d : details)
			db.exec("UPDATE yf_user SET balance = COALESCE(balance, 0) + ?, fw_num = fw_num + ? WHERE CAST(ids AS VARCHAR) = ?", d.get("price"), "hd".equals(d.get("from_kind")) ? 0 : 1, d.get("fw_user_id"));
		return details;
	}

	/** The order/... endpoints. */
	static final class Orders {
		static Object handle(String name, Req r, Query db) throws SQLException {
			switch (name) {
				case "generate_fw_order": {
					List<Map<String, Object>> ds = new ArrayList<>();
					for (String id : r.arg("fw_ids").split(",")) {
						if (id.isBlank()) continue;
						Map<String, Object> f = db.row("SELECT * FROM yf_xq_fw WHERE CAST(ids AS VARCHAR) = ? AND isvalid = '1'", id.trim());
						if (f == null) return StandInServer.fail("no such service " + id);
						ds.add(detail(f.get("ids"), f.get("kind_id") == null ? "fw" : f.get("kind_id").toString(), f.get("title"), (BigDecimal) f.get("price"), f.get("user_id"), ""));
					}
					if (ds.isEmpty()) return StandInServer.fail("fw_ids needed");
					return StandInServer.ok().put("order_id", newOrder(db, need(r), ds));
				}
				case "generate_fw_order_after":
					for (Map<String, Object> d : pay(db, r.arg("order_id"), need(r)))
						db.exec("UPDATE yf_xq_fw SET gm_num = gm_num + 1 WHERE CAST(ids AS VARCHAR) = ?", d.get("from_id"));
					return StandInServer.ok();
				case "generate_xq_order": {
					List<Map<String, Object>> ds = new ArrayList<>();
					for (String id : r.arg("xq_reply_ids").split(",")) {
						if (id.isBlank()) continue;
						Map<String, Object> x = db.row("SELECT x.*, f.title FROM yf_xq_reply x LEFT JOIN yf_xq_fw f ON CAST(f.ids AS VARCHAR) = x.xq_id WHERE CAST(x.ids AS VARCHAR) = ? AND x.isvalid = '1'", id.trim());
						if (x == null) return StandInServer.fail("no such reply " + id);
						ds.add(detail(x.get("xq_id"), "xq", x.get("title"), (BigDecimal) x.get("price"), x.get("user_id"), x.get("ids").toString()));
					}
					if (ds.isEmpty()) return StandInServer.fail("xq_reply_ids needed");
					return StandInServer.ok().put("order_id", newOrder(db, need(r), ds));
				}
				case "generate_xq_order_after":
					for (Map<String, Object> d : pay(db, r.arg("order_id"), need(r))) {
						db.exec("UPDATE yf_xq_reply SET isaccept = '1', accept_time = ? WHERE CAST(ids AS VARCHAR) = ?", Query.now(), d.get("items"));
						db.exec("UPDATE yf_xq_fw SET isaccept = '1', finish_price = ?, update_time = ? WHERE CAST(ids AS VARCHAR) = ?", d.get("price"), Query.now(), d.get("from_id"));
					}
					return StandInServer.ok();
				case "generate_order": {
					Map<String, Object> x = db.row("SELECT x.ids, x.user_id, q.ids AS qid, q.title, CASE WHEN x.price > 0 THEN x.price ELSE q.price END AS price FROM yf_qu_reply x JOIN yf_question q ON CAST(q.ids AS VARCHAR) = x.question_id WHERE CAST(x.ids AS VARCHAR) = ? AND x.isvalid = '1'", r.arg("from_id"));
					if (x == null) return StandInServer.fail("no such reply");
					return StandInServer.ok().put("order_id", newOrder(db, need(r), List.of(detail(x.get("qid"), "tw", x.get("title"), (BigDecimal) x.get("price"), x.get("user_id"), x.get("ids").toString()))));
				}
				case "update_order":
					pay(db, r.arg("order_id"), need(r));
					// the answer is accepted once its order is paid, also when it was marked paid before
					for (Map<String, Object> d : db.rows("SELECT d.* FROM yf_order_detail d JOIN yf_order o ON CAST(o.ids AS VARCHAR) = d.order_id WHERE d.order_id = ? AND o.spzt_id = '1' AND d.from_kind = 'tw'", r.arg("order_id"))) {
						db.exec("UPDATE yf_qu_reply SET isaccept = '1', update_time = ? WHERE CAST(ids AS VARCHAR) = ?", Query.now(), d.get("items"));
						db.exec("UPDATE yf_question SET isfinish = '1', finish_time = ?, replay_id = ?, update_time = ? WHERE CAST(ids AS VARCHAR) = ?", Query.now(), d.get("items"), Query.now(), d.get("from_id"));
					}
					return StandInServer.ok();
				case "update_order_fw":
					pay(db, r.arg("order_id"), need(r));
					return StandInServer.ok();
				case "check_order_fw": return check(r, db);
				case "check_order_fw_zj": {
					Map<String, Object> last = lastConsult(db, r.arg("user_id"), need(r));
					String status = last == null || !"1".equals(last.get("spzt_id")) ? "4" : "1".equals(last.get("iszjqueren")) ? "3" : "1".equals(last.get("isqueren")) ? "2" : "1";
					return StandInServer.ok().put("status", status).put("order_id", last == null ? "" : last.get("order_id").toString());
				}
				case "seller_order": {
					List<Object> ps = new ArrayList<>(List.of(need(r)));
					// The seller's state of a paid order: 3/4/5 refund asked/done/refused, 6 confirmed, 7 confirmed by the system.
					StringBuilder sql = new StringBuilder("SELECT d.ids, o.ids AS order_id, o.orderno, d.price, d.from_kind AS kind, d.title, b.icon, b.alias, o.user_id AS buyer_id, d.create_time,"
							+ " CASE WHEN o.spzt_id <> '1' THEN o.spzt_id WHEN d.isrefund = '1' THEN '3' WHEN d.isrefund = '2' THEN '4' WHEN d.isrefund = '3' THEN '5'"
							+ " WHEN d.isqueren = '1' THEN '6' WHEN d.issysqueren = '1' THEN '7' ELSE '1' END AS status"
							+ " FROM yf_order_detail d JOIN yf_order o ON CAST(o.ids AS VARCHAR) = d.order_id LEFT JOIN yf_user b ON CAST(b.ids AS VARCHAR) = o.user_id"
							+ " WHERE d.fw_user_id = ? AND d.isvalid = '1' AND o.isvalid = '1'");
					// "1" paid without a refund, "99" paid with a refund asked.
					if (r.arg("status").equals("1") || r.arg("status").equals("99")) sql.append(" AND o.spzt_id = '1' AND d.isrefund ").append(r.arg("status").equals("1") ? "=" : "<>").append(" '0'");
					else if (!r.arg("status").isEmpty()) { sql.append(" AND o.spzt_id = ?"); ps.add(r.arg("status")); }
					sql.append(" ORDER BY ").append(orderBy(r.arg("orderby"), "o", "yf_order", "o.create_time DESC, o.ids DESC"));
					Query.limit(r.arg("limit"), sql, ps);
					return StandInServer.ok().put("response", db.rows(sql.toString(), ps.toArray()));
				}
				case "zjzc_details": {
					Map<String, Object> z = zjzc(db, r.arg("zjzc_id"));
					if (z == null) return StandInServer.fail("no such on-site session");
					z.put("unuse", unuse(booked(db, z.get("ids"))));
					return z;
				}
				case "generate_zjzc_order": return zjzcOrder(r, db);
				case "generate_zjzc_order_after": {
					List<Map<String, Object>> ds = pay(db, r.arg("order_id"), need(r));
					Map<String, Object> d = ds.isEmpty() ? db.row("SELECT from_id FROM yf_order_detail WHERE order_id = ?", r.arg("order_id")) : ds.get(0);
					return StandInServer.ok().put("unuse", d == null ? "" : unuse(booked(db, d.get("from_id"))));
				}
				default:
					return null;
			}
		}

		/** The latest basic-service (jcfw) order of buyer with seller: its state and its ends. */
		private static Map<String, Object> lastConsult(Query db, String buyer, String seller) throws SQLException {
			return db.row("SELECT o.ids AS order_id, o.spzt_id, d.iszjqueren, d.isqueren FROM yf_order_detail d JOIN yf_order o ON CAST(o.ids AS VARCHAR) = d.order_id"
					+ " WHERE o.user_id = ? AND d.fw_user_id = ? AND d.from_kind = 'jcfw' AND o.isvalid = '1' AND d.isvalid = '1' ORDER BY o.ids DESC LIMIT 1", buyer, seller);
		}

		/**
		 * Chat with a seller. Entrance "0" (expert list): "2" chat (paid and open, or free), "1" the
		 * expert ended it (until the buyer closes it to buy again), "3" pay the order first. Entrance "1" (conversation list): "1" open, "2"
		 * ended or never bought, "3" ended by the expert, "4" the other side is no expert.
		 */
		private static Object check(Req r, Query db) throws SQLException {
			String buyer = need(r), seller = r.arg("fw_user_id");
			Map<String, Object> last = lastConsult(db, buyer, seller);
			boolean paid = last != null && "1".equals(last.get("spzt_id"));
			boolean ended = paid && "1".equals(last.get("iszjqueren")), closed = paid && "1".equals(last.get("isqueren"));
			String order = last == null ? "" : last.get("order_id").toString(), status;
			if (r.arg("entrance").equals("1")) {
				Map<String, Object> s = db.row("SELECT usertype_id FROM yf_user WHERE CAST(ids AS VARCHAR) = ?", seller);
				status = s == null || !"01".equals(s.get("usertype_id")) ? "4" : !paid || closed ? "2" : ended ? "3" : "1";
			} else if (paid && !ended && !closed) {
				status = "2";
			} else if (ended && !closed) {
				status = "1";
			} else {
				Map<String, Object> f = db.row("SELECT * FROM yf_xq_fw WHERE user_id = ? AND isvalid = '1' AND kind_id IS NULL AND jcfw_valid IN (0, 1) ORDER BY ids DESC LIMIT 1", seller);
				if (f == null || ((BigDecimal) f.get("price")).signum() <= 0) {
					status = "2";
				} else {
					status = "3";
					if (last == null || !"0".equals(last.get("spzt_id")))
						order = newOrder(db, buyer, List.of(detail(f.get("ids"), "jcfw", f.get("title"), (BigDecimal) f.get("price"), seller, "")));
				}
			}
			return StandInServer.ok().put("status", status).put("order_id", order);
		}

		private static Map<String, Object> zjzc(Query db, String id) throws SQLException {
			return db.row("SELECT z.*, u.icon, u.score, u.zw_id, u.alias, u.company, u.usertype_id, u.pj_num, u.fw_num, u.dept,"
					+ " COALESCE(u.zjly_name, (SELECT MAX(p.zjly_name) FROM yf_auth_pro p WHERE p.user_id = z.user_id AND p.isvalid = '1')) AS zjly,"
					+ " CONCAT(z.start_time, ' - ', z.end_time) AS time FROM yf_zjzc z LEFT JOIN yf_user u ON CAST(u.ids AS VARCHAR) = z.user_id"
					+ " WHERE CAST(z.ids AS VARCHAR) = ? AND z.isvalid = '1'", id);
		}

		/** The hour slots "yyyy-MM-dd HH" from begin to end; a bare hour is on the given day. */
		private static List<String> slots(String day, String begin, String end) {
			List<String> out = new ArrayList<>();
			String d = begin.contains(" ") ? begin.substring(0, begin.indexOf(' ')) : day;
			int from = hour(begin), to = hour(end);
			for (int h = from; h < to && h < 24; h++) out.add(d + " " + (h < 10 ? "0" : "") + h);
			return out;
		}

		private static int hour(String t) {
			String h = t.contains(" ") ? t.substring(t.indexOf(' ') + 1) : t;
			h = h.contains(":") ? h.substring(0, h.indexOf(':')) : h;
			return h.trim().matches("\\d{1,2}") ? Integer.parseInt(h.trim()) : -1;
		}

		private static TreeSet<String> booked(Query db, Object zjzcId) throws SQLException {
			TreeSet<String> out = new TreeSet<>();
			for (Map<String, Object> rec : db.rows("SELECT begin_date, end_date FROM yf_zjzc_rec WHERE zjzc_ids = ? AND isvalid = '1'", Query.text(zjzcId)))
				out.addAll(slots("", Query.text(rec.get("begin_date")), Query.text(rec.get("end_date"))));
			return out;
		}

		/** The booked hours as the app keys its slots: "HH,HH" (a session lies within one day). */
		private static String unuse(TreeSet<String> slots) {
			TreeSet<String> hours = new TreeSet<>();
			for (String s : slots) hours.add(s.substring(s.indexOf(' ') + 1));
			return String.join(",", hours);
		}

		/** Books hours of an on-site session: "0" with an unpaid order, or "1" when taken. */
		private static Object zjzcOrder(Req r, Query db) throws SQLException {
			String buyer = need(r);
			Map<String, Object> z = zjzc(db, r.arg("zjzc_id"));
			if (z == null) return StandInServer.fail("no such on-site session");
			String start = Query.text(z.get("start_time")), day = start.length() >= 10 ? start.substring(0, 10) : start;
			List<String> want = slots(day, r.arg("begin"), r.arg("end"));
			if (want.isEmpty()) return StandInServer.fail("no hours chosen");
			TreeSet<String> taken = booked(db, z.get("ids"));
			int first = hour(start), last = hour(Query.text(z.get("end_time")));
			boolean outside = first >= 0 && last > first && (hour(want.get(0)) < first || hour(want.get(want.size() - 1)) >= last);
			if (outside || want.stream().anyMatch(taken::contains))
				return StandInServer.ok().put("status", "1").put("order_id", "").put("unuse", unuse(taken));
			BigDecimal price = ((BigDecimal) z.get("price")).multiply(BigDecimal.valueOf(want.size()));
			String order = newOrder(db, buyer, List.of(detail(z.get("ids"), "zc", z.get("name"), price, z.get("user_id"), want.get(0) + "-" + want.get(want.size() - 1))));
			Map<String, Object> v = new HashMap<>();
			v.put("zjzc_ids", z.get("ids").toString());
			v.put("user_id", buyer);
			v.put("user_name", alias(db, buyer));
			v.put("buy_date", Query.now());
			v.put("begin_date", want.get(0) + ":00:00");
			int end = hour(want.get(want.size() - 1)) + 1;
			v.put("end_date", want.get(0).substring(0, want.get(0).indexOf(' ') + 1) + (end < 10 ? "0" : "") + end + ":00:00");
			v.put("charge", price);
			v.put("order_id", order);
			db.insert("yf_zjzc_rec", v);
			return StandInServer.ok().put("status", "0").put("order_id", order).put("unuse", unuse(booked(db, z.get("ids"))));
		}
	}

	// ---------------------------------------------------------------- eos_code_json, eos_share

	/** The named queries the app asks for by code. */
	static Object code(Json.Obj q, Query db) throws SQLException {
		Json.Obj p = q.get("param") instanceof Json.Obj o ? o : new Json.Obj();
		String area = p.trimmed("areaid") + "%", d1 = p.trimmed("date1");
		List<Map<String, Object>> rows;
		switch (q.trimmed("code")) {
			case "sql_fwxq_count" -> rows = db.rows("SELECT fwlx_id, COUNT(*) AS num FROM yf_xq_fw WHERE isvalid = '1' AND fwlx_id IS NOT NULL AND fwlx_id LIKE ? GROUP BY fwlx_id ORDER BY fwlx_id", p.trimmed("fwlxid") + "%");
			case "sql_nav_huodong" -> rows = db.rows("SELECT LEFT(start_time, 10) AS aty_day, COUNT(*) AS cleft FROM yf_activity WHERE isvalid = '1' AND spjg_id = '1' AND COALESCE(area_id, '') LIKE ?"
					+ " AND LEFT(start_time, 10) >= ? AND LEFT(start_time, 10) <= ? GROUP BY LEFT(start_time, 10) ORDER BY 1", area, d1, p.trimmed("date2"));
			case "sql_calendar_huodong", "sql_calendar_huodong_v2" -> rows = db.rows("SELECT a.*, LEFT(a.start_time, 10) AS aty_day, (SELECT COUNT(*) FROM yf_activity b WHERE b.isvalid = '1' AND b.spjg_id = '1'"
					+ " AND LEFT(b.start_time, 10) = LEFT(a.start_time, 10) AND COALESCE(b.area_id, '') LIKE ?) AS cleft, 0 AS cright FROM yf_activity a WHERE a.isvalid = '1' AND a.spjg_id = '1'"
					+ " AND COALESCE(a.area_id, '') LIKE ? AND a.start_time LIKE ? ORDER BY a.start_time", area, area, d1 + "%");
			case "sql_calendar_zhuchang" -> rows = db.rows("SELECT LEFT(start_time, 10) AS aty_day, COUNT(*) AS cleft, 0 AS cright FROM yf_zjzc WHERE isvalid = '1' AND start_time LIKE ? GROUP BY LEFT(start_time, 10) ORDER BY 1", d1 + "%");
			case "sql_calendar_xiangmushenbao", "sql_calendar_xiangmushenbao_v2" -> rows = db.rows("SELECT aty_day, SUM(s) AS cleft, SUM(e) AS cright FROM ("
					+ "SELECT LEFT(start_time, 10) AS aty_day, 1 AS s, 0 AS e FROM yf_article WHERE isvalid = '1' AND kind_id LIKE '0601%' AND COALESCE(area_id, '') LIKE ? AND start_time LIKE ?"
					+ " UNION ALL SELECT LEFT(end_time, 10), 0, 1 FROM yf_article WHERE isvalid = '1' AND kind_id LIKE '0601%' AND COALESCE(area_id, '') LIKE ? AND end_time LIKE ?"
					+ ") x GROUP BY aty_day ORDER BY aty_day", area, d1 + "%", area, d1 + "%");
			default -> { return StandInServer.fail("unknown code " + q.trimmed("code")); }
		}
		return StandInServer.ok().put("response", rows);
	}

	/** A share page of an article or activity, made from its row; answers the page's address. */
	static Object share(Json.Obj q, String host, Query db) throws Exception {
		String table = Schema.table(q.trimmed("table"));
		if (table == null || !Schema.has(table, "title")) return StandInServer.fail("cannot share " + q.trimmed("table"));
		Map<String, Object> row = db.row("SELECT x.title, " + (Schema.has(table, "content") ? "x.content AS plain, " : "") + text("x", "content") + " FROM \"" + table + "\" x WHERE CAST(x.ids AS VARCHAR) = ? AND x.isvalid = '1'", q.trimmed("ids"));
		if (row == null) return StandInServer.fail("nothing to share");
		String body = Query.text(row.get("content_char"));
		if (body.isEmpty() && !Query.text(row.get("plain")).startsWith("/files/")) body = Query.text(row.get("plain"));
		String name = "share/" + table + "_" + q.trimmed("ids").replaceAll("[^0-9A-Za-z]", "") + ".html";
		Path f = db.files.resolve(name);
		Files.createDirectories(f.getParent());
		Files.write(f, ("<html><head><meta charset=\"utf-8\"><title>" + Query.text(row.get("title")) + "</title></head><body><h1>" + Query.text(row.get("title"))
				+ "</h1><p>" + body + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
		return StandInServer.ok().put("response", "http://" + (host == null ? "www.platform.example" : host) + "/files/" + name);
	}
}
