/*
 * Keeps the settings as one row, because insertOrUpdateSetting reuses the stored tblId so that
 * later writes update that row instead of adding new ones.
 */
package amplify.call.room.interfaces

import amplify.call.models.responses.SettingsModel

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface SettingDao {

    @Query("Select * from SettingsModel order by tblId desc limit 1")
    fun getSettingUsages(): SettingsModel

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSetting(setting: SettingsModel)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSetting(setting: SettingsModel)

    @Transaction
    fun insertOrUpdateSetting(setting: SettingsModel) {
        val getExistingId = getSetting()
        // Room returns 0 from getSetting when the table is empty, so 0 means no settings yet. For
        // example, with a stored tblId of 3 the incoming setting gets tblId 3 and updates that
        // row.
        if (getExistingId == 0) {
            insertSetting(setting)
        } else {
            setting.tblId = getExistingId
            updateSetting(setting)
        }
    }

    @Query("Select tblId from SettingsModel limit 1")
    fun getSetting(): Int

    @Query("delete from SettingsModel")
    fun deleteSetting()
}
