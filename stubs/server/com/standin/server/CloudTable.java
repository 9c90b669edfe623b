/*
 * Stand-in for the AMap cloud map table the service map searches (CloudSearch): the rows the server
 * stand-in stores in the table the table id names (fw/gettableid gives "yf_user"): each provider
 * with a position (lng, lat) and an approved service ("fw") in the asked category. The query
 * "_0N" is the N-th service category (dict kind 07, top level, by orderid), as the map lists them.
 * Each row carries the custom fields the map reads: score, wbid (the user's ids), tableName.
 */
package com.standin.server;

import com.amap.api.services.cloud.CloudItem;
import com.amap.api.services.cloud.CloudSearch;
import com.amap.api.services.core.LatLonPoint;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

final class CloudTable implements CloudSearch.Source {

	@Override
	public List<CloudItem> search(CloudSearch.Query query) {
		List<CloudItem> out = new ArrayList<>();
		String table = query.getTableID().trim().toLowerCase();
		if (!table.equals("yf_user") && !table.equals("user")) return out;
		try {
			String q = query.getQueryString() == null ? "" : query.getQueryString().trim();
			String code = "";
			if (q.matches("_0\\d+")) {
				List<String[]> cats = rows("SELECT code FROM yf_dict WHERE kind_id = '07' AND isvalid = '1' AND (pid IS NULL OR pid = '') ORDER BY orderid");
				int n = Integer.parseInt(q.substring(2));
				if (n < 1 || n > cats.size()) return out;
				code = cats.get(n - 1)[0];
			}
			for (String[] u : rows("SELECT u.ids, u.alias, u.score, u.lng, u.lat, COALESCE((SELECT MAX(c.address) FROM yf_auth_com c WHERE c.user_id = CAST(u.ids AS VARCHAR) AND c.isvalid = '1'),"
					+ " (SELECT MAX(p.address) FROM yf_auth_pro p WHERE p.user_id = CAST(u.ids AS VARCHAR) AND p.isvalid = '1'), '') FROM yf_user u"
					+ " WHERE u.isvalid = '1' AND COALESCE(u.lng, '') <> '' AND COALESCE(u.lat, '') <> '' AND EXISTS (SELECT 1 FROM yf_xq_fw f WHERE f.user_id = CAST(u.ids AS VARCHAR)"
					+ " AND f.kind_id = 'fw' AND f.spjg_id = '1' AND f.isvalid = '1' AND f.fwlx_id LIKE ?) ORDER BY u.ids", code + "%")) {
				CloudItem item = new CloudItem(u[0], new LatLonPoint(Double.parseDouble(u[4]), Double.parseDouble(u[3])), u[1], u[5]);
				HashMap<String, String> fields = new HashMap<>();
				fields.put("score", u[2]);
				fields.put("wbid", u[0]);
				fields.put("tableName", "user");
				item.setCustomfield(fields);
				out.add(item);
			}
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
		return out;
	}

	private static List<String[]> rows(String sql, Object... params) throws SQLException {
		try (PreparedStatement st = StandInServer.connection().prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) st.setObject(i + 1, params[i]);
			List<String[]> out = new ArrayList<>();
			try (ResultSet rs = st.executeQuery()) {
				while (rs.next()) {
					String[] row = new String[rs.getMetaData().getColumnCount()];
					for (int c = 0; c < row.length; c++) row[c] = rs.getString(c + 1);
					out.add(row);
				}
			}
			return out;
		}
	}
}
