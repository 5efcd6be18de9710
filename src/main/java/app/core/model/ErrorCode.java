/*
 * Holds a fixed set of ErrorCode instances as public constants. Field initializers build the named
 * ones, and the static block builds CODE_1 to CODE_10. ErrorCode adds no fields and keeps Object's
 * equals, hashCode and toString, so codes can be told apart only by reference. Printing a code
 * shows the class name and a hash, not the name of the constant.
 */
package app.core.model;

public final class ErrorCode extends FormErrorBase {
    /**
     * These ten are blank finals, so the static block must assign each one exactly once; the order
     * they are declared in differs from the order they are assigned in.
     */
    public static final ErrorCode CODE_10;
    public static final ErrorCode CODE_9;
    public static final ErrorCode CODE_8;
    public static final ErrorCode CODE_5;
    public static final ErrorCode CODE_4;
    public static final ErrorCode CODE_7;
    public static final ErrorCode CODE_6;
    public static final ErrorCode CODE_1;
    public static final ErrorCode CODE_3;
    public static final ErrorCode CODE_2;

    // Named codes the callers report; each is its own instance, like the CODE constants.
    public static final ErrorCode GENERAL = new ErrorCode();
    public static final ErrorCode GENERAL_ERROR = new ErrorCode();
    public static final ErrorCode GENERIC = new ErrorCode();
    public static final ErrorCode GENERIC_ERROR = new ErrorCode();
    public static final ErrorCode ERROR_DEFAULT = new ErrorCode();
    public static final ErrorCode UNKNOWN = new ErrorCode();
    public static final ErrorCode NO_DATA = new ErrorCode();
    public static final ErrorCode MISSING_DATA = new ErrorCode();
    /**
     * Constants with similar names are still separate objects: missingData and MISSING_DATA are
     * different instances, so == and equals between them return false.
     */
    public static final ErrorCode missingData = new ErrorCode();
    public static final ErrorCode missingConfiguration = new ErrorCode();
    public static final ErrorCode NOT_FOUND = new ErrorCode();
    public static final ErrorCode NOT_AVAILABLE = new ErrorCode();
    public static final ErrorCode TICKET_NOT_FOUND = new ErrorCode();
    public static final ErrorCode ticketNotFound = new ErrorCode();
    public static final ErrorCode NO_ACTIVE_TICKET = new ErrorCode();
    public static final ErrorCode MISSING_PAYMENT_DATA = new ErrorCode();
    public static final ErrorCode CONFIGURATION_MISSING = new ErrorCode();
    public static final ErrorCode NO_INTERNET_CONNECTION = new ErrorCode();
    public static final ErrorCode NOT_LOGGED_IN = new ErrorCode();
    public static final ErrorCode ALREADY_LOGGED_IN = new ErrorCode();
    public static final ErrorCode ACCOUNT_NOT_FOUND = new ErrorCode();
    public static final ErrorCode ACCOUNT_MISSING = new ErrorCode();
    public static final ErrorCode INVALID_AMOUNT = new ErrorCode();
    public static final ErrorCode INSUFFICIENT_FUNDS = new ErrorCode();
    public static final ErrorCode FLOW_ERROR = new ErrorCode();
    public static final ErrorCode EMPTY_CODE = new ErrorCode();
    public static final ErrorCode CHECK_IN_IN_PROGRESS = new ErrorCode();
    public static final ErrorCode PROCESS_FINISHED = new ErrorCode();
    public static final ErrorCode unknown = new ErrorCode();
    public static final ErrorCode updatePayinMethodFailed = new ErrorCode();

    static {
        // Static initializers run in textual order, so all the named constants above already exist
        // when this block creates CODE_1 through CODE_10 in numeric order; code that read a CODE
        // constant before this block ran would see null.
        ErrorCode errorCode = new ErrorCode();
        CODE_1 = errorCode;
        ErrorCode errorCode2 = new ErrorCode();
        CODE_2 = errorCode2;
        ErrorCode errorCode3 = new ErrorCode();
        CODE_3 = errorCode3;
        ErrorCode errorCode4 = new ErrorCode();
        CODE_4 = errorCode4;
        ErrorCode errorCode5 = new ErrorCode();
        CODE_5 = errorCode5;
        ErrorCode errorCode6 = new ErrorCode();
        CODE_6 = errorCode6;
        ErrorCode errorCode7 = new ErrorCode();
        CODE_7 = errorCode7;
        ErrorCode errorCode8 = new ErrorCode();
        CODE_8 = errorCode8;
        ErrorCode errorCode9 = new ErrorCode();
        CODE_9 = errorCode9;
        ErrorCode errorCode10 = new ErrorCode();
        CODE_10 = errorCode10;
    }
}
