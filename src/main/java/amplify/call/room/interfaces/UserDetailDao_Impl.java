/*
 * Stores and reads the user's details in the SQLite table tblUserDetails through Room. Writes go
 * through two adapters built once in the constructor: an INSERT OR REPLACE adapter and an UPDATE
 * adapter keyed on tblId. Both bind the 50 entity fields by position, and six nested objects pass
 * through converter instances held in fields. Four reusable statements change one column in every
 * row or empty the table. Five read methods each run a SELECT and rebuild at most one UserDetail
 * from the first row, or return null when no row comes back.
 */
package amplify.call.room.interfaces;

import amplify.call.models.responses.Call;
import amplify.call.models.responses.IncomingCall;
import amplify.call.models.responses.OutgoingCall;
import amplify.call.models.responses.PhoneNumbers;
import amplify.call.models.responses.RemainingSMSLimit;
import amplify.call.models.responses.TelnyxLogitoken;
import amplify.call.models.responses.UserDetail;
import amplify.call.room.converter.CallConverter;
import amplify.call.room.converter.IncomingCallConverter;
import amplify.call.room.converter.OutgoingCallConverter;
import amplify.call.room.converter.PhoneNumbersConverter;
import amplify.call.room.converter.RemainingSMSLimitConverter;
import amplify.call.room.converter.TelnyxLogitokenConverter;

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

/**
 * Implements UserDetailDao against the RoomDatabase given to the constructor. Instances hold no
 * row data, only statement holders and converters, so one instance can serve every caller. Each
 * write method opens its own transaction. Each read method opens, uses and closes its own cursor,
 * so no call relies on state left behind by an earlier call.
 */
public final class UserDetailDao_Impl implements UserDetailDao {
  /**
   * The database that every adapter, shared statement and query in this class runs on. The
   * beginTransaction, setTransactionSuccessful and endTransaction calls on it wrap each write, so
   * a write that throws partway leaves the table as it was before the call.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement for UserDetail. The adapter compiles the SQL from
   * createQuery on first use and keeps it for reuse. On each insert it binds fresh values through
   * bind, so nothing from an earlier entity carries over.
   */
  private final EntityInsertionAdapter<UserDetail> __insertionAdapterOfUserDetail;

  /**
   * Each converter below is created once per DAO instance and used in both directions.
   * languagesToStoredString turns a nested object into the string bound to a column.
   * storedStringToLanguages$app_release turns the column text back into the object when a row is
   * read.
   */
  private final CallConverter __callConverter = new CallConverter();

  private final IncomingCallConverter __incomingCallConverter = new IncomingCallConverter();

  private final OutgoingCallConverter __outgoingCallConverter = new OutgoingCallConverter();

  private final PhoneNumbersConverter __phoneNumbersConverter = new PhoneNumbersConverter();

  private final RemainingSMSLimitConverter __remainingSMSLimitConverter = new RemainingSMSLimitConverter();

  private final TelnyxLogitokenConverter __telnyxLogitokenConverter = new TelnyxLogitokenConverter();

  /**
   * Holds the UPDATE OR ABORT statement used by updateUserDetail. It is compiled lazily from
   * createQuery in the same way as the insertion adapter.
   */
  private final EntityDeletionOrUpdateAdapter<UserDetail> __updateAdapterOfUserDetail;

