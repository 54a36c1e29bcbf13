/*
 * Singleton RxJava error handler that prints the failure's stack trace and does nothing else.
 */
package listener

import io.reactivex.functions.Consumer

/**
 * The redeemed order's coordinates were not saved: only logged, the order stands.
 */
object CoordinateErrorConsumer : Consumer<Throwable> {
    override fun accept(th: Throwable) {
        th.printStackTrace()
    }
}
