/*
 * Base for adapters holding a version string and offering class lookup by name plus a string-keyed
 * map of command handlers.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import java.util.Map;

public abstract class PluginBase {

    protected final String version;

    protected PluginBase(String version) {
        this.version = version;
    }

    public abstract String getVersion();

    abstract Class resolveClass(String className);

    abstract Map<String, CommandHandler> getHandlers();
}
