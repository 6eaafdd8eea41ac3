// Stands in for the ads SDK's generated clearcut event message; encoded with protobuf-lite.
package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ClearcutEvent {
    String packageName;
    long timestamp;
    String message;
    String stackTrace;
    String exceptionName;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ClearcutEvent());
    }

    public static void setPackageName(ClearcutEvent event, String value) {
        event.packageName = value;
    }

    public static void setTimestamp(ClearcutEvent event, long value) {
        event.timestamp = value;
    }

    public static void setMessage(ClearcutEvent event, String value) {
        event.message = value;
    }

    public static void setStackTrace(ClearcutEvent event, String value) {
        event.stackTrace = value;
    }

    public static void setExceptionName(ClearcutEvent event, String value) {
        event.exceptionName = value;
    }

    ClearcutEvent copy() {
        ClearcutEvent event = new ClearcutEvent();
        event.packageName = packageName;
        event.timestamp = timestamp;
        event.message = message;
        event.stackTrace = stackTrace;
        event.exceptionName = exceptionName;
        return event;
    }

    /** The timestamp as field 1 and the strings as fields 2-5 in the protobuf wire format; unset ones are left out. */
    public byte[] toByteArray() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        try {
            out.writeInt64(1, timestamp);
            String[] strings = {packageName, message, stackTrace, exceptionName};
            for (int i = 0; i < strings.length; i++) {
                if (strings[i] != null) {
                    out.writeString(i + 2, strings[i]);
                }
            }
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
