/*
 * Tests four binder-level pieces: a parcel round trip of ParcelableRequest, the transactions
 * ClearcutLogger sends to a recording binder stub, how ClearcutServiceResolver chooses between a
 * local stub and a proxy, and which transaction codes HttpAssetsCacheCallbackImpl handles.
 * RecordingService keeps a copy of each call's unread data so the test can read the arguments
 * after logEvent returns.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Safe-parcel round trip, the clearcut logger's transactions, and binder stubs and proxies. */
@RunWith(RobolectricTestRunner.class)
public class BinderFragmentsTest {
    /**
     * Interface descriptor given to BinderStub by both the recording service and the local service
     * below.
     */
    private static final String CLEARCUT = "com.google.android.gms.ads.clearcut.IClearcut";

    /** A local clearcut service keeping each call's code and data. */
    private static final class RecordingService extends BinderStub {
        final List<Integer> codes = new ArrayList<>();
        final List<Parcel> calls = new ArrayList<>();

        RecordingService() {
            super(CLEARCUT);
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            // Copies only the bytes not yet read, from the current position to the end, and
            // rewinds the copy so the test reads each call's arguments from the start.
            Parcel copy = Parcel.obtain();
            copy.appendFrom(data, data.dataPosition(), data.dataAvail());
            copy.setDataPosition(0);
            codes.add(code);
            calls.add(copy);
            // Claims every transaction code as handled.
            return true;
        }
    }

    private static ParcelableRequest roundTrip(ParcelableRequest request) {
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The first int is a fixed header word and the second is the length of what follows the
        // two header ints; for a 100-byte parcel it must be 92.
        assertEquals(0xFFFF0000 | 20293, parcel.readInt());
        assertEquals(parcel.dataSize() - 8, parcel.readInt());
        // Rewinds to 0 because CREATOR reads the header itself.
        parcel.setDataPosition(0);
        return ParcelableRequest.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void requestPartsAndCallbackSurviveAParcel() {
        RequestCallback callback = new RequestCallback() {
        };
        ParcelableRequest read = roundTrip(new ParcelableRequest("act", "cat", null, "pkg", "cls", "key", "value", callback));
        assertArrayEquals(new String[]{"act", "cat", null, "pkg", "cls", "key", "value"}, new String[]{read.action,
                read.category, read.dataType, read.packageName, read.className, read.extraKey, read.extraValue});
        assertNull(read.intent);
        // The callback comes back as the same object, not a rebuilt one.
        assertSame(callback, read.callback);
        // This constructor leaves enabled false.
        assertFalse(read.enabled);
    }

    @Test
    public void requestIntentAndEnabledFlagSurviveAParcel() {
        ParcelableRequest read = roundTrip(new ParcelableRequest(null, null, null, null, null, null, null,
                new Intent("some.ACTION"), new ObjectWrapper(null), true));
        assertEquals("some.ACTION", read.intent.getAction());
        assertNull(read.action);
        assertNull(read.callback);
        assertTrue(read.enabled);
    }

    @Test
    public void logEventSendsTheEventThenItsCodesToTheService() {
        RecordingService service = new RecordingService();
        // This executor runs each task on the calling thread, so every transaction has reached the
        // service before logEvent returns.
        ClearcutLogger logger = new ClearcutLogger(new ClientContext(RuntimeEnvironment.getApplication(), new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        }, service));
        logger.logEvent(7, -1, 1234L, "boom", new IllegalStateException("bad"));

        // Five transactions arrive in the order 5, 6, 7, 4, 3; the first carries the event bytes,
        // and the next three are checked one by one.
        assertEquals(List.of(5, 6, 7, 4, 3), service.codes);
        String event = new String(service.calls.get(0).createByteArray(), StandardCharsets.UTF_8);
        assertTrue(event.contains(RuntimeEnvironment.getApplication().getPackageName()));
        assertTrue(event.contains("boom") && event.contains("java.lang.IllegalStateException: bad\n"));
        assertEquals(0, service.calls.get(1).readInt());
        assertEquals(7, service.calls.get(2).readInt());
        // assertArrayEquals with null passes only if the fourth call wrote a null int array.
        assertArrayEquals(null, service.calls.get(3).createIntArray());
    }

    @Test
    public void resolverKeepsALocalServiceAndProxiesOtherBinders() {
        // A null binder resolves to null.
        assertNull(ClearcutServiceResolver.instance.resolve(null));
        class LocalService extends BinderStub implements ClearcutService {
            LocalService() {
                super(CLEARCUT);
            }
        }
        LocalService local = new LocalService();
        // A binder that is both a BinderStub and a ClearcutService is returned as it is.
        assertSame(local, ClearcutServiceResolver.instance.resolve(local));
        IBinder other = new Binder();
        ClearcutServiceProxy proxy = (ClearcutServiceProxy) ClearcutServiceResolver.instance.resolve(other);
        // Any other binder is wrapped in a proxy that hands back the same binder.
        assertSame(other, proxy.asBinder());
    }

    @Test
    public void assetsCacheCallbackAnswersOnlyCallOne() throws Exception {
        List<ParcelFileDescriptor> results = new ArrayList<>();
        HttpAssetsCacheCallbackImpl callback = new HttpAssetsCacheCallbackImpl(new HttpAssetsCacheCallbackImpl.Listener() {
            @Override
            public void onResult(ParcelFileDescriptor file) {
                results.add(file);
            }
        });
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
        // A zero after the interface token; the listener gets null for it.
        data.writeInt(0);
        // Code 2 is refused and reaches no listener; only code 1 delivers a result.
        assertFalse(callback.transact(2, data, null, 0));
        assertTrue(results.isEmpty());
        assertTrue(callback.transact(1, data, null, 0));
        assertEquals(1, results.size());
        assertNull(results.get(0));
    }
}
