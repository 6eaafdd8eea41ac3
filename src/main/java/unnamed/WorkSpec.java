/*
 * Holds the scheduling record for one unit of work: its identity, state, input and output data,
 * timing, constraints and retry settings. calculateNextRunTime combines these fields to give the
 * next time the work may run, checking for backoff first, then periodic timing, then one-time
 * timing. The copy constructor builds a separate copy, and equals and hashCode cover the same
 * sixteen fields.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;

public class WorkSpec {
    public String id;
    /**
     * Input and output start as empty data rather than null, so equals and hashCode can call them
     * directly.
     */
    public Data input = Data.EMPTY;
    public WorkInfo.State state = WorkInfo.State.ENQUEUED;
    public String workerClassName;
    public String inputMergerClassName;
    public Data output = Data.EMPTY;
    /**
     * Delay in milliseconds before the first run, as used by calculateNextRunTime.
     */
    public long initialDelay;
    /**
     * A nonzero interval makes the work periodic.
     */
    public long intervalDuration;
    /**
     * When this differs from the interval, the first periodic run comes at the interval minus this
     * value after the start.
     */
    public long flexDuration;
    public Constraints constraints;
    /**
     * A value above zero while the work is enqueued puts it into backoff.
     */
    public int runAttemptCount;
    public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
    /**
     * Base retry delay, scaled by runAttemptCount according to backoffPolicy.
     */
    public long backoffDelayDuration = WorkRequest.DEFAULT_BACKOFF_DELAY_MILLIS;
    /**
     * When this is zero, calculateNextRunTime bases its timing on the current time instead.
     */
    public long lastEnqueueTime;
    public long periodCount;
    public long scheduleRequestedAt = -1;

    static {
        Logger.tagWithPrefix("WorkSpec");
    }

    public WorkSpec(String id, String workerClassName) {
        this.constraints = Constraints.NONE;
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public WorkSpec(WorkSpec other) {
        this.constraints = Constraints.NONE;
        this.id = other.id;
        this.workerClassName = other.workerClassName;
        this.state = other.state;
        this.inputMergerClassName = other.inputMergerClassName;
        // Data and Constraints are rebuilt through their copy constructors rather than shared with
        // the original.
        this.input = new Data(other.input);
        this.output = new Data(other.output);
        this.initialDelay = other.initialDelay;
        this.intervalDuration = other.intervalDuration;
        this.flexDuration = other.flexDuration;
        this.constraints = new Constraints(other.constraints);
        this.runAttemptCount = other.runAttemptCount;
        this.backoffPolicy = other.backoffPolicy;
        this.backoffDelayDuration = other.backoffDelayDuration;
        this.lastEnqueueTime = other.lastEnqueueTime;
        this.periodCount = other.periodCount;
        this.scheduleRequestedAt = other.scheduleRequestedAt;
    }

    public long calculateNextRunTime() {
        if (isBackedOff()) {
            // Example: a delay of 30000 with 3 attempts gives 90000 under LINEAR, or 30000 × 2² =
            // 120000 under exponential; either result is capped at MAX_BACKOFF_MILLIS and added to
            // lastEnqueueTime.
            long delay = this.backoffPolicy == BackoffPolicy.LINEAR ? this.backoffDelayDuration * this.runAttemptCount : (long) Math.scalb(this.backoffDelayDuration, this.runAttemptCount - 1);
            return this.lastEnqueueTime + Math.min(WorkRequest.MAX_BACKOFF_MILLIS, delay);
        }
        if (isPeriodic()) {
            long currentTimeMillis = System.currentTimeMillis();
            long startTime = this.lastEnqueueTime;
            if (startTime == 0) {
                // If the work has never been enqueued, timing starts from now plus the initial
                // delay.
                startTime = currentTimeMillis + this.initialDelay;
            }
            if (this.flexDuration != this.intervalDuration) {
                // Example: with an interval of 900000, a flex of 300000, no initial delay and no
                // enqueue time, the next run is now + 600000; once enqueued at L, it is L +
                // 900000.
                return startTime + this.intervalDuration + (this.lastEnqueueTime == 0 ? this.flexDuration * -1 : 0);
            }
            // Without a separate flex, the first run is at the start time, and later runs come one
            // interval after the last enqueue.
            return startTime + (this.lastEnqueueTime != 0 ? this.intervalDuration : 0);
        }
        long baseTime = this.lastEnqueueTime;
        if (baseTime == 0) {
            // One-time work runs initialDelay after its enqueue time, or after now if that time is
            // zero.
            baseTime = System.currentTimeMillis();
        }
        return baseTime + this.initialDelay;
    }

    public boolean hasConstraints() {
        // The constraints are compared with Constraints.NONE by value, not by reference.
        return !Constraints.NONE.equals(this.constraints);
    }

    public boolean isBackedOff() {
        // Backoff applies only to enqueued work that has at least one recorded attempt.
        return this.state == WorkInfo.State.ENQUEUED && this.runAttemptCount > 0;
    }

    public boolean isPeriodic() {
        return this.intervalDuration != 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so an instance of a subclass never equals a WorkSpec.
        if (obj == null || WorkSpec.class != obj.getClass()) {
            return false;
        }
        WorkSpec workSpec = (WorkSpec) obj;
        if (this.initialDelay != workSpec.initialDelay) {
            return false;
        }
        if (this.intervalDuration != workSpec.intervalDuration) {
            return false;
        }
        if (this.flexDuration != workSpec.flexDuration) {
            return false;
        }
        if (this.runAttemptCount != workSpec.runAttemptCount) {
            return false;
        }
        if (this.backoffDelayDuration != workSpec.backoffDelayDuration) {
            return false;
        }
        if (this.lastEnqueueTime != workSpec.lastEnqueueTime) {
            return false;
        }
        if (this.periodCount != workSpec.periodCount) {
            return false;
        }
        if (this.scheduleRequestedAt != workSpec.scheduleRequestedAt) {
            return false;
        }
        // id and workerClassName must be non-null here, while inputMergerClassName may be null on
        // either side.
        if (!this.id.equals(workSpec.id)) {
            return false;
        }
        if (this.state != workSpec.state) {
            return false;
        }
        if (!this.workerClassName.equals(workSpec.workerClassName)) {
            return false;
        }
        String str = this.inputMergerClassName;
        if (str == null ? workSpec.inputMergerClassName != null : !str.equals(workSpec.inputMergerClassName)) {
            return false;
        }
        if (!this.input.equals(workSpec.input)) {
            return false;
        }
        if (!this.output.equals(workSpec.output)) {
            return false;
        }
        if (!this.constraints.equals(workSpec.constraints)) {
            return false;
        }
        return this.backoffPolicy == workSpec.backoffPolicy;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual multiply-by-31 step, and a null input merger name
        // counts as 0.
        int hashCode = ((((((this.id.hashCode() * 31) + this.state.hashCode()) * 31
                + this.workerClassName.hashCode()) * 31
                + (this.inputMergerClassName != null ? this.inputMergerClassName.hashCode() : 0)) * 31
                + this.input.hashCode()) * 31
                + this.output.hashCode()) * 31;
        long initialDelay = this.initialDelay;
        long intervalDuration = this.intervalDuration;
        long flexDuration = this.flexDuration;
        // Each long field is reduced to an int by XORing its upper and lower 32 bits, the same way
        // Long.hashCode does.
        return (((((((((hashCode + ((int) (initialDelay ^ (initialDelay >>> 32)))) * 31
                + ((int) (intervalDuration ^ (intervalDuration >>> 32)))) * 31
                + ((int) (flexDuration ^ (flexDuration >>> 32)))) * 31
                + this.constraints.hashCode()) * 31
                + this.runAttemptCount) * 31
                + this.backoffPolicy.hashCode()) * 31
                + ((int) (this.backoffDelayDuration ^ (this.backoffDelayDuration >>> 32)))) * 31
                + ((int) (this.lastEnqueueTime ^ (this.lastEnqueueTime >>> 32)))) * 31
                + ((int) (this.periodCount ^ (this.periodCount >>> 32)))) * 31
                + ((int) (this.scheduleRequestedAt ^ (this.scheduleRequestedAt >>> 32)));
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + this.id + "}";
    }

    /**
     * Pairs a work id with its state; equality and hashing use both fields.
     */
    public static class IdAndState {
        public String id;
        public WorkInfo.State state;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || IdAndState.class != o.getClass()) {
                return false;
            }
            IdAndState idAndState = (IdAndState) o;
            if (this.state != idAndState.state) {
                return false;
            } else {
                // The id must be non-null once the states match.
                return this.id.equals(idAndState.id);
            }
        }

        @Override
        public int hashCode() {
            return (this.id.hashCode() * 31) + this.state.hashCode();
        }
    }
}
