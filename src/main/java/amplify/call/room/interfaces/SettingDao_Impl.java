/*
 * Reads and writes rows of the tblSettings table through Room, storing nested plan, call and
 * SMS-limit objects as strings. The constructor builds one insertion adapter, one update adapter
 * and one shared delete statement. Both adapters and the reader reuse the five converter fields to
 * turn those objects into strings and back. Each write runs inside its own database transaction.
 * Each read acquires a pooled query, walks a cursor and closes both in a finally block, so the
 * column lists in the SQL text, the binds and the reader must stay in step.
 */
package amplify.call.room.interfaces;

import amplify.call.models.responses.SettingActivePlan;
import amplify.call.models.responses.SettingCall;
import amplify.call.models.responses.SettingIncomingCall;
import amplify.call.models.responses.SettingOutgoingCall;
import amplify.call.models.responses.SettingRemainingSMSLimit;
import amplify.call.models.responses.SettingsModel;
import amplify.call.room.converter.SettingActivePlanConverter;
import amplify.call.room.converter.SettingCallConverter;
import amplify.call.room.converter.SettingIncomingCallConverter;
import amplify.call.room.converter.SettingOutgoingCallConverter;
import amplify.call.room.converter.SettingRemainingSMSLimitConverter;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingDao_Impl implements SettingDao {
  // Database that every statement, cursor and transaction goes through; each adapter is handed it
  // so it compiles its SQL against the same connection.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertSetting call, so the INSERT text is
  // compiled once rather than per call.
  private final EntityInsertionAdapter<SettingsModel> __insertionAdapterOfSettingsModel;

  // Each converter instance is shared by the insert bind, the update bind and getSettingUsages, so
  // changing one stored format changes both writing and reading of that column.
  private final SettingActivePlanConverter __settingActivePlanConverter = new SettingActivePlanConverter();

  private final SettingCallConverter __settingCallConverter = new SettingCallConverter();

  private final SettingIncomingCallConverter __settingIncomingCallConverter = new SettingIncomingCallConverter();

  private final SettingOutgoingCallConverter __settingOutgoingCallConverter = new SettingOutgoingCallConverter();

  private final SettingRemainingSMSLimitConverter __settingRemainingSMSLimitConverter = new SettingRemainingSMSLimitConverter();

  // Drives updateSetting, matching the target row by tblId.
  private final EntityDeletionOrUpdateAdapter<SettingsModel> __updateAdapterOfSettingsModel;

  // Pooled DELETE statement, borrowed and returned on each deleteSetting call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSetting;

  // Only builds adapter and statement objects; no SQL runs until a DAO method is called.
  public SettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettingsModel = new EntityInsertionAdapter<SettingsModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a tblId of 0 into NULL, so a model with id 0 is written without an
        // explicit key, while OR REPLACE makes a model whose key already exists overwrite that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `tblSettings` (`tblId`,`activePlan`,`call`,`callForward`,`dnd`,`emailAlert`,`emailAlertMessage`,`filterSpam`,`forwardNumber`,`incomingCall`,`outgoingCall`,`remainingSMSLimit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SettingsModel value) {
        // Positions 1 to 12 follow the column order in the INSERT text; reordering one without the
        // other stores values in the wrong columns.
        stmt.bindLong(1, value.getTblId());
        final String _tmp;
        // A converter may return null, which is bound as SQL NULL since bindString cannot take a
        // null value.
        _tmp = __settingActivePlanConverter.languagesToStoredString(value.getActivePlan());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __settingCallConverter.languagesToStoredString(value.getCall());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // The five flag fields are bound as longs straight from their getters, with no null
        // branch.
        stmt.bindLong(4, value.getCallForward());
        stmt.bindLong(5, value.getDnd());
        stmt.bindLong(6, value.getEmailAlert());
        stmt.bindLong(7, value.getEmailAlertMessage());
        stmt.bindLong(8, value.getFilterSpam());
        // The forward number is the only plain string field and gets the same null-to-NULL
        // handling as converted values.
        if (value.getForwardNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getForwardNumber());
        }
        final String _tmp_2;
        _tmp_2 = __settingIncomingCallConverter.languagesToStoredString(value.getIncomingCall());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __settingOutgoingCallConverter.languagesToStoredString(value.getOutgoingCall());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __settingRemainingSMSLimitConverter.languagesToStoredString(value.getRemainingSMSLimit());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
      }
    };
    this.__updateAdapterOfSettingsModel = new EntityDeletionOrUpdateAdapter<SettingsModel>(__db) {
      @Override
      protected String createQuery() {
        // The same tblId is bound at position 1 for SET and at 13 for WHERE, so a model with tblId
        // 5 rewrites row 5 in place; if no row has key 5 nothing changes. OR ABORT undoes just
        // this statement on a constraint failure.
        return "UPDATE OR ABORT `tblSettings` SET `tblId` = ?,`activePlan` = ?,`call` = ?,`callForward` = ?,`dnd` = ?,`emailAlert` = ?,`emailAlertMessage` = ?,`filterSpam` = ?,`forwardNumber` = ?,`incomingCall` = ?,`outgoingCall` = ?,`remainingSMSLimit` = ? WHERE `tblId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SettingsModel value) {
        stmt.bindLong(1, value.getTblId());
        final String _tmp;
        _tmp = __settingActivePlanConverter.languagesToStoredString(value.getActivePlan());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __settingCallConverter.languagesToStoredString(value.getCall());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindLong(4, value.getCallForward());
        stmt.bindLong(5, value.getDnd());
        stmt.bindLong(6, value.getEmailAlert());
        stmt.bindLong(7, value.getEmailAlertMessage());
        stmt.bindLong(8, value.getFilterSpam());
        if (value.getForwardNumber() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getForwardNumber());
        }
        final String _tmp_2;
        _tmp_2 = __settingIncomingCallConverter.languagesToStoredString(value.getIncomingCall());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __settingOutgoingCallConverter.languagesToStoredString(value.getOutgoingCall());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __settingRemainingSMSLimitConverter.languagesToStoredString(value.getRemainingSMSLimit());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        // Position 13 fills the WHERE clause; without it the statement would run with an unbound
        // parameter.
        stmt.bindLong(13, value.getTblId());
      }
    };
    this.__preparedStmtOfDeleteSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every settings row is removed.
        final String _query = "DELETE FROM tblSettings";
        return _query;
      }
    };
  }

  @Override
  public void insertSetting(final SettingsModel setting) {
    // Room's check that no suspending transaction is open on this thread; it throws before any
    // write starts.
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
    // exception from the insert rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSettingsModel.insert(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSetting(final SettingsModel setting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by handle is discarded, so callers cannot tell whether any
      // row matched.
      __updateAdapterOfSettingsModel.handle(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSetting() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed from the shared pool and released in the outer finally
    // even when the transaction throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSetting.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSetting.release(_stmt);
    }
  }

  @Override
  public int getSetting() {
    // No ORDER BY, so with several rows the id returned is whichever row the cursor yields first.
    final String _sql = "SELECT tblId FROM tblSettings";
    // Zero bind arguments; the query object goes back to Room's pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An empty table yields 0 rather than an exception.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SettingsModel getSettingUsages() {
    // Highest tblId wins: with rows 1, 3 and 7 stored, only row 7 is read.
    final String _sql = "SELECT * FROM tblSettings ORDER BY tblId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name, so SELECT * column order does not matter, but a missing
      // column throws before any row is read.
      final int _cursorIndexOfTblId = CursorUtil.getColumnIndexOrThrow(_cursor, "tblId");
      final int _cursorIndexOfActivePlan = CursorUtil.getColumnIndexOrThrow(_cursor, "activePlan");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfCallForward = CursorUtil.getColumnIndexOrThrow(_cursor, "callForward");
      final int _cursorIndexOfDnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dnd");
      final int _cursorIndexOfEmailAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAlert");
      final int _cursorIndexOfEmailAlertMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAlertMessage");
      final int _cursorIndexOfFilterSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "filterSpam");
      final int _cursorIndexOfForwardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "forwardNumber");
      final int _cursorIndexOfIncomingCall = CursorUtil.getColumnIndexOrThrow(_cursor, "incomingCall");
      final int _cursorIndexOfOutgoingCall = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoingCall");
      final int _cursorIndexOfRemainingSMSLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingSMSLimit");
      final SettingsModel _result;
      if(_cursor.moveToFirst()) {
        final int _tmpTblId;
        _tmpTblId = _cursor.getInt(_cursorIndexOfTblId);
        final SettingActivePlan _tmpActivePlan;
        final String _tmp;
        // Each text column is checked for NULL first and the possibly null string is handed to its
        // converter, mirroring the null branches in the binds.
        if (_cursor.isNull(_cursorIndexOfActivePlan)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfActivePlan);
        }
        _tmpActivePlan = __settingActivePlanConverter.storedStringToLanguages$app_release(_tmp);
        final SettingCall _tmpCall;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCall)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCall);
        }
        _tmpCall = __settingCallConverter.storedStringToLanguages$app_release(_tmp_1);
        final int _tmpCallForward;
        // Flag columns are read with getInt and no null check, matching the binds, which always
        // write a number.
        _tmpCallForward = _cursor.getInt(_cursorIndexOfCallForward);
        final int _tmpDnd;
        _tmpDnd = _cursor.getInt(_cursorIndexOfDnd);
        final int _tmpEmailAlert;
        _tmpEmailAlert = _cursor.getInt(_cursorIndexOfEmailAlert);
        final int _tmpEmailAlertMessage;
        _tmpEmailAlertMessage = _cursor.getInt(_cursorIndexOfEmailAlertMessage);
        final int _tmpFilterSpam;
        _tmpFilterSpam = _cursor.getInt(_cursorIndexOfFilterSpam);
        final String _tmpForwardNumber;
        if (_cursor.isNull(_cursorIndexOfForwardNumber)) {
          _tmpForwardNumber = null;
        } else {
          _tmpForwardNumber = _cursor.getString(_cursorIndexOfForwardNumber);
        }
        final SettingIncomingCall _tmpIncomingCall;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIncomingCall)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIncomingCall);
        }
        _tmpIncomingCall = __settingIncomingCallConverter.storedStringToLanguages$app_release(_tmp_2);
        final SettingOutgoingCall _tmpOutgoingCall;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOutgoingCall)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOutgoingCall);
        }
        _tmpOutgoingCall = __settingOutgoingCallConverter.storedStringToLanguages$app_release(_tmp_3);
        final SettingRemainingSMSLimit _tmpRemainingSMSLimit;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRemainingSMSLimit)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRemainingSMSLimit);
        }
        _tmpRemainingSMSLimit = __settingRemainingSMSLimitConverter.storedStringToLanguages$app_release(_tmp_4);
        // Arguments follow the same column order as the INSERT, tblId first and remainingSMSLimit
        // last.
        _result = new SettingsModel(_tmpTblId,_tmpActivePlan,_tmpCall,_tmpCallForward,_tmpDnd,_tmpEmailAlert,_tmpEmailAlertMessage,_tmpFilterSpam,_tmpForwardNumber,_tmpIncomingCall,_tmpOutgoingCall,_tmpRemainingSMSLimit);
      } else {
        // An empty table returns null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Delegates to the interface's default implementation.
  @Override
  public void insertOrUpdateSetting(final SettingsModel setting) {
    // Everything the default implementation reads and writes runs inside this one transaction, so
    // its steps commit or roll back together.
    __db.beginTransaction();
    try {
      SettingDao.DefaultImpls.insertOrUpdateSetting(this, setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no converters; the five this class needs are created as instance fields above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
