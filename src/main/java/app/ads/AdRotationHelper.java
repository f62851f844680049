/*
 * Chooses which ad type code the app uses next and keeps the state behind that choice in public
 * static fields. rotateAdTypeOnClick counts clicks in clickCount and reads click settings held as
 * static fields on SplashActivity. From them it writes a new code under the "AdsType" key through
 * PreferenceHelper, then mirrors that code into SplashActivity.AdTypeSplash. The pick*Ids methods
 * draw random indexes into ID lists on SplashActivity and into the local image array, and leave
 * the results in static fields for other code to read. Two counter methods read a string number
 * from the Firebase database once, write an adjusted value back and share storedCount. The rest
 * shows a loading dialog, and a network check dialog that restarts the current activity once a
 * connection exists.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.belvevo.fridaynightfunkinwithmusic.Activity.SplashActivity;
import com.belvevo.fridaynightfunkinwithmusic.R;

import java.util.Random;

/**
 * Has only static members, so every caller in the process shares the same counters, indexes and
 * dialog reference.
 */
public class AdRotationHelper {
    /**
     * Holds the dialog from the latest showAdLoadDialog call so other code can dismiss it; each
     * call replaces the reference without dismissing a dialog shown earlier.
     */
    public static Dialog loadingDialog;

    /**
     * Shows a loading dialog over a transparent window background. setCancelable(false) stops the
     * back key from closing it, so it stays up until code dismisses loadingDialog.
     */
    public static void showAdLoadDialog(Activity activity) {
        loadingDialog = new Dialog(activity);
        loadingDialog.setContentView(R.layout.ad_load_dialog);
        loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }


    /**
     * Root reference of the default Firebase database, obtained when the class is first loaded;
     * the counter methods read and write children of it by path.
     */
    public static DatabaseReference database = FirebaseDatabase.getInstance().getReference();
    /////////////////////////////////////////////////////////////// Stored Count ////////////////////////////////////////////////////////

    public static void adjustStoredCount(String dbRoot, String dbPID, boolean increment) {
        // The listener is attached to the database root, so the snapshot holds the whole tree and
        // the path is resolved inside it with child(dbRoot).child(dbPID).
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // The child must hold a decimal string, because Integer.parseInt throws
                // NumberFormatException on anything else.
                storedCount = Integer.parseInt(snapshot.child(dbRoot).child(dbPID).getValue(String.class));
                if (increment) storedCount++;
                else storedCount--;

                // Only non-negative results are written, so decrementing can never store a count
                // below zero.
                if (storedCount >= 0) {
                    database.child(dbRoot).child(dbPID).setValue(String.valueOf(storedCount));
                }
            }

