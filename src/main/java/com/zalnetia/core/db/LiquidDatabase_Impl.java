/*
 * Builds and opens the app's SQLite database through Room. createOpenHelper wraps a
 * RoomOpenHelper, whose delegate creates, drops, validates and opens the thirteen tables, in the
 * helper made by the configured factory. After a migration, onValidateSchema compares each table
 * in the file with the expected columns and stops at the first mismatch. onOpen keeps the
 * connection and starts change tracking for the table list given in createInvalidationTracker.
 * clearAllTables empties every table in one transaction. Each DAO getter lazily builds and caches
 * one DAO bound to this database.
 */
package com.zalnetia.core.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of LiquidDatabase, written by hand in the shape of the generated code for
 * Room 2.2.5 (Room.databaseBuilder finds it by the name LiquidDatabase_Impl). It creates the
 * thirteen tables that the DAO implementations read and write, with the columns, types and NOT
 * NULL rules that their statements bind, and hands out one instance of each DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiquidDatabase_Impl extends LiquidDatabase {
  // Each DAO is created on first request and cached here. volatile makes a DAO written inside the
  // synchronized block visible to threads that read the field without the lock, which the getters
  // do on their fast path.
  private volatile CouponDao _couponDao;

  private volatile GroupDao _groupDao;

  private volatile ConsentDao _consentDao;

  private volatile AuthDao _authDao;

  private volatile SectionDao _sectionDao;

  private volatile PointsProgramDao _pointsProgramDao;

  private volatile RatingsStatisticsDao _ratingsStatisticsDao;

  private volatile ReceiptsDao _receiptsDao;

  private volatile PointsIssuesDao _pointsIssuesDao;

  // Field names do not all match their getters: _categoriesDao is returned by shopCategoriesDao,
  // and _storeOffersDao by shopOffersDao.
  private volatile CategoriesDao _categoriesDao;

  private volatile StoreOffersDao _storeOffersDao;

  private volatile StoresDao _storesDao;

  private volatile StoreIdDao _storeIdDao;

  // Room calls this once while building the database. The helper it returns is what DAO statements
  // and clearAllTables use to reach the file. Nothing is opened here: the file opens when a
  // readable or writable database is first requested, and only then do the delegate's callbacks
  // run.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 1 is the schema version. RoomOpenHelper compares it with the version stored
    // in the file. An older file goes through the configured migrations or, if destructive
    // migration is allowed, through dropAllTables and createAllTables. The two strings passed
    // after the delegate are the identity hash and a legacy hash. A file whose stored hash matches
    // neither is rejected on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Thirty-seven columns, matching the thirty-seven entries checked in onValidateSchema.
        // SQLite assigns id when an insert leaves it null, and with AUTOINCREMENT an id once used
        // is never handed out again. NOT NULL columns such as sectionId, likes and giftCardBalance
        // reject an insert that binds null. expiryDate, activated and isLiked may hold null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coupons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sectionId` INTEGER NOT NULL, `sectionName` TEXT, `scheduleId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `topImageUrl` TEXT, `topText` TEXT, `thumbUrl` TEXT, `contentUrl` TEXT, `backgroundColor` TEXT, `type` TEXT, `description` TEXT, `expiryDate` INTEGER, `issueDate` TEXT, `activated` INTEGER, `isPointsCard` INTEGER NOT NULL, `featured` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `likes` INTEGER NOT NULL, `dislikes` INTEGER NOT NULL, `barcodeNumber` TEXT, `barcodeUrl` TEXT, `bottomText` TEXT, `backUrl` TEXT, `ratingsCategory` TEXT, `shareType` TEXT, `isSubscription` INTEGER, `tagsData` TEXT, `availableStamps` INTEGER, `additionalInfo1` TEXT, `additionalInfo2` TEXT, `additionalInfo3` TEXT, `subText` TEXT, `amountLeft` INTEGER, `descriptionMarkup` TEXT, `giftCardBalance` REAL NOT NULL, `isLiked` INTEGER)");
        // Only generatedId is a key. The text column id is nullable and not unique, so the schema
        // itself lets two rows with the same id value be stored. isUserMember must always be
        // bound.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`generatedId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `description` TEXT, `configurable` TEXT, `isUserMember` INTEGER NOT NULL)");
        // consents keeps its own AUTOINCREMENT id, while consentId is a separate nullable integer.
        // mandatory and currentVersionId are the only NOT NULL columns besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `consents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `state` TEXT, `mandatory` INTEGER NOT NULL, `currentVersionId` INTEGER NOT NULL, `currentVersionTitle` TEXT, `lastApprovedId` INTEGER, `defaultState` INTEGER, `description` TEXT, `title` TEXT, `consentId` INTEGER, `minimumAge` INTEGER, `minimumAgeText` TEXT, `privacyPolicy` TEXT, `revokeWarningText` TEXT, `version` TEXT)");
        // users: authorized is the only NOT NULL column besides id. emails, paymentMethods and
        // externalIdentifiers are single TEXT columns, so each is stored as one string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `authorized` INTEGER NOT NULL, `phoneNumber` TEXT, `birthday` INTEGER, `deviceId` TEXT, `firstEmail` TEXT, `name` TEXT, `surname` TEXT, `emails` TEXT, `address` TEXT, `city` TEXT, `gender` TEXT, `culture` TEXT, `userMyPage` TEXT, `selectedPreferredStores` TEXT, `paymentMethods` TEXT, `externalIdentifiers` TEXT, `plateId` INTEGER, `plateNumber` TEXT, `title` TEXT)");
        // sections has no AUTOINCREMENT and sectionId is the key, so a second row with an existing
        // sectionId conflicts with the first. The insert statement's conflict clause decides
        // whether it fails or replaces the old row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sections` (`sectionId` INTEGER NOT NULL, `sectionName` TEXT, PRIMARY KEY(`sectionId`))");
        // pointsProgram: the four point counts and the timestamp are all NOT NULL, so each insert
        // must bind them; only periodType may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pointsProgram` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `periodType` TEXT, `pointsBalance` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `earnedPoints` INTEGER NOT NULL, `usedPoints` INTEGER NOT NULL, `expiredPoints` INTEGER NOT NULL)");
        // ratings_statistics requires latitude and longitude as REAL NOT NULL, whereas the stores
        // table lets them be null. The two averages are REAL, their counts INTEGER, and all four
        // are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ratings_statistics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storeId` INTEGER NOT NULL, `storeName` TEXT, `av2MonthRating` REAL NOT NULL, `tot2MonthRatings` INTEGER NOT NULL, `avRating` REAL NOT NULL, `totRatings` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT)");
        // receipt is keyed by a TEXT id that must be supplied. There is no AUTOINCREMENT, so a row
        // with an id already present conflicts. All amounts are nullable REAL and
        // transactionDateTime is a nullable INTEGER. storeId is TEXT here, while other tables
        // store it as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `receipt` (`id` TEXT NOT NULL, `receiptId` TEXT, `subTotal` REAL, `transactionDateTime` INTEGER, `rebateOnSubTotal` REAL, `tenderOnSubTotal` REAL, `taxAmount` REAL, `totalToPay` REAL, `currency` TEXT, `metadata` TEXT, `salesLines` TEXT, `payments` TEXT, `storeId` TEXT, `externalStoreId` TEXT, `storeName` TEXT, `gln` TEXT, `organizationNumber` TEXT, `posId` TEXT, `employeeId` INTEGER, `employeeName` TEXT, PRIMARY KEY(`id`))");
        // pointsIssue: pointsChange and bonusPoints are REAL NOT NULL, so fractional values are
        // kept; timestamp and expirationDate are nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pointsIssue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER, `pointsChange` REAL NOT NULL, `bonusPoints` REAL NOT NULL, `expirationDate` INTEGER, `description` TEXT, `type` TEXT)");
        // shopcategories has its own AUTOINCREMENT id beside categoryId. categoryId is NOT NULL
        // but not unique, so the same categoryId may appear in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopcategories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT, `categoryNameSpain` TEXT)");
        // shopoffers: both prices are REAL NOT NULL. hasAvailablePromoCode is stored as TEXT
        // rather than INTEGER, so it is read back as a string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopoffers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `categoryId` INTEGER NOT NULL, `shopOfferId` INTEGER NOT NULL, `retailPrice` REAL NOT NULL, `personalPrice` REAL NOT NULL, `paymentProviderId` TEXT, `url` TEXT, `description` TEXT, `productDescription` TEXT, `hasAvailablePromoCode` TEXT, `offerInstanceId` TEXT, `purchaseConfirmationMessage` TEXT, `thumbUrl` TEXT)");
        // stores carries the local AUTOINCREMENT id plus serverId and externalId, both NOT NULL
        // and neither unique. latitude and longitude are nullable, so a store row may have no
        // position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stores` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serverId` INTEGER NOT NULL, `externalId` INTEGER NOT NULL, `name` TEXT, `shortName` TEXT, `address` TEXT, `phone` TEXT, `latitude` REAL, `longitude` REAL, `currentState` TEXT, `openingHours` TEXT, `note` TEXT, `metadata` TEXT, `logo` TEXT, `zip` TEXT, `city` TEXT)");
        // storeid holds one NOT NULL integer per row under its own key; nothing in the schema
        // stops the same storeId from being stored twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `storeid` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storeId` INTEGER NOT NULL)");
        // room_master_table holds the identity hash that RoomOpenHelper checks when the file
        // opens. It is created here with the other tables so it exists from the first open. It is
        // not in the drop list, the tracker list or clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under a fixed id. The hash written here must equal
        // the identity hash passed to RoomOpenHelper alongside this delegate. If the two strings
        // drift apart, the next open of a file created here fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '138898d805dbed65b2d2101bc22542d3')");
      }

      // Called for a destructive migration, after which RoomOpenHelper runs createAllTables again.
      // The list must name the same thirteen tables as createAllTables; a table left out here
      // would keep its old rows and shape.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `coupons`");
        _db.execSQL("DROP TABLE IF EXISTS `groups`");
        _db.execSQL("DROP TABLE IF EXISTS `consents`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `sections`");
        _db.execSQL("DROP TABLE IF EXISTS `pointsProgram`");
        _db.execSQL("DROP TABLE IF EXISTS `ratings_statistics`");
        _db.execSQL("DROP TABLE IF EXISTS `receipt`");
        _db.execSQL("DROP TABLE IF EXISTS `pointsIssue`");
        _db.execSQL("DROP TABLE IF EXISTS `shopcategories`");
        _db.execSQL("DROP TABLE IF EXISTS `shopoffers`");
        _db.execSQL("DROP TABLE IF EXISTS `stores`");
        _db.execSQL("DROP TABLE IF EXISTS `storeid`");
        // mCallbacks is the builder's callback list and is null when none were added. Callbacks
        // are told only after every table is gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file and only forwards to the builder's callbacks, so
      // anything they write sees the full, empty schema.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker and the callbacks run, so anything they do
        // through this database uses the opened file.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection, which is how observed queries on
        // the thirteen tables learn about writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations start and removes Room's FTS sync triggers. The schema declares no
      // FTS tables, so a file created by createAllTables has none to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty: with no FTS tables there are no sync triggers to recreate after migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the file, in order from coupons to storeid. The first mismatch returns an invalid result
      // naming the table, its entity class and both shapes, and later tables are not checked.
      // RoomOpenHelper turns an invalid result into an IllegalStateException. It runs after
      // migrations and when an opened file has no identity row.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's capacity is the column count, 37. Each Column takes the name, SQL type, NOT
        // NULL flag, position in the primary key (0 when not part of it), default value and
        // origin. No column here has a default, and CREATED_FROM_ENTITY marks it as the expected
        // side.
        final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(37);
        // id must be INTEGER, NOT NULL and the first and only primary-key column. A migration that
        // leaves coupons with id as a plain or nullable column fails here.
        _columnsCoupon.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("scheduleId", new TableInfo.Column("scheduleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("topImageUrl", new TableInfo.Column("topImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("topText", new TableInfo.Column("topText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("contentUrl", new TableInfo.Column("contentUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // expiryDate is INTEGER and nullable, while issueDate is TEXT. A migration must keep each
        // column's type, because the comparison checks type as well as nullability.
        _columnsCoupon.put("expiryDate", new TableInfo.Column("expiryDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("issueDate", new TableInfo.Column("issueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("activated", new TableInfo.Column("activated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("isPointsCard", new TableInfo.Column("isPointsCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("featured", new TableInfo.Column("featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("likes", new TableInfo.Column("likes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("dislikes", new TableInfo.Column("dislikes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("barcodeNumber", new TableInfo.Column("barcodeNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("barcodeUrl", new TableInfo.Column("barcodeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("bottomText", new TableInfo.Column("bottomText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("backUrl", new TableInfo.Column("backUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("ratingsCategory", new TableInfo.Column("ratingsCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("shareType", new TableInfo.Column("shareType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("isSubscription", new TableInfo.Column("isSubscription", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("tagsData", new TableInfo.Column("tagsData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("availableStamps", new TableInfo.Column("availableStamps", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("additionalInfo1", new TableInfo.Column("additionalInfo1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("additionalInfo2", new TableInfo.Column("additionalInfo2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("additionalInfo3", new TableInfo.Column("additionalInfo3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("subText", new TableInfo.Column("subText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("amountLeft", new TableInfo.Column("amountLeft", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("descriptionMarkup", new TableInfo.Column("descriptionMarkup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("giftCardBalance", new TableInfo.Column("giftCardBalance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoupon.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table expects foreign keys or indices. The empty sets are still passed because the
        // comparison covers them along with the columns.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoupon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoupon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoupon = new TableInfo("coupons", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
        // Reads the live table's metadata from SQLite. For a missing table the result has no
        // columns, so the comparison fails.
        final TableInfo _existingCoupon = TableInfo.read(_db, "coupons");
        // The message puts the expected shape before the found one; reading them side by side
        // shows which column's type, nullability or key position differs.
        if (! _infoCoupon.equals(_existingCoupon)) {
          return new RoomOpenHelper.ValidationResult(false, "coupons(com.zalnetia.core.db.model.Coupon).\n"
                  + " Expected:\n" + _infoCoupon + "\n"
                  + " Found:\n" + _existingCoupon);
        }

        // groups: generatedId is key position 1 and the text id has position 0, so the check fails
        // for a file that keys this table by id instead.
        final HashMap<String, TableInfo.Column> _columnsGroup = new HashMap<String, TableInfo.Column>(5);
        _columnsGroup.put("generatedId", new TableInfo.Column("generatedId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("configurable", new TableInfo.Column("configurable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("isUserMember", new TableInfo.Column("isUserMember", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroup = new TableInfo("groups", _columnsGroup, _foreignKeysGroup, _indicesGroup);
        final TableInfo _existingGroup = TableInfo.read(_db, "groups");
        if (! _infoGroup.equals(_existingGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "groups(com.zalnetia.core.db.model.Group).\n"
                  + " Expected:\n" + _infoGroup + "\n"
                  + " Found:\n" + _existingGroup);
        }

        // consents: 16 columns. mandatory and currentVersionId must be NOT NULL in the file, as in
        // createAllTables, and every other non-key column must be nullable.
        final HashMap<String, TableInfo.Column> _columnsConsent = new HashMap<String, TableInfo.Column>(16);
        _columnsConsent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("mandatory", new TableInfo.Column("mandatory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("currentVersionId", new TableInfo.Column("currentVersionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("currentVersionTitle", new TableInfo.Column("currentVersionTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("lastApprovedId", new TableInfo.Column("lastApprovedId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("defaultState", new TableInfo.Column("defaultState", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("consentId", new TableInfo.Column("consentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("minimumAge", new TableInfo.Column("minimumAge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("minimumAgeText", new TableInfo.Column("minimumAgeText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("privacyPolicy", new TableInfo.Column("privacyPolicy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("revokeWarningText", new TableInfo.Column("revokeWarningText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsent.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsent = new TableInfo("consents", _columnsConsent, _foreignKeysConsent, _indicesConsent);
        final TableInfo _existingConsent = TableInfo.read(_db, "consents");
        if (! _infoConsent.equals(_existingConsent)) {
          return new RoomOpenHelper.ValidationResult(false, "consents(com.zalnetia.core.db.model.Consent).\n"
                  + " Expected:\n" + _infoConsent + "\n"
                  + " Found:\n" + _existingConsent);
        }

        // users: 21 columns, of which only id and authorized are NOT NULL. A file whose users
        // table gained or lost a column fails, because the column set must match exactly.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(21);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("authorized", new TableInfo.Column("authorized", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstEmail", new TableInfo.Column("firstEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("emails", new TableInfo.Column("emails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("culture", new TableInfo.Column("culture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userMyPage", new TableInfo.Column("userMyPage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("selectedPreferredStores", new TableInfo.Column("selectedPreferredStores", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("paymentMethods", new TableInfo.Column("paymentMethods", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("externalIdentifiers", new TableInfo.Column("externalIdentifiers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("plateId", new TableInfo.Column("plateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("plateNumber", new TableInfo.Column("plateNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("users", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "users");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.zalnetia.core.db.model.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }

        // sections: sectionId is both NOT NULL and key position 1, matching the separate PRIMARY
        // KEY clause in its CREATE statement. The comparison sees only the resulting metadata, not
        // how the key was written.
        final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(2);
        _columnsSection.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSection.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSection = new TableInfo("sections", _columnsSection, _foreignKeysSection, _indicesSection);
        final TableInfo _existingSection = TableInfo.read(_db, "sections");
        if (! _infoSection.equals(_existingSection)) {
          return new RoomOpenHelper.ValidationResult(false, "sections(com.zalnetia.core.db.model.Section).\n"
                  + " Expected:\n" + _infoSection + "\n"
                  + " Found:\n" + _existingSection);
        }

        // pointsProgram: every column except periodType is expected NOT NULL, so a file that lets
        // any of the counters be null fails here.
        final HashMap<String, TableInfo.Column> _columnsPointsProgram = new HashMap<String, TableInfo.Column>(7);
        _columnsPointsProgram.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsProgram.put("periodType", new TableInfo.Column("periodType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsProgram.put("pointsBalance", new TableInfo.Column("pointsBalance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsProgram.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsProgram.put("earnedPoints", new TableInfo.Column("earnedPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsProgram.put("usedPoints", new TableInfo.Column("usedPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsProgram.put("expiredPoints", new TableInfo.Column("expiredPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointsProgram = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointsProgram = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointsProgram = new TableInfo("pointsProgram", _columnsPointsProgram, _foreignKeysPointsProgram, _indicesPointsProgram);
        final TableInfo _existingPointsProgram = TableInfo.read(_db, "pointsProgram");
        if (! _infoPointsProgram.equals(_existingPointsProgram)) {
          return new RoomOpenHelper.ValidationResult(false, "pointsProgram(com.zalnetia.core.db.model.PointsProgram).\n"
                  + " Expected:\n" + _infoPointsProgram + "\n"
                  + " Found:\n" + _existingPointsProgram);
        }

        // ratings_statistics expects REAL NOT NULL for latitude and longitude, unlike stores, so a
        // migration cannot give the two tables one shared column definition.
        final HashMap<String, TableInfo.Column> _columnsRatingsStatistics = new HashMap<String, TableInfo.Column>(10);
        _columnsRatingsStatistics.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingsStatistics.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingsStatistics.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingsStatistics.put("av2MonthRating", new TableInfo.Column("av2MonthRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingsStatistics.put("tot2MonthRatings", new TableInfo.Column("tot2MonthRatings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingsStatistics.put("avRating", new TableInfo.Column("avRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingsStatistics.put("totRatings", new TableInfo.Column("totRatings", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingsStatistics.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingsStatistics.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRatingsStatistics.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRatingsStatistics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRatingsStatistics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRatingsStatistics = new TableInfo("ratings_statistics", _columnsRatingsStatistics, _foreignKeysRatingsStatistics, _indicesRatingsStatistics);
        final TableInfo _existingRatingsStatistics = TableInfo.read(_db, "ratings_statistics");
        if (! _infoRatingsStatistics.equals(_existingRatingsStatistics)) {
          return new RoomOpenHelper.ValidationResult(false, "ratings_statistics(com.zalnetia.core.db.model.RatingsStatistics).\n"
                  + " Expected:\n" + _infoRatingsStatistics + "\n"
                  + " Found:\n" + _existingRatingsStatistics);
        }

        // receipt: the key is TEXT, not INTEGER, so a file where id was created as INTEGER has a
        // different type and fails.
        final HashMap<String, TableInfo.Column> _columnsReceipt = new HashMap<String, TableInfo.Column>(20);
        _columnsReceipt.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("receiptId", new TableInfo.Column("receiptId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("subTotal", new TableInfo.Column("subTotal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("transactionDateTime", new TableInfo.Column("transactionDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("rebateOnSubTotal", new TableInfo.Column("rebateOnSubTotal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("tenderOnSubTotal", new TableInfo.Column("tenderOnSubTotal", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("taxAmount", new TableInfo.Column("taxAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("totalToPay", new TableInfo.Column("totalToPay", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("salesLines", new TableInfo.Column("salesLines", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("payments", new TableInfo.Column("payments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("storeId", new TableInfo.Column("storeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("externalStoreId", new TableInfo.Column("externalStoreId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("storeName", new TableInfo.Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("gln", new TableInfo.Column("gln", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("organizationNumber", new TableInfo.Column("organizationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("posId", new TableInfo.Column("posId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("employeeId", new TableInfo.Column("employeeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReceipt.put("employeeName", new TableInfo.Column("employeeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceipt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceipt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceipt = new TableInfo("receipt", _columnsReceipt, _foreignKeysReceipt, _indicesReceipt);
        final TableInfo _existingReceipt = TableInfo.read(_db, "receipt");
        if (! _infoReceipt.equals(_existingReceipt)) {
          return new RoomOpenHelper.ValidationResult(false, "receipt(com.zalnetia.core.db.model.Receipt).\n"
                  + " Expected:\n" + _infoReceipt + "\n"
                  + " Found:\n" + _existingReceipt);
        }

        // pointsIssue: pointsChange and bonusPoints are the only non-key columns expected NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsPointsIssue = new HashMap<String, TableInfo.Column>(7);
        _columnsPointsIssue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsIssue.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsIssue.put("pointsChange", new TableInfo.Column("pointsChange", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsIssue.put("bonusPoints", new TableInfo.Column("bonusPoints", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsIssue.put("expirationDate", new TableInfo.Column("expirationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsIssue.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPointsIssue.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPointsIssue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPointsIssue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPointsIssue = new TableInfo("pointsIssue", _columnsPointsIssue, _foreignKeysPointsIssue, _indicesPointsIssue);
        final TableInfo _existingPointsIssue = TableInfo.read(_db, "pointsIssue");
        if (! _infoPointsIssue.equals(_existingPointsIssue)) {
          return new RoomOpenHelper.ValidationResult(false, "pointsIssue(com.zalnetia.core.db.model.PointsIssue).\n"
                  + " Expected:\n" + _infoPointsIssue + "\n"
                  + " Found:\n" + _existingPointsIssue);
        }

        // shopcategories: the entity named in its mismatch message sits in the db package, unlike
        // the db.model names used for the other tables.
        final HashMap<String, TableInfo.Column> _columnsShopCategories = new HashMap<String, TableInfo.Column>(4);
        _columnsShopCategories.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategories.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategories.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopCategories.put("categoryNameSpain", new TableInfo.Column("categoryNameSpain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopCategories = new TableInfo("shopcategories", _columnsShopCategories, _foreignKeysShopCategories, _indicesShopCategories);
        final TableInfo _existingShopCategories = TableInfo.read(_db, "shopcategories");
        if (! _infoShopCategories.equals(_existingShopCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "shopcategories(com.zalnetia.core.db.ShopCategoryModel).\n"
                  + " Expected:\n" + _infoShopCategories + "\n"
                  + " Found:\n" + _existingShopCategories);
        }

        // shopoffers: 14 columns, with categoryId, shopOfferId and both prices expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsShopoffers = new HashMap<String, TableInfo.Column>(14);
        _columnsShopoffers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopoffers.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopoffers.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopoffers.put("shopOfferId", new TableInfo.Column("shopOfferId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopoffers.put("retailPrice", new TableInfo.Column("retailPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopoffers.put("personalPrice", new TableInfo.Column("personalPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopoffers.put("paymentProviderId", new TableInfo.Column("paymentProviderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopoffers.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopoffers.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopoffers.put("productDescription", new TableInfo.Column("productDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopoffers.put("hasAvailablePromoCode", new TableInfo.Column("hasAvailablePromoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopoffers.put("offerInstanceId", new TableInfo.Column("offerInstanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopoffers.put("purchaseConfirmationMessage", new TableInfo.Column("purchaseConfirmationMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopoffers.put("thumbUrl", new TableInfo.Column("thumbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopoffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopoffers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopoffers = new TableInfo("shopoffers", _columnsShopoffers, _foreignKeysShopoffers, _indicesShopoffers);
        final TableInfo _existingShopoffers = TableInfo.read(_db, "shopoffers");
        if (! _infoShopoffers.equals(_existingShopoffers)) {
          return new RoomOpenHelper.ValidationResult(false, "shopoffers(com.zalnetia.core.db.model.ShopOfferModel).\n"
                  + " Expected:\n" + _infoShopoffers + "\n"
                  + " Found:\n" + _existingShopoffers);
        }

        // stores: 16 columns; serverId and externalId must be NOT NULL, while latitude and
        // longitude must stay nullable.
        final HashMap<String, TableInfo.Column> _columnsStores = new HashMap<String, TableInfo.Column>(16);
        _columnsStores.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("serverId", new TableInfo.Column("serverId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("externalId", new TableInfo.Column("externalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("currentState", new TableInfo.Column("currentState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("openingHours", new TableInfo.Column("openingHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("metadata", new TableInfo.Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStores.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStores = new TableInfo("stores", _columnsStores, _foreignKeysStores, _indicesStores);
        final TableInfo _existingStores = TableInfo.read(_db, "stores");
        if (! _infoStores.equals(_existingStores)) {
          return new RoomOpenHelper.ValidationResult(false, "stores(com.zalnetia.core.db.model.Store).\n"
                  + " Expected:\n" + _infoStores + "\n"
                  + " Found:\n" + _existingStores);
        }

        // storeid is checked last, so a mismatch here is reported only when all twelve tables
        // before it already match.
        final HashMap<String, TableInfo.Column> _columnsStoreid = new HashMap<String, TableInfo.Column>(2);
        _columnsStoreid.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreid.put("storeId", new TableInfo.Column("storeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreid = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreid = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreid = new TableInfo("storeid", _columnsStoreid, _foreignKeysStoreid, _indicesStoreid);
        final TableInfo _existingStoreid = TableInfo.read(_db, "storeid");
        if (! _infoStoreid.equals(_existingStoreid)) {
          return new RoomOpenHelper.ValidationResult(false, "storeid(com.zalnetia.core.db.model.StoreId).\n"
                  + " Expected:\n" + _infoStoreid + "\n"
                  + " Found:\n" + _existingStoreid);
        }
        // Reached only when every table matched; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "138898d805dbed65b2d2101bc22542d3", "1b9be082f2e179863b12259affaaf98c");
    // The file name comes from the builder; a null name gives an in-memory database that is lost
    // when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the factory held in the configuration, so a factory set through the
    // builder changes how the file is opened while the callbacks above stay the same.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the tables whose writes notify observers. A table missing from this list could change
    // without waking the queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "coupons","groups","consents","users","sections","pointsProgram","ratings_statistics","receipt","pointsIssue","shopcategories","shopoffers","stores","storeid");
  }

  @Override
  public void clearAllTables() {
    // Throws IllegalStateException when called on the main thread, unless main-thread queries were
    // allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All thirteen deletes share one transaction. They commit together, or, if any throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every table back.
      super.beginTransaction();
      // DELETE empties the rows but keeps the table, and AUTOINCREMENT counters survive: if
      // coupons last used id 120, the next coupon after clearing gets 121, not 1.
      _db.execSQL("DELETE FROM `coupons`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `consents`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `sections`");
      _db.execSQL("DELETE FROM `pointsProgram`");
      _db.execSQL("DELETE FROM `ratings_statistics`");
      _db.execSQL("DELETE FROM `receipt`");
      _db.execSQL("DELETE FROM `pointsIssue`");
      _db.execSQL("DELETE FROM `shopcategories`");
      _db.execSQL("DELETE FROM `shopoffers`");
      _db.execSQL("DELETE FROM `stores`");
      _db.execSQL("DELETE FROM `storeid`");
      // Reached only after all thirteen deletes succeed; marking success here is what lets
      // endTransaction commit rather than roll back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so the transaction is closed on success and on failure;
      // the checkpoint and VACUUM below also run after a rollback.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller had an outer
      // transaction open. Otherwise it rebuilds the file to release the space the deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation: the unlocked read returns an existing DAO without locking. First
  // callers synchronize on this database, and only the one that still finds the field null builds
  // CouponDao_Impl, so racing threads all get one instance.
  @Override
  public CouponDao couponDao() {
    if (_couponDao != null) {
      return _couponDao;
    } else {
      synchronized(this) {
        if(_couponDao == null) {
          _couponDao = new CouponDao_Impl(this);
        }
        return _couponDao;
      }
    }
  }

  // Same pattern as couponDao. Every DAO getter locks this database object, so first calls to
  // different DAOs briefly wait on one another.
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  @Override
  public ConsentDao consentDao() {
    if (_consentDao != null) {
      return _consentDao;
    } else {
      synchronized(this) {
        if(_consentDao == null) {
          _consentDao = new ConsentDao_Impl(this);
        }
        return _consentDao;
      }
    }
  }

  // Once built, the AuthDao is returned from the field on every later call without entering the
  // lock.
  @Override
  public AuthDao authDao() {
    if (_authDao != null) {
      return _authDao;
    } else {
      synchronized(this) {
        if(_authDao == null) {
          _authDao = new AuthDao_Impl(this);
        }
        return _authDao;
      }
    }
  }

  @Override
  public SectionDao sectionDao() {
    if (_sectionDao != null) {
      return _sectionDao;
    } else {
      synchronized(this) {
        if(_sectionDao == null) {
          _sectionDao = new SectionDao_Impl(this);
        }
        return _sectionDao;
      }
    }
  }

  @Override
  public PointsProgramDao pointsProgramDao() {
    if (_pointsProgramDao != null) {
      return _pointsProgramDao;
    } else {
      synchronized(this) {
        if(_pointsProgramDao == null) {
          _pointsProgramDao = new PointsProgramDao_Impl(this);
        }
        return _pointsProgramDao;
      }
    }
  }

  @Override
  public RatingsStatisticsDao ratingsStatisticsDao() {
    if (_ratingsStatisticsDao != null) {
      return _ratingsStatisticsDao;
    } else {
      synchronized(this) {
        if(_ratingsStatisticsDao == null) {
          _ratingsStatisticsDao = new RatingsStatisticsDao_Impl(this);
        }
        return _ratingsStatisticsDao;
      }
    }
  }

  @Override
  public ReceiptsDao receiptsDao() {
    if (_receiptsDao != null) {
      return _receiptsDao;
    } else {
      synchronized(this) {
        if(_receiptsDao == null) {
          _receiptsDao = new ReceiptsDao_Impl(this);
        }
        return _receiptsDao;
      }
    }
  }

  @Override
  public PointsIssuesDao pointsIssuesDao() {
    if (_pointsIssuesDao != null) {
      return _pointsIssuesDao;
    } else {
      synchronized(this) {
        if(_pointsIssuesDao == null) {
          _pointsIssuesDao = new PointsIssuesDao_Impl(this);
        }
        return _pointsIssuesDao;
      }
    }
  }

  // The method name, the field and the DAO type differ here: shopCategoriesDao returns the
  // CategoriesDao held in _categoriesDao.
  @Override
  public CategoriesDao shopCategoriesDao() {
    if (_categoriesDao != null) {
      return _categoriesDao;
    } else {
      synchronized(this) {
        if(_categoriesDao == null) {
          _categoriesDao = new CategoriesDao_Impl(this);
        }
        return _categoriesDao;
      }
    }
  }

  // shopOffersDao hands out a StoreOffersDao built as StoreOffersDao_Impl; callers see only the
  // StoreOffersDao type.
  @Override
  public StoreOffersDao shopOffersDao() {
    if (_storeOffersDao != null) {
      return _storeOffersDao;
    } else {
      synchronized(this) {
        if(_storeOffersDao == null) {
          _storeOffersDao = new StoreOffersDao_Impl(this);
        }
        return _storeOffersDao;
      }
    }
  }

  // storeDao returns the StoresDao, and a second call returns the cached instance.
  @Override
  public StoresDao storeDao() {
    if (_storesDao != null) {
      return _storesDao;
    } else {
      synchronized(this) {
        if(_storesDao == null) {
          _storesDao = new StoresDao_Impl(this);
        }
        return _storesDao;
      }
    }
  }

  // storeIdDao is the last lazily created DAO. Like the others, it is bound to this database when
  // constructed and kept in its field for every later call.
  @Override
  public StoreIdDao storeIdDao() {
    if (_storeIdDao != null) {
      return _storeIdDao;
    } else {
      synchronized(this) {
        if(_storeIdDao == null) {
          _storeIdDao = new StoreIdDao_Impl(this);
        }
        return _storeIdDao;
      }
    }
  }
}
