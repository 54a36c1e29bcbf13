/*
 * Holds one string constant, DEV_CODE, with the same value PlateServiceConnection sets as devCode.
 */
package app.plate.capture;

public class RecogConstants {

    public static final String DEV_CODE = "YOUR_DEV_CODE";


}
