/*
 * Holds an app's settings: two strings, a raw JSON string and four JSON objects, each set once in
 * the constructor into a final field and returned by its getter.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import org.json.JSONObject;

public class SdkSettings {

    private final String identifier;
    private final String token;
    private final String extraJson;
    private final JSONObject sessionData;
    private final JSONObject versionData;
    private final JSONObject environmentData;
    private final JSONObject publisherData;

    /**
     * No argument is checked, so a null passed in comes back out of the matching getter.
     */
    public SdkSettings(String identifier, String token, String extraJson, JSONObject sessionData,
                       JSONObject versionData, JSONObject environmentData, JSONObject publisherData) {
        this.identifier = identifier;
        this.token = token;
        this.extraJson = extraJson;
        this.sessionData = sessionData;
        this.versionData = versionData;
        this.environmentData = environmentData;
        this.publisherData = publisherData;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getToken() {
        return token;
    }

    public String getExtraJson() {
        return extraJson;
    }

    /**
     * The getters return the stored JSONObject itself, so a caller that edits it changes what
     * every later call sees; JsonUtils.copy gives an independent copy.
     */
    public JSONObject getSessionData() {
        return sessionData;
    }

    public JSONObject getVersionData() {
        return versionData;
    }

    public JSONObject getEnvironmentData() {
        return environmentData;
    }

    public JSONObject getPublisherData() {
        return publisherData;
    }
}
