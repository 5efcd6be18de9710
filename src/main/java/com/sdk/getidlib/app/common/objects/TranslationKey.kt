/*
 * Holds a fixed set of keys for the user-facing texts of an identity-verification flow, each
 * paired with a default English text. The flow covers consent, document choice and capture,
 * selfie, liveness, video, profile data, signature, NFC scanning and the closing screens. Each
 * constant's name is its key and its value is the text, so code that needs a string picks a
 * constant and reads value. A few texts carry placeholders or end in a colon, which callers must
 * fill or follow with more text. Several texts repeat under different keys, so a text alone does
 * not pick out one key.
 */
package com.sdk.getidlib.app.common.objects

/**
 * Each entry takes one String through the constructor and exposes it as the read-only value; the
 * constant's identity is its name, which Kotlin's valueOf matches exactly and case-sensitively, so
 * renaming a constant breaks any lookup by that name, while editing value changes only the shown
 * text. The entries list and values() return the constants in declaration order, and ordinal
 * follows that order, so inserting a constant in the middle shifts the ordinal of every constant
 * after it.
 */
enum class TranslationKey(val value: String) {
    /**
     * Constants with a double underscore, such as the CONSENT and WELCOME ones, have that spelling
     * in their names, so a lookup must use the double underscore too; a single-underscore spelling
     * does not match.
     */
    CONSENT__COMPANYNAME("Acme Ltd"),
    /**
     * The consent statement repeats the company name as literal text rather than reading
     * CONSENT__COMPANYNAME, so changing the name means editing both entries.
     */
    CONSENT__CONSENTSTATEMENT("I have read and understand Terms of Use and Privacy Policy of Acme Ltd."),
    CONSENT__DETAILS("To continue the verification process you need to accept our company data-processing policy."),
    CONSENT__IAGREE("I agree"),
    CONSENT__PRIVACYPOLICY("Privacy Policy"),
    CONSENT__TERMSOFUSE("Terms of Use"),
    CONSENT__TITLE("Data-processing consent"),
    DOCUMENT_CHOICE_COUNTRYPLACEHOLDER("Choose country"),
    DOCUMENT_CHOICE_DESCRIPTION("Carefully choose the type of document you want to provide for the identification"),
    DOCUMENT_CHOICE_HEADER("Choose document type"),
    DOCUMENT_ERRORS_TOOYOUNG("You must be older than %n years old."),
    /**
     * Constants are not strictly grouped by prefix: this GLOBAL_SHARED entry sits among the
     * DOCUMENT ones, so a search by prefix is more reliable than reading nearby lines.
     */
    GLOBAL_SHARED_PLEASERETAKE("Please, retake the photo"),
    DOCUMENT_FROMGALLERY_BACKSIDE("Back side"),
    DOCUMENT_FROMGALLERY_DESCRIPTION("Please pick a photo of the document from the gallery"),
    DOCUMENT_FROMGALLERY_FRONTSIDE("Front side"),
    DOCUMENT_FROMGALLERY_BOTTOMPAGE("Bottom page"),
    DOCUMENT_FROMGALLERY_TOPPAGE("Top page"),
    DOCUMENT_PHOTO_MAKEPHOTO("Take a picture"),
    DOCUMENT_RULES_DONOTCOVERDATA("Do not cover any important data"),
    /**
     * Texts ending in a colon, like this one, read as an introduction and only make sense when a
     * list or more text follows them on screen.
     */
    DOCUMENT_SHARED_ACCEPTABLETYPES("We accept the following document types:"),
    DOCUMENT_SHARED_BACKHEADER_MOBILE("Take a back side picture of ID Document"),
    DOCUMENT_SHARED_DOCUMENTPHOTO("Document photo"),
    DOCUMENT_SHARED_FRONTHEADER_MOBILE("Take a front side picture of ID Document"),
    DOCUMENT_SHARED_BOTTOMPAGEHEADER_MOBILE("Make bottom page photo"),
    DOCUMENT_SHARED_TOPPAGEHEADER_MOBILE("Make top page photo"),
    DOCUMENT_SHARED_SINGLEHEADER_MOBILE("Make document photo"),
    DOCUMENT_SHARED_CANSKIPVALIDATION("You can use this photo as is"),
    DOCUMENT_SOURCECHOICE_DESCRIPTION("Please, choose whether you want to take a photo or pick it from the gallery"),
    DOCUMENT_SOURCECHOICE_GALLERYOPTION_MOBILE("Pick from the gallery"),
    DOCUMENT_SOURCECHOICE_TITLE("Choose image source"),
    /**
     * The text says "Drivers License" while WELCOME_DOCUMENT_DETAILS says "Driving License" and
     * WELCOME_SCAN_DOCUMENT_SUBTITLE says "driving licences"; each constant keeps its own
     * spelling, and changing one leaves the others as they are.
     */
    DOCUMENT_TYPES_DRIVINGLICENCE("Drivers License"),
    DOCUMENT_TYPES_IDCARD("ID Card"),
    DOCUMENT_TYPES_PASSPORT("Passport"),
    DOCUMENT_TYPES_DOMESTICPASSPORT("Domestic Passport"),
    DOCUMENT_TYPES_TAXCARD("Tax card"),
    DOCUMENT_TYPES_RESIDENCEPERMIT("Residence Permit"),
    DOCUMENT_TYPES_VOTERCARD("Voter Card"),
    DOCUMENT_TYPES_TRAVELDOCUMENT("Travel Document"),
    DOCUMENT_TYPES_ADDRESSCARD("Address Card"),
    /**
     * Liveness error texts appear under two prefixes, ERRORS_LIVENESS and LIVENESS_ERRORS; the
     * word order is part of each constant's name, so both spellings must stay as written for
     * lookups by name to find them.
     */
    ERRORS_LIVENESS_SERVERADDRESSNOTPROVIDED("The liveness server URL is unknown."),
    ERRORS_LIVENESS_SERVERUNAVAILABLE("The liveness server is unavailable."),
    LIVENESS_ERRORS_LOWCONFIDENCE("The face must be clearly visible"),
    ERRORS_LIVENESS_UNSUPPORTEDVERSION("This version of SDK is not supported by the liveness server."),
    ERRORS_SHARED_BADREQUEST("Bad request"),
    ERRORS_SHARED_CAMERAISNOTSUPPORTED("Camera is not supported"),
    /**
     * A text ending in a colon, paired with ERRORS_SHARED_CHANGEBROWSERDETAILS just below, which
     * gives the fuller explanation.
     */
    ERRORS_SHARED_CHANGEBROWSER("Use another browser:"),
    ERRORS_SHARED_CHANGEBROWSERDETAILS("Please use newer version of your browser or contact your provider for further information."),
    ERRORS_SHARED_FAILEDTOSENDDATA("Failed to send data to the server"),
    ERRORS_SHARED_INCORRECTLINK("Incorrect link"),
    ERRORS_SHARED_INTERNALERROR("Internal error"),
    ERRORS_SHARED_INVALIDTOKEN("Invalid token. Maybe, the session is expired."),
    ERRORS_SHARED_LINKISNOLONGERVALID("The link is no longer valid"),
    ERRORS_SHARED_NOACCESSTOGALLERY("Failed to access your photo gallery"),
    /**
     * Texts meant for only one platform end in _MOBILE or _WEB in the name; those suffixes are
     * part of the name, so camera and gallery access texts exist in separate per-platform
     * constants, such as GLOBAL_SHARED_ACCESSTOCAMERADESCRIPTION_MOBILE further down.
     */
    GLOBAL_SHARED_ACCESSTOGALLERYDESCRIPTION_MOBILE("To attach a previously taken photo you need to give access to the gallery."),
    ERRORS_SHARED_NOCAMERA("Your device has no camera"),
    ERRORS_SHARED_PLEASEUPDATESDK("Please update Acme SDK"),
    ERRORS_SHARED_SERVERISUNAVAILABLE("Server is unavailable"),
    ERRORS_SHARED_TRYAGAINORCONTACTSUPPORT("Try again or contact the support team."),
    ERRORS_SHARED_UNSUPPORTEDBROWSER("Browser is not supported"),
    ERRORS_SHARED_UNSUPPORTEDSDKVERSION("Your SDK version not compatible with the current API version"),
    ERRORS_SHARED_USEDEVICEWITHCAMERA("Please use device with camera"),
    /**
     * "customerId" is literal text inside the message, not a placeholder; nothing here replaces it
     * with a value.
     */
    ERRORS_VERIFYDATA_ALREADYEXISTS("An application with this customerId already exists."),
    ERRORS_VERIFYDATA_CANNOTCREATEAPPLICATION("Cannot create application"),
    ERRORS_VERIFYDATA_DESCRIPTION("Error occurs when you try to send data to the server."),
    ERRORS_VERIFYDATA_TITLE("Cannot send data"),
    GLOBAL_SHARED_ACCESSTOCAMERADESCRIPTION_WEB("To make a photo you need to give access to the webcam."),
    GLOBAL_SHARED_BACK_WEB("Go back"),
    GLOBAL_SHARED_CANCEL("Cancel"),
    GLOBAL_SHARED_CHANGEDEVICE("Continue on other device"),
    GLOBAL_SHARED_CHANGEDEVICEANDCONTINUE("Change device and continue"),
    /**
     * The same word "Continue" is also the value of THANK_YOU_SCREEN_CTA; the two keys share text
     * but stay separate constants, so either can be reworded on its own.
     */
    GLOBAL_SHARED_CONTINUE("Continue"),
    GLOBAL_SHARED_DONE("Done"),
    GLOBAL_SHARED_FINISH("Finish"),
    GLOBAL_SHARED_NEXT("Go next"),
    GLOBAL_SHARED_NORETAKE("No, retake"),
    GLOBAL_SHARED_RETRY("Retry"),
    GLOBAL_SHARED_TRYLATER("Try later"),
    GLOBAL_SHARED_USEPORTRAIT("For a more convenient user experience, we ask you to turn the phone into portrait mode"),
    GLOBAL_SHARED_VERIFYME("Verify me"),
    GLOBAL_SHARED_WELLDONE("Well done!"),
    GLOBAL_SHARED_YESCONTINUE("Yes, continue"),
    GLOBAL_SESSION_WARNING("Warning"),
    GLOBAL_SHARED_ERROR("Error"),
    LANGUAGECHOICE__HEADER("Select your language"),
    LIVENESS_ACTIONS_CLOSEEYESACTIONNAME("Close your eyes"),
    LIVENESS_ACTIONS_CLOSEEYESCOMMAND("Please close your eyes"),
    LIVENESS_ACTIONS_CLOSELEFTEYECOMMAND("Close your left eye"),
    LIVENESS_ACTIONS_CLOSERIGHTEYECOMMAND("Close your right eye"),
    LIVENESS_ACTIONS_CLOSEANYEYECOMMAND("Close one or both eyes for a moment"),
    LIVENESS_ACTIONS_CLOSEANYEYEACTIONNAME("One or both eyes closed"),
    LIVENESS_ACTIONS_LEANBACKACTIONNAME("Head leaned back"),
    LIVENESS_ACTIONS_LEANFORWARDACTIONNAME("Head leaned forward"),
    /**
     * This ACTIONNAME entry and the SMILECOMMAND entry after it, plus LIVENESS_COMMAND_SMILE
     * further down, all hold "Please smile". Any reverse lookup from text to constant, for example
     * entries.first { it.value == text }, returns the earliest declared one, this entry.
     */
    LIVENESS_ACTIONS_SMILEACTIONNAME("Please smile"),
    LIVENESS_ACTIONS_SMILECOMMAND("Please smile"),
    LIVENESS_ACTIONS_TILTLEFTACTIONNAME("Tilt left"),
    LIVENESS_ACTIONS_TILTLEFTCOMMAND("Tilt your head to the left"),
    LIVENESS_ACTIONS_TILTRIGHTACTIONNAME("Tilt right"),
    LIVENESS_ACTIONS_TILTRIGHTCOMMAND("Tilt your head to the right"),
    LIVENESS_ACTIONS_TURNLEFTACTIONNAME("Turn your head to the left"),
    /**
     * Several LIVENESS_ACTIONS command texts are repeated word for word by the LIVENESS_COMMAND
     * constants in the commands section: turn left here matches LIVENESS_COMMAND_TURNLEFT, turn
     * right matches LIVENESS_COMMAND_TURNRIGHT, and close eyes matches LIVENESS_COMMAND_CLOSEEYES,
     * so each can be changed without affecting the other.
     */
    LIVENESS_ACTIONS_TURNLEFTCOMMAND("Please turn head to the left"),
    LIVENESS_ACTIONS_TURNRIGHTACTIONNAME("Turn your head to the right"),
    LIVENESS_ACTIONS_TURNRIGHTCOMMAND("Please turn head to the right"),
    /**
     * Same text as LIVENESS_ERRORS_FOLLOWINSTRUCTIONS; they are distinct constants, so equality
     * checks on value cannot tell them apart, but checks on the constant can.
     */
    LIVENESS_ERRORS_TOOMANYWARNINGS("Please, do exactly as instructed"),
    /**
     * This value uses the typographic apostrophe (’), while others such as
     * SELFIE_INTERACTIVE_FAILEDSELFIE use the straight one ('); the characters differ, so
     * comparing or searching text must match the exact apostrophe used.
     */
    LIVENESS_PREPARATIONS_NEXT_MOBILE("Let’s go"),
    LIVENESS_PREPARATIONS_NEXT_WEB("I am ready, let’s go"),
    LIVENESS_SESSION_OK("Got it"),
    LIVENESS_INFO_TITLE("For successful verification, make sure that:"),
    LIVENESS_INFO_FACEINFRAME("Your face is always in the frame"),
    LIVENESS_INFO_ALONE("There are no other persons in the frame"),
    LIVENESS_INFO_WELLLIT("Your face is well lit"),
    /**
     * Combines the two sentences that LIVENESS_RULES_ASKEDPERFORMACTIONS and
     * LIVENESS_RULES_FACEINSIDEFRAME hold separately, with the second's final word order kept;
     * changing one wording does not update the others.
     */
    LIVENESS_SHARED_INFO("You will be asked to perform some actions. The face should be always inside the frame."),
    POPUP__CLOSE("Close"),
    /**
     * The three date-part labels Day, Month and Year are separate keys, so each can be reordered
     * or reworded independently of how a date field lays them out.
     */
    PROFILEDATA_DATES_DAY("Day"),
    PROFILEDATA_DATES_MONTH("Month"),
    PROFILEDATA_DATES_YEAR("Year"),
    PROFILEDATA_FIELDCATEGORIES_ISSUINGCOUNTRY("Issuing country"),
    PROFILEDATA_FORM_ALLOWEDFILEFORMATS("Allowed formats:"),
    PROFILEDATA_FORM_EMPTYREQUIREDFIELD(" ue can not be empty"),
    /**
     * The 6 MB figure exists only inside this text; the enum holds no number that enforces it, so
     * any size limit applied elsewhere has to be kept in step with this wording by hand.
     */
    PROFILEDATA_FORM_FILETOOBIG("File size exceeded (max 6mb)"),
    PROFILEDATA_FORM_HEADER("Profile data"),
    PROFILEDATA_FORM_UNSUPPORTEDFILEFORMAT("We do not support this format"),
    PROFILEDATA_FIELDHINTS_DOCUMENTNUMBER("Please enter the number of the document you use for verification."),
    PROFILEDATA_FIELDHINTS_NOTPERSONALNUMBER("It should NOT be you personal number."),
    PROFILEDATA_SEX_FEMALE("Female"),
    PROFILEDATA_SEX_MALE("Male"),
    SELFIE_BADPHOTO_NOFACE("Selfie can not be identified"),
    SELFIE_PREVIEW_HEADER("Captured selfie"),
    SELFIE_PREVIEW_QUALITYQUESTION("Is your face clearly visible?"),
    SUBMISSION__SENDINGDATA("Sending data to the server"),
    THANKS__DESCRIPTION("The identity verification process is complete"),
    THANKS__HEADER("Thank you"),
    VIDEO_COMPLETION_DESCRIPTION("Thank you! Please go next if you're sure that your speech was recorded successfully."),
    VIDEO_COMPLETION_TITLE("Video has been recorded"),
    VIDEO_GUIDE_DESCRIPTION("You will be asked to record a short video saying a phrase provided"),
    VIDEO_PREPARATIONS_ACCESSTOMICROPHONEDESCRIPTION("To record a speech you need to give access to the microphone."),
    VIDEO_PREPARATIONS_HEADER("Are you ready?"),
    VIDEO_PREPARATIONS_INSTRUCTIONS_MOBILE("Please, when you’re ready, tap the record button and say the phrase below"),
    VIDEO_PREPARATIONS_STARTRECORD("Start record"),
    VIDEO_PREPARATIONS_TAPWHENREADY_MOBILE("Tap when you’re ready to record"),
    VIDEO_PREVIEW_APPROVE("It’s OK"),
    VIDEO_PREVIEW_HEADER_MOBILE("Video preview"),
    VIDEO_PREVIEW_HEADER_WEB("Check the recorded video"),
    VIDEO_PREVIEW_RETAKE("Re-take a video"),
    VIDEO_RECORDING_HEADER_WEB("Please, follow the instructions"),
    VIDEO_RECORDING_NEXTPHRASE("Next phrase"),
    VIDEO_RECORDING_PHRASESHEADER("Please say on camera:"),
    VIDEO_RECORDING_PREVIOUSPHRASE("Previous phrase"),
    VIDEO_SHARED_HEADER("Video recording"),
    WELCOME__HEADER("Before you start"),
    WELCOME__SUBHEADER("Few things you need to prepare to pass the verification"),
    WELCOME_DOCUMENT_TITLE("Make sure you have the identity document with you"),
    WELCOME_DOCUMENT_DETAILS("Passport, ID Card, Driving License or Residence permit"),
    WELCOME_CAMERA_TITLE("Camera access is required"),
    WELCOME_CONDITIONS_LIGHTING("Lighting should be sufficient and even"),
    WELCOME_SELFIE_TITLE("We'll ask you to take a selfie"),
    WELCOME_SELFIE_DETAILS("Your selfie will be matched with portrait in the document"),
    GLOBAL_SHARED_MAKESUREGOODCONNECTION("Make sure you have a good internet connection"),
    WELCOME_LIVENESS_DETAILS("To check his/her presence, the owner of the document will have to do a few simple actions on the camera"),
    GLOBAL_SHARED_MAKEPHOTO("Take a photo"),
    GLOBAL_SHARED_BACK_MOBILE("Back"),
    DOCUMENT_SHARED_PREVIEWHEADER("Confirm photo and continue"),
    DOCUMENT_PREVIEW_QUALITYQUESTION("Before continuing, confirm the photo is in focus and all details are clear and readable"),
    GLOBAL_SHARED_USEPHOTO_MOBILE("Looks good"),
    GLOBAL_SHARED_RETAKE("Retake photo"),
    SELFIE_SHARED_HEADER("Take a selfie"),
    SELFIE_RULES_AVOIDCOUNTERLIGHT("Avoid flash and counter light"),
    SELFIE_RULES_LOOKSTRAIGHT("Look straight to the camera"),
    SELFIE_RULES_BEALONE("Avoid other people in the frame"),
    SELFIE_RULES_GOODLIGHTNING("Make sure lighting conditions are sufficient"),
    GLOBAL_SHARED_OKGOTIT("OK, I got it"),
    LIVENESS_SHARED_HEADER("Liveness check"),
    LIVENESS_ESTABLISHING_CONNECTION("Setting up..."),
    LIVENESS_SESSION_TASKCOMPLETE("Great!"),
    DOCUMENT_BADPHOTO_NODOCUMENT("The document can not be identified"),
    DOCUMENT_ERRORS_BLUR("Blur is found on the photo."),
    DOCUMENT_ERRORS_CLOSETOBORDERS("Borders of the document are too close to photo borders."),
    DOCUMENT_ERRORS_DARK("Photo of the document is too dark."),
    DOCUMENT_ERRORS_EXPIRED("The provided document expired. Please use the valid one."),
    DOCUMENT_ERRORS_GLARE("Glare is found on the photo.."),
    DOCUMENT_ERRORS_MISSINGBACKSIDE("Couldn’t recognize the back side"),
    DOCUMENT_ERRORS_MISSINGBOTTOMPAGE("Couldn’t recognize the bottom page"),
    DOCUMENT_ERRORS_MISSINGFRONTSIDE("Couldn’t recognize the front side"),
    /**
     * Ends in a colon, so the field names that were not recognised are expected to be shown after
     * it.
     */
    DOCUMENT_ERRORS_MISSINGREQUIREDFIELDS("Following fields not recognised:"),
    DOCUMENT_ERRORS_MISSINGTOPPAGE("Couldn’t recognize the top page"),
    DOCUMENT_ERRORS_MULTIPLEISSUES("Multiple issues with taken photo found"),
    DOCUMENT_ERRORS_OUTOFFRAME("Borders of the document are beyond photo borders."),
    /**
     * %d is a Java/Kotlin format specifier that takes an integer: String.format(value, 65) yields
     * "Sorry, our customers must not be older than 65 years." Showing value directly, without
     * formatting, displays the literal "%d".
     */
    DOCUMENT_ERRORS_TOOOLD("Sorry, our customers must not be older than %d years."),
    DOCUMENT_ERRORS_UNACCEPTABLECOUNTRY("Sorry, documents from this country are not accepted"),
    DOCUMENT_ERRORS_UNACCEPTABLEDOCUMENTTYPE("Sorry, this document type can’t be used for verification"),
    GLOBAL_SHARED_GOTOSETTINGS_MOBILE("Go to Settings"),
    SELFIE_INTERACTIVE_NOFACE("No face detected"),
    DOCUMENT_TAKEPHOTOID("Take a photo of your ID"),
    DOCUMENT_TAKEPHOTOBACKID("Take a photo of the back of your ID"),
    DOCUMENT_GUIDE_POSITIONDOCUMENTRECTANGLE("Position your document within the rectangle shape below"),
    LIVENESS_RULES_ASKEDPERFORMACTIONS("You will be asked to perform some actions"),
    LIVENESS_RULES_FACEINSIDEFRAME("The face should be always inside the frame"),
    SELFIE_DIALOG_CONFIRMSELFIE("Confirm selfie"),
    SELFIE_RULE_CLEARIMAGEWITHINFRAME("Please make sure the image is clear and within the frame"),
    TOOLBAR_HEADER("Verify identity"),
    /**
     * Entries below this point are grouped under section comments; the comments only label groups
     * and have no effect on order, ordinal or lookup.
     */
    GLOBAL_SHARED_TRYAGAIN("Try again"),

