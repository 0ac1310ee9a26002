/*
 * Runs one command on an argument list and call context, returning any object.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

import java.util.List;

public interface CommandHandler {

    Object execute(List<Object> args, CallContext callContext);
}
