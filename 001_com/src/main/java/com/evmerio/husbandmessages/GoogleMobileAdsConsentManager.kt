/*
 * Wraps the Google User Messaging Platform consent state in a process-wide singleton that
 * getInstance creates on first use. gatherConsent refreshes the consent information and shows the
 * form when one is needed, while the properties read the current state straight from
 * ConsentInformation each time. A successful gathering posts its status to consentStatus for
 * observers and also passes it to the caller's listener.
 */
package com.evmerio.husbandmessages

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * One per process, over UMP's consent information. SplashActivity observes consentStatus (which
 * gatherConsent publishes) and isPrivacyOptionRequiredLiveData (which UmpUtil sets).
 */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    /**
     * Obtained once, from the context given to the first getInstance call.
     */
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /**
     * Set through value, which LiveData accepts only on the main thread.
     */
    val consentStatus = MutableLiveData<Int>()
    val isPrivacyOptionRequiredLiveData = MutableLiveData<Boolean>()

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?, consentStatus: Int)
    }

    /**
     * Read fresh on every access, so it reflects the latest completed update.
     */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Updates the consent information, shows the consent form if one is required, then publishes
     * the status and calls the listener. A failed update only calls the listener with its error.
     */
    fun gatherConsent(activity: Activity, listener: OnConsentGatheringCompleteListener) {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // The status is read after the form closes, so it includes the user's choice;
                // formError is null when nothing went wrong.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    consentStatus.value = consentInformation.consentStatus
                    listener.consentGatheringComplete(formError, consentInformation.consentStatus)
                }
            },
            { requestConsentError ->
                listener.consentGatheringComplete(requestConsentError, consentInformation.consentStatus)
            }
        )
    }

    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener)
    }

    companion object {
        private var instance: GoogleMobileAdsConsentManager? = null

        /**
         * Not synchronized: the first caller's context is kept and later contexts are ignored.
         */
        fun getInstance(context: Context): GoogleMobileAdsConsentManager =
            instance ?: GoogleMobileAdsConsentManager(context).also { instance = it }
    }
}
