/*
 * One process-wide CompositeDisposable: add collects subscriptions, and clear disposes all of them
 * at once while leaving the container open for later adds.
 */
package com.misara.cyzl.ACarWashSJ.application

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds the app's running Rx subscriptions so that a screen can drop them together.
 */
object AppSingleton {

    private val disposables = CompositeDisposable()

    fun add(disposable: Disposable) {
        disposables.add(disposable)
    }

    fun clear() {
        disposables.clear()
    }
}
