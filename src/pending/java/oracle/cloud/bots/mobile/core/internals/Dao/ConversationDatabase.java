/*
 * Room database with the single Conversation entity at schema version 2, and a static slot for one
 * shared instance.
 */
package oracle.cloud.bots.mobile.core.internals.Dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import entity.ConversationEntity;

import persistence.DependencyResolver;

@Database(entities = ConversationEntity.class, version = 2, exportSchema = false)
public abstract class ConversationDatabase extends RoomDatabase {

    public static ConversationDatabase INSTANCE;

    public abstract DependencyResolver getConversationDao();
}
