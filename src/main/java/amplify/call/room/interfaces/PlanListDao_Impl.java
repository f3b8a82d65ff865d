/*
 * Maps Plan objects to rows of tblPlan and back through a RoomDatabase. Writes use either an
 * insert-or-replace adapter or an update that matches on tblId, and each write runs in its own
 * transaction. That transaction commits only when the adapter returns normally; otherwise the
 * finally block rolls it back. getPlan looks up a row by the id column, which is separate from the
 * tblId key the update uses, and getPlans returns every row as a list. The fifteen columns are
 * bound and read in one fixed order, which is also the parameter order of the Plan constructor.
 */
package amplify.call.room.interfaces;

import amplify.call.models.responses.Plan;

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
public final class PlanListDao_Impl implements PlanListDao {
  // Database used by every instance method; both adapters are tied to it in the constructor.
  private final RoomDatabase __db;

  // Insert adapter whose SQL comes from createQuery and whose parameters come from bind.
  private final EntityInsertionAdapter<Plan> __insertionAdapterOfPlan;

  // Update adapter that rewrites the row matching a Plan's tblId.
  private final EntityDeletionOrUpdateAdapter<Plan> __updateAdapterOfPlan;

  public PlanListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlan = new EntityInsertionAdapter<Plan>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a tblId of 0 into NULL, so a Plan that was never saved is not stored under
        // key 0; OR REPLACE replaces a row that clashes on a unique key instead of failing. The
        // fifteen placeholders map in order to the column list.
        return "INSERT OR REPLACE INTO `tblPlan` (`tblId`,`addonPlanId`,`callLimit`,`code`,`display`,`duration`,`featureDetails`,`freeDays`,`id`,`isTrial`,`planName`,`platform`,`price`,`smsLimit`,`title`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Plan value) {
        // Primitive fields are bound directly; String fields are checked for null first because
        // bindString rejects null.
        stmt.bindLong(1, value.getTblId());
        if (value.getAddonPlanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddonPlanId());
        }
        stmt.bindLong(3, value.getCallLimit());
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        stmt.bindLong(5, value.getDisplay());
        stmt.bindLong(6, value.getDuration());
        if (value.getFeatureDetails() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeatureDetails());
        }
        stmt.bindLong(8, value.getFreeDays());
        stmt.bindLong(9, value.getId());
        // isTrial is an int, stored as an integer and read back with getInt rather than treated as
        // a boolean.
        stmt.bindLong(10, value.isTrial());
        if (value.getPlanName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlanName());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlatform());
        }
        // price is the only floating-point column; it goes in through bindDouble and comes back
        // through getDouble.
        stmt.bindDouble(13, value.getPrice());
        stmt.bindLong(14, value.getSmsLimit());
        if (value.getTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitle());
        }
      }
    };
    this.__updateAdapterOfPlan = new EntityDeletionOrUpdateAdapter<Plan>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT throws on a constraint error and undoes only this statement; a tblId with no
        // matching row changes nothing and raises no error.
        return "UPDATE OR ABORT `tblPlan` SET `tblId` = ?,`addonPlanId` = ?,`callLimit` = ?,`code` = ?,`display` = ?,`duration` = ?,`featureDetails` = ?,`freeDays` = ?,`id` = ?,`isTrial` = ?,`planName` = ?,`platform` = ?,`price` = ?,`smsLimit` = ?,`title` = ? WHERE `tblId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Plan value) {
        // Binds the same way as the insert adapter, so a change to the column order has to be made
        // in both.
        stmt.bindLong(1, value.getTblId());
        if (value.getAddonPlanId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddonPlanId());
        }
        stmt.bindLong(3, value.getCallLimit());
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        stmt.bindLong(5, value.getDisplay());
        stmt.bindLong(6, value.getDuration());
        if (value.getFeatureDetails() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFeatureDetails());
        }
        stmt.bindLong(8, value.getFreeDays());
        stmt.bindLong(9, value.getId());
        stmt.bindLong(10, value.isTrial());
        if (value.getPlanName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlanName());
        }
        if (value.getPlatform() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPlatform());
        }
        stmt.bindDouble(13, value.getPrice());
        stmt.bindLong(14, value.getSmsLimit());
        if (value.getTitle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTitle());
        }
        // The sixteenth parameter is the WHERE key; a Plan with tblId 7 updates the row whose
        // tblId is 7 and rewrites tblId to that same 7.
        stmt.bindLong(16, value.getTblId());
      }
    };
  }

  @Override
  public void insertPlan(Plan plan) {
    // Throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlan.insert(plan);
      // If insert throws, this mark is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePlan(Plan plan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE and drops the changed-row count, so updating a Plan with no
      // matching row silently does nothing.
      __updateAdapterOfPlan.handle(plan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Plan getPlan(int planId) {
    // Filters on id, not on tblId; if several rows share the id, only the first one the cursor
    // returns is mapped, and with no ORDER BY which row that is is not fixed.
    final String _sql = "SELECT * FROM tblPlan WHERE id=?";
    // Pooled query with one argument; the finally releases it after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // planId is bound as a long to the single placeholder, index 1.
    _statement.bindLong(_argIndex, planId);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by column name and throw if a column is missing, so a schema mismatch
      // fails loudly instead of reading values from the wrong columns.
      final int _cursorIndexOfTblId = CursorUtil.getColumnIndexOrThrow(_cursor, "tblId");
      final int _cursorIndexOfAddonPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonPlanId");
      final int _cursorIndexOfCallLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "callLimit");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFeatureDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDetails");
      final int _cursorIndexOfFreeDays = CursorUtil.getColumnIndexOrThrow(_cursor, "freeDays");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrial");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSmsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "smsLimit");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final Plan _result;
      // When no row matches, the method returns null rather than an empty Plan.
      if(_cursor.moveToFirst()) {
        final int _tmpTblId;
        _tmpTblId = _cursor.getInt(_cursorIndexOfTblId);
        final String _tmpAddonPlanId;
        // Each nullable String column is checked with isNull first, so a stored NULL comes back as
        // null rather than as a string.
        if (_cursor.isNull(_cursorIndexOfAddonPlanId)) {
          _tmpAddonPlanId = null;
        } else {
          _tmpAddonPlanId = _cursor.getString(_cursorIndexOfAddonPlanId);
        }
        final int _tmpCallLimit;
        _tmpCallLimit = _cursor.getInt(_cursorIndexOfCallLimit);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final int _tmpDisplay;
        _tmpDisplay = _cursor.getInt(_cursorIndexOfDisplay);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpFeatureDetails;
        if (_cursor.isNull(_cursorIndexOfFeatureDetails)) {
          _tmpFeatureDetails = null;
        } else {
          _tmpFeatureDetails = _cursor.getString(_cursorIndexOfFeatureDetails);
        }
        final int _tmpFreeDays;
        _tmpFreeDays = _cursor.getInt(_cursorIndexOfFreeDays);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIsTrial;
        _tmpIsTrial = _cursor.getInt(_cursorIndexOfIsTrial);
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        final String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmpSmsLimit;
        _tmpSmsLimit = _cursor.getInt(_cursorIndexOfSmsLimit);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        // The arguments follow the same column order used for binding on insert, which matches the
        // Plan constructor's parameter order.
        _result = new Plan(_tmpTblId,_tmpAddonPlanId,_tmpCallLimit,_tmpCode,_tmpDisplay,_tmpDuration,_tmpFeatureDetails,_tmpFreeDays,_tmpId,_tmpIsTrial,_tmpPlanName,_tmpPlatform,_tmpPrice,_tmpSmsLimit,_tmpTitle);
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
  public List<Plan> getPlans() {
    // No WHERE and no ORDER BY, so every row comes back, in whatever order SQLite scans the table.
    final String _sql = "SELECT * FROM tblPlan";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTblId = CursorUtil.getColumnIndexOrThrow(_cursor, "tblId");
      final int _cursorIndexOfAddonPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "addonPlanId");
      final int _cursorIndexOfCallLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "callLimit");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFeatureDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "featureDetails");
      final int _cursorIndexOfFreeDays = CursorUtil.getColumnIndexOrThrow(_cursor, "freeDays");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrial");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfSmsLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "smsLimit");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<Plan> _result = new ArrayList<Plan>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once; three
      // rows produce three Plans, added in cursor order.
      while(_cursor.moveToNext()) {
        final Plan _item;
        final int _tmpTblId;
        _tmpTblId = _cursor.getInt(_cursorIndexOfTblId);
        final String _tmpAddonPlanId;
        if (_cursor.isNull(_cursorIndexOfAddonPlanId)) {
          _tmpAddonPlanId = null;
        } else {
          _tmpAddonPlanId = _cursor.getString(_cursorIndexOfAddonPlanId);
        }
        final int _tmpCallLimit;
        _tmpCallLimit = _cursor.getInt(_cursorIndexOfCallLimit);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final int _tmpDisplay;
        _tmpDisplay = _cursor.getInt(_cursorIndexOfDisplay);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpFeatureDetails;
        if (_cursor.isNull(_cursorIndexOfFeatureDetails)) {
          _tmpFeatureDetails = null;
        } else {
          _tmpFeatureDetails = _cursor.getString(_cursorIndexOfFeatureDetails);
        }
        final int _tmpFreeDays;
        _tmpFreeDays = _cursor.getInt(_cursorIndexOfFreeDays);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIsTrial;
        _tmpIsTrial = _cursor.getInt(_cursorIndexOfIsTrial);
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        final String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        final int _tmpSmsLimit;
        _tmpSmsLimit = _cursor.getInt(_cursorIndexOfSmsLimit);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item = new Plan(_tmpTblId,_tmpAddonPlanId,_tmpCallLimit,_tmpCode,_tmpDisplay,_tmpDuration,_tmpFeatureDetails,_tmpFreeDays,_tmpId,_tmpIsTrial,_tmpPlanName,_tmpPlatform,_tmpPrice,_tmpSmsLimit,_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertUpdatePlans(Plan plan) {
    __db.beginTransaction();
    try {
      // Runs the interface's default implementation inside one outer transaction, so any writes it
      // makes through this instance commit together or roll back together if it throws. Unlike the
      // other writes, it makes no suspending-transaction check.
      PlanListDao.DefaultImpls.insertUpdatePlans(this, plan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, because every column maps directly to an int, a double or a
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