    // documents
    DOCUMENT_RULES_INFOCUS("Avoid blur"),
    DOCUMENT_RULES_AVOIDGLARE("Avoid glare"),
    DOCUMENT_RULES_CORNERSVISIBLE("All corners must be visible"),
    PROFILEDATA_FIELDCATEGORIES_SIGNATURE("Signature"),
    PROFILEDATA_FIELDCATEGORIES_FIRSTNAME("First name"),
    PROFILEDATA_FIELDCATEGORIES_LASTNAME("Last name"),
    PROFILEDATA_FIELDCATEGORIES_ADDRESS("Address"),
    PROFILEDATA_FIELDCATEGORIES_EMAIL("Email"),
    PROFILEDATA_FIELDCATEGORIES_DATEOFBIRTH("Date of birth"),
    PROFILEDATA_FIELDCATEGORIES_DATEOFEXPIRY("Date of expiry"),
    PROFILEDATA_FIELDCATEGORIES_DATEOFISSUE("Date of issue"),
    PROFILEDATA_FIELDCATEGORIES_DOCUMENTNUMBER("Document number"),
    PROFILEDATA_FIELDCATEGORIES_NATIONALITY("Nationality"),
    PROFILEDATA_FIELDCATEGORIES_PERSONALNUMBER("Personal number"),
    PROFILEDATA_FIELDCATEGORIES_PHONE("Phone number"),
    PROFILEDATA_FIELDCATEGORIES_CITYOFRESIDENCE("City of residence"),
    PROFILEDATA_FIELDCATEGORIES_COUNTRYOFRESIDENCE("Country of residence"),
    PROFILEDATA_FIELDCATEGORIES_SEX("Sex"),

