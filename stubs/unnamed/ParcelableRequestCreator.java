// Stands in for the GMS-generated creator of ParcelableRequest: reads the safe-parcel fields back.
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRequestCreator implements Parcelable.Creator<ParcelableRequest> {
    @Override
    public ParcelableRequest createFromParcel(Parcel in) {
        String[] strings = new String[9];
        Intent intent = null;
        IBinder callback = null;
        boolean enabled = false;
        int objectHeader = in.readInt();
        if ((objectHeader & 0xFFFF) != 20293) {
            // SafeParcelReader throws its ParseException here and checks the size against the
            // parcel; this stub throws IllegalArgumentException without that check.
            throw new IllegalArgumentException("Not a parcelable object: header 0x" + Integer.toHexString(objectHeader));
        }
        int end = readSize(in, objectHeader) + in.dataPosition();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int id = header & 0xFFFF;
            int size = readSize(in, header);
            int fieldEnd = in.dataPosition() + size;
            if (id >= 2 && id <= 8) {
                // Read even at size zero, where SafeParcelReader returns null.
                strings[id] = in.readString();
            } else if (id == 9) {
                intent = Intent.CREATOR.createFromParcel(in);
            } else if (id == 10) {
                callback = in.readStrongBinder();
            } else if (id == 11) {
                enabled = in.readInt() != 0;
            }
            in.setDataPosition(fieldEnd);
        }
        return new ParcelableRequest(strings[2], strings[3], strings[4], strings[5], strings[6], strings[7], strings[8], intent, callback, enabled);
    }

    /** A header's upper half holds the size, or 0xFFFF when the size follows as an int. */
    private static int readSize(Parcel in, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : in.readInt();
    }

    @Override
    public ParcelableRequest[] newArray(int size) {
        return new ParcelableRequest[size];
    }
}
