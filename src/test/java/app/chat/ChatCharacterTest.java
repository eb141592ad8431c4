/*
 * Checks ChatCharacter.CharacterFactory in both directions. Every CharacterId code must give back
 * a character with that id, at least one prompt and a system-role message that opens with "I " or
 * "You ". One character's resources and two system texts are pinned. An unknown code must fall
 * back to the ANTHROPIC entry, which has no prompts and a null system content.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvonex.aia.R;
import com.cyvonex.aia.model.Message;

import org.junit.Test;

public class ChatCharacterTest {

    @Test
    public void eachCodeResolvesToItsPersonaPromptsAndSystemMessage() {
        for (ChatCharacter.CharacterId id : ChatCharacter.CharacterId.values()) {
            // fromId and buildSystemMessage are both keyed by the integer code, so the loop checks
            // the round trip from id.code to character.id rather than comparing enums.
            ChatCharacter character = ChatCharacter.CharacterFactory.fromId(id.code);
            assertEquals(id.code, character.id);
            assertTrue(id.name(), character.promts.length > 0);
            Message system = ChatCharacter.CharacterFactory.buildSystemMessage(id.code);
            assertEquals("system", system.getRole());
            assertTrue(id.name(), system.getContent().startsWith("I ") || system.getContent().startsWith("You "));
        }
        ChatCharacter waylon = ChatCharacter.CharacterFactory.fromId(7);
        assertEquals(R.string.user_waylon, waylon.name);
        assertEquals(R.drawable.avatar_waylon, waylon.avatar);
        assertEquals("waylon.json", waylon.animation);
        assertEquals(9, waylon.promts.length);
        assertTrue(ChatCharacter.CharacterFactory.buildSystemMessage(20).getContent().contains("Megumi"));
        assertTrue(ChatCharacter.CharacterFactory.buildSystemMessage(19).getContent().contains("Henry"));
    }

    @Test
    public void unknownCodeFallsBackToTheAssistantWithAnEmptySystemMessage() {
        // 42 is expected to match no CharacterId code, so this call reaches the fallback branch of
        // fromId, and the call below reaches the fallback of buildSystemMessage.
        ChatCharacter fallback = ChatCharacter.CharacterFactory.fromId(42);
        assertEquals(ChatCharacter.CharacterId.ANTHROPIC.code, fallback.id);
        assertEquals(R.string.user_anthropic, fallback.name);
        assertEquals(R.drawable.app_icon, fallback.avatar);
        assertEquals(0, fallback.promts.length);
        Message system = ChatCharacter.CharacterFactory.buildSystemMessage(42);
        assertEquals("system", system.getRole());
        assertNull(system.getContent());
    }
}
