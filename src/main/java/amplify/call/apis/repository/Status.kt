/*
 * Lists the six outcome kinds a Resource reports, one per companion builder.
 */
package amplify.call.apis.repository

enum class Status {
    SUCCESS,
    ERROR,
    AUTH_ERROR,
    FORCE_LOGOUT,
    EMAIL_VERIFY,
    NO_INTERNET
}
