package app.core2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Fills an ad template: every key of the values map found in the template text is replaced by
 * its value.
 */
public final class TemplateLoader {
    private TemplateLoader() {
    }

    public static String load(File templateFile, Map<String, String> values, String templateName, String location)
            throws IOException {
        String html;
        try (InputStream in = new FileInputStream(templateFile)) {
            html = new String(StreamUtils.readStreamBytes(in), StandardCharsets.UTF_8);
        }
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                html = html.replace(entry.getKey(), entry.getValue());
            }
        }
        Logger.d("TemplateLoader", "Loaded " + templateName + " template for " + location);
        return html;
    }
}
