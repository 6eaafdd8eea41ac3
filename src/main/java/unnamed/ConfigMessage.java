/*
 * Protobuf-lite style message holding a version string and unknown fields, built around one shared
 * default instance that the static block registers with the message base when the class loads. The
 * base class reaches this message's behaviour through dynamicMethod, asking by operation number
 * for a byte flag, schema info, a new instance, a builder or the default instance.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ConfigMessage extends GeneratedMessageBase<ConfigMessage, ConfigMessageBuilder> implements MessageLiteOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private int bitField0;
    /**
     * Starts as ByteString.EMPTY, so getUnknownFields never returns null on a fresh instance.
     */
    private ByteString unknownFields = ByteString.EMPTY;
    private String version = "";

    // Dispatches the base class's numbered message operations.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Operation numbers without a case, such as 2, fall through to the null return.
        switch (method) {
            case 1:
                return Byte.valueOf((byte) 1);

            case 3:
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);

            case 4:
                return new ConfigMessage();

            case 5:
                return new ConfigMessageBuilder();

            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public static ConfigMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getVersion() {
        return version;
    }

    public final ByteString getUnknownFields() {
        return unknownFields;
    }


    static {
        // Registering when the class loads lets the base class look up this default instance by
        // class before any message has been created.
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
