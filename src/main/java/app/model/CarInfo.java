/*
 * Holds a single non-null plate string with value equality on that string. It also supports
 * destructuring through component1 and copying through copy, and copy$default fills an omitted
 * plate from the source object when bit 1 of flags is set.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final  class CarInfo {
    @NotNull
    public String carPlate;

    public CarInfo(@NotNull String carPlate) {
        // Throws before assignment when carPlate is null, so the field starts non-null.
        Intrinsics.checkParameterIsNotNull(carPlate, "carPlate");
        this.carPlate = carPlate;
    }

    @NotNull
    public final String getCarPlate() {
        return this.carPlate;
    }

    public final void setCarPlate(@NotNull String carPlate) {
        Intrinsics.checkParameterIsNotNull(carPlate, "<set-?>");
        this.carPlate = carPlate;
    }

    @NotNull
    public final String component1() {
        return this.carPlate;
    }

    @NotNull
    public final CarInfo copy(@NotNull String carPlate) {
        Intrinsics.checkParameterIsNotNull(carPlate, "carPlate");
        return new CarInfo(carPlate);
    }

    @NotNull
    public static CarInfo copy$default(CarInfo source, String carPlate, int flags, Object unused) {
        // Bit 1 marks the plate as omitted. For example, flags 1 copies the source plate, while
        // flags 0 uses the passed string.
        if ((flags & 1) != 0) {
            carPlate = source.carPlate;
        }

        return source.copy(carPlate);
    }

    @Override
    @NotNull
    public String toString() {
        return "CarInfo(carPlate=" + this.carPlate + ")";
    }

    @Override
    public int hashCode() {
        String plate = this.carPlate;
        // The public field can be assigned null directly, bypassing the setter check; that case
        // hashes to 0.
        return plate != null ? plate.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Identity returns true at once; otherwise only another CarInfo whose plate matches
        // through Intrinsics.areEqual is equal.
        if (this != other) {
            if (other instanceof  CarInfo) {
                 CarInfo that = ( CarInfo)other;
                if (Intrinsics.areEqual(this.carPlate, that.carPlate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
