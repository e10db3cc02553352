/*
 * Lets the user pick their current position on an embedded map and returns a snapshot of that map
 * as an image attachment. Once location permission is held and the chooser is selected, a
 * MapFragment is added; its GoogleMap may not exist yet, so MyHandler re-checks every 500 ms until
 * checkReady passes, and startLocation then connects a LocationClient. The first fix after each
 * start centers the camera and fills in the position row. Tapping that row writes a map snapshot
 * JPEG to the external cache, and mSnapshotPollRunnable waits for the file before handing an
 * intent with the image URI and coordinates to the picker. destroyView and onPause disconnect the
 * client.
 */
package com.android.messaging.ui.mediapicker;

import android.Manifest;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.messaging.util.OsUtil;
import com.android.vcard.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;

class LocationChooser extends MediaChooser implements
        GooglePlayServicesClient.ConnectionCallbacks,
        GooglePlayServicesClient.OnConnectionFailedListener, LocationListener {

    private static final String TAG = "LocationChooser";

    private MapFragment mMapFragment;
    private GoogleMap mMap;
    private LocationClient mLocationClient;
    private Intent mResultIntent = null;
    private String mResultDescripition = null;
    /**
     * Container of the map UI; several paths continue only while it is non-null and VISIBLE, and
     * destroyView nulls it so delayed runnables that fire later return early.
     */
    private View mEnabledView;
    private View mMissingPermissionView;
    /**
     * Coordinates of the last accepted fix, 0.0 until one arrives; the maps URL extra is added
     * only when both are non-zero.
     */
    private double mlocationlatitude;
    private double mlocationlongtitude;
    /**
     * False means the next location update should be applied; onLocationChanged sets it true after
     * applying one, so later updates neither move the camera nor rewrite the coordinates. Each
     * start resets it.
     */
    private boolean mlocationupdateflag = false;
    /**
     * Held both while old snapshots are deleted and while a new JPEG is written, so a delete never
     * removes a file that is half written.
     */
    private final Object mFileLock = new Object();
    /**
     * Matches the names genLocationImageFileName produces, so delLocationImageFile removes only
     * snapshot files from the shared cache directory.
     */
    private FilenameFilter mLocationImageFilenameFilter = new FilenameFilter() {
        @Override
        public boolean accept(final File dir, final String name) {
            return (name.startsWith("location_thumbnail_") && name.endsWith(".jpg"));
        }
    };

    private LinearLayout mSelectPosLay;
    private TextView mSelectLocationTextView;
    private TextView mLocationPosTextView;
    LocationChooser(final MediaPicker mediaPicker) {
        super(mediaPicker);
    }

    /**
     * Asks for high-accuracy updates about every 5000 ms and accepts them as often as every 16 ms;
     * it is subscribed in onConnected.
     */
    private static final LocationRequest REQUEST = LocationRequest.create()
            .setInterval(5000)
            .setFastestInterval(16)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    @Override
    public int getSupportedMediaTypes() {
        return 16;
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_location_light;
    }

    @Override
    public int getIconDescriptionResource() {
        return R.string.attach_location;
    }

    /**
     * Forwards only once createView has built mView; a freshly created view takes the conversation
     * theme color in createView instead.
     */
    @Override
    public void setThemeColor(final int color) {
        if (mView != null) {
            ((LocationView) mView).setThemeColor(color);
        }
    }

    /**
     * Branches on permission. With permission, the map fragment is added only if the chooser is
     * already selected, and location starts at once if the map exists or a 500 ms readiness check
     * is scheduled otherwise. Without permission, the map UI is hidden and the missing-permission
     * view is shown.
     */
    @Override
    protected View createView(final ViewGroup container) {
        final LocationView view = (LocationView) getLayoutInflater()
                .inflate(R.layout.mediapicker_loc_chooser, container, false);
        view.setThemeColor(mMediaPicker.getConversationThemeColor());
        mEnabledView = view.findViewById(R.id.locationpicker_enabled);
        mMissingPermissionView = view.findViewById(R.id.missing_permission_view);

        Log.d(TAG, "createView ");
        if (OsUtil.hasLocationPermission()) {
            if (mSelected) {
                Log.d(TAG, "createView  mSelected is true addMapFragment ");
                addMapFragment(view);
            }
            if (!checkReady()) {
                // Removing any pending check before sending keeps a single polling chain alive
                // when several paths schedule it.
                mMyHandler.removeMessages(MSG_DEDLAY_CHECK_MAP);
                mMyHandler.sendEmptyMessageDelayed(MSG_DEDLAY_CHECK_MAP, 500L);
            } else {
                startLocation();
            }
        } else {
            Log.d(TAG, "createView mEnabledView.setVisibility(View.GONE)");
            mEnabledView.setVisibility(View.GONE);
            mMissingPermissionView.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Creates the map fragment once, with zoom controls off, and reuses it on later calls. The
     * fragment is placed into R.id.map through the picker's child fragment manager, and the
     * position row is then wired to show the fetching-address text with the coordinate text
     * hidden. Failures of the transaction are only logged, and the row is still wired afterwards.
     */
    private void addMapFragment(View chooserView) {
        Log.d(TAG, "addMapFragment");
        if (chooserView == null || mEnabledView == null) {

            Log.d(TAG,
                    "addMapFragment mainView or mEnabledView is null, return");
            return;
        }
        if (mMapFragment == null) {
            final GoogleMapOptions options = new GoogleMapOptions();
            options.zoomControlsEnabled(false);
            mMapFragment = MapFragment.newInstance(options);
        }
        try {
            Log.d(TAG, "addMapFragment replace mMapFragment");
            final FragmentTransaction transaction = mMediaPicker.getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.map, mMapFragment, "location_chooser");
            transaction.addToBackStack(null);
            // Unlike commit, commitAllowingStateLoss does not throw if the picker's state has
            // already been saved.
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.e(TAG, "addMapFragment IllegalStateException");
        } catch (Exception e) {
            Log.e(TAG, "addMapFragment Exception");

        }
        if (chooserView != null) {
            Log.d(TAG, "addMapFragment mSelectPosLay setClickable false");
            mSelectLocationTextView = (TextView)chooserView
                    .findViewById(R.id.location_select_pos_tv);
            mSelectLocationTextView.setText(R.string.loc_fetching_address);
            mLocationPosTextView = (TextView)chooserView
                    .findViewById(R.id.location_pos_tv);
            mLocationPosTextView.setVisibility(View.GONE);
            mSelectPosLay = (LinearLayout)chooserView
                    .findViewById(R.id.location_pos_tv_lay);
            mSelectPosLay.setClickable(false);
            // A tap starts the snapshot and result polling through setResultIntentData.
            mSelectPosLay.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    setResultIntentData();
                }
            });

        }
    }

    @Override
    int getActionBarTitleResId() {
        return R.string.add_location;
    }

    /**
     * Clears the fragment, view and map references, cancels the readiness check and the snapshot
     * poll, and disconnects the client before the base class drops the view. Because mMap is
     * nulled, a later view has to wait for the map again.
     */
    @Override
    public View destroyView() {
        Log.d(TAG, "destroyView");
        mMapFragment = null;
        mEnabledView = null;
        mMap = null;
        mMyHandler.removeMessages(MSG_DEDLAY_CHECK_MAP);
        mHandler.removeCallbacks(mSnapshotPollRunnable);
        disconnectLocationClient();
        return super.destroyView();
    }

    private boolean isLocationViewVisible() {
        return mEnabledView != null && mEnabledView.getVisibility() == View.VISIBLE;
    }

    /**
     * Synchronous start used by the readiness check. It needs a visible map UI and a fragment,
     * then fetches the map, and connects the client only when the map is ready; otherwise it
     * returns so MyHandler can retry. It resets mlocationupdateflag so the next fix recenters, and
     * clears any earlier snapshot name.
     */
    private void startLocationImmedia() {
        Log.d(TAG, "startLocationImmedia");
        if (mEnabledView == null || mEnabledView.getVisibility() != View.VISIBLE) {
            Log.d(TAG,
                    "startLocationImmedia mEnabledView visible false return");
            return;
        }
        if (mMapFragment == null) {
            Log.d(TAG,
                    "startLocationImmedia mMapFragment null return");
            return;
        }
        mlocationupdateflag = false;
        setUpMapIfNeeded();
        if (!checkReady()) {
            // The map is not available yet.
            return;
        }
        setUpLocationClientIfNeeded();
        mLocationClient.connect();
        snapshotfileName = null;
    }

    /**
     * The visibility test here only logs. The guards that stop the start are inside the runnable,
     * evaluated after the 500 ms delay, and unlike startLocationImmedia it connects the client
     * without checking that the map is ready.
     */
    @Override
    public void startLocation() {
        Log.d(TAG, "startLocation");
        super.startLocation();
        if (!isLocationViewVisible()) {
            Log.d(TAG,
                    "startLocation isLocationViewVisible false return");
        }

        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {

                if (mEnabledView == null || mEnabledView.getVisibility() != View.VISIBLE) {
                    Log.d(TAG,
                            "startLocation mEnabledView visible false return");
                    return;
                }
                if (mMapFragment == null) {
                    Log.d(TAG,
                            "startLocation mMapFragment null return");
                    return;
                }
                mlocationupdateflag = false;
                setUpMapIfNeeded();
                setUpLocationClientIfNeeded();
                mLocationClient.connect();
                snapshotfileName = null;
            }
        }, 500L);
    }

    /**
     * Restarts location only when the map already exists; the restart reconnects the client and
     * recenters on the next fix.
     */
    @Override
    public void onConfigurationChanged() {
        super.onConfigurationChanged();
        if (checkReady()) {
            Log.d(TAG, "onConfigurationChanged startLocation");
            startLocation();
        }
    }

    /**
     * Permission may change while paused, so the view visibility is re-applied from the current
     * permission state and the fragment is re-added if missing. It then tries to fetch the map,
     * scheduling the readiness check if the map is still null, before the base class resumes.
     */
    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        if (mView != null) {
            if (OsUtil.hasLocationPermission()) {
                if (mMapFragment == null) {
                    Log.d(TAG, "onResume call addMapFragment ");
                    addMapFragment(mView);
                }
                Log.d(TAG,
                        "onResume mEnabledView.setVisibility(View.VISIBLE)");
                if (mEnabledView != null) {
                    mEnabledView.setVisibility(View.VISIBLE);
                }
                if (mMissingPermissionView != null) {
                    mMissingPermissionView.setVisibility(View.GONE);
                }
            } else {
                Log.d(TAG,
                        "onResume mEnabledView.setVisibility(View.GONE)");
                if (mEnabledView != null) {
                    mEnabledView.setVisibility(View.GONE);
                }
                if (mMissingPermissionView != null) {
                    mMissingPermissionView.setVisibility(View.VISIBLE);
                }
            }
            if (mMap == null && mMapFragment != null) {
                mMap = mMapFragment.getMap();
                Log.d(TAG, "onResume get map from  mMapFragment , mMap is null= "
                        + (mMap == null));
                if (!checkReady()) {
                    mMyHandler.removeMessages(MSG_DEDLAY_CHECK_MAP);
                    mMyHandler.sendEmptyMessageDelayed(MSG_DEDLAY_CHECK_MAP, 500L);
                }
            }
        }

        super.onResume();
    }

    /**
     * Disconnecting here stops location updates while paused; a later startLocation connects the
     * client again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mView != null) {
            ((LocationView) mView).onPause();
        }
        Log.d(TAG, "onPause");
        disconnectLocationClient();
    }

    @Override
    void onOpenedChanged(final boolean opened) {
        super.onOpenedChanged(opened);
        Log.d(TAG, "onOpenedChanged open: " + opened);
    }

    /**
     * On selection without permission it only requests permission, and the result arrives in
     * onRequestPermissionsResult. With permission it shows the map UI, adds the fragment if
     * needed, and starts location or schedules the readiness check. Deselection just passes to the
     * base class.
     */
    @Override
    protected void setSelected(final boolean selected) {
        super.setSelected(selected);
        Log.d(TAG, "setSelected selected : " + selected);
        if (selected) {
            if (!OsUtil.hasLocationPermission()) {
                requestLocationPermission();
            } else {

                if (mEnabledView != null) {
                    mEnabledView.setVisibility(View.VISIBLE);
                    if (mMapFragment == null) {
                        Log.d(TAG, "setSelected call addMapFragment ");
                        addMapFragment(mView);
                    }
                }
                if (mMissingPermissionView != null) {
                    mMissingPermissionView.setVisibility(View.GONE);
                }

                if (checkReady()) {
                    startLocation();
                } else {
                    mMyHandler.removeMessages(MSG_DEDLAY_CHECK_MAP);
                    mMyHandler.sendEmptyMessageDelayed(MSG_DEDLAY_CHECK_MAP,
                            500L);
                }
            }
        }
    }

    /**
     * Drives readiness polling: each MSG_DEDLAY_CHECK_MAP runs startLocationImmedia, then calls
     * startLocation if the map is ready or reposts itself 500 ms later if not. There is no retry
     * limit; the chain ends when the map appears or destroyView removes the message.
     */
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(final Message msg) {

            switch (msg.what) {
                case MSG_DEDLAY_CHECK_MAP:
                    Log.d(TAG,
                            "handleMessage MSG_DEDLAY_CHECK_MAP");

                    startLocationImmedia();
                    if (checkReady()) {
                        Log.d(TAG,
                                "handleMessage MSG_DEDLAY_CHECK_MAP startLocation");
                        startLocation();
                    } else {
                        Log.d(TAG,
                                "handleMessage sendEmptyMessageDelayed");
                        sendEmptyMessageDelayed(MSG_DEDLAY_CHECK_MAP, 500L);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Request code 2 must match the code checked in onRequestPermissionsResult.
     */
    private void requestLocationPermission() {
        mMediaPicker.requestPermissions(
                new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
                2);
    }

    /**
     * Reacts only to request code 2; an empty grantResults array counts as denied. It toggles the
     * two views to match, then on a grant starts location or schedules the readiness check.
     */
    @Override
    protected void onRequestPermissionsResult(final int requestCode,
            final String[] permissions, final int[] grantResults) {
        if (requestCode == 2) {
            final boolean granted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (mEnabledView != null) {
                mEnabledView.setVisibility(granted ? View.VISIBLE : View.GONE);
            }
            if (mMissingPermissionView != null) {
                mMissingPermissionView.setVisibility(granted ? View.GONE : View.VISIBLE);
            }
            if (granted) {
                if (!checkReady()) {
                    mMyHandler.removeMessages(MSG_DEDLAY_CHECK_MAP);
                    mMyHandler.sendEmptyMessageDelayed(MSG_DEDLAY_CHECK_MAP, 500L);
                }else{
                    startLocation();
                }
            }
        }
    }

    /**
     * Ready means only that a GoogleMap was obtained; the client's connection state is not
     * considered.
     */
    private boolean checkReady() {
        if (mMap == null) {
            return false;
        }
        return true;
    }

    /**
     * Clears everything drawn on the map before animating; mMap must be non-null, which
     * onGoToLocation checks first.
     */
    private void changeCamera(final CameraUpdate update,
            final GoogleMap.CancelableCallback callback) {
        mMap.clear();
        mMap.animateCamera(update, callback);
    }

    /**
     * Does nothing if the map is not ready or the position is null. Exceptions from the camera
     * change are logged and swallowed, and the animation callbacks take no action.
     */
    public void onGoToLocation(final CameraPosition locationposition) {
        if (!checkReady()) {
            return;
        }
        if (locationposition == null) {
            return;
        }
        Log.d(TAG, "onGoToLocation changeCamera");
        try {
            changeCamera( CameraUpdateFactory.newCameraPosition(locationposition),
                            new GoogleMap.CancelableCallback() {

                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG,
                    "onGoToLocation Exception: " + e.toString());
        }

    }

    /**
     * getMap can return null while the fragment's map is not created; mMap then stays null and
     * callers rely on checkReady. Whenever a map is present, the my-location layer is switched on.
     */
    private void setUpMapIfNeeded() {

        if (mMap == null && mMapFragment != null) {
            mMap = mMapFragment.getMap();
            Log.d(TAG,
                    "setUpMapIfNeeded get map from  mMapFragment , mMap is null= "
                            + (mMap == null));
        }
        if (mMap != null) {
            Log.d(TAG,
                    "setUpMapIfNeeded setMyLocationEnabled");
            mMap.setMyLocationEnabled(true);
        }
    }

    /**
     * Created once and reused across connect and disconnect cycles, with the application context
     * and this as both the connection and the failure callback.
     */
    private void setUpLocationClientIfNeeded() {
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(mMediaPicker.getContext()
                    .getApplicationContext(), this, this);
        }
    }

    /**
     * listFiles returns null when the cache directory cannot be listed, and that case is skipped;
     * the result of each delete is ignored.
     */
    private void delLocationImageFile() {
        synchronized (mFileLock) {
            final File folder = new File(mMediaPicker.getContext().getExternalCacheDir()
                    .toString());
            File [] files = folder.listFiles(mLocationImageFilenameFilter);
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    File f = files[i];
                    f.delete();
                }
            }
        }
    }

    /**
     * The millisecond timestamp keeps names distinct; at 1234567 ms the name is
     * location_thumbnail_1234567.jpg.
     */
    private String genLocationImageFileName() {
        return ("location_thumbnail_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Asynchronous: snapshotfileName is cleared with the old files and set only after the JPEG is
     * written at quality 50. It stays null if the bitmap is null or the write throws, and no
     * callback arrives when mMap is null.
     */
    public void getSnapshotmap() {
        delLocationImageFile();
        snapshotfileName = null;
        final GoogleMap.SnapshotReadyCallback snap = new GoogleMap.SnapshotReadyCallback() {
            Bitmap bitmap;

            @Override
            public void onSnapshotReady(final Bitmap bm) {
                bitmap = bm;
                final String fileName = mMediaPicker.getContext().getExternalCacheDir()
                        .toString()
                        + "/"
                        + genLocationImageFileName();

                if (bitmap != null) {
                    FileOutputStream out = null;
                    try {
                        // The lock spans open, compress and close so delLocationImageFile cannot
                        // remove the file mid-write.
                        synchronized (mFileLock) {
                            out = new FileOutputStream(fileName);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                            out.close();
                        }

                        bitmap.recycle();
                        bitmap = null;
                        // Set only after the stream is closed, so the poll never sees the path of
                        // an incomplete file.
                        snapshotfileName = fileName;
                    } catch (final IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        };
        if (mMap != null) {
            mMap.snapshot(snap);
        }
    }

    /**
     * Static, so a single value is shared by every LocationChooser. The snapshot callback writes
     * it, the poll reads it, and each start or new snapshot clears it; when non-null it is the
     * path of a finished JPEG.
     */
    private static String snapshotfileName;

    /**
     * Does nothing without a snapshot name. Otherwise it builds an intent with the file URI typed
     * image/jpeg and, when both coordinates are non-zero, a maps query URL extra; latitude 37.42
     * and longitude -122.08 end the URL with q=37.42,-122.08. The intent goes to the picker with
     * code 1401 and RESULT_OK.
     */
    private void setResultDataForMms() {

        final String fileName = snapshotfileName;
        boolean success = false;
        if (fileName != null) {
            success = true;
        }

        if (success) {
            mResultIntent = new Intent();
            final File file = new File(fileName);
            if (file != null) {
                final Uri imageUri = Uri.fromFile(file);
                mResultIntent.setDataAndType(imageUri, "image/jpeg");
            }
            if (mlocationlatitude != 0.0 && mlocationlongtitude != 0.0) {
                final String GoogleMapUrl = String.format(
                        "http://maps.google.com/maps?q=%s,%s",
                        mlocationlatitude, mlocationlongtitude);
                mResultIntent.putExtra("GOOGLE_MAP_URL", GoogleMapUrl);
            }
            mMediaPicker.prepareForPickLocation(
                    1401, Activity.RESULT_OK,
                    mResultIntent);
        }
    }

    /**
     * The snapshot runs asynchronously, so polling starts right after it; removing the runnable
     * first keeps a single poll chain.
     */
    private void setResultIntentData() {
        getSnapshotmap();
        mHandler.removeCallbacks(mSnapshotPollRunnable);
        mHandler.post(mSnapshotPollRunnable);
    }

    private final Handler mHandler = new Handler();

    // Polls until the map snapshot has been written, then delivers the result.
    private final Runnable mSnapshotPollRunnable = new Runnable() {

        @Override
        public void run() {
            if (snapshotfileName == null) {
                // There is no retry limit; polling stops once snapshotfileName is non-null or
                // destroyView cancels it.
                mHandler.postDelayed(mSnapshotPollRunnable,
                        500L);
            } else {
                setResultDataForMms();
            }
        }
    };

    /**
     * Ignores the update's own Location and reads getLastLocation instead, returning if the client
     * is disconnected or the view has been torn down. Only the first fix after a reset is applied:
     * it stores the coordinates, makes the row clickable, shows the coordinates, and animates the
     * camera there at zoom 15.5.
     */
    @Override
    public void onLocationChanged(final Location location) {

        Log.d(TAG, "onLocationChanged location: "
                + (location != null ? location.toString() : "")
                + " mlocationupdateflag: " + mlocationupdateflag);
        if (mLocationClient == null || !mLocationClient.isConnected()) {
            return;
        }
        if (mEnabledView == null || mMapFragment == null || mSelectPosLay == null) {
            Log.d(TAG,
                    "onLocationChanged mEnabledView == null || mMapFragment == null || mSelectPosLay == null,return");
            return;
        }
        final Location lastLocation = mLocationClient.getLastLocation();
        if (lastLocation != null) {
            if (mlocationupdateflag == false) {
                mlocationlatitude = lastLocation.getLatitude();
                mlocationlongtitude = lastLocation.getLongitude();
                mSelectPosLay.setClickable(true);
                mSelectLocationTextView.setText(R.string.select_current_pos_top);
                mLocationPosTextView.setVisibility(View.VISIBLE);
                mLocationPosTextView.setText("(" + mlocationlatitude + ", " + mlocationlongtitude + ")");
                CameraPosition locationposition = new CameraPosition.Builder()
                        .target(new LatLng(mlocationlatitude,mlocationlongtitude))
                        .zoom(15.5f).build();
                onGoToLocation(locationposition);
                mlocationupdateflag = true;
            }
        }
    }

    /**
     * Updates flow to onLocationChanged from here until disconnectLocationClient runs.
     */
    @Override
    public void onConnected(final Bundle connectionHint) {
        Log.d(TAG,
                "onConnected  ");
        mLocationClient.requestLocationUpdates(REQUEST, this);
    }

    @Override
    public void onDisconnected() {
        Log.d(TAG,
                "onDisconnected  ");
    }

    /**
     * A failed connection is only logged; the next startLocation call tries to connect again.
     */
    @Override
    public void onConnectionFailed(final ConnectionResult connectionResult) {
        Log.d(TAG,
                "onConnectionFailed  ");
    }

    /**
     * Exceptions from disconnect are logged and swallowed, and the client object is kept for
     * reuse.
     */
    private void disconnectLocationClient() {
        try {
            if (mLocationClient != null)
                mLocationClient.disconnect();
        } catch (Exception e) {
            Log.e(TAG,
                    "disconnectLocationClient Exception");
        }
    }

    /**
     * One message id, used both to schedule the readiness check and to cancel it.
     */
    private final int MSG_DEDLAY_CHECK_MAP = 11001;
    private LocationChooser.MyHandler mMyHandler = new LocationChooser.MyHandler();
}
