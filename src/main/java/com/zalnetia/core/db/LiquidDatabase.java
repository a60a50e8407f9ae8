/*
 * Declares the Room database that hands out every DAO and keeps one process-wide instance of it.
 * initialize must be called first to store the application context. getDatabase then builds the
 * instance on first use and returns that same one afterwards. clearData empties stored data by
 * calling deleteAll on each of the thirteen DAOs in turn.
 */
package com.zalnetia.core.db;

import android.annotation.SuppressLint;
import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The lint warning is suppressed because a Context is held in a static field; initialize stores
 * the application context there, not the context the caller passed.
 */
@SuppressLint("StaticFieldLeak")
public abstract class LiquidDatabase extends RoomDatabase {

    public static final LiquidDatabase.Companion Companion = new LiquidDatabase.Companion((DefaultConstructorMarker)null);
    /**
     * volatile so that a thread reading it outside the lock in getDatabase sees a fully built
     * instance.
     */
    private static volatile LiquidDatabase instance;

    private static final String DATABASE_NAME = "LiquidDatabase";
    private static Context context;

    public abstract CouponDao couponDao();

    public abstract GroupDao groupDao();

    public abstract ConsentDao consentDao();

    public abstract AuthDao authDao();

    public abstract SectionDao sectionDao();

    public abstract PointsProgramDao pointsProgramDao();

    public abstract RatingsStatisticsDao ratingsStatisticsDao();

    public abstract ReceiptsDao receiptsDao();

    public abstract PointsIssuesDao pointsIssuesDao();

    public abstract CategoriesDao shopCategoriesDao();

    public abstract StoreOffersDao shopOffersDao();

    public abstract StoresDao storeDao();

    public abstract StoreIdDao storeIdDao();

    /**
     * The deletes run one after another. ConsentDao_Impl and GroupDao_Impl each commit their
     * deleteAll in a separate transaction, so an exception partway through leaves the earlier
     * tables already emptied.
     */
    public final void clearData() {
        this.couponDao().deleteAll();
        this.groupDao().deleteAll();
        this.consentDao().deleteAll();
        this.authDao().deleteAll();
        this.sectionDao().deleteAll();
        this.ratingsStatisticsDao().deleteAll();
        this.pointsProgramDao().deleteAll();
        this.receiptsDao().deleteAll();
        this.pointsIssuesDao().deleteAll();
        shopCategoriesDao().deleteAll();
        shopOffersDao().deleteAll();
        storeDao().deleteAll();
        storeIdDao().deleteAll();
    }

    public static final class Companion {
        public final LiquidDatabase getDatabase() {
            LiquidDatabase instance = getInstance();
            if (instance != null) {
                return instance;
            }

            LiquidDatabase temp;
            synchronized (this) {
                // Checked again under the lock so that two threads racing past the first check
                // build only one database.
                LiquidDatabase existing = getInstance();
                if (existing != null) {
                    return existing;
                }
                // Reads the context saved by initialize, so initialize must have run before the
                // first call that builds the database.
                Context context = LiquidDatabase.context;
                RoomDatabase.Builder<LiquidDatabase> builder = Room.databaseBuilder(context, LiquidDatabase.class, DATABASE_NAME);
                // When no migration path exists for a schema version change, Room drops and
                // recreates the tables, and the stored data is lost.
                builder.fallbackToDestructiveMigration();
                temp = builder.build();
                setInstance(temp);
            }

            return temp;
        }

        public final LiquidDatabase getInstance() {
            return instance;
        }

        public final void setInstance(LiquidDatabase database) {
            instance = database;
        }

        public final void initialize(Context context) {
            LiquidDatabase.context = context.getApplicationContext();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
