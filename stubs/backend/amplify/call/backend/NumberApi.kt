/*
 * Replacement for the app's server: the countries and areas it sells numbers in, the numbers
 * still free there, buying a number, the primary number, the user's verified number and the
 * number calls are forwarded to.
 */
package amplify.call.backend

import amplify.call.models.responses.AllStateList
import amplify.call.models.responses.CountriesList
import amplify.call.models.responses.Credential
import amplify.call.models.responses.NumberPurchase
import amplify.call.models.responses.PhoneVerify
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object NumberApi {
    val routes: Map<String, (Request) -> JsonObject> = mapOf(
        "getCountryList" to ::countryList,
        "getStateList" to ::stateList,
        "getAvailableNumber" to ::availableNumbers,
        "numberPurchase" to ::numberPurchase,
        "setPrimaryNumber" to ::setPrimaryNumber,
        "addNumber" to ::addNumber,
        "forwardNumber" to ::forwardNumber
    )

    /** A user may have this many numbers. */
    private const val MAX_NUMBERS = 2
    private const val GROUPS = 40
    private val opened = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())

    private fun countryList(r: Request): JsonObject = ok("Countries", store.countries.entries.mapIndexed { i, (iso, country) ->
        CountriesList(0, country.first, iso, country.second, opened, i + 1, 1, 1, 0, opened, "", "+${country.first}")
    })

    private fun stateList(r: Request): JsonObject {
        val iso = r.str("countryCode").uppercase(Locale.US)
        val states = store.areas.filter { it.countryIso == iso }.map {
            AllStateList(0, 0.01, opened, 0, 1, it.areaName, it.prefix, 1.0, opened, it.countryIso, "", it.id, 1, it.state)
        }
        return ok(if (states.isEmpty()) "No numbers are offered in $iso" else "States", states)
    }

    /**
     * The free numbers of an area as the app's three-level tree, area code, then exchange, then
     * line: {"212": {"345": ["1234", ...]}}, all digits as strings and no line with a leading
     * zero; perPage exchanges a page.
     */
    private fun availableNumbers(r: Request): JsonObject {
        val area = store.areas.firstOrNull { it.countryIso.equals(r.str("countryCode"), true) && it.areaName.equals(r.str("areaName"), true) }
            ?: refuse("No numbers are offered in ${r.str("areaName")}")
        val perPage = r.int("perPage", 2).coerceAtLeast(1)
        val page = r.int("pageNo", 1).coerceAtLeast(1)
        val exchanges = JsonObject()
        (0 until GROUPS).map { group(area, it) }.filter { it.second.isNotEmpty() }.distinctBy { it.first }
            .drop((page - 1) * perPage).take(perPage)
            .forEach { (exchange, lines) -> exchanges.add(exchange, JsonArray().apply { lines.forEach { add(it) } }) }
        val tree = JsonObject().apply { if (exchanges.size() > 0) add(area.prefix, exchanges) }
        return ok(if (tree.size() == 0) "No more numbers in ${area.areaName}" else "Available numbers", tree)
    }

    /** One exchange (200-999) of an area and its free, valid lines. */
    private fun group(area: Area, index: Int): Pair<String, List<String>> {
        val exchange = (200 + (index * 7919 + area.prefix.toInt() * 31) % 800).toString()
        val lines = (0 until 5).map { (1000 + (index * 733 + it * 1871) % 9000).toString() }
            .filter { forSale("+${area.dialCode}${area.prefix}$exchange$it") != null }
        return exchange to lines
    }

    /** The area of a number this server can sell: valid, in one of its areas, and no one's yet. */
    private fun forSale(number: String): Area? {
        val util = PhoneNumberUtil.getInstance()
        val valid = runCatching { util.isValidNumber(util.parse(number, "US")) }.getOrDefault(false)
        if (!valid || store.owner(number) != null) return null
        return store.areas.firstOrNull { number.startsWith("+${it.dialCode}${it.prefix}") }
    }

    private fun numberPurchase(r: Request): JsonObject {
        val account = r.user()
        if (!store.planActive(account)) refuse("You need an active plan to buy a number")
        if (account.numbers.size >= MAX_NUMBERS) refuse("You already have $MAX_NUMBERS numbers")
        val number = norm(r.str("number"))
        if (store.owner(number) != null) refuse("$number is taken")
        forSale(number) ?: refuse("$number is not for sale")
        val owned = OwnedNumber(store.nextId(), number, account.numbers.isEmpty(), "sip" + number.filter { it.isDigit() }, secret(12))
        account.numbers += owned
        return ok("$number is yours", NumberPurchase(Credential(owned.sipPassword, owned.sipUser), owned.id, number))
    }

    private fun setPrimaryNumber(r: Request): JsonObject {
        val account = r.user()
        val number = norm(r.str("phoneNumber"))
        val owned = account.numbers.firstOrNull { it.number == number } ?: refuse("$number is not one of your numbers")
        account.numbers.forEach { it.selected = it === owned }
        return ok("$number is your primary number")
    }

    /** The user's own phone number, verified by the app's SMS code; isExist says it was already the verified one. */
    private fun addNumber(r: Request): JsonObject {
        val account = r.user()
        val number = norm(r.str("number")).ifEmpty { refuse("Please enter a number") }
        val again = account.verifiedNumber == number
        account.verifiedNumber = number
        return ok("$number is verified", PhoneVerify(if (again) 1 else 0))
    }

    private fun forwardNumber(r: Request): JsonObject {
        val account = r.user()
        val number = norm(r.str("number")).ifEmpty { refuse("Please enter a number") }
        account.forwardNumber = number
        return ok("Calls will be forwarded to $number")
    }
}
