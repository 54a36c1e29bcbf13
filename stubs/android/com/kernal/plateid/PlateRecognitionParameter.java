/*
 * Stand-in for the plate-recognition SDK's recognition request (com.kernal.plateid.PlateRecognitionParameter; the
 * SDK is served by no registry): a picture file (pic) or an NV21 camera frame (picByte, width, height).
 */
package com.kernal.plateid;

public class PlateRecognitionParameter {
    public String dataFile;
    public String devCode;
    public String pic;
    public byte[] picByte;
    public int width;
    public int height;
}
