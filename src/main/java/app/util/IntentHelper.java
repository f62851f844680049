/*
 * Creates an intent for the given action that only the named package can handle; the caller then
 * adds the data to view.
 */
package app.util;

import android.content.Intent;

/**
 * Builds the intents that open links in one chosen browser package.
 */
public class IntentHelper {

    public static Intent createIntent(String action, String packageName) {
        Intent intent = new Intent(action);
        intent.setPackage(packageName);
        return intent;
    }
}
