/*
 * Shows a thank-you layout full screen. When a network is available, the screen closes itself 3
 * seconds after creation; otherwise AdRotationHelper shows its connection dialog and no timer is
 * set. Back presses are ignored, so without a network the screen stays open. As in PlayActivity,
 * onPause and onResume post delayed calls to adjustStoredCount, with false after 500 ms and true
 * after 1000 ms.
 */
package com.belvevo.fridaynightfunkinwithmusic.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdRotationHelper;
import app.ads.PreferenceHelper;

import com.belvevo.fridaynightfunkinwithmusic.R;

public class ThanksActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thanks);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        new PreferenceHelper(this);
        if (AdRotationHelper.isNetworkAvailable(this)) {
            // The finish runs 3000 ms after creation even if the screen is paused in between.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 3000);
        } else {
            AdRotationHelper.showInternetCheckDialog(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored; the screen closes itself
    }

    @Override
    public void onPause() {
        super.onPause();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, false);
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AdRotationHelper.adjustStoredCount(AdRotationHelper.userTrackerTag, AdRotationHelper.liveUserTag, true);
            }
        }, 1000);
    }
}
