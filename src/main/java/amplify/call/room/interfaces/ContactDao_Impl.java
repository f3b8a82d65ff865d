/*
 * Runs the SQL behind ContactDao against the tblContacts table of the given RoomDatabase. Reads
 * bind their argument and map each cursor row to a ContactsModel by column name, and they always
 * close the cursor and release the pooled statement. Writes go through three adapters built in the
 * constructor, each inside its own transaction. contactInsertOrUpdate and removeDeletedContacts
 * wrap the interface's default bodies in one outer transaction, so their lookups and the writes
 * they trigger through this same object commit or roll back together. Updates and deletes match
 * rows on id, while contactId only drives lookups.
 */
package amplify.call.room.interfaces;

import amplify.call.models.model.ContactsModel;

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
public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactsModel> __insertionAdapterOfContactsModel;

  private final EntityDeletionOrUpdateAdapter<ContactsModel> __deletionAdapterOfContactsModel;

  private final EntityDeletionOrUpdateAdapter<ContactsModel> __updateAdapterOfContactsModel;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once and reused for each insert; it binds contactId, contactName and contactNumber as
    // text or NULL, then the id.
    this.__insertionAdapterOfContactsModel = new EntityInsertionAdapter<ContactsModel>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a model that has not been stored yet gets a key
        // assigned by the database. OR REPLACE means a row that clashes on a unique constraint,
        // such as the same id, is deleted and replaced instead of failing.
        return "INSERT OR REPLACE INTO `tblContacts` (`contactId`,`contactName`,`contactNumber`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ContactsModel value) {
        if (value.getContactId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContactId());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContactName());
        }
        if (value.getContactNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactNumber());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    // Deletes match on id alone, so the model must carry the stored row's id; a model with id 0 or
    // an unknown id deletes nothing and raises no error.
    this.__deletionAdapterOfContactsModel = new EntityDeletionOrUpdateAdapter<ContactsModel>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `tblContacts` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ContactsModel value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfContactsModel = new EntityDeletionOrUpdateAdapter<ContactsModel>(__db) {
      @Override
      protected String createQuery() {
        // Finds the row by id and also writes id back, binding the same value at positions 4 and
        // 5, so the key never changes. OR REPLACE lets a clash with another row's unique
        // constraint remove that other row. A model whose id matches no row updates nothing, which
        // is why contactInsertOrUpdate copies the stored id first.
        return "UPDATE OR REPLACE `tblContacts` SET `contactId` = ?,`contactName` = ?,`contactNumber` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ContactsModel value) {
        if (value.getContactId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContactId());
        }
        if (value.getContactName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContactName());
        }
        if (value.getContactNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactNumber());
        }
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public List<ContactsModel> getAllContacts() {
    // Sorted ascending by contactName; SQLite puts rows whose name is NULL before all others.
    final String _sql = "SELECT * FROM tblContacts ORDER BY contactName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    // Room's guard that throws if this blocking call is made while a coroutine-based transaction
    // is in progress.
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping still works if the column order changes, but
      // it throws if a column is missing.
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ContactsModel> _result = new ArrayList<ContactsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactsModel _item;
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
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
        // id is read without a null check, while the three text columns may come back null.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new ContactsModel(_tmpContactId,_tmpContactName,_tmpContactNumber,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and returns the statement to Room's pool even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getContactCount() {
    final String _sql = "SELECT COUNT(*) FROM tblContacts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even for an empty table, which gives 0; the else branch also
      // returns 0 if no row comes back.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactsModel> getContactName(String number) {
    final String _sql = "SELECT * FROM tblContacts WHERE contactNumber = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null number is bound as NULL, and contactNumber = NULL is never true in SQL, so the result
    // is then an empty list.
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<ContactsModel> _result = new ArrayList<ContactsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactsModel _item;
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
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
        _item = new ContactsModel(_tmpContactId,_tmpContactName,_tmpContactNumber,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getReceiverNameFromLocal(String number) {
    final String _sql = "SELECT contactName FROM tblContacts WHERE contactNumber = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Returns null both when no row matches and when the matching row's name is NULL; when
      // several rows share a number, the query has no ORDER BY, so which name comes back is not
      // fixed.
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

  @Override
  public ContactsModel getContact(String contactId) {
    final String _sql = "SELECT * FROM tblContacts WHERE contactId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contactId matches nothing here too, so this returns null and contactInsertOrUpdate
    // takes its insert branch.
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ContactsModel _result;
      // LIMIT 1 keeps the result to one row at most; an absent contact yields null instead of an
      // exception.
      if(_cursor.moveToFirst()) {
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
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
        _result = new ContactsModel(_tmpContactId,_tmpContactName,_tmpContactNumber,_tmpId);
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
  public void insertContact(ContactsModel contact) {
    __db.assertNotSuspendingTransaction();
    // Each single write opens its own transaction; when called from contactInsertOrUpdate or
    // removeDeletedContacts, it nests inside theirs and commits only with the outer one.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactsModel.insert(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateContact(ContactsModel contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is discarded here, so a missing row
      // passes silently.
      __updateAdapterOfContactsModel.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteContact(ContactsModel contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContactsModel.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void contactInsertOrUpdate(ContactsModel contact) {
    // Unlike the single-statement methods, this skips assertNotSuspendingTransaction and wraps the
    // interface's default body. For example, a model whose contactId "42" is already stored under
    // id 7 is given id 7 and updated, while an unknown contactId is inserted.
    __db.beginTransaction();
    try {
      ContactDao.DefaultImpls.contactInsertOrUpdate(this, contact);
      // Reached only if the default body returns normally; an exception skips it, and
      // endTransaction then rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeDeletedContacts(List<ContactsModel> list) {
    __db.beginTransaction();
    try {
      // For example, if the stored contactIds are A, B and C and the device list holds A and C,
      // only B is deleted. An empty list deletes every stored contact, all in one transaction.
      ContactDao.DefaultImpls.removeDeletedContacts(this, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed because every column maps to a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
