// Stands in for protobuf-lite's package-private ProtobufArrayList.
package unnamed;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ProtoArrayList<E> extends ArrayList<E> implements ProtoList<E> {
    /**
     * This shared EMPTY accepts changes, unlike protobuf-lite's, which is immutable and throws
     * UnsupportedOperationException.
     */
    public static final ProtoList<Object> EMPTY = new ProtoArrayList<>();

    public ProtoArrayList() {
    }

    ProtoArrayList(Collection<E> items) {
        super(items);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void addByteString(ByteString byteString) {
        add((E) byteString);
    }

    @Override
    public Object getItem(int i) {
        return get(i);
    }

    @Override
    public List<?> getValues() {
        return Collections.unmodifiableList(this);
    }

    @Override
    public ProtoList mutableCopy() {
        return new ProtoArrayList<>(this);
    }
}
