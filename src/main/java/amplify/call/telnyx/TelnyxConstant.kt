package amplify.call.telnyx

/**
 * @Description: This is Telnyx constants.
 */

enum class TelnyxConstant {
    /**
     * Keys that tag call notification and intent actions: incoming, missed, answer, deny and view.
     */
    SHOW_INCOMING_CALL,
    SHOW_MISSED_CALL,
    ACTION_ANSWER_CALL,
    ACTION_DENIED_CALL,
    ACTION_VIEW_CALL
}
