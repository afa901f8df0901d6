/*
 * Keeps the app's local SQLite workout data: it builds and migrates the schema, and reads and
 * writes activity instances (actinst), activity definitions, plans, clubs, banners, groups, users,
 * challenges, social updates and navigation items. Plan templates and dated timeline entries share
 * actinst: a null timestamp marks a template row, dated rows sit on the day timeline, and the ord
 * column orders both. Instantiation methods read a definition's defaults and recent history
 * through private loaders, then fillInstanceValues or the plan-day copy derives rest, duration,
 * reps and calorie values before inserting. Writes to actinst mark rows dirty with a fresh
 * modified time so they can be sent on the next sync, and many steps also reset sync timestamps
 * held in Api.settings. Multi-row actinst and plan writes each run inside a transaction.
 */
package velrato.android.virtuagym.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.support.annotation.NonNull;
import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;
import android.util.Pair;

import velrato.android.common.Api;
import velrato.android.common.database.ClubInfo;
import velrato.android.common.database.ClubTableSchema;
import velrato.android.common.structure.domain.bodymetrics.definition.BodyMetricDefinitionTable;
import velrato.android.common.structure.domain.userprofile.UserInfoTableCreator;
import velrato.android.virtuagym.ByteArrayConverter;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.structure.domain.activitydefinition.ActivityDefinitionTable;
import velrato.android.virtuagym.structure.domain.activitydefinition.InstructionsTable;
import velrato.android.virtuagym.structure.domain.banner.BannerTable;
import velrato.android.virtuagym.structure.domain.db.navigationitem.NavigationItemTable;
import velrato.android.virtuagym.structure.domain.db.plandefinition.PlanTable;
import velrato.android.virtuagym.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.virtuagym.structure.domain.sync.ClubCache;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import mobidapt.android.common.db.CursorUtils;
import mobidapt.android.common.util.DateHelper;
import mobidapt.android.common.util.Logger;

/**
 * Subclass of SQLiteOpenHelper, so the framework calls onCreate for a new file and onUpgrade when
 * the stored version is lower than the one passed to super; every query method below opens its
 * database through getReadableDatabase or getWritableDatabase of this helper.
 */
