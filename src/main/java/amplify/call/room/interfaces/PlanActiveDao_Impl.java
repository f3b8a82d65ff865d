/*
 * Stores and reads one active-plan record in tblActivePlan through a RoomDatabase. Writes go
 * through three paths: an insert-or-replace adapter, an update adapter that matches on tblId, or a
 * shared statement that deletes every row. Each write runs in its own transaction, which commits
 * only if the statement returns without throwing. The read maps the first row to an ActivePlan, or
 * returns null when the table has no rows. insertUpdateDetails runs the interface's default logic
 * inside one outer transaction, so its work commits or rolls back as a unit.
 */
package amplify.call.room.interfaces;

import amplify.call.models.responses.ActivePlan;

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
public final class PlanActiveDao_Impl implements PlanActiveDao {
  // Database used by every instance method; the adapters and the delete statement are bound to it
  // in the constructor.
  private final RoomDatabase __db;

  // Insert adapter whose SQL comes from createQuery and whose parameters come from bind.
  private final EntityInsertionAdapter<ActivePlan> __insertionAdapterOfActivePlan;

  // Update adapter that rewrites the row matching the object's tblId.
  private final EntityDeletionOrUpdateAdapter<ActivePlan> __updateAdapterOfActivePlan;

  // Shared statement that deletes all rows; it is acquired and released around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteActivePlan;

  public PlanActiveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivePlan = new EntityInsertionAdapter<ActivePlan>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a tblId of 0 into NULL, so an object that was never saved is not stored
        // under key 0; OR REPLACE replaces a row that clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `tblActivePlan` (`tblId`,`amount`,`isSubscribe`,`name`,`planName`,`purchaseOS`,`status`,`subscrId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ActivePlan value) {
        // Parameters follow the INSERT column order; nullable strings are checked first because
        // bindString rejects null.
        stmt.bindLong(1, value.getTblId());
        stmt.bindLong(2, value.getAmount());
        if (value.isSubscribe() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.isSubscribe());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPlanName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlanName());
        }
        if (value.getPurchaseOS() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPurchaseOS());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getSubscrId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubscrId());
        }
      }
    };
    this.__updateAdapterOfActivePlan = new EntityDeletionOrUpdateAdapter<ActivePlan>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT throws on a constraint error and undoes only this statement; a tblId with no
        // matching row changes nothing and raises no error.
        return "UPDATE OR ABORT `tblActivePlan` SET `tblId` = ?,`amount` = ?,`isSubscribe` = ?,`name` = ?,`planName` = ?,`purchaseOS` = ?,`status` = ?,`subscrId` = ? WHERE `tblId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ActivePlan value) {
        // Binds the same way as the insert adapter, so a change to the column order has to be made
        // in both.
        stmt.bindLong(1, value.getTblId());
        stmt.bindLong(2, value.getAmount());
        if (value.isSubscribe() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.isSubscribe());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPlanName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlanName());
        }
        if (value.getPurchaseOS() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPurchaseOS());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStatus());
        }
        if (value.getSubscrId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubscrId());
        }
        // The ninth parameter is the WHERE key, so tblId is bound twice: an object with tblId 3
        // updates the row whose tblId is 3 and sets tblId to that same 3.
        stmt.bindLong(9, value.getTblId());
      }
    };
    this.__preparedStmtOfDeleteActivePlan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblActivePlan";
        return _query;
      }
    };
  }

  @Override
  public void insertUserActivePlan(ActivePlan activePlan) {
    // Throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivePlan.insert(activePlan);
      // If insert throws, this mark is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateActivePlan(ActivePlan activePlan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE and drops the changed-row count, so updating an unsaved object
      // silently does nothing.
      __updateAdapterOfActivePlan.handle(activePlan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteActivePlan() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the shared slot even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivePlan.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteActivePlan.release(_stmt);
    }
  }

  @Override
  public ActivePlan getActivePlan() {
    final String _sql = "SELECT * FROM tblActivePlan";
    // Pooled query with zero arguments; the finally releases it after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved by column name and throws if the column is missing, so a schema
      // mismatch fails here instead of reading a value from the wrong column.
      final int _cursorIndexOfTblId = CursorUtil.getColumnIndexOrThrow(_cursor, "tblId");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfIsSubscribe = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribe");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPurchaseOS = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseOS");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubscrId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscrId");
      final ActivePlan _result;
      // Only the first row is mapped and later rows are ignored; an empty table yields null.
      if(_cursor.moveToFirst()) {
        final int _tmpTblId;
        _tmpTblId = _cursor.getInt(_cursorIndexOfTblId);
        final int _tmpAmount;
        _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
        final String _tmpIsSubscribe;
        if (_cursor.isNull(_cursorIndexOfIsSubscribe)) {
          _tmpIsSubscribe = null;
        } else {
          _tmpIsSubscribe = _cursor.getString(_cursorIndexOfIsSubscribe);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        final String _tmpPurchaseOS;
        if (_cursor.isNull(_cursorIndexOfPurchaseOS)) {
          _tmpPurchaseOS = null;
        } else {
          _tmpPurchaseOS = _cursor.getString(_cursorIndexOfPurchaseOS);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpSubscrId;
        if (_cursor.isNull(_cursorIndexOfSubscrId)) {
          _tmpSubscrId = null;
        } else {
          _tmpSubscrId = _cursor.getString(_cursorIndexOfSubscrId);
        }
        _result = new ActivePlan(_tmpTblId,_tmpAmount,_tmpIsSubscribe,_tmpName,_tmpPlanName,_tmpPurchaseOS,_tmpStatus,_tmpSubscrId);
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
  public void insertUpdateDetails(ActivePlan activePlan) {
    // Unlike the other methods, this one makes no suspending-transaction check; any writes the
    // default implementation performs through this instance join this outer transaction.
    __db.beginTransaction();
    try {
      PlanActiveDao.DefaultImpls.insertUpdateDetails(this, activePlan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, because every column maps directly to an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
