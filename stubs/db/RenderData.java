// Stand-in for part of Firebase In-App Messaging (InAppMessage).
package db;

import com.google.firebase.inappmessaging.model.MessageType;

public class RenderData {
    public MessageType messageType;
}
