package amplify.call.utils.phoneverification

/**
 * Phone sign-in service that ServiceModule binds to AuthServiceImpl.
 */
interface AuthService
