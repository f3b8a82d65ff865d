/*
 * Implements FavouritesDao on a RoomDatabase. Each read binds its arguments, runs the SQL, and
 * maps every cursor row column by column into a FavouritesModel. Writes use objects built once in
 * the constructor: one insertion adapter serves insertOrUpdate and addNewFavData, one deletion
 * adapter serves softDelete, and one shared statement serves deleteAllData. Each write runs in its
 * own transaction that commits only when setTransactionSuccessful is reached, so an exception
 * rolls it back. Each FavouritesDao method blocks the calling thread until SQLite finishes.
 */
package amplify.call.room.interfaces;

import amplify.call.models.model.FavouritesModel;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavouritesDao_Impl implements FavouritesDao {
  // Every query, transaction and adapter below runs on this database.
  private final RoomDatabase __db;

  // Shared by insertOrUpdate and addNewFavData; it binds one model per run of the INSERT OR
  // REPLACE statement.
  private final EntityInsertionAdapter<FavouritesModel> __insertionAdapterOfFavouritesModel;

  // Used only by softDelete.
  private final EntityDeletionOrUpdateAdapter<FavouritesModel> __deletionAdapterOfFavouritesModel;

  // Used only by deleteAllData; the statement takes no arguments, so one prepared instance can be
  // reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public FavouritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavouritesModel = new EntityInsertionAdapter<FavouritesModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif binds NULL in place of an id of 0, so a model not yet stored gets an id assigned
        // by the database, while any other id makes OR REPLACE overwrite the row that already has
        // it; e.g. id 0 adds a new row, id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `tblFavourites` (`contactId`,`isCallFavourite`,`isNetworkFavourite`,`contactName`,`contactNumber`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FavouritesModel value) {
        // Binding follows the column list above: positions 1 to 6 are contactId, the two flags,
        // name, number and id.
        stmt.bindLong(1, value.getContactId());
        // Flags are stored as 1 or 0, which is what the isCallFavourite = 1 and isNetworkFavourite
        // = 1 filters in the lookups match.
        final int _tmp_isCallFavourite = value.isCallFavourite() ? 1 : 0;
        stmt.bindLong(2, _tmp_isCallFavourite);
        final int _tmp_isNetworkFavourite = value.isNetworkFavourite() ? 1 : 0;
        stmt.bindLong(3, _tmp_isNetworkFavourite);
        // A null name or number is bound as SQL NULL; bindString is only ever given non-null text.
        if (value.getContactName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContactName());
        }
        if (value.getContactNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContactNumber());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    this.__deletionAdapterOfFavouritesModel = new EntityDeletionOrUpdateAdapter<FavouritesModel>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id alone, so any model carrying the right id deletes that row.
        return "DELETE FROM `tblFavourites` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FavouritesModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblFavourites";
        return _query;
      }
    };
  }

  @Override
  public List<FavouritesModel> getFavourites() {
    final String _sql = "SELECT * FROM tblFavourites ORDER BY id";
    // The query object comes from a shared pool; the finally block releases it and closes the
    // cursor even when reading a row throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // Throws when called inside a suspending Room transaction; every FavouritesDao method here
    // starts with this check.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a column
      // missing from the result throws before any row is read.
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfIsCallFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isCallFavourite");
      final int _cursorIndexOfIsNetworkFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isNetworkFavourite");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Pre-sized to the row count; with an empty table the loop never runs and an empty list, not
      // null, is returned.
      final List<FavouritesModel> _result = new ArrayList<FavouritesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavouritesModel _item;
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final boolean _tmpIsCallFavourite;
        final int _tmp_isCallFavourite;
        _tmp_isCallFavourite = _cursor.getInt(_cursorIndexOfIsCallFavourite);
        // Any non-zero stored value reads back as true, e.g. 1 gives true and 0 gives false.
        _tmpIsCallFavourite = _tmp_isCallFavourite != 0;
        final boolean _tmpIsNetworkFavourite;
        final int _tmp_isNetworkFavourite;
        _tmp_isNetworkFavourite = _cursor.getInt(_cursorIndexOfIsNetworkFavourite);
        _tmpIsNetworkFavourite = _tmp_isNetworkFavourite != 0;
        final String _tmpContactName;
        // A NULL column becomes a null field; only non-NULL text is read with getString.
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpContactNumber;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContactNumber = null;
        } else {
          _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // Arguments follow FavouritesModel's constructor order: contactId, the two flags, name,
        // number, id.
        _item = new FavouritesModel(_tmpContactId,_tmpIsCallFavourite,_tmpIsNetworkFavourite,_tmpContactName,_tmpContactNumber,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavouritesModel getFavouritesCall(int contactId) {
    // LIMIT 1 stops at the first match; with no ORDER BY, which of several matching rows comes
    // back is left to SQLite.
    final String _sql = "SELECT * FROM tblFavourites WHERE contactId = ? AND isCallFavourite = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfIsCallFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isCallFavourite");
      final int _cursorIndexOfIsNetworkFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isNetworkFavourite");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final FavouritesModel _result;
      // No matching row leaves the result null, which is how a caller learns the contact is not a
      // call favourite.
      if(_cursor.moveToFirst()) {
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final boolean _tmpIsCallFavourite;
        final int _tmp_isCallFavourite;
        _tmp_isCallFavourite = _cursor.getInt(_cursorIndexOfIsCallFavourite);
        _tmpIsCallFavourite = _tmp_isCallFavourite != 0;
        final boolean _tmpIsNetworkFavourite;
        final int _tmp_isNetworkFavourite;
        _tmp_isNetworkFavourite = _cursor.getInt(_cursorIndexOfIsNetworkFavourite);
        _tmpIsNetworkFavourite = _tmp_isNetworkFavourite != 0;
        final String _tmpContactName;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpContactNumber;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContactNumber = null;
        } else {
          _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new FavouritesModel(_tmpContactId,_tmpIsCallFavourite,_tmpIsNetworkFavourite,_tmpContactName,_tmpContactNumber,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FavouritesModel getFavouritesNetwork(int contactId) {
    // Same steps as getFavouritesCall, filtering on the network flag instead of the call flag.
    final String _sql = "SELECT * FROM tblFavourites WHERE contactId = ? AND isNetworkFavourite = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfIsCallFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isCallFavourite");
      final int _cursorIndexOfIsNetworkFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "isNetworkFavourite");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final FavouritesModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpContactId;
        _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
        final boolean _tmpIsCallFavourite;
        final int _tmp_isCallFavourite;
        _tmp_isCallFavourite = _cursor.getInt(_cursorIndexOfIsCallFavourite);
        _tmpIsCallFavourite = _tmp_isCallFavourite != 0;
        final boolean _tmpIsNetworkFavourite;
        final int _tmp_isNetworkFavourite;
        _tmp_isNetworkFavourite = _cursor.getInt(_cursorIndexOfIsNetworkFavourite);
        _tmpIsNetworkFavourite = _tmp_isNetworkFavourite != 0;
        final String _tmpContactName;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContactName = null;
        } else {
          _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpContactNumber;
        if (_cursor.isNull(_cursorIndexOfContactNumber)) {
          _tmpContactNumber = null;
        } else {
          _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result = new FavouritesModel(_tmpContactId,_tmpIsCallFavourite,_tmpIsNetworkFavourite,_tmpContactName,_tmpContactNumber,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertOrUpdate(FavouritesModel model) {
    __db.assertNotSuspendingTransaction();
    // The single insert is wrapped in a transaction; endTransaction in finally commits only if
    // setTransactionSuccessful was reached, otherwise the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavouritesModel.insert(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addNewFavData(List<FavouritesModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models go in under one transaction, so a failure on any of them rolls back the whole
      // list; an empty list inserts nothing.
      __insertionAdapterOfFavouritesModel.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void softDelete(FavouritesModel model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete-by-id statement for this model; an id that matches no row deletes nothing.
      __deletionAdapterOfFavouritesModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in the outer finally,
    // so it is released even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row of the table in one statement.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  // Empty because the entity's booleans and strings are bound directly, so this DAO needs no type
  // converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
