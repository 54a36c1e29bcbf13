package app.model;

/**
 * RxBus event posted when a push reports a new order; the home screen reacts to it. It carries
 * nothing.
 */
public final class NewOrderEvent {
}
