// Stand-in for Minecraft's MutableText: a literal, or a key translated through
// assets/<namespace>/lang/en_us.json, the namespace being the key's second part.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class class_5250 implements class_2561 {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
    private final String text;
    private final Object[] args;

    class_5250(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    /**
     * Formatting is ignored and the text stays unstyled, where Minecraft's formatted applies the
     * style.
     */
    public class_5250 method_27692(class_124 formatting) { return this; }
    public class_5250 method_27695(class_124... formatting) { return this; }

    @Override
    public String getString() {
        if (args == null) {
            return text;
        }
        String[] parts = text.split("\\.", 3);
        String template = LANGUAGES.computeIfAbsent(parts.length > 1 ? parts[1] : "", class_5250::load).get(text);
        return template == null ? text : String.format(template, args);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> load(String namespace) {
        InputStream in = class_5250.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8), Map.class);
    }
}
