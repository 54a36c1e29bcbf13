/*
 * Describes one priced service as three non-null strings, two double prices and an int carType.
 * The strings are null-checked in the constructor, setters and copy, but the public fields
 * themselves can still be reassigned. equals compares prices with Double.compare, and hashCode
 * uses doubleToLongBits, so the two agree on NaN and signed zero. copy$default maps flag bits 1
 * through 32 to the six fields in declaration order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class SaleItemEvent {
    @NotNull
    public String serviceName;
    @NotNull
    public String serviceId;
    /**
     * No range is enforced on the prices; negative values, NaN and infinities are all stored as
     * given.
     */
    public double settlePrice;
    public double marketPrice;
    @NotNull
    public String category;
    public int carType;

    /**
     * All three string checks run before any field is set, so a null argument throws without
     * creating a partly filled object.
     */
    public SaleItemEvent(@NotNull String serviceName, @NotNull String serviceId, double settlePrice, double marketPrice, @NotNull String category, int carType) {
        Intrinsics.checkParameterIsNotNull(serviceName, "serviceName");
        Intrinsics.checkParameterIsNotNull(serviceId, "serviceId");
        Intrinsics.checkParameterIsNotNull(category, "category");
        this.serviceName = serviceName;
        this.serviceId = serviceId;
        this.settlePrice = settlePrice;
        this.marketPrice = marketPrice;
        this.category = category;
        this.carType = carType;
    }

    @NotNull
    public final String getServiceName() {
        return this.serviceName;
    }

    public final void setServiceName(@NotNull String serviceName) {
        Intrinsics.checkParameterIsNotNull(serviceName, "<set-?>");
        this.serviceName = serviceName;
    }

    @NotNull
    public final String getServiceId() {
        return this.serviceId;
    }

    public final void setServiceId(@NotNull String serviceId) {
        Intrinsics.checkParameterIsNotNull(serviceId, "<set-?>");
        this.serviceId = serviceId;
    }

    public final double getSettlePrice() {
        return this.settlePrice;
    }

    public final void setSettlePrice(double settlePrice) {
        this.settlePrice = settlePrice;
    }

    public final double getMarketPrice() {
        return this.marketPrice;
    }

    public final void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    @NotNull
    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(@NotNull String category) {
        Intrinsics.checkParameterIsNotNull(category, "<set-?>");
        this.category = category;
    }

    public final int getCarType() {
        return this.carType;
    }

    public final void setCarType(int carType) {
        this.carType = carType;
    }

    @NotNull
    public final String component1() {
        return this.serviceName;
    }

    @NotNull
    public final String component2() {
        return this.serviceId;
    }

    public final double component3() {
        return this.settlePrice;
    }

    public final double component4() {
        return this.marketPrice;
    }

    @NotNull
    public final String component5() {
        return this.category;
    }

    public final int component6() {
        return carType;
    }

    @NotNull
    public final SaleItemEvent copy(@NotNull String serviceName, @NotNull String serviceId, double settlePrice, double marketPrice, @NotNull String category, int carType) {
        Intrinsics.checkParameterIsNotNull(serviceName, "serviceName");
        Intrinsics.checkParameterIsNotNull(serviceId, "serviceId");
        Intrinsics.checkParameterIsNotNull(category, "category");
        return new SaleItemEvent(serviceName, serviceId, settlePrice, marketPrice, category, carType);
    }

    @NotNull
    public static SaleItemEvent copy$default(SaleItemEvent source, String serviceName, String serviceId, double settlePrice, double marketPrice, String category, int carType, int flags, Object unused) {
        // Bits map in field order: 1 serviceName, 2 serviceId, 4 settlePrice, 8 marketPrice, 16
        // category, 32 carType. For example, flags 60 (4+8+16+32) copies both prices, the category
        // and carType from source and uses the passed serviceName and serviceId.
        if ((flags & 1) != 0) {
            serviceName = source.serviceName;
        }

        if ((flags & 2) != 0) {
            serviceId = source.serviceId;
        }

        if ((flags & 4) != 0) {
            settlePrice = source.settlePrice;
        }

        if ((flags & 8) != 0) {
            marketPrice = source.marketPrice;
        }

        if ((flags & 16) != 0) {
            category = source.category;
        }

        if ((flags & 32) != 0) {
            carType = source.carType;
        }

        // Goes through copy so the string arguments pass through Intrinsics.checkParameterIsNotNull again.
        return source.copy(serviceName, serviceId, settlePrice, marketPrice, category, carType);
    }

    @Override
    @NotNull
    public String toString() {
        // Lists all six fields in declaration order.
        return "SaleItemEvent(serviceName=" + this.serviceName + ", serviceId=" + this.serviceId + ", settlePrice=" + this.settlePrice + ", marketPrice=" + this.marketPrice + ", category=" + this.category + ", carType=" + this.carType + ")";
    }

    @Override
    public int hashCode() {
        String text = this.serviceName;
        // Chains the fields in declaration order with a multiplier of 31. carType is added last
        // without a further multiply. A null string, possible only through direct writes to the
        // public fields, contributes 0.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.serviceId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        // doubleToLongBits collapses every NaN to one bit pattern, so all NaN prices hash alike;
        // the xor of the halves then folds the result to 32 bits.
        long bits = Double.doubleToLongBits(this.settlePrice);
        result = (result + (int)(bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.marketPrice);
        result = (result + (int)(bits ^ bits >>> 32)) * 31;
        text = this.category;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        return result + this.carType;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof SaleItemEvent) {
                SaleItemEvent that = (SaleItemEvent)other;
                // Double.compare treats two NaN prices as equal and 0.0 and -0.0 as different.
                // This keeps equals consistent with the bit-based hash above.
                if (Intrinsics.areEqual(this.serviceName, that.serviceName) && Intrinsics.areEqual(this.serviceId, that.serviceId) && Double.compare(this.settlePrice, that.settlePrice) == 0 && Double.compare(this.marketPrice, that.marketPrice) == 0 && Intrinsics.areEqual(this.category, that.category) && this.carType == that.carType) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
