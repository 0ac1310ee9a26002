// Stand-in for the maio SDK, which no registry here serves: only what the adapter uses.
package jp.maio.sdk.android;

import android.app.Activity;

public class HtmlBasedAdActivity extends Activity {
}
