/*
 * Protobuf lite message whose runtime behaviour comes from dynamicMethod, which the base class
 * calls with a method number.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ProtoMessage extends GeneratedMessageBase<ProtoMessage, ProtoMessageBuilder> implements MessageLiteOrBuilder {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ByteString bytesFieldOne = ByteString.EMPTY;
    private ByteString bytesFieldThree = ByteString.EMPTY;
    private ByteString bytesFieldTwo = ByteString.EMPTY;
    private int count;
    /**
     * Starts at 2; dynamicMethod later stores 1 or 0 here.
     */
    private byte memoizedIsInitialized = 2;
    private ProtoList<ProtoEntry> repeatedField = (ProtoList<ProtoEntry>) (ProtoList) ProtoArrayList.EMPTY;
    private ProtoSubMessage subMessage;

    static {
        // The default instance is registered with the base class so the base class can find it by
        // class.
        DEFAULT_INSTANCE = new ProtoMessage();
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Method 1 returns the stored flag, 3 the schema info, 4 a new empty message, 5 a new
        // builder and 6 the default instance. Method 2 and any other number store a flag from arg0
        // and return null.
        int index = method - 1;
        if (index == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (index != 2) {
            if (index == 3) {
                return new ProtoMessage();
            }
            if (index == 4) {
                return new ProtoMessageBuilder();
            }
            if (index != 5) {
                // A null arg0 stores 0, and any other value stores 1.
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objects = {"", "", "", ProtoEntry.class, "", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