    //Selfie
    SELFIE_GUIDE_POSITIONFACEOVAL("Position your face within the oval shape below"),

    //Liveliness
    LIVENESS_RULES_KEEPFACEINFRAME("Keep your face within the frame and follow the instructions"),

    //Liveness commands
    LIVENESS_COMMAND_SMILE("Please smile"),
    LIVENESS_COMMAND_CLOSEEYES("Please close your eyes"),
    LIVENESS_COMMAND_TURNRIGHT("Please turn head to the right"),
    LIVENESS_COMMAND_TURNLEFT("Please turn head to the left"),
    /**
     * Both session texts end in a colon, so each expects the task or detected action to be placed
     * right after it.
     */
    LIVENESS_SESSION_EXPECTEDTASK("Had to be done:"),
    LIVENESS_SESSION_DETECTEDTASK("Action was detected:"),

    //Liveness status
    LIVENESS_SESSION_SUCCESS("Completing liveness check"),
    LIVENESS_ERRORS_MULTIPLEFACES("Multiple faces"),
    LIVENESS_ERRORS_NOFACE("No face, please try again"),

    //Liveness Errors
    LIVENESS_ERRORS_FACETOOSMALL("Please, move closer to the camera"),
    LIVENESS_ERRORS_SLOWCONNECTION("Slow connection"),
    LIVENESS_ERRORS_TIMEOUT("Time is out. Please, do as instructed."),
    LIVENESS_ERRORS_FOLLOWINSTRUCTIONS("Please, do exactly as instructed"),
    LIVENESS_ERRORS_TOOMANYFRAMES("The connection is unstable"),

