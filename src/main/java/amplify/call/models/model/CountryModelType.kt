package amplify.call.models.model

import amplify.call.models.responses.CountriesList

/**
 * The countries the app offers (name, ISO code, dial code), stored in tblCountries at start.
 * Numbers can be bought in those with isNumberSelection 1.
 */
object CountryModelType {

    /**
     * The US and Canada share dial code 1, so look a country up by ISO code or id, not by dial
     * code.
     */
    val countryList: List<CountriesList> = listOf(
        country(1, "United States", "US", 1, 1),
        country(2, "Canada", "CA", 1, 1),
        country(3, "United Kingdom", "GB", 44, 0),
        country(4, "Australia", "AU", 61, 0),
        country(5, "India", "IN", 91, 0),
        country(6, "Germany", "DE", 49, 0),
        country(7, "France", "FR", 33, 0),
        country(8, "Spain", "ES", 34, 0),
        country(9, "Mexico", "MX", 52, 0),
        country(10, "Brazil", "BR", 55, 0)
    )

    /**
     * Dates and flag stay empty; code is the dial code with a plus, e.g. 44 gives "+44".
     */
    private fun country(id: Int, name: String, iso: String, dialCode: Int, numberSelection: Int) =
        CountriesList(
            countryCode = dialCode, countryIsoCode = iso, countryName = name, createdDate = "",
            id = id, isActive = 1, isNumberSelection = numberSelection, requiredDoc = 0,
            updatedDate = "", countryFlag = "", code = "+$dialCode"
        )
}
