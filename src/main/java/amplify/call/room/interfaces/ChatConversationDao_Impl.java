/*
 * Stores and reads chat message rows of the tblChatConversation table through a RoomDatabase,
 * mapping each ChatConversation object to 33 columns and back. Writes go through three paths: an
 * insertion adapter that uses INSERT OR REPLACE, an update adapter keyed on tblId, and three
 * shared DELETE statements. Each write runs inside a database transaction that commits only when
 * the statement finishes without throwing. Reads take a pooled RoomSQLiteQuery and bind the two
 * numbers in both directions, so a conversation matches whichever side sent a message, then turn
 * each cursor row into a new ChatConversation. The emoji and subMessages lists pass through the
 * two converter fields as strings on the way in and out, and every acquired statement, cursor and
 * query is released or closed in a finally block.
 */
package amplify.call.room.interfaces;

import amplify.call.models.responses.ChatConversation;
import amplify.call.models.responses.Emoji;
import amplify.call.models.responses.SubMessage;
import amplify.call.room.converter.EmojiConverter;
import amplify.call.room.converter.SubMessageConverter;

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

/**
 * All fields are final and set once in the constructor, so an instance is tied to the RoomDatabase
 * it was built with. Every instance method except insertUpdate first calls
 * assertNotSuspendingTransaction, which stops these blocking calls from running inside a
 * suspending transaction. The read methods all map the same 33 columns in the same order, so a
 * column added to the entity has to be handled in both bind methods and in all six row-reading
 * loops.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatConversationDao_Impl implements ChatConversationDao {
  // Every adapter, shared statement and query in this class runs against this database. Its
  // beginTransaction and endTransaction pairs wrap each write, and its query call produces the
  // cursors that the get methods walk.
  private final RoomDatabase __db;

  // Writes a whole ChatConversation in one statement that binds 33 values. insertChatLog is its
  // only caller in this class, and that caller always runs it inside a transaction.
  private final EntityInsertionAdapter<ChatConversation> __insertionAdapterOfChatConversation;

  // Turns the emoji list into the string stored in column 6 and turns that string back into a
  // list. The same instance serves both bind methods and all six read methods, so the text that is
  // written is read back by the matching storedStringToLanguages$app_release call.
  private final EmojiConverter __emojiConverter = new EmojiConverter();

  // Does the same job for the subMessages column (index 30). Because it is created here and not
  // handed in, getRequiredConverters can return an empty list.
  private final SubMessageConverter __subMessageConverter = new SubMessageConverter();

  // Rewrites every column of the row whose tblId matches the given object. updateChatLog is its
  // only user.
  private final EntityDeletionOrUpdateAdapter<ChatConversation> __updateAdapterOfChatConversation;

  // A compiled DELETE keyed on the id column, reused on each call. The caller must pair each
  // acquire with a release, which deleteMessageById does in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageById;

  // Unfiltered DELETE that empties the table, used by deleteChatConversation.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatConversation;

  // Pruning DELETE for one pair of numbers, used by deleteAllDataExceptTen. It takes four
  // arguments: the two numbers, bound twice in alternating order.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDataExceptTen;

  // Builds the two entity adapters and three shared statements around the given database and runs
  // no SQL itself. Each createQuery string below fixes the placeholder order that the matching
  // bind code must follow.
  public ChatConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatConversation = new EntityInsertionAdapter<ChatConversation>(__db) {
      @Override
      protected String createQuery() {
        // The column list fixes bind order: index 1 is tblId and index 33 is isSelected. nullif(?,
        // 0) stores NULL when tblId is 0, which lets the database choose the key for an integer
        // row-id key; any other tblId is stored as given. OR REPLACE first deletes an existing row
        // that clashes on a unique key. For example, inserting tblId 57 when a row with tblId 57
        // exists replaces that row rather than throwing.
        return "INSERT OR REPLACE INTO `tblChatConversation` (`tblId`,`carrier`,`createdDate`,`destinationNumber`,`deviceId`,`emoji`,`errors`,`fileOrignalName`,`fileSize`,`ibId`,`id`,`inviteSend`,`isDeleted`,`isSpam`,`isView`,`lineType`,`mainSMSId`,`markResolve`,`messageType`,`msgBody`,`profileId`,`quickResponse`,`resolveBy`,`sMSReferenceId`,`smsId`,`smsType`,`smsUserId`,`sourceNumber`,`status`,`subMessages`,`updatedDate`,`userId`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChatConversation value) {
        // A tblId of 0 bound here becomes NULL through the nullif in the INSERT text.
        stmt.bindLong(1, value.getTblId());
        if (value.getCarrier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCarrier());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(3);
        } else {
          // createdDate is stored as an integer, so the ORDER BY createdDate DESC in the read
          // queries sorts by number, not as text.
          stmt.bindLong(3, value.getCreatedDate());
        }
        if (value.getDestinationNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDestinationNumber());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceId());
        }
        // The emoji list is flattened to one string by the converter. A null string from the
        // converter leaves column 6 NULL, and reads pass that NULL back into the converter.
        final String _tmp = __emojiConverter.languagesToStoredString(value.getEmoji());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getErrors() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getErrors());
        }
        if (value.getFileOrignalName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileOrignalName());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileSize());
        }
        if (value.getIbId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIbId());
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          // id is stored as an integer. deleteMessageById, getChatConversation and the id > ? and
          // id <= ? filters all compare against this column, not against tblId.
          stmt.bindLong(11, value.getId());
        }
        if (value.getInviteSend() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInviteSend());
        }
        if (value.isDeleted() == null) {
          stmt.bindNull(13);
        } else {
          // isDeleted is stored as an integer, unlike isSpam and isView. The read filters test
          // isDeleted = 0 or isDeleted = 1, so a row whose isDeleted is NULL, or any other number,
          // is returned by neither getAllChatConversation nor getDeletedChatConversation.
          stmt.bindLong(13, value.isDeleted());
        }
        if (value.isSpam() == null) {
          stmt.bindNull(14);
        } else {
          // isSpam and isView are bound as text, so any comparison made elsewhere against them is
          // a string comparison.
          stmt.bindString(14, value.isSpam());
        }
        if (value.isView() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.isView());
        }
        if (value.getLineType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLineType());
        }
        if (value.getMainSMSId() == null) {
          stmt.bindNull(17);
        } else {
          // mainSMSId is stored as an integer. It is read back with getInt into an Integer.
          stmt.bindLong(17, value.getMainSMSId());
        }
        if (value.getMarkResolve() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMarkResolve());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMessageType());
        }
        if (value.getMsgBody() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMsgBody());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProfileId());
        }
        if (value.getQuickResponse() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQuickResponse());
        }
        if (value.getResolveBy() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getResolveBy());
        }
        if (value.getSMSReferenceId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSMSReferenceId());
        }
        if (value.getSmsId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSmsId());
        }
        if (value.getSmsType() == null) {
          stmt.bindNull(26);
        } else {
          // smsType is text. The read queries name only the values 'receive' and 'send', and only
          // inside branches that already require a given isDeleted value.
          stmt.bindString(26, value.getSmsType());
        }
        if (value.getSmsUserId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSmsUserId());
        }
        if (value.getSourceNumber() == null) {
          stmt.bindNull(28);
        } else {
          // sourceNumber (index 28) and destinationNumber (index 4) are the two columns every
          // per-conversation query and the pruning delete match on.
          stmt.bindString(28, value.getSourceNumber());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStatus());
        }
        // The subMessages list is flattened by its own converter. A null result leaves column 30
        // NULL.
        final String _tmp_1 = __subMessageConverter.languagesToStoredString(value.getSubMessages());
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_1);
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(31);
        } else {
          // updatedDate is stored as an integer, like createdDate. No query in this class filters
          // or sorts on it.
          stmt.bindLong(31, value.getUpdatedDate());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUserId());
        }
        // The boolean is stored as 1 or 0. The read methods treat any non-zero value as true, so a
        // stored 2 would also read back as selected.
        final int _tmp_2 = value.isSelected() ? 1 : 0;
        stmt.bindLong(33, _tmp_2);
      }
    };
    this.__updateAdapterOfChatConversation = new EntityDeletionOrUpdateAdapter<ChatConversation>(__db) {
      @Override
      protected String createQuery() {
        // The SET list repeats the insert's column order, and a 34th placeholder feeds the WHERE.
        // tblId is set to the same value it is matched on, so the key never changes. If no row has
        // that tblId, the statement changes nothing. OR REPLACE means that if the new values clash
        // with a unique constraint held by another row, that other row is deleted.
        return "UPDATE OR REPLACE `tblChatConversation` SET `tblId` = ?,`carrier` = ?,`createdDate` = ?,`destinationNumber` = ?,`deviceId` = ?,`emoji` = ?,`errors` = ?,`fileOrignalName` = ?,`fileSize` = ?,`ibId` = ?,`id` = ?,`inviteSend` = ?,`isDeleted` = ?,`isSpam` = ?,`isView` = ?,`lineType` = ?,`mainSMSId` = ?,`markResolve` = ?,`messageType` = ?,`msgBody` = ?,`profileId` = ?,`quickResponse` = ?,`resolveBy` = ?,`sMSReferenceId` = ?,`smsId` = ?,`smsType` = ?,`smsUserId` = ?,`sourceNumber` = ?,`status` = ?,`subMessages` = ?,`updatedDate` = ?,`userId` = ?,`isSelected` = ? WHERE `tblId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChatConversation value) {
        stmt.bindLong(1, value.getTblId());
        if (value.getCarrier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCarrier());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCreatedDate());
        }
        if (value.getDestinationNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDestinationNumber());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeviceId());
        }
        final String _tmp = __emojiConverter.languagesToStoredString(value.getEmoji());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getErrors() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getErrors());
        }
        if (value.getFileOrignalName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFileOrignalName());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileSize());
        }
        if (value.getIbId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getIbId());
        }
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getId());
        }
        if (value.getInviteSend() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInviteSend());
        }
        if (value.isDeleted() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.isDeleted());
        }
        if (value.isSpam() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.isSpam());
        }
        if (value.isView() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.isView());
        }
        if (value.getLineType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLineType());
        }
        if (value.getMainSMSId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getMainSMSId());
        }
        if (value.getMarkResolve() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMarkResolve());
        }
        if (value.getMessageType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMessageType());
        }
        if (value.getMsgBody() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMsgBody());
        }
        if (value.getProfileId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProfileId());
        }
        if (value.getQuickResponse() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getQuickResponse());
        }
        if (value.getResolveBy() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getResolveBy());
        }
        if (value.getSMSReferenceId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSMSReferenceId());
        }
        if (value.getSmsId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSmsId());
        }
        if (value.getSmsType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSmsType());
        }
        if (value.getSmsUserId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSmsUserId());
        }
        if (value.getSourceNumber() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSourceNumber());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getStatus());
        }
        final String _tmp_1 = __subMessageConverter.languagesToStoredString(value.getSubMessages());
        if (_tmp_1 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_1);
        }
        if (value.getUpdatedDate() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getUpdatedDate());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUserId());
        }
        final int _tmp_2 = value.isSelected() ? 1 : 0;
        stmt.bindLong(33, _tmp_2);
        // Index 34 is the WHERE key. It repeats tblId from index 1, so the updated row is the one
        // whose stored tblId equals the object's.
        stmt.bindLong(34, value.getTblId());
      }
    };
    this.__preparedStmtOfDeleteMessageById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on id, not tblId, so every row sharing that id is removed. If no row matches,
        // nothing is removed and no error is raised.
        final String _query = "DELETE FROM tblChatConversation WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatConversation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it clears the table for every conversation.
        final String _query = "DELETE FROM tblChatConversation";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllDataExceptTen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the rows of the pair in either direction, sorts them by tblId
        // descending and keeps the first 20, which are the 20 largest tblIds and not the latest by
        // createdDate. Every row in the table whose tblId is outside that set is deleted. For
        // example, with 25 rows for the pair, tblIds 1 to 25, rows 1 to 5 go and rows 6 to 25
        // stay.
        final String _query = "DELETE FROM tblChatConversation WHERE tblId NOT IN (SELECT tblId FROM tblChatConversation WHERE ((sourceNumber = ? AND destinationNumber = ?) OR (destinationNumber = ? AND sourceNumber = ?)) ORDER BY tblId DESC LIMIT 20)";
        return _query;
      }
    };
  }

  // Runs the insertion adapter in a transaction. An exception from insert skips
  // setTransactionSuccessful, so endTransaction rolls back and the exception reaches the caller.
  @Override
  public void insertChatLog(final ChatConversation chatLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatConversation.insert(chatLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle returns the number of rows changed, but that count is discarded here. An object whose
  // tblId matches no row therefore passes silently.
  @Override
  public void updateChatLog(final ChatConversation chatLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatConversation.handle(chatLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Binds the id before entering the try blocks. The outer finally returns the shared statement
  // even when the delete or the transaction throws.
  @Override
  public void deleteMessageById(final int id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be returned with release before
    // another caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete runs the DELETE. Its returned row count is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally keeps the shared statement reusable after an exception.
      __preparedStmtOfDeleteMessageById.release(_stmt);
    }
  }

  // Follows the same acquire, transaction and release order as deleteMessageById, with no
  // arguments to bind.
  @Override
  public void deleteChatConversation() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatConversation.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteChatConversation.release(_stmt);
    }
  }

  // me fills placeholders 1 and 3, and acc fills 2 and 4. This matches the subquery's
  // (sourceNumber = me AND destinationNumber = acc) OR (destinationNumber = me AND sourceNumber =
  // acc).
  @Override
  public void deleteAllDataExceptTen(final String me, final String acc) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDataExceptTen.acquire();
    int _argIndex = 1;
    // A null number is bound as SQL NULL, and sourceNumber = NULL is never true. The subquery then
    // returns no rows, NOT IN an empty set holds for every row, and the whole table is deleted.
    if (me == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, me);
    }
    _argIndex = 2;
    if (acc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acc);
    }
    _argIndex = 3;
    if (me == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, me);
    }
    _argIndex = 4;
    if (acc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acc);
    }
    try {
      // The delete runs in its own transaction, so either all the pruned rows disappear or, on an
      // exception, none do.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the shared statement to this DAO so the next pruning call can reuse it.
      __preparedStmtOfDeleteAllDataExceptTen.release(_stmt);
    }
  }

  // Returns the first row whose id equals the argument, or null when none does. The query has no
  // ORDER BY, so if several rows share an id, which one comes back is not fixed.
  @Override
  public ChatConversation getChatConversation(final int id) {
    final String _sql = "SELECT * FROM tblChatConversation WHERE id = ?";
    // Takes a pooled query with one argument slot. The slot count must equal the number of ? in
    // the SQL, and release in the finally returns the query to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Runs the query outside any transaction and returns a cursor that this method alone owns and
    // must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, before any row is read. getColumnIndexOrThrow
      // throws if a column is absent, so a table missing any of the 33 columns fails here.
      final int _cursorIndexOfTblId = CursorUtil.getColumnIndexOrThrow(_cursor, "tblId");
      final int _cursorIndexOfCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfDestinationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationNumber");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      final int _cursorIndexOfErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "errors");
      final int _cursorIndexOfFileOrignalName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileOrignalName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfIbId = CursorUtil.getColumnIndexOrThrow(_cursor, "ibId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInviteSend = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteSend");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
      final int _cursorIndexOfIsView = CursorUtil.getColumnIndexOrThrow(_cursor, "isView");
      final int _cursorIndexOfLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineType");
      final int _cursorIndexOfMainSMSId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainSMSId");
      final int _cursorIndexOfMarkResolve = CursorUtil.getColumnIndexOrThrow(_cursor, "markResolve");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMsgBody = CursorUtil.getColumnIndexOrThrow(_cursor, "msgBody");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfQuickResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "quickResponse");
      final int _cursorIndexOfResolveBy = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBy");
      final int _cursorIndexOfSMSReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sMSReferenceId");
      final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "smsId");
      final int _cursorIndexOfSmsType = CursorUtil.getColumnIndexOrThrow(_cursor, "smsType");
      final int _cursorIndexOfSmsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "smsUserId");
      final int _cursorIndexOfSourceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "subMessages");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final ChatConversation _result;
      // Only the first row is read. An empty cursor takes the else branch and yields null, so
      // callers must handle a null result.
      if(_cursor.moveToFirst()) {
        final int _tmpTblId;
        // tblId is read with no null check into a primitive, unlike the nullable columns below.
        _tmpTblId = _cursor.getInt(_cursorIndexOfTblId);
        final String _tmpCarrier;
        if (_cursor.isNull(_cursorIndexOfCarrier)) {
          _tmpCarrier = null;
        } else {
          _tmpCarrier = _cursor.getString(_cursorIndexOfCarrier);
        }
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          // A NULL createdDate stays null rather than becoming 0, so callers can tell an unset
          // date from epoch zero.
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final String _tmpDestinationNumber;
        if (_cursor.isNull(_cursorIndexOfDestinationNumber)) {
          _tmpDestinationNumber = null;
        } else {
          _tmpDestinationNumber = _cursor.getString(_cursorIndexOfDestinationNumber);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final List<Emoji> _tmpEmoji;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEmoji)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEmoji);
        }
        // The converter is called even when the column was NULL. What it returns for null is
        // decided by the converter, not here.
        _tmpEmoji = __emojiConverter.storedStringToLanguages$app_release(_tmp);
        final String _tmpErrors;
        if (_cursor.isNull(_cursorIndexOfErrors)) {
          _tmpErrors = null;
        } else {
          _tmpErrors = _cursor.getString(_cursorIndexOfErrors);
        }
        final String _tmpFileOrignalName;
        if (_cursor.isNull(_cursorIndexOfFileOrignalName)) {
          _tmpFileOrignalName = null;
        } else {
          _tmpFileOrignalName = _cursor.getString(_cursorIndexOfFileOrignalName);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _tmpIbId;
        if (_cursor.isNull(_cursorIndexOfIbId)) {
          _tmpIbId = null;
        } else {
          _tmpIbId = _cursor.getString(_cursorIndexOfIbId);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // The integer id comes back as a nullable Integer, so a NULL id stays null.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpInviteSend;
        if (_cursor.isNull(_cursorIndexOfInviteSend)) {
          _tmpInviteSend = null;
        } else {
          _tmpInviteSend = _cursor.getString(_cursorIndexOfInviteSend);
        }
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          // isDeleted comes back as a nullable Integer, keeping the NULL, 0 and 1 states distinct.
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final String _tmpIsSpam;
        if (_cursor.isNull(_cursorIndexOfIsSpam)) {
          _tmpIsSpam = null;
        } else {
          _tmpIsSpam = _cursor.getString(_cursorIndexOfIsSpam);
        }
        final String _tmpIsView;
        if (_cursor.isNull(_cursorIndexOfIsView)) {
          _tmpIsView = null;
        } else {
          _tmpIsView = _cursor.getString(_cursorIndexOfIsView);
        }
        final String _tmpLineType;
        if (_cursor.isNull(_cursorIndexOfLineType)) {
          _tmpLineType = null;
        } else {
          _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
        }
        final Integer _tmpMainSMSId;
        if (_cursor.isNull(_cursorIndexOfMainSMSId)) {
          _tmpMainSMSId = null;
        } else {
          _tmpMainSMSId = _cursor.getInt(_cursorIndexOfMainSMSId);
        }
        final String _tmpMarkResolve;
        if (_cursor.isNull(_cursorIndexOfMarkResolve)) {
          _tmpMarkResolve = null;
        } else {
          _tmpMarkResolve = _cursor.getString(_cursorIndexOfMarkResolve);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final String _tmpMsgBody;
        if (_cursor.isNull(_cursorIndexOfMsgBody)) {
          _tmpMsgBody = null;
        } else {
          _tmpMsgBody = _cursor.getString(_cursorIndexOfMsgBody);
        }
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final String _tmpQuickResponse;
        if (_cursor.isNull(_cursorIndexOfQuickResponse)) {
          _tmpQuickResponse = null;
        } else {
          _tmpQuickResponse = _cursor.getString(_cursorIndexOfQuickResponse);
        }
        final String _tmpResolveBy;
        if (_cursor.isNull(_cursorIndexOfResolveBy)) {
          _tmpResolveBy = null;
        } else {
          _tmpResolveBy = _cursor.getString(_cursorIndexOfResolveBy);
        }
        final String _tmpSMSReferenceId;
        if (_cursor.isNull(_cursorIndexOfSMSReferenceId)) {
          _tmpSMSReferenceId = null;
        } else {
          _tmpSMSReferenceId = _cursor.getString(_cursorIndexOfSMSReferenceId);
        }
        final String _tmpSmsId;
        if (_cursor.isNull(_cursorIndexOfSmsId)) {
          _tmpSmsId = null;
        } else {
          _tmpSmsId = _cursor.getString(_cursorIndexOfSmsId);
        }
        final String _tmpSmsType;
        if (_cursor.isNull(_cursorIndexOfSmsType)) {
          _tmpSmsType = null;
        } else {
          _tmpSmsType = _cursor.getString(_cursorIndexOfSmsType);
        }
        final String _tmpSmsUserId;
        if (_cursor.isNull(_cursorIndexOfSmsUserId)) {
          _tmpSmsUserId = null;
        } else {
          _tmpSmsUserId = _cursor.getString(_cursorIndexOfSmsUserId);
        }
        final String _tmpSourceNumber;
        if (_cursor.isNull(_cursorIndexOfSourceNumber)) {
          _tmpSourceNumber = null;
        } else {
          _tmpSourceNumber = _cursor.getString(_cursorIndexOfSourceNumber);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final List<SubMessage> _tmpSubMessages;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubMessages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubMessages);
        }
        // The stored subMessages text goes back through the same converter instance that produced
        // it on write.
        _tmpSubMessages = __subMessageConverter.storedStringToLanguages$app_release(_tmp_1);
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpIsSelected;
        final int _tmp_2;
        // isSelected is read as an int and compared with 0, the reverse of the 1 or 0 written by
        // both bind methods.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_2 != 0;
        // Constructor arguments are positional and follow column order. Reordering the
        // ChatConversation constructor parameters would silently swap same-typed values, such as
        // two String fields, here and in the other five read loops.
        _result = new ChatConversation(_tmpTblId,_tmpCarrier,_tmpCreatedDate,_tmpDestinationNumber,_tmpDeviceId,_tmpEmoji,_tmpErrors,_tmpFileOrignalName,_tmpFileSize,_tmpIbId,_tmpId,_tmpInviteSend,_tmpIsDeleted,_tmpIsSpam,_tmpIsView,_tmpLineType,_tmpMainSMSId,_tmpMarkResolve,_tmpMessageType,_tmpMsgBody,_tmpProfileId,_tmpQuickResponse,_tmpResolveBy,_tmpSMSReferenceId,_tmpSmsId,_tmpSmsType,_tmpSmsUserId,_tmpSourceNumber,_tmpStatus,_tmpSubMessages,_tmpUpdatedDate,_tmpUserId,_tmpIsSelected);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a row throws. After release
      // the pooled query may be handed to another caller.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every non-deleted message exchanged between the two numbers, newest createdDate first.
  // For me "A" and acc "B", rows from A to B and from B to A are both included.
  @Override
  public List<ChatConversation> getAllChatConversation(final String me, final String acc) {
    // Every branch of the isDeleted test requires isDeleted = 0, so a row passes only when
    // isDeleted is 0, whatever its smsType. Rows with a NULL createdDate sort last under DESC,
    // because SQLite orders NULL below every value.
    final String _sql = "SELECT * FROM tblChatConversation WHERE ((sourceNumber = ? AND destinationNumber = ?) OR (destinationNumber = ? AND sourceNumber = ?)) AND ((isDeleted = 0) OR (isDeleted = 0 AND smsType = 'receive') OR (isDeleted = 0 AND smsType = 'send')) ORDER BY createdDate DESC";
    // Four argument slots, filled in the order me, acc, me, acc to cover both message directions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null me or acc binds NULL, which never equals a column value, so the list comes back empty
    // rather than matching NULL numbers.
    if (me == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, me);
    }
    _argIndex = 2;
    if (acc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acc);
    }
    _argIndex = 3;
    if (me == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, me);
    }
    _argIndex = 4;
    if (acc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acc);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the cursor after all four arguments are bound. The finally below owns closing it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The same 33 columns are resolved by name. A missing column throws before the list is
      // built.
      final int _cursorIndexOfTblId = CursorUtil.getColumnIndexOrThrow(_cursor, "tblId");
      final int _cursorIndexOfCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfDestinationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationNumber");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      final int _cursorIndexOfErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "errors");
      final int _cursorIndexOfFileOrignalName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileOrignalName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfIbId = CursorUtil.getColumnIndexOrThrow(_cursor, "ibId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInviteSend = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteSend");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
      final int _cursorIndexOfIsView = CursorUtil.getColumnIndexOrThrow(_cursor, "isView");
      final int _cursorIndexOfLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineType");
      final int _cursorIndexOfMainSMSId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainSMSId");
      final int _cursorIndexOfMarkResolve = CursorUtil.getColumnIndexOrThrow(_cursor, "markResolve");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMsgBody = CursorUtil.getColumnIndexOrThrow(_cursor, "msgBody");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfQuickResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "quickResponse");
      final int _cursorIndexOfResolveBy = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBy");
      final int _cursorIndexOfSMSReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sMSReferenceId");
      final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "smsId");
      final int _cursorIndexOfSmsType = CursorUtil.getColumnIndexOrThrow(_cursor, "smsType");
      final int _cursorIndexOfSmsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "smsUserId");
      final int _cursorIndexOfSourceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "subMessages");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // The list is sized to the cursor's row count, so it is allocated once and never resized.
      final List<ChatConversation> _result = new ArrayList<ChatConversation>(_cursor.getCount());
      // moveToNext starts before the first row. An empty result skips the loop and returns an
      // empty list, never null.
      while(_cursor.moveToNext()) {
        final ChatConversation _item;
        final int _tmpTblId;
        _tmpTblId = _cursor.getInt(_cursorIndexOfTblId);
        final String _tmpCarrier;
        if (_cursor.isNull(_cursorIndexOfCarrier)) {
          _tmpCarrier = null;
        } else {
          _tmpCarrier = _cursor.getString(_cursorIndexOfCarrier);
        }
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final String _tmpDestinationNumber;
        if (_cursor.isNull(_cursorIndexOfDestinationNumber)) {
          _tmpDestinationNumber = null;
        } else {
          _tmpDestinationNumber = _cursor.getString(_cursorIndexOfDestinationNumber);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final List<Emoji> _tmpEmoji;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEmoji)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEmoji);
        }
        _tmpEmoji = __emojiConverter.storedStringToLanguages$app_release(_tmp);
        final String _tmpErrors;
        if (_cursor.isNull(_cursorIndexOfErrors)) {
          _tmpErrors = null;
        } else {
          _tmpErrors = _cursor.getString(_cursorIndexOfErrors);
        }
        final String _tmpFileOrignalName;
        if (_cursor.isNull(_cursorIndexOfFileOrignalName)) {
          _tmpFileOrignalName = null;
        } else {
          _tmpFileOrignalName = _cursor.getString(_cursorIndexOfFileOrignalName);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _tmpIbId;
        if (_cursor.isNull(_cursorIndexOfIbId)) {
          _tmpIbId = null;
        } else {
          _tmpIbId = _cursor.getString(_cursorIndexOfIbId);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpInviteSend;
        if (_cursor.isNull(_cursorIndexOfInviteSend)) {
          _tmpInviteSend = null;
        } else {
          _tmpInviteSend = _cursor.getString(_cursorIndexOfInviteSend);
        }
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final String _tmpIsSpam;
        if (_cursor.isNull(_cursorIndexOfIsSpam)) {
          _tmpIsSpam = null;
        } else {
          _tmpIsSpam = _cursor.getString(_cursorIndexOfIsSpam);
        }
        final String _tmpIsView;
        if (_cursor.isNull(_cursorIndexOfIsView)) {
          _tmpIsView = null;
        } else {
          _tmpIsView = _cursor.getString(_cursorIndexOfIsView);
        }
        final String _tmpLineType;
        if (_cursor.isNull(_cursorIndexOfLineType)) {
          _tmpLineType = null;
        } else {
          _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
        }
        final Integer _tmpMainSMSId;
        if (_cursor.isNull(_cursorIndexOfMainSMSId)) {
          _tmpMainSMSId = null;
        } else {
          _tmpMainSMSId = _cursor.getInt(_cursorIndexOfMainSMSId);
        }
        final String _tmpMarkResolve;
        if (_cursor.isNull(_cursorIndexOfMarkResolve)) {
          _tmpMarkResolve = null;
        } else {
          _tmpMarkResolve = _cursor.getString(_cursorIndexOfMarkResolve);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final String _tmpMsgBody;
        if (_cursor.isNull(_cursorIndexOfMsgBody)) {
          _tmpMsgBody = null;
        } else {
          _tmpMsgBody = _cursor.getString(_cursorIndexOfMsgBody);
        }
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final String _tmpQuickResponse;
        if (_cursor.isNull(_cursorIndexOfQuickResponse)) {
          _tmpQuickResponse = null;
        } else {
          _tmpQuickResponse = _cursor.getString(_cursorIndexOfQuickResponse);
        }
        final String _tmpResolveBy;
        if (_cursor.isNull(_cursorIndexOfResolveBy)) {
          _tmpResolveBy = null;
        } else {
          _tmpResolveBy = _cursor.getString(_cursorIndexOfResolveBy);
        }
        final String _tmpSMSReferenceId;
        if (_cursor.isNull(_cursorIndexOfSMSReferenceId)) {
          _tmpSMSReferenceId = null;
        } else {
          _tmpSMSReferenceId = _cursor.getString(_cursorIndexOfSMSReferenceId);
        }
        final String _tmpSmsId;
        if (_cursor.isNull(_cursorIndexOfSmsId)) {
          _tmpSmsId = null;
        } else {
          _tmpSmsId = _cursor.getString(_cursorIndexOfSmsId);
        }
        final String _tmpSmsType;
        if (_cursor.isNull(_cursorIndexOfSmsType)) {
          _tmpSmsType = null;
        } else {
          _tmpSmsType = _cursor.getString(_cursorIndexOfSmsType);
        }
        final String _tmpSmsUserId;
        if (_cursor.isNull(_cursorIndexOfSmsUserId)) {
          _tmpSmsUserId = null;
        } else {
          _tmpSmsUserId = _cursor.getString(_cursorIndexOfSmsUserId);
        }
        final String _tmpSourceNumber;
        if (_cursor.isNull(_cursorIndexOfSourceNumber)) {
          _tmpSourceNumber = null;
        } else {
          _tmpSourceNumber = _cursor.getString(_cursorIndexOfSourceNumber);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final List<SubMessage> _tmpSubMessages;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubMessages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubMessages);
        }
        _tmpSubMessages = __subMessageConverter.storedStringToLanguages$app_release(_tmp_1);
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpIsSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_2 != 0;
        // Each row yields a fresh ChatConversation, so changing one returned item does not affect
        // the others or the database.
        _item = new ChatConversation(_tmpTblId,_tmpCarrier,_tmpCreatedDate,_tmpDestinationNumber,_tmpDeviceId,_tmpEmoji,_tmpErrors,_tmpFileOrignalName,_tmpFileSize,_tmpIbId,_tmpId,_tmpInviteSend,_tmpIsDeleted,_tmpIsSpam,_tmpIsView,_tmpLineType,_tmpMainSMSId,_tmpMarkResolve,_tmpMessageType,_tmpMsgBody,_tmpProfileId,_tmpQuickResponse,_tmpResolveBy,_tmpSMSReferenceId,_tmpSmsId,_tmpSmsType,_tmpSmsUserId,_tmpSourceNumber,_tmpStatus,_tmpSubMessages,_tmpUpdatedDate,_tmpUserId,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed after the whole list has been built, so the returned objects do not
      // depend on it.
      _cursor.close();
      _statement.release();
    }
  }

  // Like getAllChatConversation, but keeps only rows whose id is strictly greater than ids. For
  // ids = 100, the non-deleted rows with id 101, 102 and so on come back, newest createdDate
  // first.
  @Override
  public List<ChatConversation> getLatestChatConversation(final String me, final String acc,
      final Integer ids) {
    // The same both-direction and isDeleted = 0 filter as getAllChatConversation, with id > ? as a
    // fifth condition. Rows whose id is NULL fail that comparison and are left out.
    final String _sql = "SELECT * FROM tblChatConversation WHERE ((sourceNumber = ? AND destinationNumber = ?) OR (destinationNumber = ? AND sourceNumber = ?)) AND ((isDeleted = 0) OR (isDeleted = 0 AND smsType = 'receive') OR (isDeleted = 0 AND smsType = 'send')) AND  id > (?)ORDER BY createdDate DESC";
    // Five argument slots: the four numbers followed by the id threshold.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (me == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, me);
    }
    _argIndex = 2;
    if (acc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acc);
    }
    _argIndex = 3;
    if (me == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, me);
    }
    _argIndex = 4;
    if (acc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acc);
    }
    _argIndex = 5;
    // A null ids binds NULL, id > NULL is never true, and the result is an empty list.
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ids);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read and closed within this call, so the returned list is a snapshot taken at
    // query time.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTblId = CursorUtil.getColumnIndexOrThrow(_cursor, "tblId");
      final int _cursorIndexOfCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfDestinationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationNumber");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      final int _cursorIndexOfErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "errors");
      final int _cursorIndexOfFileOrignalName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileOrignalName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfIbId = CursorUtil.getColumnIndexOrThrow(_cursor, "ibId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInviteSend = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteSend");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
      final int _cursorIndexOfIsView = CursorUtil.getColumnIndexOrThrow(_cursor, "isView");
      final int _cursorIndexOfLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineType");
      final int _cursorIndexOfMainSMSId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainSMSId");
      final int _cursorIndexOfMarkResolve = CursorUtil.getColumnIndexOrThrow(_cursor, "markResolve");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMsgBody = CursorUtil.getColumnIndexOrThrow(_cursor, "msgBody");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfQuickResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "quickResponse");
      final int _cursorIndexOfResolveBy = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBy");
      final int _cursorIndexOfSMSReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sMSReferenceId");
      final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "smsId");
      final int _cursorIndexOfSmsType = CursorUtil.getColumnIndexOrThrow(_cursor, "smsType");
      final int _cursorIndexOfSmsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "smsUserId");
      final int _cursorIndexOfSourceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "subMessages");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // The capacity comes from getCount, which for a threshold above every stored id is 0, giving
      // an empty list.
      final List<ChatConversation> _result = new ArrayList<ChatConversation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatConversation _item;
        final int _tmpTblId;
        _tmpTblId = _cursor.getInt(_cursorIndexOfTblId);
        final String _tmpCarrier;
        if (_cursor.isNull(_cursorIndexOfCarrier)) {
          _tmpCarrier = null;
        } else {
          _tmpCarrier = _cursor.getString(_cursorIndexOfCarrier);
        }
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final String _tmpDestinationNumber;
        if (_cursor.isNull(_cursorIndexOfDestinationNumber)) {
          _tmpDestinationNumber = null;
        } else {
          _tmpDestinationNumber = _cursor.getString(_cursorIndexOfDestinationNumber);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final List<Emoji> _tmpEmoji;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEmoji)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEmoji);
        }
        _tmpEmoji = __emojiConverter.storedStringToLanguages$app_release(_tmp);
        final String _tmpErrors;
        if (_cursor.isNull(_cursorIndexOfErrors)) {
          _tmpErrors = null;
        } else {
          _tmpErrors = _cursor.getString(_cursorIndexOfErrors);
        }
        final String _tmpFileOrignalName;
        if (_cursor.isNull(_cursorIndexOfFileOrignalName)) {
          _tmpFileOrignalName = null;
        } else {
          _tmpFileOrignalName = _cursor.getString(_cursorIndexOfFileOrignalName);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _tmpIbId;
        if (_cursor.isNull(_cursorIndexOfIbId)) {
          _tmpIbId = null;
        } else {
          _tmpIbId = _cursor.getString(_cursorIndexOfIbId);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpInviteSend;
        if (_cursor.isNull(_cursorIndexOfInviteSend)) {
          _tmpInviteSend = null;
        } else {
          _tmpInviteSend = _cursor.getString(_cursorIndexOfInviteSend);
        }
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final String _tmpIsSpam;
        if (_cursor.isNull(_cursorIndexOfIsSpam)) {
          _tmpIsSpam = null;
        } else {
          _tmpIsSpam = _cursor.getString(_cursorIndexOfIsSpam);
        }
        final String _tmpIsView;
        if (_cursor.isNull(_cursorIndexOfIsView)) {
          _tmpIsView = null;
        } else {
          _tmpIsView = _cursor.getString(_cursorIndexOfIsView);
        }
        final String _tmpLineType;
        if (_cursor.isNull(_cursorIndexOfLineType)) {
          _tmpLineType = null;
        } else {
          _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
        }
        final Integer _tmpMainSMSId;
        if (_cursor.isNull(_cursorIndexOfMainSMSId)) {
          _tmpMainSMSId = null;
        } else {
          _tmpMainSMSId = _cursor.getInt(_cursorIndexOfMainSMSId);
        }
        final String _tmpMarkResolve;
        if (_cursor.isNull(_cursorIndexOfMarkResolve)) {
          _tmpMarkResolve = null;
        } else {
          _tmpMarkResolve = _cursor.getString(_cursorIndexOfMarkResolve);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final String _tmpMsgBody;
        if (_cursor.isNull(_cursorIndexOfMsgBody)) {
          _tmpMsgBody = null;
        } else {
          _tmpMsgBody = _cursor.getString(_cursorIndexOfMsgBody);
        }
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final String _tmpQuickResponse;
        if (_cursor.isNull(_cursorIndexOfQuickResponse)) {
          _tmpQuickResponse = null;
        } else {
          _tmpQuickResponse = _cursor.getString(_cursorIndexOfQuickResponse);
        }
        final String _tmpResolveBy;
        if (_cursor.isNull(_cursorIndexOfResolveBy)) {
          _tmpResolveBy = null;
        } else {
          _tmpResolveBy = _cursor.getString(_cursorIndexOfResolveBy);
        }
        final String _tmpSMSReferenceId;
        if (_cursor.isNull(_cursorIndexOfSMSReferenceId)) {
          _tmpSMSReferenceId = null;
        } else {
          _tmpSMSReferenceId = _cursor.getString(_cursorIndexOfSMSReferenceId);
        }
        final String _tmpSmsId;
        if (_cursor.isNull(_cursorIndexOfSmsId)) {
          _tmpSmsId = null;
        } else {
          _tmpSmsId = _cursor.getString(_cursorIndexOfSmsId);
        }
        final String _tmpSmsType;
        if (_cursor.isNull(_cursorIndexOfSmsType)) {
          _tmpSmsType = null;
        } else {
          _tmpSmsType = _cursor.getString(_cursorIndexOfSmsType);
        }
        final String _tmpSmsUserId;
        if (_cursor.isNull(_cursorIndexOfSmsUserId)) {
          _tmpSmsUserId = null;
        } else {
          _tmpSmsUserId = _cursor.getString(_cursorIndexOfSmsUserId);
        }
        final String _tmpSourceNumber;
        if (_cursor.isNull(_cursorIndexOfSourceNumber)) {
          _tmpSourceNumber = null;
        } else {
          _tmpSourceNumber = _cursor.getString(_cursorIndexOfSourceNumber);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final List<SubMessage> _tmpSubMessages;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubMessages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubMessages);
        }
        _tmpSubMessages = __subMessageConverter.storedStringToLanguages$app_release(_tmp_1);
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpIsSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_2 != 0;
        // Rows are added in cursor order, so the list keeps the descending createdDate order from
        // the SQL.
        _item = new ChatConversation(_tmpTblId,_tmpCarrier,_tmpCreatedDate,_tmpDestinationNumber,_tmpDeviceId,_tmpEmoji,_tmpErrors,_tmpFileOrignalName,_tmpFileSize,_tmpIbId,_tmpId,_tmpInviteSend,_tmpIsDeleted,_tmpIsSpam,_tmpIsView,_tmpLineType,_tmpMainSMSId,_tmpMarkResolve,_tmpMessageType,_tmpMsgBody,_tmpProfileId,_tmpQuickResponse,_tmpResolveBy,_tmpSMSReferenceId,_tmpSmsId,_tmpSmsType,_tmpSmsUserId,_tmpSourceNumber,_tmpStatus,_tmpSubMessages,_tmpUpdatedDate,_tmpUserId,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns messages of the pair that are flagged deleted (isDeleted = 1) and whose id is at most
  // ids. For ids = 100, deleted rows with id 100 and below come back, newest createdDate first.
  @Override
  public List<ChatConversation> getDeletedChatConversation(final String me, final String acc,
      final Integer ids) {
    // Every branch requires isDeleted = 1, so the smsType tests do not widen the match. The id <=
    // ? bound is inclusive, while getLatestChatConversation uses a strict id > ?, so no id falls
    // in both ranges.
    final String _sql = "SELECT * FROM tblChatConversation WHERE ((sourceNumber = ? AND destinationNumber = ?) OR (destinationNumber = ? AND sourceNumber = ?)) AND ((isDeleted = 1) OR (isDeleted = 1 AND smsType = 'receive') OR (isDeleted = 1 AND smsType = 'send')) AND  id <= (?)ORDER BY createdDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (me == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, me);
    }
    _argIndex = 2;
    if (acc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acc);
    }
    _argIndex = 3;
    if (me == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, me);
    }
    _argIndex = 4;
    if (acc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acc);
    }
    _argIndex = 5;
    // A null ids binds NULL, id <= NULL is never true, and the list comes back empty.
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, ids);
    }
    __db.assertNotSuspendingTransaction();
    // As in the other list queries, the cursor is read fully into objects before the finally
    // closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTblId = CursorUtil.getColumnIndexOrThrow(_cursor, "tblId");
      final int _cursorIndexOfCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfDestinationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationNumber");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      final int _cursorIndexOfErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "errors");
      final int _cursorIndexOfFileOrignalName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileOrignalName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfIbId = CursorUtil.getColumnIndexOrThrow(_cursor, "ibId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInviteSend = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteSend");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
      final int _cursorIndexOfIsView = CursorUtil.getColumnIndexOrThrow(_cursor, "isView");
      final int _cursorIndexOfLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineType");
      final int _cursorIndexOfMainSMSId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainSMSId");
      final int _cursorIndexOfMarkResolve = CursorUtil.getColumnIndexOrThrow(_cursor, "markResolve");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMsgBody = CursorUtil.getColumnIndexOrThrow(_cursor, "msgBody");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfQuickResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "quickResponse");
      final int _cursorIndexOfResolveBy = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBy");
      final int _cursorIndexOfSMSReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sMSReferenceId");
      final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "smsId");
      final int _cursorIndexOfSmsType = CursorUtil.getColumnIndexOrThrow(_cursor, "smsType");
      final int _cursorIndexOfSmsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "smsUserId");
      final int _cursorIndexOfSourceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "subMessages");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // An empty result gives an empty list sized 0, never null.
      final List<ChatConversation> _result = new ArrayList<ChatConversation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatConversation _item;
        final int _tmpTblId;
        _tmpTblId = _cursor.getInt(_cursorIndexOfTblId);
        final String _tmpCarrier;
        if (_cursor.isNull(_cursorIndexOfCarrier)) {
          _tmpCarrier = null;
        } else {
          _tmpCarrier = _cursor.getString(_cursorIndexOfCarrier);
        }
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final String _tmpDestinationNumber;
        if (_cursor.isNull(_cursorIndexOfDestinationNumber)) {
          _tmpDestinationNumber = null;
        } else {
          _tmpDestinationNumber = _cursor.getString(_cursorIndexOfDestinationNumber);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final List<Emoji> _tmpEmoji;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEmoji)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEmoji);
        }
        _tmpEmoji = __emojiConverter.storedStringToLanguages$app_release(_tmp);
        final String _tmpErrors;
        if (_cursor.isNull(_cursorIndexOfErrors)) {
          _tmpErrors = null;
        } else {
          _tmpErrors = _cursor.getString(_cursorIndexOfErrors);
        }
        final String _tmpFileOrignalName;
        if (_cursor.isNull(_cursorIndexOfFileOrignalName)) {
          _tmpFileOrignalName = null;
        } else {
          _tmpFileOrignalName = _cursor.getString(_cursorIndexOfFileOrignalName);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _tmpIbId;
        if (_cursor.isNull(_cursorIndexOfIbId)) {
          _tmpIbId = null;
        } else {
          _tmpIbId = _cursor.getString(_cursorIndexOfIbId);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpInviteSend;
        if (_cursor.isNull(_cursorIndexOfInviteSend)) {
          _tmpInviteSend = null;
        } else {
          _tmpInviteSend = _cursor.getString(_cursorIndexOfInviteSend);
        }
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final String _tmpIsSpam;
        if (_cursor.isNull(_cursorIndexOfIsSpam)) {
          _tmpIsSpam = null;
        } else {
          _tmpIsSpam = _cursor.getString(_cursorIndexOfIsSpam);
        }
        final String _tmpIsView;
        if (_cursor.isNull(_cursorIndexOfIsView)) {
          _tmpIsView = null;
        } else {
          _tmpIsView = _cursor.getString(_cursorIndexOfIsView);
        }
        final String _tmpLineType;
        if (_cursor.isNull(_cursorIndexOfLineType)) {
          _tmpLineType = null;
        } else {
          _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
        }
        final Integer _tmpMainSMSId;
        if (_cursor.isNull(_cursorIndexOfMainSMSId)) {
          _tmpMainSMSId = null;
        } else {
          _tmpMainSMSId = _cursor.getInt(_cursorIndexOfMainSMSId);
        }
        final String _tmpMarkResolve;
        if (_cursor.isNull(_cursorIndexOfMarkResolve)) {
          _tmpMarkResolve = null;
        } else {
          _tmpMarkResolve = _cursor.getString(_cursorIndexOfMarkResolve);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final String _tmpMsgBody;
        if (_cursor.isNull(_cursorIndexOfMsgBody)) {
          _tmpMsgBody = null;
        } else {
          _tmpMsgBody = _cursor.getString(_cursorIndexOfMsgBody);
        }
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final String _tmpQuickResponse;
        if (_cursor.isNull(_cursorIndexOfQuickResponse)) {
          _tmpQuickResponse = null;
        } else {
          _tmpQuickResponse = _cursor.getString(_cursorIndexOfQuickResponse);
        }
        final String _tmpResolveBy;
        if (_cursor.isNull(_cursorIndexOfResolveBy)) {
          _tmpResolveBy = null;
        } else {
          _tmpResolveBy = _cursor.getString(_cursorIndexOfResolveBy);
        }
        final String _tmpSMSReferenceId;
        if (_cursor.isNull(_cursorIndexOfSMSReferenceId)) {
          _tmpSMSReferenceId = null;
        } else {
          _tmpSMSReferenceId = _cursor.getString(_cursorIndexOfSMSReferenceId);
        }
        final String _tmpSmsId;
        if (_cursor.isNull(_cursorIndexOfSmsId)) {
          _tmpSmsId = null;
        } else {
          _tmpSmsId = _cursor.getString(_cursorIndexOfSmsId);
        }
        final String _tmpSmsType;
        if (_cursor.isNull(_cursorIndexOfSmsType)) {
          _tmpSmsType = null;
        } else {
          _tmpSmsType = _cursor.getString(_cursorIndexOfSmsType);
        }
        final String _tmpSmsUserId;
        if (_cursor.isNull(_cursorIndexOfSmsUserId)) {
          _tmpSmsUserId = null;
        } else {
          _tmpSmsUserId = _cursor.getString(_cursorIndexOfSmsUserId);
        }
        final String _tmpSourceNumber;
        if (_cursor.isNull(_cursorIndexOfSourceNumber)) {
          _tmpSourceNumber = null;
        } else {
          _tmpSourceNumber = _cursor.getString(_cursorIndexOfSourceNumber);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final List<SubMessage> _tmpSubMessages;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubMessages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubMessages);
        }
        _tmpSubMessages = __subMessageConverter.storedStringToLanguages$app_release(_tmp_1);
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpIsSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_2 != 0;
        // isDeleted is carried into each object as read, so every item here holds 1.
        _item = new ChatConversation(_tmpTblId,_tmpCarrier,_tmpCreatedDate,_tmpDestinationNumber,_tmpDeviceId,_tmpEmoji,_tmpErrors,_tmpFileOrignalName,_tmpFileSize,_tmpIbId,_tmpId,_tmpInviteSend,_tmpIsDeleted,_tmpIsSpam,_tmpIsView,_tmpLineType,_tmpMainSMSId,_tmpMarkResolve,_tmpMessageType,_tmpMsgBody,_tmpProfileId,_tmpQuickResponse,_tmpResolveBy,_tmpSMSReferenceId,_tmpSmsId,_tmpSmsType,_tmpSmsUserId,_tmpSourceNumber,_tmpStatus,_tmpSubMessages,_tmpUpdatedDate,_tmpUserId,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every stored message between the two numbers with no isDeleted filter. Deleted rows,
  // visible rows and rows with NULL isDeleted all appear, newest createdDate first.
  @Override
  public List<ChatConversation> getLocalMessage(final String me, final String acc) {
    // Only the both-direction number filter and the ordering apply here. This is the widest
    // per-conversation read in the class.
    final String _sql = "SELECT * FROM tblChatConversation WHERE ((sourceNumber = ? AND destinationNumber = ?) OR (destinationNumber = ? AND sourceNumber = ?)) ORDER BY createdDate DESC";
    // Four slots, bound me, acc, me, acc, like the other unfiltered-by-id reads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (me == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, me);
    }
    _argIndex = 2;
    if (acc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acc);
    }
    _argIndex = 3;
    if (me == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, me);
    }
    _argIndex = 4;
    if (acc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acc);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction, so rows written after this point are not in the returned list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTblId = CursorUtil.getColumnIndexOrThrow(_cursor, "tblId");
      final int _cursorIndexOfCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfDestinationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationNumber");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      final int _cursorIndexOfErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "errors");
      final int _cursorIndexOfFileOrignalName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileOrignalName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfIbId = CursorUtil.getColumnIndexOrThrow(_cursor, "ibId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInviteSend = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteSend");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
      final int _cursorIndexOfIsView = CursorUtil.getColumnIndexOrThrow(_cursor, "isView");
      final int _cursorIndexOfLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineType");
      final int _cursorIndexOfMainSMSId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainSMSId");
      final int _cursorIndexOfMarkResolve = CursorUtil.getColumnIndexOrThrow(_cursor, "markResolve");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMsgBody = CursorUtil.getColumnIndexOrThrow(_cursor, "msgBody");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfQuickResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "quickResponse");
      final int _cursorIndexOfResolveBy = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBy");
      final int _cursorIndexOfSMSReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sMSReferenceId");
      final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "smsId");
      final int _cursorIndexOfSmsType = CursorUtil.getColumnIndexOrThrow(_cursor, "smsType");
      final int _cursorIndexOfSmsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "smsUserId");
      final int _cursorIndexOfSourceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "subMessages");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // The list capacity matches the number of rows in the pair's full history.
      final List<ChatConversation> _result = new ArrayList<ChatConversation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatConversation _item;
        final int _tmpTblId;
        _tmpTblId = _cursor.getInt(_cursorIndexOfTblId);
        final String _tmpCarrier;
        if (_cursor.isNull(_cursorIndexOfCarrier)) {
          _tmpCarrier = null;
        } else {
          _tmpCarrier = _cursor.getString(_cursorIndexOfCarrier);
        }
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final String _tmpDestinationNumber;
        if (_cursor.isNull(_cursorIndexOfDestinationNumber)) {
          _tmpDestinationNumber = null;
        } else {
          _tmpDestinationNumber = _cursor.getString(_cursorIndexOfDestinationNumber);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final List<Emoji> _tmpEmoji;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEmoji)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEmoji);
        }
        _tmpEmoji = __emojiConverter.storedStringToLanguages$app_release(_tmp);
        final String _tmpErrors;
        if (_cursor.isNull(_cursorIndexOfErrors)) {
          _tmpErrors = null;
        } else {
          _tmpErrors = _cursor.getString(_cursorIndexOfErrors);
        }
        final String _tmpFileOrignalName;
        if (_cursor.isNull(_cursorIndexOfFileOrignalName)) {
          _tmpFileOrignalName = null;
        } else {
          _tmpFileOrignalName = _cursor.getString(_cursorIndexOfFileOrignalName);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _tmpIbId;
        if (_cursor.isNull(_cursorIndexOfIbId)) {
          _tmpIbId = null;
        } else {
          _tmpIbId = _cursor.getString(_cursorIndexOfIbId);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpInviteSend;
        if (_cursor.isNull(_cursorIndexOfInviteSend)) {
          _tmpInviteSend = null;
        } else {
          _tmpInviteSend = _cursor.getString(_cursorIndexOfInviteSend);
        }
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final String _tmpIsSpam;
        if (_cursor.isNull(_cursorIndexOfIsSpam)) {
          _tmpIsSpam = null;
        } else {
          _tmpIsSpam = _cursor.getString(_cursorIndexOfIsSpam);
        }
        final String _tmpIsView;
        if (_cursor.isNull(_cursorIndexOfIsView)) {
          _tmpIsView = null;
        } else {
          _tmpIsView = _cursor.getString(_cursorIndexOfIsView);
        }
        final String _tmpLineType;
        if (_cursor.isNull(_cursorIndexOfLineType)) {
          _tmpLineType = null;
        } else {
          _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
        }
        final Integer _tmpMainSMSId;
        if (_cursor.isNull(_cursorIndexOfMainSMSId)) {
          _tmpMainSMSId = null;
        } else {
          _tmpMainSMSId = _cursor.getInt(_cursorIndexOfMainSMSId);
        }
        final String _tmpMarkResolve;
        if (_cursor.isNull(_cursorIndexOfMarkResolve)) {
          _tmpMarkResolve = null;
        } else {
          _tmpMarkResolve = _cursor.getString(_cursorIndexOfMarkResolve);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final String _tmpMsgBody;
        if (_cursor.isNull(_cursorIndexOfMsgBody)) {
          _tmpMsgBody = null;
        } else {
          _tmpMsgBody = _cursor.getString(_cursorIndexOfMsgBody);
        }
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final String _tmpQuickResponse;
        if (_cursor.isNull(_cursorIndexOfQuickResponse)) {
          _tmpQuickResponse = null;
        } else {
          _tmpQuickResponse = _cursor.getString(_cursorIndexOfQuickResponse);
        }
        final String _tmpResolveBy;
        if (_cursor.isNull(_cursorIndexOfResolveBy)) {
          _tmpResolveBy = null;
        } else {
          _tmpResolveBy = _cursor.getString(_cursorIndexOfResolveBy);
        }
        final String _tmpSMSReferenceId;
        if (_cursor.isNull(_cursorIndexOfSMSReferenceId)) {
          _tmpSMSReferenceId = null;
        } else {
          _tmpSMSReferenceId = _cursor.getString(_cursorIndexOfSMSReferenceId);
        }
        final String _tmpSmsId;
        if (_cursor.isNull(_cursorIndexOfSmsId)) {
          _tmpSmsId = null;
        } else {
          _tmpSmsId = _cursor.getString(_cursorIndexOfSmsId);
        }
        final String _tmpSmsType;
        if (_cursor.isNull(_cursorIndexOfSmsType)) {
          _tmpSmsType = null;
        } else {
          _tmpSmsType = _cursor.getString(_cursorIndexOfSmsType);
        }
        final String _tmpSmsUserId;
        if (_cursor.isNull(_cursorIndexOfSmsUserId)) {
          _tmpSmsUserId = null;
        } else {
          _tmpSmsUserId = _cursor.getString(_cursorIndexOfSmsUserId);
        }
        final String _tmpSourceNumber;
        if (_cursor.isNull(_cursorIndexOfSourceNumber)) {
          _tmpSourceNumber = null;
        } else {
          _tmpSourceNumber = _cursor.getString(_cursorIndexOfSourceNumber);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final List<SubMessage> _tmpSubMessages;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubMessages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubMessages);
        }
        _tmpSubMessages = __subMessageConverter.storedStringToLanguages$app_release(_tmp_1);
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpIsSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_2 != 0;
        // Each row is mapped with the same column order as every other read loop.
        _item = new ChatConversation(_tmpTblId,_tmpCarrier,_tmpCreatedDate,_tmpDestinationNumber,_tmpDeviceId,_tmpEmoji,_tmpErrors,_tmpFileOrignalName,_tmpFileSize,_tmpIbId,_tmpId,_tmpInviteSend,_tmpIsDeleted,_tmpIsSpam,_tmpIsView,_tmpLineType,_tmpMainSMSId,_tmpMarkResolve,_tmpMessageType,_tmpMsgBody,_tmpProfileId,_tmpQuickResponse,_tmpResolveBy,_tmpSMSReferenceId,_tmpSmsId,_tmpSmsType,_tmpSmsUserId,_tmpSourceNumber,_tmpStatus,_tmpSubMessages,_tmpUpdatedDate,_tmpUserId,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most one message: the non-deleted row of the pair with the largest createdDate. The
  // result is a list holding zero or one item.
  @Override
  public List<ChatConversation> getLastChatConversation(final String me, final String acc) {
    // LIMIT 1 follows the same filter as getAllChatConversation, so this yields that method's
    // first element. If two rows share the top createdDate, which one is returned is not fixed.
    final String _sql = "SELECT * FROM tblChatConversation WHERE ((sourceNumber = ? AND destinationNumber = ?) OR (destinationNumber = ? AND sourceNumber = ?)) AND ((isDeleted = 0) OR (isDeleted = 0 AND smsType = 'receive') OR (isDeleted = 0 AND smsType = 'send')) ORDER BY createdDate DESC LIMIT 1";
    // Four argument slots, bound the same way as the other pair queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (me == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, me);
    }
    _argIndex = 2;
    if (acc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acc);
    }
    _argIndex = 3;
    if (me == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, me);
    }
    _argIndex = 4;
    if (acc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acc);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTblId = CursorUtil.getColumnIndexOrThrow(_cursor, "tblId");
      final int _cursorIndexOfCarrier = CursorUtil.getColumnIndexOrThrow(_cursor, "carrier");
      final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
      final int _cursorIndexOfDestinationNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationNumber");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "emoji");
      final int _cursorIndexOfErrors = CursorUtil.getColumnIndexOrThrow(_cursor, "errors");
      final int _cursorIndexOfFileOrignalName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileOrignalName");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfIbId = CursorUtil.getColumnIndexOrThrow(_cursor, "ibId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInviteSend = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteSend");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsSpam = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpam");
      final int _cursorIndexOfIsView = CursorUtil.getColumnIndexOrThrow(_cursor, "isView");
      final int _cursorIndexOfLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineType");
      final int _cursorIndexOfMainSMSId = CursorUtil.getColumnIndexOrThrow(_cursor, "mainSMSId");
      final int _cursorIndexOfMarkResolve = CursorUtil.getColumnIndexOrThrow(_cursor, "markResolve");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfMsgBody = CursorUtil.getColumnIndexOrThrow(_cursor, "msgBody");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfQuickResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "quickResponse");
      final int _cursorIndexOfResolveBy = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBy");
      final int _cursorIndexOfSMSReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sMSReferenceId");
      final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "smsId");
      final int _cursorIndexOfSmsType = CursorUtil.getColumnIndexOrThrow(_cursor, "smsType");
      final int _cursorIndexOfSmsUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "smsUserId");
      final int _cursorIndexOfSourceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceNumber");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSubMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "subMessages");
      final int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedDate");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // getCount is at most 1 here because of LIMIT 1.
      final List<ChatConversation> _result = new ArrayList<ChatConversation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatConversation _item;
        final int _tmpTblId;
        _tmpTblId = _cursor.getInt(_cursorIndexOfTblId);
        final String _tmpCarrier;
        if (_cursor.isNull(_cursorIndexOfCarrier)) {
          _tmpCarrier = null;
        } else {
          _tmpCarrier = _cursor.getString(_cursorIndexOfCarrier);
        }
        final Long _tmpCreatedDate;
        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
          _tmpCreatedDate = null;
        } else {
          _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
        }
        final String _tmpDestinationNumber;
        if (_cursor.isNull(_cursorIndexOfDestinationNumber)) {
          _tmpDestinationNumber = null;
        } else {
          _tmpDestinationNumber = _cursor.getString(_cursorIndexOfDestinationNumber);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final List<Emoji> _tmpEmoji;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEmoji)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEmoji);
        }
        _tmpEmoji = __emojiConverter.storedStringToLanguages$app_release(_tmp);
        final String _tmpErrors;
        if (_cursor.isNull(_cursorIndexOfErrors)) {
          _tmpErrors = null;
        } else {
          _tmpErrors = _cursor.getString(_cursorIndexOfErrors);
        }
        final String _tmpFileOrignalName;
        if (_cursor.isNull(_cursorIndexOfFileOrignalName)) {
          _tmpFileOrignalName = null;
        } else {
          _tmpFileOrignalName = _cursor.getString(_cursorIndexOfFileOrignalName);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _tmpIbId;
        if (_cursor.isNull(_cursorIndexOfIbId)) {
          _tmpIbId = null;
        } else {
          _tmpIbId = _cursor.getString(_cursorIndexOfIbId);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpInviteSend;
        if (_cursor.isNull(_cursorIndexOfInviteSend)) {
          _tmpInviteSend = null;
        } else {
          _tmpInviteSend = _cursor.getString(_cursorIndexOfInviteSend);
        }
        final Integer _tmpIsDeleted;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmpIsDeleted = null;
        } else {
          _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final String _tmpIsSpam;
        if (_cursor.isNull(_cursorIndexOfIsSpam)) {
          _tmpIsSpam = null;
        } else {
          _tmpIsSpam = _cursor.getString(_cursorIndexOfIsSpam);
        }
        final String _tmpIsView;
        if (_cursor.isNull(_cursorIndexOfIsView)) {
          _tmpIsView = null;
        } else {
          _tmpIsView = _cursor.getString(_cursorIndexOfIsView);
        }
        final String _tmpLineType;
        if (_cursor.isNull(_cursorIndexOfLineType)) {
          _tmpLineType = null;
        } else {
          _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
        }
        final Integer _tmpMainSMSId;
        if (_cursor.isNull(_cursorIndexOfMainSMSId)) {
          _tmpMainSMSId = null;
        } else {
          _tmpMainSMSId = _cursor.getInt(_cursorIndexOfMainSMSId);
        }
        final String _tmpMarkResolve;
        if (_cursor.isNull(_cursorIndexOfMarkResolve)) {
          _tmpMarkResolve = null;
        } else {
          _tmpMarkResolve = _cursor.getString(_cursorIndexOfMarkResolve);
        }
        final String _tmpMessageType;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmpMessageType = null;
        } else {
          _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
        }
        final String _tmpMsgBody;
        if (_cursor.isNull(_cursorIndexOfMsgBody)) {
          _tmpMsgBody = null;
        } else {
          _tmpMsgBody = _cursor.getString(_cursorIndexOfMsgBody);
        }
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final String _tmpQuickResponse;
        if (_cursor.isNull(_cursorIndexOfQuickResponse)) {
          _tmpQuickResponse = null;
        } else {
          _tmpQuickResponse = _cursor.getString(_cursorIndexOfQuickResponse);
        }
        final String _tmpResolveBy;
        if (_cursor.isNull(_cursorIndexOfResolveBy)) {
          _tmpResolveBy = null;
        } else {
          _tmpResolveBy = _cursor.getString(_cursorIndexOfResolveBy);
        }
        final String _tmpSMSReferenceId;
        if (_cursor.isNull(_cursorIndexOfSMSReferenceId)) {
          _tmpSMSReferenceId = null;
        } else {
          _tmpSMSReferenceId = _cursor.getString(_cursorIndexOfSMSReferenceId);
        }
        final String _tmpSmsId;
        if (_cursor.isNull(_cursorIndexOfSmsId)) {
          _tmpSmsId = null;
        } else {
          _tmpSmsId = _cursor.getString(_cursorIndexOfSmsId);
        }
        final String _tmpSmsType;
        if (_cursor.isNull(_cursorIndexOfSmsType)) {
          _tmpSmsType = null;
        } else {
          _tmpSmsType = _cursor.getString(_cursorIndexOfSmsType);
        }
        final String _tmpSmsUserId;
        if (_cursor.isNull(_cursorIndexOfSmsUserId)) {
          _tmpSmsUserId = null;
        } else {
          _tmpSmsUserId = _cursor.getString(_cursorIndexOfSmsUserId);
        }
        final String _tmpSourceNumber;
        if (_cursor.isNull(_cursorIndexOfSourceNumber)) {
          _tmpSourceNumber = null;
        } else {
          _tmpSourceNumber = _cursor.getString(_cursorIndexOfSourceNumber);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final List<SubMessage> _tmpSubMessages;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSubMessages)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSubMessages);
        }
        _tmpSubMessages = __subMessageConverter.storedStringToLanguages$app_release(_tmp_1);
        final Long _tmpUpdatedDate;
        if (_cursor.isNull(_cursorIndexOfUpdatedDate)) {
          _tmpUpdatedDate = null;
        } else {
          _tmpUpdatedDate = _cursor.getLong(_cursorIndexOfUpdatedDate);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpIsSelected;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp_2 != 0;
        // The single row, if any, is mapped exactly as in the full-list queries.
        _item = new ChatConversation(_tmpTblId,_tmpCarrier,_tmpCreatedDate,_tmpDestinationNumber,_tmpDeviceId,_tmpEmoji,_tmpErrors,_tmpFileOrignalName,_tmpFileSize,_tmpIbId,_tmpId,_tmpInviteSend,_tmpIsDeleted,_tmpIsSpam,_tmpIsView,_tmpLineType,_tmpMainSMSId,_tmpMarkResolve,_tmpMessageType,_tmpMsgBody,_tmpProfileId,_tmpQuickResponse,_tmpResolveBy,_tmpSMSReferenceId,_tmpSmsId,_tmpSmsType,_tmpSmsUserId,_tmpSourceNumber,_tmpStatus,_tmpSubMessages,_tmpUpdatedDate,_tmpUserId,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the interface's default insertUpdate body, passing this DAO, inside one transaction, and
  // unlike the other methods it does not assert first. If that body calls insertChatLog or
  // updateChatLog, their own begin and end pairs nest inside this one, and the changes commit only
  // when this outer transaction is marked successful.
  @Override
  public void insertUpdate(final ChatConversation chatLog) {
    __db.beginTransaction();
    try {
      // Passing this DAO makes any database calls in the default body go through this instance and
      // therefore through the outer transaction.
      ChatConversationDao.DefaultImpls.insertUpdate(ChatConversationDao_Impl.this, chatLog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because both converters are built directly as fields above, so none has
  // to be supplied when the database is built.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
