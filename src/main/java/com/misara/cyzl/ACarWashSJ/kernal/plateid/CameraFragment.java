/*
 * The fragment holds two resources with separate lifetimes. The camera is opened in onResume and
 * released in onPause, while the RecogService binding is made in onActivityCreated and dropped in
 * onDestroy. Each resume reports the preview size and search band before the preview starts, so
 * the activity knows the frame geometry before any frame arrives. Of the frames, only the first
 * one after the binder connects is read; the recognised flag then stays set. The host activity
 * must implement FragmentBackValue, because onActivityCreated casts it.
 */
package com.misara.cyzl.ACarWashSJ.kernal.plateid;

import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.kernal.plateid.PlateRecognitionParameter;
import com.kernal.plateid.RecogService;

import java.util.Arrays;

import app.plate.capture.RecogConstants;

/**
 * The live plate camera of MemoryCameraActivity: the back camera's preview, whose frames the plate SDK's
 * recognition service reads. It reports to its activity (FragmentBackValue) the preview size and the area the
 * plate is looked for in, then for a frame the frame itself and the recognised fields (plate, colour, ...,
 * left, top, right, bottom, time); an empty plate field when the SDK recognised none.
 */
public class CameraFragment extends Fragment implements Camera.PreviewCallback, SurfaceHolder.Callback {

    /**
     * On each resume sendPreviewSize comes before sendSensitivenessArea. For the one frame read,
     * sendFeedbackData comes before sendRecogResult.
     */
    public interface FragmentBackValue {
        void sendRecogResult(String[] result);

        void sendFeedbackData(byte[] data);

        void sendPreviewSize(int width, int height);

        void sendSensitivenessArea(int left, int top, int right, int bottom);
    }

    public Camera camera;
    public RecogService.MyBinder recogBinder;
    private FragmentBackValue backValue;
    private int previewWidth;
    private int previewHeight;
    /**
     * Set on the first frame read and never cleared in this class, so recognition happens once per
     * fragment.
     */
    private boolean recognised;

    /**
     * Connecting and disconnecting only swap recogBinder; onPreviewFrame skips frames while it is
     * null.
     */
    public final ServiceConnection recogConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            recogBinder = (RecogService.MyBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            recogBinder = null;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The surface is built in code, and surfaceCreated attaches it to the camera.
        SurfaceView preview = new SurfaceView(inflater.getContext());
        preview.getHolder().addCallback(this);
        return preview;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        backValue = (FragmentBackValue) getActivity();
        Intent intent = new Intent(getActivity(), RecogService.class);
        getActivity().bindService(intent, recogConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no argument, Camera.open opens the first back-facing camera.
        camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        backValue.sendPreviewSize(previewWidth, previewHeight);
        // the plate is looked for in the middle band of the picture
        backValue.sendSensitivenessArea(previewWidth / 8, previewHeight / 3, previewWidth * 7 / 8,
                previewHeight * 2 / 3);
        // The callback is set before startPreview, so the first frames already reach
        // onPreviewFrame.
        camera.setPreviewCallback(this);
        camera.startPreview();
    }

    @Override
    public void onPause() {
        if (camera != null) {
            // The callback is cleared and the preview stopped before release, so no frame arrives
            // during release. Releasing lets the next onResume open the camera again.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Pairs with the bindService of onActivityCreated.
        getActivity().unbindService(recogConnection);
        super.onDestroy();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that arrive before the service connects are dropped without setting the flag, so
        // the first frame after the connection is the one read.
        if (recognised || recogBinder == null) {
            return;
        }
        recognised = true;
        // The raw frame reaches the activity even when the engine has not started.
        backValue.sendFeedbackData(data);
        String[] fields = null;
        // recognition runs only in an engine that started, that is behind the SDK's licence
        if (recogBinder.getInitPlateIDSDK() == 0) {
            PlateRecognitionParameter parameter = new PlateRecognitionParameter();
            // The frame is described by the preview size read in onResume.
            parameter.devCode = RecogConstants.DEV_CODE;
            parameter.picByte = data;
            parameter.width = previewWidth;
            parameter.height = previewHeight;
            fields = recogBinder.doRecogDetail(parameter);
        }
        // Whether the engine did not start or returned no array, the activity gets 15 empty
        // strings. It can then index the fields and find an empty plate instead of checking for
        // null.
        if (fields == null) {
            fields = new String[15];
            Arrays.fill(fields, "");
        }
        backValue.sendRecogResult(fields);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Covers a surface created while no camera is open.
            if (camera != null) {
                camera.setPreviewDisplay(holder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
