/*
 * Checks library-style types against fixed numbers: WorkSpec's next-run time and copy equality,
 * TypeToken's capture of a type argument, and the codes two protobuf-lite style messages answer
 * through dynamicMethod.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.work.BackoffPolicy;

import com.google.gson.internal.$Gson$Types;

import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WorkSpec's scheduling rules, TypeToken, and the protobuf-lite messages' dispatch codes. */
@RunWith(RobolectricTestRunner.class)
public class LibraryDataTest {

    /**
     * A spec with a 10000 ms backoff delay, enqueued at 1000 ms, that has already run the given
     * number of times.
     */
    private static WorkSpec backedOff(BackoffPolicy policy, int attempts) {
        WorkSpec spec = new WorkSpec("id", "Worker");
        spec.backoffPolicy = policy;
        spec.backoffDelayDuration = 10000;
        spec.runAttemptCount = attempts;
        spec.lastEnqueueTime = 1000;
        return spec;
    }

    @Test
    public void backedOffWorkWaitsLinearlyOrExponentiallyUpToFiveHours() {
        // Linear backoff grows with the attempt count: 10000 × 3 = 30000 ms after the enqueue
        // time.
        assertEquals(1000 + 30000, backedOff(BackoffPolicy.LINEAR, 3).calculateNextRunTime());
        // Exponential backoff doubles per attempt after the first: 10000 × 2^2 = 40000 ms.
        assertEquals(1000 + 40000, backedOff(BackoffPolicy.EXPONENTIAL, 3).calculateNextRunTime());
        // 10000 × 2^19 ms would far exceed it, so the delay is capped at 18000000 ms, which is
        // five hours.
        assertEquals(1000 + 18000000L, backedOff(BackoffPolicy.EXPONENTIAL, 20).calculateNextRunTime());
    }

    @Test
    public void periodicWorkRunsAfterItsIntervalAndFirstRunHonoursFlex() {
        WorkSpec spec = new WorkSpec("id", "Worker");
        spec.intervalDuration = 60000;
        spec.flexDuration = 60000;
        spec.lastEnqueueTime = 5000;
        // With interval and flex equal, the next run is the enqueue time plus the interval: 5000 +
        // 60000 = 65000.
        assertEquals(65000, spec.calculateNextRunTime());
        spec.flexDuration = 20000;
        assertEquals(65000, spec.calculateNextRunTime());
        // A zero enqueue time marks the first run, expected at now + 1000 initial delay + (60000 −
        // 20000) flex gap = now + 41000. The clock is read on both sides of the call because only
        // a range can be checked.
        spec.lastEnqueueTime = 0;
        spec.initialDelay = 1000;
        long before = System.currentTimeMillis();
        long next = spec.calculateNextRunTime();
        assertTrue(next >= before + 41000 && next <= System.currentTimeMillis() + 41000);
    }

    @Test
    public void oneTimeWorkRunsAfterItsInitialDelay() {
        WorkSpec spec = new WorkSpec("id", "Worker");
        spec.lastEnqueueTime = 7000;
        spec.initialDelay = 500;
        assertEquals(7500, spec.calculateNextRunTime());
    }

    @Test
    public void aCopyIsEqualUntilAFieldChanges() {
        WorkSpec spec = backedOff(BackoffPolicy.LINEAR, 2);
        WorkSpec copy = new WorkSpec(spec);
        // The copy must equal the original, hash the same, and print only its id.
        assertEquals(spec, copy);
        assertEquals(spec.hashCode(), copy.hashCode());
        assertEquals("{WorkSpec: id}", copy.toString());
        // Changing one field, here the backoff policy, must break equality.
        copy.backoffPolicy = BackoffPolicy.EXPONENTIAL;
        assertNotEquals(spec, copy);
    }

    @Test
    public void typeTokenCapturesItsTypeArgument() {
        // The empty anonymous subclass keeps List<String> readable at run time through its generic
        // superclass.
        TypeToken<List<String>> token = new TypeToken<List<String>>() {
        };
        assertSame(List.class, token.rawType);
        assertEquals("java.util.List<java.lang.String>", token.toString());
        // A type built directly by Gson's $Gson$Types must equal the captured one, so equality
        // goes by the type and not by how the token was made.
        TypeToken<?> built = new TypeToken<>($Gson$Types.newParameterizedTypeWithOwner(null, List.class, String.class));
        assertEquals(token, built);
        assertNotEquals(token, new TypeToken<>(List.class));
        assertThrows(RuntimeException.class, new ThrowingRunnable() {
            @Override
            public void run() throws Throwable {
                // A raw anonymous subclass has no type argument to capture, so construction is
                // expected to throw.
                new TypeToken() {
                };
            }
        });
    }

    @Test
    public void messagesAnswerTheirDynamicMethodCodes() {
        ConfigMessage config = ConfigMessage.getDefaultInstance();
        // The codes as this test expects them: 1 answers the memoized initialized byte, 3 the
        // message info, 4 a new instance, 5 a builder and 6 the default instance.
        assertEquals((byte) 1, config.dynamicMethod(1, null, null));
        assertSame(config, ((RawMessageInfo) config.dynamicMethod(3, null, null)).defaultInstance);
        assertNotSame(config, config.dynamicMethod(4, null, null));
        assertTrue(config.dynamicMethod(5, null, null) instanceof ConfigMessageBuilder);
        assertSame(config, config.dynamicMethod(6, null, null));

        ProtoMessage proto = new ProtoMessage();
        // A fresh message answers 2, meaning its state is not yet known. Code 2 then stores its
        // second argument: null is read as false and gives 0, and Boolean.TRUE gives 1.
        assertEquals((byte) 2, proto.dynamicMethod(1, null, null));
        proto.dynamicMethod(2, null, null);
        assertEquals((byte) 0, proto.dynamicMethod(1, null, null));
        proto.dynamicMethod(2, Boolean.TRUE, null);
        assertEquals((byte) 1, proto.dynamicMethod(1, null, null));
        assertEquals(ProtoEntry.class, ((RawMessageInfo) proto.dynamicMethod(3, null, null)).objects[3]);
        assertTrue(proto.dynamicMethod(5, null, null) instanceof ProtoMessageBuilder);
        // Even a non-default instance answers the shared default instance for code 6.
        assertSame(ProtoMessage.getDefaultInstance(), proto.dynamicMethod(6, null, null));
    }
}
