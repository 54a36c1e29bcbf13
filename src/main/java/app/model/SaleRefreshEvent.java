package app.model;

/**
 * RxBus event that asks the order, booking, sale and service lists to reload; it carries nothing.
 */
public final class SaleRefreshEvent {
}
