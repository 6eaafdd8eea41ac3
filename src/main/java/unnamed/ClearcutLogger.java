/*
 * Sends event and error records to a remote logging service over a binder connection. Construction
 * queues an init task on the client executor. logEvent then waits on the shared initLock before it
 * reads the enabled flag and the static connection. When both allow it, logEvent builds a protobuf
 * event from the package name, timestamp, message and exception details, and sends it with the
 * codes through a fixed series of transactions. Every failure is caught, so logging never throws
 * to its callers.
 */
package unnamed;

import android.os.ConditionVariable;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;

public final class ClearcutLogger {
    /**
     * Shared by all instances. logEvent blocks on it, so logging stalls until something opens it.
     */
    public static final ConditionVariable initLock = new ConditionVariable();
    public static volatile ClearcutConnection clearcutConnection = null;
    public static volatile Random random = null;
    /**
     * Read after the lock opens. If it is still null, unboxing throws and the catch-all at the end
     * drops the event.
     */
    public volatile Boolean enabled;
    public final ClientContext clientContext;

    public ClearcutLogger(ClientContext clientContext) {
        this.clientContext = clientContext;
        clientContext.executor.execute(new LoggerInitTask(this));
    }

    public final void logEvent(int eventCode, int errorCode, long timestamp, String message, Exception exception) {
        try {
            initLock.block();
            if (this.enabled) {
                if (clearcutConnection != null) {
                    // Before each setter, the builder's message is copied if build was already
                    // called, so a message that was already built is never changed.
                    MessageBuilder builder = ClearcutEvent.newBuilder();
                    String packageName = this.clientContext.context.getPackageName();
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    ClearcutEvent.setPackageName(builder.instance, packageName);
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    ClearcutEvent.setTimestamp(builder.instance, timestamp);
                    if (message != null) {
                        if (builder.isBuilt) {
                            builder.copyOnWrite();
                            builder.isBuilt = false;
                        }
                        ClearcutEvent.setMessage(builder.instance, message);
                    }
                    if (exception != null) {
                        StringWriter stringWriter = new StringWriter();
                        exception.printStackTrace(new PrintWriter(stringWriter));
                        // The full stack trace is sent as text, together with the exception's
                        // class name.
                        String stackTrace = stringWriter.toString();
                        if (builder.isBuilt) {
                            builder.copyOnWrite();
                            builder.isBuilt = false;
                        }
                        ClearcutEvent.setStackTrace(builder.instance, stackTrace);
                        String name = exception.getClass().getName();
                        if (builder.isBuilt) {
                            builder.copyOnWrite();
                            builder.isBuilt = false;
                        }
                        ClearcutEvent.setExceptionName(builder.instance, name);
                    }
                    // The static connection is read once, so all the transactions below go through
                    // the same connection even if another thread replaces it.
                    ClearcutConnection connection = clearcutConnection;
                    byte[] payload = builder.build().toByteArray();
                    // An errorCode of -1 is sent as 0; every other code is sent unchanged.
                    if (errorCode == -1) {
                        errorCode = 0;
                    }
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // A disconnected connection drops the event silently. Otherwise the
                        // payload, error code and event code go out as transactions 5, 6 and 7,
                        // then a null int array as transaction 4, and finally an empty transaction
                        // 3, in that order.
                        if (connection.connected) {
                            Parcel parcel = connection.proxy.obtainParcel();
                            parcel.writeByteArray(payload);
                            connection.proxy.sendTransaction(5, parcel);
                            Parcel parcel2 = connection.proxy.obtainParcel();
                            parcel2.writeInt(errorCode);
                            connection.proxy.sendTransaction(6, parcel2);
                            Parcel parcel3 = connection.proxy.obtainParcel();
                            parcel3.writeInt(eventCode);
                            connection.proxy.sendTransaction(7, parcel3);
                            Parcel parcel4 = connection.proxy.obtainParcel();
                            parcel4.writeIntArray(null);
                            connection.proxy.sendTransaction(4, parcel4);
                            RemoteProxy proxy = connection.proxy;
                            proxy.sendTransaction(3, proxy.obtainParcel());
                        }
                    } catch (RemoteException e) {
                        Log.d("GASS", "Clearcut log failed", e);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock, and the second
     * check stops two threads that both saw null from creating two instances.
     */
    public static Random getRandom() {
        if (random == null) {
            synchronized (ClearcutLogger.class) {
                if (random == null) {
                    random = new Random();
                }
            }
        }
        return random;
    }
}
