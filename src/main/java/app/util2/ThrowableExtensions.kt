/*
 * Extensions on Throwable that cast the receiver to java.lang.Throwable and forward to its stack
 * trace and suppression methods.
 */
package app.util2

import java.io.PrintStream
import java.io.PrintWriter

public inline fun Throwable?.printStackTraceToWriter(w: PrintWriter): Unit = (this as java.lang.Throwable).printStackTrace(w)

public inline fun Throwable?.printStackTrace(): Unit = (this as java.lang.Throwable).printStackTrace()

public inline fun Throwable?.printStackTraceToStream(stream: PrintStream): Unit = (this as java.lang.Throwable).printStackTrace(stream)

public fun Throwable.getStackTrace(): Array<StackTraceElement> = (this as java.lang.Throwable).stackTrace!!

public fun Throwable.addSuppressed(exception: Throwable): Unit = (this as java.lang.Throwable).addSuppressed(exception)

/**
 * Empty body: passing a caught exception here drops it without any output.
 */
public inline fun ignore(exception: Throwable?) {
    ;
}
