/*
 * Decides whether the current activity is watched for layout changes for event prediction.
 * fetchSettings reads the app's prediction settings, fills two shared event sets through
 * parseSettings, processes the prediction rule file, and then re-evaluates the current activity.
 * onActivityResumed attaches the layout listener only when the enabled flag is set, the prediction
 * feature is initialized and at least one event set is non-empty; otherwise it detaches it.
 * Ordinary exceptions end each method quietly, and other throwables go to CrashGuard.
 */
package app.events.prediction;

import android.app.Activity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import lifecycle.ActivityTracker;
import model.ModelStore;
import org.json.JSONArray;
import org.json.JSONObject;
import safety.CrashGuard;
import sdk.SdkConfig;
import settings.AppSettings;
import settings.AppSettingsManager;

public final class EventPredictionManager {
    public static final EventPredictionManager INSTANCE;
    public static final AtomicBoolean enabled;
    /**
     * parseSettings only adds to these sets, so names from earlier parses remain. LinkedHashSet
     * drops duplicates and keeps the order of first appearance.
     */
    public static final Set<String> productionEvents;
    public static final Set<String> predictionEvents;

    public static final void onActivityResumed(Activity activity) {
            if(CrashGuard.isDisabled(EventPredictionManager.class)) {
               return;
            }

            try {
               // When enabled is false, control falls through to detach, so a resume while
               // disabled removes any listener.
               if(enabled.get()) {
                  boolean initialized = false;
                  if(!CrashGuard.isDisabled(PredictionFeature.class)) {
                     try {
                        // initialized stays false if CrashGuard has disabled the feature class or
                        // if reading the flag throws.
                        initialized = PredictionFeature.initialized;
                     } catch (Throwable throwable) {
                        CrashGuard.handleThrowable(throwable, PredictionFeature.class);
                     }
                  }

                  if(initialized && (!productionEvents.isEmpty() || !predictionEvents.isEmpty())) {
                     ActivityLayoutListener.attach(activity);
                     return;
                  }
               }

               ActivityLayoutListener.detach(activity);
            } catch (Exception ex) {
                return;
            } catch (Throwable throwable) {
               CrashGuard.handleThrowable(throwable, EventPredictionManager.class);
            }
        }

    public final void fetchSettings() {
            if(CrashGuard.isDisabled(this)) {
               return;
            }

            try {
               // A null result or a null prediction settings string ends the fetch before either
               // event set changes.
               AppSettings settings = AppSettingsManager.queryAppSettings(SdkConfig.getAppId(), false);
               if(settings == null) {
                  return;
               }

               String settingsString = settings.predictionSettings;
               if(settingsString == null) {
                  return;
               }

               this.parseSettings(settingsString);
               if(!productionEvents.isEmpty() || !predictionEvents.isEmpty()) {
                  // Without a rule file the sets stay filled, but no file is processed and the
                  // current activity is not re-evaluated.
                  File file = ModelStore.getRuleFile(ModelStore.Task.MTML_APP_EVENT_PREDICTION);
                  if(file == null) {
                     return;
                  }

                  PredictionFeature.processPredictionFile(file);
                  // Re-running the resume logic for the foreground activity applies the new
                  // settings without waiting for its next resume.
                  WeakReference<Activity> item = ActivityTracker.currentActivity;
                  Activity it = item == null ? null : item.get();
                  if(it != null) {
                     EventPredictionManager.onActivityResumed(it);
                  }
               }
            } catch (Exception ex) {
               return;
            } catch (Throwable throwable) {
               CrashGuard.handleThrowable(throwable, this);
            }

         }

    /**
     * Expects a JSON object in which either key may be missing. For example,
     * {"production_events":["a","b"]} adds a and b to productionEvents and leaves predictionEvents
     * unchanged. A malformed string raises JSONException, which the Exception handler swallows,
     * possibly after one set has already been updated.
     */
    public final void parseSettings(String settings) {
            if(CrashGuard.isDisabled(this)) {
               return;
            }

            try {
               JSONObject settingsJson = new JSONObject(settings);
               int len;
               int i;
               if(settingsJson.has("production_events")) {
                  JSONArray jsonArray = settingsJson.getJSONArray("production_events");
                  len = jsonArray.length();
                  // The len > 0 guard stops the loop, which tests its bound only after reading,
                  // from reading index 0 of an empty array.
                  if(len > 0) {
                     i = 0;

                     while(true) {
                        Set<String> events = productionEvents;
                        String event = jsonArray.getString(i);
                        events.add(event);
                        i++;
                        if(i >= len) {
                           break;
                        }
                     }
                  }
               }

               if(settingsJson.has("eligible_for_prediction_events")) {
                  JSONArray jsonArray = settingsJson.getJSONArray("eligible_for_prediction_events");
                  len = jsonArray.length();
                  if(len > 0) {
                     i = 0;

                     while(true) {
                        Set<String> events = predictionEvents;
                        String arrayItem = jsonArray.getString(i);
                        events.add(arrayItem);
                        i++;
                        if(i >= len) {
                           break;
                        }
                     }
                  }
               }
            } catch (Exception ex) {
               return;
            } catch (Throwable throwable) {
               CrashGuard.handleThrowable(throwable, this);
            }

         }

    static {
        // Both sets start empty and enabled starts false, so onActivityResumed detaches until
        // settings arrive and enabled is set.
        INSTANCE = new EventPredictionManager();
        enabled = new AtomicBoolean(false);
        productionEvents = new LinkedHashSet<>();
        predictionEvents = new LinkedHashSet<>();
    }

}
