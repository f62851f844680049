/*
 * Opens the update address that SplashActivity.AppUpdateRedirectURLSplash holds, as an ACTION_VIEW
 * intent started from the activity given at construction.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvevo.fridaynightfunkinwithmusic.Activity.SplashActivity;

/**
 * Opens the update address from the remote settings when the update dialog's text is tapped.
 */
public class UpdateAppClickListener implements View.OnClickListener {
    public Activity activity;

    public UpdateAppClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The field is read on each click, so a value that the splash sets after this listener is
        // built is still the one opened.
        intent.setData(Uri.parse(SplashActivity.AppUpdateRedirectURLSplash));
        activity.startActivity(intent);
    }
}
