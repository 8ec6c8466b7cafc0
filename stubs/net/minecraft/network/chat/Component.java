// Stand-in for Minecraft's Component: literal or translatable text, resolved through the mod's en_us.json.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import com.google.gson.Gson;

/**
 * Holds literal text or a key. A key is resolved on first use against en_us.json and filled with
 * String.format, and a key missing from that file comes back as the key itself.
 */
public class Component {
	private static Map<?, ?> lang;
	private final String text;
	private final boolean translatable;
	private final Object[] args;

	private Component(String text, boolean translatable, Object[] args) {
		this.text = text;
		this.translatable = translatable;
		this.args = args;
	}

	public static Component m_237113_(String text) {
		return new Component(text, false, new Object[0]);
	}

	public static Component m_237115_(String key) {
		return new Component(key, true, new Object[0]);
	}

	public static Component m_237110_(String key, Object... args) {
		return new Component(key, true, args);
	}

	public String getString() {
		if (!translatable) return text;
		if (lang == null) {
			lang = new Gson().fromJson(new InputStreamReader(Component.class.getResourceAsStream("/assets/zbwrdogs_item/lang/en_us.json"), StandardCharsets.UTF_8), Map.class);
		}
		Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray();
		Object template = lang.get(text);
		return template == null ? text : String.format(template.toString(), shown);
	}

	@Override
	public String toString() {
		return getString();
	}
}
