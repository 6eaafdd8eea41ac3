/*
 * Carries an intent-matching request across a Parcel. The request is either separate strings for
 * action, category, data type, package, class and one extra key and value, or a whole Intent,
 * together with a callback and an enabled flag. Both convenience constructors wrap the callback in
 * an ObjectWrapper and pass enabled as false. The full constructor turns that binder back into a
 * RequestCallback. writeToParcel writes each field under a numbered id inside a header, and
 * CREATOR is the Parcelable factory that rebuilds it.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRequest extends ParcelableBase {

    public static final Parcelable.Creator<ParcelableRequest> CREATOR = new ParcelableRequestCreator();

    public final String action;

    public final String category;

    public final String dataType;

    public final String packageName;

    public final String className;

    public final String extraKey;

    public final String extraValue;

    public final Intent intent;

    public final RequestCallback callback;

    public final boolean enabled;

    public ParcelableRequest(final String action,
                             final String category,
                             final String dataType,
                             final String packageName,
                             final String className,
                             final String extraKey,
                             final String extraValue,
                             final Intent intent,
                             final IBinder callback,
                             final boolean enabled) {
        this.action = action;
        this.category = category;
        this.dataType = dataType;
        this.packageName = packageName;
        this.className = className;
        this.extraKey = extraKey;
        this.extraValue = extraValue;
        this.intent = intent;
        // The callback arrives as a binder, so it goes through the factory's asInterface and is
        // then unwrapped. This reverses the ObjectWrapper made by the convenience constructors and
        // by writeToParcel.
        this.callback = ObjectWrapper.unwrap(BinderStub.factory.asInterface(callback));
        this.enabled = enabled;
    }

    public ParcelableRequest(final Intent intent, final RequestCallback callback) {
        // The Intent form leaves all seven string fields null.
        this(null, null, null, null, null, null, null, intent, new ObjectWrapper(callback), false);
    }

    public ParcelableRequest(final String action, final String category, final String dataType, final String packageName, final String className, final String extraKey, final String extraValue, final RequestCallback callback) {
        this(action, category, dataType, packageName, className, extraKey, extraValue, null, new ObjectWrapper(callback), false);
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // The returned start position is what endHeader needs to close this header, so it must be
        // kept until the end.
        final int start = ParcelWriter.beginHeader(out, 20293);
        // Each value is tagged with its field id, from 2 to 10, and these ids must stay in step
        // with what CREATOR reads.
        ParcelWriter.writeString(out, 2, action, false);
        ParcelWriter.writeString(out, 3, category, false);
        ParcelWriter.writeString(out, 4, dataType, false);
        ParcelWriter.writeString(out, 5, packageName, false);
        ParcelWriter.writeString(out, 6, className, false);
        ParcelWriter.writeString(out, 7, extraKey, false);
        ParcelWriter.writeString(out, 8, extraValue, false);
        ParcelWriter.writeParcelable(out, 9, intent, flags, false);
        // The callback is wrapped again so it travels as a binder, matching the unwrap in the full
        // constructor.
        ParcelWriter.writeBinder(out, 10, new ObjectWrapper(callback), false);
        // The boolean is written by hand as a literal header int followed by 1 for true or 0 for
        // false.
        out.writeInt(262155);
        out.writeInt(enabled ? 1 : 0);
        // Closing the header must come after every field, or the fields written later would fall
        // outside it.
        ParcelWriter.endHeader(out, start);
    }
}
