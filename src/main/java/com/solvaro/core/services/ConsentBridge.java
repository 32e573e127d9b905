/*
 * Drives the User Messaging Platform consent flow on the current Unity activity and reports the
 * results to native code through two native setters. requestConsent updates the consent
 * information and shows the consent form only when consent is required. showConsentForm opens the
 * privacy options form or the consent form, optionally after a fresh update. Each UMP callback
 * ends by reporting statuses, so native code hears back whether forms load, fail or are dismissed.
 * All UMP work is posted to the UI thread with runOnUiThread.
 */
package com.solvaro.core.services;

import android.app.Activity;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.unity3d.player.UnityPlayer;

public class ConsentBridge {

	private static final String TAG = "iscool";

	/**
	 * Yields "unknown" for a null error, otherwise the code and message joined by a space; code 2
	 * with message "timeout" gives "2 timeout".
	 */
	private static String describe(FormError error) {
		return (error == null ? "unknown" : error.getErrorCode() + " " + error.getMessage());
	}

	/**
	 * The int codes passed here are chosen in reportConsentStatus and reportPrivacyOptionsStatus;
	 * the returned ints are ignored everywhere.
	 */
	private static native int  iscool_set_consent_status(int status);
	private static native int  iscool_set_privacy_options_status(int status);

	/**
	 * Both the dismissal callback and the load-failure callback end in reportStatuses, so a form
	 * error is only logged and never stops the status report.
	 */
	private static void loadAndShowConsentForm(
		final Activity            activity,
		final ConsentInformation consent_info)
	{
		UserMessagingPlatform.loadConsentForm(activity, new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
			@Override
			public void onConsentFormLoadSuccess(ConsentForm form) {
				form.show(activity, new ConsentForm.OnConsentFormDismissedListener() {
					@Override
					public void onConsentFormDismissed(FormError form_error) {
						if (form_error != null) {
							Log.w(TAG, "Consent form error: " + describe(form_error));
						}

						reportStatuses(consent_info);
					}
				});
			}
		}, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
			@Override
			public void onConsentFormLoadFailure(FormError load_error) {
				Log.w(TAG, "Consent form load failed: " + describe(load_error));

				// No form will be shown: report the current statuses right away.
				reportStatuses(consent_info);
			}
		});
	}

	// Shows the privacy options form when it is required, the consent form
	// otherwise.
	private static void openEntryPoint(
		final Activity            activity,
		final ConsentInformation consent_info)
	{
		if (consent_info.getPrivacyOptionsRequirementStatus()
		    == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
			// Unlike the consent form, this form is shown directly without a separate load step.
			UserMessagingPlatform.showPrivacyOptionsForm(activity, new ConsentForm.OnConsentFormDismissedListener() {
				@Override
				public void onConsentFormDismissed(FormError form_error) {
					if (form_error != null) {
						Log.w(TAG, "Privacy options form error: " + describe(form_error));
					}

					reportStatuses(consent_info);
				}
			});
		} else {
			loadAndShowConsentForm(activity, consent_info);
		}
	}

	private static void reportConsentStatus(ConsentInformation consent_info) {
		int         status;

		// Native codes do not follow UMP order: REQUIRED is 1, OBTAINED is 2, NOT_REQUIRED is 3,
		// and any other value, such as UNKNOWN, is 0.
		switch (consent_info.getConsentStatus()) {
		case ConsentInformation.ConsentStatus.NOT_REQUIRED:
			status = 3;
			break;
		case ConsentInformation.ConsentStatus.REQUIRED:
			status = 1;
			break;
		case ConsentInformation.ConsentStatus.OBTAINED:
			status = 2;
			break;
		default:
			status = 0;
			break;
		}

		iscool_set_consent_status(status);
	}

	private static void reportPrivacyOptionsStatus(ConsentInformation consent_info) {
		ConsentInformation.PrivacyOptionsRequirementStatus requirement;
		int         status;

		requirement = consent_info.getPrivacyOptionsRequirementStatus();
		// REQUIRED is 1, NOT_REQUIRED is 2, and any other value is 0.
		if (requirement == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
			status = 1;
		} else if (requirement == ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
			status = 2;
		} else {
			status = 0;
		}

		iscool_set_privacy_options_status(status);
	}

	private static void reportStatuses(ConsentInformation consent_info) {
		// The privacy options status is always sent before the consent status.
		reportPrivacyOptionsStatus(consent_info);
		reportConsentStatus(consent_info);
	}

	// The consent information is requested and the form shown on the UI thread.
	public static void requestConsent() {
		final Activity  activity;

		if ((activity = UnityPlayer.currentActivity) == null) {
			// Cannot display anything: report an unknown status so the caller proceeds.
			Log.w(TAG, "No activity for the consent request, continuing without");
			// Reporting 0 here keeps native code from waiting on a callback that would otherwise
			// never come.
			iscool_set_consent_status(0);
			return;
		}

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ConsentRequestParameters params;
				ConsentInformation      consent_info;

				// Default request parameters are used, with no debug or age settings.
				params = new ConsentRequestParameters.Builder().build();
				consent_info = UserMessagingPlatform.getConsentInformation(activity);
				consent_info.requestConsentInfoUpdate(activity, params,
						new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
					@Override
					public void onConsentInfoUpdateSuccess() {
						// Sent before choosing a branch, so native code gets the privacy options
						// status even while the consent status waits on the form.
						reportPrivacyOptionsStatus(consent_info);

						// When consent is required, the status is reported once the form is dismissed.
						if (consent_info.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
							loadAndShowConsentForm(activity, consent_info);
						} else {
							reportConsentStatus(consent_info);
						}
					}
				}, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
					@Override
					public void onConsentInfoUpdateFailure(FormError update_error) {
						Log.w(TAG, "UMP info update failed: " + describe(update_error) + ", continuing with the stored status");

						// Report the statuses stored by the latest successful update.
						reportStatuses(consent_info);
					}
				});
			}
		});
	}

	// opt_refresh forces a fresh consent-info update before showing the form;
	// otherwise the entry point is opened from the stored consent status.
	public static void showConsentForm(boolean opt_refresh) {
		final Activity  activity;

		if ((activity = UnityPlayer.currentActivity) == null) {
			Log.w(TAG, "No activity to show the consent form on");
			return;
		}

		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ConsentInformation      consent_info;

				consent_info = UserMessagingPlatform.getConsentInformation(activity);

				// Without a refresh, the entry point is chosen from whatever the last update
				// stored.
				if (!opt_refresh) {
					openEntryPoint(activity, consent_info);
					return;
				}

				ConsentRequestParameters    params;

				params = new ConsentRequestParameters.Builder().build();
				consent_info.requestConsentInfoUpdate(activity, params,
						new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
					@Override
					public void onConsentInfoUpdateSuccess() {
						openEntryPoint(activity, consent_info);
					}
				}, new ConsentInformation.OnConsentInfoUpdateFailureListener() {
					@Override
					public void onConsentInfoUpdateFailure(FormError update_error) {
						Log.w(TAG, "UMP info update failed: " + describe(update_error) + ", opening the form from the stored status");

						// Fall back to the stored status rather than failing.
						openEntryPoint(activity, consent_info);
					}
				});
			}
		});
	}
}
