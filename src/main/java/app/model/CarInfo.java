package app.model;

import xd.I_2;

/**
 * Equality and hash depend only on carPlate.
 */
public final  class CarInfo {
    @_d.d_2
    public String carPlate;

    public CarInfo(@_d.d_2 String carPlate) {
        I_2.f(carPlate, "carPlate");
        this.carPlate = carPlate;
    }

    @_d.d_2
    public final String getCarPlate() {
        return this.carPlate;
    }

    public final void setCarPlate(@_d.d_2 String carPlate) {
        I_2.f(carPlate, "<set-?>");
        this.carPlate = carPlate;
    }

    @_d.d_2
    public final String component1() {
        return this.carPlate;
    }

    @_d.d_2
    public final CarInfo copy(@_d.d_2 String carPlate) {
        I_2.f(carPlate, "carPlate");
        return new CarInfo(carPlate);
    }

    @_d.d_2
    public static CarInfo copy$default(CarInfo source, String carPlate, int flags, Object unused) {
        // Bit 1 of flags takes the source's plate and ignores the passed one; with flags 0 the
        // passed plate is used.
        if ((flags & 1) != 0) {
            carPlate = source.carPlate;
        }

        return source.copy(carPlate);
    }

    @Override
    @_d.d_2
    public String toString() {
        return "CarInfo(carPlate=" + this.carPlate + ")";
    }

    @Override
    public int hashCode() {
        String plate = this.carPlate;
        // carPlate is a public field and can be set without the setter, so a null plate hashes to
        // 0.
        return plate != null ? plate.hashCode() : 0;
    }

    @Override
    public boolean equals(@_d.e_2 Object other) {
        if (this != other) {
            if (other instanceof  CarInfo) {
                 CarInfo that = ( CarInfo)other;
                // Two instances are equal exactly when their plates match.
                if (I_2.a(this.carPlate, that.carPlate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
