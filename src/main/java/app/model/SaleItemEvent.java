package app.model;

import xd.I_2;

/**
 * Prices are stored as raw doubles with no rounding; carType is an unchecked int.
 */
public final class SaleItemEvent {
    @_d.d_2
    public String serviceName;
    @_d.d_2
    public String serviceId;
    public double settlePrice;
    public double marketPrice;
    @_d.d_2
    public String category;
    public int carType;

    public SaleItemEvent(@_d.d_2 String serviceName, @_d.d_2 String serviceId, double settlePrice, double marketPrice, @_d.d_2 String category, int carType) {
        I_2.f(serviceName, "serviceName");
        I_2.f(serviceId, "serviceId");
        I_2.f(category, "category");
        this.serviceName = serviceName;
        this.serviceId = serviceId;
        this.settlePrice = settlePrice;
        this.marketPrice = marketPrice;
        this.category = category;
        this.carType = carType;
    }

    @_d.d_2
    public final String getServiceName() {
        return this.serviceName;
    }

    public final void setServiceName(@_d.d_2 String serviceName) {
        I_2.f(serviceName, "<set-?>");
        this.serviceName = serviceName;
    }

    @_d.d_2
    public final String getServiceId() {
        return this.serviceId;
    }

    public final void setServiceId(@_d.d_2 String serviceId) {
        I_2.f(serviceId, "<set-?>");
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

    @_d.d_2
    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(@_d.d_2 String category) {
        I_2.f(category, "<set-?>");
        this.category = category;
    }

    public final int getCarType() {
        return this.carType;
    }

    public final void setCarType(int carType) {
        this.carType = carType;
    }

    @_d.d_2
    public final String component1() {
        return this.serviceName;
    }

    @_d.d_2
    public final String component2() {
        return this.serviceId;
    }

    public final double component3() {
        return this.settlePrice;
    }

    public final double component4() {
        return this.marketPrice;
    }

    @_d.d_2
    public final String component5() {
        return this.category;
    }

    public final int component6() {
        return carType;
    }

    @_d.d_2
    public final SaleItemEvent copy(@_d.d_2 String serviceName, @_d.d_2 String serviceId, double settlePrice, double marketPrice, @_d.d_2 String category, int carType) {
        I_2.f(serviceName, "serviceName");
        I_2.f(serviceId, "serviceId");
        I_2.f(category, "category");
        return new SaleItemEvent(serviceName, serviceId, settlePrice, marketPrice, category, carType);
    }

    @_d.d_2
    public static SaleItemEvent copy$default(SaleItemEvent source, String serviceName, String serviceId, double settlePrice, double marketPrice, String category, int carType, int flags, Object unused) {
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

        // Goes through copy so the string arguments pass through I_2.f again.
        return source.copy(serviceName, serviceId, settlePrice, marketPrice, category, carType);
    }

    @Override
    @_d.d_2
    public String toString() {
        return "SaleItemEvent(serviceName=" + this.serviceName + ", serviceId=" + this.serviceId + ", settlePrice=" + this.settlePrice + ", marketPrice=" + this.marketPrice + ", category=" + this.category + ", carType=" + this.carType + ")";
    }

    @Override
    public int hashCode() {
        // Each field is added and then multiplied by 31, with carType added last, so reordering
        // these steps changes every hash value.
        String text = this.serviceName;
        // Fields are public and can be nulled directly, so null strings count as 0.
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.serviceId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        // Uses the bit pattern so the hash agrees with Double.compare in equals: 0.0 and -0.0 hash
        // differently and NaN hashes consistently.
        long bits = Double.doubleToLongBits(this.settlePrice);
        result = (result + (int)(bits ^ bits >>> 32)) * 31;
        bits = Double.doubleToLongBits(this.marketPrice);
        result = (result + (int)(bits ^ bits >>> 32)) * 31;
        text = this.category;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        return result + this.carType;
    }

    @Override
    public boolean equals(@_d.e_2 Object other) {
        if (this != other) {
            if (other instanceof SaleItemEvent) {
                SaleItemEvent that = (SaleItemEvent)other;
                // Double.compare rather than == makes NaN prices equal to themselves and tells 0.0
                // apart from -0.0, matching hashCode.
                if (I_2.a(this.serviceName, that.serviceName) && I_2.a(this.serviceId, that.serviceId) && Double.compare(this.settlePrice, that.settlePrice) == 0 && Double.compare(this.marketPrice, that.marketPrice) == 0 && I_2.a(this.category, that.category) && this.carType == that.carType) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
