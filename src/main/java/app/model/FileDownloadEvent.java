/*
 * Carries two mutable long counters, total and current, with value equality on both. The counters
 * accept any long and are never compared with each other. copy$default takes each counter from the
 * source when its flag bit is set: 1 for total and 2 for current.
 */
package app.model;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class FileDownloadEvent {
    public long total;
    public long current;

    public FileDownloadEvent(long total, long current) {
        this.total = total;
        this.current = current;
    }

    public final long getTotal() {
        return this.total;
    }

    public final void setTotal(long total) {
        this.total = total;
    }

    public final long getCurrent() {
        return this.current;
    }

    public final void setCurrent(long current) {
        this.current = current;
    }

    public final long component1() {
        return this.total;
    }

    public final long component2() {
        return this.current;
    }

    @NotNull
    public final FileDownloadEvent copy(long total, long current) {
        return new FileDownloadEvent(total, current);
    }

    @NotNull
    public static FileDownloadEvent copy$default(FileDownloadEvent source, long total, long current, int flags, Object unused) {
        // For example, flags 3 returns a plain duplicate of source, and flags 2 replaces only
        // total.
        if ((flags & 1) != 0) {
            total = source.total;
        }

        if ((flags & 2) != 0) {
            current = source.current;
        }

        return source.copy(total, current);
    }

    @Override
    @NotNull
    public String toString() {
        return "FileDownloadEvent(total=" + this.total + ", current=" + this.current + ")";
    }

    @Override
    public int hashCode() {
        long bits = this.total;
        // Folds each 64-bit value to 32 bits by xoring its high and low halves. For example, total
        // 1 and current 0 give (1 ^ 0) * 31 + 0 = 31.
        int result = (int)(bits ^ bits >>> 32);
        bits = this.current;
        return result * 31 + (int)(bits ^ bits >>> 32);
    }

    @Override
    public boolean equals(@Nullable  Object other) {
        if (this != other) {
            if (other instanceof FileDownloadEvent) {
                FileDownloadEvent that = (FileDownloadEvent)other;
                // Both counters are primitives, so == compares values and no null handling is
                // needed.
                if (this.total == that.total && this.current == that.current) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
