// Stand-in for the Agora Chat SDK (not served): the message kinds that the project's chat
// statistics read. The order of each enum is its wire value (ordinal).
package io.agora.chat;

public class ChatMessage {
    public enum Type {
        TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }
}