    /**
     * A generic message alongside the more specific ERRORS_SHARED texts above; which one is shown
     * is decided wherever the constants are chosen, not here.
     */
    ERRORS_SHARED_SOMETHINGWENTWRONG("Something went wrong"),
    ERRORS_SHARED_CONTACTSERVICEPROVIDER("Please contact your provider for further information."),
    ERRORS_SHARED_NOACCESSTOCAMERA("Failed to access your camera"),
    GLOBAL_SHARED_ACCESSTOCAMERADESCRIPTION_MOBILE("To make a photo or to take a video you need to give access to the camera."),
    DOCUMENT_GUIDE_CONTAINSIGNATURE("Please make sure your ID contains your signature"),

    // Profile data
    PROFILEDATA_FORM_TITLE("Fill in your personal details"),
    PROFILEDATA_FORM_DESCRIPTION("Please enter your first and last name as they appear on your ID document."),
    PROFILEDATA_FORM_CHARACTERS("letters, spaces and hyphens"),
    PROFILEDATA_FORM_REQUIRED("required"),
    PROFILEDATA_FORM_ALLOWEDCHARACTERS("You have entered an invalid character"),

    // Signature pad
    DOCUMENT_SIGNATURE_PAD_TITLE("Sign below in order to complete your verification"),
    /**
     * {fullName} is a brace token, not a Java format specifier, so String.format leaves it
     * unchanged; replacing it with a real name takes an explicit string replace, e.g.
     * value.replace("{fullName}", "Jane Doe") gives "By signing you confirm that you are Jane
     * Doe".
     */
    DOCUMENT_SIGNATURE_PAD_DESCRIPTION("By signing you confirm that you are {fullName}"),
    DOCUMENT_SIGNATURE_PAD_NEXT("Confirm signature"),
    DOCUMENT_SIGNATURE_PAD_CLEAR("Clear"),
    DOCUMENT_SIGNATURE_PAD_WARNING_TITLE("The signatures do not match"),
    /**
     * The two warning instructions are numbered in their names, _1 and _2, so a screen can show
     * them in a fixed order by key.
     */
    DOCUMENT_SIGNATURE_PAD_WARNING_INSTRUCTION_1("Ensure your signature fits in the designated area"),
    DOCUMENT_SIGNATURE_PAD_WARNING_INSTRUCTION_2("Try to replicate the signature on your ID document as best as you can"),

