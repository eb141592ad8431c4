package com.cyvonex.aia.database.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.cyvonex.aia.model.Message;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import entity.ClearConversationRequest;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void savedConversationIsReadBackAndReplacedForTheSameId() {
        AppDatabase database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "test-db")
                .allowMainThreadQueries().build();
        List<Message> messages = Arrays.asList(new Message("system", "be kind"), new Message("user", "hi"));
        database.userDao().insert(new ClearConversationRequest(7, new Gson().toJson(messages)));
        assertTrue(database.userDao().getByMessageId(8).isEmpty());

        List<ClearConversationRequest> stored = database.userDao().getByMessageId(7);
        assertEquals(1, stored.size());
        assertEquals(messages, Arrays.asList(new Gson().fromJson(stored.get(0).messagesJson, Message[].class)));

        database.userDao().insert(new ClearConversationRequest(7, "[]"));
        stored = database.userDao().getByMessageId(7);
        assertEquals(1, stored.size());
        assertEquals("[]", stored.get(0).messagesJson);
        database.close();
    }
}
