/*
 * Sets up process-wide services at application start: session storage, analytics, the
 * upload-service notification channel, the HTTP clients and a shared Gson. It also holds static
 * state that screens set to report which screen is visible and which patient chat is open. The
 * chat DataManager is built lazily by getChatClient on its first call and is then cached. It is
 * built only when the session has a UUID; otherwise the method returns null and marks PubNub as
 * not initialized.
 */
package com.ixbelio.web.visitdoctorapp.Application;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import com.amplitude.api.Amplitude;
import com.androidnetworking.AndroidNetworking;
import com.ixbelio.web.visitdoctorapp.DataManager;
import com.ixbelio.web.visitdoctorapp.OkHttp.NewOkHttpRequests;
import com.ixbelio.web.visitdoctorapp.OkHttp.OkHttpRequests;
import com.ixbelio.web.visitdoctorapp.Utils.RxBus;
import com.ixbelio.web.visitdoctorapp.Utils.SessionManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pubnub.api.PubNubException;
import com.squareup.picasso.Picasso;

import net.gotev.uploadservice.UploadServiceConfig;

public class Visit extends Application {

    public static final String TAG = Visit.class.getSimpleName();
    /**
     * This is set in the constructor, so getInstance returns the application object even before
     * onCreate has finished.
     */
    private static Visit instance;
    private static String previousDate;
    private static String currentChatPatientId;
    private static boolean newRequestActivityVisible;
    /**
     * This is an int code that screens store and read through the two methods below; this class
     * gives its values no meaning.
     */
    private static int VisitChatActivityVisible;
    /**
     * This stays null until onCreate runs. Because it serializes nulls, null fields are written
     * out as JSON null rather than dropped.
     */
    public static Gson gson;

    public OkHttpRequests okHttpRequests;
    private NewOkHttpRequests newOkHttpRequests;

    private DataManager mDataManager;

    private Picasso sPicasso;
    private RxBus rxbus;
    private SessionManager sessionManager;

    public Visit() {
        instance = this;
    }

    public static int GetVisitChatActivityType() {
        return (VisitChatActivityVisible);
    }

    public static void VisitChatActivityType(int visible) {
        VisitChatActivityVisible = visible;
    }

    /**
     * Notification channels exist only from API 26. The id used here must match the one passed to
     * UploadServiceConfig.initialize in onCreate, because upload notifications are posted on that
     * channel.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel serviceChannel = new NotificationChannel(
                    "UploadService",
                    "UploadService",
                    NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(serviceChannel);
        }
    }


    public boolean getInternetStatus() {
        // getActiveNetworkInfo returns null when there is no default network, and the null check
        // then makes the result false.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public void initPubNubManager() {


    }

    public SessionManager getSessionManager() {

        return sessionManager;
    }

    /**
     * The bus is created on the first call and reused after that, so every caller shares one
     * instance.
     */
    public RxBus getRxBusSingleton() {
        if (rxbus == null)
            rxbus = new RxBus();

        return rxbus;
    }

    /**
     * A null result means no session UUID is stored yet. Callers must handle null and may call
     * again after login to get the client built and cached.
     */
    public DataManager getChatClient() throws PubNubException {

        Log.d(TAG, "getChatClient: ");
        if (mDataManager != null) {
            return mDataManager;
        }
        if (sessionManager.getUUID() != null) {
            Log.d(TAG, "onCreate: dataManager initialized");
        } else {
            Log.d(TAG, "onCreate: Pubnub UUID Found: " + sessionManager.getUUID());
            sessionManager.setPubnubInitialized(false);
            return null;
        }
        return initChatClient(false);
    }

    /**
     * The PubNub UUID is the session UUID prefixed with "android::". The raw UUID is used as the
     * auth key, and the session's doctor id is passed as the patient id. isLog turns request
     * logging on for the built client.
     */
    private DataManager initChatClient(boolean isLog) throws PubNubException {
        if (mDataManager == null) {
            Log.d(TAG, "initChatClient: 1");
            String authKey = sessionManager.getUUID();
            mDataManager = new DataManager.InitVisitClient()
                    .setLogRequired(isLog)
                    .setUuid("android::" + sessionManager.getUUID())
                    .setAuthKey(authKey).setPatientId(sessionManager.getDoctorId())
                    .buildClient(getApplicationContext());
        } else {
            Log.d(TAG, "initChatClient: 2");

        }
        return mDataManager;
    }

    public void clearNotificationsData() {

    }

    public static boolean isNewRequestActivityVisible() {
        return newRequestActivityVisible;
    }

    /**
     * This is paired with newRequestActivityResumed; the screen calls the two from its pause and
     * resume so the flag reflects whether it is in front.
     */
    public static void newRequestActivityPaused() {
        Visit.newRequestActivityVisible = false;
    }

    public static void newRequestActivityResumed() {
        Visit.newRequestActivityVisible = true;
    }

    public static Visit getInstance() {
        return instance;
    }

    public static String getCurrentChatPatientId() {
        return currentChatPatientId;
    }

    public static void setCurrentChatPatientId(String currentChatPatient) {
        Visit.currentChatPatientId = currentChatPatient;
    }

    public static String getPreviousDate() {
        return previousDate;
    }

    public static void setPreviousDate(String previousDate) {
        Visit.previousDate = previousDate;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // session manager
        sessionManager = new SessionManager(getApplicationContext());
        // The flag is reset on every process start because no chat client exists yet in a fresh
        // process.
        sessionManager.setPubnubInitialized(false);

        Amplitude.getInstance().initialize(this, "YOUR_AMPLITUDE_API_KEY").enableForegroundTracking(this);

        // upload service create notification channel
        createNotificationChannel();
        // The channel created just above must already exist under this same id.
        UploadServiceConfig.initialize(this, "UploadService", false);

        newOkHttpRequests = new NewOkHttpRequests();
        gson = new GsonBuilder().serializeNulls().create();
        // AndroidNetworking is given the OkHttp client from NewOkHttpRequests, so its requests use
        // that client's configuration.
        AndroidNetworking.initialize(getApplicationContext(), newOkHttpRequests.getClient());
        AndroidNetworking.enableLogging();
        okHttpRequests = new OkHttpRequests();

        Log.d(TAG, "onCreate: init db visit");


        if (sessionManager.getUUID() != null) {
            Log.d(TAG, "onCreate: datamanager initialized");
        } else {
            sessionManager.setPubnubInitialized(false);
        }


    }

}
