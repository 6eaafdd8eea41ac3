/*
 * List extension for protobuf values that also accepts ByteStrings and can return a mutable copy
 * of itself.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.List;

public interface ProtoList<E> extends List<E> {

    void addByteString(ByteString byteString);

    Object getItem(int i);

    List<?> getValues();

    ProtoList mutableCopy();
}
