package app.itsme

// Left out of src/main/java/app/itsme/RegistrationStepsDialog.kt: the first commit's blocks that the built class does not hold,
// moved here unchanged (each marked with its first-commit lines). They wait because they use AppInstance, MessageDialogs, PlayServicesVersion, which exist nowhere in the tree.
// They come back into the class when their part joins.

// first commit, imports (lines 16-36)
import appcore.AppInstance
import base.MessageDialogs
import com.google.firebase.analytics.FirebaseAnalytics
import playservices.PlayServicesVersion
import tasks.ViewModelTask

// first commit, lines 203-204
        // Unlike the earlier branch, this runs even when activity is null, and then AuthApiClient
        // is given null for both arguments.
