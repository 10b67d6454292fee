/*
 * Room database with one table built from MessageEntry; Room generates the concrete subclass, and
 * getChatHistoryDao returns the DAO for that table.
 */
package com.prisavia.chatgpt.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.dao.ChatHistoryDao;

import message.MessageEntry;

/**
 * The chat history: each role's saved questions and answers.
 */
@Database(entities = {MessageEntry.class}, version = 1, exportSchema = false)
public abstract class ChatHistoryDatabase extends RoomDatabase {

    public abstract ChatHistoryDao getChatHistoryDao();
}
