/*
 * Checks how the repository turns server replies and transport failures into Resource statuses,
 * using a local JDK HttpServer instead of a real backend. The server handler records each
 * request's path, Authorization header and decrypted body into seen, and answers with whatever
 * reply holds at that moment. The test therefore sets reply before each call and reads seen after
 * it. Stopping the server at the end turns the next call into a connection failure.
 */
package amplify.call.apis.repository

import amplify.call.apis.datasource.ApiSettings
import amplify.call.apis.datasource.DataSourceModule
import amplify.call.utils.Prefs
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class UserRepositoryImpTest {

    @Test
    fun repositoryMapsReplyCodesAndTransportFailures() = runBlocking {
        Prefs.init(RuntimeEnvironment.getApplication())
        Prefs.authorizedToken = "token-1"
        // Written by the test thread and read by the server's handler thread between calls.
        var reply = ""
        var seen = ""
        // Port 0 lets the system choose a free port, read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            // An empty body stays empty; any other body is the encrypted envelope and is
            // decrypted.
            seen = exchange.requestURI.path + " " + exchange.requestHeaders.getFirst("Authorization") +
                " " + (if (body.isEmpty()) "" else decrypt(body))
            val bytes = reply.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/"
        val repository = DataSourceModule.provideCallAppRepository(
            DataSourceModule.restDataSource(DataSourceModule.provideRetrofit(url))
        )

        reply = """{"status":1,"statusCode":200,"status_code":0,"message":"mail sent"}"""
        val sent = repository.forgotPassword(mapOf("email" to "a@b.co"))
        assertEquals(Status.SUCCESS, sent.status)
        assertEquals("mail sent", sent.data?.message)
        // Path, bearer token from Prefs and the JSON body as it was before encryption show what
        // the repository sent.
        assertEquals("/forgotPassword Bearer token-1 {\"email\":\"a@b.co\"}", seen)

        // An HTTP-level statusCode 401 maps to AUTH_ERROR; so does a body status_code 401 inside a
        // 200 reply.
        reply = """{"status":0,"statusCode":401,"status_code":0,"message":"expired"}"""
        assertEquals(Resource(Status.AUTH_ERROR, null, "expired"), repository.userDetails())
        reply = """{"status":0,"statusCode":200,"status_code":401,"message":"expired"}"""
        assertEquals(Status.AUTH_ERROR, repository.planList().status)
        // status_code 1000 maps to FORCE_LOGOUT.
        reply = """{"status":0,"statusCode":200,"status_code":1000,"message":"bye"}"""
        assertEquals(Status.FORCE_LOGOUT, repository.settingUsage().status)
        // 400 means EMAIL_VERIFY only for sign-in with password.
        reply = """{"status":0,"statusCode":200,"status_code":400,"message":"verify"}"""
        assertEquals(Resource(Status.EMAIL_VERIFY, null, "verify"), repository.signInWithPassword(mapOf()))
        // Calls without the e-mail rule report 400 as a plain error.
        assertEquals(Resource(Status.ERROR, null, "verify"), repository.dndMode())
        // status 0 with no special code is a plain ERROR carrying the server's message.
        reply = """{"status":0,"statusCode":200,"status_code":0,"message":"wrong"}"""
        assertEquals(Resource(Status.ERROR, null, "wrong"), repository.signUp(mapOf()))

        server.stop(0)
        // With the server stopped the request cannot connect, which the repository reports as
        // NO_INTERNET.
        assertEquals(Status.NO_INTERNET, repository.blockList().status)
    }

    /**
     * Reverses the request encryption: the AES key is the SHA-256 of ApiSettings.encryptionKey,
     * and the Base64 "data" field of the JSON body is the ECB/PKCS5 ciphertext.
     */
    private fun decrypt(body: String): String {
        val key = MessageDigest.getInstance("SHA-256").digest(ApiSettings.encryptionKey.toByteArray())
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
        val data = JsonParser.parseString(body).asJsonObject["data"].asString
        return cipher.doFinal(Base64.getDecoder().decode(data)).decodeToString()
    }
}
