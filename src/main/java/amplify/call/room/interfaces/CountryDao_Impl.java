/*
 * Runs the SQL behind CountryDao against tblCountries. Inserts and updates go through two adapters
 * prepared in the constructor, each wrapped in its own transaction. insertUpdateCountry runs the
 * interface's default body inside one outer transaction, so whatever it calls on this object
 * commits or rolls back as a unit. Reads map rows to CountriesList by column name and release the
 * cursor and pooled statement in finally blocks. tblId is the table's own key, while id is an
 * ordinary column holding whatever value the model carries.
 */
package amplify.call.room.interfaces;

import amplify.call.models.responses.CountriesList;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDao_Impl implements CountryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CountriesList> __insertionAdapterOfCountriesList;

  private final EntityDeletionOrUpdateAdapter<CountriesList> __updateAdapterOfCountriesList;

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the twelve columns in the order of the INSERT: int fields such as countryCode,
    // isActive, isNumberSelection and requiredDoc go in with bindLong, and text fields go in as a
    // string or NULL.
    this.__insertionAdapterOfCountriesList = new EntityInsertionAdapter<CountriesList>(__db) {
      @Override
      protected String createQuery() {
        // Only tblId goes through nullif, so a model with tblId 0 gets a new key from the database
        // while its id is stored unchanged, even when it is 0. OR REPLACE swaps out any row it
        // clashes with on a unique constraint instead of failing.
        return "INSERT OR REPLACE INTO `tblCountries` (`tblId`,`countryCode`,`countryIsoCode`,`countryName`,`createdDate`,`id`,`isActive`,`isNumberSelection`,`requiredDoc`,`updatedDate`,`countryFlag`,`code`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CountriesList value) {
        stmt.bindLong(1, value.getTblId());
        stmt.bindLong(2, value.getCountryCode());
        if (value.getCountryIsoCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryIsoCode());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryName());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedDate());
        }
        // id is stored as given, and no query in this class matches on it.
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.isActive());
        stmt.bindLong(8, value.isNumberSelection());
        stmt.bindLong(9, value.getRequiredDoc());
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdatedDate());
        }
        if (value.getCountryFlag() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountryFlag());
        }
        if (value.getCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCode());
        }
      }
    };
    this.__updateAdapterOfCountriesList = new EntityDeletionOrUpdateAdapter<CountriesList>(__db) {
      @Override
      protected String createQuery() {
        // Finds the row by tblId, which is bound again at position 13, and rewrites all twelve
        // columns. A model whose tblId matches no stored row changes nothing, and OR REPLACE
        // removes any other row that the new values would clash with on a unique constraint.
        return "UPDATE OR REPLACE `tblCountries` SET `tblId` = ?,`countryCode` = ?,`countryIsoCode` = ?,`countryName` = ?,`createdDate` = ?,`id` = ?,`isActive` = ?,`isNumberSelection` = ?,`requiredDoc` = ?,`updatedDate` = ?,`countryFlag` = ?,`code` = ? WHERE `tblId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CountriesList value) {
        stmt.bindLong(1, value.getTblId());
        stmt.bindLong(2, value.getCountryCode());
        if (value.getCountryIsoCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryIsoCode());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCountryName());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedDate());
        }
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.isActive());
        stmt.bindLong(8, value.isNumberSelection());
        stmt.bindLong(9, value.getRequiredDoc());
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdatedDate());
        }
        if (value.getCountryFlag() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountryFlag());
        }
        if (value.getCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCode());
        }
        stmt.bindLong(13, value.getTblId());
      }
    };
  }

  @Override
  public void insertCountry(CountriesList countries) {
    __db.assertNotSuspendingTransaction();
    // Each write runs in its own transaction; inside an outer one, such as insertUpdateCountry's,
    // it nests and commits only with that outer transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountriesList.insert(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCountry(CountriesList countries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is ignored, so updating a country that is not stored
      // fails silently.
      __updateAdapterOfCountriesList.handle(countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUpdateCountry(CountriesList countries) {
    // Runs CountryDao's default insertUpdateCountry body between begin and end. If the body
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back its writes. Unlike
    // the single writes, it does not call assertNotSuspendingTransaction.
    __db.beginTransaction();
    try {
      CountryDao.DefaultImpls.insertUpdateCountry(this, countries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CountriesList> getCountry() {
    // Sorted numerically by countryCode, so codes 91, 1 and 44 come back as 1, 44, 91; rows with
    // equal codes come back in no defined order.
    final String _sql = "SELECT * FROM tblCountries ORDER BY countryCode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this blocking query is called from within a coroutine-based transaction, as Room
    // requires.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the loop and reused for every row; a
      // missing column throws.
      final int _cursorIndexOfTblId = CursorUtil.getColumnIndexOrThrow(_cursor, "tblId");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIsoCode");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfIsNumberSelection = CursorUtil.getColumnIndexOrThrow(_cursor, "isNumberSelection");
      final int _cursorIndexOfRequiredDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredDoc");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfCountryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFlag");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final List<CountriesList> _result = new ArrayList<CountriesList>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CountriesList _item;
        final int _tmpTblId;
        // The int columns are read with getInt and no null check, unlike the text columns, which
        // become null when the stored value is NULL.
        _tmpTblId = _cursor.getInt(_cursorIndexOfTblId);
        final int _tmpCountryCode;
        _tmpCountryCode = _cursor.getInt(_cursorIndexOfCountryCode);
        final String _tmpCountryIsoCode;
        if (_cursor.isNull(_cursorIndexOfCountryIsoCode)) {
          _tmpCountryIsoCode = null;
        } else {
          _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
        }
        final String _tmpCountryName;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountryName = null;
        } else {
          _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        final int _tmpIsNumberSelection;
        _tmpIsNumberSelection = _cursor.getInt(_cursorIndexOfIsNumberSelection);
        final int _tmpRequiredDoc;
        _tmpRequiredDoc = _cursor.getInt(_cursorIndexOfRequiredDoc);
        final String _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getString(_cursorIndexOfUpdatedDate);
        }
        final String _tmpCountryFlag;
        if (_cursor.isNull(_cursorIndexOfCountryFlag)) {
          _tmpCountryFlag = null;
        } else {
          _tmpCountryFlag = _cursor.getString(_cursorIndexOfCountryFlag);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item = new CountriesList(_tmpTblId,_tmpCountryCode,_tmpCountryIsoCode,_tmpCountryName,_tmpCreatedDate,_tmpId,_tmpIsActive,_tmpIsNumberSelection,_tmpRequiredDoc,_tmpUpdatedDate,_tmpCountryFlag,_tmpCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if building a CountriesList throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String isCountryAvailable(String countryName) {
    // Returns the matching countryName itself when one is stored and null otherwise, so callers
    // treat a non-null result as present. A null argument never matches, because = NULL is not
    // true in SQL.
    final String _sql = "SELECT countryName FROM tblCountries WHERE countryName = ? ORDER BY countryCode";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (countryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, countryName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row, in countryCode order, is read when several rows share the name.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed; every field maps to an int or a String column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
