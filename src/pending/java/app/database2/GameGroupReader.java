/*
 * Reads game-group rows for one owner id on a given SQLiteConnection and turns each row into a
 * model object. With type 0 the id is a sport id, and rows of game_group become GameGroupModel
 * entries in whatever order the query returns them. With any other type the id is an event id, and
 * rows of event_game_group_header, sorted by displayOrder ascending, become GroupGameHeaderUI
 * entries. Each branch prepares its statement, binds the id, resolves column positions once, steps
 * through the rows and closes the statement in a finally block, whether the read ends normally or
 * by exception.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI;
import be.evvaria.meridianbet.core.room.model.GameGroupModel;

import app.converters.TypeConverters2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GameGroupReader implements Function1 {
    // 0: game groups of a sport, otherwise: group headers of an event
    public final int type;
    public final GameCacheRepository repository;
    /**
     * Bound as the only query parameter: a sportId for type 0 and an eventId for every other type.
     */
    public final long ownerId;

    public GameGroupReader(long ownerId, GameCacheRepository repository, int type) {
        this.type = type;
        this.repository = repository;
        this.ownerId = ownerId;
    }

    /**
     * obj must be an SQLiteConnection, otherwise the cast throws ClassCastException; the result is
     * an ArrayList that is empty when no row matches.
     */
    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        long ownerId = this.ownerId;
        GameCacheRepository repository = this.repository;
        switch (type) {
            case 0: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM game_group WHERE sportId = ?");
                try {
                    statement.bindLong(1, ownerId);
                    // The six positions are resolved by name before the first step and reused for
                    // every row.
                    int idColumn = i9.q_2.b(statement, "id");
                    int keyColumn = i9.q_2.b(statement, "key");
                    int sportIdColumn = i9.q_2.b(statement, "sportId");
                    int groupNameColumn = i9.q_2.b(statement, "groupName");
                    int templateIdsColumn = i9.q_2.b(statement, "templateIds");
                    int displayOrderColumn = i9.q_2.b(statement, "displayOrder");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String groupId = statement.getText(idColumn);
                        String key = statement.getText(keyColumn);
                        long sportId = statement.getLong(sportIdColumn);
                        String groupName = statement.getText(groupNameColumn);
                        // A NULL templateIds cell is passed on as null rather than read as text;
                        // the row is kept only if toLongList still returns a list for it.
                        String templateIdsText = statement.isNull(templateIdsColumn) ? null : statement.getText(templateIdsColumn);
                        TypeConverters2 typeConverters2 = repository.mutex;
                        List templateIds = TypeConverters2.toLongList(templateIdsText);
                        // A null list stops the read: the exception leaves the loop, the finally
                        // block closes the statement, and the caller gets no partial list even if
                        // earlier rows were already converted.
                        if (templateIds != null) {
                            // displayOrder is read as a long and narrowed to int, so a stored
                            // 2147483648 becomes -2147483648.
                            arrayList.add(new GameGroupModel(groupId, key, sportId, groupName, templateIds, (int) statement.getLong(displayOrderColumn)));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Long>', but it was NULL.");
                        }
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            // Type 1 and the default branch run the same query and build the same objects, so
            // every type other than 0 yields header rows.
            case 1: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM event_game_group_header WHERE eventId = ? ORDER BY displayOrder asc");
                try {
                    statement.bindLong(1, ownerId);
                    int eventIdColumn = i9.q_2.b(statement, "eventId");
                    int groupNameColumn = i9.q_2.b(statement, "groupName");
                    int templatesIdsColumn = i9.q_2.b(statement, "templatesIds");
                    int isNewColumn = i9.q_2.b(statement, "isNew");
                    int displayOrderColumn = i9.q_2.b(statement, "displayOrder");
                    ArrayList arrayList = new ArrayList();
                    // Rows arrive sorted by displayOrder ascending; in SQLite NULL sorts before
                    // any number in ascending order, so headers without a displayOrder come first.
                    while (statement.step()) {
                        long eventId = statement.getLong(eventIdColumn);
                        String groupName = statement.getText(groupNameColumn);
                        String templatesIdsText = statement.isNull(templatesIdsColumn) ? null : statement.getText(templatesIdsColumn);
                        TypeConverters2 typeConverters2 = repository.mutex;
                        List templatesIds = TypeConverters2.toLongList(templatesIdsText);
                        if (templatesIds != null) {
                            // isNew counts as true for any nonzero stored value, so a stored 2
                            // gives true; a NULL displayOrder stays null instead of becoming 0,
                            // and the last constructor argument is always null.
                            arrayList.add(new GroupGameHeaderUI(groupName, eventId, (int) statement.getLong(isNewColumn) != 0, templatesIds, statement.isNull(displayOrderColumn) ? null : Integer.valueOf((int) statement.getLong(displayOrderColumn)), null));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Long>', but it was NULL.");
                        }
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
            default: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM event_game_group_header WHERE eventId = ? ORDER BY displayOrder asc");
                try {
                    statement.bindLong(1, ownerId);
                    int eventIdColumn = i9.q_2.b(statement, "eventId");
                    int groupNameColumn = i9.q_2.b(statement, "groupName");
                    int templatesIdsColumn = i9.q_2.b(statement, "templatesIds");
                    int isNewColumn = i9.q_2.b(statement, "isNew");
                    int displayOrderColumn = i9.q_2.b(statement, "displayOrder");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long eventId = statement.getLong(eventIdColumn);
                        String groupName = statement.getText(groupNameColumn);
                        String templatesIdsText = statement.isNull(templatesIdsColumn) ? null : statement.getText(templatesIdsColumn);
                        TypeConverters2 typeConverters2 = repository.mutex;
                        List templatesIds = TypeConverters2.toLongList(templatesIdsText);
                        if (templatesIds != null) {
                            arrayList.add(new GroupGameHeaderUI(groupName, eventId, (int) statement.getLong(isNewColumn) != 0, templatesIds, statement.isNull(displayOrderColumn) ? null : Integer.valueOf((int) statement.getLong(displayOrderColumn)), null));
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Long>', but it was NULL.");
                        }
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
