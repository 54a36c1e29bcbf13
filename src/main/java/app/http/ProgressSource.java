/*
 * Counts bytes as a body is read and, after each read, posts a FileDownloadEvent with the total
 * length and the running count on RxBus; it also logs both numbers.
 */
package app.http;

import app.model.FileDownloadEvent;

import app.util3.Logger;
import app.util3.RxBus;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import org.jetbrains.annotations.NotNull;

public final class ProgressSource extends ForwardingSource {

    /**
     * Running count across all reads; setBytesRead overwrites it.
     */
    public long bytesRead;

    public final ProgressResponseBody progressBody;

    public ProgressSource(ProgressResponseBody progressResponseBody, Source source) {
        super(source);
        progressBody = progressResponseBody;
    }

    public final long getBytesRead() {
        return this.bytesRead;
    }

    public final void setBytesRead(long bytesRead) {
        this.bytesRead = bytesRead;
    }


    @Override
    public long read(@NotNull Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkParameterIsNotNull(sink, "sink");
        long bytesRead = super.read(sink, byteCount);
        // A return of -1 marks end of stream and is not added, but the event still fires. A
        // 1000-byte body read as 600, then 400, then end of stream posts 600, 1000 and 1000 again.
        if (bytesRead != -1L) {
            this.bytesRead += bytesRead;
        }

        RxBus.post(new FileDownloadEvent(progressBody.contentLength(), this.bytesRead));
        Logger.debug("AWashCarBusiness", "总长度" + this.progressBody.contentLength() + "   读取了" + this.bytesRead);
        return bytesRead;

    }
}