public class VelratoDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Version 56 is the target that onUpgrade walks toward; raising it needs a matching case in
     * the onUpgrade switch, or the new step falls into the default branch and only logs. A null
     * cursor factory makes queries return the platform's default cursors.
     */
    public VelratoDatabaseHelper(Context context, String dbName) {
        super(context, dbName, null, 56);
    }

    /**
     * Builds the full current schema in one go for a new database, so it must include every column
     * that onUpgrade adds step by step; a fresh install runs no upgrade case. The actinst layout
     * here already carries coach_note, the rest overrides, steps and the day columns.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        Logger.debug("VelratoDB", "onCreate: ");

        // actinst holds both dated timeline entries and plan template rows; the plan queries
        // further down pick templates with timestamp IS NULL. The three indexes back the lookups
        // by definition, by plan and by day range used throughout this class.
        execAll(db, new String[] {
            "create table actinst (" +
                    "_id integer primary key autoincrement," +       // device-local activity id
                    "actinstid integer," +                          // server-side activity id (null when not synced)
                    "actdefid integer not null," +                  // activity definition id
                    "ord integer," +                                // order of activity on day timeline
                    "done integer," +                               // activity was done (vs planned)
                    "kcal real," +                                  // calories burned (when done)
                    "coach_note text," +                                  // coach's note to this instance
                    "dirty integer," +                              // local change needs syncing
                    "deleted integer," +                            // marked deleted so it doesn't show, but needs to be sent to server on next sync
                    "timestamp integer," +                          // timestamp of the activity
                    "modified integer not null," +                  // timestamp for comparing updates and incremental sync
                    "reps blob," +                                  // rep counts per set
                    "weights blob," +                               // weights per set
                    "distance real," +                              // distance
                    "speed real," +                                 // speed
                    "duration integer," +                           // total time in seconds
                    "inst_rest_period integer," +                   // override for the rest period between sets
                    "inst_rest_after_exercise integer," +           // override for the rest period after exercise
                    "steps integer," +                              // step count when done
                    "planid integer," +                             // id of plan where activity is part of
                    "planinstid integer," +                         // id of instantiated plan this activity is part of
                    "dayid integer," +                              // id of plan day where activity is part of
                    "dayname text);",                               // name of plan day where activity is part of
            "create index actinst_actdefid_idx on actinst (actdefid);",
            "create index actinst_planid_idx on actinst (planid);",
            "create index actinst_timestamp_idx on actinst (timestamp);",
        });

        execAll(db, new String[]{InstructionsTable.createTableSql, InstructionsTable.createIndexSql});

        // bodymetrics is created with the manual column and its default of 1, matching databases
        // that reached version 56 through upgrade step 55.
        execAll(db, new String[] {
            "create table bodymetrics (" +
                    "_id integer primary key autoincrement,"+
                    "metricid text,"+                           // server-side measurement id (null when not synced)
                    "type text not null,"+                      // type of measurement
                    "value real not null,"+                     // measurement value
                    "unit text," +                              // optional measurement unit
                    "modified integer not null,"+               // timestamp for comparing updates and incremental sync
                    "timestamp integer not null,"+              // timestamp of measurement (when it was taken)
                    "deleted integer not null,"+                // deleted flag
                    "dirty integer,"+                           // dirty flag, needs syncing
                    "manual INTEGER NOT NULL DEFAULT(1));",     // metric was entered manually
            "create index bodymetrics_idx on bodymetrics (metricid);",
            "create index bodymetrics_type_idx on bodymetrics (type);",
        });

        // The remaining tables come from their own schema helpers; the same helpers are reused by
        // upgrade steps 8/9, 19–24, 35, 40, 44 and 47 when those tables first appear or are
        // rebuilt.
        ActivityDefinitionTable.create(db);
        PlanTable.createTable(db);
        ClubTableSchema.createTable(db);
        BannerTable.create(db);
        BodyMetricDefinitionTable.createTable(db);
        SocialUpdate.createTable(db);
        GroupInfo.createTable(db);
        ChallengeInfo.createTable(db);
        ChallengeRankingInfo.createTable(db);
        UserInfoTableCreator.createTable(db);
        NavigationItemTable.createTable(db);
    }

    /**
     * Only logs the opened version; the call to super keeps the framework's own open handling.
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        Logger.debug("VelratoDB", "onOpen: version=" + db.getVersion());
    }

    /**
     * Applies one migration step per version between the stored and target versions, inside the
     * single transaction opened below. The switch runs the step named by the version being
     * reached, so the order of the case blocks in source does not matter, only the loop order
     * does.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // upgrade
        if (newVersion > oldVersion) {
            Logger.error("VelratoDB", "onUpgrade: Upgrade needed: old version=" + oldVersion + ", new version=" + newVersion);

            // One ContentValues is reused by steps 6/7, 13 and 32; each of those clears it before
            // filling, so values do not leak from one step into the next.
            ContentValues cv = new ContentValues();
            // All schema steps share one transaction. The Api.settings and Api.settings
            // writes inside the steps go outside the database, so a rollback would not undo them.
            db.beginTransaction();
            // i counts from oldVersion up to newVersion - 1 and each pass applies step i + 1.
            // Example: stored version 53 and target 56 run steps 54, 55 and 56 in that order;
            // because steps 56 and 55 fall through to 54, step 54's club statements run on all
            // three passes.
            for (int i = oldVersion; i < newVersion; i++) {
                Logger.info("VelratoDB", "onUpgrade: upgrading database from version " + oldVersion + " to version " + (i + 1));
                // Steps 2, 3 and 26 have no case of their own and land in the default branch,
                // which only logs; every other step from 4 through 56 has a case or shares one.
                switch (i + 1) {

                    // Step 29 adds timestamp, modified and deleted to plan; step 32 later writes
                    // into plan.modified and indexes it, so it relies on this column being
                    // present.
                    case 29: {
                        CursorUtils.execSafely(db, "alter table plan add column timestamp integer");
                        CursorUtils.execSafely(db, "alter table plan add column modified integer");
                        CursorUtils.execSafely(db, "alter table plan add column deleted integer");
                        break;
                    }

                    // Step 25 backfills the new flags on every existing plan; listPlatformWorkouts
                    // filters on is_custom = 0, which a NULL flag would not match.
                    case 25: {
                        // add booleans for custom and public plans
                        CursorUtils.execSafely(db, "alter table plan add column is_custom integer");
                        CursorUtils.execSafely(db, "alter table plan add column is_public integer");

                        // treat existing plans as platform-wide by default
                        CursorUtils.execSafely(db, "update plan set is_custom=0");
                        CursorUtils.execSafely(db, "update plan set is_public=1");
                        break;
                    }

                    // Steps 27 and 28 share one body, so a database passing both runs it twice;
                    // the body drops planactinst, clears actinst through CursorUtils and then adds
                    // the three actinst indexes and the dayid and dayname columns that plan days
                    // rely on.
                    case 27:
                    case 28: {
                        CursorUtils.dropTable(db, "planactinst");
                        CursorUtils.clearTable(db, "actinst");
                        CursorUtils.execSafely(db, "create index actinst_actdefid_idx on actinst (actdefid);");
                        CursorUtils.execSafely(db, "create index actinst_planid_idx on actinst (planid);");
                        CursorUtils.execSafely(db, "create index actinst_timestamp_idx on actinst (timestamp);");
                        CursorUtils.execSafely(db, "alter table actinst add column dayid integer");
                        CursorUtils.execSafely(db, "alter table actinst add column dayname text");
                        break;
                    }

                    // Step 39 removes the two club event tables; no method in this class reads
                    // them.
                    case 39: {
                        CursorUtils.dropTable(db, "clubevent");
                        CursorUtils.dropTable(db, "clubeventschedule");
                        break;
                    }

                    // Steps 42 and 43 share the same club column additions, so a database passing
                    // both issues each ALTER twice.
                    case 42:
                    case 43: {
                        // add club info columns
                        CursorUtils.execSafely(db, "alter table club add column club_info_cover_image TEXT");
                        CursorUtils.execSafely(db, "alter table club add column city TEXT");
                        CursorUtils.execSafely(db, "alter table club add column lang TEXT");
                        CursorUtils.execSafely(db, "alter table club add column android_application_id TEXT");
                        CursorUtils.execSafely(db, "alter table club add column ios_app_id TEXT");
                        break;
                    }

                    // Step 44 creates the social, group, challenge, ranking and user tables that
                    // the list, update and delete methods near the end of this class query.
                    case 44: {
                        SocialUpdate.createTable(db);
                        GroupInfo.createTable(db);
                        ChallengeInfo.createTable(db);
                        ChallengeRankingInfo.createTable(db);
                        UserInfoTableCreator.createTable(db);
                        break;
                    }

                    // Step 45 adds the equipment columns used by the equipment filters and
                    // listings, plus name_safe, which searchActivityDefinitions matches against;
                    // removing the preload locale setting is how several steps request a new
                    // preload.
                    case 45: {
                        CursorUtils.execSafely(db, "alter table activitydef add column equipment TEXT");
                        CursorUtils.execSafely(db, "alter table activitydef add column equipment_keys TEXT");
                        CursorUtils.execSafely(db, "alter table activitydef add column name_safe TEXT");
                        Api.settings.remove("velrato.preload.locale");
                        break;
                    }

                    // Step 46 repeats step 45's name_safe column and preload reset, so a database
                    // that already passed step 45 issues the same ALTER again.
                    case 46: {
                        CursorUtils.execSafely(db, "alter table activitydef add column name_safe TEXT");
                        Api.settings.remove("velrato.preload.locale");
                        break;
                    }

                    case 47: {
                        // add nav table
                        NavigationItemTable.createTable(db);
                        break;
                    }

                    case 48: {
                        // add group id col to club table
                        CursorUtils.execSafely(db, "alter table club add column portal_group_id integer");
                        // make sure all clubs will be re-synced
                        Api.settings.setLastSync("club", 0L);
                        break;
                    }

                    // Step 49 touches two tables: club gains accent_color and actinst gains
                    // coach_note, which loadInstanceValues, getActivityInfoFromRowNum and
                    // listActivitiesForDay read later.
                    case 49: {
                        // cols for re-brand
                        CursorUtils.execSafely(db, "alter table club add column accent_color INTEGER");
                        CursorUtils.execSafely(db, "alter table actinst add column coach_note TEXT");

                        // force re-sync of club and nav table
                        Api.settings.setLastSync("club", 0L);
                        Api.settings.setLastSync("navigation_item", 0L);
                        break;
                    }

                    case 50: {
                        // navigation_items are linked to a club now!
                        CursorUtils.execSafely(db, "alter table navigation_item add column club_id INTEGER");
                        // Every existing navigation item is given the primary club id read from
                        // settings at upgrade time; WHERE 1 matches all rows.
                        // listHomeScreenNavigationItems and hasHomeScreenNavigationItems filter on
                        // club_id, so rows without it would not show.
                        CursorUtils.execSafely(db, "update navigation_item SET club_id = " + Api.settings.getPrimaryClubId() + " WHERE 1");
                        break;
                    }

                    case 51: {
                        // force new activities to be downloaded
                        Api.settings.setLastSync("activitydef", 0L);
                        break;
                    }

                    // Step 53 has no break and continues into step 52, so reaching 53 also clears
                    // the selected metric and resets the bodymetrics sync; upgrading across both
                    // versions runs step 52's body twice.
                    case 53:
                        Api.settings.putInt("usersettings.selected_period", 0);

                    case 52: {
                        // force re-download of bodymetrics
                        Api.settings.remove("usersettings.selected_metric_2");
                        Api.settings.setLastSync("bodymetrics", 0L);
                        break;
                    }

                    // cases 56 and 55 deliberately fall through to the older changes below
                    case 56: {
                        // Step 56 clears the club cache's activity-definition data and then
                        // continues into steps 55 and 54.
                        ClubCache.clearActivityDefinitionClubs();
                    }

                    // Step 55 adds bodymetrics.manual with default 1, so existing measurements
                    // read as manually entered, then continues into step 54.
                    case 55: {
                        CursorUtils.execSafely(db, "alter table bodymetrics add column manual INTEGER NOT NULL DEFAULT(1)");
                    }

                    // Step 54 is the end of the fall-through chain and the only one of the three
                    // cases with a break.
                    case 54: {
                        CursorUtils.execSafely(db, "alter table club add column services TEXT");
                        CursorUtils.execSafely(db, "alter table club add column print_logo TEXT");

                        // re-synchronize clubs
                        Api.settings.setLastSync("club", 0L);
                        break;
                    }

                    case 6:
                    case 7: {
                        // Steps 6 and 7 reset done, kcal, dirty and modified on template rows,
                        // those with a null timestamp; since it writes fixed values, running it
                        // for both steps gives the same result as running it once.
                        cv.clear();
                        cv.put("done", 0);
                        cv.put("kcal", 0);
                        cv.put("dirty", 0);
                        cv.put("modified", 0);
                        db.update("actinst", cv, "timestamp is null", null);
                        break;
                    }

                    case 8:
                    case 9: {
                        // Steps 8 and 9 drop the club table with its stored clubs and rebuild it
                        // through the same schema helper as onCreate.
                        db.execSQL("drop table if exists club");
                        ClubTableSchema.createTable(db);
                        break;
                    }

                    case 12: {
                        Api.settings.remove("velrato.preload.locale");
                        // Step 12 adds the muscle key columns read by searchActivityDefinitions
                        // and getActivityMusclesKeys; db.execSQL throws SQLException when an ALTER
                        // fails, which ends the whole upgrade run.
                        db.execSQL("alter table activitydef add column musc_prim_keys text");
                        db.execSQL("alter table activitydef add column musc_sec_keys text");
                        break;
                    }

                    case 4: {
                        // add bodymetrics
                        db.execSQL("create table bodymetrics (" +
                                "_id integer primary key autoincrement,"+
                                "metricid text,"+                           // server-side measurement id (null when not synced)
                                "type text not null,"+                      // type of measurement
                                "value real not null,"+                     // measurement value
                                "unit text," +                              // optional measurement unit
                                "modified integer not null,"+               // timestamp for comparing updates and incremental sync
                                "timestamp integer not null,"+              // timestamp of measurement (when it was taken)
                                "deleted integer not null,"+                // deleted flag
                                "dirty integer,"+                           // dirty flag, needs syncing
                                "manual INTEGER NOT NULL DEFAULT(1));"     // metric was entered manually
                        );
                        // drop actinst
                        db.execSQL("drop table if exists actinst");
                        // recreate actinst without the columns that later steps add (11: rest overrides and
                        // steps, 27/28: day columns and indexes, 49: coach_note)
                        db.execSQL("create table actinst (" +
                                "_id integer primary key autoincrement," +
                                "actinstid integer," +
                                "actdefid integer not null," +
                                "ord integer," +
                                "done integer," +
                                "kcal real," +
                                "dirty integer," +
                                "deleted integer," +
                                "timestamp integer," +
                                "modified integer not null," +
                                "reps blob," +
                                "weights blob," +
                                "distance real," +
                                "speed real," +
                                "duration integer," +
                                "planid integer," +
                                "planinstid integer);"
                        );
                        break;
                    }

                    case 5: {
                        // move last sync timestamps out of the lastsync table
                        Cursor lastSyncCursor = db.query("lastsync", null, null, null, null, null, null);
                        while (lastSyncCursor.moveToNext()) {
                            // Each lastsync row is read by position, column 0 as the entity name
                            // and column 1 as its timestamp, copied into Api.settings, and the
                            // cursor is closed before the table is dropped.
                            String entity = lastSyncCursor.getString(0);
                            long timestamp = lastSyncCursor.getLong(1);
                            Api.settings.setLastSync(entity, timestamp);
                        }
                        lastSyncCursor.close();
                        db.execSQL("drop table if exists lastsync");
                        break;
                    }

                    case 10: {
                        // force a new preload when the preloaded locale is simplified chinese
                        String lastLocale = Api.settings.getString("velrato.preload.locale");
                        // Only a stored preload locale equal to the literal zh_rCN is removed; any
                        // other value, including null, keeps its preload because equals is called
                        // on the literal.
                        boolean preload = "zh_rCN".equals(lastLocale);
                        Logger.info("VelratoDB", "onUpgrade: preloadedLocale = " + lastLocale + ", needs reload? " + preload);
                        if (preload) {
                            Api.settings.remove("velrato.preload.locale");
                        }
                        break;
                    }

                    case 11: {
                        // Step 11 adds per-instance rest overrides and steps to actinst and
                        // matching definition columns to activitydef; the stored rest defaults
                        // become -1, the value that getPlanDuration passes on and that
                        // sumActivityTotals and markSingleActivityInstanceDoneNotDone read as use
                        // the activity's own rest period.
                        db.execSQL("alter table actinst add column inst_rest_period integer");
                        db.execSQL("alter table actinst add column inst_rest_after_exercise integer");
                        db.execSQL("alter table activitydef add column rest_period integer");
                        db.execSQL("alter table activitydef add column rest_after_exercise integer");
                        db.execSQL("alter table actinst add column steps integer");
                        db.execSQL("alter table activitydef add column readonly integer");
                        db.execSQL("alter table activitydef add column hasdistance integer");

                        // reset the stored default rest values
                        Api.settings.putInt("restperiod.afterexercise", -1);
                        Api.settings.putInt("restperiod.betweensets", -1);
                        break;
                    }

                    case 13: {
                        // store -1 rest values as null
                        cv.clear();
                        cv.putNull("inst_rest_after_exercise");
                        db.update("actinst", cv, "inst_rest_after_exercise=-1", null);
                        cv.clear();
                        cv.putNull("inst_rest_period");
                        db.update("actinst", cv, "inst_rest_period=-1", null);
                        break;
                    }

                    // Steps 14, 15 and 18 change nothing; having cases keeps them out of the
                    // default branch and its error log.
                    case 14:
                    case 15:
                        break;

                    case 16: {
                        // add club id column
                        CursorUtils.execSafely(db, "alter table activitydef add column club_id integer");
                        break;
                    }

                    case 17: {
                        CursorUtils.execSafely(db, "alter table activitydef add column is_class integer");
                        break;
                    }

                    case 18: {
                        break;
                    }

                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24: {
                        // Steps 19 through 24 share one body, so a database crossing all six
                        // rebuilds the club table six times; Api.reset runs before the primary
                        // club's last-sync key is cleared.
                        CursorUtils.dropTable(db, "club");
                        ClubTableSchema.createTable(db);
                        Api.reset();
                        Api.settings.clearLastSync("primary_club.club");
                        break;
                    }

                    case 30: {
                        // add mapimg column, for map URL
                        CursorUtils.execSafely(db, "alter table club add column mapimg text");
                        Api.settings.clearLastSync("club");
                        break;
                    }

                    case 31: {
                        // add mapimg column, for map URL
                        CursorUtils.execSafely(db, "alter table club add column mapimg text");
                        Api.settings.clearLastSync("club");
                        break;
                    }

                    case 32: {
                        // reset preload and activity definition sync timestamps, add a modified column and re-index
                        setPreloadTimestamp(1394806823000L);
                        Api.settings.setLastSync("activitydef", 1394806823000L);
                        CursorUtils.execSafely(db, "alter table activitydef add column modified integer");

                        // update new modified col and all existing entities as well
                        cv.clear();
                        cv.put("modified", 1394806823000L);
                        db.update("activitydef", cv, null, null);

                        CursorUtils.createIndex(db, "activitydef", new String[] { "modified" });

                        db.update("plan", cv, null, null);
                        CursorUtils.createIndex(db, "plan", new String[]{"modified"});
                        CursorUtils.createIndex(db, "plan", new String[]{"timestamp"});
                        CursorUtils.createIndex(db, "plan", new String[]{"lastused"});
                        CursorUtils.createIndex(db, "plan", new String[] { "equipment" });

                        String lastLocale = Api.settings.getString("velrato.preload.locale");
                        boolean preload = "de".equals(lastLocale);
                        Logger.info("VelratoDB", "onUpgrade: preloadedLocale = " + lastLocale + ", needs reload? " + preload);
                        if (preload) {
                            Api.settings.remove("velrato.preload.locale");
                        }
                        break;
                    }

                    case 33:
                    case 34: {
                        // Steps 33 and 34 store another fixed preload timestamp and remove the
                        // preload locale; steps 36 and 38 repeat the same pattern with their own
                        // values.
                        setPreloadTimestamp(1395137534000L);
                        Api.settings.remove("velrato.preload.locale");
                        break;
                    }

                    case 35: {
                        // create table with banners
                        BannerTable.create(db);

                        CursorUtils.execSafely(db, "alter table activitydef add column youtube_id text");
                        CursorUtils.execSafely(db, "alter table activitydef add column addable integer");
                        CursorUtils.createIndex(db, "activitydef", new String[] { "actdefid" });
                        CursorUtils.createIndex(db, "activitydef", new String[] { "name" });
                        CursorUtils.createIndex(db, "activitydef", new String[] { "addable" });
                        break;
                    }

                    case 36: {
                        setPreloadTimestamp(1398268375000L);
                        Api.settings.remove("velrato.preload.locale");
                        break;
                    }

                    case 37: {
                        // add url id column
                        CursorUtils.execSafely(db, "alter table activitydef add column url_id text");

                        break;
                    }

                    case 38: {
                        setPreloadTimestamp(1398935855000L);
                        Api.settings.remove("velrato.preload.locale");
                        break;
                    }

                    case 40: {
                        BodyMetricDefinitionTable.createTable(db);
                        Api.settings.remove("velrato.preload.locale");
                        break;
                    }

                    case 41: {
                        // re-sync plans and add a club id column to them
                        Api.settings.clearLastSync("plan");
                        CursorUtils.execSafely(db, "alter table plan add column clubid integer");
                        CursorUtils.createIndex(db, "plan", new String[] { "clubid" });
                        break;
                    }

                    default:
                        // Reached for steps 2, 3 and 26; the loop simply moves on to the next
                        // step.
                        Logger.error("VelratoDB", "onUpgrade: hit default branch!");
                        break;
                }
            }
            // Commits after the loop, so the database changes of every step become visible
            // together.
            db.setTransactionSuccessful();
            db.endTransaction();
        } else {
            // new version is not newer than the current one: drop all tables and recreate
            dropAllTables(db);
            // dropAllTables removes only plan, activitydef, instructions, actinst and bodymetrics
            // before onCreate builds the schema again; the other tables onCreate creates are not
            // dropped first.
            onCreate(db);
        }
    }

    // helper to store a new preload timestamp
    private void setPreloadTimestamp(long ts) {
        // Stored under the preload_timestamp key; upgrade steps 32, 33/34, 36 and 38 call this.
        Api.settings.putLong("preload_timestamp", ts);
    }

    /**
     * Checks whether a club with the given id exists in database
     *
     * @param club_id the id to check
     * @return true if exists, false if not
     */
    public boolean clubExists(long club_id) {
        // Runs the full club query and discards the loaded object, so its cost equals that of
        // getClub.
        return getClub(club_id) != null;
    }

    /**
     * Get a club from the database
     *
     * @param club_id from the database
     * @return the club object
     */
    public ClubInfo getClub(long club_id) {
        // Returns null when no club row has the id; when several rows match, only the first is
        // loaded.
        ClubInfo club = null;

        SQLiteDatabase db = getReadableDatabase();
        Cursor clubcursor = db.query("club", null, "id=?", new String[]{String.valueOf(club_id)}, null, null, null);
        if (clubcursor.moveToNext()) {
            club = new ClubInfo();
            club.loadFromCursor(clubcursor);
        }

        clubcursor.close();
        return club;
    }

    /**
     * Compiled once against the database handle passed on the first call and reused afterwards;
     * the method is synchronized on this helper so two threads cannot rebind the statement between
     * bind and query.
     */
    private SQLiteStatement planOrderStatement;
    private synchronized long nextPlanOrder(SQLiteDatabase db, long planid) {

        if (planOrderStatement == null) {
            planOrderStatement = db.compileStatement("select max(ord) from actinst where timestamp IS NULL and planid==?");
        }
        planOrderStatement.bindLong(1, planid);
        // The next order is one above the highest ord among the plan's template rows. Example:
        // templates with ord 0, 1 and 4 give 5. All days of a plan share this counter, since dayid
        // is not part of the query.
        return planOrderStatement.simpleQueryForLong() + 1;
    }

    private SQLiteStatement rangeOrderStatement;
    /**
     * Same caching as nextPlanOrder, for dated rows. The range covers the whole calendar day of
     * date with both ends inclusive and also counts deleted rows, so their ord values still raise
     * the result. Example: a day holding ords 2 and 3 returns 4.
     */
    private synchronized long nextDayOrder(SQLiteDatabase db, long date) {
        if (rangeOrderStatement == null) {
            rangeOrderStatement = db.compileStatement("select max(ord) from actinst where timestamp>=? and timestamp<=?");
        }
        rangeOrderStatement.bindLong(1, DateHelper.getStartOfDay(date));
        rangeOrderStatement.bindLong(2, DateHelper.getEndOfDay(date));

        return rangeOrderStatement.simpleQueryForLong() + 1;
    }

    /**
     * Drops five tables by name; onUpgrade's non-upgrade branch is its only caller and recreates
     * them through onCreate.
     */
    private void dropAllTables(SQLiteDatabase db) {
        db.execSQL("drop table if exists " + "plan");
        db.execSQL("drop table if exists " + "activitydef");
        db.execSQL("drop table if exists " + "instructions");
        db.execSQL("drop table if exists actinst");
        db.execSQL("drop table if exists bodymetrics");
    }

    /**
     * Runs statements one by one in array order, so a table's create statement must come before
     * its indexes; the first statement that fails throws and skips the rest.
     */
    private void execAll(SQLiteDatabase db, String... sql) {
        for (String s : sql) {
            db.execSQL(s);
        }
    }


    /**
     * Reads the definition fields instantiation needs into cv, creating it when null. Columns are
     * read by position, so the cols array order must match the col++ sequence below. A NULL column
     * leaves its key absent, letting fillInstanceValues tell no default from zero; with no
     * matching definition, cv comes back without activitytype.
     */
    private ContentValues loadActivityDefaults(long actDefId, ContentValues cv) {

        if (cv == null) {
            cv = new ContentValues();
        }
        String[] cols = {
                "activitytype",
                "def_duration",
                "def_reps",
                "met"
        };

        // always load activity info from table (instantiated activity values can have overrides)
        Cursor c = getReadableDatabase().query(
                "activitydef",
                cols,
                "actdefid=?",
                new String[]{"" + actDefId}, null, null, null
        );
        if (c.moveToFirst()) {
            int col = 0;
            cv.put("activitytype", c.getInt(col++));

            if (!c.isNull(col)) {
                cv.put("def_duration", c.getLong(col));
            }
            col++;
            if (!c.isNull(col)) {
                cv.put("def_reps", c.getBlob(col));
            }
            col++;
            if (!c.isNull(col)) {
                cv.put("met", c.getFloat(col));
            }
        }
        c.close();

        return cv;
    }

    /**
     * Copies the values of the most recently modified, non-deleted, non-plan instance of a
     * definition into cv so a new entry repeats what the user last recorded. Any exception from
     * the lookup, such as no matching row, leaves instanceIdForDef at 0 and cv is returned
     * untouched.
     */
    private ContentValues loadLatestInstanceValues(long actDefId, ContentValues cv) {
        long instanceIdForDef = 0;

        // try to find the latest activity instance for this activity
        try {
            instanceIdForDef = CursorUtils.longForQuery(getReadableDatabase(),
                    "select _id from actinst where actdefid=? " +
                            "and deleted=0 and planid is null " +
                            "order by modified desc",
                    new String[]{"" + actDefId});
        } catch (Exception e) {
            // don't care: none found
        }


        // autoincrement ids start at 1, so 0 means no earlier instance was found.
        if (instanceIdForDef > 0) {
            loadInstanceValues(instanceIdForDef, cv);
        }
        return cv;
    }

    /**
     * Loads an instance's editable values into cv by position, matching the cols array order; NULL
     * columns are skipped so callers see a missing key instead of 0. With no matching row, cv is
     * returned as given, or empty when it was null.
     */
    private ContentValues loadInstanceValues(long instanceId, ContentValues cv) {
        String cols[] = new String[]{"actdefid", "ord", "duration", "distance", "speed", "reps", "weights", "inst_rest_period", "inst_rest_after_exercise", "coach_note"};
        Cursor c = getReadableDatabase().query("actinst", cols, "_id=?", new String[]{"" + instanceId}, null, null, null);

        if (cv == null) {
            cv = new ContentValues();
        }

        if (c.moveToFirst()) {
            int col = 0;
            cv.put("actdefid", c.getLong(col++));
            if (!c.isNull(col)) {
                cv.put("ord", c.getInt(col));
            }
            col++;
            if (!c.isNull(col)) {
                cv.put("duration", c.getLong(col));
            }
            col++;
            if (!c.isNull(col)) {
                cv.put("distance", c.getFloat(col));
            }
            col++;
            if (!c.isNull(col)) {
                cv.put("speed", c.getFloat(col));
            }
            col++;
            if (!c.isNull(col)) {
                cv.put("reps", c.getBlob(col));
            }
            col++;
            if (!c.isNull(col)) {
                cv.put("weights", c.getBlob(col));
            }
            col++;
            if (!c.isNull(col)) {
                cv.put("inst_rest_period", c.getInt(col));
            }
            col++;
            if (!c.isNull(col)) {
                cv.put("inst_rest_after_exercise", c.getInt(col));
            }
            col++;
            if (!c.isNull(col)) {
                // coach_note is read through its column index, which resolves to the same position
                // as col here.
                cv.put("coach_note", c.getString(c.getColumnIndex("coach_note")));
            }
        }
        c.close();

        return cv;
    }

    /**
     * Copies the _id of each non-deleted instance on the day, in ord order, into a list and closes
     * the cursor.
     */
    public ArrayList<Integer> listActivityRowNums(long date) {
        Cursor c = getActivityRowNumsForDay(date);
        ArrayList<Integer> rowNums = new ArrayList<Integer>();
        while (c.moveToNext()) {
            rowNums.add(c.getInt(0));
        }
        c.close();
        return rowNums;
    }

    /**
     * Returns all activityIds for a given day.
     */
    public ArrayList<Integer> listActivityIdsForDay(long day) {
        // Returns the actdefid of each non-deleted instance on the day, in ord order, so a
        // definition planned twice on the same day appears twice; the day bounds are both
        // inclusive.
        final long t0 = DateHelper.getStartOfDay(day);
        final long t1 = DateHelper.getEndOfDay(day);

        final Cursor c = getReadableDatabase().query("actinst", new String[]{"actdefid"}, "timestamp>=? and timestamp<=? and deleted=0", new String[]{"" + t0, "" + t1}, null, null, "ord" + " ASC");

        ArrayList<Integer> rowNums = new ArrayList<Integer>();
        while (c.moveToNext()) {
            rowNums.add(c.getInt(0));
        }
        c.close();
        return rowNums;
    }

    /**
     * Returns all activity row numbers for a given day.
     */
    public Cursor getActivityRowNumsForDay(long time) {
        // Both day bounds are inclusive and only rows with deleted = 0 are returned, ordered by
        // ord. The caller owns the cursor and must close it, as listActivityRowNums does.
        final long t0 = DateHelper.getStartOfDay(time);
        final long t1 = DateHelper.getEndOfDay(time);

        final Cursor c = getReadableDatabase().query("actinst",
                new String[]{"_id"},
                String.format("%s >= ? AND %s <= ? AND %s = 0", "timestamp",
                        "timestamp", "deleted"),
                new String[]{String.valueOf(t0), String.valueOf(t1)}, null, null, "ord" + " ASC");

        // getCount makes the cursor run its query here, before it is handed back.
        Logger.debug("VelratoDB", String.format("getActivityRowNumsForDay: found %d activities for %s", c.getCount(), DateHelper.formatDate(time)));

        return c;
    }

    /**
     * General list activities method. Will apply the passed condition to filter the activities to show.
     */
    private Cursor listFilteredActivityDefinitions(String condition) {
        // condition goes into the query as it is, with no bound arguments, so callers must escape
        // any user text themselves, as searchActivityDefinitions does through sqlEscape.
        Logger.debug("VelratoDB", "listFilteredActivityDefinitions: condition=" + condition);

        // The column list includes _id, which Android's CursorAdapter requires.
        String[] cols = new String[] {"_id", "actdefid", "name", "thumbnail", "pro", "equipment", "equipment_keys", "activitytype", "gps", "musc_prim", "musc_prim_keys"};

        // sorting with recently used timestamp first, then by order
        String sort = String.format("%s DESC, %s DESC, %s ASC", "lastused", "ord", "name");

        // Recently used definitions come first, then higher ord, then names alphabetically; a
        // definition never used has a NULL lastused, which SQLite places last in descending order.
        final Cursor c = getReadableDatabase().query("activitydef", cols, condition, null, null, null, sort);
        return c;
    }

    /**
     * Fills values for a new actinst row: fixed fields mark it dirty, not deleted and freshly
     * modified, while rest periods, cardio duration, distance and speed, strength reps and weights
     * and, for done rows, kcal come from overrides first, then the definition, then constants.
     * overrides may be null, in which case the rest periods become 30 and 45 and only definition
     * data is used.
     */
    private void fillInstanceValues(ContentValues values, long activityId, long dateTime, long order, boolean done, float weightKg, ContentValues overrides) {
        values.put("actdefid", activityId);
        values.put("timestamp", dateTime);
        values.put("deleted", 0);
        values.put("done", done ? 1 : 0);
        values.put("modified", System.currentTimeMillis());
        values.put("dirty", 1);
        values.put("ord", order);

        // Definition defaults are reloaded from activitydef on every call, because the activity
        // type and met value come only from there.
        ContentValues defvals = loadActivityDefaults(activityId, new ContentValues());

        // restperiod
        int instRest = 30;

        // Rest between sets: the override value, otherwise rest_period from defvals, otherwise 30.
        // Example: overrides holding inst_rest_period 60 store 60; overrides without that key and
        // defvals without rest_period store 30.
        if (overrides != null) {
            Integer i1 = overrides.getAsInteger("inst_rest_period");
            Integer i2 = defvals.getAsInteger("rest_period");
            if (i1 != null) {
                instRest = i1;
            } else {
                instRest = i2 != null ? i2 : 30;
            }
        } else {
            instRest = 30;
        }
        values.put("inst_rest_period", instRest);

        // restafterexercise
        int restafter = 45;

        // Rest after exercise follows the same order with 45 as the fallback; when overrides is
        // null the initial 45 is stored.
        if (overrides != null) {
            Integer i1 = overrides.getAsInteger("inst_rest_after_exercise");
            Integer i2 = defvals.getAsInteger("rest_after_exercise");
            if (i1 != null) {
                restafter = i1;
            } else {
                restafter = i2 != null ? i2 : 45;
            }
        }
        values.put("inst_rest_after_exercise", restafter);

        // Unboxing needs activitytype in defvals, which loadActivityDefaults puts only when a
        // definition row was found, so the definition must exist before this is called.
        int activitytype = defvals.getAsInteger("activitytype");

        // type 0 is cardio
        if (activitytype == 0) {

            Integer overrideDuration = null;
            if (overrides != null) {
                overrideDuration = overrides.getAsInteger("duration");
            }
            // An override duration wins, then the definition's def_duration; if neither is found,
            // 1800 seconds is used. The stored value is clamped to 20..7200 seconds, but the
            // calorie estimate below uses the unclamped duration.
            Integer duration = overrideDuration != null ? overrideDuration : defvals.getAsInteger("def_duration");
            if (duration == null) {// not defined, default it to 1800 seconds
                duration = 1800;
            }
            long clampedDuration = ActivityInfo.clampLong(duration, 20L, 7200L);
            values.put("duration", clampedDuration);

            Float overrideDistance = null;
            if (overrides != null) {
                overrideDistance = overrides.getAsFloat("distance");
            }
            // Distance and speed are stored only when an override above zero exists, each clamped
            // between the ActivityDefinition bounds named here; a cardio row built from the
            // definition alone has no distance or speed.
            if (overrideDistance != null && overrideDistance > 0) {
                float distance = ActivityInfo.clampFloat(overrideDistance, ActivityDefinition.halfFactor, ActivityDefinition.maxMet);
                values.put("distance", distance);
            }

            Float overrideSpeed = null;
            if (overrides != null) {
                overrideSpeed = overrides.getAsFloat("speed");
            }
            if (overrideSpeed != null && overrideSpeed > 0) {
                float speed = ActivityInfo.clampFloat(overrideSpeed, ActivityDefinition.scaleFactor, ActivityDefinition.defaultMet);
                values.put("speed", speed);
            }

            // kcal is written only for done rows; planned rows leave the column unset.
            if (done) {
                float est = ActivityInfo.caloriesForDuration(weightKg, duration, defvals.getAsFloat("met"));
                values.put("kcal", est);
            }
        } else {
            // The rep counts fall back from override to the definition's def_reps, then to
            // defaultReps, so a strength row always stores reps.
            byte[] reparr = null;
            if (overrides != null) {
                reparr = overrides.getAsByteArray("reps");
            }
            if (reparr == null) {
                reparr = defvals.getAsByteArray("def_reps");
            }
            if (reparr == null) {
                reparr = ByteArrayConverter.toByteArrayFromInts(ActivityDefinition.defaultReps);
            }
            values.put("reps", reparr);

            // Weights come only from overrides; without them the column stays unset.
            byte[] weights = null;
            if (overrides != null) {
                weights = overrides.getAsByteArray("weights");
            }
            if (weights != null) {
                values.put("weights", weights);
            }

            // The estimate decodes reps into per-set counts, turns them into a total time with a
            // 30 second rest and passes that with 8.0F to caloriesEstimate.
            if (done) {
                int[] setCounts = ByteArrayConverter.toIntArray(reparr);
                int totalTime = ActivityInfo.totalSetTime(30, setCounts);
                float est = ActivityInfo.caloriesEstimate(weightKg, totalTime, 8.0F);
                values.put("kcal", est);
            }
        }
    }

    /**
     * Accepts a set of activity row ids and deletes all of their instances from the database.
     */
    public void deleteActivityInstances(Set<Long> rowIds) {
        // Opens an outer transaction on this helper's database around the per-row deletes so they
        // can commit together.
        final SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();

        // Each id goes through Virtuagym.database.deleteActivityInstanceByRecordId, which opens a
        // nested transaction; on Android a nested transaction ended without being marked
        // successful makes the outer one roll back, so when that object works on this database,
        // one id matching no row undoes the whole batch.
        for (Long rowId : rowIds) {
            Virtuagym.database.deleteActivityInstanceByRecordId(rowId);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /*
    expects: rowNum
    */
    public int deleteActivityInstanceByRecordId(long rowNum) {
        // Hard-deletes one row by local _id, with no deleted flag left for sync, unlike
        // markActivityInstancesDeleted. The transaction commits only when exactly one row went
        // away; otherwise it ends unmarked and the count is returned.
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        int ndeleted = db.delete("actinst", "_id=?", new String[]{"" + rowNum});
        if (ndeleted != 1) {
            Logger.debug("VelratoDB", "deleteActivityInstanceByRecordId: expected 1 delete, but got " + ndeleted);
        } else {
            db.setTransactionSuccessful();
        }
        db.endTransaction();
        return ndeleted;
    }

    /**
     * Builds an ActivityInfo from the full activitydef row and then loads its instructions;
     * returns null when no definition has the id, without touching instructions.
     */
    public ActivityInfo getActivityInfoFromDefinition(long activityId) {
        Logger.debug("VelratoDB", "getActivityInfoFromDefinition: id=" + activityId);

        SQLiteDatabase db = getReadableDatabase();
        ActivityInfo ai = null;
        Cursor cu = db.query("activitydef", null, "actdefid=?", new String[]{"" + activityId}, null, null, null);
        if (cu.moveToFirst()) {
            ai = ActivityInfo.fromCursor(cu);
        }
        cu.close();
        if (ai != null) {
            ai.loadInstructions(db);
        }
        return ai;
    }

    /**
     * Joins one actinst row with its definition; the join drops instances whose definition is
     * missing, which is why callers such as instantiatePlanDay and sumActivityTotals check for
     * null.
     */
    public ActivityInfo getActivityInfoFromRowNum(long rowNum) {
        Logger.debug("VelratoDB", "getActivityInfoFromRowNum: rowNum=" + rowNum);
        SQLiteDatabase db = getReadableDatabase();
        ActivityInfo ai = null;
        // Definition columns come first and instance columns second; the cursor is handed to
        // ActivityInfo.fromInstanceCursor.
        final String query = "select " +
                "activitydef.actdefid, " +
                "activitydef.name, " +
                "activitydef.activitytype, " +
                "activitydef.still, " +
                "activitydef.video, " +
                "activitydef.youtube_id, " +
                "activitydef.thumbnail, " +
                "activitydef.usesweights, " +
                "activitydef.def_duration, " +
                "activitydef.def_reps, " +
                "activitydef.met, " +
                "activitydef.rest_after_exercise, " +
                "activitydef.rest_period, " +
                "activitydef.readonly, " +
                "activitydef.hasdistance, " +
                "activitydef.pro, " +

                "actinst._id, " +
                "actinst.actinstid, " +
                "actinst.ord, " +
                "actinst.timestamp, " +
                "actinst.duration, " +
                "actinst.reps, " +
                "actinst.weights, " +
                "actinst.distance, " +
                "actinst.kcal, " +
                "actinst.coach_note, " +
                "actinst.done, " +
                "actinst.inst_rest_after_exercise, " +
                "actinst.inst_rest_period, " +
                "actinst.speed, " +
                "actinst.steps" +
                " from actinst, activitydef" +
                " where actinst._id=?" +
                " and actinst.actdefid=" +
                "activitydef.actdefid";
        Cursor c = db.rawQuery(query, new String[]{"" + rowNum});

        if (!c.moveToFirst()) {
            c.close();
            return null;
        }
        ai = ActivityInfo.fromInstanceCursor(c);
        c.close();

        // find last activity instance with weights
        Cursor info = null;
        // The most recently modified non-deleted instance of the same definition supplies historic
        // reps, default weights, elapsed time, speed factor and kcal factor, and it can be the
        // requested row itself. For weight-based activities only rows that recorded weights
        // qualify.
        if (ai.usesWeights) {
            info = db.query("actinst", null,
                    "actdefid=? and deleted=0 and weights is not null",
                    new String[]{"" + ai.definitionId},
                    null, null,
                    "modified" + " desc",
                    "1");
        } else {
            info = db.query("actinst", null,
                    "actdefid=? and deleted=0",
                    new String[]{"" + ai.definitionId},
                    null, null,
                    "modified" + " desc",
                    "1");
        }

        if (info.moveToFirst()) {
            ai.historicReps = ByteArrayConverter.toIntArray(info.getBlob(info.getColumnIndexOrThrow("reps")));
            ai.defaultWeights = ByteArrayConverter.toFloatArray(info.getBlob(info.getColumnIndexOrThrow("weights")));
            ai.elapsedTime = info.getInt(info.getColumnIndexOrThrow("duration"));
            ai.speedFactor = info.getFloat(info.getColumnIndexOrThrow("speed"));
            ai.kcalFactor = info.getFloat(info.getColumnIndexOrThrow("kcal"));
        }

        info.close();

        // Instructions are loaded last, whether or not a history row was found.
        ai.loadInstructions(db);

        return ai;
    }

    /**
     * Returns the cursor already positioned on the row, or null after closing it when no row has
     * that id; the caller closes a returned cursor.
     */
    public Cursor getActivityInstance(Long rowNum) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor c = db.query("actinst", null,
                "_id" + "=?",
                new String[]{"" + rowNum},
                null, null,
                null);

        if (c.moveToFirst()) {
            return c;
        }
        c.close();
        return null;
    }

    /**
     * Returns the first non-deleted instance of a definition on the calendar day; unlike the other
     * day queries, the upper bound is exclusive here. With no match it returns 0, an id
     * autoincrement does not hand out.
     */
    public long findActivityInstanceIdForDay(Calendar calendar, long activityDefinitionId) {
        long rowNum = 0;
        final long t0 = DateHelper.getStartOfDay(calendar.getTimeInMillis());
        final long t1 = DateHelper.getEndOfDay(calendar.getTimeInMillis());
        final Cursor c = getReadableDatabase().query(
                "actinst",
                new String[]{"_id"},
                String.format("%s >= ? AND %s < ? AND %s = ? AND %s = 0",
                        "timestamp", "timestamp",
                        "actdefid", "deleted"),
                new String[]{String.valueOf(t0), String.valueOf(t1), String.valueOf(activityDefinitionId)}, null, null, null);

        if (c.moveToFirst()) {
            rowNum = c.getLong(0);
        }
        c.close();
        return rowNum;
    }

    /*
    / returns plan info for the passed plan id, or null if there is none
    */
    public ContentValues getPlanInfo(long planId) {
        Logger.debug("VelratoDB", "getPlanInfo: planId=" + planId);
        ContentValues planvals = new ContentValues();

        Cursor planc = getReadableDatabase().query(
                "plan",
                null,
                "planid=?",
                new String[]{"" + planId},
                null, null, null);
        if (planc.moveToNext()) {
            CursorUtils.cursorRowToContentValues(planc, planvals);
        }
        planc.close();

        // An empty ContentValues is taken to mean no plan matched, and null is returned instead.
        if (planvals.size() == 0) {
            planvals = null;
        }

        return planvals;
    }


    /**
     * Builds an in-memory cursor of days from the start of date's day onward: one row per local
     * calendar day with the count of instances not deleted and not done, plus a random thumbnail
     * among them.
     */
    public Cursor listActivityCountsByDay(long date, int maxDays) {
        MatrixCursor counts = new MatrixCursor(
                new String[]{
                        "timestamp",
                        "COUNT",
                        "thumbnail"
                });

        SQLiteDatabase db = getReadableDatabase();
        // Grouping uses SQLite's local date of the millisecond timestamp, so instances on the same
        // local day form one group; the bare timestamp column of each group takes one of its rows'
        // values, and groups come back in timestamp order. IS NOT 1 also keeps rows whose deleted
        // or done flag is NULL.
        Cursor c = db.query(
                "actinst",
                new String[]{
                        "timestamp",
                        "COUNT(actinst._id)"
                },
                "deleted IS NOT 1 AND done IS NOT 1 AND timestamp>=?",
                new String[]{String.valueOf(DateHelper.getStartOfDay(date))},
                "DATE(timestamp/1000,'unixepoch','localtime')",
                null,
                "timestamp");

        int i = 0;
        // At most maxDays groups are examined; a day whose thumbnail lookup throws
        // SQLiteDoneException is left out but still counts toward maxDays. Example: maxDays 3 with
        // the second day lacking a thumbnail yields two rows.
        while (c.moveToNext() && i < maxDays) {
            long dt = c.getLong(0);
            try {
                // The thumbnail query matches actinst.timestamp exactly against the group's
                // representative timestamp, so it only sees instances sharing that millisecond.
                String thumbnail = CursorUtils.stringForQuery(db,
                        "SELECT activitydef.thumbnail FROM actinst,activitydef " +
                                " WHERE actinst.actdefid=activitydef.actdefid" +
                                " AND done IS NOT 1" +
                                " AND actinst.timestamp=? " +
                                " ORDER BY random() LIMIT 1",
                        new String[]{String.valueOf(dt)});

                counts.addRow(new Object[]{dt, c.getLong(1), thumbnail});
            } catch (SQLiteDoneException e) {
                // no thumbnail found for this day
            }
            i++;
        }
        c.close();
        return counts;
    }

    /*
     * instantiate single activitydef as part of a new temporary plan
     */
    public long instantiatePlanActivityInstance(long activityDefinitionId, long planInstanceId, int dayid) {

        Logger.debug("VelratoDB", "instantiatePlanActivityInstance: creating new instance for custom plan, activity id=" + activityDefinitionId);

        SQLiteDatabase db = getWritableDatabase();

        ContentValues vals = new ContentValues();
        // The row is filed under planInstanceId, and nextPlanOrder gives it the next ord of that
        // plan.
        vals.put("planid", planInstanceId);

        // fill with default values from activity or plan
        fillInstanceValues(vals, activityDefinitionId, 0L, nextPlanOrder(db, planInstanceId), false, 0f, null);

        // fillInstanceValues sets a timestamp every time; removing it leaves the column NULL,
        // which marks the row as a template for listActivitiesForPlan, instantiatePlanDay and
        // copyPlan. With null overrides the rest periods are 30 and 45, and done false means no
        // kcal.
        vals.remove("timestamp");
        vals.put("dayid", dayid);

        // Returns the new local id, or -1 when the insert fails; the transaction is marked
        // successful either way.
        db.beginTransaction();
        long iid = db.insert("actinst", null, vals);
        db.setTransactionSuccessful();
        db.endTransaction();
        return iid;
    }

    /*
     * instantiate single activitydef for the given date
     */
    public long instantiateActivity(long activityDefinitionId, long time, boolean done, float userWeightKg) {

        Logger.debug("VelratoDB", "instantiateActivity: creating new instance for activity id=" + activityDefinitionId + " date=" + DateHelper.formatDateTime(time));

        SQLiteDatabase db = getWritableDatabase();

        ContentValues vals = new ContentValues();

        // Overrides come from the latest non-plan, non-deleted instance of the same definition, so
        // a new entry repeats the last recorded reps, weights, duration, distance, speed and rest
        // values.
        ContentValues overrides = loadLatestInstanceValues(activityDefinitionId, new ContentValues());

        // fill with default values from activity or instance history
        fillInstanceValues(vals, activityDefinitionId, time, nextDayOrder(db, time), done, userWeightKg, overrides);

        db.beginTransaction();
        // The insert and the lastused update commit together; a failed insert (-1) skips the
        // update and ends the transaction unmarked. A lastused update that touches other than one
        // row is only logged and does not stop the commit.
        long iid = db.insert("actinst", null, vals);
        if (iid > 0) {
            Logger.debug("VelratoDB", "createActivityInstanceForDay: created activityInstance, local id=" + iid);

            ContentValues cv = new ContentValues();
            cv.put("lastused", System.currentTimeMillis());

            int ndone = db.update("activitydef", cv, "actdefid=?", new String[]{"" + activityDefinitionId});
            if (ndone != 1) {
                Logger.error("VelratoDB", "setLastUsedForActivity: expected 1 update, but got " + ndone);
            }

            db.setTransactionSuccessful();
        } else {
            Logger.error("VelratoDB", "createActivityInstanceForDay: could not create instance for activity!");
        }
        db.endTransaction();

        return iid;
    }

    /**
     * Copies the template rows of one plan day onto the timeline at timestamp and returns the new
     * local ids. Each copy keeps its template order shifted past the day's existing entries, is
     * dirty and freshly modified, and takes its values from getActivityInfoFromRowNum of the
     * template; templates whose definition is gone are skipped.
     */
    public ArrayList<Integer> instantiatePlanDay(long planId, int dayid, long timestamp, boolean done, float userWeightKg) {
        SQLiteDatabase db = getWritableDatabase();
        boolean ok = true;
        db.beginTransaction();

        ContentValues acvals = new ContentValues();
        // Offset for the copies' ord. Example: the target day already holds ords up to 4, so order
        // is 5 and templates with ord 0, 1 and 2 land at 5, 6 and 7.
        long order = nextDayOrder(db, timestamp);

        // list all activities for the plan on that day
        Cursor instances = db.query(
                "actinst",
                new String[]{"_id", "actinstid"},
                "timestamp IS NULL AND planid=? AND dayid=?",
                new String[]{"" + planId, "" + dayid}, null, null,
                "ord");

        // instantiate
        long rowNum = 0;
        long newOrder = 0;
        ArrayList<Integer> rowNums = new ArrayList<Integer>(10);
        while (instances.moveToNext()) {
            // acvals is cleared per template so values from a timed activity do not carry into a
            // strength one.
            acvals.clear();

            // activities may be deleted
            ActivityInfo info = getActivityInfoFromRowNum(instances.getLong(0));
            if (info == null) {
                continue;
            }

            acvals.put("actdefid", info.definitionId);
            acvals.put("planid", planId);
            newOrder = info.order + order;
            acvals.put("ord", newOrder);
            acvals.put("timestamp", timestamp);
            acvals.put("deleted", 0);
            acvals.put("done", done ? 1 : 0);
            acvals.put("modified", System.currentTimeMillis());
            acvals.put("dirty", 1);
            acvals.put("inst_rest_after_exercise", info.getRestAfterExercise());
            // Timed activities copy duration, distance and speed and compute kcal from duration
            // and met when done; others copy rest period, reps and weights encoded as byte arrays,
            // with kcal from a 30 second rest set time. Unlike fillInstanceValues, the copied
            // values are not clamped.
            if (info.isTimed()) {
                acvals.put("duration", info.duration);
                acvals.put("distance", info.distance);
                acvals.put("speed", info.speed);
                if (done) {
                    float est = ActivityInfo.caloriesForDuration(userWeightKg, info.duration, info.met);
                    acvals.put("kcal", est);
                }
            } else {
                acvals.put("inst_rest_period", info.getRestPeriod());
                acvals.put("reps", ByteArrayConverter.toByteArrayFromInts(info.reps));
                acvals.put("weights", ByteArrayConverter.toByteArrayFromFloats(info.weights));
                if (done) {
                    float est = ActivityInfo.caloriesEstimate(userWeightKg, ActivityInfo.totalSetTime(30, info.reps), 8.0F);
                    acvals.put("kcal", est);
                }
            }

            rowNum = db.insert("actinst", null, acvals);
            // A failed insert marks the whole call as failed but the loop still tries the
            // remaining templates; whether to commit is decided once, after the plan update.
            if (rowNum == -1) {
                Logger.error("VelratoDB", "instantiatePlanDay: could not create instance for activity!");
                ok = false;
                continue;
            }
            rowNums.add((int) rowNum);
            Logger.debug("VelratoDB", "instantiatePlanDay: created activityInstance, rowNum=" + rowNum);
        }

        // The plan's lastused is stamped in the same transaction; a count other than one is only
        // logged and does not block the commit.
        ContentValues pcv = new ContentValues();
        pcv.put("lastused", System.currentTimeMillis());
        int ndone = db.update("plan", pcv, "planid=?", new String[]{"" + planId});
        if (ndone != 1) {
            Logger.error("VelratoDB", "instantiatePlanDay: expected 1 update, but got " + ndone);
        }
        // If any insert failed, the transaction ends unmarked and the inserted copies and the
        // lastused change are rolled back together.
        if (ok) {
            db.setTransactionSuccessful();
        }
        db.endTransaction();

        instances.close();

        return rowNums;
    }


    /**
     * Counts done, non-deleted instances between the day's start and end, both inclusive; an empty
     * day gives 0.
     */
    public long countDoneActivitiesForDay(long time) {
        long t0 = DateHelper.getStartOfDay(time);
        long t1 = DateHelper.getEndOfDay(time);

        // list activities for day
        long ndone = DatabaseUtils.longForQuery(
                getReadableDatabase(),
                "select count(*) " +
                        " from actinst " +
                        "where timestamp>=? and timestamp<=? and done=1 and deleted=0",
                new String[]{String.valueOf(t0), String.valueOf(t1)});

        return ndone;
    }

    /**
     * Returns the day's non-deleted instances joined with their definitions in ord order;
     * instances whose definition is missing drop out of the join. The caller closes the cursor.
     */
    public Cursor listActivitiesForDay(long time) {
        Logger.debug("VelratoDB", "listActivitiesForDay: date=" + DateHelper.formatDateTime(time));

        long t0 = DateHelper.getStartOfDay(time);
        long t1 = DateHelper.getEndOfDay(time);

        Logger.verbose("VelratoDB", "listActivitiesForDay: find activities between " +
                DateHelper.formatDateTime(t0) +
                " and " +
                DateHelper.formatDateTime(t1)
        );

        // list activities for day
        final String query = "select " +
                "actinst._id, " +
                "actinst.actinstid, " +
                "actinst.planid, " +
                "actinst.reps, " +
                "actinst.weights, " +
                "actinst.duration, " +
                "actinst.done, " +
                "actinst.kcal, " +
                "actinst.coach_note, " +
                "actinst.steps, " +
                "activitydef.name, " +
                "activitydef.actdefid, " +
                "activitydef.thumbnail, " +
                "activitydef.pro, " +
                "activitydef.activitytype" +
                " from actinst, activitydef" +
                " where " +
                "timestamp>=? and " +
                "timestamp<=? and " +
                "deleted=0 and " +
                "actinst.actdefid=" +
                "activitydef.actdefid" +
                " order by actinst.ord ASC";
        final Cursor c = getReadableDatabase().rawQuery(query, new String[]{String.valueOf(t0), String.valueOf(t1)});
        return c;
    }


    /*
     * The instances always reflect the unfolded plan
     *
     */
    public Cursor listActivitiesForPlan(long planId) {
        // Lists the plan's template rows (timestamp NULL, not deleted) with definition data,
        // grouped by dayid and ordered by ord within each day; getPlanDuration reads column 0 of
        // this cursor as the instance id.
        final String query = "select " +
                "actinst._id, " +
                "actinst.actinstid, " +
                "actinst.reps, " +
                "actinst.weights, " +
                "actinst.duration, " +
                "actinst.done, " +
                "actinst.kcal, " +
                "actinst.steps, " +
                "actinst.dayid, " +
                "actinst.dayname, " +
                "activitydef.name, " +
                "activitydef.actdefid, " +
                "activitydef.thumbnail, " +
                "activitydef.pro, " +
                "activitydef.activitytype" +
                " from actinst, activitydef" +
                " where " +
                "actinst.planid=? and " +
                "timestamp IS NULL and " +
                "deleted=0 and " +
                "actinst.actdefid=" +
                "activitydef.actdefid" +
                " order by actinst.dayid,actinst.ord";
        final Cursor c = getReadableDatabase().rawQuery(query, new String[]{"" + planId});
        Logger.debug("VelratoDB", "listActivitiesForPlan: count=" + c.getCount());
        return c;
    }


    /*
         * Advanced: filter on equipment and muscles
         */
    public Cursor searchActivityDefinitions(String filter, String muscle, String equipment) {

        // Every search starts from definitions that are not read-only and are addable, and each
        // further criterion is ANDed on; null means a criterion is not used, while an empty
        // equipment string selects definitions with no equipment.
        String condition = "readonly=0 AND addable=1";

        if (filter == null && equipment == null && muscle == null) {
            // return everything, for now
            return listFilteredActivityDefinitions(condition);
        }

        if (filter != null) {
            // if filter: search in name (required), search (based on still, video URLs)
            filter = filter.toString().replaceAll("[^A-Za-z0-9 ]", "");

            condition += " AND (" + "name_safe" + " LIKE " + sqlEscape("%" + filter + "%") +
                    " OR " + "search" + " LIKE " + sqlEscape("%" + filter + "%") + ")";
            if (equipment == null && muscle == null) {
                return listFilteredActivityDefinitions(condition);
            }
        }

        // add equipment filter
        if (equipment != null) {
            // Example: equipment '' adds equipment IS NULL, while Dumbbell adds equipment LIKE
            // '%Dumbbell%', so any equipment list mentioning it matches.
            if (TextUtils.isEmpty(equipment)) {
                condition += " AND (" + "equipment" + " IS NULL)";
            } else {
                condition += " AND (" + "equipment" + " LIKE " + sqlEscape("%" + equipment + "%") + ")";
            }
            if (muscle == null) {
                return listFilteredActivityDefinitions(condition);
            }
        }

        // last option: check against the primary muscle keys
        if (!TextUtils.isEmpty(muscle)) {
            // Only a non-null muscle reaches this point, because every path with muscle null has
            // already returned. A non-empty muscle is matched in musc_prim_keys; an empty one
            // yields LIKE '%%' OR IS NULL, which admits every row.
            condition += " AND (" +
                    "musc_prim_keys" + " LIKE " + sqlEscape("%" + muscle + "%") + ")";
        } else {
            // include null entries too
            condition += " AND (" + "musc_prim_keys" + " LIKE " + sqlEscape("%" + muscle + "%") + " OR " +
                    "musc_prim_keys" + " IS NULL)";
        }

        return listFilteredActivityDefinitions(condition);
    }

    /**
     * Maps each day start in [t0, t1] to icon entries for its non-deleted instances: cardio for
     * activity type 0, strength for any other type, each paired with whether the row is done.
     */
    public LongSparseArray<List<Pair<String, Boolean>>> listActivityIconsPerDayInPeriod(long t0, long t1) {
        LongSparseArray<List<Pair<String, Boolean>>> daysWithIcons = new LongSparseArray<List<Pair<String, Boolean>>>();

        Logger.debug("VelratoDB", "listActivityIconsPerDayInPeriod: start=" + DateHelper.formatDateTime(t0) +
                ", end=" + DateHelper.formatDateTime(t1));

        // select distinct collapses rows sharing type, exact timestamp and done flag, so two
        // identical entries at the same moment give one icon while the same type at two times of
        // day gives two.
        String query = "select distinct " +
                "activitytype," +
                "timestamp," +
                "done" +
                " from actinst,activitydef" +
                " where " +
                "actinst.actdefid=" +
                "activitydef.actdefid" +
                " and timestamp>=?" +
                " and timestamp<=?" +
                " and deleted=0";

        Cursor c = getReadableDatabase().rawQuery(query, new String[]{"" + t0, "" + t1});

        Logger.debug("VelratoDB", "listActivityIconsPerDayInPeriod: found " + c.getCount() + " activities in period.");

        // create map to aggregate icons per day
        while (c.moveToNext()) {
            // Rows are bucketed by their day start, so the map keys are day starts rather than raw
            // timestamps; a missing bucket is created on first use.
            final long instancets = DateHelper.getStartOfDay(c.getLong(1));
            List<Pair<String, Boolean>> dayIcons = daysWithIcons.get(instancets);
            if (dayIcons == null) {
                dayIcons = new ArrayList<Pair<String, Boolean>>();
                daysWithIcons.put(instancets, dayIcons);
            }

            boolean isDone = c.getInt(2) == 1;
            String iconName = (c.getInt(0) == 0) ? "cardio" : "strength";
            dayIcons.add(new Pair<String, Boolean>(iconName, isDone));
        }
        c.close();

        Logger.debug("VelratoDB", "listActivityIconsPerDayInPeriod: found " + daysWithIcons.size() + " days with activities.");
        return daysWithIcons;
    }

    /*
    Collects platform workout plans by filtering out the custom plans (where is_custom=1)
    */
    public Cursor listPlatformWorkouts(boolean includePro, String nameFilter) {
        // Platform workouts are plans with no club id and is_custom 0. Without pro, pro plans and
        // deleted plans are hidden; with pro, this method does not exclude deleted plans. The
        // expert filters from settings are appended in every call, and the sort order comes from
        // settings too.
        Logger.verbose("VelratoDB", "listPlatformWorkouts: includepro? " + includePro);

        StringBuilder where = new StringBuilder();
        // not custom, not club-specific
        where.append("clubid").append(" IS NULL");
        where.append(" AND ").append("is_custom").append(" = 0");

        if (nameFilter != null) {
            where.append(" AND ").append("name").append(" LIKE ").append(sqlEscape("%" + nameFilter + "%"));
        }

        if (!includePro) {
            where.append(" AND ").append("pro").append("=0 AND ").append("deleted").append(" IS NOT 1");
        }

        // add the expert filters
        where.append(getWorkoutFilterWhere());
        return getReadableDatabase().query("plan", null, where.toString(), null, null, null, getWorkoutSortOrder());
    }


    /*
    Collects club plans by filtering in the club plans (where club_id is not null)
    */
    public Cursor listClubWorkouts(boolean includePro, boolean withExpertFilter, String nameFilter) {
        // Club workouts are plans with a club id; pro and deleted handling matches
        // listPlatformWorkouts, and the expert filters apply only when withExpertFilter is set.
        Logger.verbose("VelratoDB", "listClubWorkouts: includepro? " + includePro);

        StringBuilder where = new StringBuilder();
        where.append("clubid").append(" IS NOT NULL");

        if (nameFilter != null) {
            where.append(" AND ").append("name").append(" LIKE ").append(sqlEscape("%" + nameFilter + "%"));
        }

        if (!includePro) {
            where.append(" AND ").append("pro").append("=0 AND ").append("deleted").append(" IS NOT 1");
        }

        // add the expert filters
        if (withExpertFilter) {
            where.append(getWorkoutFilterWhere());
        }
        return getReadableDatabase().query("plan", null, where.toString(), null, null, null, getWorkoutSortOrder());
    }

    /*
        Collect custom workout plans: ones that were created by the user
        */
    public Cursor listCustomWorkouts(boolean withExpertFilter, String nameFilter) {
        // Custom workouts are user-made plans: no club id and is_custom 1, with deleted ones
        // excluded regardless of pro. The name filter ends with its own AND so the deleted clause
        // closes the condition.
        StringBuilder where = new StringBuilder();
        where.append("clubid").append(" IS NULL AND ").append("is_custom").append(" = 1 AND ");

        if (nameFilter != null) {
            where.append("name").append(" LIKE ").append(sqlEscape("%" + nameFilter + "%")).append(" AND ");
        }
        where.append("deleted").append(" IS NOT 1");

        if (withExpertFilter) {
            where.append(getWorkoutFilterWhere());
        }
        return getReadableDatabase().query("plan", null, where.toString(), null, null, null, getWorkoutSortOrder());
    }

    /**
     * Reads the sort choice from settings: 1 sorts by name, 2 by duration, 3 by lastused ascending
     * then newest modified, anything else by ord then name; each branch has a second key so equal
     * first keys keep a defined order.
     */
    private String getWorkoutSortOrder() {
        String sortOrder;
        int sortBy = Api.settings.getInt("usersettings.workout_filter_sort_by", 0);
        switch (sortBy) {
            case 1:
                sortOrder = "name" + " ASC, " + "lastused";
                break;
            case 2:
                sortOrder = "duration" + " ASC, " + "lastused";
                break;
            case 3:
                sortOrder = "lastused" + "," + "modified" + " DESC," + "name" + " ASC";
                break;
            default:
                sortOrder = "ord" + " ASC," + "name" + " ASC";
                break;
        }
        return sortOrder;
    }

    /**
     * Building the condition for the experts set filters
     */
    @NonNull
    private String getWorkoutFilterWhere() {
        // Concatenates the level, goal, days and equipment clauses; each is empty when its setting
        // is unset, so with no filters this returns an empty string and the caller's condition is
        // unchanged. Every non-empty piece starts with AND.
        StringBuilder where = new StringBuilder();
        where.append(getWorkoutLevelFilter()).append(getWorkoutGoalFilter()).append(getWorkoutDaysFilter()).append(getWorkoutEquipmentFilter());
        return where.toString();
    }

    private String getWorkoutLevelFilter() {
        // Level 0 means no filter; otherwise difficulty must equal the level minus 1. Example:
        // level 3 gives AND difficulty = 2.
        return Api.settings.getInt("usersettings.workout_filter_level", 0) == 0 ? "" :
                " AND " + "difficulty" + " = " + (Api.settings.getInt("usersettings.workout_filter_level", 1) - 1);
    }

    private String getWorkoutGoalFilter() {
        // Goal 0 means no filter; any other value is matched as is, so goal 2 gives AND goal = 2.
        return Api.settings.getInt("usersettings.workout_filter_goal", 0) == 0 ? ""
                : " AND " + "goal" + " = " + Api.settings.getInt("usersettings.workout_filter_goal", 1);
    }

    private String getWorkoutDaysFilter() {
        // Days 0 means no filter; 5 matches plans with five or more days per week, and any other
        // value matches exactly. Example: 3 gives AND perweek = 3.
        return Api.settings.getInt("usersettings.workout_filter_days_a_week", 0) == 0 ? ""
                : " AND " + "perweek" + " "
                + (Api.settings.getInt("usersettings.workout_filter_days_a_week", 1) == 5 ? ">= 5"
                : " = " + Api.settings.getInt("usersettings.workout_filter_days_a_week", 1));
    }

    /**
     * Excludes workouts whose equipment matches one of the equipment filter entries.
     */
    private String getWorkoutEquipmentFilter() {
        // Builds one parenthesised group for all excluded equipment names. Example: names A and B
        // give AND ((equipment NOT LIKE '%A%') AND (equipment NOT LIKE '%B%') OR equipment IS
        // NULL); AND binds tighter than OR, so plans with no equipment pass the clause. An empty
        // set gives an empty string.
        String where = "";
        Set<String> selectedEquipment = Api.settings.getExcludedEquipment();
        boolean needToClose = true;

        for (String equipmentName : selectedEquipment) {
            if (needToClose) {
                where += " AND (";
                needToClose = false;
            } else {
                where += " AND ";
            }
            where += "(" + "equipment" + " NOT LIKE " + sqlEscape("%" + equipmentName + "%") + ")";
        }
        if (!needToClose) {
            where += " OR " + "equipment" + " IS NULL)";
        }
        return where;
    }

    /**
     * Flips one instance between done and not done and returns whether exactly one row changed;
     * asking to mark a row that is already in the requested state changes nothing and returns
     * false.
     */
    public boolean markSingleActivityInstanceDoneNotDone(long rowNum, boolean done, float userWeightKg, int restPeriod) {
        Logger.debug("VelratoDB", "markSingleActivityInstanceDoneNotDone: marking activityinstance "
                + rowNum + " as " + (done ? "" : "NOT ") + "done");

        float est = 0f;
        ActivityInfo info = null;
        // kcal is computed only when marking done, and marking not done writes 0. A missing
        // instance or definition returns false before any write.
        if (done) {
            info = getActivityInfoFromRowNum(rowNum);
            if (info == null) {
                return false;
            }
            if (info.isTimed()) {
                est = ActivityInfo.caloriesForDuration(userWeightKg, info.duration, info.met);
            } else {
                // Strength estimate: restPeriod -1 means the activity's own rest period, any other
                // value means 30 seconds.
                est = ActivityInfo.caloriesEstimate(userWeightKg, ActivityInfo.totalSetTime(restPeriod == -1 ? info.getRestPeriod() : 30, info.reps), 8.0F);
            }
        }

        int nrows = 0;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        ContentValues cv = new ContentValues();
        cv.put("done", done ? 1 : 0);
        cv.put("dirty", 1);
        cv.put("modified", System.currentTimeMillis());
        cv.put("kcal", est);
        // done, dirty, modified and kcal are written together; the extra condition on done makes
        // the update match only a row currently in the opposite state.
        nrows = db.update("actinst", cv, "_id=? and done" + (done ? "=0" : "=1"), new String[]{"" + rowNum});

        db.setTransactionSuccessful();
        db.endTransaction();

        if (nrows != 1) {
            Logger.error("VelratoDB", "markSingleActivityInstanceDoneNotDone: expected 1 update, but got " + nrows);
        }
        return nrows == 1;
    }


    /*
     * Moving multiple activityinstances to a different date
     */
    public void moveActivityInstances(Set<Long> rowNums, long date, float userWeightKg) {
        // Moves instances to date, marking them done and recomputing kcal when date is no later
        // than the end of today; a later date makes them not done with kcal 0. Deleted rows are
        // not updated, and each miss is only logged.
        Logger.debug("VelratoDB", "moveActivityInstances: moving " + rowNums.size() + " activityinstances to " + DateHelper.formatDateTime(date));

        final long now = System.currentTimeMillis();
        final long endOfToday = DateHelper.getEndOfDay(now);
        // Example: a target time later this evening counts as done, while any time on the
        // following day does not.
        final boolean isDone = (date <= endOfToday);

        ContentValues cv = new ContentValues();
        cv.put("done", isDone ? 1 : 0);
        cv.put("dirty", 1);
        cv.put("timestamp", date);
        cv.put("modified", now);

        SQLiteDatabase db = getWritableDatabase();
        int nrows = 0;
        db.beginTransaction();
        // cv is shared across rows and only kcal changes per row, computed from
        // getActivityInfoFromRowNum before each update.
        for (Long rowNum : rowNums) {
            if (isDone) {
                ActivityInfo info = getActivityInfoFromRowNum(rowNum);
                // update average kcal calculation
                cv.put("kcal", calculateKcal(info, userWeightKg));
            } else {
                // make sure move to a future date is not done and does not contain estimated calories
                cv.put("kcal", 0);
            }

            nrows = db.update("actinst", cv, "_id=? and deleted=0", new String[]{"" + rowNum});
            if (nrows != 1) {
                Logger.error("VelratoDB", "markActivityinstancesDeleted: expected 1 update, but got " + nrows);
            }
        }

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Copies each instance to date as a new local row: the full row is read, _id and actinstid are
     * removed so the copy gets its own id and no server id, and it is marked dirty and freshly
     * modified. done and kcal follow the same today rule as moveActivityInstances.
     */
    public void copyActivityInstances(Set<Long> rowNums, long date, float userWeightKg) {
        Logger.debug("VelratoDB", "copyActivityInstances: copying " + rowNums.size() + " activityinstances to " + DateHelper.formatDateTime(date));

        final long now = System.currentTimeMillis();
        final long endOfToday = DateHelper.getEndOfDay(now);
        final boolean isDone = (date <= endOfToday);

        ContentValues cv = new ContentValues();
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        for (Long rowNum : rowNums) {
            // copy instance
            Cursor c = db.query("actinst",
                    null,
                    "_id" + "=" + rowNum,
                    null,
                    null, null, null);
            // An id with no row is skipped; cv is cleared first so a skipped id never inserts
            // leftovers from the previous one.
            boolean ok = c.moveToFirst();
            cv.clear();
            if (ok) {
                CursorUtils.cursorRowToContentValues(c, cv);
            }
            c.close();

            if (ok) {
                cv.remove("_id");
                cv.remove("actinstid");
                cv.put("dirty", 1);
                cv.put("timestamp", date);
                cv.put("modified", now);
                cv.put("done", isDone ? 1 : 0);

                if (isDone) {
                    ActivityInfo info = getActivityInfoFromRowNum(rowNum);
                    // update average kcal calculation
                    cv.put("kcal", calculateKcal(info, userWeightKg));
                } else {
                    // For a later date kcal is removed rather than zeroed, so the copied row
                    // stores NULL kcal.
                    cv.remove("kcal");
                }
                db.insert("actinst", null, cv);
            }
        }

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Empties the challenge and ranking tables in one transaction and clears the challenge
     * last-sync value; that settings change lives outside the database, so a rollback would not
     * undo it.
     */
    public void deleteAllChallenges() {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        int nr = db.delete("challenge", null, null);
        Logger.debug("VelratoDB", "deleteAllChallenges: deleted " + nr + " Challenges");

        nr = db.delete("challenge_ranking", null, null);
        Logger.debug("VelratoDB", "deleteAllChallenges: deleted " + nr + " ChallengeRankingInfo");

        // reset the last sync so that the challenge list is downloaded again
        Api.settings.clearLastSync("challenge");

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /*
     * Marks the activityinstances as deleted
     */
    public void markActivityInstancesDeleted(Set<Long> rowNums) {
        Logger.debug("VelratoDB", "markActivityinstancesDeleted: marking "
                + rowNums.size() + " activityinstances "
                + rowNums + " as deleted");

        ContentValues cv = new ContentValues();
        cv.put("deleted", 1);
        cv.put("dirty", 1);
        cv.put("modified", System.currentTimeMillis());

        // Soft-deletes each id that is still live, marking it dirty so the deletion can be sent,
        // then hard-deletes every deleted row without a server id; that final delete covers all
        // such rows in actinst, not only the ids passed in.
        int nrows = 0;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        for (Long rowNum : rowNums) {
            nrows = db.update("actinst", cv, "_id=? and deleted=0", new String[]{"" + rowNum});
            if (nrows != 1) {
                Logger.error("VelratoDB", "markActivityinstancesDeleted: expected 1 update, but got " + nrows);
            }
        }

        // remove entries that are not synced to server yet
        db.delete("actinst", "actinstid is null and deleted=1", null);

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    // update instances: values, done, etc.
    public void updateActivityInstance(ActivityInfo info, float userWeightKg, boolean forceReCalculation) {
        // Writes what ActivityInfo.toContentValues produces to the row info.rowId, marked dirty
        // and freshly modified.
        ContentValues cv = new ContentValues();

        info.toContentValues(cv);
        cv.put("dirty", 1);
        cv.put("modified", System.currentTimeMillis());

        // kcal is recalculated only for done entries, when it is 0 or the caller forces it;
        // otherwise cv keeps whatever toContentValues put for kcal.
        if (info.done && (info.kcal == 0 || forceReCalculation)) {
            cv.put("kcal", calculateKcal(info, userWeightKg));
        }

        int nrows = 0;
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        nrows = db.update("actinst", cv, "_id" + " =?", new String[]{"" + info.rowId});
        if (nrows != 1) {
            Logger.error("VelratoDB", "updateActivityInstance: expected 1 update, but got " + nrows);
        }

        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Activity type 0 uses duration and met; any other type derives a time from its rest period
     * and reps and passes it with 8.0F to caloriesEstimate.
     */
    public float calculateKcal(ActivityInfo info, float userWeightKg) {
        float est = 0f;

        if (info.activityType == 0) {
            est = ActivityInfo.caloriesForDuration(userWeightKg, info.duration, info.met);
        } else {
            est = ActivityInfo.caloriesEstimate(userWeightKg, ActivityInfo.totalSetTime(info.getRestPeriod(), info.reps), 8.0F);
        }
        return est;

    }

    /* param: map of id->order
     * update entries as dirty
     */
    public void updateInstanceOrder(LongSparseArray<Integer> newOrder) {
        // Applies a map of local id to new ord in one transaction with one compiled statement,
        // marking each row dirty with its own current time; ids without a row update nothing and
        // are not reported. The statement is closed after the transaction ends.
        SQLiteDatabase db = getWritableDatabase();
        final SQLiteStatement statement = db.compileStatement(
                "update actinst set ord=?, modified=?, dirty=1 where _id=?");

        db.beginTransaction();
        for (int i = 0; i < newOrder.size(); i++) {
            Long key = newOrder.keyAt(i);
            Integer value = newOrder.valueAt(i);
            statement.bindLong(1, value);
            statement.bindLong(2, System.currentTimeMillis());
            statement.bindLong(3, key);
            statement.execute();
            Logger.debug("VelratoDB", "updateInstanceOrder: id=" + key + ", order=" + value);
        }
        db.setTransactionSuccessful();
        db.endTransaction();

        statement.close();
    }


    /*
     * Marks plan and instances as deleted
     */
    public void deletePlan(long planId) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();

        String[] args = new String[]{String.valueOf(planId)};
        // A negative id marks a local custom plan, so it and its templates are removed outright;
        // other plans and their templates are only flagged deleted so the change can sync. Dated
        // instances created from the plan stay in place either way.
        if (planId < 0) {
            // immediately remove from db if not synced
            db.delete("plan", "planid=?", args);
            db.delete("actinst", "planid=? AND timestamp IS NULL", args);
        } else {
            ContentValues cv = new ContentValues();
            cv.put("deleted", 1);
            // mark deleted
            db.update("plan", cv, "planid=?", args);
            db.update("actinst", cv, "planid=? AND timestamp IS NULL", args);
        }
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Copies a plan and its template rows to toPlan as a custom plan; nothing happens when
     * fromPlan has no row. The plan copy keeps every source column except _id and lastused, the
     * template copies lose _id and actinstid so they are new unsynced rows, and all copies get
     * modified set to now.
     */
    public void copyPlan(long fromPlan, long toPlan, String planName) {
        SQLiteDatabase db = getWritableDatabase();
        String[] planSelectArgs = new String[]{String.valueOf(fromPlan)};
        Cursor c = db.query("plan", null, "planid=?", planSelectArgs, null, null, null);
        if (c.moveToNext()) {
            long now = System.currentTimeMillis();
            ContentValues planCv = new ContentValues();
            db.beginTransaction();

            // insert target plan
            DatabaseUtils.cursorRowToContentValues(c, planCv);
            planCv.remove("_id");
            planCv.remove("lastused");
            planCv.put("planid", toPlan);
            planCv.put("modified", now);
            planCv.put("is_custom", 1);

            // override target plan name
            if (planName != null) {
                planCv.put("name", planName);
            }

            db.insert("plan", null, planCv);

            ContentValues actValues = new ContentValues();

            // copy activities from source to target
            Cursor all = db.query("actinst", null, "planid=? AND timestamp IS NULL", planSelectArgs, null, null, null);
            while (all.moveToNext()) {
                actValues.clear();
                DatabaseUtils.cursorRowToContentValues(all, actValues);
                actValues.remove("_id");
                actValues.remove("actinstid");
                actValues.put("planid", toPlan);
                actValues.put("modified", now);
                db.insert("actinst", null, actValues);
            }
            all.close();

            db.setTransactionSuccessful();
            db.endTransaction();
        }
        c.close();
    }

    public long savePlan(long planId, String planName, String planDescr) {
        boolean ok = true;

        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();

        ContentValues cv = new ContentValues();

        // planId 0 means a new plan: it gets an id from nextCustomPlanId, and template rows saved
        // so far under planid 0 are re-tagged with that id before the duration is computed.
        boolean isInsert = planId == 0;
        if (isInsert) {
            planId = nextCustomPlanId();
            cv.put("planid", planId);
            int n = db.update(
                    "actinst",
                    cv,
                    "planid=?",
                    new String[]{String.valueOf(0)});
            if (n > 0) {
            }
        }

        int nrows = 0;

        cv.clear();
        cv.put("name", planName);
        long now = System.currentTimeMillis();
        cv.put("modified", now);
        cv.put("descr", (planDescr == null ? "" : planDescr));
        // make sure we have the latest duration
        int dur = getPlanDuration(planId, Api.settings.getInt("restperiod.betweensets", -1));
        // round up to roundMinutes
        final int roundMinutes = 5;

        // getPlanDuration totals the template times, then the result is rounded up to whole
        // 5-minute blocks. Example: 1234 seconds is 4.11 blocks, ceil gives 5, stored 1500; 0
        // stays 0.
        dur = (int) (roundMinutes * 60.0 * (Math.ceil(dur / (roundMinutes * 60f))));
        cv.put("duration", dur);

        // New plans get fixed defaults for the remaining columns, timestamp now and is_custom 1;
        // existing plans have only name, description, modified and duration updated.
        if (isInsert) {
            // new plan, set all values
            cv.put("planid", planId);
            cv.put("timestamp", now);
            cv.put("is_custom", 1);
            cv.put("perweek", 1);   // integer
            cv.put("pro", 0);   // integer
            cv.put("difficulty", 0);
            cv.put("repeat", 1);    // 1=yes, 0=no
            cv.put("goal", 2);
            cv.put("registered", 1);    // 1=yes, 0=no
            cv.put("is_public", 1);     // 1=yes, 0=no
            long rowId = db.insert("plan", null, cv);
            nrows = rowId != -1 ? 1 : 0;
        } else {
            // update plan
            nrows = db.update("plan", cv,
                    "planid=?",
                    new String[]{String.valueOf(planId)});
        }

        // Commits only when exactly one plan row was inserted or updated; otherwise the re-tagging
        // above is rolled back along with it, while the id is still returned.
        if (nrows != 1) {
            ok = false;
        }

        if (ok) {
            db.setTransactionSuccessful();
        }
        db.endTransaction();

        return planId;
    }

    /**
     * New custom ids count down below the lowest existing negative custom id. Example: custom ids
     * -1 and -3 exist, MIN gives -3 and the next id is -4.
     */
    public long nextCustomPlanId() {
        SQLiteDatabase db = getReadableDatabase();

        // find lowest id of customised plan
        String query = String.format("SELECT MIN(%s) FROM %s WHERE %s==1 AND %s<0", "planid", "plan", "is_custom", "planid");
        long lowestId = DatabaseUtils.longForQuery(db, query, null);

        return lowestId - 1;
    }

    public int countPlansByName(String name) {
        SQLiteDatabase db = getReadableDatabase();
        String query = String.format("SELECT COUNT(1) FROM %s WHERE %s IS NOT 1 AND %s LIKE ?", "plan", "deleted", "name");
        // Counts non-deleted plans whose name ends with name: the pattern is % followed by name
        // with no trailing wildcard, and SQLite's LIKE ignores ASCII case. Example: Leg day
        // matches Leg day and my leg day but not Leg day 2.
        return (int) CursorUtils.longForQuery(db, query, new String[]{"%" + name});
    }

    /**
     * Lists all banners valid at the given date. Without pro, banners linking to pro are left out.
     */
    public Cursor listBanners(long date, boolean pro) {
        // date is bound twice, once for valid_from and once for valid_till; both bounds are
        // inclusive and a NULL bound is open. Without pro, banners whose app_link is exactly pro
        // are left out; newest created first.
        String dateString = String.valueOf(date);

        String whereClause = !pro ?
            "deleted IS NOT 1 " +
            " AND image IS NOT NULL" +
            " AND (valid_from IS NULL OR ?>=valid_from)" +
                " AND (valid_till IS NULL OR ?<=valid_till)" +
                " AND (app_link IS NULL OR app_link!='pro')"
                :
                "deleted IS NOT 1 " +
                " AND image IS NOT NULL" +
                " AND (valid_from IS NULL OR ?>=valid_from)" +
                " AND (valid_till IS NULL OR ?<=valid_till)";
        return getReadableDatabase().query(
                "banner",
                null,
                whereClause,
                new String[]{dateString, dateString},
                null, null,
                "created DESC");
    }

    /**
     * Returns at most ten definitions of activity type 1, highest ord first.
     */
    public Cursor listTopActivities(long planId) {
        Cursor c = getReadableDatabase().query(
                "activitydef",
                new String[] {
                        "name",
                        "thumbnail",
                        "actdefid"
                },
                "activitytype=1",
                null,
                null,
                null,
                "ord" + " DESC",
                "10");
        return c;
    }

    /**
     * Same query as listTopActivities with a limit of 100.
     */
    public Cursor listAllTopActivities(long planId) {
        return getReadableDatabase().query(
                "activitydef",
                new String[] {
                        "name",
                        "thumbnail",
                        "actdefid"
                },
                "activitytype=1",
                null,
                null,
                null,
                "ord" + " DESC",
                "100");
    }

    /*
     * Collects the total cals and total time for a list on acitity instances
     */
    public int[] sumActivityTotals(ArrayList<Integer> rowNums, float userWeightKg, int restperiod) {
        // sums[0] collects calories and sums[1] seconds; float calories added with += are
        // converted back to int on each step, dropping the fraction per activity. Example: two
        // activities of 10.7 kcal give 10, then 20.
        int[] sums = new int[2];
        for (Integer rowNum : rowNums) {
            ActivityInfo ai = getActivityInfoFromRowNum(rowNum);
            if (ai == null) continue;
            if (ai.isTimed()) {
                sums[0] += ActivityInfo.caloriesForDuration(userWeightKg, ai.duration, ai.met);
                sums[1] += ai.duration;
            } else {
                // For untimed activities the rest per set is the activity's own when restperiod is
                // -1, otherwise 30 seconds.
                int duration = ActivityInfo.totalSetTime(restperiod == -1 ? ai.getRestPeriod() : 30, ai.reps);
                float kcals = ActivityInfo.caloriesEstimate(userWeightKg, duration, 8.0F);
                sums[0] += kcals;
                sums[1] += duration;
            }
        }
        return sums;
    }

    /*
     * Collects the total estimated time to do this plan
     */
    public int getPlanDuration(long planId,int defaultRestPeriod) {
        // Collects the plan's template ids through listActivitiesForPlan and returns only the time
        // total; weight 0 is passed because calories are not needed.
        ArrayList<Integer> rowNums = new ArrayList<Integer>(5);
        Cursor c = listActivitiesForPlan(planId);
        while (c.moveToNext()) {
            rowNums.add(c.getInt(0));
        }
        c.close();
        int[] totals = sumActivityTotals(rowNums, 0, defaultRestPeriod);
        return totals[1];
    }


    /**
     * Returns the pro flag of the instance's definition; no instance, or no definition, gives
     * false.
     */
    public boolean isProActivity(int rowNum) {
        Logger.debug("VelratoDB", "isProActivity: rowNum=" + rowNum);

        final String query = "select " +
                "activitydef.pro" +
                " from actinst, activitydef" +
                " where actinst._id=?" +
                " and actinst.actdefid=" +
                "activitydef.actdefid";
        Cursor c = getReadableDatabase().rawQuery(query, new String[]{"" + rowNum});

        boolean pro = false;
        while (c.moveToNext()) {
            pro = c.getInt(0) == 1;
        }

        c.close();
        return pro;
    }

    /* return true if there is any activity left to do today, else false
     */
    public boolean hasActivitiesLeftToday() {
        // list today
        final long now = System.currentTimeMillis();
        // Counts today's non-deleted entries that are not done; done IS NOT 1 also counts rows
        // whose done flag is NULL.
        final long today = DateHelper.getStartOfDay(now);
        final long tonight = DateHelper.getEndOfDay(now);

        long count = CursorUtils.longForQuery(getReadableDatabase(),
                "SELECT COUNT(1) FROM " +
                        "actinst" + " WHERE " +
                        "timestamp" + ">=? AND " +
                        "timestamp" + "<=? AND " +
                        "deleted" + "=0 AND " +
                        "done" + " IS NOT 1",
                new String[]{"" + today, "" + tonight}
        );
        return count > 0;
    }

    /**
     * Counts distinct dayid values among the plan's template rows, so a plan with days 1, 2 and 5
     * reports 3.
     */
    public int countPlanDays(long planId) {
        int nr = (int) CursorUtils.longForQuery(getReadableDatabase(),
                "select count(distinct dayid) from actinst where planid=? and timestamp is null",
                new String[]{String.valueOf(planId)});
        return nr;
    }

    /**
     * Reports whether any club workout row exists, using the pro setting and no expert filter.
     */
    public boolean hasPlatformWorkouts(boolean includePro) {
        boolean hasWorkouts = false;
        Cursor c = listClubWorkouts(includePro, false, null);
        if (c != null && c.getCount() > 0) {
            hasWorkouts = true;
        }
        if (c != null) {
            c.close();
        }
        return hasWorkouts;
    }


    /**
     * Loads an ActivityInfo from the definition columns alone, without instance data or
     * instructions; returns null when no definition has the id.
     */
    public ActivityInfo getActivityDefinitionInfo(long activityId) {
        Logger.debug("VelratoDB", "getActivityDefinitionInfo: activityDefId=" + activityId);

        ActivityInfo ai = null;
        final String query = "select " +
                "activitydef.actdefid, " +
                "activitydef.name, " +
                "activitydef.activitytype, " +
                "activitydef.still, " +
                "activitydef.video, " +
                "activitydef.youtube_id, " +
                "activitydef.thumbnail, " +
                "activitydef.usesweights, " +
                "activitydef.def_duration, " +
                "activitydef.def_reps, " +
                "activitydef.met, " +
                "activitydef.rest_after_exercise, " +
                "activitydef.rest_period, " +
                "activitydef.readonly, " +
                "activitydef.hasdistance, " +
                "activitydef.pro" +
                " from activitydef" +
                " where activitydef.actdefid=?";
        Cursor c = getReadableDatabase().rawQuery(query, new String[]{"" + activityId});
        if (!c.moveToFirst()) {
            c.close();
            return null;
        } else {
            ai = ActivityInfo.fromCursor(c);
            c.close();
            return ai;
        }
    }

    /**
     * Each SocialUpdate writes itself through replaceRow, one by one and without a wrapping
     * transaction.
     */
    public void updateSocialUpdates(List<SocialUpdate> socialUpdateList) {
        SQLiteDatabase db = getReadableDatabase();

        for (SocialUpdate socialUpdate : socialUpdateList) {
            socialUpdate.replaceRow(db);
        }
    }

    /**
     * Same per-row replaceRow pattern as updateSocialUpdates, for groups.
     */
    public void updateGroupInfos(List<GroupInfo> groupInfos) {
        SQLiteDatabase db = getReadableDatabase();

        for (GroupInfo groupInfo : groupInfos) {
            groupInfo.replaceRow(db);
        }
    }

    /**
     * pro_only 0 items show for everyone; pro users also see pro_only 1 and other users pro_only
     * 2. Example: isPro false gives (pro_only = 0 OR pro_only = 2). clubId and the flags are
     * concatenated as numbers, so no arguments are bound.
     */
    public Cursor listHomeScreenNavigationItems(boolean isPro, long clubId) {
        return getReadableDatabase().rawQuery("SELECT * FROM " +
                        "navigation_item" +
                        " WHERE " + "club_id" + " = " + clubId +
                        " AND " + "home_screen_visible" + " = 1 AND " +
                        "deleted" + " = 0 AND " +
                        "(" + "pro_only" + " = 0 OR " + "pro_only" +
                        " = " + (isPro ? "1" : "2") + ") AND " + "app_link" + " IS NOT NULL " +
                        "ORDER BY " + "home_screen_order" + " ASC",
                null);
    }

    /**
     * True when the primary club from settings has at least one visible, non-deleted home screen
     * item with an app link; the full rows are fetched only to count them.
     */
    public boolean hasHomeScreenNavigationItems() {
        Cursor c = getReadableDatabase().rawQuery("SELECT * FROM " + "navigation_item" + " WHERE " +
                "home_screen_visible" + " = 1 AND " +
                "deleted" + " = 0 AND " +
                "app_link" + " IS NOT NULL AND " +
                "club_id" + " = " + Api.settings.getPrimaryClubId() +
                " ORDER BY " + "home_screen_order" + " ASC", null);
        boolean hasItems = c.getCount() > 0;
        c.close();
        return hasItems;
    }

    /**
     * Removes groups of the given local type that the user has not joined; joined groups stay.
     */
    public void deleteLocalGroups(int localGroupType) {
        getReadableDatabase().execSQL("DELETE FROM " + "fitgroup" + " WHERE " +
                "local_group_type" + " = " + localGroupType + " AND " + "joined" + " = 0");
    }

    public void deleteUserInfo() {
        // WHERE 1 matches every row, so all cached user info is removed.
        getReadableDatabase().execSQL("DELETE FROM " + "user_info" + " WHERE 1");
    }

    public void updateUserInfos(List<UserInfo> userInfos) {
        SQLiteDatabase db = getReadableDatabase();

        for (UserInfo userInfo : userInfos) {
            userInfo.replaceRow(db);
        }
    }

    /**
     * With keepJoined set, only challenges not joined are written, so stored rows of joined
     * challenges keep their current content; without it every challenge in the list is written.
     */
    public void updateChallengeInfos(List<ChallengeInfo> challengeInfos, boolean keepJoined) {
        SQLiteDatabase db = getReadableDatabase();
        for (ChallengeInfo challengeInfo : challengeInfos) {
            if (keepJoined && !challengeInfo.joined) {
                challengeInfo.replaceRow(db);
            } else if (!keepJoined) {
                challengeInfo.replaceRow(db);
            }
        }
    }

    /**
     * allowedToPost -1 drops the post filter; any other value must equal allowed_to_post.
     */
    public Cursor listGroups(int groupType, int allowedToPost) {
        return getReadableDatabase().rawQuery("SELECT * FROM " + "fitgroup" +
                        " WHERE " + "local_group_type" + " = " + groupType + " " +
                        (allowedToPost == -1 ? "" : "AND " + "allowed_to_post" +
                                " = " + allowedToPost) + " ORDER BY " + "name" + " ASC",
                null);
    }

    public Cursor listJoinedGroups() {
        return getReadableDatabase().rawQuery("SELECT * FROM " + "fitgroup" +
                        " WHERE " + "joined" + " = 1 ORDER BY " + "name" + " ASC",
                null);
    }

    /**
     * allowedToPost -1 turns the condition into WHERE 1. Joined groups come first, then larger
     * groups; DISTINCT applies to the whole selected row, group_id plus all columns, so only fully
     * identical rows merge.
     */
    public Cursor listGroupsByPostPermission(int allowedToPost) {
        return getReadableDatabase().rawQuery("SELECT DISTINCT " + "group_id" + ", * FROM " + "fitgroup" +
                        " WHERE " + (allowedToPost == -1 ? "1" :
                        " " + "allowed_to_post" + " = " + allowedToPost) +
                        " ORDER BY " + "joined" + " DESC, " + "nr_members" + " DESC ",
                null);
    }

    /**
     * name must not be null; it is trimmed, wrapped in % wildcards and escaped before it goes into
     * the query.
     */
    public Cursor searchJoinedGroups(String name, int allowedToPost) {
        return getReadableDatabase().rawQuery("SELECT * FROM " + "fitgroup" +
                        " WHERE " + "joined" + " = 1 AND " +
                        (allowedToPost == -1 ? "" : "allowed_to_post" + " = " + allowedToPost + " AND ") +
                        "name" + " LIKE " + CursorUtils.sqlEscapeString("%" + name.trim() + "%") +
                        " ORDER BY " + "name" + " ASC"
                , null);
    }

    /**
     * Same null rule and escaping as searchJoinedGroups, matched against the display name.
     */
    public Cursor searchUsers(String name) {
        return getReadableDatabase().rawQuery("SELECT * FROM " + "user_info" +
                        " WHERE " + "user_displayname" + " LIKE " + CursorUtils.sqlEscapeString("%" + name.trim() + "%") +
                        " ORDER BY " + "user_displayname" + " ASC"
                , null);
    }

    public Cursor listUsers() {
        return getReadableDatabase().rawQuery("SELECT * FROM " + "user_info" +
                        " WHERE 1 ORDER BY " + "user_displayname" + " ASC"
                , null);
    }

    public Cursor listChallenges() {
        // Joined challenges come first.
        return getReadableDatabase().rawQuery("SELECT * FROM " + "challenge" +
                        " WHERE 1 ORDER BY joined DESC",
                null);
    }

    public Cursor listSocialUpdates(int streamType) {
        return getReadableDatabase().rawQuery("SELECT * FROM " + "socialupdate" +
                " WHERE " + "stream_type" + " = " + streamType + " ORDER BY " + "update_order" + " DESC", null);
    }

    public void deleteSocialUpdates(int streamType) {
         getReadableDatabase().execSQL("DELETE FROM " + "socialupdate" + " WHERE " +
                 "stream_type" + " = " + streamType);
    }

    /**
     * Retrieve a list of all available equipments
     */
    public Cursor listActivityEquipment() {
        // all available activity definition equipments list
        return getReadableDatabase().query(true,
                "activitydef",
                new String[]{"equipment"},    // to return distinct equipment
                null,
                null,
                null,
                null,
                null,
                null);
    }

    /**
     * Retrieve a list of all available equipments
     */
    public Cursor listPlanEquipment() {
        // all available plan equipments list
        Cursor rawEquipments = getReadableDatabase().query(true,
                "plan",
                new String[] { "equipment" },
                null,
                null,
                null,
                null,
                null,
                null);

        // Plan equipment strings can list several items, so they are split and de-duplicated by
        // toEquipmentCursor.
        return toEquipmentCursor(rawEquipments);
    }

    /**
     * Turns raw equipment strings into a sorted, de-duplicated cursor with a generated _id,
     * closing the source cursor. Example: rows Mat and Bench, Mat give Bench with _id 0 and Mat
     * with _id 1.
     */
    @NonNull
    private MatrixCursor toEquipmentCursor(Cursor rawEquipments) {
        SortedSet<String> planEquipments = new TreeSet<String>();

        while (rawEquipments.moveToNext()) {
            // getting equipment string
            String rawEquipment = rawEquipments.getString(0);

            if (!TextUtils.isEmpty(rawEquipment)) {
                // adding distinct elements to a sorted set
                if (rawEquipment.indexOf(',') > 0) {
                    // Splitting uses a comma plus space exactly, so Bench,Mat with no space stays
                    // one entry; a comma at position 0 also skips splitting.
                    String[] split = rawEquipment.split(", ");
                    Collections.addAll(planEquipments, split);
                } else {
                    planEquipments.add(rawEquipment);
                }
            }
        }
        rawEquipments.close();
        MatrixCursor hashAdapter = new MatrixCursor(new String[]{"_id", "equipment"});
        int i = 0;
        for (String planEquipment : planEquipments) {
            hashAdapter.addRow(new Object[]{Long.toString(i), planEquipment});
            i++;
        }
        return hashAdapter;
    }

    public static String sanitizeSearchText(String text) {
        // Keeps ASCII letters, digits and spaces and collapses runs of spaces; null passes
        // through. Example: Push-up  bar! becomes Pushup bar.
        return text != null ? text.replaceAll("[^A-Za-z0-9 ]", "").replaceAll(" +", " ") : null;
    }

    /**
     * query is the definition id. Returns non-deleted instances with reps that are either done or
     * dated today, ordered by timestamp; inside the parentheses AND binds tighter than OR, so the
     * today range applies only to the not-done side.
     */
    public Cursor listActivityRepsHistory(long query, boolean descending) {
        String sortOrder = descending ? "DESC" : "ASC";
        String sql = "SELECT " +
                "actinst._id, " +
                "actinst.actinstid, " +
                "actinst.reps, " +
                "actinst.weights, " +
                "actinst.timestamp" +
                " FROM actinst" +
                " WHERE actinst.actdefid = ?" +
                " AND deleted = 0" +
                // done, or planned for today
                " AND (done = 1" +
                " OR timestamp >= ?" +
                " AND timestamp <= ?)" +
                // filter on activities that have reps values
                " AND actinst.reps IS NOT NULL" +
                " ORDER BY timestamp " + sortOrder;
        return getReadableDatabase().rawQuery(
                sql,
                new String[]{
                        String.valueOf(query),
                        String.valueOf(DateHelper.getStartOfDay(System.currentTimeMillis())),
                        String.valueOf(DateHelper.getEndOfDay(System.currentTimeMillis()))
                }
        );
    }

    /**
     * Same selection as listActivityRepsHistory without the reps requirement, returning the timed
     * values instead.
     */
    public Cursor listActivityDurationHistory(long query, boolean descending) {
        String sortOrder = descending ? "DESC" : "ASC";
        String sql = "SELECT " +
                "actinst._id, " +
                "actinst.actinstid, " +
                "actinst.duration, " +
                "actinst.distance, " +
                "actinst.kcal, " +
                "actinst.speed, " +
                "actinst.timestamp" +
                " FROM actinst" +
                " WHERE actinst.actdefid = ?" +
                " AND deleted = 0" +
                // done, or planned for today
                " AND (done = 1" +
                " OR timestamp >= ?" +
                " AND timestamp <= ?)" +
                " ORDER BY timestamp " + sortOrder;
        return getReadableDatabase().rawQuery(
                sql,
                new String[]{
                        String.valueOf(query),
                        String.valueOf(DateHelper.getStartOfDay(System.currentTimeMillis())),
                        String.valueOf(DateHelper.getEndOfDay(System.currentTimeMillis()))
                }
        );
    }

    /**
     * Returns the muscle key columns for one definition id; the cursor is empty when none matches.
     */
    public Cursor getActivityMusclesKeys(long query) {
        String sql = "SELECT " +
                "activitydef._id, " +
                "activitydef.actdefid, " +
                "activitydef.musc_prim_keys, " +
                "activitydef.musc_sec_keys" +
                " FROM activitydef" +
                " WHERE activitydef.actdefid = ?";
        return getReadableDatabase().rawQuery(
                sql,
                new String[]{
                        String.valueOf(query)
                }
        );
    }

    /**
     * Returns a cursor with the activity type and whether the given activity definition uses weights
     *
     * @param query activity definition id
     * @return cursor with the definition's id, type and usesweights columns
     */
    public Cursor getActivityUsesWeights(int query) {
        String sql = "SELECT " +
                "activitydef._id, " +
                "activitydef.actdefid, " +
                "activitydef.activitytype, " +
                "activitydef.usesweights" +
                " FROM activitydef" +
                " WHERE activitydef.actdefid = ?";
        return getReadableDatabase().rawQuery(
                sql,
                new String[]{
                        String.valueOf(query)
                }
        );
    }

    // Clubs

    /**
     * Get cursor to all clubs
     */
    public Cursor listClubs() {
        // Lists every club sorted by name.
        final Cursor c = getReadableDatabase().query(
                "club",
                new String[] {
                        "id AS _id",  // club has no _id column; its id serves as the row id
                        "id",
                        "logo",
                        "print_logo",
                        "name",
                        "formatted_address",
                        "hours" },
                null,
                null,
                null,
                null,
                "name");
        return c;
    }

    /**
     * Quotes s through CursorUtils.sqlEscapeString; null or empty input is returned unchanged and
     * unquoted. Every caller here passes a value wrapped in %, so the quoting branch is the one
     * taken.
     */
    private String sqlEscape(String s) {
        return !TextUtils.isEmpty(s) ? CursorUtils.sqlEscapeString(s) : s;
    }

}
