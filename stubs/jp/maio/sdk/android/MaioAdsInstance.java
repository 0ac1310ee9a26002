// Stand-in for the maio SDK, which no registry here serves: only what the adapter uses.
package jp.maio.sdk.android;

public class MaioAdsInstance {
}
