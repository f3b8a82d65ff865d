package amplify.call.utils.phoneverification

/**
 * Sealed class Response is used to control all the ResultState of the authentication
 * process.
 */
sealed class Response{
    /**
     * Emitted once the verification code has been sent, before the user enters it.
     */
    class CodeSendSuccess(val message:String):Response()
    class Success(val message:String):Response()
    class Loading(val message:String):Response()
    class Error(val exception: String):Response()

    /**
     * State before any authentication step has run.
     */
    object NotInitialized:Response()
}
