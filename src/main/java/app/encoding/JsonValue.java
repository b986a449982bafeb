/*
 * Supplies text that JsonFields.append inserts verbatim as a JSON value.
 */
package app.encoding;

public interface JsonValue {
    String asString();
}