    // Prefilled Profile data
    PROFILEDATA_FORM_PREFILL_HEADER("Confirm your personal details"),
    /**
     * Names a specific account literally in the text; nothing in the enum substitutes it, so
     * changing it means editing this value.
     */
    PROFILEDATA_FORM_SUBHEADER_HINT("We will be saving your personal details as displayed below to your myExampleAir account."),
    PROFILEDATA_FORM_SUBHEADER("Please make sure your first and last name below match your ID document."),

    // Signature screen
    DOCUMENT_SIGNATURE_PAD_YOUR_SIGNATURE("Your signature"),
    DOCUMENT_SIGNATURE_PAD_YOUR_SIGNATURE_REQUIRED("Your signature is required to continue"),
    DOCUMENT_SIGNATURE_WARNING_TITLE("The signature was not extracted"),
    DOCUMENT_SIGNATURE_WARNING_LINE_1("Make sure the image is in focus"),
    DOCUMENT_SIGNATURE_WARNING_LINE_2("Capture the main page with the top page if it contains the signature"),
    DOCUMENT_SIGNATURE_WARNING_LINE_3("Try a different document that includes a signature"),

    // Document Interactive
    DOCUMENT_INTERACTIVE_NODOCUMENT("Frame the document"),
    DOCUMENT_INTERACTIVE_PLEASEROTATE("Rotate the document"),
    DOCUMENT_INTERACTIVE_TOOCLOSE("Move away a bit"),
    DOCUMENT_INTERACTIVE_TOOFAR("Move closer"),
    /**
     * A longer message than the other DOCUMENT_INTERACTIVE hints, which are short, glanceable
     * commands like "Move closer" or "Skewed".
     */
    DOCUMENT_INTERACTIVE_SWITCHTOMANUALCAPTURE("Automatic scan is not working. Switching to manual capture"),
    DOCUMENT_INTERACTIVE_MOVEMENTTOOFAST("Movement too fast"),
    DOCUMENT_INTERACTIVE_SKEWEDANGLE("Skewed"),
    DOCUMENT_INTERACTIVE_MANYDOCUMENTS("Many documents"),

