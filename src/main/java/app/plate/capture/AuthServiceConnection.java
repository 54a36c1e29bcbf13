/*
 * Runs one authorization check when the bound service connects. It stores the binder on the
 * recognizer and fills a PlateAuthParameter from the recognizer's auth file, data file, serial
 * number and server. It passes that to getAuth and copies the result into the recognizer's return
 * authority and authResult. The service is unbound in the same callback, so each bind yields a
 * single check.
 */
package app.plate.capture;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.kernal.plateid.AuthService;
import com.kernal.plateid.PlateAuthParameter;
import com.misara.cyzl.ACarWashSJ.kernal.plateid.CameraRecogPlateID;

/**
 * 鉴权(远程服务鉴权)
 *  <br>
 */

public class AuthServiceConnection implements ServiceConnection {
	/**
	 * Supplies every input to the check and receives the binder, the return authority and
	 * authResult.
	 */
	public final CameraRecogPlateID recognizer;

	public AuthServiceConnection(CameraRecogPlateID recognizer) {
		this.recognizer = recognizer;
	}
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {	
		Log.i("CameraRecogPlateID_OPT", "authConn onServiceConnected");
		Log.i("CameraRecogPlateID_OPT", "authfile="+CameraRecogPlateID.getAuthFile(recognizer)+"\nsn="+CameraRecogPlateID.getSerialNumber(recognizer));		
		
		//获取绑定对象,实现鉴权操作begin
		recognizer.authBinder = (AuthService.MyBinder) service;
		// An exception here is printed and dropped. authResult is written only after getAuth
		// returns and the value is logged, so an earlier failure leaves it unchanged.
		try {
			PlateAuthParameter _pAuthParam = new PlateAuthParameter();
			_pAuthParam.authFile = CameraRecogPlateID.getAuthFile(recognizer);
			_pAuthParam.dataFile = CameraRecogPlateID.getDataFile(recognizer);
			
			//设备厂商分配的开发码
			_pAuthParam.devCode = "YOUR_DEV_CODE";
			
			//序列号
			_pAuthParam.sn = CameraRecogPlateID.getSerialNumber(recognizer);
			
			//远程鉴权服务器地址
			_pAuthParam.server = CameraRecogPlateID.getAuthServer(recognizer);

			//获取鉴权结果
			CameraRecogPlateID.setReturnAuthority(recognizer, recognizer.authBinder.getAuth(_pAuthParam));

			Log.i("CameraRecogPlateID_OPT", "ReturnAuthority="+CameraRecogPlateID.getReturnAuthority(recognizer));

			recognizer.authResult = CameraRecogPlateID.getReturnAuthority(recognizer);
			CameraRecogPlateID.getReturnAuthority(recognizer);
		} catch (Exception e) {
			e.printStackTrace();
			
		}finally {
			//解绑鉴权服务
			if (recognizer.authBinder != null) {
				// Runs after success or failure, so the service is released within this callback.
				// The check skips unbinding only when the cast binder is null.
				recognizer.unbindService(recognizer.authConnection);
			}
		}
		//获取绑定对象,实现鉴权操作end
	}
	@Override
	public void onServiceDisconnected(ComponentName name) {
		// A dropped connection clears the stored binder.
		recognizer.authBinder = null;
	}
}
