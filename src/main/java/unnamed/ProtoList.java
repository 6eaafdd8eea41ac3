package unnamed;

import java.util.List;

public interface ProtoList extends List {

    void addByteString(ByteString byteString);

    Object getItem(int i);

    List<?> getValues();

    ProtoList mutableCopy();
}
