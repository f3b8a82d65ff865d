/*
 * Holds the fixed strings passed to analytics logging, grouped under three prefixes, en, ek and
 * ev, to match the name, key and value arguments of FirebaseAnalyticsLog.logEvent. Every member is
 * a compile-time constant with no logic. Related strings sit together by screen or flow: sign-in
 * and sign-up, plan purchase, paywall, calling, call forwarding and cancellation.
 */
package amplify.call.firebase

object EventKey {

    const val enSignUp = "sign_up"
    const val enSignIn = "login"
    const val enPhoneVerification = "phone_number"
    const val enNumberScreen = "telnyx_number"
    const val ekSignInType = "sign_in_type"
    const val ekSignUpType = "sign_up_type"
    /**
     * ekPhoneVerified and evPhoneVerified hold the same text, "phone_verified", and so do
     * ekOtpVerified and evOtpVerified. Renaming one of a pair therefore leaves the other's logged
     * string unchanged.
     */
    const val ekPhoneVerified = "phone_verified"
    const val ekOtpVerified = "otp_verified"
    const val evSignInManual = "sign_in_manual"
    const val evSignInGoogle = "sign_in_google"
    const val evSignUpManual = "sign_up_manual"
    const val evSignUpGoogle = "sign_up_google"
    const val evPhoneVerified = "phone_verified"
    const val evOtpVerified = "otp_verified"
    const val evNumberPurchased = "telnyx_number_purchased"
    const val ekNumberPurchased = "number_purchased"

    /**
     * Plan-purchase strings; ekPlanType is the key paired with one of the four plan values below.
     */
    const val enPlanPurchaseScreen = "plan_purchase_screen"
    const val ekPlanType = "plan_type"
    const val evMonthlyFreePlan = "monthly_free_plan"
    const val evYearlyFreePlan = "yearly_free_plan"
    const val evMonthlyPaidPlan = "monthly_paid_plan"
    const val evYearlyPaidPlan = "yearly_paid_plan"



    const val enPaywall = "paywall"
    /**
     * ekCallDirection is the key paired with the outgoing, incoming or ongoing call values under
     * enCalling.
     */
    const val ekCallDirection = "call_direction"
    const val enCalling = "calling"
    const val evOutGoingCall = "outgoing_call"
    const val evIncomingCall = "incoming_call"
    const val evOnGoingCall = "on_going_call"

    const val enCallForward = "call_forward"
    const val enWeeklyButton = "four_weekly_button"
    const val ekPurchaseButton = "purchase_button"
    const val evFourWeeklyButtonPaid = "four_weekly_button_paid"

    const val enWeeklyPaid = "four_weekly_paid_purchased"
    const val ekPurchasedPlan = "purchased_plan"
    const val evFourWeeklyPurchasedPaid = "four_weekly_purchased_paid"
    const val evWeeklyPaidPlan = "four_nineteen_nine_weekly_paid_plan"

    /**
     * The strings from here on have no ev value beside them except evPlanCancelByUser, so callers
     * supply their own values for these keys.
     */
    const val enPlanPurchase = "purchase"
    const val ekVisitedPlan = "visited_plan"
    const val enPlanCancel = "plan_cancel"
    const val ekCancelPlan = "cancel_plan"
    const val evPlanCancelByUser = "plan_cancel_by_user"
    const val enTelnyxNumberScreen = "telnyx_number_screen"
    const val ekRenewPlan = "renew_plan"
}
