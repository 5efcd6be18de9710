package app.ui.base

// Left out of src/main/java/app/ui/base/BaseActivity.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they register through h1_2 (an
// R8-merged result contract that exists nowhere in the tree) and build SmsRetrieverReceiver with named lambdas
// (onSmsSuccess, onSmsFailure, onSmsMessage) that the first commit's receiver does not take: the receiver takes the
// first commit's callback classes (OtpReceiverCallback, SmsConsentTimeoutAction), and the built class hands its results
// to those and to SmsConsentCallback, which hold the same bodies (the SMS ones with the OTP extraction and the user
// consent on a timeout, where these lambdas pass the whole message and show a toast).
// They come back into the class when the receiver and the contracts take lambdas again.

// first commit, lines 252-260
            registerForActivityResult(h1_2(2)) { uri: Uri? ->
                if (uri != null && uri.toString().isNotEmpty()) {
                    mSfChatUriCallback?.onReceiveValue(arrayOf(uri))
                    mSfChatUriCallback = null
                } else {
                    mSfChatUriCallback?.onReceiveValue(null)
                    mSfChatUriCallback = null
                }
            }

// first commit, lines 263-268
            registerForActivityResult(h1_2(2)) { uri: Uri? ->
                if (uri != null) {
                    mUploadMessage?.onReceiveValue(arrayOf(uri))
                    mUploadMessage = null
                }
            }

// first commit, lines 274-280
            registerForActivityResult(h1_2(7)) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { message ->
                        onOtpDetected(message)
                    }
                }
            }

// first commit, lines 326-333
            registerForActivityResult(h1_2(1)) { result: ScanResult? ->
                if (result != null) {
                    val contents = result.contents
                    if (contents != null) {
                        qrCodeViewModel.onCodeScanned(contents.replace("$", ""))
                    }
                }
            }

// first commit, lines 422-435
            onSmsSuccess = { intent: Intent ->
                Log.d("SMS_OTP_FLOW", "onStartReceiver.onConsentIntentReceived: launching consent activity")
                smsConsentLauncher.launch(intent)
            },
            onSmsFailure = {
                Toast.makeText(
                    this,
                    "Failed to load OTP",
                    Toast.LENGTH_LONG
                ).show()
            },
            onSmsMessage = { message ->
                onOtpDetected(message)
            }

// first commit, imports that only the blocks above use (lines 30,105)
import androidx.fragment.app.h1_2
import scanner.ScanResult
