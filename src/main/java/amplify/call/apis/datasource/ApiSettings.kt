package amplify.call.apis.datasource

/**
 * Where the app's server and its IP location look-up are, and the key of its request bodies. Each
 * is a Java system property, so a run or a test can point the app at a server on any port.
 */
object ApiSettings {
    /** Base URL of the REST API (CallAppApi); it ends in "/". */
    val baseUrl: String
        get() = System.getProperty("amplify.call.baseUrl", "http://127.0.0.1:8089/")

    /** The IP location look-up that SplashViewModel makes; by default the outside service. */
    val ipLocationUrl: String
        get() = System.getProperty("amplify.call.ipLocationUrl", "http://ip-api.com/json/")

    /** The key the request bodies are encrypted under (see getEncryptedBodyAny). */
    val encryptionKey: String
        get() = System.getProperty("amplify.call.apiKey", "amplify.call")
}
