package amplify.call.apis.encription

import amplify.call.apis.datasource.ApiSettings
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the JSON of the request map with AES/ECB/PKCS5Padding under the SHA-256 of
 * ApiSettings.encryptionKey and sends it as the JSON body {"data": "<Base64 of the cipher text>"}.
 */
fun getEncryptedBodyAny(request: Map<String, Any?>): RequestBody? {
    // The SHA-256 digest is always 32 bytes, so the key is AES-256 whatever the length of the
    // property.
    val key = MessageDigest.getInstance("SHA-256").digest(ApiSettings.encryptionKey.toByteArray())
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
    // Padding rounds the JSON up to 16-byte blocks: 20 bytes become 32 cipher bytes, 44 Base64
    // characters.
    val data = Base64.getEncoder().encodeToString(cipher.doFinal(Gson().toJson(request).toByteArray()))
    return Gson().toJson(mapOf("data" to data)).toRequestBody("application/json".toMediaType())
}

/**
 * Only widens the map's type, so the body is the same as from getEncryptedBodyAny.
 */
fun getEncryptedBody(request: Map<String, String>): RequestBody? = getEncryptedBodyAny(request)

@JvmName("getEncryptedBodyOf")
fun Map<String, String>.getEncryptedBody(): RequestBody? = getEncryptedBodyAny(this)
