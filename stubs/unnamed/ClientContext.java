// Stands in for the ads SDK's client context; `clearcutBinder` is the clearcut service, if bound.
package unnamed;

import android.content.Context;
import android.os.IBinder;

import java.util.concurrent.Executor;

public final class ClientContext {
    public final Context context;
    public final Executor executor;
    public final IBinder clearcutBinder;

    public ClientContext(Context context, Executor executor, IBinder clearcutBinder) {
        this.context = context;
        this.executor = executor;
        this.clearcutBinder = clearcutBinder;
    }
}
