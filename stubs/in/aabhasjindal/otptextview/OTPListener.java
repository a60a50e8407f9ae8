// Stand-in for the OtpView library (in.aabhasjindal.otptextview), which no registry serves here.
// Only the members the app calls.
package in.aabhasjindal.otptextview;

public interface OTPListener {
    /** Called on every edit that leaves the code incomplete. */
    void onInteractionListener();

    /** Called when all the code's characters have been entered. */
    void onOTPComplete(String otp);
}
