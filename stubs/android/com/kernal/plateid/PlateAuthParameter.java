/*
 * Stand-in for the plate-recognition SDK's licence request (com.kernal.plateid.PlateAuthParameter; the SDK is
 * served by no registry): the fields the app fills in.
 */
package com.kernal.plateid;

public class PlateAuthParameter {
    public String authFile;
    public String dataFile;
    public String devCode;
    public String sn;
    public String server;
}
