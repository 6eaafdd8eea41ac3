/*
 * Holds two extension schemas: a lite one always created, and a full one created reflectively when
 * the class loads and left null if that class cannot be found or constructed. Callers must handle
 * a null FULL_SCHEMA.
 */
package unnamed;

public final class SchemaHolder {
    public static final ExtensionSchemaBase<?> FULL_SCHEMA;
    public static final ExtensionSchemaBase<?> EMPTY_SCHEMA = new LiteExtensionSchema();

    static {
        ExtensionSchemaBase<?> schema;
        try {
            Class<?> cls = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            schema = (ExtensionSchemaBase) cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            schema = null;
        }
        FULL_SCHEMA = schema;
    }
}
