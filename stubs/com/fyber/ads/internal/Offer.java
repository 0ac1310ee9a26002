// Stand-in for the Fyber SDK, which no registry here serves: only what the adapter uses.
package com.fyber.ads.internal;

public class Offer {
}