            // A cancelled read writes nothing and leaves storedCount as it was.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        // Read the value once, then write the updated count back
        database.addListenerForSingleValueEvent(listener);
    }
    /**
     * Does the same read-then-write as adjustStoredCount with increment true, but without the
     * lower bound check: a stored "5" becomes "6".
     */
    public static void incrementStoredCount(String dbRoot, String dbPID) {
        ValueEventListener listener = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                storedCount = Integer.parseInt(snapshot.child(dbRoot).child(dbPID).getValue(String.class));
                storedCount++;

                database.child(dbRoot).child(dbPID).setValue(String.valueOf(storedCount));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        };
        // Read the value once, then write the incremented count back
        database.addListenerForSingleValueEvent(listener);
    }

    /**
     * Seven drawable IDs; pickQurekaIds draws imageIndex from 0 to 6 to index this array.
     */
    public static int[] imageIds = {R.drawable.qinstimage_1, R.drawable.qinstimage_2, R.drawable.qinstimage_3, R.drawable.qinstimage_4, R.drawable.qinstimage_5,
            R.drawable.qinstimage_6, R.drawable.qinstimage_7};

    /**
     * Counts the calls to rotateAdTypeOnClick that reach incrementClicks. It starts at 0 in each
     * process and is not reset here, so each modulo check below tests the running total.
     */
    public static int clickCount = 0;
    /**
     * Last count computed by either counter method, including a negative result that
     * adjustStoredCount did not write.
     */
    public static int storedCount = 0;


    public static void incrementClicks() {
        clickCount++;
    }

    /**
     * Updates the ad type code after a click, in one of three modes chosen by SplashActivity
     * settings. Cycle mode advances the code every AdsChangeClickSplash clicks. Delay mode picks
     * by per-network delay multiples. Range mode picks the first network whose click counter is
     * within its limit. Each change is committed to preferences and then read back into
     * SplashActivity.AdTypeSplash, so the field and the stored value match.
     */
    public static void rotateAdTypeOnClick(Activity activity) {
        // Constructing PreferenceHelper sets its static preferences and prefsEditor from this
        // activity; every write below depends on this running first.
        new PreferenceHelper(activity);

        // Cycle mode runs when a change interval is set and the current code is not "0". A code of
        // "0" falls through to the delay settings instead. If DelayClickCountSplash is also 0, the
        // click is not even counted.
        if (SplashActivity.AdsChangeClickSplash != 0 && (!SplashActivity.AdTypeSplash.matches("0"))) {

            incrementClicks();

            // Example: with AdsChangeClickSplash 3 and code "2", clicks 1 and 2 change nothing;
            // click 3 gives 3 % 3 == 0, and the code becomes "3".
            if (clickCount % SplashActivity.AdsChangeClickSplash == 0) {

                // Codes advance from "1" to "6", and "6" wraps back to "1"; any other code string
                // is left unchanged even on a matching click.
                if (SplashActivity.AdTypeSplash.matches("1")) {
                    PreferenceHelper.prefsEditor.putString("AdsType", "2");
                    // commit writes synchronously, so the getString on the next line sees the new
                    // value; the "1" default only applies if the key were absent.
                    PreferenceHelper.prefsEditor.commit();
                    SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                } else if (SplashActivity.AdTypeSplash.matches("2")) {
                    PreferenceHelper.prefsEditor.putString("AdsType", "3");
                    PreferenceHelper.prefsEditor.commit();
                    SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                } else if (SplashActivity.AdTypeSplash.matches("3")) {
                    PreferenceHelper.prefsEditor.putString("AdsType", "4");
                    PreferenceHelper.prefsEditor.commit();
                    SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                } else if (SplashActivity.AdTypeSplash.matches("4")) {
                    PreferenceHelper.prefsEditor.putString("AdsType", "5");
                    PreferenceHelper.prefsEditor.commit();
                    SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                } else if (SplashActivity.AdTypeSplash.matches("5")) {
                    PreferenceHelper.prefsEditor.putString("AdsType", "6");
                    PreferenceHelper.prefsEditor.commit();
                    SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                } else if (SplashActivity.AdTypeSplash.matches("6")) {
                    PreferenceHelper.prefsEditor.putString("AdsType", "1");
                    PreferenceHelper.prefsEditor.commit();
                    SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                }

            }

        } else if (SplashActivity.DelayClickCountSplash != 0) {

            // Delay mode applies when at least one per-network show-click setting is zero. When
            // all six are non-zero, the final else uses range mode instead.
            if (SplashActivity.AdmobAdsShowClickSplash == 0 || SplashActivity.FBAdsShowClickSplash == 0 || SplashActivity.AdManagerAdsShowClickSplash == 0
                    || SplashActivity.AdColonyAdsShowClickSplash == 0 || SplashActivity.StartAppShowClickSplash == 0 || SplashActivity.QurekaAdsShowClickSplash == 0) {

                // If any delay setting is zero, the click is only counted. Every modulo in the
                // else branch divides by the delays, so this check keeps a zero divisor out of
                // them.
                if (SplashActivity.FBAdsDelayClickSplash == 0 || SplashActivity.AdmobAdsDelayClickSplash == 0 || SplashActivity.AdManagerAdsDelayClickSplash == 0
                        || SplashActivity.AdColonyAdsDelayClickSplash == 0 || SplashActivity.StartAppAdsDelayClickSplash == 0 || SplashActivity.QurekaAdsDelayClickSplash == 0) {
                    incrementClicks();

                } else {

                    incrementClicks();

                    // Networks are tried in a fixed order: FB, Admob, AdManager, AdColony,
                    // StartApp, Qureka. Only the first whose delay divides clickCount is handled.
                    // Example with delays 4, 6, 7, 9, 10, 11: click 6 takes the Admob branch,
                    // while click 12 takes the FB branch even though 6 also divides it.
                    if (clickCount % SplashActivity.FBAdsDelayClickSplash == 0) {
                        // Both FB status strings must be "0" for FB's own code to be considered;
                        // otherwise the code is replaced by the configured FBAdsStatusHideSplash
                        // string.
                        if (SplashActivity.FBInstAdsStatus.matches("0") && SplashActivity.FBAdsStatusSplash.matches("0")) {

                            // The first term in each pair repeats the outer check, so this is true
                            // when any other network's delay also divides clickCount. On such a
                            // shared multiple, the code comes from
                            // LoadAdsDelayClickNotMatchSplash. Example: with FB 4 and Admob 6,
                            // click 12 matches both and uses that setting, while click 8, with no
                            // other divisor among 6, 7, 9, 10 and 11, gives "1".
                            if ((clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0) || (clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0)
                                    || (clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0) || (clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0)
                                    || (clickCount % SplashActivity.FBAdsDelayClickSplash == 0 && clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0)) {
                                PreferenceHelper.prefsEditor.putString("AdsType", String.valueOf(SplashActivity.LoadAdsDelayClickNotMatchSplash));
                                PreferenceHelper.prefsEditor.commit();
                                SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                            } else {
                                PreferenceHelper.prefsEditor.putString("AdsType", "1");
                                PreferenceHelper.prefsEditor.commit();
                                SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");

                            }


                        } else {
                            PreferenceHelper.prefsEditor.putString("AdsType", SplashActivity.FBAdsStatusHideSplash);
                            PreferenceHelper.prefsEditor.commit();
                            SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");

                        }

                    } else if (clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0) {
                        // Admob branch, reached only when FB's delay does not divide clickCount.
                        // It has the same structure as the FB branch, with "2" as its own code and
                        // AdmobAdsStatusHideSplash as the fallback.
                        if (SplashActivity.AdmobIntsAdsStatus.matches("0") && SplashActivity.AdmobAdsStatusSplash.matches("0")) {

                            if ((clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && clickCount % SplashActivity.FBAdsDelayClickSplash == 0) || (clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0)
                                    || (clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0) || (clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0)
                                    || (clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0 && clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0)) {

                                PreferenceHelper.prefsEditor.putString("AdsType", String.valueOf(SplashActivity.LoadAdsDelayClickNotMatchSplash));
                                PreferenceHelper.prefsEditor.commit();
                                SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");

                            } else {
                                PreferenceHelper.prefsEditor.putString("AdsType", "2");
                                PreferenceHelper.prefsEditor.commit();
                                SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");

                            }


                        } else {
                            PreferenceHelper.prefsEditor.putString("AdsType", SplashActivity.AdmobAdsStatusHideSplash);
                            PreferenceHelper.prefsEditor.commit();
                            SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");

                        }

                    } else if (clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0) {
                        // AdManager branch, reached when neither FB's nor Admob's delay divides
                        // clickCount; its own code is "3", and its fallback is
                        // AdManagerAdsStatusHideSplash.
                        if (SplashActivity.AdManagerIntsAdsStatus.matches("0") && SplashActivity.AdManagerAdsStatusSplash.matches("0")) {

                            if ((clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && clickCount % SplashActivity.FBAdsDelayClickSplash == 0) || (clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0)
                                    || (clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0) || (clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0)
                                    || (clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0 && clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0)) {

                                PreferenceHelper.prefsEditor.putString("AdsType", String.valueOf(SplashActivity.LoadAdsDelayClickNotMatchSplash));
                                PreferenceHelper.prefsEditor.commit();
                                SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");

                            } else {
                                PreferenceHelper.prefsEditor.putString("AdsType", "3");
                                PreferenceHelper.prefsEditor.commit();
                                SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");

                            }


                        } else {
                            PreferenceHelper.prefsEditor.putString("AdsType", SplashActivity.AdManagerAdsStatusHideSplash);
                            PreferenceHelper.prefsEditor.commit();
                            SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");

                        }

                    } else if (clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0) {
                        // AdColony branch with its own code "4" and fallback
                        // AdColonyAdsStatusHideSplash, checked only after the three earlier delays
                        // fail to divide clickCount.
                        if (SplashActivity.AdColonyInstAdsStatus.matches("0") && SplashActivity.AdColonyAdsStatusSplash.matches("0")) {

                            if ((clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && clickCount % SplashActivity.FBAdsDelayClickSplash == 0) || (clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0)
                                    || (clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0) || (clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0)
                                    || (clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0 && clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0)) {

                                PreferenceHelper.prefsEditor.putString("AdsType", String.valueOf(SplashActivity.LoadAdsDelayClickNotMatchSplash));
                                PreferenceHelper.prefsEditor.commit();
                                SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");

                            } else {
                                PreferenceHelper.prefsEditor.putString("AdsType", "4");
                                PreferenceHelper.prefsEditor.commit();
                                SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");

                            }


                        } else {
                            PreferenceHelper.prefsEditor.putString("AdsType", SplashActivity.AdColonyAdsStatusHideSplash);
                            PreferenceHelper.prefsEditor.commit();
                            SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");

                        }

                    } else if (clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0) {
                        // StartApp branch with its own code "5" and fallback
                        // StartAppAdsStatusHideSplash.
                        if (SplashActivity.StartAppInstAdsStatus.matches("0") && SplashActivity.StartAppAdsStatusSplash.matches("0")) {

                            if ((clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && clickCount % SplashActivity.FBAdsDelayClickSplash == 0) || (clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0)
                                    || (clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0) || (clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0)
                                    || (clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0 && clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0)) {

                                PreferenceHelper.prefsEditor.putString("AdsType", String.valueOf(SplashActivity.LoadAdsDelayClickNotMatchSplash));
                                PreferenceHelper.prefsEditor.commit();
                                SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");

                            } else {
                                PreferenceHelper.prefsEditor.putString("AdsType", "5");
                                PreferenceHelper.prefsEditor.commit();
                                SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");

                            }


                        } else {
                            PreferenceHelper.prefsEditor.putString("AdsType", SplashActivity.StartAppAdsStatusHideSplash);
                            PreferenceHelper.prefsEditor.commit();
                            SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");

                        }

                    } else if (clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0) {
                        // Qureka branch with its own code "6" and fallback
                        // QurekaAdsStatusHideSplash. If no delay divides clickCount, the click is
                        // counted and the code stays as it was.
                        if (SplashActivity.QurekaIntsAdsStatus.matches("0") && SplashActivity.QurekaAdsStatusSplash.matches("0")) {

                            if ((clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && clickCount % SplashActivity.FBAdsDelayClickSplash == 0) || (clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && clickCount % SplashActivity.AdmobAdsDelayClickSplash == 0)
                                    || (clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && clickCount % SplashActivity.AdManagerAdsDelayClickSplash == 0) || (clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && clickCount % SplashActivity.AdColonyAdsDelayClickSplash == 0)
                                    || (clickCount % SplashActivity.QurekaAdsDelayClickSplash == 0 && clickCount % SplashActivity.StartAppAdsDelayClickSplash == 0)) {

                                PreferenceHelper.prefsEditor.putString("AdsType", String.valueOf(SplashActivity.LoadAdsDelayClickNotMatchSplash));
                                PreferenceHelper.prefsEditor.commit();
                                SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");

                            } else {
                                PreferenceHelper.prefsEditor.putString("AdsType", "6");
                                PreferenceHelper.prefsEditor.commit();
                                SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");

                            }


                        } else {
                            PreferenceHelper.prefsEditor.putString("AdsType", SplashActivity.QurekaAdsStatusHideSplash);
                            PreferenceHelper.prefsEditor.commit();
                            SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");

                        }

                    }
                }

            } else {
                // Range mode: in the same fixed order, the first network whose click counter lies
                // between 1 and its show-click limit inclusive gets its code. Example:
                // CountFBAdsClick 0 and CountAdmobAdsClick 2 with limit 3 skips FB and sets "2".
                // No match leaves the code unchanged, and this mode does not increment clickCount.
                if (SplashActivity.CountFBAdsClick <= SplashActivity.FBAdsShowClickSplash && SplashActivity.CountFBAdsClick > 0) {
                    PreferenceHelper.prefsEditor.putString("AdsType", "1");
                    PreferenceHelper.prefsEditor.commit();
                    SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                } else if (SplashActivity.CountAdmobAdsClick <= SplashActivity.AdmobAdsShowClickSplash && SplashActivity.CountAdmobAdsClick > 0) {
                    PreferenceHelper.prefsEditor.putString("AdsType", "2");
                    PreferenceHelper.prefsEditor.commit();
                    SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                } else if (SplashActivity.CountAdManagerAdsClick <= SplashActivity.AdManagerAdsShowClickSplash && SplashActivity.CountAdManagerAdsClick > 0) {
                    PreferenceHelper.prefsEditor.putString("AdsType", "3");
                    PreferenceHelper.prefsEditor.commit();
                    SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                } else if (SplashActivity.CountAdColonyAdsClick <= SplashActivity.AdColonyAdsShowClickSplash && SplashActivity.CountAdColonyAdsClick > 0) {
                    PreferenceHelper.prefsEditor.putString("AdsType", "4");
                    PreferenceHelper.prefsEditor.commit();
                    SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                } else if (SplashActivity.CountStartAppAdsClick <= SplashActivity.StartAppShowClickSplash && SplashActivity.CountStartAppAdsClick > 0) {
                    PreferenceHelper.prefsEditor.putString("AdsType", "5");
                    PreferenceHelper.prefsEditor.commit();
                    SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                } else if (SplashActivity.CountQurekaAdsClick <= SplashActivity.QurekaAdsShowClickSplash && SplashActivity.CountQurekaAdsClick > 0) {
                    PreferenceHelper.prefsEditor.putString("AdsType", "6");
                    PreferenceHelper.prefsEditor.commit();
                    SplashActivity.AdTypeSplash = PreferenceHelper.preferences.getString("AdsType", "1");
                }


            }
        }


    }
    /////////////////////////////////////////////////////////////// Admob ////////////////////////////////////////////////////////

    public static void pickAdmobIds() {
        // Max is the last valid index, so nextInt(max + 1) draws uniformly from 0 to size - 1; a
        // list of 3 IDs gives 0, 1 or 2. Each list must be non-empty, because an empty one leads
        // to nextInt(0), which throws IllegalArgumentException. Each of the three draws uses its
        // own Random and is independent of the others.
        admobInstMax = SplashActivity.AdmobInstIDList.size() - 1;
        admobInstIndex = new Random().nextInt(admobInstMax + 1);

        admobBannerMax = SplashActivity.AdmobBannerIDList.size() - 1;
        admobBannerIndex = new Random().nextInt(admobBannerMax + 1);

        admobNativeMax = SplashActivity.AdmobNativeIDList.size() - 1;
        admobNativeIndex = new Random().nextInt(admobNativeMax + 1);
    }

    /**
     * Results of pickAdmobIds. Each Index is valid for its list only after that method has run;
     * before then every field here holds the int default 0.
     */
    public static int admobInstMax;
    public static int admobInstIndex;
    public static int admobBannerMax;
    public static int admobBannerIndex;
    public static int admobNativeMax;
    public static int admobNativeIndex;

    /**
     * Public event name strings read by other code; changing a value changes the name that code
     * uses.
     */
    public static String admobInterstitialImpressionEvent = "AdmobInterstitialImpression";
    public static String admobInterstitialFailedEvent = "AdmobInterstitialFailed";

    /////////////////////////////////////////////////////////////// FB ////////////////////////////////////////////////////////
    public static void pickFacebookIds() {
        // Draws the same way as pickAdmobIds, over the three FB ID lists; each list must be
        // non-empty.
        fbInstMax = SplashActivity.FBInstIDList.size() - 1;
        fbInstIndex = new Random().nextInt(fbInstMax + 1);

        fbNativeBannerMax = SplashActivity.FBNativeBannerIDList.size() - 1;
        fbNativeBannerIndex = new Random().nextInt(fbNativeBannerMax + 1);

        fbNativeMax = SplashActivity.FBNativeIDList.size() - 1;
        fbNativeIndex = new Random().nextInt(fbNativeMax + 1);
    }

    /**
     * Filled by pickFacebookIds; each Max is its list size - 1, and each Index lies in 0..Max.
     */
    public static int fbInstMax;
    public static int fbInstIndex;
    public static int fbNativeBannerMax;
    public static int fbNativeBannerIndex;
    public static int fbNativeMax;
    public static int fbNativeIndex;


    public static String facebookInterstitialImpressionEvent = "FacebookInterstitialImpression";
    public static String facebookInterstitialClickEvent = "FacebookInterstitialClick";
    public static String facebookInterstitialFailedEvent = "FacebookInterstitialFailed";


    /////////////////////////////////////////////////////////////// Ad Manager ////////////////////////////////////////////////////////
    public static void pickAdManagerIds() {
        // Draws the same way over the three AdManager ID lists, with the same non-empty
        // requirement.
        adManagerInstMax = SplashActivity.AdManagerInstIDList.size() - 1;
        adManagerInstIndex = new Random().nextInt(adManagerInstMax + 1);

        adManagerBannerMax = SplashActivity.AdManagerBannerIDList.size() - 1;
        adManagerBannerIndex = new Random().nextInt(adManagerBannerMax + 1);

        adManagerNativeMax = SplashActivity.AdManagerNativeIDList.size() - 1;
        adManagerNativeIndex = new Random().nextInt(adManagerNativeMax + 1);
    }

    /**
     * Filled by pickAdManagerIds, following the same Max and Index rule as the other networks.
     */
    public static int adManagerInstMax;
    public static int adManagerInstIndex;
    public static int adManagerBannerMax;
    public static int adManagerBannerIndex;
    public static int adManagerNativeMax;
    public static int adManagerNativeIndex;

    public static String adManagerInterstitialImpressionEvent = "AdManagerInterstitialImpression";
    public static String adManagerInterstitialFailedEvent = "AdManagerInterstitialFailed";

    /////////////////////////////////////////////////////////////// Ad Colony ////////////////////////////////////////////////////////

    public static void pickAdColonyIds() {
        // Draws the same way for AdColony, with an Mrec list in place of a native list.
        adColonyInstMax = SplashActivity.AdColonyInstIDList.size() - 1;
        adColonyInstIndex = new Random().nextInt(adColonyInstMax + 1);

        adColonyBannerMax = SplashActivity.AdColonyBannerIDList.size() - 1;
        adColonyBannerIndex = new Random().nextInt(adColonyBannerMax + 1);

        adColonyMrecMax = SplashActivity.AdColonyMrecIDList.size() - 1;
        adColonyMrecIndex = new Random().nextInt(adColonyMrecMax + 1);
    }

    /**
     * Filled by pickAdColonyIds; each Index stays 0 until that method runs.
     */
    public static int adColonyInstMax;
    public static int adColonyInstIndex;
    public static int adColonyBannerMax;
    public static int adColonyBannerIndex;
    public static int adColonyMrecMax;
    public static int adColonyMrecIndex;


    public static String adColonyInterstitialImpressionEvent = "AdColonyInterstitialImpression";
    public static String adColonyInterstitialFailedEvent = "AdColonyInterstitialFailed";


    /////////////////////////////////////////////////////////////// StartApp ////////////////////////////////////////////////////////
    public static String startAppInterstitialImpressionEvent = "StartAppInterstitialImpression";
    public static String startAppInterstitialClickEvent = "StartAppInterstitialClick";
    public static String startAppInterstitialFailedEvent = "StartAppInterstitialFailed";
    /////////////////////////////////////////////////////////////// Qureka ////////////////////////////////////////////////////////

    public static void pickQurekaIds() {
        // Draws a link index and an image index independently, so any link can pair with any of
        // the seven images. Example: 2 links give qurekaLinkIndex 0 or 1, and imageIndex 0 to 6.
        // An empty QurekaLinkList makes nextInt(0) throw.
        qurekaLinkMax = SplashActivity.QurekaLinkList.size() - 1;
        qurekaLinkIndex = new Random().nextInt(qurekaLinkMax + 1);

        imageMax = imageIds.length - 1;
        imageIndex = new Random().nextInt(imageMax + 1);
    }

    /**
     * Set by pickQurekaIds: qurekaLinkIndex indexes SplashActivity.QurekaLinkList, and imageIndex
     * indexes imageIds.
     */
    public static int qurekaLinkMax;
    public static int qurekaLinkIndex;

    public static int imageMax;
    public static int imageIndex;

    public static String qurekaImpressionEvent = "QurekaImpression";
    /**
     * Tag strings read by other code, kept beside the event names above.
     */
    public static String adsTrackerTag = "AdsTracker";
    public static String userTrackerTag = "UserTracker";
    public static String liveUserTag = "LiveUser";


    /////////////////////////////////////////////////////////////// Internet Check ////////////////////////////////////////////////////////
    public static void showInternetCheckDialog(Activity activity) {
        // Shows a dialog that stays open until a connection exists or the user backs out; backing
        // out finishes the activity.
        Dialog internetCheckDialog = new Dialog(activity);
        internetCheckDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        internetCheckDialog.setContentView(R.layout.internetchek_item);

        // Touches outside the dialog do nothing, but the back key still cancels it, which fires
        // the cancel listener below.
        internetCheckDialog.setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams layoutParams = internetCheckDialog.getWindow().getAttributes();
        // Width is the full screen width in pixels, from system display metrics, less 50; a
        // 1080-pixel screen gives 1030. setLayout applies these sizes to the window.
        layoutParams.width = Resources.getSystem().getDisplayMetrics().widthPixels - 50;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        internetCheckDialog.getWindow().setLayout(layoutParams.width, layoutParams.height);

        internetCheckDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling closes the whole screen instead of leaving it in place without a
                // network.
                activity.finish();
            }
        });

        // The views come from the layout set above, so these lookups must follow setContentView.
        TextView refreshTextView = internetCheckDialog.findViewById(R.id.RefreshTextView);
        TextView dataTextView = internetCheckDialog.findViewById(R.id.OnDataTextView);
        internetCheckDialog.show();


        refreshTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a connection, a new instance of the same activity class starts and this one
                // finishes, so its setup runs again. Without one, only a toast appears and the
                // dialog stays open.
                if (isNetworkAvailable(activity)) {
                    Intent intent = new Intent(activity, activity.getClass());
                    activity.startActivity(intent);
                    activity.finish();
                    internetCheckDialog.dismiss();
                } else {
                    Toast.makeText(activity, "Check Network", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dataTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system data roaming settings screen; FLAG_ACTIVITY_NEW_TASK starts it
                // in a task of its own.
                Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Returns true only when an active network is reported as both available and connected. A null
     * manager or no active network gives false.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected());
        }
        return false;
    }

}
