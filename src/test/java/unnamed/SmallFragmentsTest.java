/*
 * Exercises small glue classes, each in its own test, with hand-written anonymous listeners and
 * callbacks that record what they receive into local lists. Every expectation is therefore checked
 * against the exact objects passed in. Most tests cover forwarding: a stored value or pair handed
 * to a listener, a result delivered to a remote callback, or a loaded engine replacing the current
 * one. Others pin rules: a provider delegate may be set only once, a set-provider factory yields
 * one aggregator, and a reflective creator refuses interfaces and abstract classes. Failures
 * reported through android.util.Log are checked by tag via Robolectric's ShadowLog.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.RemoteException;

import dagger.internal.SetFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Providers and factories, and the small dispatchers, handlers and creators. */
@RunWith(RobolectricTestRunner.class)
public class SmallFragmentsTest {

    @Test
    public void delegatingProviderTakesOneDelegate() {
        DelegatingProvider<String> provider = new DelegatingProvider<>();
        // Without a delegate there is nothing to forward to, so get must throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, new ThrowingRunnable() {
            @Override
            public void run() throws Throwable {
                provider.get();
            }
        });
        DelegatingProvider.setDelegate(provider, new Provider<String>() {
            @Override
            public String get() {
                return "value";
            }
        });
        assertEquals("value", provider.get());
        // The delegate can be set only once: a second setDelegate must throw, even though the
        // first one succeeded.
        assertThrows(IllegalStateException.class, new ThrowingRunnable() {
            @Override
            public void run() throws Throwable {
                DelegatingProvider.setDelegate(provider, new Provider<String>() {
                    @Override
                    public String get() {
                        return "other";
                    }
                });
            }
        });
    }

    @Test
    public void setProviderFactoryBuildsItsAggregatorOnce() {
        Provider<ListenerEntry<AdLifecycleListener>> entry = new Provider<ListenerEntry<AdLifecycleListener>>() {
            @Override
            public ListenerEntry<AdLifecycleListener> get() {
                return new ListenerEntry<>();
            }
        };
        AdModule module = new AdModule();
        // Dagger's SetFactory.builder(1, 0) is sized for one single-element provider and no
        // collection providers, which matches the one addProvider call.
        SetProviderFactory factory = new SetProviderFactory(module, SetFactory.<ListenerEntry<AdLifecycleListener>>builder(1, 0).addProvider(entry).build());
        // Two gets must return the same aggregator, so it is built once and then returned each
        // time.
        assertSame(factory.get(), factory.get());
    }

    @Test
    public void dispatchersHandTheirValuesToTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        List<Object> calls = new ArrayList<>();
        // A dynamic proxy records the name and first argument of whichever callback is invoked.
        // The assertion therefore catches the dispatcher calling a different method, not only
        // passing a wrong activity.
        Application.ActivityLifecycleCallbacks callbacks = (Application.ActivityLifecycleCallbacks) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{Application.ActivityLifecycleCallbacks.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Every ActivityLifecycleCallbacks method takes the Activity as its first
                        // parameter, so args[0] is that activity.
                        calls.add(List.of(method.getName(), args[0]));
                        return null;
                    }
                });
        new ActivityStartedDispatcher(activity).dispatchActivityStarted(callbacks);
        assertEquals(List.of("onActivityStarted", activity), calls.get(0));

        new StringPairConsumer("k", "v").accept(new KeyValueListener() {
            @Override
            public void onKeyValue(String key, String value) {
                calls.add(key + "=" + value);
            }
        });
        assertEquals("k=v", calls.get(1));
        Payload payload = new Payload();
        ConsumerAdapter adapter = new ConsumerAdapter(payload);
        adapter.accept(new PayloadListener() {
            @Override
            public void onPayload(Payload payload) {
                calls.add(payload);
            }
        });
        assertSame(payload, calls.get(2));
        // Accepting an object that is not a PayloadListener must fail with ClassCastException, so
        // the adapter casts its argument rather than checking it.
        assertThrows(ClassCastException.class, new ThrowingRunnable() {
            @Override
            public void run() throws Throwable {
                adapter.accept(new Object());
            }
        });

        AdResponse response = new AdResponse();
        ExtraData extras = new ExtraData();
        new CallbackRunnable(new ResponseHandler.Delivery() {
            @Override
            public void deliver(AdResponse r, ExtraData e) {
                calls.add(List.of(r, e));
            }
        }, response, extras).run();
        // Each listener above appends exactly one entry, so indices 0 to 3 follow the order of the
        // calls.
        assertEquals(List.of(response, extras), calls.get(3));
    }

    @Test
    public void resultRunnableLogsARemoteFailureOnly() {
        List<Object> results = new ArrayList<>();
        // On success, the holder's result is handed to the callback unchanged.
        new ResultRunnable(new ResultHolder() {
            @Override
            public Object getResult() {
                return "done";
            }
        }, new RemoteResultCallback() {
            @Override
            public void onResult(Object result) {
                results.add(result);
            }
        }).run();
        assertEquals(List.of("done"), results);
        final ResultHolder x = new ResultHolder() {
            @Override
            public Object getResult() {
                return "x";
            }
        };
        // A RemoteException from the callback is caught and logged, with the exception attached,
        // under the "Ads" tag that AdLog uses, instead of escaping run.
        new ResultRunnable(x, new RemoteResultCallback() {
            @Override
            public void onResult(Object result) throws RemoteException {
                throw new RemoteException("gone");
            }
        }).run();
        assertEquals("gone", ShadowLog.getLogsForTag("Ads").get(0).throwable.getMessage());
        // Any other runtime exception is not caught and leaves run.
        assertThrows(IllegalStateException.class, new ThrowingRunnable() {
            @Override
            public void run() throws Throwable {
                new ResultRunnable(x, new RemoteResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        throw new IllegalStateException();
                    }
                }).run();
            }
        });
    }

    @Test
    public void newJsEngineReplacesTheOldOne() {
        JsEngineManager manager = new JsEngineManager();
        JsEngine old = new JsEngine();
        JsEngine loaded = new JsEngine();
        manager.currentEngine = old;
        manager.status = 2;
        // Accepting the load marks the old engine destroyable, makes the loaded one current and
        // resets status from 2 to 0.
        new JsEngineLoadCallback(manager, loaded).accept(null);
        assertTrue(old.destroyable);
        assertSame(loaded, manager.currentEngine);
        assertEquals(0, manager.status);
        // Accepting the same engine again, when it is already current, must not mark it
        // destroyable.
        new JsEngineLoadCallback(manager, loaded).accept(null);
        assertFalse(loaded.destroyable);
    }

    @Test
    public void attestationFailureIsReported() {
        AdConfigInfo info = new AdConfigInfo(RuntimeEnvironment.getApplication(), "1.0");
        Exception failure = new Exception("no token");
        // The handler swallows the failure by returning null, and logs it with its throwable under
        // the "AttestationTokenSignal" tag.
        assertNull(new AttestationFailureHandler(new AttestationTokenSignalSource(info)).apply(failure));
        assertSame(failure, ShadowLog.getLogsForTag("AttestationTokenSignal").get(0).throwable);
    }

    /**
     * Has the (Class, Class) signature that ReflectiveCreator is given. The second class is
     * ignored, and the first is built through its no-argument constructor.
     */
    static Object create(Class<?> cls, Class<?> base) throws Exception {
        return cls.getDeclaredConstructor().newInstance();
    }

    @Test
    public void reflectiveCreatorMakesOnlyConcreteClasses() throws Exception {
        ReflectiveCreator creator = new ReflectiveCreator(
                SmallFragmentsTest.class.getDeclaredMethod("create", Class.class, Class.class));
        assertTrue(creator.createInstance(StringBuilder.class) instanceof StringBuilder);
        // An interface and an abstract class must both be refused with
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, new ThrowingRunnable() {
            @Override
            public void run() throws Throwable {
                creator.createInstance(Set.class);
            }
        });
        assertThrows(UnsupportedOperationException.class, new ThrowingRunnable() {
            @Override
            public void run() throws Throwable {
                creator.createInstance(AbstractList.class);
            }
        });
    }

    @Test
    public void keyPairGeneratorUsesTheGivenProvider() throws Exception {
        KeyPairGeneratorFactory factory = new KeyPairGeneratorFactory();
        // With a null provider, any installed provider offering EC is expected to be used. Passing
        // that provider back must give a generator from the very same provider.
        KeyPairGenerator any = (KeyPairGenerator) factory.createKeyPairGenerator("EC", null);
        KeyPairGenerator same = (KeyPairGenerator) factory.createKeyPairGenerator("EC", any.getProvider());
        assertSame(any.getProvider(), same.getProvider());
        // An unknown algorithm must come out as NoSuchAlgorithmException.
        assertThrows(NoSuchAlgorithmException.class, new ThrowingRunnable() {
            @Override
            public void run() throws Throwable {
                factory.createKeyPairGenerator("NOPE", null);
            }
        });
    }
}
