/*
 * Defines the concrete Room database holding eight app tables. It also bridges Room's open
 * lifecycle to the SQLite file and hands out one DAO implementation per DAO type. Room calls
 * createOpenHelper once, and the returned helper opens the file on first use. At that point the
 * RoomOpenHelper delegate creates the tables and stores the identity hash for a new file, drops
 * and recreates them on a destructive fallback, or validates each table against the expected
 * shape. onOpen then passes the live handle to the base class and the invalidation tracker. The
 * same eight table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so a schema change has to touch each of them.
 */
package amplify.call.room.datasource;

import amplify.call.room.interfaces.ChatConversationDao;
import amplify.call.room.interfaces.ChatConversationDao_Impl;
import amplify.call.room.interfaces.ContactDao;
import amplify.call.room.interfaces.ContactDao_Impl;
import amplify.call.room.interfaces.CountryDao;
import amplify.call.room.interfaces.CountryDao_Impl;
import amplify.call.room.interfaces.FavouritesDao;
import amplify.call.room.interfaces.FavouritesDao_Impl;
import amplify.call.room.interfaces.PlanActiveDao;
import amplify.call.room.interfaces.PlanActiveDao_Impl;
import amplify.call.room.interfaces.PlanListDao;
import amplify.call.room.interfaces.PlanListDao_Impl;
import amplify.call.room.interfaces.SettingDao;
import amplify.call.room.interfaces.SettingDao_Impl;
import amplify.call.room.interfaces.UserDetailDao;
import amplify.call.room.interfaces.UserDetailDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Suppresses unchecked and deprecation warnings for every member of the class, so neither kind is
 * reported for code added here later either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DbDataSource_Impl extends DbDataSource {
  // Each of the eight DAO fields below stays null until its accessor first runs, then holds the
  // one instance for this database. volatile lets a reference written inside the synchronized
  // block be seen by threads reading it in the unlocked fast path. They never observe a partly
  // constructed object.
  private volatile CountryDao _countryDao;

  private volatile UserDetailDao _userDetailDao;

  private volatile PlanListDao _planListDao;

  private volatile PlanActiveDao _planActiveDao;

  private volatile ContactDao _contactDao;

  private volatile FavouritesDao _favouritesDao;

  private volatile SettingDao _settingDao;

  private volatile ChatConversationDao _chatConversationDao;

  // Room calls this while building the database, and the helper returned here is what
  // getOpenHelper() later yields. No file is touched at this point: creation, migration,
  // validation and onOpen all happen only when a readable or writable database is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper picks which delegate methods to run on each open: createAllTables then
    // onCreate for a new file, migrations or dropAllTables plus createAllTables when the stored
    // version differs from 8, onValidateSchema after a migration, and onOpen last. The first hash
    // string passed below must equal the one createAllTables writes into room_master_table. On
    // open the stored hash is checked against it or the second string, and a mismatch stops the
    // open, so schema and hash must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs for a brand-new file and again after dropAllTables on a destructive fallback. Each
      // statement uses IF NOT EXISTS, so a table already present keeps whatever columns it has
      // instead of failing. Only onValidateSchema would notice such a mismatch. Order does not
      // matter because no table references another.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // tblId is the autoincrement row key, while `id` is an ordinary NOT NULL integer with no
        // unique constraint, so two rows may carry the same id value. Every column here is NOT
        // NULL, so an insert must supply all twelve.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblCountries` (`tblId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `countryCode` INTEGER NOT NULL, `countryIsoCode` TEXT NOT NULL, `countryName` TEXT NOT NULL, `createdDate` TEXT NOT NULL, `id` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `isNumberSelection` INTEGER NOT NULL, `requiredDoc` INTEGER NOT NULL, `updatedDate` TEXT NOT NULL, `countryFlag` TEXT NOT NULL, `code` TEXT NOT NULL)");
        // Only `call` may hold NULL. The other 49 columns are NOT NULL, so every row written must
        // carry a value for each. Flags such as dnd or isFree are INTEGER, while isLogin and
        // isSubscribed are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblUserDetails` (`tblId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `additionalLicenseCount` INTEGER NOT NULL, `amount` REAL NOT NULL, `balance` INTEGER NOT NULL, `call` TEXT, `callForward` INTEGER NOT NULL, `callRecordingToggle` INTEGER NOT NULL, `companyGreeting` INTEGER NOT NULL, `connectionName` TEXT NOT NULL, `dnd` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `email` TEXT NOT NULL, `emailAlert` INTEGER NOT NULL, `emailAlertMessage` INTEGER NOT NULL, `emailStatus` INTEGER NOT NULL, `filterSpam` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `greetingFile` TEXT NOT NULL, `howAreYouUsingCall` TEXT NOT NULL, `incomingCall` TEXT NOT NULL, `isAnonymous` INTEGER NOT NULL, `isEmailVerified` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `isFreeTrial` INTEGER NOT NULL, `isLogin` TEXT NOT NULL, `isSubscribed` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, `lastName` TEXT NOT NULL, `loginBy` TEXT NOT NULL, `name` TEXT NOT NULL, `organizationName` TEXT NOT NULL, `outgoingCall` TEXT NOT NULL, `password` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `phoneNumbers` TEXT NOT NULL, `planName` TEXT NOT NULL, `planPercentage` REAL NOT NULL, `purchaseOS` TEXT NOT NULL, `remainingSMSLimit` TEXT NOT NULL, `role` TEXT NOT NULL, `status` TEXT NOT NULL, `subUserCount` INTEGER NOT NULL, `subscribeId` TEXT NOT NULL, `telnyxLogitoken` TEXT NOT NULL, `totalMissedCalls` INTEGER NOT NULL, `totalUnreadMessages` INTEGER NOT NULL, `userDetail` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `verifiedNumber` TEXT NOT NULL, `whatDoyouWantToAccomplish` TEXT NOT NULL)");
        // amount is INTEGER here, whereas the same-named column in tblUserDetails is REAL, so
        // values moved between the two tables change storage class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblActivePlan` (`tblId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `amount` INTEGER NOT NULL, `isSubscribe` TEXT NOT NULL, `name` TEXT NOT NULL, `planName` TEXT NOT NULL, `purchaseOS` TEXT NOT NULL, `status` TEXT NOT NULL, `subscrId` TEXT NOT NULL)");
        // As in tblCountries, the plain `id` column sits beside the tblId key without uniqueness.
        // price is the only REAL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblPlan` (`tblId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addonPlanId` TEXT NOT NULL, `callLimit` INTEGER NOT NULL, `code` TEXT NOT NULL, `display` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `featureDetails` TEXT NOT NULL, `freeDays` INTEGER NOT NULL, `id` INTEGER NOT NULL, `isTrial` INTEGER NOT NULL, `planName` TEXT NOT NULL, `platform` TEXT NOT NULL, `price` REAL NOT NULL, `smsLimit` INTEGER NOT NULL, `title` TEXT NOT NULL)");
        // Here the autoincrement key is `id`, declared last, and contactId is TEXT. tblFavourites
        // declares contactId as INTEGER, so the two same-named columns hold different types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblContacts` (`contactId` TEXT NOT NULL, `contactName` TEXT NOT NULL, `contactNumber` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // isCallFavourite and isNetworkFavourite are independent NOT NULL integer columns, so a
        // row can have either, both or neither set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblFavourites` (`contactId` INTEGER NOT NULL, `isCallFavourite` INTEGER NOT NULL, `isNetworkFavourite` INTEGER NOT NULL, `contactName` TEXT NOT NULL, `contactNumber` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // forwardNumber is the only nullable column. `call` is NOT NULL here, although the
        // same-named column in tblUserDetails accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblSettings` (`tblId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activePlan` TEXT NOT NULL, `call` TEXT NOT NULL, `callForward` INTEGER NOT NULL, `dnd` INTEGER NOT NULL, `emailAlert` INTEGER NOT NULL, `emailAlertMessage` INTEGER NOT NULL, `filterSpam` INTEGER NOT NULL, `forwardNumber` TEXT, `incomingCall` TEXT NOT NULL, `outgoingCall` TEXT NOT NULL, `remainingSMSLimit` TEXT NOT NULL)");
        // Apart from tblId and isSelected, every column accepts NULL, including the INTEGER ones
        // createdDate, id, isDeleted, mainSMSId and updatedDate, so code reading them must cope
        // with NULL. isSelected alone must always be supplied.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tblChatConversation` (`tblId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `carrier` TEXT, `createdDate` INTEGER, `destinationNumber` TEXT, `deviceId` TEXT, `emoji` TEXT, `errors` TEXT, `fileOrignalName` TEXT, `fileSize` TEXT, `ibId` TEXT, `id` INTEGER, `inviteSend` TEXT, `isDeleted` INTEGER, `isSpam` TEXT, `isView` TEXT, `lineType` TEXT, `mainSMSId` INTEGER, `markResolve` TEXT, `messageType` TEXT, `msgBody` TEXT, `profileId` TEXT, `quickResponse` TEXT, `resolveBy` TEXT, `sMSReferenceId` TEXT, `smsId` TEXT, `smsType` TEXT, `smsUserId` TEXT, `sourceNumber` TEXT, `status` TEXT, `subMessages` TEXT, `updatedDate` INTEGER, `userId` TEXT, `isSelected` INTEGER NOT NULL)");
        // Room keeps the schema identity hash in this table, and dropAllTables never removes it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary key keeps exactly one row, so running this again
        // after a destructive fallback overwrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d08e9574bb30f8da90a3b26645e6f24')");
      }

      // Reached on a destructive fallback, after which RoomOpenHelper runs createAllTables again.
      // IF EXISTS lets each drop succeed even when that table is absent, for instance in a file
      // created before the table existed.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tblCountries`");
        _db.execSQL("DROP TABLE IF EXISTS `tblUserDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `tblActivePlan`");
        _db.execSQL("DROP TABLE IF EXISTS `tblPlan`");
        _db.execSQL("DROP TABLE IF EXISTS `tblContacts`");
        _db.execSQL("DROP TABLE IF EXISTS `tblFavourites`");
        _db.execSQL("DROP TABLE IF EXISTS `tblSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `tblChatConversation`");
        // Callbacks are notified only after all eight drops have run. The null check covers a
        // database built without any callback list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables has built a new file and only forwards the event. Each
      // registered callback sees the tables already present.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after any creation, migration or identity check has
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the live handle in the base-class field before anything else. This way the base
        // class, the tracker setup below and the callbacks all work on the same connection.
        mDatabase = _db;
        // The invalidation tracker is prepared on this connection before any user callback runs,
        // so change tracking is in place by the time callbacks execute.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before migrations alter tables. This schema
      // declares no FTS tables (the shadow map in createInvalidationTracker is empty), so there is
      // normally nothing to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: no triggers or derived tables need rebuilding after a migration for this
      // schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected description of each table and compares it with what TableInfo.read
      // finds in the file, in the same order as createAllTables. The first mismatch returns a
      // failed result at once, so later tables go unchecked and the message names only that table.
      // A success result needs all eight to match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, 12 here. The Column arguments are name,
        // declared type, not-null flag, position in the primary key, expected default (null means
        // none) and the source marker. Key position is 1 for the single key column and 0
        // otherwise. For example, tblId gets ("INTEGER", true, 1) to match `tblId INTEGER PRIMARY
        // KEY AUTOINCREMENT NOT NULL`.
        final HashMap<String, TableInfo.Column> _columnsTblCountries = new HashMap<String, TableInfo.Column>(12);
        _columnsTblCountries.put("tblId", new TableInfo.Column("tblId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCountries.put("countryCode", new TableInfo.Column("countryCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCountries.put("countryIsoCode", new TableInfo.Column("countryIsoCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCountries.put("countryName", new TableInfo.Column("countryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCountries.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCountries.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCountries.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCountries.put("isNumberSelection", new TableInfo.Column("isNumberSelection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCountries.put("requiredDoc", new TableInfo.Column("requiredDoc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCountries.put("updatedDate", new TableInfo.Column("updatedDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCountries.put("countryFlag", new TableInfo.Column("countryFlag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCountries.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no table declares foreign keys or indices. An index or
        // foreign key created in the file without being listed here would make the comparison
        // below fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCountries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCountries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCountries = new TableInfo("tblCountries", _columnsTblCountries, _foreignKeysTblCountries, _indicesTblCountries);
        // Reads the table's actual columns, foreign keys and indices from the open file. For a
        // missing table this yields no columns, which also fails the comparison.
        final TableInfo _existingTblCountries = TableInfo.read(_db, "tblCountries");
        // TableInfo.equals compares the table name, each column's type affinity, not-null flag and
        // key position, and the foreign-key and index sets. Map insertion order plays no part.
        if (!_infoTblCountries.equals(_existingTblCountries)) {
          // The message pairs the table with its entity class and prints the expected and found
          // forms. This text is what appears in the failure Room reports.
          return new RoomOpenHelper.ValidationResult(false, "tblCountries(amplify.call.models.responses.CountriesList).\n"
                  + " Expected:\n" + _infoTblCountries + "\n"
                  + " Found:\n" + _existingTblCountries);
        }
        // Capacity 50 matches the fifty columns of tblUserDetails listed below.
        final HashMap<String, TableInfo.Column> _columnsTblUserDetails = new HashMap<String, TableInfo.Column>(50);
        _columnsTblUserDetails.put("tblId", new TableInfo.Column("tblId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("additionalLicenseCount", new TableInfo.Column("additionalLicenseCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("balance", new TableInfo.Column("balance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false only for `call`, mirroring `call TEXT` with no NOT NULL in the CREATE
        // statement. Changing one without the other makes validation fail.
        _columnsTblUserDetails.put("call", new TableInfo.Column("call", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("callForward", new TableInfo.Column("callForward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("callRecordingToggle", new TableInfo.Column("callRecordingToggle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("companyGreeting", new TableInfo.Column("companyGreeting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("connectionName", new TableInfo.Column("connectionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("dnd", new TableInfo.Column("dnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("emailAlert", new TableInfo.Column("emailAlert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("emailAlertMessage", new TableInfo.Column("emailAlertMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("emailStatus", new TableInfo.Column("emailStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("filterSpam", new TableInfo.Column("filterSpam", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("greetingFile", new TableInfo.Column("greetingFile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("howAreYouUsingCall", new TableInfo.Column("howAreYouUsingCall", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("incomingCall", new TableInfo.Column("incomingCall", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("isAnonymous", new TableInfo.Column("isAnonymous", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("isEmailVerified", new TableInfo.Column("isEmailVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("isFree", new TableInfo.Column("isFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("isFreeTrial", new TableInfo.Column("isFreeTrial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("isLogin", new TableInfo.Column("isLogin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("isSubscribed", new TableInfo.Column("isSubscribed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("loginBy", new TableInfo.Column("loginBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("organizationName", new TableInfo.Column("organizationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("outgoingCall", new TableInfo.Column("outgoingCall", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("phoneNumbers", new TableInfo.Column("phoneNumbers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("planName", new TableInfo.Column("planName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("planPercentage", new TableInfo.Column("planPercentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("purchaseOS", new TableInfo.Column("purchaseOS", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("remainingSMSLimit", new TableInfo.Column("remainingSMSLimit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("subUserCount", new TableInfo.Column("subUserCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("subscribeId", new TableInfo.Column("subscribeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("telnyxLogitoken", new TableInfo.Column("telnyxLogitoken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("totalMissedCalls", new TableInfo.Column("totalMissedCalls", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("totalUnreadMessages", new TableInfo.Column("totalUnreadMessages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("userDetail", new TableInfo.Column("userDetail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("verifiedNumber", new TableInfo.Column("verifiedNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUserDetails.put("whatDoyouWantToAccomplish", new TableInfo.Column("whatDoyouWantToAccomplish", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblUserDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblUserDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblUserDetails = new TableInfo("tblUserDetails", _columnsTblUserDetails, _foreignKeysTblUserDetails, _indicesTblUserDetails);
        final TableInfo _existingTblUserDetails = TableInfo.read(_db, "tblUserDetails");
        if (!_infoTblUserDetails.equals(_existingTblUserDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "tblUserDetails(amplify.call.models.responses.UserDetail).\n"
                  + " Expected:\n" + _infoTblUserDetails + "\n"
                  + " Found:\n" + _existingTblUserDetails);
        }
        // Eight columns; amount is expected as INTEGER, matching tblActivePlan's CREATE statement
        // rather than the REAL amount in tblUserDetails.
        final HashMap<String, TableInfo.Column> _columnsTblActivePlan = new HashMap<String, TableInfo.Column>(8);
        _columnsTblActivePlan.put("tblId", new TableInfo.Column("tblId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblActivePlan.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblActivePlan.put("isSubscribe", new TableInfo.Column("isSubscribe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblActivePlan.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblActivePlan.put("planName", new TableInfo.Column("planName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblActivePlan.put("purchaseOS", new TableInfo.Column("purchaseOS", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblActivePlan.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblActivePlan.put("subscrId", new TableInfo.Column("subscrId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblActivePlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblActivePlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblActivePlan = new TableInfo("tblActivePlan", _columnsTblActivePlan, _foreignKeysTblActivePlan, _indicesTblActivePlan);
        final TableInfo _existingTblActivePlan = TableInfo.read(_db, "tblActivePlan");
        if (!_infoTblActivePlan.equals(_existingTblActivePlan)) {
          return new RoomOpenHelper.ValidationResult(false, "tblActivePlan(amplify.call.models.responses.ActivePlan).\n"
                  + " Expected:\n" + _infoTblActivePlan + "\n"
                  + " Found:\n" + _existingTblActivePlan);
        }
        // Fifteen columns for tblPlan; price is the single REAL entry and every column is
        // not-null.
        final HashMap<String, TableInfo.Column> _columnsTblPlan = new HashMap<String, TableInfo.Column>(15);
        _columnsTblPlan.put("tblId", new TableInfo.Column("tblId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPlan.put("addonPlanId", new TableInfo.Column("addonPlanId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPlan.put("callLimit", new TableInfo.Column("callLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPlan.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPlan.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPlan.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPlan.put("featureDetails", new TableInfo.Column("featureDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPlan.put("freeDays", new TableInfo.Column("freeDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPlan.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPlan.put("isTrial", new TableInfo.Column("isTrial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPlan.put("planName", new TableInfo.Column("planName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPlan.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPlan.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPlan.put("smsLimit", new TableInfo.Column("smsLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPlan.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblPlan = new TableInfo("tblPlan", _columnsTblPlan, _foreignKeysTblPlan, _indicesTblPlan);
        final TableInfo _existingTblPlan = TableInfo.read(_db, "tblPlan");
        if (!_infoTblPlan.equals(_existingTblPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "tblPlan(amplify.call.models.responses.Plan).\n"
                  + " Expected:\n" + _infoTblPlan + "\n"
                  + " Found:\n" + _existingTblPlan);
        }
        // Here `id` is the key column with position 1 even though it is put last. contactId is
        // expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsTblContacts = new HashMap<String, TableInfo.Column>(4);
        _columnsTblContacts.put("contactId", new TableInfo.Column("contactId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("contactName", new TableInfo.Column("contactName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblContacts = new TableInfo("tblContacts", _columnsTblContacts, _foreignKeysTblContacts, _indicesTblContacts);
        final TableInfo _existingTblContacts = TableInfo.read(_db, "tblContacts");
        if (!_infoTblContacts.equals(_existingTblContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "tblContacts(amplify.call.models.model.ContactsModel).\n"
                  + " Expected:\n" + _infoTblContacts + "\n"
                  + " Found:\n" + _existingTblContacts);
        }
        // contactId is expected as INTEGER here, unlike in tblContacts, and `id` again carries key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsTblFavourites = new HashMap<String, TableInfo.Column>(6);
        _columnsTblFavourites.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblFavourites.put("isCallFavourite", new TableInfo.Column("isCallFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblFavourites.put("isNetworkFavourite", new TableInfo.Column("isNetworkFavourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblFavourites.put("contactName", new TableInfo.Column("contactName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblFavourites.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblFavourites.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblFavourites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblFavourites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblFavourites = new TableInfo("tblFavourites", _columnsTblFavourites, _foreignKeysTblFavourites, _indicesTblFavourites);
        final TableInfo _existingTblFavourites = TableInfo.read(_db, "tblFavourites");
        if (!_infoTblFavourites.equals(_existingTblFavourites)) {
          return new RoomOpenHelper.ValidationResult(false, "tblFavourites(amplify.call.models.model.FavouritesModel).\n"
                  + " Expected:\n" + _infoTblFavourites + "\n"
                  + " Found:\n" + _existingTblFavourites);
        }
        // Twelve columns for tblSettings, all not-null except forwardNumber.
        final HashMap<String, TableInfo.Column> _columnsTblSettings = new HashMap<String, TableInfo.Column>(12);
        _columnsTblSettings.put("tblId", new TableInfo.Column("tblId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSettings.put("activePlan", new TableInfo.Column("activePlan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSettings.put("call", new TableInfo.Column("call", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSettings.put("callForward", new TableInfo.Column("callForward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSettings.put("dnd", new TableInfo.Column("dnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSettings.put("emailAlert", new TableInfo.Column("emailAlert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSettings.put("emailAlertMessage", new TableInfo.Column("emailAlertMessage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSettings.put("filterSpam", new TableInfo.Column("filterSpam", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // forwardNumber is the one entry with notNull false, matching its CREATE definition.
        _columnsTblSettings.put("forwardNumber", new TableInfo.Column("forwardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSettings.put("incomingCall", new TableInfo.Column("incomingCall", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSettings.put("outgoingCall", new TableInfo.Column("outgoingCall", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSettings.put("remainingSMSLimit", new TableInfo.Column("remainingSMSLimit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSettings = new TableInfo("tblSettings", _columnsTblSettings, _foreignKeysTblSettings, _indicesTblSettings);
        final TableInfo _existingTblSettings = TableInfo.read(_db, "tblSettings");
        if (!_infoTblSettings.equals(_existingTblSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "tblSettings(amplify.call.models.responses.SettingsModel).\n"
                  + " Expected:\n" + _infoTblSettings + "\n"
                  + " Found:\n" + _existingTblSettings);
        }
        // Capacity 33 matches the 33 columns; 31 of them are built with notNull false.
        final HashMap<String, TableInfo.Column> _columnsTblChatConversation = new HashMap<String, TableInfo.Column>(33);
        _columnsTblChatConversation.put("tblId", new TableInfo.Column("tblId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("carrier", new TableInfo.Column("carrier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("destinationNumber", new TableInfo.Column("destinationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("emoji", new TableInfo.Column("emoji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("errors", new TableInfo.Column("errors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("fileOrignalName", new TableInfo.Column("fileOrignalName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("fileSize", new TableInfo.Column("fileSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("ibId", new TableInfo.Column("ibId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("inviteSend", new TableInfo.Column("inviteSend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("isSpam", new TableInfo.Column("isSpam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("isView", new TableInfo.Column("isView", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("lineType", new TableInfo.Column("lineType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("mainSMSId", new TableInfo.Column("mainSMSId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("markResolve", new TableInfo.Column("markResolve", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("msgBody", new TableInfo.Column("msgBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("quickResponse", new TableInfo.Column("quickResponse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("resolveBy", new TableInfo.Column("resolveBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("sMSReferenceId", new TableInfo.Column("sMSReferenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("smsId", new TableInfo.Column("smsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("smsType", new TableInfo.Column("smsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("smsUserId", new TableInfo.Column("smsUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("sourceNumber", new TableInfo.Column("sourceNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("subMessages", new TableInfo.Column("subMessages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatConversation.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isSelected is the only non-key column expected to be NOT NULL in this table.
        _columnsTblChatConversation.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblChatConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblChatConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblChatConversation = new TableInfo("tblChatConversation", _columnsTblChatConversation, _foreignKeysTblChatConversation, _indicesTblChatConversation);
        final TableInfo _existingTblChatConversation = TableInfo.read(_db, "tblChatConversation");
        if (!_infoTblChatConversation.equals(_existingTblChatConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "tblChatConversation(amplify.call.models.responses.ChatConversation).\n"
                  + " Expected:\n" + _infoTblChatConversation + "\n"
                  + " Found:\n" + _existingTblChatConversation);
        }
        // Reached only when all eight tables matched; no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3d08e9574bb30f8da90a3b26645e6f24", "2a2f4d186515898a3379edbfcf8a0a3a");
    // The configuration carries the application context and database name from Room's
    // configuration. Its callback is the RoomOpenHelper, so every open, create and upgrade event
    // reaches the delegate above. A null name gives an in-memory database under
    // SupportSQLiteOpenHelper's rules.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the configuration, so the helper implementation is whichever one the
    // builder selected. Creating it does not yet open the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Returns the tracker that reports table changes to observers. Only the eight tables listed here
  // can be observed, and Room rejects an observer naming any other table, so a new table must be
  // added here as well.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so no name
    // needs translating to an underlying table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tblCountries","tblUserDetails","tblActivePlan","tblPlan","tblContacts","tblFavourites","tblSettings","tblChatConversation");
  }

  // Deletes every row from all eight tables but keeps the tables and room_master_table. The
  // identity hash therefore survives, and the next open needs no recreation.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes, checkpoint and VACUUM below can block.
    super.assertNotMainThread();
    // Getting the writable database opens the file first if needed, which runs the delegate's
    // create, migrate or validate steps before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all eight deletes, so an exception part-way leaves every table as
      // it was: endTransaction without a success mark rolls back.
      super.beginTransaction();
      // DELETE without WHERE keeps the AUTOINCREMENT counters in sqlite_sequence. For example, if
      // tblContacts last issued id 10, the first row inserted after clearing gets 11, not 1.
      _db.execSQL("DELETE FROM `tblCountries`");
      _db.execSQL("DELETE FROM `tblUserDetails`");
      _db.execSQL("DELETE FROM `tblActivePlan`");
      _db.execSQL("DELETE FROM `tblPlan`");
      _db.execSQL("DELETE FROM `tblContacts`");
      _db.execSQL("DELETE FROM `tblFavourites`");
      _db.execSQL("DELETE FROM `tblSettings`");
      _db.execSQL("DELETE FROM `tblChatConversation`");
      // Reached only if all eight deletes succeeded; an exception skips it, so the transaction
      // rolls back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing or rolling back before the file maintenance
      // below.
      super.endTransaction();
      // A full WAL checkpoint copies committed pages into the main file ahead of VACUUM. Only the
      // side effect is wanted, so the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction,
      // endTransaction above only closed the nested level and inTransaction stays true, so
      // compaction is skipped rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the eight DAO interfaces to the converter classes its implementation reports
  // needing. Room checks these against the converters supplied to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CountryDao.class, CountryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDetailDao.class, UserDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanListDao.class, PlanListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanActiveDao.class, PlanActiveDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavouritesDao.class, FavouritesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingDao.class, SettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatConversationDao.class, ChatConversationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns an empty set because no auto-migration needs a spec class.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // A new empty list on each call: no automatic migrations exist. Reaching version 8 from an older
  // file depends on migrations in the configuration or the destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  // Lazily creates the one CountryDao_Impl for this database using double-checked locking, passing
  // `this` so it runs on this database's helper and tracker. The lock is the database object
  // itself and is shared by all eight accessors, so first calls to different DAOs briefly wait on
  // each other.
  @Override
  public CountryDao CountryDao() {
    // Fast path: once the field is set, callers return it without taking the lock.
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the instance while
        // this one waited, so at most one object is ever built.
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  // Same lazy single-instance pattern as CountryDao(). The UserDetailDao_Impl made here is
  // returned to every later caller for the life of this database object.
  @Override
  public UserDetailDao UserDetailDao() {
    if (_userDetailDao != null) {
      return _userDetailDao;
    } else {
      synchronized(this) {
        if(_userDetailDao == null) {
          _userDetailDao = new UserDetailDao_Impl(this);
        }
        return _userDetailDao;
      }
    }
  }

  // Same pattern; concurrent first calls still end with one shared PlanListDao_Impl, because
  // creation happens only after the re-check under the lock.
  @Override
  public PlanListDao PlanListDao() {
    if (_planListDao != null) {
      return _planListDao;
    } else {
      synchronized(this) {
        if(_planListDao == null) {
          _planListDao = new PlanListDao_Impl(this);
        }
        return _planListDao;
      }
    }
  }

  // Same pattern for PlanActiveDao; the instance is bound to this database and never replaced once
  // set.
  @Override
  public PlanActiveDao PlanActiveDao() {
    if (_planActiveDao != null) {
      return _planActiveDao;
    } else {
      synchronized(this) {
        if(_planActiveDao == null) {
          _planActiveDao = new PlanActiveDao_Impl(this);
        }
        return _planActiveDao;
      }
    }
  }

  // Same pattern; a ContactDao_Impl is built only on the first call, so no DAO cost is paid for
  // unused DAOs.
  @Override
  public ContactDao ContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // Same pattern for FavouritesDao, guarded by the same lock as the other seven accessors.
  @Override
  public FavouritesDao FavouritesDao() {
    if (_favouritesDao != null) {
      return _favouritesDao;
    } else {
      synchronized(this) {
        if(_favouritesDao == null) {
          _favouritesDao = new FavouritesDao_Impl(this);
        }
        return _favouritesDao;
      }
    }
  }

  // Same pattern; after the first call the unlocked read of the volatile field returns the shared
  // SettingDao_Impl.
  @Override
  public SettingDao SettingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  // Same pattern for the last DAO; ChatConversationDao_Impl receives this database, like the
  // others, so all DAOs share one open helper and invalidation tracker.
  @Override
  public ChatConversationDao ChatConversationDao() {
    if (_chatConversationDao != null) {
      return _chatConversationDao;
    } else {
      synchronized(this) {
        if(_chatConversationDao == null) {
          _chatConversationDao = new ChatConversationDao_Impl(this);
        }
        return _chatConversationDao;
      }
    }
  }
}
