/*
 * Empty class passed with the arguments to every CommandHandler execute call.
 */
package com.ironsource.adqualitysdk.sdk.adapter;

public class CallContext {
}
