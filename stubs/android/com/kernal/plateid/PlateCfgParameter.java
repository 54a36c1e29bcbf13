/*
 * Stand-in for the plate-recognition SDK's recognition settings (com.kernal.plateid.PlateCfgParameter; the SDK is
 * served by no registry): the fields the app sets.
 */
package com.kernal.plateid;

public class PlateCfgParameter {
    public int armpolice;
    public int armpolice2;
    public int bIsAutoSlope;
    public int bIsNight;
    public int embassy;
    public int individual;
    public int nContrast;
    public int nOCR_Th;
    public int nPlateLocate_Th;
    public int nSlopeDetectRange;
    public int onlylocation;
    public int tworowyellow;
    public int tworowarmy;
    public int onlytworowyellow;
    public int tractor;
    public String szProvince;
}
