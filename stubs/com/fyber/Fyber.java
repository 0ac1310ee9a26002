// Stand-in for the Fyber SDK, which no registry here serves: only what the adapter uses.
package com.fyber;

public final class Fyber {

    public static final String RELEASE_VERSION_STRING = "0.0.0-standin";
}
