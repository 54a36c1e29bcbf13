/*
 * Acts as a pass-through stream until a limit is set through mark or the public field. From then
 * on, read, skip and available are capped at the remaining count, and the count drops by whatever
 * each call consumes. reset returns the stream to unlimited.
 */
package app.util;

import android.support.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A class for limiting reads to some set number of bytes from an underlying
 * {@link java.io.InputStream}.
 *
 */
public class LimitedInputStream extends FilterInputStream {

    /**
     * While limit holds this sentinel, clampToLimit returns requests unchanged and consumeLimit
     * leaves the counter alone.
     */
    public static final int NO_LIMIT = Integer.MIN_VALUE;
    public static final int EOF = -1;

    public int limit = NO_LIMIT;

    public LimitedInputStream(@NonNull InputStream in) {
        super(in);
    }

    /**
     * Returns EOF once the budget is spent, the budget when the request exceeds it, and otherwise
     * the request itself. For example, with a limit of 5, a request for 8 becomes 5, a request for
     * 3 stays 3, and a limit of 0 gives -1.
     */
    private long clampToLimit(long n) {
        if (limit == 0) {
            return EOF;
        }

        if (limit != NO_LIMIT && n > limit) {
            return limit;
        }
        return n;
    }

    /**
     * Skipping an EOF result stops a -1 return from adding one back to the budget. For example, a
     * limit of 5 followed by a 3-byte read leaves 2.
     */
    private void consumeLimit(long consumed) {
        if (limit == NO_LIMIT || consumed == EOF) {
            return;
        }

        //noinspection NumericCastThatLosesPrecision
        limit -= consumed;
    }

    @Override
    public int available() throws IOException {
        if (limit == NO_LIMIT) {
            return super.available();
        }
        // Reports no more than the remaining budget, even when the wrapped stream has more
        // buffered.
        return Math.min(limit, super.available());
    }

    @Override
    public synchronized void mark(int readlimit) {
        // The mark's readlimit doubles as the byte budget from this point on.
        super.mark(readlimit);
        limit = readlimit;
    }

    @Override
    public int read() throws IOException {
        long toRead = clampToLimit(1);
        if (toRead == EOF) {
            return EOF;
        }

        int result = super.read();
        consumeLimit(1);
        return result;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        limit = NO_LIMIT;
    }

    @Override
    public long skip(long n) throws IOException {
        long toSkip = clampToLimit(n);
        if (toSkip == EOF) {
            // skip reports a count rather than a status, so an exhausted budget yields 0 instead
            // of -1.
            return 0;
        }

        long skipped = super.skip(toSkip);
        consumeLimit(skipped);
        return skipped;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // The cast cannot truncate, because clampToLimit returns -1, byteCount, or an int limit
        // smaller than byteCount.
        int toRead = (int) clampToLimit(byteCount);
        if (toRead == EOF) {
            return EOF;
        }

        int result = super.read(buffer, byteOffset, toRead);
        consumeLimit(result);
        return result;
    }
}
