/*
 * Pairs a Status with optional data and an optional message, so one type carries every outcome of
 * a call. The companion builders fix the status for each case: success stores data with no
 * message, and forceLogout stores neither.
 */
package amplify.call.apis.repository

/**
 * Declaring T as out lets a Resource of a subtype stand where a Resource of its supertype is
 * expected.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {

    companion object {

        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> error(msg: String?, data: T? = null): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        fun <T> authError(msg: String?, data: T? = null): Resource<T> {
            return Resource(Status.AUTH_ERROR, data, msg)
        }

        fun <T> forceLogout(): Resource<T> {
            return Resource(Status.FORCE_LOGOUT, null, null)
        }

        fun <T> emailVerify(msg: String?, data: T? = null): Resource<T> {
            return Resource(Status.EMAIL_VERIFY, null, msg)
        }

        fun <T> noInternet(msg: String?, data: T? = null): Resource<T> {
            return Resource(Status.NO_INTERNET, null, msg)
        }
    }
}