  /**
   * Holders for the three single-column updates and the delete. None of their queries has a WHERE
   * clause, so each acts on every row of tblUserDetails.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAnonymous;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCallForward;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEmailAlert;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserDetail;

  /**
   * Only builds adapter and statement objects; no SQL runs here. Each holder compiles its query
   * the first time a statement is acquired from it, so a mistake in a query string shows up at
   * first use, not at construction. The converter fields are initialised before this body runs, so
   * the bind methods built here can already use them.
   */
  public UserDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDetail = new EntityInsertionAdapter<UserDetail>(__db) {
      @Override
      protected String createQuery() {
        // The column list and the placeholder list must stay in the same order as the bind indexes
        // below: placeholder n takes the value bound at index n. nullif(?, 0) stores a tblId of 0
        // as NULL. When tblId is the table's integer primary key, SQLite then picks a new row id,
        // so 0 means a new row. Any other tblId is kept as given, and OR REPLACE deletes a row
        // that clashes on a unique key before inserting. For example, inserting tblId 5 over an
        // existing tblId 5 replaces that row.
        return "INSERT OR REPLACE INTO `tblUserDetails` (`tblId`,`additionalLicenseCount`,`amount`,`balance`,`call`,`callForward`,`callRecordingToggle`,`companyGreeting`,`connectionName`,`dnd`,`duration`,`email`,`emailAlert`,`emailAlertMessage`,`emailStatus`,`filterSpam`,`firstName`,`greetingFile`,`howAreYouUsingCall`,`incomingCall`,`isAnonymous`,`isEmailVerified`,`isFree`,`isFreeTrial`,`isLogin`,`isSubscribed`,`jobTitle`,`lastName`,`loginBy`,`name`,`organizationName`,`outgoingCall`,`password`,`phoneNumber`,`phoneNumbers`,`planName`,`planPercentage`,`purchaseOS`,`remainingSMSLimit`,`role`,`status`,`subUserCount`,`subscribeId`,`telnyxLogitoken`,`totalMissedCalls`,`totalUnreadMessages`,`userDetail`,`userId`,`verifiedNumber`,`whatDoyouWantToAccomplish`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserDetail value) {
        // Binds all 50 fields in the column order of the query above. Primitive getters go
        // straight to bindLong or bindDouble. Each reference value is checked first and bound with
        // bindNull when it is null, because bindString is not given null. Index 1 is tblId, and
        // the nullif in the SQL handles the 0 case, not this code.
        stmt.bindLong(1, value.getTblId());
        stmt.bindLong(2, value.getAdditionalLicenseCount());
        stmt.bindDouble(3, value.getAmount());
        stmt.bindLong(4, value.getBalance());
        // The converter's output string is what the null check tests, not the Call object itself.
        // So whether column 5 ends up NULL depends on what languagesToStoredString returns,
        // including for a null Call.
        final String _tmp = __callConverter.languagesToStoredString(value.getCall());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Integer fields such as callForward, callRecordingToggle and companyGreeting are bound
        // with bindLong. The getter's value widens to a long without loss, and the read path
        // narrows it back with getInt.
        stmt.bindLong(6, value.getCallForward());
        stmt.bindLong(7, value.getCallRecordingToggle());
        stmt.bindLong(8, value.getCompanyGreeting());
        if (value.getConnectionName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConnectionName());
        }
        stmt.bindLong(10, value.getDnd());
        stmt.bindLong(11, value.getDuration());
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        stmt.bindLong(13, value.getEmailAlert());
        stmt.bindLong(14, value.getEmailAlertMessage());
        stmt.bindLong(15, value.getEmailStatus());
        stmt.bindLong(16, value.getFilterSpam());
        if (value.getFirstName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFirstName());
        }
        if (value.getGreetingFile() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGreetingFile());
        }
        if (value.getHowAreYouUsingCall() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHowAreYouUsingCall());
        }
        // Same pattern as the Call column at index 5: convert to text, then bind NULL or the
        // string. Indexes 32, 35, 39 and 44 repeat it with their own converters, and each
        // converter must be able to read back its own output.
        final String _tmp_1 = __incomingCallConverter.languagesToStoredString(value.getIncomingCall());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        // isAnonymous through isFreeTrial, at indexes 21 to 24, are stored as numbers. isLogin and
        // isSubscribed, at 25 and 26, are stored as strings with a null check. The read path
        // mirrors this with getInt and getString, so changing either getter's type means changing
        // both the binds and the reads.
        stmt.bindLong(21, value.isAnonymous());
        stmt.bindLong(22, value.isEmailVerified());
        stmt.bindLong(23, value.isFree());
        stmt.bindLong(24, value.isFreeTrial());
        if (value.isLogin() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.isLogin());
        }
        if (value.isSubscribed() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.isSubscribed());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getJobTitle());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLastName());
        }
        if (value.getLoginBy() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLoginBy());
        }
        if (value.getName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getName());
        }
        if (value.getOrganizationName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getOrganizationName());
        }
        final String _tmp_2 = __outgoingCallConverter.languagesToStoredString(value.getOutgoingCall());
        if (_tmp_2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_2);
        }
        // The password value is bound as plain text like any other string field. Whatever the
        // UserDetail getter returns is exactly what lands in column 33.
        if (value.getPassword() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getPassword());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPhoneNumber());
        }
        final String _tmp_3 = __phoneNumbersConverter.languagesToStoredString(value.getPhoneNumbers());
        if (_tmp_3 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_3);
        }
        if (value.getPlanName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPlanName());
        }
        // planPercentage is bound with bindDouble, like amount at index 3. These are the only two
        // REAL-valued fields. They are read back with getDouble, so fractional values such as 42.5
        // survive the round trip.
        stmt.bindDouble(37, value.getPlanPercentage());
        if (value.getPurchaseOS() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPurchaseOS());
        }
        final String _tmp_4 = __remainingSMSLimitConverter.languagesToStoredString(value.getRemainingSMSLimit());
        if (_tmp_4 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_4);
        }
        if (value.getRole() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getRole());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getStatus());
        }
        // subUserCount is numeric, while subscribeId at the next index is a nullable string. Keep
        // the distinction in mind when adding fields near here, because index order and type must
        // both match the column list.
        stmt.bindLong(42, value.getSubUserCount());
        if (value.getSubscribeId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSubscribeId());
        }
        final String _tmp_5 = __telnyxLogitokenConverter.languagesToStoredString(value.getTelnyxLogitoken());
        if (_tmp_5 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_5);
        }
        stmt.bindLong(45, value.getTotalMissedCalls());
        stmt.bindLong(46, value.getTotalUnreadMessages());
        // userDetail and userId are stored as numbers. userId at index 48 is the column that
        // getUserDetail(int) and getPurchaseNumber filter on.
        stmt.bindLong(47, value.getUserDetail());
        stmt.bindLong(48, value.getUserId());
        if (value.getVerifiedNumber() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getVerifiedNumber());
        }
        // Index 50 is the last placeholder. The VALUES clause has exactly 50 question marks, the
        // first wrapped in nullif, so adding a column means adding a placeholder, a bind at index
        // 51 and a constructor argument in every read method.
        if (value.getWhatDoyouWantToAccomplish() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getWhatDoyouWantToAccomplish());
        }
      }
    };
    // Used by updateUserDetail through handle. It rewrites every column of the row whose tblId
    // equals the entity's own tblId, including columns the caller may not have meant to change.
    // This means the entity passed in should be a fully loaded row, such as one returned by a read
    // method here.
    this.__updateAdapterOfUserDetail = new EntityDeletionOrUpdateAdapter<UserDetail>(__db) {
      @Override
      protected String createQuery() {
        // Indexes 1 to 50 follow the same order as the insert, and the extra 51st placeholder is
        // the WHERE key. With OR ABORT, a constraint failure undoes this statement's changes and
        // throws, so updateUserDetail never reaches setTransactionSuccessful. When no row has that
        // tblId, zero rows change and no error is raised.
        return "UPDATE OR ABORT `tblUserDetails` SET `tblId` = ?,`additionalLicenseCount` = ?,`amount` = ?,`balance` = ?,`call` = ?,`callForward` = ?,`callRecordingToggle` = ?,`companyGreeting` = ?,`connectionName` = ?,`dnd` = ?,`duration` = ?,`email` = ?,`emailAlert` = ?,`emailAlertMessage` = ?,`emailStatus` = ?,`filterSpam` = ?,`firstName` = ?,`greetingFile` = ?,`howAreYouUsingCall` = ?,`incomingCall` = ?,`isAnonymous` = ?,`isEmailVerified` = ?,`isFree` = ?,`isFreeTrial` = ?,`isLogin` = ?,`isSubscribed` = ?,`jobTitle` = ?,`lastName` = ?,`loginBy` = ?,`name` = ?,`organizationName` = ?,`outgoingCall` = ?,`password` = ?,`phoneNumber` = ?,`phoneNumbers` = ?,`planName` = ?,`planPercentage` = ?,`purchaseOS` = ?,`remainingSMSLimit` = ?,`role` = ?,`status` = ?,`subUserCount` = ?,`subscribeId` = ?,`telnyxLogitoken` = ?,`totalMissedCalls` = ?,`totalUnreadMessages` = ?,`userDetail` = ?,`userId` = ?,`verifiedNumber` = ?,`whatDoyouWantToAccomplish` = ? WHERE `tblId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserDetail value) {
        // Index 1 sets tblId to the entity's current value, and index 51 at the end selects the
        // row by that same value. The key therefore stays unchanged. Unlike the insert, there is
        // no nullif here, so a tblId of 0 simply matches a row with tblId 0 if one exists.
        stmt.bindLong(1, value.getTblId());
        stmt.bindLong(2, value.getAdditionalLicenseCount());
        stmt.bindDouble(3, value.getAmount());
        stmt.bindLong(4, value.getBalance());
        final String _tmp = __callConverter.languagesToStoredString(value.getCall());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        stmt.bindLong(6, value.getCallForward());
        stmt.bindLong(7, value.getCallRecordingToggle());
        stmt.bindLong(8, value.getCompanyGreeting());
        if (value.getConnectionName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConnectionName());
        }
        stmt.bindLong(10, value.getDnd());
        stmt.bindLong(11, value.getDuration());
        if (value.getEmail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEmail());
        }
        stmt.bindLong(13, value.getEmailAlert());
        stmt.bindLong(14, value.getEmailAlertMessage());
        stmt.bindLong(15, value.getEmailStatus());
        stmt.bindLong(16, value.getFilterSpam());
        if (value.getFirstName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFirstName());
        }
        if (value.getGreetingFile() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGreetingFile());
        }
        if (value.getHowAreYouUsingCall() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHowAreYouUsingCall());
        }
        // The update binds converted and nullable values exactly as the insert does. A change to
        // one bind method usually has to be made in the other as well, or the two paths will store
        // the same field differently.
        final String _tmp_1 = __incomingCallConverter.languagesToStoredString(value.getIncomingCall());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        stmt.bindLong(21, value.isAnonymous());
        stmt.bindLong(22, value.isEmailVerified());
        stmt.bindLong(23, value.isFree());
        stmt.bindLong(24, value.isFreeTrial());
        if (value.isLogin() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.isLogin());
        }
        if (value.isSubscribed() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.isSubscribed());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getJobTitle());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getLastName());
        }
        if (value.getLoginBy() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getLoginBy());
        }
        if (value.getName() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getName());
        }
        if (value.getOrganizationName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getOrganizationName());
        }
        final String _tmp_2 = __outgoingCallConverter.languagesToStoredString(value.getOutgoingCall());
        if (_tmp_2 == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, _tmp_2);
        }
        if (value.getPassword() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getPassword());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getPhoneNumber());
        }
        // PhoneNumbers is stored as converter text at index 35, next to the plain phoneNumber
        // string at 34. The two are separate columns, and updating one through this adapter
        // rewrites the other with whatever the entity holds.
        final String _tmp_3 = __phoneNumbersConverter.languagesToStoredString(value.getPhoneNumbers());
        if (_tmp_3 == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, _tmp_3);
        }
        if (value.getPlanName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getPlanName());
        }
        stmt.bindDouble(37, value.getPlanPercentage());
        if (value.getPurchaseOS() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPurchaseOS());
        }
        final String _tmp_4 = __remainingSMSLimitConverter.languagesToStoredString(value.getRemainingSMSLimit());
        if (_tmp_4 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, _tmp_4);
        }
        if (value.getRole() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getRole());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getStatus());
        }
        stmt.bindLong(42, value.getSubUserCount());
        if (value.getSubscribeId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSubscribeId());
        }
        final String _tmp_5 = __telnyxLogitokenConverter.languagesToStoredString(value.getTelnyxLogitoken());
        if (_tmp_5 == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, _tmp_5);
        }
        stmt.bindLong(45, value.getTotalMissedCalls());
        stmt.bindLong(46, value.getTotalUnreadMessages());
        stmt.bindLong(47, value.getUserDetail());
        stmt.bindLong(48, value.getUserId());
        if (value.getVerifiedNumber() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getVerifiedNumber());
        }
        if (value.getWhatDoyouWantToAccomplish() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getWhatDoyouWantToAccomplish());
        }
        // The same getTblId value is bound twice: once as the new value at index 1 and once as the
        // key here. For example, an entity with tblId 7 rewrites only the row whose tblId is 7.
        stmt.bindLong(51, value.getTblId());
      }
    };
    // No WHERE clause, so every row gets the new isAnonymous value. With one stored row, that is
    // the user's row. With several, all of them change together.
    this.__preparedStmtOfUpdateAnonymous = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tblUserDetails SET isAnonymous = ?";
        return _query;
      }
    };
    // Same shape as the isAnonymous statement. Its single placeholder takes the callForward value
    // passed to updateCallForward, and it writes that value to all rows.
    this.__preparedStmtOfUpdateCallForward = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tblUserDetails SET callForward = ?";
        return _query;
      }
    };
    // Same shape again, for the emailAlert column. Only this one column changes; emailAlertMessage
    // and the other email fields are left as stored.
    this.__preparedStmtOfUpdateEmailAlert = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tblUserDetails SET emailAlert = ?";
        return _query;
      }
    };
    // Empties the table. After deleteUserDetail, every read method here returns null until a new
    // insert, because moveToFirst finds no row.
    this.__preparedStmtOfDeleteUserDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tblUserDetails";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row inside its own transaction. assertNotSuspendingTransaction is
   * Room's guard against mixing this blocking call with a coroutine transaction. It runs first, so
   * a misuse fails before any transaction is opened.
   */
  @Override
  public void insertUserDetail(UserDetail userDetail) {
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction, this one nests inside it. The row then becomes
    // visible to other connections only when the outermost transaction commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDetail.insert(userDetail);
      // Reached only when insert returns normally. If bind, a converter or the insert throws, this
      // line is skipped and endTransaction rolls back, so no partial row remains.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the stored row that has the entity's tblId, inside its own transaction. handle
   * returns how many rows changed, but that count is dropped here, so a caller can't tell whether
   * a matching row existed.
   */
  @Override
  public void updateUserDetail(UserDetail userDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle acquires the update statement, binds the 51 values, runs it and releases the
      // statement back to the adapter.
      __updateAdapterOfUserDetail.handle(userDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared statement, binds the value, runs the update in a transaction, then
   * releases the statement in the outer finally. Releasing there returns the statement for reuse
   * even if the update or the commit throws. For example, updateAnonymous(1) writes 1 into
   * isAnonymous on every row.
   */
  @Override
  public void updateAnonymous(int isAnonymous) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the one cached compiled statement when it is free, or a fresh one when
    // another caller holds it. Concurrent calls therefore never share bindings on one statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnonymous.acquire();
    int _argIndex = 1;
    // Index 1 because the query has exactly one placeholder. The int argument widens to a long.
    _stmt.bindLong(_argIndex, isAnonymous);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows touched, and it is ignored here. On an
        // empty table the update changes nothing and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next updateAnonymous call reuse the compiled SQL instead
      // of compiling it again.
      __preparedStmtOfUpdateAnonymous.release(_stmt);
    }
  }

  /**
   * Same acquire, bind, transact and release order as updateAnonymous. For example,
   * updateCallForward(0) writes 0 into callForward for all rows. Its statement holder is separate,
   * so calls to the two methods never contend for the same cached statement.
   */
  @Override
  public void updateCallForward(int callForward) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallForward.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, callForward);
    try {
      __db.beginTransaction();
      try {
        // Runs while the transaction is open. A failure here skips the next line, so
        // endTransaction rolls the change back.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCallForward.release(_stmt);
    }
  }

  /**
   * Sets emailAlert on every row, following the same pattern as the two methods above. For
   * example, updateEmailAlert(1) stores 1 in emailAlert for each row in tblUserDetails.
   */
  @Override
  public void updateEmailAlert(int emailAlert) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEmailAlert.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, emailAlert);
    try {
      __db.beginTransaction();
      try {
        // Like the other single-column updates, the row count is not checked, so calling this
        // before any insert changes nothing and does not fail.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, which runs after endTransaction has either committed or
      // rolled back.
      __preparedStmtOfUpdateEmailAlert.release(_stmt);
    }
  }

  /**
   * There is no argument to bind. The release still sits in an outer finally, so the cached DELETE
   * statement is returned even when the delete or the commit throws.
   */
  @Override
  public void deleteUserDetail() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserDetail.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes every row. executeUpdateDelete would report the count, for example 1 for a
        // single stored user, but the value isn't used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUserDetail.release(_stmt);
    }
  }

  /**
   * Looks up rows by userId and builds a UserDetail from the first one the cursor yields, or
   * returns null. With no ORDER BY, if several rows share a userId, the query does not fix which
   * of them comes first.
   */
  @Override
  public UserDetail getUserDetail(int userId) {
    final String _sql = "SELECT * FROM tblUserDetails WHERE userId = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. The release in
    // the finally block below returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Checked after the query object is prepared but before the cursor is opened, so a misuse
    // fails without leaving a cursor open.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null means no cancellation signal. The cursor
    // reads from the database until it is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is looked up by name before the cursor moves. This makes the column order of
      // SELECT * irrelevant, and a missing column throws IllegalArgumentException at once rather
      // than putting a wrong value in a field.
      final int _cursorIndexOfTblId = CursorUtil.getColumnIndexOrThrow(_cursor, "tblId");
      final int _cursorIndexOfAdditionalLicenseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalLicenseCount");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfCallForward = CursorUtil.getColumnIndexOrThrow(_cursor, "callForward");
      final int _cursorIndexOfCallRecordingToggle = CursorUtil.getColumnIndexOrThrow(_cursor, "callRecordingToggle");
      final int _cursorIndexOfCompanyGreeting = CursorUtil.getColumnIndexOrThrow(_cursor, "companyGreeting");
      final int _cursorIndexOfConnectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionName");
      final int _cursorIndexOfDnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dnd");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmailAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAlert");
      final int _cursorIndexOfEmailAlertMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAlertMessage");
      final int _cursorIndexOfEmailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "emailStatus");
      final int _cursorIndexOfFilterSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "filterSpam");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfGreetingFile = CursorUtil.getColumnIndexOrThrow(_cursor, "greetingFile");
      final int _cursorIndexOfHowAreYouUsingCall = CursorUtil.getColumnIndexOrThrow(_cursor, "howAreYouUsingCall");
      final int _cursorIndexOfIncomingCall = CursorUtil.getColumnIndexOrThrow(_cursor, "incomingCall");
      final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
      final int _cursorIndexOfIsEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailVerified");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
      final int _cursorIndexOfIsFreeTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeTrial");
      final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfLoginBy = CursorUtil.getColumnIndexOrThrow(_cursor, "loginBy");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationName");
      final int _cursorIndexOfOutgoingCall = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoingCall");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumbers");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "planPercentage");
      final int _cursorIndexOfPurchaseOS = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseOS");
      final int _cursorIndexOfRemainingSMSLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingSMSLimit");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subUserCount");
      final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeId");
      final int _cursorIndexOfTelnyxLogitoken = CursorUtil.getColumnIndexOrThrow(_cursor, "telnyxLogitoken");
      final int _cursorIndexOfTotalMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMissedCalls");
      final int _cursorIndexOfTotalUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUnreadMessages");
      final int _cursorIndexOfUserDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetail");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVerifiedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedNumber");
      final int _cursorIndexOfWhatDoyouWantToAccomplish = CursorUtil.getColumnIndexOrThrow(_cursor, "whatDoyouWantToAccomplish");
      final UserDetail _result;
      // Only the first row is read. On an empty result the else branch yields null, so callers
      // must handle null.
      if(_cursor.moveToFirst()) {
        final int _tmpTblId;
        // Each field is read into a local first because UserDetail is built in one constructor
        // call that needs all 50 values at once.
        _tmpTblId = _cursor.getInt(_cursorIndexOfTblId);
        final int _tmpAdditionalLicenseCount;
        _tmpAdditionalLicenseCount = _cursor.getInt(_cursorIndexOfAdditionalLicenseCount);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final int _tmpBalance;
        _tmpBalance = _cursor.getInt(_cursorIndexOfBalance);
        final Call _tmpCall;
        final String _tmp;
        // The raw text is read only when the column is not NULL. The converter receives null for a
        // NULL column, and what it returns then is up to the converter.
        if (_cursor.isNull(_cursorIndexOfCall)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCall);
        }
        _tmpCall = __callConverter.storedStringToLanguages$app_release(_tmp);
        final int _tmpCallForward;
        _tmpCallForward = _cursor.getInt(_cursorIndexOfCallForward);
        final int _tmpCallRecordingToggle;
        _tmpCallRecordingToggle = _cursor.getInt(_cursorIndexOfCallRecordingToggle);
        final int _tmpCompanyGreeting;
        _tmpCompanyGreeting = _cursor.getInt(_cursorIndexOfCompanyGreeting);
        final String _tmpConnectionName;
        if (_cursor.isNull(_cursorIndexOfConnectionName)) {
          _tmpConnectionName = null;
        } else {
          _tmpConnectionName = _cursor.getString(_cursorIndexOfConnectionName);
        }
        final int _tmpDnd;
        _tmpDnd = _cursor.getInt(_cursorIndexOfDnd);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final int _tmpEmailAlert;
        _tmpEmailAlert = _cursor.getInt(_cursorIndexOfEmailAlert);
        final int _tmpEmailAlertMessage;
        _tmpEmailAlertMessage = _cursor.getInt(_cursorIndexOfEmailAlertMessage);
        final int _tmpEmailStatus;
        _tmpEmailStatus = _cursor.getInt(_cursorIndexOfEmailStatus);
        final int _tmpFilterSpam;
        _tmpFilterSpam = _cursor.getInt(_cursorIndexOfFilterSpam);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpGreetingFile;
        if (_cursor.isNull(_cursorIndexOfGreetingFile)) {
          _tmpGreetingFile = null;
        } else {
          _tmpGreetingFile = _cursor.getString(_cursorIndexOfGreetingFile);
        }
        final String _tmpHowAreYouUsingCall;
        if (_cursor.isNull(_cursorIndexOfHowAreYouUsingCall)) {
          _tmpHowAreYouUsingCall = null;
        } else {
          _tmpHowAreYouUsingCall = _cursor.getString(_cursorIndexOfHowAreYouUsingCall);
        }
        final IncomingCall _tmpIncomingCall;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIncomingCall)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIncomingCall);
        }
        _tmpIncomingCall = __incomingCallConverter.storedStringToLanguages$app_release(_tmp_1);
        final int _tmpIsAnonymous;
        _tmpIsAnonymous = _cursor.getInt(_cursorIndexOfIsAnonymous);
        final int _tmpIsEmailVerified;
        _tmpIsEmailVerified = _cursor.getInt(_cursorIndexOfIsEmailVerified);
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpIsFreeTrial;
        _tmpIsFreeTrial = _cursor.getInt(_cursorIndexOfIsFreeTrial);
        // isLogin and isSubscribed are read as strings with a null check, matching how they are
        // bound. The numeric flags just before them use getInt.
        final String _tmpIsLogin;
        if (_cursor.isNull(_cursorIndexOfIsLogin)) {
          _tmpIsLogin = null;
        } else {
          _tmpIsLogin = _cursor.getString(_cursorIndexOfIsLogin);
        }
        final String _tmpIsSubscribed;
        if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
          _tmpIsSubscribed = null;
        } else {
          _tmpIsSubscribed = _cursor.getString(_cursorIndexOfIsSubscribed);
        }
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpLoginBy;
        if (_cursor.isNull(_cursorIndexOfLoginBy)) {
          _tmpLoginBy = null;
        } else {
          _tmpLoginBy = _cursor.getString(_cursorIndexOfLoginBy);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpOrganizationName;
        if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
          _tmpOrganizationName = null;
        } else {
          _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
        }
        final OutgoingCall _tmpOutgoingCall;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOutgoingCall)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOutgoingCall);
        }
        _tmpOutgoingCall = __outgoingCallConverter.storedStringToLanguages$app_release(_tmp_2);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final PhoneNumbers _tmpPhoneNumbers;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPhoneNumbers)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPhoneNumbers);
        }
        _tmpPhoneNumbers = __phoneNumbersConverter.storedStringToLanguages$app_release(_tmp_3);
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        final double _tmpPlanPercentage;
        _tmpPlanPercentage = _cursor.getDouble(_cursorIndexOfPlanPercentage);
        final String _tmpPurchaseOS;
        if (_cursor.isNull(_cursorIndexOfPurchaseOS)) {
          _tmpPurchaseOS = null;
        } else {
          _tmpPurchaseOS = _cursor.getString(_cursorIndexOfPurchaseOS);
        }
        final RemainingSMSLimit _tmpRemainingSMSLimit;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRemainingSMSLimit)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRemainingSMSLimit);
        }
        _tmpRemainingSMSLimit = __remainingSMSLimitConverter.storedStringToLanguages$app_release(_tmp_4);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpSubUserCount;
        _tmpSubUserCount = _cursor.getInt(_cursorIndexOfSubUserCount);
        final String _tmpSubscribeId;
        if (_cursor.isNull(_cursorIndexOfSubscribeId)) {
          _tmpSubscribeId = null;
        } else {
          _tmpSubscribeId = _cursor.getString(_cursorIndexOfSubscribeId);
        }
        final TelnyxLogitoken _tmpTelnyxLogitoken;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTelnyxLogitoken)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTelnyxLogitoken);
        }
        _tmpTelnyxLogitoken = __telnyxLogitokenConverter.storedStringToLanguages$app_release(_tmp_5);
        final int _tmpTotalMissedCalls;
        _tmpTotalMissedCalls = _cursor.getInt(_cursorIndexOfTotalMissedCalls);
        final int _tmpTotalUnreadMessages;
        _tmpTotalUnreadMessages = _cursor.getInt(_cursorIndexOfTotalUnreadMessages);
        final int _tmpUserDetail;
        _tmpUserDetail = _cursor.getInt(_cursorIndexOfUserDetail);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpVerifiedNumber;
        if (_cursor.isNull(_cursorIndexOfVerifiedNumber)) {
          _tmpVerifiedNumber = null;
        } else {
          _tmpVerifiedNumber = _cursor.getString(_cursorIndexOfVerifiedNumber);
        }
        final String _tmpWhatDoyouWantToAccomplish;
        if (_cursor.isNull(_cursorIndexOfWhatDoyouWantToAccomplish)) {
          _tmpWhatDoyouWantToAccomplish = null;
        } else {
          _tmpWhatDoyouWantToAccomplish = _cursor.getString(_cursorIndexOfWhatDoyouWantToAccomplish);
        }
        // Arguments are positional and must match the constructor's parameter order, which here
        // follows the table's column order. Swapping two of the same type, such as dnd and
        // duration, would still compile but would put each value in the other's field.
        _result = new UserDetail(_tmpTblId,_tmpAdditionalLicenseCount,_tmpAmount,_tmpBalance,_tmpCall,_tmpCallForward,_tmpCallRecordingToggle,_tmpCompanyGreeting,_tmpConnectionName,_tmpDnd,_tmpDuration,_tmpEmail,_tmpEmailAlert,_tmpEmailAlertMessage,_tmpEmailStatus,_tmpFilterSpam,_tmpFirstName,_tmpGreetingFile,_tmpHowAreYouUsingCall,_tmpIncomingCall,_tmpIsAnonymous,_tmpIsEmailVerified,_tmpIsFree,_tmpIsFreeTrial,_tmpIsLogin,_tmpIsSubscribed,_tmpJobTitle,_tmpLastName,_tmpLoginBy,_tmpName,_tmpOrganizationName,_tmpOutgoingCall,_tmpPassword,_tmpPhoneNumber,_tmpPhoneNumbers,_tmpPlanName,_tmpPlanPercentage,_tmpPurchaseOS,_tmpRemainingSMSLimit,_tmpRole,_tmpStatus,_tmpSubUserCount,_tmpSubscribeId,_tmpTelnyxLogitoken,_tmpTotalMissedCalls,_tmpTotalUnreadMessages,_tmpUserDetail,_tmpUserId,_tmpVerifiedNumber,_tmpWhatDoyouWantToAccomplish);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or a
      // converter throws. Both happen after the return value is fixed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the greatest tblId, or null on an empty table. For example, rows with
   * tblId 3, 7 and 5 give the row with 7.
   */
  @Override
  public UserDetail getUserDetail() {
    final String _sql = "SELECT * FROM tblUserDetails ORDER BY tblId DESC LIMIT 1";
    // Zero arguments, so nothing is bound. The pooled object is still acquired and later released,
    // just as in the keyed query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTblId = CursorUtil.getColumnIndexOrThrow(_cursor, "tblId");
      final int _cursorIndexOfAdditionalLicenseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalLicenseCount");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfCallForward = CursorUtil.getColumnIndexOrThrow(_cursor, "callForward");
      final int _cursorIndexOfCallRecordingToggle = CursorUtil.getColumnIndexOrThrow(_cursor, "callRecordingToggle");
      final int _cursorIndexOfCompanyGreeting = CursorUtil.getColumnIndexOrThrow(_cursor, "companyGreeting");
      final int _cursorIndexOfConnectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionName");
      final int _cursorIndexOfDnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dnd");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmailAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAlert");
      final int _cursorIndexOfEmailAlertMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAlertMessage");
      final int _cursorIndexOfEmailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "emailStatus");
      final int _cursorIndexOfFilterSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "filterSpam");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfGreetingFile = CursorUtil.getColumnIndexOrThrow(_cursor, "greetingFile");
      final int _cursorIndexOfHowAreYouUsingCall = CursorUtil.getColumnIndexOrThrow(_cursor, "howAreYouUsingCall");
      final int _cursorIndexOfIncomingCall = CursorUtil.getColumnIndexOrThrow(_cursor, "incomingCall");
      final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
      final int _cursorIndexOfIsEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailVerified");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
      final int _cursorIndexOfIsFreeTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeTrial");
      final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfLoginBy = CursorUtil.getColumnIndexOrThrow(_cursor, "loginBy");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationName");
      final int _cursorIndexOfOutgoingCall = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoingCall");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumbers");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "planPercentage");
      final int _cursorIndexOfPurchaseOS = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseOS");
      final int _cursorIndexOfRemainingSMSLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingSMSLimit");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subUserCount");
      final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeId");
      final int _cursorIndexOfTelnyxLogitoken = CursorUtil.getColumnIndexOrThrow(_cursor, "telnyxLogitoken");
      final int _cursorIndexOfTotalMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMissedCalls");
      final int _cursorIndexOfTotalUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUnreadMessages");
      final int _cursorIndexOfUserDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetail");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVerifiedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedNumber");
      final int _cursorIndexOfWhatDoyouWantToAccomplish = CursorUtil.getColumnIndexOrThrow(_cursor, "whatDoyouWantToAccomplish");
      final UserDetail _result;
      // LIMIT 1 means the cursor holds at most one row, so moveToFirst either lands on the newest
      // row or reports that the table is empty.
      if(_cursor.moveToFirst()) {
        final int _tmpTblId;
        _tmpTblId = _cursor.getInt(_cursorIndexOfTblId);
        final int _tmpAdditionalLicenseCount;
        _tmpAdditionalLicenseCount = _cursor.getInt(_cursorIndexOfAdditionalLicenseCount);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final int _tmpBalance;
        _tmpBalance = _cursor.getInt(_cursorIndexOfBalance);
        final Call _tmpCall;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCall)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCall);
        }
        // As in every read method here, the Call column goes through the same converter instance
        // that wrote it in bind, so the stored text format only has to agree with itself.
        _tmpCall = __callConverter.storedStringToLanguages$app_release(_tmp);
        final int _tmpCallForward;
        _tmpCallForward = _cursor.getInt(_cursorIndexOfCallForward);
        final int _tmpCallRecordingToggle;
        _tmpCallRecordingToggle = _cursor.getInt(_cursorIndexOfCallRecordingToggle);
        final int _tmpCompanyGreeting;
        _tmpCompanyGreeting = _cursor.getInt(_cursorIndexOfCompanyGreeting);
        final String _tmpConnectionName;
        if (_cursor.isNull(_cursorIndexOfConnectionName)) {
          _tmpConnectionName = null;
        } else {
          _tmpConnectionName = _cursor.getString(_cursorIndexOfConnectionName);
        }
        final int _tmpDnd;
        _tmpDnd = _cursor.getInt(_cursorIndexOfDnd);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final int _tmpEmailAlert;
        _tmpEmailAlert = _cursor.getInt(_cursorIndexOfEmailAlert);
        final int _tmpEmailAlertMessage;
        _tmpEmailAlertMessage = _cursor.getInt(_cursorIndexOfEmailAlertMessage);
        final int _tmpEmailStatus;
        _tmpEmailStatus = _cursor.getInt(_cursorIndexOfEmailStatus);
        final int _tmpFilterSpam;
        _tmpFilterSpam = _cursor.getInt(_cursorIndexOfFilterSpam);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpGreetingFile;
        if (_cursor.isNull(_cursorIndexOfGreetingFile)) {
          _tmpGreetingFile = null;
        } else {
          _tmpGreetingFile = _cursor.getString(_cursorIndexOfGreetingFile);
        }
        final String _tmpHowAreYouUsingCall;
        if (_cursor.isNull(_cursorIndexOfHowAreYouUsingCall)) {
          _tmpHowAreYouUsingCall = null;
        } else {
          _tmpHowAreYouUsingCall = _cursor.getString(_cursorIndexOfHowAreYouUsingCall);
        }
        final IncomingCall _tmpIncomingCall;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIncomingCall)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIncomingCall);
        }
        _tmpIncomingCall = __incomingCallConverter.storedStringToLanguages$app_release(_tmp_1);
        final int _tmpIsAnonymous;
        _tmpIsAnonymous = _cursor.getInt(_cursorIndexOfIsAnonymous);
        final int _tmpIsEmailVerified;
        _tmpIsEmailVerified = _cursor.getInt(_cursorIndexOfIsEmailVerified);
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpIsFreeTrial;
        _tmpIsFreeTrial = _cursor.getInt(_cursorIndexOfIsFreeTrial);
        final String _tmpIsLogin;
        if (_cursor.isNull(_cursorIndexOfIsLogin)) {
          _tmpIsLogin = null;
        } else {
          _tmpIsLogin = _cursor.getString(_cursorIndexOfIsLogin);
        }
        final String _tmpIsSubscribed;
        if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
          _tmpIsSubscribed = null;
        } else {
          _tmpIsSubscribed = _cursor.getString(_cursorIndexOfIsSubscribed);
        }
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpLoginBy;
        if (_cursor.isNull(_cursorIndexOfLoginBy)) {
          _tmpLoginBy = null;
        } else {
          _tmpLoginBy = _cursor.getString(_cursorIndexOfLoginBy);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpOrganizationName;
        if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
          _tmpOrganizationName = null;
        } else {
          _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
        }
        final OutgoingCall _tmpOutgoingCall;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOutgoingCall)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOutgoingCall);
        }
        _tmpOutgoingCall = __outgoingCallConverter.storedStringToLanguages$app_release(_tmp_2);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final PhoneNumbers _tmpPhoneNumbers;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPhoneNumbers)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPhoneNumbers);
        }
        _tmpPhoneNumbers = __phoneNumbersConverter.storedStringToLanguages$app_release(_tmp_3);
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        final double _tmpPlanPercentage;
        _tmpPlanPercentage = _cursor.getDouble(_cursorIndexOfPlanPercentage);
        final String _tmpPurchaseOS;
        if (_cursor.isNull(_cursorIndexOfPurchaseOS)) {
          _tmpPurchaseOS = null;
        } else {
          _tmpPurchaseOS = _cursor.getString(_cursorIndexOfPurchaseOS);
        }
        final RemainingSMSLimit _tmpRemainingSMSLimit;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRemainingSMSLimit)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRemainingSMSLimit);
        }
        _tmpRemainingSMSLimit = __remainingSMSLimitConverter.storedStringToLanguages$app_release(_tmp_4);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpSubUserCount;
        _tmpSubUserCount = _cursor.getInt(_cursorIndexOfSubUserCount);
        final String _tmpSubscribeId;
        if (_cursor.isNull(_cursorIndexOfSubscribeId)) {
          _tmpSubscribeId = null;
        } else {
          _tmpSubscribeId = _cursor.getString(_cursorIndexOfSubscribeId);
        }
        final TelnyxLogitoken _tmpTelnyxLogitoken;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTelnyxLogitoken)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTelnyxLogitoken);
        }
        _tmpTelnyxLogitoken = __telnyxLogitokenConverter.storedStringToLanguages$app_release(_tmp_5);
        final int _tmpTotalMissedCalls;
        _tmpTotalMissedCalls = _cursor.getInt(_cursorIndexOfTotalMissedCalls);
        final int _tmpTotalUnreadMessages;
        _tmpTotalUnreadMessages = _cursor.getInt(_cursorIndexOfTotalUnreadMessages);
        final int _tmpUserDetail;
        _tmpUserDetail = _cursor.getInt(_cursorIndexOfUserDetail);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpVerifiedNumber;
        if (_cursor.isNull(_cursorIndexOfVerifiedNumber)) {
          _tmpVerifiedNumber = null;
        } else {
          _tmpVerifiedNumber = _cursor.getString(_cursorIndexOfVerifiedNumber);
        }
        final String _tmpWhatDoyouWantToAccomplish;
        if (_cursor.isNull(_cursorIndexOfWhatDoyouWantToAccomplish)) {
          _tmpWhatDoyouWantToAccomplish = null;
        } else {
          _tmpWhatDoyouWantToAccomplish = _cursor.getString(_cursorIndexOfWhatDoyouWantToAccomplish);
        }
        // Built from the single newest row. Every field, including nested objects, comes from that
        // same row.
        _result = new UserDetail(_tmpTblId,_tmpAdditionalLicenseCount,_tmpAmount,_tmpBalance,_tmpCall,_tmpCallForward,_tmpCallRecordingToggle,_tmpCompanyGreeting,_tmpConnectionName,_tmpDnd,_tmpDuration,_tmpEmail,_tmpEmailAlert,_tmpEmailAlertMessage,_tmpEmailStatus,_tmpFilterSpam,_tmpFirstName,_tmpGreetingFile,_tmpHowAreYouUsingCall,_tmpIncomingCall,_tmpIsAnonymous,_tmpIsEmailVerified,_tmpIsFree,_tmpIsFreeTrial,_tmpIsLogin,_tmpIsSubscribed,_tmpJobTitle,_tmpLastName,_tmpLoginBy,_tmpName,_tmpOrganizationName,_tmpOutgoingCall,_tmpPassword,_tmpPhoneNumber,_tmpPhoneNumbers,_tmpPlanName,_tmpPlanPercentage,_tmpPurchaseOS,_tmpRemainingSMSLimit,_tmpRole,_tmpStatus,_tmpSubUserCount,_tmpSubscribeId,_tmpTelnyxLogitoken,_tmpTotalMissedCalls,_tmpTotalUnreadMessages,_tmpUserDetail,_tmpUserId,_tmpVerifiedNumber,_tmpWhatDoyouWantToAccomplish);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing first and releasing second matches every read method in this class.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on userId given as a String and keeps the newest matching row through ORDER BY tblId
   * DESC LIMIT 1. A null argument binds NULL, and since userId = NULL is never true in SQL, the
   * method then returns null. For example, rows with tblId 2 and 4 both for userId 9, queried with
   * "9", give tblId 4, provided the column's integer affinity converts the text before comparing.
   */
  @Override
  public UserDetail getPurchaseNumber(String userId) {
    // TBLUSERDETAILS names the same table as tblUserDetails because SQLite identifiers are
    // case-insensitive.
    final String _sql = "SELECT * FROM TBLUSERDETAILS WHERE userId = ? ORDER BY tblId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The null check is needed because bindString is not given null. Binding NULL instead gives a
    // query that matches no row.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTblId = CursorUtil.getColumnIndexOrThrow(_cursor, "tblId");
      final int _cursorIndexOfAdditionalLicenseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalLicenseCount");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfCallForward = CursorUtil.getColumnIndexOrThrow(_cursor, "callForward");
      final int _cursorIndexOfCallRecordingToggle = CursorUtil.getColumnIndexOrThrow(_cursor, "callRecordingToggle");
      final int _cursorIndexOfCompanyGreeting = CursorUtil.getColumnIndexOrThrow(_cursor, "companyGreeting");
      final int _cursorIndexOfConnectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionName");
      final int _cursorIndexOfDnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dnd");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmailAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAlert");
      final int _cursorIndexOfEmailAlertMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAlertMessage");
      final int _cursorIndexOfEmailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "emailStatus");
      final int _cursorIndexOfFilterSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "filterSpam");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfGreetingFile = CursorUtil.getColumnIndexOrThrow(_cursor, "greetingFile");
      final int _cursorIndexOfHowAreYouUsingCall = CursorUtil.getColumnIndexOrThrow(_cursor, "howAreYouUsingCall");
      final int _cursorIndexOfIncomingCall = CursorUtil.getColumnIndexOrThrow(_cursor, "incomingCall");
      final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
      final int _cursorIndexOfIsEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailVerified");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
      final int _cursorIndexOfIsFreeTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeTrial");
      final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfLoginBy = CursorUtil.getColumnIndexOrThrow(_cursor, "loginBy");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationName");
      final int _cursorIndexOfOutgoingCall = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoingCall");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumbers");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "planPercentage");
      final int _cursorIndexOfPurchaseOS = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseOS");
      final int _cursorIndexOfRemainingSMSLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingSMSLimit");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subUserCount");
      final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeId");
      final int _cursorIndexOfTelnyxLogitoken = CursorUtil.getColumnIndexOrThrow(_cursor, "telnyxLogitoken");
      final int _cursorIndexOfTotalMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMissedCalls");
      final int _cursorIndexOfTotalUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUnreadMessages");
      final int _cursorIndexOfUserDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetail");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVerifiedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedNumber");
      final int _cursorIndexOfWhatDoyouWantToAccomplish = CursorUtil.getColumnIndexOrThrow(_cursor, "whatDoyouWantToAccomplish");
      final UserDetail _result;
      // Unlike getUserDetail(int), the ORDER BY makes the chosen row fixed when several rows share
      // a userId: the one with the largest tblId.
      if(_cursor.moveToFirst()) {
        final int _tmpTblId;
        _tmpTblId = _cursor.getInt(_cursorIndexOfTblId);
        final int _tmpAdditionalLicenseCount;
        _tmpAdditionalLicenseCount = _cursor.getInt(_cursorIndexOfAdditionalLicenseCount);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final int _tmpBalance;
        _tmpBalance = _cursor.getInt(_cursorIndexOfBalance);
        final Call _tmpCall;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCall)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCall);
        }
        _tmpCall = __callConverter.storedStringToLanguages$app_release(_tmp);
        final int _tmpCallForward;
        _tmpCallForward = _cursor.getInt(_cursorIndexOfCallForward);
        final int _tmpCallRecordingToggle;
        _tmpCallRecordingToggle = _cursor.getInt(_cursorIndexOfCallRecordingToggle);
        final int _tmpCompanyGreeting;
        _tmpCompanyGreeting = _cursor.getInt(_cursorIndexOfCompanyGreeting);
        final String _tmpConnectionName;
        if (_cursor.isNull(_cursorIndexOfConnectionName)) {
          _tmpConnectionName = null;
        } else {
          _tmpConnectionName = _cursor.getString(_cursorIndexOfConnectionName);
        }
        final int _tmpDnd;
        _tmpDnd = _cursor.getInt(_cursorIndexOfDnd);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final int _tmpEmailAlert;
        _tmpEmailAlert = _cursor.getInt(_cursorIndexOfEmailAlert);
        final int _tmpEmailAlertMessage;
        _tmpEmailAlertMessage = _cursor.getInt(_cursorIndexOfEmailAlertMessage);
        final int _tmpEmailStatus;
        _tmpEmailStatus = _cursor.getInt(_cursorIndexOfEmailStatus);
        final int _tmpFilterSpam;
        _tmpFilterSpam = _cursor.getInt(_cursorIndexOfFilterSpam);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpGreetingFile;
        if (_cursor.isNull(_cursorIndexOfGreetingFile)) {
          _tmpGreetingFile = null;
        } else {
          _tmpGreetingFile = _cursor.getString(_cursorIndexOfGreetingFile);
        }
        final String _tmpHowAreYouUsingCall;
        if (_cursor.isNull(_cursorIndexOfHowAreYouUsingCall)) {
          _tmpHowAreYouUsingCall = null;
        } else {
          _tmpHowAreYouUsingCall = _cursor.getString(_cursorIndexOfHowAreYouUsingCall);
        }
        final IncomingCall _tmpIncomingCall;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIncomingCall)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIncomingCall);
        }
        _tmpIncomingCall = __incomingCallConverter.storedStringToLanguages$app_release(_tmp_1);
        final int _tmpIsAnonymous;
        _tmpIsAnonymous = _cursor.getInt(_cursorIndexOfIsAnonymous);
        final int _tmpIsEmailVerified;
        _tmpIsEmailVerified = _cursor.getInt(_cursorIndexOfIsEmailVerified);
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpIsFreeTrial;
        _tmpIsFreeTrial = _cursor.getInt(_cursorIndexOfIsFreeTrial);
        final String _tmpIsLogin;
        if (_cursor.isNull(_cursorIndexOfIsLogin)) {
          _tmpIsLogin = null;
        } else {
          _tmpIsLogin = _cursor.getString(_cursorIndexOfIsLogin);
        }
        final String _tmpIsSubscribed;
        if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
          _tmpIsSubscribed = null;
        } else {
          _tmpIsSubscribed = _cursor.getString(_cursorIndexOfIsSubscribed);
        }
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpLoginBy;
        if (_cursor.isNull(_cursorIndexOfLoginBy)) {
          _tmpLoginBy = null;
        } else {
          _tmpLoginBy = _cursor.getString(_cursorIndexOfLoginBy);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpOrganizationName;
        if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
          _tmpOrganizationName = null;
        } else {
          _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
        }
        final OutgoingCall _tmpOutgoingCall;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOutgoingCall)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOutgoingCall);
        }
        _tmpOutgoingCall = __outgoingCallConverter.storedStringToLanguages$app_release(_tmp_2);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final PhoneNumbers _tmpPhoneNumbers;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPhoneNumbers)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPhoneNumbers);
        }
        _tmpPhoneNumbers = __phoneNumbersConverter.storedStringToLanguages$app_release(_tmp_3);
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        final double _tmpPlanPercentage;
        _tmpPlanPercentage = _cursor.getDouble(_cursorIndexOfPlanPercentage);
        final String _tmpPurchaseOS;
        if (_cursor.isNull(_cursorIndexOfPurchaseOS)) {
          _tmpPurchaseOS = null;
        } else {
          _tmpPurchaseOS = _cursor.getString(_cursorIndexOfPurchaseOS);
        }
        final RemainingSMSLimit _tmpRemainingSMSLimit;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRemainingSMSLimit)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRemainingSMSLimit);
        }
        _tmpRemainingSMSLimit = __remainingSMSLimitConverter.storedStringToLanguages$app_release(_tmp_4);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpSubUserCount;
        _tmpSubUserCount = _cursor.getInt(_cursorIndexOfSubUserCount);
        final String _tmpSubscribeId;
        if (_cursor.isNull(_cursorIndexOfSubscribeId)) {
          _tmpSubscribeId = null;
        } else {
          _tmpSubscribeId = _cursor.getString(_cursorIndexOfSubscribeId);
        }
        final TelnyxLogitoken _tmpTelnyxLogitoken;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTelnyxLogitoken)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTelnyxLogitoken);
        }
        _tmpTelnyxLogitoken = __telnyxLogitokenConverter.storedStringToLanguages$app_release(_tmp_5);
        final int _tmpTotalMissedCalls;
        _tmpTotalMissedCalls = _cursor.getInt(_cursorIndexOfTotalMissedCalls);
        final int _tmpTotalUnreadMessages;
        _tmpTotalUnreadMessages = _cursor.getInt(_cursorIndexOfTotalUnreadMessages);
        final int _tmpUserDetail;
        _tmpUserDetail = _cursor.getInt(_cursorIndexOfUserDetail);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpVerifiedNumber;
        if (_cursor.isNull(_cursorIndexOfVerifiedNumber)) {
          _tmpVerifiedNumber = null;
        } else {
          _tmpVerifiedNumber = _cursor.getString(_cursorIndexOfVerifiedNumber);
        }
        final String _tmpWhatDoyouWantToAccomplish;
        if (_cursor.isNull(_cursorIndexOfWhatDoyouWantToAccomplish)) {
          _tmpWhatDoyouWantToAccomplish = null;
        } else {
          _tmpWhatDoyouWantToAccomplish = _cursor.getString(_cursorIndexOfWhatDoyouWantToAccomplish);
        }
        // The row found by userId is returned whole. Callers read whichever fields they need, such
        // as the phone numbers.
        _result = new UserDetail(_tmpTblId,_tmpAdditionalLicenseCount,_tmpAmount,_tmpBalance,_tmpCall,_tmpCallForward,_tmpCallRecordingToggle,_tmpCompanyGreeting,_tmpConnectionName,_tmpDnd,_tmpDuration,_tmpEmail,_tmpEmailAlert,_tmpEmailAlertMessage,_tmpEmailStatus,_tmpFilterSpam,_tmpFirstName,_tmpGreetingFile,_tmpHowAreYouUsingCall,_tmpIncomingCall,_tmpIsAnonymous,_tmpIsEmailVerified,_tmpIsFree,_tmpIsFreeTrial,_tmpIsLogin,_tmpIsSubscribed,_tmpJobTitle,_tmpLastName,_tmpLoginBy,_tmpName,_tmpOrganizationName,_tmpOutgoingCall,_tmpPassword,_tmpPhoneNumber,_tmpPhoneNumbers,_tmpPlanName,_tmpPlanPercentage,_tmpPurchaseOS,_tmpRemainingSMSLimit,_tmpRole,_tmpStatus,_tmpSubUserCount,_tmpSubscribeId,_tmpTelnyxLogitoken,_tmpTotalMissedCalls,_tmpTotalUnreadMessages,_tmpUserDetail,_tmpUserId,_tmpVerifiedNumber,_tmpWhatDoyouWantToAccomplish);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the very same query as getUserDetail() and returns the whole newest row, not just
   * verifiedNumber. Both methods return equal data for the same table contents.
   */
  @Override
  public UserDetail getVerifiedNumber() {
    final String _sql = "SELECT * FROM tblUserDetails ORDER BY tblId DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTblId = CursorUtil.getColumnIndexOrThrow(_cursor, "tblId");
      final int _cursorIndexOfAdditionalLicenseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalLicenseCount");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfCallForward = CursorUtil.getColumnIndexOrThrow(_cursor, "callForward");
      final int _cursorIndexOfCallRecordingToggle = CursorUtil.getColumnIndexOrThrow(_cursor, "callRecordingToggle");
      final int _cursorIndexOfCompanyGreeting = CursorUtil.getColumnIndexOrThrow(_cursor, "companyGreeting");
      final int _cursorIndexOfConnectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionName");
      final int _cursorIndexOfDnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dnd");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmailAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAlert");
      final int _cursorIndexOfEmailAlertMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAlertMessage");
      final int _cursorIndexOfEmailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "emailStatus");
      final int _cursorIndexOfFilterSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "filterSpam");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfGreetingFile = CursorUtil.getColumnIndexOrThrow(_cursor, "greetingFile");
      final int _cursorIndexOfHowAreYouUsingCall = CursorUtil.getColumnIndexOrThrow(_cursor, "howAreYouUsingCall");
      final int _cursorIndexOfIncomingCall = CursorUtil.getColumnIndexOrThrow(_cursor, "incomingCall");
      final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
      final int _cursorIndexOfIsEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailVerified");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
      final int _cursorIndexOfIsFreeTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeTrial");
      final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfLoginBy = CursorUtil.getColumnIndexOrThrow(_cursor, "loginBy");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationName");
      final int _cursorIndexOfOutgoingCall = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoingCall");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumbers");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "planPercentage");
      final int _cursorIndexOfPurchaseOS = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseOS");
      final int _cursorIndexOfRemainingSMSLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingSMSLimit");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subUserCount");
      final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeId");
      final int _cursorIndexOfTelnyxLogitoken = CursorUtil.getColumnIndexOrThrow(_cursor, "telnyxLogitoken");
      final int _cursorIndexOfTotalMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMissedCalls");
      final int _cursorIndexOfTotalUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUnreadMessages");
      final int _cursorIndexOfUserDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetail");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // verifiedNumber is one of the 50 columns looked up here. Nothing in this method treats it
      // differently from the other columns.
      final int _cursorIndexOfVerifiedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedNumber");
      final int _cursorIndexOfWhatDoyouWantToAccomplish = CursorUtil.getColumnIndexOrThrow(_cursor, "whatDoyouWantToAccomplish");
      final UserDetail _result;
      if(_cursor.moveToFirst()) {
        final int _tmpTblId;
        _tmpTblId = _cursor.getInt(_cursorIndexOfTblId);
        final int _tmpAdditionalLicenseCount;
        _tmpAdditionalLicenseCount = _cursor.getInt(_cursorIndexOfAdditionalLicenseCount);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final int _tmpBalance;
        _tmpBalance = _cursor.getInt(_cursorIndexOfBalance);
        final Call _tmpCall;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCall)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCall);
        }
        _tmpCall = __callConverter.storedStringToLanguages$app_release(_tmp);
        final int _tmpCallForward;
        _tmpCallForward = _cursor.getInt(_cursorIndexOfCallForward);
        final int _tmpCallRecordingToggle;
        _tmpCallRecordingToggle = _cursor.getInt(_cursorIndexOfCallRecordingToggle);
        final int _tmpCompanyGreeting;
        _tmpCompanyGreeting = _cursor.getInt(_cursorIndexOfCompanyGreeting);
        final String _tmpConnectionName;
        if (_cursor.isNull(_cursorIndexOfConnectionName)) {
          _tmpConnectionName = null;
        } else {
          _tmpConnectionName = _cursor.getString(_cursorIndexOfConnectionName);
        }
        final int _tmpDnd;
        _tmpDnd = _cursor.getInt(_cursorIndexOfDnd);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final int _tmpEmailAlert;
        _tmpEmailAlert = _cursor.getInt(_cursorIndexOfEmailAlert);
        final int _tmpEmailAlertMessage;
        _tmpEmailAlertMessage = _cursor.getInt(_cursorIndexOfEmailAlertMessage);
        final int _tmpEmailStatus;
        _tmpEmailStatus = _cursor.getInt(_cursorIndexOfEmailStatus);
        final int _tmpFilterSpam;
        _tmpFilterSpam = _cursor.getInt(_cursorIndexOfFilterSpam);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpGreetingFile;
        if (_cursor.isNull(_cursorIndexOfGreetingFile)) {
          _tmpGreetingFile = null;
        } else {
          _tmpGreetingFile = _cursor.getString(_cursorIndexOfGreetingFile);
        }
        final String _tmpHowAreYouUsingCall;
        if (_cursor.isNull(_cursorIndexOfHowAreYouUsingCall)) {
          _tmpHowAreYouUsingCall = null;
        } else {
          _tmpHowAreYouUsingCall = _cursor.getString(_cursorIndexOfHowAreYouUsingCall);
        }
        final IncomingCall _tmpIncomingCall;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIncomingCall)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIncomingCall);
        }
        _tmpIncomingCall = __incomingCallConverter.storedStringToLanguages$app_release(_tmp_1);
        final int _tmpIsAnonymous;
        _tmpIsAnonymous = _cursor.getInt(_cursorIndexOfIsAnonymous);
        final int _tmpIsEmailVerified;
        _tmpIsEmailVerified = _cursor.getInt(_cursorIndexOfIsEmailVerified);
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpIsFreeTrial;
        _tmpIsFreeTrial = _cursor.getInt(_cursorIndexOfIsFreeTrial);
        final String _tmpIsLogin;
        if (_cursor.isNull(_cursorIndexOfIsLogin)) {
          _tmpIsLogin = null;
        } else {
          _tmpIsLogin = _cursor.getString(_cursorIndexOfIsLogin);
        }
        final String _tmpIsSubscribed;
        if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
          _tmpIsSubscribed = null;
        } else {
          _tmpIsSubscribed = _cursor.getString(_cursorIndexOfIsSubscribed);
        }
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpLoginBy;
        if (_cursor.isNull(_cursorIndexOfLoginBy)) {
          _tmpLoginBy = null;
        } else {
          _tmpLoginBy = _cursor.getString(_cursorIndexOfLoginBy);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpOrganizationName;
        if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
          _tmpOrganizationName = null;
        } else {
          _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
        }
        final OutgoingCall _tmpOutgoingCall;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOutgoingCall)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOutgoingCall);
        }
        _tmpOutgoingCall = __outgoingCallConverter.storedStringToLanguages$app_release(_tmp_2);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final PhoneNumbers _tmpPhoneNumbers;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPhoneNumbers)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPhoneNumbers);
        }
        _tmpPhoneNumbers = __phoneNumbersConverter.storedStringToLanguages$app_release(_tmp_3);
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        final double _tmpPlanPercentage;
        _tmpPlanPercentage = _cursor.getDouble(_cursorIndexOfPlanPercentage);
        final String _tmpPurchaseOS;
        if (_cursor.isNull(_cursorIndexOfPurchaseOS)) {
          _tmpPurchaseOS = null;
        } else {
          _tmpPurchaseOS = _cursor.getString(_cursorIndexOfPurchaseOS);
        }
        final RemainingSMSLimit _tmpRemainingSMSLimit;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRemainingSMSLimit)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRemainingSMSLimit);
        }
        _tmpRemainingSMSLimit = __remainingSMSLimitConverter.storedStringToLanguages$app_release(_tmp_4);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpSubUserCount;
        _tmpSubUserCount = _cursor.getInt(_cursorIndexOfSubUserCount);
        final String _tmpSubscribeId;
        if (_cursor.isNull(_cursorIndexOfSubscribeId)) {
          _tmpSubscribeId = null;
        } else {
          _tmpSubscribeId = _cursor.getString(_cursorIndexOfSubscribeId);
        }
        final TelnyxLogitoken _tmpTelnyxLogitoken;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTelnyxLogitoken)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTelnyxLogitoken);
        }
        _tmpTelnyxLogitoken = __telnyxLogitokenConverter.storedStringToLanguages$app_release(_tmp_5);
        final int _tmpTotalMissedCalls;
        _tmpTotalMissedCalls = _cursor.getInt(_cursorIndexOfTotalMissedCalls);
        final int _tmpTotalUnreadMessages;
        _tmpTotalUnreadMessages = _cursor.getInt(_cursorIndexOfTotalUnreadMessages);
        final int _tmpUserDetail;
        _tmpUserDetail = _cursor.getInt(_cursorIndexOfUserDetail);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpVerifiedNumber;
        if (_cursor.isNull(_cursorIndexOfVerifiedNumber)) {
          // A NULL verifiedNumber column gives a null field, so a caller using this method for
          // that value must check for null as well as for a null result.
          _tmpVerifiedNumber = null;
        } else {
          _tmpVerifiedNumber = _cursor.getString(_cursorIndexOfVerifiedNumber);
        }
        final String _tmpWhatDoyouWantToAccomplish;
        if (_cursor.isNull(_cursorIndexOfWhatDoyouWantToAccomplish)) {
          _tmpWhatDoyouWantToAccomplish = null;
        } else {
          _tmpWhatDoyouWantToAccomplish = _cursor.getString(_cursorIndexOfWhatDoyouWantToAccomplish);
        }
        _result = new UserDetail(_tmpTblId,_tmpAdditionalLicenseCount,_tmpAmount,_tmpBalance,_tmpCall,_tmpCallForward,_tmpCallRecordingToggle,_tmpCompanyGreeting,_tmpConnectionName,_tmpDnd,_tmpDuration,_tmpEmail,_tmpEmailAlert,_tmpEmailAlertMessage,_tmpEmailStatus,_tmpFilterSpam,_tmpFirstName,_tmpGreetingFile,_tmpHowAreYouUsingCall,_tmpIncomingCall,_tmpIsAnonymous,_tmpIsEmailVerified,_tmpIsFree,_tmpIsFreeTrial,_tmpIsLogin,_tmpIsSubscribed,_tmpJobTitle,_tmpLastName,_tmpLoginBy,_tmpName,_tmpOrganizationName,_tmpOutgoingCall,_tmpPassword,_tmpPhoneNumber,_tmpPhoneNumbers,_tmpPlanName,_tmpPlanPercentage,_tmpPurchaseOS,_tmpRemainingSMSLimit,_tmpRole,_tmpStatus,_tmpSubUserCount,_tmpSubscribeId,_tmpTelnyxLogitoken,_tmpTotalMissedCalls,_tmpTotalUnreadMessages,_tmpUserDetail,_tmpUserId,_tmpVerifiedNumber,_tmpWhatDoyouWantToAccomplish);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a SELECT with no WHERE and no ORDER BY and keeps only the first row. With one stored row,
   * that is the user's row. With more, which one comes first is left to SQLite.
   */
  @Override
  public UserDetail getPhoneNumber() {
    final String _sql = "SELECT * FROM tblUserDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTblId = CursorUtil.getColumnIndexOrThrow(_cursor, "tblId");
      final int _cursorIndexOfAdditionalLicenseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalLicenseCount");
      final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(_cursor, "call");
      final int _cursorIndexOfCallForward = CursorUtil.getColumnIndexOrThrow(_cursor, "callForward");
      final int _cursorIndexOfCallRecordingToggle = CursorUtil.getColumnIndexOrThrow(_cursor, "callRecordingToggle");
      final int _cursorIndexOfCompanyGreeting = CursorUtil.getColumnIndexOrThrow(_cursor, "companyGreeting");
      final int _cursorIndexOfConnectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionName");
      final int _cursorIndexOfDnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dnd");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmailAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAlert");
      final int _cursorIndexOfEmailAlertMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAlertMessage");
      final int _cursorIndexOfEmailStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "emailStatus");
      final int _cursorIndexOfFilterSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "filterSpam");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfGreetingFile = CursorUtil.getColumnIndexOrThrow(_cursor, "greetingFile");
      final int _cursorIndexOfHowAreYouUsingCall = CursorUtil.getColumnIndexOrThrow(_cursor, "howAreYouUsingCall");
      final int _cursorIndexOfIncomingCall = CursorUtil.getColumnIndexOrThrow(_cursor, "incomingCall");
      final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
      final int _cursorIndexOfIsEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isEmailVerified");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
      final int _cursorIndexOfIsFreeTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isFreeTrial");
      final int _cursorIndexOfIsLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "isLogin");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "jobTitle");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfLoginBy = CursorUtil.getColumnIndexOrThrow(_cursor, "loginBy");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(_cursor, "organizationName");
      final int _cursorIndexOfOutgoingCall = CursorUtil.getColumnIndexOrThrow(_cursor, "outgoingCall");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      // phoneNumber is read as a plain string, while phoneNumbers, looked up on the next line,
      // goes through its converter further down.
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumbers");
      final int _cursorIndexOfPlanName = CursorUtil.getColumnIndexOrThrow(_cursor, "planName");
      final int _cursorIndexOfPlanPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "planPercentage");
      final int _cursorIndexOfPurchaseOS = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseOS");
      final int _cursorIndexOfRemainingSMSLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "remainingSMSLimit");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "subUserCount");
      final int _cursorIndexOfSubscribeId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscribeId");
      final int _cursorIndexOfTelnyxLogitoken = CursorUtil.getColumnIndexOrThrow(_cursor, "telnyxLogitoken");
      final int _cursorIndexOfTotalMissedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMissedCalls");
      final int _cursorIndexOfTotalUnreadMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "totalUnreadMessages");
      final int _cursorIndexOfUserDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "userDetail");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfVerifiedNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "verifiedNumber");
      final int _cursorIndexOfWhatDoyouWantToAccomplish = CursorUtil.getColumnIndexOrThrow(_cursor, "whatDoyouWantToAccomplish");
      final UserDetail _result;
      if(_cursor.moveToFirst()) {
        final int _tmpTblId;
        _tmpTblId = _cursor.getInt(_cursorIndexOfTblId);
        final int _tmpAdditionalLicenseCount;
        _tmpAdditionalLicenseCount = _cursor.getInt(_cursorIndexOfAdditionalLicenseCount);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        final int _tmpBalance;
        _tmpBalance = _cursor.getInt(_cursorIndexOfBalance);
        final Call _tmpCall;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCall)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCall);
        }
        _tmpCall = __callConverter.storedStringToLanguages$app_release(_tmp);
        final int _tmpCallForward;
        _tmpCallForward = _cursor.getInt(_cursorIndexOfCallForward);
        final int _tmpCallRecordingToggle;
        _tmpCallRecordingToggle = _cursor.getInt(_cursorIndexOfCallRecordingToggle);
        final int _tmpCompanyGreeting;
        _tmpCompanyGreeting = _cursor.getInt(_cursorIndexOfCompanyGreeting);
        final String _tmpConnectionName;
        if (_cursor.isNull(_cursorIndexOfConnectionName)) {
          _tmpConnectionName = null;
        } else {
          _tmpConnectionName = _cursor.getString(_cursorIndexOfConnectionName);
        }
        final int _tmpDnd;
        _tmpDnd = _cursor.getInt(_cursorIndexOfDnd);
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final int _tmpEmailAlert;
        _tmpEmailAlert = _cursor.getInt(_cursorIndexOfEmailAlert);
        final int _tmpEmailAlertMessage;
        _tmpEmailAlertMessage = _cursor.getInt(_cursorIndexOfEmailAlertMessage);
        final int _tmpEmailStatus;
        _tmpEmailStatus = _cursor.getInt(_cursorIndexOfEmailStatus);
        final int _tmpFilterSpam;
        _tmpFilterSpam = _cursor.getInt(_cursorIndexOfFilterSpam);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        final String _tmpGreetingFile;
        if (_cursor.isNull(_cursorIndexOfGreetingFile)) {
          _tmpGreetingFile = null;
        } else {
          _tmpGreetingFile = _cursor.getString(_cursorIndexOfGreetingFile);
        }
        final String _tmpHowAreYouUsingCall;
        if (_cursor.isNull(_cursorIndexOfHowAreYouUsingCall)) {
          _tmpHowAreYouUsingCall = null;
        } else {
          _tmpHowAreYouUsingCall = _cursor.getString(_cursorIndexOfHowAreYouUsingCall);
        }
        final IncomingCall _tmpIncomingCall;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIncomingCall)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfIncomingCall);
        }
        _tmpIncomingCall = __incomingCallConverter.storedStringToLanguages$app_release(_tmp_1);
        final int _tmpIsAnonymous;
        _tmpIsAnonymous = _cursor.getInt(_cursorIndexOfIsAnonymous);
        final int _tmpIsEmailVerified;
        _tmpIsEmailVerified = _cursor.getInt(_cursorIndexOfIsEmailVerified);
        final int _tmpIsFree;
        _tmpIsFree = _cursor.getInt(_cursorIndexOfIsFree);
        final int _tmpIsFreeTrial;
        _tmpIsFreeTrial = _cursor.getInt(_cursorIndexOfIsFreeTrial);
        final String _tmpIsLogin;
        if (_cursor.isNull(_cursorIndexOfIsLogin)) {
          _tmpIsLogin = null;
        } else {
          _tmpIsLogin = _cursor.getString(_cursorIndexOfIsLogin);
        }
        final String _tmpIsSubscribed;
        if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
          _tmpIsSubscribed = null;
        } else {
          _tmpIsSubscribed = _cursor.getString(_cursorIndexOfIsSubscribed);
        }
        final String _tmpJobTitle;
        if (_cursor.isNull(_cursorIndexOfJobTitle)) {
          _tmpJobTitle = null;
        } else {
          _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
        }
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        final String _tmpLoginBy;
        if (_cursor.isNull(_cursorIndexOfLoginBy)) {
          _tmpLoginBy = null;
        } else {
          _tmpLoginBy = _cursor.getString(_cursorIndexOfLoginBy);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpOrganizationName;
        if (_cursor.isNull(_cursorIndexOfOrganizationName)) {
          _tmpOrganizationName = null;
        } else {
          _tmpOrganizationName = _cursor.getString(_cursorIndexOfOrganizationName);
        }
        final OutgoingCall _tmpOutgoingCall;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOutgoingCall)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOutgoingCall);
        }
        _tmpOutgoingCall = __outgoingCallConverter.storedStringToLanguages$app_release(_tmp_2);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final PhoneNumbers _tmpPhoneNumbers;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPhoneNumbers)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPhoneNumbers);
        }
        // PhoneNumbers is rebuilt from its stored text by the same converter used on insert and
        // update.
        _tmpPhoneNumbers = __phoneNumbersConverter.storedStringToLanguages$app_release(_tmp_3);
        final String _tmpPlanName;
        if (_cursor.isNull(_cursorIndexOfPlanName)) {
          _tmpPlanName = null;
        } else {
          _tmpPlanName = _cursor.getString(_cursorIndexOfPlanName);
        }
        final double _tmpPlanPercentage;
        _tmpPlanPercentage = _cursor.getDouble(_cursorIndexOfPlanPercentage);
        final String _tmpPurchaseOS;
        if (_cursor.isNull(_cursorIndexOfPurchaseOS)) {
          _tmpPurchaseOS = null;
        } else {
          _tmpPurchaseOS = _cursor.getString(_cursorIndexOfPurchaseOS);
        }
        final RemainingSMSLimit _tmpRemainingSMSLimit;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRemainingSMSLimit)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRemainingSMSLimit);
        }
        _tmpRemainingSMSLimit = __remainingSMSLimitConverter.storedStringToLanguages$app_release(_tmp_4);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final int _tmpSubUserCount;
        _tmpSubUserCount = _cursor.getInt(_cursorIndexOfSubUserCount);
        final String _tmpSubscribeId;
        if (_cursor.isNull(_cursorIndexOfSubscribeId)) {
          _tmpSubscribeId = null;
        } else {
          _tmpSubscribeId = _cursor.getString(_cursorIndexOfSubscribeId);
        }
        final TelnyxLogitoken _tmpTelnyxLogitoken;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTelnyxLogitoken)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTelnyxLogitoken);
        }
        _tmpTelnyxLogitoken = __telnyxLogitokenConverter.storedStringToLanguages$app_release(_tmp_5);
        final int _tmpTotalMissedCalls;
        _tmpTotalMissedCalls = _cursor.getInt(_cursorIndexOfTotalMissedCalls);
        final int _tmpTotalUnreadMessages;
        _tmpTotalUnreadMessages = _cursor.getInt(_cursorIndexOfTotalUnreadMessages);
        final int _tmpUserDetail;
        _tmpUserDetail = _cursor.getInt(_cursorIndexOfUserDetail);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpVerifiedNumber;
        if (_cursor.isNull(_cursorIndexOfVerifiedNumber)) {
          _tmpVerifiedNumber = null;
        } else {
          _tmpVerifiedNumber = _cursor.getString(_cursorIndexOfVerifiedNumber);
        }
        final String _tmpWhatDoyouWantToAccomplish;
        if (_cursor.isNull(_cursorIndexOfWhatDoyouWantToAccomplish)) {
          _tmpWhatDoyouWantToAccomplish = null;
        } else {
          _tmpWhatDoyouWantToAccomplish = _cursor.getString(_cursorIndexOfWhatDoyouWantToAccomplish);
        }
        _result = new UserDetail(_tmpTblId,_tmpAdditionalLicenseCount,_tmpAmount,_tmpBalance,_tmpCall,_tmpCallForward,_tmpCallRecordingToggle,_tmpCompanyGreeting,_tmpConnectionName,_tmpDnd,_tmpDuration,_tmpEmail,_tmpEmailAlert,_tmpEmailAlertMessage,_tmpEmailStatus,_tmpFilterSpam,_tmpFirstName,_tmpGreetingFile,_tmpHowAreYouUsingCall,_tmpIncomingCall,_tmpIsAnonymous,_tmpIsEmailVerified,_tmpIsFree,_tmpIsFreeTrial,_tmpIsLogin,_tmpIsSubscribed,_tmpJobTitle,_tmpLastName,_tmpLoginBy,_tmpName,_tmpOrganizationName,_tmpOutgoingCall,_tmpPassword,_tmpPhoneNumber,_tmpPhoneNumbers,_tmpPlanName,_tmpPlanPercentage,_tmpPurchaseOS,_tmpRemainingSMSLimit,_tmpRole,_tmpStatus,_tmpSubUserCount,_tmpSubscribeId,_tmpTelnyxLogitoken,_tmpTotalMissedCalls,_tmpTotalUnreadMessages,_tmpUserDetail,_tmpUserId,_tmpVerifiedNumber,_tmpWhatDoyouWantToAccomplish);
      } else {
        _result = null;
      }
      // Null when the table is empty, for example right after deleteUserDetail.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the interface's default insertUpdateDetails body inside one transaction, with this DAO as
   * the receiver. Any DAO methods that body calls open nested transactions, so all of its writes
   * commit together or none do. Unlike the other writes, no assertNotSuspendingTransaction check
   * is made here.
   */
  @Override
  public void insertUpdateDetails(UserDetail userDetail) {
    __db.beginTransaction();
    try {
      // The static call in UserDetailDao.DefaultImpls takes this DAO as its first argument, so any
      // DAO methods the body calls are the ones in this class.
      UserDetailDao.DefaultImpls.insertUpdateDetails(this, userDetail);
      // If the body throws, this line is skipped and endTransaction rolls back every write the
      // body made.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an empty list: the six converters are created with new in the fields above, so none
   * has to be supplied when the database is built.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
