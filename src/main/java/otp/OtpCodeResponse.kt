package otp

/**
 * Body of the get-otp-code call; callers only check that the call succeeded.
 */
class OtpCodeResponse