    // Selfie
    SELFIE_RULES_FACEINSIDEFRAME("The face should be always inside the frame"),
    SELFIE_COMMAND_MULTIPLE_FACES("Only one face should be in the frame"),
    SELFIE_COMMAND_NO_FACE("Position your face within the frame"),
    SELFIE_COMMAND_FACE_NOT_CENTERED("Center your face in the frame"),
    SELFIE_COMMAND_FACE_TOO_BIG("The whole face should be within the frame"),
    SELFIE_COMMAND_FACE_TOO_SMALL("Move closer to the camera"),
    SELFIE_COMMAND_FACE_NOT_FACING_CAMERA("selfie_command_face_not_facing_camera"),
    SELFIE_COMMAND_HOLD_STILL("Hold still"),
    SELFIE_INTERACTIVE_FAILEDSELFIE("Let's try that again"),

    // Welcome screen
    WELCOME_SCREEN_TITLE("Verify your identity"),
    WELCOME_SCREEN_CTA("Get started"),
    WELCOME_SCAN_DOCUMENT_TITLE("Scan your document"),
    WELCOME_SCAN_DOCUMENT_SUBTITLE("We support ID cards, driving licences, passports, and other ID documents"),
    WELCOME_SELFIE_CAMERA_TITLE("Show it’s really you"),
    WELCOME_SELFIE_CAMERA_SUBTITLE("Confirm you’re the document owner by looking at the camera"),
    WELCOME_SIGNATURE_TITLE("Draw signature"),
    WELCOME_SIGNATURE_SUBTITLE("Draw your signature to confirm your identity"),

