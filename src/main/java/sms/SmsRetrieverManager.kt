package sms

import android.app.Activity

/**
 * Holds the activity whose context starts the SMS Retriever client.
 */
class SmsRetrieverManager(val activity: Activity)
