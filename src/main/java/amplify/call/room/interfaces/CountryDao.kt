/*
 * Caches the country list and upserts entries keyed by country name, reading them back sorted by
 * country_code.
 */
package amplify.call.room.interfaces

import amplify.call.models.responses.CountriesList

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface CountryDao {

    @Query("Select * from CountriesList order by country_code")
    fun getCountry(): MutableList<CountriesList>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCountry(countries: CountriesList)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCountry(countries: CountriesList)

    @Transaction
    fun insertUpdateCountry(countries: CountriesList){
        // A name whose stored country_number is null or empty counts as missing, so the insert
        // runs and REPLACE overwrites any row that conflicts on a key.
        if(!isCountryAvailable(countries.countryName).isNullOrEmpty()){
            updateCountry(countries)
        }else{
            insertCountry(countries)
        }
    }

    @Query("Select country_number from CountriesList where country_name =:countryName order by country_code")
    fun isCountryAvailable(countryName: String): String?
}
