/*
 * Stand-in for the app's JSON server: a tolerant reader for the request bodies the app builds with
 * String.format (single quotes, bare keys such as 1, duplicate keys kept in order, raw quotes and
 * newlines in user text) and a compact writer for the answers.
 */
package com.standin.server;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Json {

	/** An object as the ordered list of its pairs; a key may occur more than once. */
	static final class Obj extends ArrayList<Map.Entry<String, Object>> {
		Object get(String key) {
			for (Map.Entry<String, Object> e : this) if (e.getKey().equals(key)) return e.getValue();
			return null;
		}

		String str(String key) {
			Object v = get(key);
			return v == null ? null : v.toString();
		}

		/** The value as trimmed text, "" when absent. */
		String trimmed(String key) {
			Object v = get(key);
			return v == null ? "" : v.toString().trim();
		}

		Obj putAll(Obj o) {
			addAll(o);
			return this;
		}

		Obj put(String key, Object value) {
			add(new AbstractMap.SimpleEntry<>(key, value));
			return this;
		}
	}

	private final String text;
	private int pos;

	private Json(String text) {
		this.text = text;
	}

	/** Parses a body; strings and numbers come back as String, objects as Obj, arrays as List. */
	static Object parse(String text) {
		Json r = new Json(text.trim());
		return r.text.isEmpty() ? new Obj() : r.value();
	}

	static Obj parseObj(String text) {
		Object v = parse(text);
		if (!(v instanceof Obj)) throw new IllegalArgumentException("not an object");
		return (Obj) v;
	}

	private void ws() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
	}

	private Object value() {
		ws();
		if (pos >= text.length()) throw new IllegalArgumentException("unexpected end");
		char c = text.charAt(pos);
		if (c == '{') return obj();
		if (c == '[') return arr();
		if (c == '\'' || c == '"') return str(c);
		String t = bare();
		if (t.equals("null")) return null;
		return t;
	}

	private String bare() {
		int st = pos;
		while (pos < text.length() && ",:}]".indexOf(text.charAt(pos)) < 0) pos++;
		return text.substring(st, pos).trim();
	}

	private Obj obj() {
		Obj o = new Obj();
		pos++;
		while (true) {
			ws();
			if (pos >= text.length()) throw new IllegalArgumentException("unclosed object");
			char c = text.charAt(pos);
			if (c == '}') { pos++; return o; }
			if (c == ',') { pos++; continue; }
			String key = (c == '\'' || c == '"') ? str(c) : bare();
			ws();
			if (pos >= text.length() || text.charAt(pos) != ':') throw new IllegalArgumentException("':' expected at " + pos);
			pos++;
			o.put(key, value());
		}
	}

	private List<Object> arr() {
		List<Object> a = new ArrayList<>();
		pos++;
		while (true) {
			ws();
			if (pos >= text.length()) throw new IllegalArgumentException("unclosed array");
			char c = text.charAt(pos);
			if (c == ']') { pos++; return a; }
			if (c == ',') { pos++; continue; }
			a.add(value());
		}
	}

	/** A quote ends the string only where a separator or the end follows it; otherwise it is text. */
	private String str(char q) {
		StringBuilder b = new StringBuilder();
		pos++;
		while (pos < text.length()) {
			char c = text.charAt(pos++);
			if (c == '\\' && pos < text.length()) {
				char e = text.charAt(pos++);
				switch (e) {
					case 'n': b.append('\n'); break;
					case 't': b.append('\t'); break;
					case 'r': b.append('\r'); break;
					case 'b': b.append('\b'); break;
					case 'f': b.append('\f'); break;
					case 'u':
						if (pos + 4 <= text.length()) { b.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16)); pos += 4; }
						break;
					default: b.append(e);
				}
			} else if (c == q) {
				int j = pos;
				while (j < text.length() && Character.isWhitespace(text.charAt(j))) j++;
				if (j >= text.length() || ",:}]".indexOf(text.charAt(j)) >= 0) return b.toString();
				b.append(c);
			} else {
				b.append(c);
			}
		}
		throw new IllegalArgumentException("unclosed string");
	}

	// ---------------------------------------------------------------- writer

	static String write(Object v) {
		StringBuilder b = new StringBuilder();
		write(b, v);
		return b.toString();
	}

	@SuppressWarnings("unchecked")
	private static void write(StringBuilder b, Object v) {
		if (v == null) {
			b.append("null");
		} else if (v instanceof BigDecimal) {
			BigDecimal d = ((BigDecimal) v).stripTrailingZeros();
			b.append(d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString());
		} else if (v instanceof Number || v instanceof Boolean) {
			b.append(v);
		} else if (v instanceof Obj) {
			b.append('{');
			boolean first = true;
			for (Map.Entry<String, Object> e : (Obj) v) {
				if (!first) b.append(',');
				first = false;
				quote(b, e.getKey());
				b.append(':');
				write(b, e.getValue());
			}
			b.append('}');
		} else if (v instanceof Map) {
			b.append('{');
			boolean first = true;
			for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
				if (!first) b.append(',');
				first = false;
				quote(b, e.getKey());
				b.append(':');
				write(b, e.getValue());
			}
			b.append('}');
		} else if (v instanceof List) {
			b.append('[');
			boolean first = true;
			for (Object o : (List<Object>) v) {
				if (!first) b.append(',');
				first = false;
				write(b, o);
			}
			b.append(']');
		} else {
			quote(b, v.toString());
		}
	}

	private static void quote(StringBuilder b, String s) {
		b.append('"');
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);
			switch (c) {
				case '"': b.append("\\\""); break;
				case '\\': b.append("\\\\"); break;
				case '\n': b.append("\\n"); break;
				case '\r': b.append("\\r"); break;
				case '\t': b.append("\\t"); break;
				default:
					if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
					else b.append(c);
			}
		}
		b.append('"');
	}
}
