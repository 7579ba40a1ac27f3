/*
 * Sets up crash reporting, analytics and the database helper each time the process starts.
 * onCreate initializes ACRA first, so its crash handler is in place while the rest of setup runs.
 * It then configures the shared GoogleAnalytics instance and tracker held in static fields, and
 * finally creates the DatabaseManager returned by getDatabaseManager.
 */
package com.oblenor.ladypillreminder;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.oblenor.ladypillreminder.database.DatabaseManager;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;
import org.acra.sender.HttpSender;

/**
 * ACRA sends reports silently as JSON by HTTP POST, carrying the listed version, device, memory,
 * settings, log and stack trace fields.
 */
@SuppressLint("SdCardPath")
@ReportsCrashes(
        formKey = "",
        formUri = "",
        formUriBasicAuthLogin="",
        formUriBasicAuthPassword = "",
        httpMethod = HttpSender.Method.POST,
        applicationLogFile = "",
        customReportContent = {ReportField.APP_VERSION_NAME, ReportField.APP_VERSION_CODE, ReportField.ANDROID_VERSION, ReportField.PHONE_MODEL,
                ReportField.PACKAGE_NAME,ReportField.BUILD, ReportField.TOTAL_MEM_SIZE, ReportField.AVAILABLE_MEM_SIZE, ReportField.INITIAL_CONFIGURATION, ReportField.CRASH_CONFIGURATION,
                ReportField.DISPLAY,ReportField.USER_APP_START_DATE, ReportField.USER_CRASH_DATE, ReportField.DEVICE_FEATURES, ReportField.ENVIRONMENT, ReportField.SETTINGS_GLOBAL,
                ReportField.SETTINGS_SYSTEM, ReportField.SETTINGS_SECURE, ReportField.SHARED_PREFERENCES ,ReportField.APPLICATION_LOG, ReportField.CUSTOM_DATA, ReportField.STACK_TRACE, ReportField.LOGCAT } ,
        mode = ReportingInteractionMode.SILENT,
        reportType = HttpSender.Type.JSON
)

public class MedicineAlertApp extends Application {

    private DatabaseManager databaseManager;

    // Returns null until onCreate has run, because the manager is only created there.
    public DatabaseManager getDatabaseManager(){
        return this.databaseManager;
    }

	@Override
	public void onCreate() {
		super.onCreate();
		//initialize ACRA
		ACRA.init(this);

        //get the Analytics instance used to create the tracker
        analytics = GoogleAnalytics.getInstance(this);

        // Queued hits are dispatched every 1800 seconds, that is every 30 minutes.
        analytics.setLocalDispatchPeriod(1800);

        tracker = analytics.newTracker("UA-XXXXXXXX-X");
        tracker.enableExceptionReporting(true);
        tracker.enableAdvertisingIdCollection(true);
        tracker.enableAutoActivityTracking(true);

		this.databaseManager = new DatabaseManager(this);

	}

    // These are static so other components can reach the tracker without the Application instance,
    // and they stay null until onCreate assigns them.
    public static GoogleAnalytics analytics;
    public static Tracker tracker;

}