    // Last screen
    THANK_YOU_SCREEN_TITLE("You’re all set!"),
    THANK_YOU_SCREEN_SUBTITLE("Thank you for verifying your identity"),
    THANK_YOU_SCREEN_CTA("Continue"),

    M_DOCUMENT_ERRORS_GLARE("Glare detected"),
    /**
     * The three NFC_SCANNING descriptions are numbered in their names, so they can be shown in a
     * fixed order by key.
     */
    NFC_SCANNING_TITLE("Scan the document with your phone's NFC reader"),
    NFC_SCANNING_DESCRIPTION1("Move the phone vertically until the process begins."),
    NFC_SCANNING_DESCRIPTION2("Do not move the document and the phone while reading in progress"),
    NFC_SCANNING_DESCRIPTION3("Remove the cover of the document"),
    NFC_SCANNING_CTA("Scan document"),
    /**
     * NFC_MODAL_TITLE_READY_TO_SCAN and NFC_MODAL_TITLE_SCANNING both hold "Ready to Scan", so the
     * ready and scanning states show the same title and differ only in their description texts.
     */
    NFC_MODAL_TITLE_READY_TO_SCAN("Ready to Scan"),
    NFC_MODAL_DESCRIPTION_READY_TO_SCAN("Place your document against the top of your phone"),
    NFC_MODAL_TITLE_SCANNING("Ready to Scan"),
    NFC_MODAL_DESCRIPTION_SCANNING("Reading"),
    /**
     * Each NFC modal state has a TITLE and a DESCRIPTION key with the same suffix (READY_TO_SCAN,
     * SCANNING, SUCCESS, ERROR), so a state's texts can be picked as a pair by that suffix.
     */
    NFC_MODAL_TITLE_SUCCESS("Success!"),
    NFC_MODAL_DESCRIPTION_SUCCESS("Data reading completed successfully"),
    NFC_MODAL_TITLE_ERROR("Let's try again"),
    NFC_MODAL_DESCRIPTION_ERROR("Error message"),
    DOCUMENT_FROMGALLERY_CAMERA_PROBLEMS("Camera problems?"),
    /**
     * The semicolon closes the entry list; a new constant goes before it, with a comma added after
     * the entry that precedes it, and any member functions or properties would follow after it.
     */
    DOCUMENT_FROMGALLERY_UPLOAD("Upload");
}
