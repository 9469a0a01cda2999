/*
 * Builds a process-wide PubNub client from settings gathered in the InitVisitClient builder and
 * keeps it in a static field. Callers set the uuid, auth key and logging flag on the builder, then
 * call buildClient, which stores a soft reference to the context and constructs a DataManager.
 * That constructor configures the client and replaces the shared instance. getPubNub returns
 * whichever client was built last, or null if none has been built.
 */
package com.ixbelio.web.visitdoctorapp;

import android.content.Context;

import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;
import com.pubnub.api.PubNubException;
import com.pubnub.api.UserId;
import com.pubnub.api.enums.PNLogVerbosity;
import com.pubnub.api.enums.PNReconnectionPolicy;

import java.lang.ref.SoftReference;

public class DataManager {
    private static PubNub pubnub;
    private static DataManager sInstance;

    /**
     * A null client leaves any previously built static client in place. Otherwise the uuid becomes
     * the PubNub UserId and the auth key is applied to every request.
     */
    public DataManager(InitVisitClient client) throws PubNubException {
        if (client != null) {

            PNConfiguration pnConfiguration = new PNConfiguration(new UserId(client.uuid));
            pnConfiguration.setSubscribeKey("<pubnub-subscribe-key>");
            pnConfiguration.setPublishKey("<pubnub-publish-key>");
            pnConfiguration.setAuthKey(client.authKey);
            // BODY verbosity makes the SDK log full request and response bodies, so it is enabled
            // only when requested.
            if (client.logRequired) {
                pnConfiguration.setLogVerbosity(PNLogVerbosity.BODY);
            }
            // exponential retry on reconnect
            pnConfiguration.setReconnectionPolicy(PNReconnectionPolicy.EXPONENTIAL);
            // visit.pubnub.origin (host:port) points the client at a plain-HTTP stand-in of the
            // service (stubs/); unset, the SDK's default origin over TLS is kept.
            String origin = System.getProperty("visit.pubnub.origin");
            if (origin != null) {
                pnConfiguration.setOrigin(origin);
                pnConfiguration.setSecure(false);
            }


            // Replaces the shared client every time a DataManager is built with a non-null
            // builder.
            pubnub = new PubNub(pnConfiguration);

        }
    }

    /**
     * Returns null until a DataManager has been built from a non-null builder.
     */
    public static PubNub getPubNub() {
        return pubnub;
    }

    public static class InitVisitClient {

        String uuid;
        String authKey;
        boolean  logRequired;
        private String fitWebClientId;
        /**
         * A SoftReference can be cleared when memory runs low, so code reading this context must
         * handle get() returning null.
         */
        public SoftReference<Context> softContext;

        /**
         * Each call builds a new DataManager and replaces both sInstance and the static client.
         * The setters must be called first, because their values are read at this moment.
         */
        public DataManager buildClient(Context appContext)
                throws PubNubException{
                softContext = new SoftReference<>(appContext);
                sInstance = new DataManager(this);
                return sInstance;
        }

        public InitVisitClient setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }


        public InitVisitClient setPatientId(String patientId) {
            return this;
        }



        public InitVisitClient setAuthKey(String authKey) {
            this.authKey = authKey;
            return this;
        }

        public InitVisitClient setLogRequired(boolean logRequired) {
            this.logRequired = logRequired;
            return this;
        }

    }




}
