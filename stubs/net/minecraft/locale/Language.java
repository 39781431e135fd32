// Stand-in for Minecraft's Language: the en_us strings of the loaded mods.
package net.minecraft.locale;

import com.google.gson.JsonParser;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Language {
    private static final Map<String, String> STRINGS = new HashMap<>();

    /**
     * Reads only the en_us file; a namespace without one adds nothing.
     */
    public static void load(String namespace) throws IOException {
        try (InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            if (in != null)
                JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                        .entrySet().forEach(e -> STRINGS.put(e.getKey(), e.getValue().getAsString()));
        }
    }

    public static String get(String key) { return STRINGS.getOrDefault(key, key); }
}
