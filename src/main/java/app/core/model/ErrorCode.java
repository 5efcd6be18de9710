package app.core.model;

/**
 * Ten distinct instances with no fields. Equality falls back to identity, so each CODE constant
 * matches only itself.
 */
public final class ErrorCode extends FormErrorBase {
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

    static {
        // The constants are assigned from CODE_1 to CODE_10 in this order, regardless of the order
        // they are declared in.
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
