/*
 * Replacement for the app's server (its REST backend and the IP location look-up), which can't be
 * had here: a small working server on a loopback port, built with the tests (stubs/backend is a
 * test source root) and started in-process by the tests and the start. It speaks the protocol of
 * apis/interfaces/CallAppApi.kt: every method is POST /<method name>, bodies are
 * {"data": Base64(AES/ECB/PKCS5 of the JSON map)} under SHA-256 of ApiSettings.encryptionKey or
 * multipart, and replies are plain JSON envelopes with HTTP 200. State lives in Backend.store for
 * the run.
 */
package amplify.call.backend

import amplify.call.apis.datasource.ApiSettings
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object Backend {
    /** The state of the running server; a new one on each start. Tests use its plain methods. */
    @Volatile
    var store = Store()
        private set

    private var server: HttpServer? = null

    /** Requests being answered, and when the last one ended (for a test that waits for quiet). */
    private val active = java.util.concurrent.atomic.AtomicInteger()

    @Volatile
    var lastAnsweredAt = 0L
        private set

    /** True when no request is being answered and none has ended in the last [millis]. */
    fun quietFor(millis: Long): Boolean =
        active.get() == 0 && System.currentTimeMillis() - lastAnsweredAt >= millis

    /** Base URL of the running server, ending in "/" (empty when stopped). */
    @Volatile
    var baseUrl = ""
        private set

    /**
     * Starts the server on a free loopback port with an empty store, points the app at it
     * (system properties amplify.call.baseUrl and amplify.call.ipLocationUrl) and returns its base
     * URL. A second call while running returns the same URL.
     */
    @JvmStatic
    @Synchronized
    fun start(): String {
        if (server != null) return baseUrl
        store = Store()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        http.createContext("/") { exchange ->
            active.incrementAndGet()
            try {
                handle(exchange)
            } catch (e: Exception) {
                e.printStackTrace()
                runCatching { send(exchange, 500, "text/plain", e.toString().toByteArray()) }
            } finally {
                exchange.close()
                lastAnsweredAt = System.currentTimeMillis()
                active.decrementAndGet()
            }
        }
        http.start()
        server = http
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        System.setProperty("amplify.call.baseUrl", baseUrl)
        System.setProperty("amplify.call.ipLocationUrl", "${baseUrl}json/")
        return baseUrl
    }

    /**
     * Stops the server and takes the app's server address back to its default; the IP look-up
     * stays pointed at this machine, so no later request goes to the outside service.
     */
    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        baseUrl = ""
        System.clearProperty("amplify.call.baseUrl")
    }

    private val api: Map<String, (Request) -> JsonObject> = AccountApi.routes + NumberApi.routes +
        CallApi.routes + MessageApi.routes

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        when {
            path == "json" -> send(exchange, 200, "application/json", ipLocation(exchange).toString().toByteArray())
            path.startsWith("media/") -> {
                val media = synchronized(store) { store.media[path.removePrefix("media/").substringBefore('/')] }
                if (media == null) send(exchange, 404, "text/plain", "No such file".toByteArray())
                else send(exchange, 200, media.contentType, media.bytes)
            }
            path == "verifyEmail" -> {
                val code = query(exchange)["code"].orEmpty()
                val email = synchronized(store) { store.verifyByCode(code) }
                val text = if (email != null) "Your e-mail $email is verified." else "This link is not valid."
                send(exchange, if (email != null) 200 else 404, "text/plain", text.toByteArray())
            }
            else -> {
                val route = api[path]
                if (route == null || exchange.requestMethod != "POST") {
                    send(exchange, 404, "text/plain", "No such method".toByteArray())
                    return
                }
                val reply = try {
                    val request = Request.read(exchange)
                    synchronized(store) { store.asked.merge(path, 1, Int::plus); route(request) }
                } catch (refusal: Refusal) {
                    refusal.reply()
                }
                send(exchange, 200, "application/json", reply.toString().toByteArray())
            }
        }
    }

    /**
     * The IP location look-up: what this machine can tell, the caller's address and the
     * machine's country and time zone (its region and city), in the fields SplashViewModel reads.
     */
    private fun ipLocation(exchange: HttpExchange): JsonObject {
        val zone = TimeZone.getDefault().id
        return JsonObject().apply {
            addProperty("status", "success")
            addProperty("query", exchange.remoteAddress.address.hostAddress)
            addProperty("city", zone.substringAfterLast('/').replace('_', ' '))
            addProperty("regionName", zone.substringBefore('/', "").replace('_', ' '))
            addProperty("countryCode", Locale.getDefault().country)
            addProperty("timezone", zone)
        }
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun send(exchange: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}

/** A file part of a multipart request. */
class Upload(val fileName: String, val contentType: String, val bytes: ByteArray)

/** One decoded request: its headers, the fields of its body and its file parts. */
class Request(private val exchange: HttpExchange, val body: JsonObject, val files: Map<String, Upload>) {
    fun header(name: String): String = exchange.requestHeaders.getFirst(name).orEmpty()

    /** The Bearer token of the Authorization header, empty for a guest. */
    val token: String get() = header("Authorization").removePrefix("Bearer").trim()

    fun str(key: String): String {
        val value = body[key] ?: return ""
        return if (value.isJsonNull) "" else if (value.isJsonPrimitive) value.asString.trim() else value.toString()
    }

    fun int(key: String, default: Int): Int = str(key).toIntOrNull() ?: default

    /** A field that holds a list (a JSON array, or one value). */
    fun list(key: String): List<JsonElement> = when (val value = body[key]) {
        null -> emptyList()
        is JsonArray -> value.toList()
        else -> listOf(value)
    }

    companion object {
        private val gson = Gson()

        fun read(exchange: HttpExchange): Request {
            val bytes = exchange.requestBody.readBytes()
            val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
            if (type.startsWith("multipart/", true)) return multipart(exchange, type, bytes)
            if (bytes.isEmpty()) return Request(exchange, JsonObject(), emptyMap())
            val data = try {
                JsonParser.parseString(String(bytes, Charsets.UTF_8)).asJsonObject["data"].asString
            } catch (e: Exception) {
                throw Refusal("The request body is not in the app's encoding")
            }
            return Request(exchange, decrypt(data), emptyMap())
        }

        /** Undoes getEncryptedBodyAny: Base64, then AES/ECB/PKCS5 under SHA-256 of the key setting. */
        private fun decrypt(data: String): JsonObject = try {
            val key = MessageDigest.getInstance("SHA-256").digest(ApiSettings.encryptionKey.toByteArray())
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
            gson.fromJson(String(cipher.doFinal(Base64.getDecoder().decode(data)), Charsets.UTF_8), JsonObject::class.java)
        } catch (e: Exception) {
            throw Refusal("The request could not be decrypted")
        }

        /**
         * multipart/form-data: a part with a file name is a file, any other part a text field
         * (whatever its content type); a name ending in [] collects a list.
         */
        private fun multipart(exchange: HttpExchange, type: String, bytes: ByteArray): Request {
            val boundary = ("--" + type.substringAfter("boundary=").substringBefore(';').trim('"')).toByteArray()
            val fields = JsonObject()
            val files = mutableMapOf<String, Upload>()
            var start = indexOf(bytes, boundary, 0)
            while (start >= 0) {
                val headersStart = start + boundary.size + 2
                val next = indexOf(bytes, boundary, headersStart)
                if (next < 0) break
                val headersEnd = indexOf(bytes, "\r\n\r\n".toByteArray(), headersStart)
                if (headersEnd in 0 until next) {
                    val headers = String(bytes, headersStart, headersEnd - headersStart, Charsets.UTF_8)
                    val content = bytes.copyOfRange(headersEnd + 4, maxOf(headersEnd + 4, next - 2))
                    val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
                    val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1).orEmpty()
                    val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                    if (fileName != null) {
                        val partType = headers.lines().firstOrNull { it.startsWith("Content-Type", true) }
                            ?.substringAfter(':')?.trim().orEmpty()
                        files[name] = Upload(fileName, partType, content)
                    } else if (name.endsWith("[]")) {
                        val key = name.removeSuffix("[]")
                        val list = fields[key] as? JsonArray ?: JsonArray().also { fields.add(key, it) }
                        list.add(String(content, Charsets.UTF_8))
                    } else {
                        fields.addProperty(name, String(content, Charsets.UTF_8))
                    }
                }
                start = next
            }
            return Request(exchange, fields, files)
        }

        private fun indexOf(bytes: ByteArray, target: ByteArray, from: Int): Int {
            var i = from
            while (i <= bytes.size - target.size) {
                var j = 0
                while (j < target.size && bytes[i + j] == target[j]) j++
                if (j == target.size) return i
                i++
            }
            return -1
        }
    }
}

/** A logical failure, answered with HTTP 200 and the codes the app's repository maps. */
class Refusal(message: String, private val statusCode: Int = 200, private val statusCodeError: Int = 0) :
    Exception(message) {
    fun reply(): JsonObject = JsonObject().apply {
        addProperty("status", 0)
        addProperty("statusCode", statusCode)
        addProperty("status_code", statusCodeError)
        addProperty("message", message)
    }
}

private val gson = Gson()

/** A success envelope with its data (serialised with the app's own response classes) and extras. */
fun ok(message: String, data: Any? = null, vararg extra: Pair<String, Any>): JsonObject = JsonObject().apply {
    addProperty("status", 1)
    addProperty("statusCode", 200)
    addProperty("status_code", 0)
    addProperty("message", message)
    if (data != null) add("data", gson.toJsonTree(data))
    for ((key, value) in extra) add(key, gson.toJsonTree(value))
}

fun refuse(message: String): Nothing = throw Refusal(message)

/** The caller is not signed in, or its token has ended (logout): 401. */
fun unauthorized(message: String): Nothing = throw Refusal(message, 401, 401)

/** The caller's e-mail is not verified yet: status_code 400. */
fun unverified(message: String): Nothing = throw Refusal(message, 200, 400)
