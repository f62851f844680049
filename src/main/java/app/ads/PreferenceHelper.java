/*
 * Opens the private "preference_data" store and an editor on construction and publishes both as
 * static fields shared by any later caller.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    public Context context;
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor prefsEditor;

    public PreferenceHelper(Context context) {
        this.context = context;

        preferences = this.context.getSharedPreferences("preference_data", Context.MODE_PRIVATE);
        prefsEditor = preferences.edit();

    }

}
