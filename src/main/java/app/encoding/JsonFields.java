/*
 * Appends one JSON member to a builder: escaped name, colon, raw value text and a trailing comma;
 * null values add nothing.
 */
package app.encoding;

public abstract class JsonFields {
    public static void append(StringBuilder jsonBuilder, String name, JsonValue value) {
        if (value != null) {
            jsonBuilder.append("\"");
            TextCodec.escapeJson(jsonBuilder, name);
            jsonBuilder.append("\":");
            jsonBuilder.append(value.asString());
            jsonBuilder.append(",");
        }
    }
}
