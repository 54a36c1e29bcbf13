/*
 * Runs one plate recognition when the recognition service binds, then returns the outcome to the
 * caller. onServiceConnected initializes the SDK through the binder and configures it either from
 * the picture path or from a PlateCfgParameter built from the activity's getters. It then
 * recognizes the picture, unbinds, deletes the picture when no save path is set, and finishes the
 * activity with the return code, picture path and field values as result extras. The activity's
 * recogBinder, returnCode and fieldValues fields carry state between these steps, so each bind
 * ends the activity.
 */
package app.plate.capture;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kernal.plateid.PlateCfgParameter;
import com.kernal.plateid.PlateRecognitionParameter;
import com.kernal.plateid.RecogService;
import com.misara.cyzl.ACarWashSJ.kernal.plateid.CameraRecogPlateID;

import java.io.File;

public class PlateServiceConnection implements ServiceConnection {

    public final CameraRecogPlateID activity;

    public PlateServiceConnection(CameraRecogPlateID activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the connection reference is cleared; recogBinder, returnCode and fieldValues keep
        // their last values.
        this.activity.recogConnection = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder is stored on the activity so the later steps, and the null check before
        // unbinding, can reach it.
        this.activity.recogBinder = (RecogService.MyBinder) service;
        // Configuration and recognition run only when SDK initialization returns 0. Otherwise
        // its error is the returnCode delivered below, with no field values.
        this.activity.returnCode = this.activity.recogBinder.getInitPlateIDSDK();
        if(this.activity.returnCode == 0) {
            // Without the parameter flag the SDK is set up from the picture path plus the format,
            // version, flip and align flags; with it, each recognition option is copied from the
            // activity into a PlateCfgParameter and the version flag is not passed.
            if(!CameraRecogPlateID.isUseParameters(this.activity)) {
                this.activity.recogBinder.setRecogArgu(CameraRecogPlateID.getPicturePath(this.activity), this.activity.imageFormat, this.activity.versionFlag, this.activity.flipFlag, this.activity.alignFlag);
            } else {
                System.out.println("usepara");
                PlateCfgParameter cfgParameter = new PlateCfgParameter();
                cfgParameter.armpolice = CameraRecogPlateID.getArmPolice(this.activity);
                cfgParameter.armpolice2 = CameraRecogPlateID.getArmPolice2(this.activity);
                cfgParameter.bIsAutoSlope = CameraRecogPlateID.getAutoSlope(this.activity);
                cfgParameter.bIsNight = CameraRecogPlateID.getNight(this.activity);
                cfgParameter.embassy = CameraRecogPlateID.getEmbassy(this.activity);
                cfgParameter.individual = CameraRecogPlateID.getIndividual(this.activity);
                cfgParameter.nContrast = CameraRecogPlateID.getContrast(this.activity);
                cfgParameter.nOCR_Th = CameraRecogPlateID.getOcrThreshold(this.activity);
                cfgParameter.nPlateLocate_Th = CameraRecogPlateID.getPlateLocateThreshold(this.activity);
                cfgParameter.nSlopeDetectRange = CameraRecogPlateID.getSlopeDetectRange(this.activity);
                cfgParameter.onlylocation = CameraRecogPlateID.getOnlyLocation(this.activity);
                cfgParameter.tworowyellow = CameraRecogPlateID.getTwoRowYellow(this.activity);
                cfgParameter.tworowarmy = CameraRecogPlateID.getTwoRowArmy(this.activity);
                // A null province is replaced by an empty string on the activity itself before
                // szProvince is read from it.
                if(CameraRecogPlateID.getProvince(this.activity) == null) {
                    CameraRecogPlateID.setProvince(this.activity, "");
                }

                cfgParameter.szProvince = CameraRecogPlateID.getProvince(this.activity);
                cfgParameter.onlytworowyellow = CameraRecogPlateID.getOnlyTwoRowYellow(this.activity);
                cfgParameter.tractor = CameraRecogPlateID.getTractor(this.activity);
                this.activity.recogBinder.setRecogArgu(cfgParameter, this.activity.imageFormat, this.activity.flipFlag, this.activity.alignFlag);
            }

            // The configuration result overwrites the init code here and is overwritten again
            // after recognition, so nRet carries the last getnRet value.
            this.activity.returnCode = this.activity.recogBinder.getnRet();
            PlateRecognitionParameter recogParameter = new PlateRecognitionParameter();
            recogParameter.dataFile = CameraRecogPlateID.getDataFile(this.activity);
            recogParameter.devCode = "YOUR_DEV_CODE";
            recogParameter.pic = CameraRecogPlateID.getPicturePath(this.activity);
            // The field values from doRecogDetail are kept on the activity and sent back as the
            // fieldvalue extra.
            this.activity.fieldValues = this.activity.recogBinder.doRecogDetail(recogParameter);
            this.activity.returnCode = this.activity.recogBinder.getnRet();
        }

        // The service is unbound right after its one use, including when init failed;
        // recogConnection is the same connection that RecogBindThread bound.
        if(this.activity.recogBinder != null) {
            this.activity.unbindService(this.activity.recogConnection);
        }

        // Without a save path the captured picture is not kept
        if(CameraRecogPlateID.getSavePath(this.activity) == null || CameraRecogPlateID.getSavePath(this.activity).equals("")) {
            // A file that does not exist is skipped.
            File pictureFile = new File(CameraRecogPlateID.getPicturePath(this.activity));
            if(pictureFile.exists()) {
                pictureFile.delete();
            }
        }

        // When init failed, nRet is the init error code and fieldvalue is whatever fieldValues
        // already held.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("ReturnAuthority", CameraRecogPlateID.getReturnAuthority(this.activity));
        resultIntent.putExtra("nRet", this.activity.returnCode);
        resultIntent.putExtra("ReturnLPFileName", CameraRecogPlateID.getPicturePath(this.activity));
        resultIntent.putExtra("fieldvalue", this.activity.fieldValues);
        // The caller gets the return code, picture path and field values
        // as extras.
        this.activity.setResult(Activity.RESULT_OK, resultIntent);
        this.activity.finish();
    }
}
