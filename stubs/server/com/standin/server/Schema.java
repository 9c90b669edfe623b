/*
 * Stand-in for the app's JSON server: the one place of its schema. Every table is yf_ + the
 * logical name the app uses; each gets ids (from one sequence, so ids are unique across tables,
 * as from_id links in yf_text, yf_sp, yf_sc and yf_dz need), isvalid, create_time, update_time.
 * Column types: plain = text, :n = integer counter (0), :d = amount (0), :f = flag text ('0'),
 * :e = text (''), :i = integer (NULL).
 * The seed rows are only those no screen of the app can create: dictionaries, search kinds and
 * two settings.
 */
package com.standin.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Schema {

	static final String TABLES = """
		user: username passwd alias phone usertype_id area_id hy_id zw_id zw dept icon photo miaoshu company imtoken clientid:e price:d balance:d dz_num:n pj_num:n fw_num:n fs_num:n fb_num:n score:n scores:n level:n isauth:f isinvestor:f issysqueren:f isqueren:f spzt_id zjly_id zjly_name xqah xqah_name qqopenid openid sns_type jcfw_valid lng lat
		user_zzly_ref: user_id dict_id
		user_order: user_id orderid:n
		dict: code pid name orderid:n kind_id remarks
		dict_kind: code name
		label: code label pid orderid:n area_id remarks
		label_info_ref: from_id label_id from_kind title
		label_relate: relate_id code value
		syzd_tag: code value
		text: from_id fromfield content_char
		sp: from_id from_kind title spjg_id spzt_id:f
		article: title content kind_id user_id start_time end_time dj_num:n dz_num:n hf_num:n sc_num:n spjg_id:f pic1 pic1_ly orderid:n attachment file_number introduction area_id industry_category appl_condition policy_recommend:n views:n auditing_time state
		art_tab: article_id title content orderid:n
		article_rel: from_id rel_id seq:n
		xq_fw: kind_id title content price:d pic1 pic2 pic3 gm_num:n bj_num:n dj_num:n fwlx_id area_id user_id isfinish:f finish_time finish_price:d isaccept:f spjg_id:f jcfw_valid:i index_seq orderid:n
		xq_reply: xq_id user_id content price:d isaccept:f accept_time
		pj: from_id from_kind user_id fw_user_id order_detail_id score:n content pj_label
		question: title content price:d isfinish:f finish_time isanonymous user_id hf_num:n spjg_id replay_id kind_id wtlx_id isend:f isread:f
		qu_reply: question_id user_id kind_id content dz_num:n price:d isaccept:f isread:f
		official_question: title content isreply:f user_id kind_id from_id
		official_qu_reply: question_id reply_content pj isread:f
		sc: from_id user_id from_kind
		dz: from_id user_id from_kind
		gz: user_id_to user_id_from
		search: kind name seq:n icon_name
		search_hotword: search_id name seq:n click_num:n
		message: user_id content from_id from_kind issend:f title message_kind fanwei isread:f
		imgroup: group_name kind_id from_id user_id
		imgroup_emp: group_id user_id
		immarks: user_id target_user_id marks
		project: name title kind kind_id summary service member scfx lcb rzxq pic1 pic1_ly user_id dj_num:n spjg_id:f
		project_genius: name title kind kind_id summary service member scfx lcb rzxq pic1 pic1_ly user_id dj_num:n spjg_id:f
		project_genius_qa: title mark isreply:f user_id from_id
		project_genius_reply: content project_genius_id user_id
		lab: name title gn yyly_id yyly pic1 pic2 pic3 address tel lxr content area_id price:d dj_num:n spjg_id:f user_id
		office: name title price:d area_id area size:d pic1 pic2 pic3 summary enterprise rytj rylc sxcl service zbpt tel content lxr zczc dj_num:n spjg_id:f user_id
		jsjy: title hylx_id jylx_id area_id name tel address content user_id dj_num:n spjg_id:f
		team: name title alias summary content member tdzyly tdbj pic1 area_id tel user_id dj_num:n spjg_id
		rec_talents: name rec_name icon resume education colleage graduation_time evaluate user_id dj_num:n spjg_id:f
		activity: user_id kind title content dj_num:n start_time end_time start_time_bm end_time_bm join_num:n places:n address area_id pic1 pic2 pic3 tel lxr price:d zjr spjg_id:f imgroup_id
		act_bm: activity_id user_id name tel mail company zw paid:f orderid charge:d signed:f
		auth_pro: user_id resume dept zw zjly_id zjly_name address tel mail xscg spjg_id:e
		auth_com: user_id company_name zzhm zztp jghm jgtp www service address tel mail summary spjg_id:e
		auth_investor: user_id name pic1 pic2 pic3 pic4 fund_begin:n fund_end:n stage phone spjg_id:e
		order: user_id price:d spzt_id:f orderno finish_time pay_time
		order_detail: order_id from_id from_kind title items price:d fw_user_id ispj:f isrefund:f isqueren:f issysqueren:f iszjqueren:f
		order_refund: order_id zfb_name zfb_account price:d content u_id tkzt_id spr_id spjg_id kind_id spyj jyh finish_time
		order_pay: price:d zfzt_id kind_id pay_time order_id
		withdraw: user_id account account_owner withdrawl_amount:d balance:d
		zjzc: name title start_time end_time contents price:d address user_id spjg_id:f
		zjzc_rec: zjzc_ids user_id user_name buy_date begin_date end_date charge:d order_id
		feedback: user_id alias content
		appversion: version_no:n version_name description url bakurl creation_time publish_time packge_size:n isconstraint type
		banner: pic kind_id table_ids orderid:n
		param: name value
		""";

	/** Dictionary rows as kind|code|pid|name|remarks;code|pid|name|remarks;..., and the other seed rows. */
	static final String SEED = """
		dict_kind|01|用户类别;02|个人领域;03|行业;04|企业领域;05|区域;06|资讯文章类别;07|服务领域;09|实验室功能;10|实验室行业;11|交易类别;12|项目类型;13|消息类别;14|活动类型;15|问题类型;16|入驻企业;17|订单状态;18|支付方式;19|支付状态;20|退款状态;21|职位;22|广告;26|兴趣领域;27|学历;28|评级;31|产业;32|创业实体情况;33|banner类型;34|投资阶段
		01|01||专家|;02||创业服务机构|;03||企业|;04||个人用户|
		05|37||山东省|;3701|37|济南市|J;3702|37|青岛市|Q
		05|01||广东省|;0101|01|广州|G
		04|0401||电子信息|;0402||生物医药|;040101|0401|软件开发|;040201|0402|医疗器械|
		03|0301||信息技术|;0302||先进制造|;0303||现代服务|
		31|3101||新一代信息技术|;3102||高端装备制造|;3103||新材料|
		07|01||合同服务|fw01;02||公司注册|fw02;03||财务服务|fw03;04||知识产权|fw04;05||服务外包|fw05
		07|0101|01|合同起草|fw0101;0201|02|工商注册|fw0201;0301|03|代理记账|fw0301;0401|04|专利申请|fw0401;0501|05|人事外包|fw0501
		03|030101|0301|软件工程师|;030102|0301|产品经理|;030201|0302|机械工程师|;030301|0303|咨询顾问|
		09|0901||检测分析|;0902||研发试验|
		10|1001||电子信息|;1002||生物医药|
		11|1101||技术转让|;1102||技术许可|;1103||技术入股|
		17|0||待支付|;1||已支付|;2||已取消|;3||退款审核|;4||已退款|
		21|2101||总经理|;2102||技术总监|;2103||工程师|
		27|2701||本科|;2702||硕士|;2703||博士|
		12|1201||互联网|;1202||生物医药|;1203||先进制造|
		28|2801||踏实肯干|;2802||善于创新|;2803||团队协作|
		05|9901||美国|foreign
		33|3301||活动|;3302||服务|;3303||资讯|;3304||项目申报|;3305||创业项目|;3306||找专家|;3307||底部广告|
		search|A|综合|1;B|服务|2;C|活动|3;D|项目申报|4;E|专家驻场|5;F|专家|6
		param|amap_tableid|yf_user;mail_address|support@mail.example
		""";

	/** Logical or physical table name -> its columns, lower case, in schema order. */
	static final Map<String, Set<String>> COLUMNS = new LinkedHashMap<>();
	/** table.column of every numeric column. */
	static final Set<String> NUMERIC = new HashSet<>();

	static void create(Connection c) throws SQLException {
		try (Statement st = c.createStatement()) {
			st.execute("CREATE SEQUENCE yf_seq START WITH 1");
			for (String line : TABLES.strip().split("\n")) {
				String[] p = line.trim().split(":", 2);
				StringBuilder ddl = new StringBuilder("CREATE TABLE \"yf_" + p[0] + "\" (\"ids\" INT DEFAULT NEXT VALUE FOR yf_seq PRIMARY KEY, \"isvalid\" VARCHAR DEFAULT '1', \"create_time\" VARCHAR, \"update_time\" VARCHAR");
				for (String col : p[1].trim().split("\\s+")) {
					String[] ct = col.split(":");
					if (ct.length > 1 && "ndi".contains(ct[1])) NUMERIC.add("yf_" + p[0] + "." + ct[0]);
					String type = ct.length == 1 ? "VARCHAR" : switch (ct[1]) {
						case "n" -> "INT DEFAULT 0";
						case "d" -> "DECIMAL(14,2) DEFAULT 0";
						case "e" -> "VARCHAR DEFAULT ''";
						case "i" -> "INT";
						default -> "VARCHAR DEFAULT '0'";
					};
					ddl.append(", \"").append(ct[0]).append("\" ").append(type);
				}
				st.execute(ddl.append(")").toString());
			}
			st.execute("CREATE VIEW \"vw_yf_text\" AS SELECT * FROM \"yf_text\"");
			seed(c);
			try (ResultSet rs = st.executeQuery("SELECT table_name, column_name FROM information_schema.columns WHERE LOWER(table_schema)='public' ORDER BY table_name, ordinal_position")) {
				while (rs.next()) COLUMNS.computeIfAbsent(rs.getString(1).toLowerCase(Locale.ROOT), k -> new LinkedHashSet<>()).add(rs.getString(2).toLowerCase(Locale.ROOT));
			}
		}
	}

	private static void seed(Connection c) throws SQLException {
		for (String line : SEED.strip().split("\n")) {
			line = line.trim();
			String head = line.substring(0, line.indexOf('|'));
			String rows = line.substring(head.length() + 1);
			for (String row : rows.split(";")) {
				String[] f = row.split("\\|", -1);
				String sql = switch (head) {
					case "dict_kind" -> "INSERT INTO \"yf_dict_kind\"(\"code\",\"name\") VALUES(?,?)";
					case "search" -> "INSERT INTO \"yf_search\"(\"kind\",\"name\",\"seq\") VALUES(?,?,?)";
					case "param" -> "INSERT INTO \"yf_param\"(\"name\",\"value\") VALUES(?,?)";
					default -> "INSERT INTO \"yf_dict\"(\"kind_id\",\"code\",\"pid\",\"name\",\"remarks\",\"orderid\") VALUES(?,?,NULLIF(?,''),?,NULLIF(?,''),?)";
				};
				Object[] v = sql.contains("\"yf_dict\"") ? new Object[] {head, f[0], f[1], f[2], f[3], f[0]} : f;
				try (PreparedStatement p = c.prepareStatement(sql)) {
					for (int k = 0; k < v.length; k++) p.setObject(k + 1, v[k]);
					p.executeUpdate();
				}
			}
		}
	}

	/** The physical name of a logical or physical table name, or null when the schema has none. */
	static String table(String name) {
		if (name == null) return null;
		String n = name.trim().toLowerCase(Locale.ROOT);
		if (!n.matches("[a-z_][a-z0-9_]*")) return null;
		if (COLUMNS.containsKey(n) && (n.startsWith("yf_") || n.startsWith("vw_"))) return n;
		return COLUMNS.containsKey("yf_" + n) ? "yf_" + n : null;
	}

	static boolean has(String table, String col) {
		Set<String> s = COLUMNS.get(table);
		return s != null && s.contains(col.toLowerCase(Locale.ROOT));
	}
}
