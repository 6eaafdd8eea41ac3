// Stands in for GMS's SafeParcelWriter: a header id|0xFFFF0000 and a length before each block; a null field is left out.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    /** Writes a header with a length to fill in; returns where the block's data starts. */
    public static int beginHeader(Parcel out, int id) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void endHeader(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static void writeString(Parcel out, int id, String value, boolean allowNull) {
        // allowNull is ignored in all three writers: a null is always left out, while
        // SafeParcelWriter writes an empty block for it when allowNull is true.
        if (value == null) {
            return;
        }
        int start = beginHeader(out, id);
        out.writeString(value);
        endHeader(out, start);
    }

    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags, boolean allowNull) {
        if (value == null) {
            return;
        }
        int start = beginHeader(out, id);
        value.writeToParcel(out, flags);
        endHeader(out, start);
    }

    public static void writeBinder(Parcel out, int id, IBinder value, boolean allowNull) {
        if (value == null) {
            return;
        }
        int start = beginHeader(out, id);
        out.writeStrongBinder(value);
        endHeader(out, start);
    }
}
