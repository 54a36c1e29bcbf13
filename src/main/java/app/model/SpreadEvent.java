/*
 * Bundles four mutable int counters (total, unsubscribe, current and keep) with value equality on
 * all four. No relation between the counters is checked, so any combination, including negative
 * values, is stored. copy$default maps flag bits 1, 2, 4 and 8 to the counters in that order.
 */
package app.model;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final  class SpreadEvent {
    /**
     * These values are written directly by the constructor, setters and public field access, with
     * no bounds applied.
     */
    public int total;
    public int unsubscribe;
    public int current;
    public int keep;

    public SpreadEvent(int total, int unsubscribe, int current, int keep) {
        this.total = total;
        this.unsubscribe = unsubscribe;
        this.current = current;
        this.keep = keep;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    public final int getUnsubscribe() {
        return this.unsubscribe;
    }

    public final void setUnsubscribe(int unsubscribe) {
        this.unsubscribe = unsubscribe;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final void setCurrent(int current) {
        this.current = current;
    }

    public final int getKeep() {
        return this.keep;
    }

    public final void setKeep(int keep) {
        this.keep = keep;
    }

    public final int component1() {
        return this.total;
    }

    public final int component2() {
        return this.unsubscribe;
    }

    public final int component3() {
        return this.current;
    }

    public final int component4() {
        return this.keep;
    }

    @NotNull
    public final SpreadEvent copy(int total, int unsubscribe, int current, int keep) {
        return new SpreadEvent(total, unsubscribe, current, keep);
    }

    @NotNull
    public static SpreadEvent copy$default(SpreadEvent source, int total, int unsubscribe, int current, int keep, int flags, Object unused) {
        // For example, flags 14 (2+4+8) copies unsubscribe, current and keep from source and uses
        // the passed total.
        if ((flags & 1) != 0) {
            total = source.total;
        }

        if ((flags & 2) != 0) {
            unsubscribe = source.unsubscribe;
        }

        if ((flags & 4) != 0) {
            current = source.current;
        }

        if ((flags & 8) != 0) {
            keep = source.keep;
        }

        return source.copy(total, unsubscribe, current, keep);
    }

    @Override
    @NotNull
    public String toString() {
        // The second field is labelled unSubscribe here, so text searches over this output must
        // use that spelling.
        return "SpreadEvent(total=" + this.total + ", unSubscribe=" + this.unsubscribe + ", current=" + this.current + ", keep=" + this.keep + ")";
    }

    @Override
    public int hashCode() {
        // The counters are combined in Horner form with 31, and int overflow simply wraps. For
        // example, (1, 2, 3, 4) gives ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
        return ((this.total * 31 + this.unsubscribe) * 31 + this.current) * 31 + this.keep;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof  SpreadEvent) {
                 SpreadEvent that = ( SpreadEvent)other;
                // All four counters must match; the first mismatch ends the check.
                if (this.total == that.total && this.unsubscribe == that.unsubscribe && this.current == that.current && this.keep == that.keep) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
